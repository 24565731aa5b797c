/*
 * Holds a page of closed orders under data.list. Each entry has its id, product name, image,
 * weight and unit, a cent deposit, an item count, a cent profit or loss, the buy time as text, a
 * delivery status and restDay. Only getters exist. The deposit and the profit or loss are boxed
 * and may be null, while the other numbers read 0 when absent.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of closed subscription orders.
 */
public class MyLadingRecordResponse extends BaseResponse {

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
            private String productName;
            private String imgUrl;
            private int productWeight;
            private String productUnit;
            /**
             * In cents; boxed, as callers call intValue on it.
             */
            private Integer productDeposit;
            private int amount;
            /**
             * In cents; boxed, as callers call intValue on it.
             */
            private Integer profitLoss;
            private String buyTimeStr;
            /**
             * 0 awaiting the balance, 1 awaiting shipment, 2 shipped, 5 settled.
             */
            private int deliveryStatus;
            private int restDay;

            public String getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getProductWeight() {
                return productWeight;
            }

            public String getProductUnit() {
                return productUnit;
            }

            /**
             * Null when the reply omits it, and unboxing it then throws NullPointerException;
             * otherwise 5000 reads as 50.00.
             */
            public Integer getProductDeposit() {
                return productDeposit;
            }

            /**
             * A plain int here, unlike the boxed amount of the detail reply, so it reads 0 rather
             * than null when absent.
             */
            public int getAmount() {
                return amount;
            }

            /**
             * Same null rule as getProductDeposit; 1250 reads as 12.50.
             */
            public Integer getProfitLoss() {
                return profitLoss;
            }

            public String getBuyTimeStr() {
                return buyTimeStr;
            }

            /**
             * An absent field reads 0, which is the awaiting-the-balance code, so a missing status
             * looks like an unpaid order.
             */
            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public int getRestDay() {
                return restDay;
            }
        }
    }
}
