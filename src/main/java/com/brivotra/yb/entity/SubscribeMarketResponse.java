package com.brivotra.yb.entity;

/**
 * One price frame of the WebSocket feed.
 */
public class SubscribeMarketResponse {

    /**
     * The contract, containing XAG, XAP or XCU.
     */
    private String code;
    private String buyPrice;
    private double nowPrice;
    private double openPrice;
    /**
     * True for the price in CNY, false for USD.
     */
    private boolean cny;

    public String getCode() {
        return code;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public boolean isCny() {
        return cny;
    }
}
