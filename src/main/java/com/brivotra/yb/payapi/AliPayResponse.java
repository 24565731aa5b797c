package com.brivotra.yb.payapi;

/**
 * An Alipay order: data.local_order_info.order_no and data.request_info, the shape of
 * SubscribeAliPayResponse.
 */
public class AliPayResponse extends SubscribeAliPayResponse {
}
