package com.brivotra.yb.payapi;

/**
 * The result of a WeChat payment, posted by WXPayEntryActivity.
 */
public class WXPayEntryEvent {

    /**
     * The WeChat errCode: 0 paid, -2 cancelled.
     */
    private int payResult;

    public WXPayEntryEvent(int payResult) {
        this.payResult = payResult;
    }

    public int getPayResult() {
        return payResult;
    }
}
