/*
 * Holds coupon-money entries under data.list, each a title, an amount as a yuan string and a
 * creation time string. Only getters exist, so data or list read null when the reply leaves them
 * out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of coupon-money (优惠金) records; the withdraw requests read only its code and msg.
 */
public class MyCouponResponse extends BaseResponse {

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
            /**
             * In yuan.
             */
            private String num;
            private String create_time;

            public String getTitle() {
                return title;
            }

            /**
             * This is a string, so it must be parsed before any arithmetic.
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
