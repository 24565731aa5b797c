/*
 * Response model for a pay-order request. The body carries the local order record and the
 * parameters the client hands to the pay step: either the WeChat app-pay fields or a page address
 * for a web channel. Only getters are exposed, so every value comes from the deserialized body,
 * and any field absent from it stays null.
 */
package com.brivotra.yb.payapi;

import com.brivotra.yb.base.BaseResponse;

/**
 * A WeChat (or web) pay order.
 */
public class WXPayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reuses the order-info shape of SubscribeAliPayResponse, so both pay responses describe
         * the local order the same way.
         */
        private SubscribeAliPayResponse.DataBean.InfoBean local_order_info;
        /**
         * Despite its type name, this is a single object rather than a list.
         */
        private ListBean request_info;

        public SubscribeAliPayResponse.DataBean.InfoBean getLocal_order_info() {
            return local_order_info;
        }

        public ListBean getRequest_info() {
            return request_info;
        }

        /**
         * The WeChat pay request, or the page of a web pay channel.
         */
        public static class ListBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;
            /**
             * Set for the web pay channels.
             */
            private String payUrl;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }

            public String getPayUrl() {
                return payUrl;
            }
        }
    }
}
