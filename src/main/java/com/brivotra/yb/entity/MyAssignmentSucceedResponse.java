package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The payment state of an assignment extraction.
 */
public class MyAssignmentSucceedResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 when paid.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
