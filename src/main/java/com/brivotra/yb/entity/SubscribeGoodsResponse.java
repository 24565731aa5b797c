/*
 * Holds the subscription products under data.list plus a sign_status integer, and prices one
 * product with getGoodsExtractPrice. That method reads the live buy price that UserCenter keeps
 * for each metal, so it depends on that shared state being filled first. Until UserCenter holds a
 * parsable price for the product's metal, it returns the fallback "0.00". Each product entry also
 * carries a check flag, set on the device, to mark a choice.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.api.Constant;
import com.brivotra.yb.base.BaseResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

/**
 * The subscription products.
 */
public class SubscribeGoodsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The finished-goods price of a product in yuan: (live buy price of its metal + productionCost)
     * x weight, as SubscribeDetailGoodsView shows it. "0.00" while the live price is unknown.
     */
    public static String getGoodsExtractPrice(DataBean.ListBean bean) {
        // A product without a code cannot be matched to a metal, so it gets the fallback price.
        if (bean == null || bean.getProductCode() == null) {
            return "0.00";
        }
        // Stays null when the code contains none of the three keys. Double.parseDouble(null) then
        // throws NullPointerException, and the catch returns "0.00".
        String buyPrice = null;
        // The keys are tested in this order, so a code that contains more than one key takes the
        // earlier branch.
        if (bean.getProductCode().contains(Constant.kApp_XAG)) {
            buyPrice = UserCenter.getInstance().XAGbuyPrice;
        } else if (bean.getProductCode().contains(Constant.kApp_XAP)) {
            buyPrice = UserCenter.getInstance().XAPbuyPrice;
        } else if (bean.getProductCode().contains(Constant.kApp_XCU)) {
            buyPrice = UserCenter.getInstance().XCUbuyPrice;
        }
        try {
            // productionCost is divided by 100.0, not 100, so 30 cents gives 0.30 and not 0. For a
            // buy price of "5.50", productionCost 30 and weight "100", this gives (5.50 + 0.30) x
            // 100 = 580.0.
            double price = (Double.parseDouble(buyPrice) + bean.getProductionCost() / 100.0) * Double.parseDouble(bean.getWeight());
            return XLStringUtils.resetFloatAllZero(price);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static class DataBean {
        private List<ListBean> list;
        private int sign_status;

        public List<ListBean> getList() {
            return list;
        }

        public int getSign_status() {
            return sign_status;
        }

        public static class ListBean {
            private Integer id;
            /**
             * Contains XAG, XAP or XCU.
             */
            private String productCode;
            private String productName;
            private String imgUrl;
            private String detailUrl;
            /**
             * In cents, per item.
             */
            private int deposit;
            /**
             * In cents, per item.
             */
            private int fee;
            /**
             * In cents per weight unit.
             */
            private int productionCost;
            private String weight;
            private String unit;
            private int maxAmount;
            /**
             * Set on the device for the chosen product.
             */
            private boolean check;

            public Integer getId() {
                return id;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public int getDeposit() {
                return deposit;
            }

            public int getFee() {
                return fee;
            }

            public int getProductionCost() {
                return productionCost;
            }

            public String getWeight() {
                return weight;
            }

            public String getUnit() {
                return unit;
            }

            public int getMaxAmount() {
                return maxAmount;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changes only this entry; keeping a single choice across the list is up to the
             * caller.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
