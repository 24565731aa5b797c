/*
 * The data object holds product rows. Each row has an int id, a name, a thumbnail URL, a price as
 * yuan text and a points message. All fields are read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of mall products.
 */
public class HomeResultResponse extends BaseResponse {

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
            /**
             * The product_id that HomeGoodsDetailActivity reads as an int.
             */
            private int id;
            private String name;
            private String small_image_url;
            /**
             * In yuan.
             */
            private String market_price;
            private String integral_msg;

            /**
             * Returned as an int, so it can be passed on unchanged wherever an int product_id is
             * read.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            /**
             * A String, unlike the int id, so parse it before comparing prices.
             */
            public String getMarket_price() {
                return market_price;
            }

            public String getIntegral_msg() {
                return integral_msg;
            }
        }
    }
}
