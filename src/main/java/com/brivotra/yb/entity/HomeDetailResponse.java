/*
 * Holds one product's gallery image URLs, name, price and weight as text, brand and material
 * names, HTML detail and the remaining count. Every field is read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * One mall product.
 */
public class HomeDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A list of URLs, unlike the single small_image_url of the list replies.
         */
        private List<String> image_url;
        private String name;
        /**
         * In yuan.
         */
        private String market_price;
        private String integral_msg;
        private String brand_name;
        private String material_name;
        /**
         * In grams; "0" when unknown.
         */
        private String total_weight;
        /**
         * HTML.
         */
        private String detail;
        private int remaining_num;

        public List<String> getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        /**
         * A String, so parse it before doing any arithmetic.
         */
        public String getMarket_price() {
            return market_price;
        }

        public String getIntegral_msg() {
            return integral_msg;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getMaterial_name() {
            return material_name;
        }

        /**
         * Check for "0" before showing a weight, since that value means no weight is known.
         */
        public String getTotal_weight() {
            return total_weight;
        }

        public String getDetail() {
            return detail;
        }

        public int getRemaining_num() {
            return remaining_num;
        }
    }
}
