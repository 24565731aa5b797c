/*
 * Holds the user's bank cards as data.bank_info, each with an id, a bank name and a card number.
 * Each card also has a check flag that the reply need not carry. The flag is the only writable
 * field, so a card list can mark a choice in place.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The bank cards of the user.
 */
public class MyCardResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BankInfoBean> bank_info;

        public List<BankInfoBean> getBank_info() {
            return bank_info;
        }

        public static class BankInfoBean {
            private String id;
            private String category_bank_name;
            private String bank_card_no;
            /**
             * Set on the device for the chosen card.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getCategory_bank_name() {
                return category_bank_name;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changes only this entry; if only one card may be chosen, clearing the others is up
             * to the caller.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
