/*
 * Holds one integer setting, is_prohibit_card, under data; it reads 0 when the reply leaves it
 * out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The certification settings.
 */
public class MyCertificationConfResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_prohibit_card;

        public int getIs_prohibit_card() {
            return is_prohibit_card;
        }
    }
}
