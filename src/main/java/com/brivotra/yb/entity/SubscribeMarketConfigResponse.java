/*
 * Holds three text settings under data, one each under silver, platinum and xcu; each reads null
 * when the reply leaves it out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The market page settings, one text per metal.
 */
public class SubscribeMarketConfigResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String silver;
        private String platinum;
        private String xcu;

        public String getSilver() {
            return silver;
        }

        public String getPlatinum() {
            return platinum;
        }

        public String getXcu() {
            return xcu;
        }
    }
}
