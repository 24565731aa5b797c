package com.brivotra.yb.entity;

/**
 * The pay channels of the mall, in the shape of ConfirmPayResponse, so
 * HomePayResponse.DataBean.ListBean is ConfirmPayResponse.DataBean.ListBean.
 */
public class HomePayResponse extends ConfirmPayResponse {
}
