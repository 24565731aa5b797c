/*
 * The data object lists orders. Each row carries the product identity and weight, a per-item
 * deposit, an amount, a buy price, trade and order type codes, profit and loss percentages as
 * fractions, refunded and remaining cents, and a spread that the device fills in. spread is the
 * only field with a setter.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The open subscription orders.
 */
public class FuturesOrderResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The keys here are camelCase, unlike the snake_case keys in the other replies, so field
         * names must follow that style.
         */
        public static class ListBean {
            private String id;
            /**
             * Contains XAG, XAP or XCU.
             */
            private String productNo;
            private String productName;
            private String imgUrl;
            /**
             * Read together with productUnit, which names its unit.
             */
            private int productWeight;
            private String productUnit;
            /**
             * In cents, per item.
             */
            private int productDeposit;
            private int amount;
            private double buyPrice;
            /**
             * 1 current price, 2 reserved.
             */
            private int tradeType;
            /**
             * 1 coupon.
             */
            private int orderType;
            /**
             * A fraction, e.g. 0.25.
             */
            private double profitPercent;
            /**
             * A fraction, e.g. 0.25.
             */
            private double lossPercent;
            /**
             * In cents, for all items.
             */
            private int productRefunded;
            /**
             * In cents.
             */
            private int remainingPay;
            /**
             * Worked out on the device from the live price (KAppTool); absent from the reply.
             */
            private double spread;

            public String getId() {
                return id;
            }

            public String getProductNo() {
                return productNo;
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

            public int getProductDeposit() {
                return productDeposit;
            }

            public int getAmount() {
                return amount;
            }

            public double getBuyPrice() {
                return buyPrice;
            }

            public int getTradeType() {
                return tradeType;
            }

            public int getOrderType() {
                return orderType;
            }

            /**
             * Returns a fraction, so multiply by 100 to show a percentage: 0.25 becomes 25%.
             */
            public double getProfitPercent() {
                return profitPercent;
            }

            public double getLossPercent() {
                return lossPercent;
            }

            /**
             * A total for all items, while productDeposit is per item. Scale the deposit by the
             * item count before comparing: 500 cents each over 4 items is 2000.
             */
            public int getProductRefunded() {
                return productRefunded;
            }

            public int getRemainingPay() {
                return remainingPay;
            }

            public double getSpread() {
                return spread;
            }

            /**
             * The device stores the spread it has worked out, and later calls to getSpread return
             * it. Until this is called, the value is 0.0.
             */
            public void setSpread(double spread) {
                this.spread = spread;
            }
        }
    }
}
