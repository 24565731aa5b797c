/*
 * Holds the user's certification state under data: a flag, the name, the id card number, a pay
 * account and a respMessage text. Only getters exist, and an absent flag reads 0, the same as not
 * certified.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The certification (real name) of the user.
 */
public class MyCertificationResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 when certified.
         */
        private int is_certification;
        private String name;
        private String id_card;
        private String pay_account;
        private String respMessage;

        public int getIs_certification() {
            return is_certification;
        }

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPay_account() {
            return pay_account;
        }

        public String getRespMessage() {
            return respMessage;
        }
    }
}
