/*
 * Holds one token string under data; it reads null when the reply leaves it out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * An upload token for the image store.
 */
public class QNTokenResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
