/*
 * Describes the data payload of a subscription payment reply: a BaseResponse subclass whose
 * DataBean carries a local order number, a request string, a numeric pay type and an item object
 * typed as WXPayResponse's list entry. Plain getters and setters expose each field under its
 * snake_case name, and nothing is computed here.
 */
package com.brivotra.yb.payapi;

import com.brivotra.yb.base.BaseResponse;

public class SubscribeAliPayResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private InfoBean local_order_info;
        private String request_info;
        private int pay_type_id;
        /**
         * Shares its type with the nested list item of WXPayResponse, so any field change there
         * also changes what this reply can hold.
         */
        private WXPayResponse.DataBean.ListBean object_info;

        public InfoBean getLocal_order_info() {
            return local_order_info;
        }

        public void setLocal_order_info(InfoBean local_order_info) {
            this.local_order_info = local_order_info;
        }

        public String getRequest_info() {
            return request_info;
        }

        public void setRequest_info(String request_info) {
            this.request_info = request_info;
        }

        public int getPay_type_id() {
            return pay_type_id;
        }

        public void setPay_type_id(int pay_type_id) {
            this.pay_type_id = pay_type_id;
        }

        public WXPayResponse.DataBean.ListBean getObject_info() {
            return object_info;
        }

        public void setObject_info(WXPayResponse.DataBean.ListBean object_info) {
            this.object_info = object_info;
        }

        /**
         * Wraps only the order number of the local order.
         */
        public static class InfoBean {

            private String order_no;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }
        }

    }
}
