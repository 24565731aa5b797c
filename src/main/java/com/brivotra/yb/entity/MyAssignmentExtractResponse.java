/*
 * Holds a reply whose data pairs a payment order string with the pay order number of the order
 * just created. The nested beans have getters only, so any part the reply leaves out reads as
 * null.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The payment for extracting an assignment product.
 */
public class MyAssignmentExtractResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The Alipay order string.
         */
        private String pay_info;
        private OrderInfoBean order_info;

        public String getPay_info() {
            return pay_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean {
            private String pay_order_no;

            public String getPay_order_no() {
                return pay_order_no;
            }
        }
    }
}
