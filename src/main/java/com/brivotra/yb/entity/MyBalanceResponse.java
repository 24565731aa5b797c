/*
 * Holds account balance figures inside a data object, each given twice: as a String for display
 * and as an int. The sample pairs available_float "5" with available_int 500, so there the int is
 * 100 times the shown value, while the amount fields show "¥0.00" with an int of 0. Fields are set
 * and read through plain accessors with no conversion, so nothing keeps each pair in step.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class MyBalanceResponse extends BaseResponse {


    /**
     * data : {"remaining_float":"¥0.00","remaining_amount_float":"¥0.00","remaining_amount_int":0,"available_amount_float":"¥0.00","available_amount_int":0,"available_float":"5","available_int":500}
     */

    private DataBean data;

    /**
     * Null when unset, so check it before reading any balance.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * remaining_float : ¥0.00
         * remaining_amount_float : ¥0.00
         * remaining_amount_int : 0
         * available_amount_float : ¥0.00
         * available_amount_int : 0
         * available_float : 5
         * available_int : 500
         */

        private String remaining_float;
        private String remaining_amount_float;
        /**
         * Primitive ints read 0 when absent, so a zero balance and a missing one look the same.
         */
        private int remaining_amount_int;
        /**
         * The available_amount and remaining_amount pairs are separate from the available and
         * remaining pairs.
         */
        private String available_amount_float;
        private int available_amount_int;
        private String available_float;
        private int available_int;
        /**
         * The withdrawable pair is not in the sample; when absent, its int reads 0 and its String
         * reads null.
         */
        private String available_withdrawable_float;
        private int available_withdrawable_int;

        public String getAvailable_withdrawable_float() {
            return available_withdrawable_float;
        }

        public void setAvailable_withdrawable_float(String available_withdrawable_float) {
            this.available_withdrawable_float = available_withdrawable_float;
        }

        public int getAvailable_withdrawable_int() {
            return available_withdrawable_int;
        }

        public void setAvailable_withdrawable_int(int available_withdrawable_int) {
            this.available_withdrawable_int = available_withdrawable_int;
        }

        public String getRemaining_float() {
            return remaining_float;
        }

        public void setRemaining_float(String remaining_float) {
            this.remaining_float = remaining_float;
        }

        /**
         * remaining_int is declared below its accessors and is paired with remaining_float.
         */
        public int getRemaining_int() {
            return remaining_int;
        }

        public void setRemaining_int(int remaining_int) {
            this.remaining_int = remaining_int;
        }

        /**
         * Declaration order does not matter for Java fields, so this late declaration behaves like
         * the others.
         */
        private int remaining_int;

        public String getAvailable_float() {
            return available_float;
        }

        public void setAvailable_float(String available_float) {
            this.available_float = available_float;
        }

        public int getAvailable_int() {
            return available_int;
        }

        public void setAvailable_int(int available_int) {
            this.available_int = available_int;
        }

        public String getRemaining_amount_float() {
            return remaining_amount_float;
        }

        public void setRemaining_amount_float(String remaining_amount_float) {
            this.remaining_amount_float = remaining_amount_float;
        }

        public int getRemaining_amount_int() {
            return remaining_amount_int;
        }

        public void setRemaining_amount_int(int remaining_amount_int) {
            this.remaining_amount_int = remaining_amount_int;
        }

        public String getAvailable_amount_float() {
            return available_amount_float;
        }

        public void setAvailable_amount_float(String available_amount_float) {
            this.available_amount_float = available_amount_float;
        }

        public int getAvailable_amount_int() {
            return available_amount_int;
        }

        public void setAvailable_amount_int(int available_amount_int) {
            this.available_amount_int = available_amount_int;
        }
    }
}
