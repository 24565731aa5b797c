/*
 * Holds one is_black flag under data; an absent flag reads 0, which does not refuse orders.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * Whether the device is refused.
 */
public class SubscribeBlackResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 refuses orders.
         */
        private int is_black;

        public int getIs_black() {
            return is_black;
        }
    }
}
