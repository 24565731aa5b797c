/*
 * Holds one order's detail under data: the product name, image, weight and unit, and the count and
 * cent amounts for deposit, refund, remaining payment, fee and profit or loss. It also holds the
 * buy and sell prices, the trade and order types, the delivery status, times as preformatted
 * strings, and the delivery contact and address. Only getters exist. Two numbers are boxed
 * Integers and may be null. The other numbers read 0 when the reply leaves them out, so a missing
 * status cannot be told apart from status 0.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * One closed subscription order, or a delivery order, with its delivery address.
 */
public class MyLadingRecordDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String orderNo;
        private String expressCode;
        private String productName;
        private String imgUrl;
        private int productWeight;
        private String productUnit;
        /**
         * Boxed, as callers call intValue on it.
         */
        private Integer amount;
        /**
         * In cents, per item.
         */
        private int productDeposit;
        /**
         * In cents.
         */
        private int productRefunded;
        /**
         * In cents.
         */
        private int remainingPay;
        /**
         * In cents.
         */
        private int totalFee;
        /**
         * In cents; boxed, as callers call intValue on it.
         */
        private Integer profitLoss;
        private double buyPrice;
        private double sellPrice;
        private int tradeType;
        /**
         * 1 coupon (赎回).
         */
        private int orderType;
        /**
         * 0 awaiting the balance, 1 awaiting shipment, 2 shipped, 5 settled.
         */
        private int deliveryStatus;
        private int restDay;
        private String buyTimeStr;
        private String sellTimeStr;
        /**
         * These address parts read null when the reply carries no delivery address, so they must
         * be checked before being joined for display.
         */
        private String contacts;
        private String mobile;
        private String cityName;
        private String regionName;
        private String address;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getExpressCode() {
            return expressCode;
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
         * Reads null when the reply has no amount, and calling intValue on it then throws
         * NullPointerException.
         */
        public Integer getAmount() {
            return amount;
        }

        /**
         * This is cents per item, so a deposit of 5000 reads as 50.00 for each item.
         */
        public int getProductDeposit() {
            return productDeposit;
        }

        public int getProductRefunded() {
            return productRefunded;
        }

        /**
         * In cents like the other fee fields, so 12000 reads as 120.00.
         */
        public int getRemainingPay() {
            return remainingPay;
        }

        public int getTotalFee() {
            return totalFee;
        }

        /**
         * In cents, so 1250 reads as 12.50; like getAmount, it is null when absent and unboxing it
         * then throws.
         */
        public Integer getProfitLoss() {
            return profitLoss;
        }

        public double getBuyPrice() {
            return buyPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getOrderType() {
            return orderType;
        }

        /**
         * An absent field reads 0, which falls under the awaiting-the-balance code in the field's
         * note.
         */
        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public int getRestDay() {
            return restDay;
        }

        public String getBuyTimeStr() {
            return buyTimeStr;
        }

        public String getSellTimeStr() {
            return sellTimeStr;
        }

        public String getContacts() {
            return contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }
    }
}
