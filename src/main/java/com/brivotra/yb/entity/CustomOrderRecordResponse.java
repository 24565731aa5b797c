/*
 * The data object holds a list of order rows. Each row has an id, a status code, a product name
 * and image, three amounts as text, and expiry values. All fields are read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of custom (made-to-order) orders.
 */
public class CustomOrderRecordResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * Uses the same name as all_status in CustomOrderDetailResponse.DataBean, where its
             * values are listed.
             */
            private int all_status;
            private String img_url;
            private String product_name;
            /**
             * The amounts arrive as strings and are not parsed.
             */
            private String pre_amount_float;
            private String end_amount_float;
            private String actual_payment_amount_float;
            /**
             * A row has both the expiry text and the day count, while the detail reply carries
             * only end_time_expire_day.
             */
            private String end_time_expire;
            private int end_time_expire_day;

            public String getId() {
                return id;
            }

            public int getAll_status() {
                return all_status;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getPre_amount_float() {
                return pre_amount_float;
            }

            public String getEnd_amount_float() {
                return end_amount_float;
            }

            public String getActual_payment_amount_float() {
                return actual_payment_amount_float;
            }

            public String getEnd_time_expire() {
                return end_time_expire;
            }

            public int getEnd_time_expire_day() {
                return end_time_expire_day;
            }
        }
    }
}
