/*
 * Holds a payment start response with pay_type_id at the top level, not under a data object, and
 * the payment string nested two levels down in object_info.expend.pay_info. The sample shows
 * pay_info as a key=value query string joined by '&'. This class keeps it as one opaque String and
 * parses nothing.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class SubscribeHFAliPayResponse extends BaseResponse {

    /**
     * pay_type_id : 2
     * object_info : {"expend":{"pay_info":"from=huifubao&mch_id=&order_no=&amt=1.00&back_notify_url=&sign="},"query_url":""}
     */

    private int pay_type_id;
    /**
     * Null when absent, so read pay_info only after checking object_info and then expend.
     */
    private ObjectInfoBean object_info;

    public int getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(int pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public ObjectInfoBean getObject_info() {
        return object_info;
    }

    public void setObject_info(ObjectInfoBean object_info) {
        this.object_info = object_info;
    }

    public static class ObjectInfoBean {
        /**
         * expend : {"pay_info":"from=huifubao&mch_id=&order_no=&amt=1.00&back_notify_url=&sign="}
         * query_url :
         */

        private ExpendBean expend;
        /**
         * query_url sits beside expend and may be empty, as in the sample.
         */
        private String query_url;

        public String getQuery_url() {
            return query_url;
        }

        public void setQuery_url(String query_url) {
            this.query_url = query_url;
        }

        public ExpendBean getExpend() {
            return expend;
        }

        public void setExpend(ExpendBean expend) {
            this.expend = expend;
        }

        public static class ExpendBean {
            /**
             * pay_info : from=huifubao&mch_id=&order_no=&amt=1.00&back_notify_url=&sign=
             */

            private String pay_info;

            public String getPay_info() {
                return pay_info;
            }

            public void setPay_info(String pay_info) {
                this.pay_info = pay_info;
            }
        }
    }
}
