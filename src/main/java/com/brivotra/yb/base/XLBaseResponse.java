package com.brivotra.yb.base;

/**
 * The reply read only for its code and msg. KAppNetWork parses every body into it first, and builds
 * one with code "-100" when the request fails.
 */
public class XLBaseResponse extends BaseResponse {
}
