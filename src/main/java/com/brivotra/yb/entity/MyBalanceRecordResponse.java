/*
 * Holds a page of balance changes as data.list. Each entry carries a title, a reason, a direction
 * flag, an amount as a yuan string and a creation time string. Only getters exist, so absent
 * fields read as null or 0.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of balance records.
 */
public class MyBalanceRecordResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String reason;
            /**
             * 1 adds to the balance, anything else takes from it.
             */
            private int action_type;
            /**
             * In yuan.
             */
            private String num;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getReason() {
                return reason;
            }

            /**
             * An absent field reads 0, so such an entry counts as taking from the balance.
             */
            public int getAction_type() {
                return action_type;
            }

            /**
             * This is text, not a number, so it must be parsed before any arithmetic.
             */
            public String getNum() {
                return num;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
