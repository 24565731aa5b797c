/*
 * Holds the available points as a double under data; it reads 0.0 when the reply leaves it out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The points of the user.
 */
public class MyIntegralIResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double available;

        public double getAvailable() {
            return available;
        }
    }
}
