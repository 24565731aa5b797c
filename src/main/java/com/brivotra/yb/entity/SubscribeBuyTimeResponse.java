package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The reply of the not-buy-time request. The code keeps data but reads nothing from it.
 */
public class SubscribeBuyTimeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
