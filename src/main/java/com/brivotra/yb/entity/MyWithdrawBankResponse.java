/*
 * Holds the result of a bank-card withdrawal, with data.local_order_info carrying the order number
 * created for it. Only getters exist, so each level reads null when the reply leaves it out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * A withdrawal to a bank card.
 */
public class MyWithdrawBankResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean local_order_info;

        public InfoBean getLocal_order_info() {
            return local_order_info;
        }

        public static class InfoBean {
            private String order_no;

            public String getOrder_no() {
                return order_no;
            }
        }
    }
}
