package com.brivotra.yb.payapi;

/**
 * A web pay order: data.object_info.payUrl, the shape of SubscribeAliPayResponse.
 */
public class AlipayH5PayResponse extends SubscribeAliPayResponse {
}
