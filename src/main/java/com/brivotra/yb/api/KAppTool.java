/*
 * Computes the spread profit or loss of one futures order line by comparing the latest market
 * price, cached as a string in the UserCenter singleton, with the order's buy price. The cached
 * price is parsed on every call, then scaled by the product's weight and amount.
 */
package com.brivotra.yb.api;

import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.utils.UserCenter;

public class KAppTool {

    /**
     * Returns 0 when buyType is neither 1 nor 2, or when the product number contains none of the
     * three codes.
     */
    public static double getSpreadWithBuyPrice(FuturesOrderResponse.DataBean.ListBean item, int buyType){
        double value = 0;
        //计算点差盈亏
        switch (buyType){
            // Worked example: market 25.5, buy 25.0, weight 1, amount 2 gives (25.5 − 25.0) × 1 ×
            // 2 = 1.0.
            case 1 ://现货点差 = (最新实时市价 - 买入价) * 商品重量 * 购买数量
                // Codes are tested with contains in the order XAG, XAP, XCU, so a product number
                // that holds more than one code takes the first match.
                if (item.getProductNo().contains(Constant.kApp_XAG)){//白银
                    try {
                        value = (Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) - item.getBuyPrice()) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        // Double.parseDouble throws on a null or non-numeric cached price before
                        // the assignment runs, so value stays 0 and the caller only sees a zero
                        // spread.
                        e.printStackTrace();
                    }
                }else if (item.getProductNo().contains(Constant.kApp_XAP)){//铂金
                    try {
                        value = (Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) - item.getBuyPrice()) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (item.getProductNo().contains(Constant.kApp_XCU)){//铜
                    try {
                        value = (Double.parseDouble(UserCenter.getInstance().XCUbuyPrice) - item.getBuyPrice()) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The sign is reversed from type 1, so the same example numbers give −1.0.
            case 2://预约点差 = (买入价 - 最新实时市价) * 商品重量 * 购买数量
                if (item.getProductNo().contains(Constant.kApp_XAG)){//白银
                    try {
                        value = (item.getBuyPrice()- Double.parseDouble(UserCenter.getInstance().XAGbuyPrice)) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (item.getProductNo().contains(Constant.kApp_XAP)){//铂金
                    try {
                        value = (item.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAPbuyPrice)) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (item.getProductNo().contains(Constant.kApp_XCU)){//铜
                    try {
                        value = (item.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XCUbuyPrice)) * item.getProductWeight() * item.getAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return value;
    }
}
