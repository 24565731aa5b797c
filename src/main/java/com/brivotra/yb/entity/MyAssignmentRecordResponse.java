/*
 * Holds a page of records as data.list, each entry being a product with its ids, title, name,
 * image link, price in cents and two status flags. Only getters exist, so an entry's numbers read
 * 0 when absent, and data or list must be checked for null before iterating.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of assignment (履约) records.
 */
public class MyAssignmentRecordResponse extends BaseResponse {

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
            private int product_id;
            private String title;
            private String name;
            private String small_image_url;
            /**
             * In cents.
             */
            private int market_price;
            /**
             * 1 once extracted.
             */
            private int is_th;
            /**
             * 1 once shipped.
             */
            private int logistics_order_status;

            public String getId() {
                return id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            /**
             * Returns cents, so 1999 means 19.99 and must be divided by 100 before showing.
             */
            public int getMarket_price() {
                return market_price;
            }

            /**
             * Reads 0 both before extraction and when the reply leaves the field out, so the two
             * cases cannot be told apart.
             */
            public int getIs_th() {
                return is_th;
            }

            public int getLogistics_order_status() {
                return logistics_order_status;
            }
        }
    }
}
