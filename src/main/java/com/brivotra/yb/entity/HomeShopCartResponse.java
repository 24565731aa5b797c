/*
 * The data object holds the rows plus totals: the amount with and without the points deduction,
 * and userCanIntegralNum both as an int and as yuan text. Each row carries the product, buy_num,
 * remaining_num, the price both as yuan text and in cents, and a check flag that the device sets.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The shopping cart, or the goods of an order being confirmed.
 */
public class HomeShopCartResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * In yuan, with the points deduction.
         */
        private String totalAmount;
        /**
         * In yuan, without the points deduction.
         */
        private String totalAmountOriginal_float;
        private int userCanIntegralNum_int;
        /**
         * In yuan.
         */
        private String userCanIntegralNum_float;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The gap between totalAmountOriginal_float and this value is the deduction: "100.00"
         * against "95.00" means 5.00 yuan off.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountOriginal_float() {
            return totalAmountOriginal_float;
        }

        public int getUserCanIntegralNum_int() {
            return userCanIntegralNum_int;
        }

        public String getUserCanIntegralNum_float() {
            return userCanIntegralNum_float;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String small_image_url;
            private String total_weight;
            private int buy_num;
            private int remaining_num;
            /**
             * In yuan.
             */
            private String market_price;
            /**
             * In cents.
             */
            private int market_price_int;
            private String integral_msg;
            /**
             * Set on the device for the ticked rows.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public String getTotal_weight() {
                return total_weight;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getRemaining_num() {
                return remaining_num;
            }

            public String getMarket_price() {
                return market_price;
            }

            /**
             * Use this for sums instead of parsing market_price: a row with buy_num 3 at 1990
             * cents comes to 5970 cents, which is 59.70 yuan.
             */
            public int getMarket_price_int() {
                return market_price_int;
            }

            public String getIntegral_msg() {
                return integral_msg;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changing the flag does not alter the totals in DataBean, which come only from the
             * reply.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
