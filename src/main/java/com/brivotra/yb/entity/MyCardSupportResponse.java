/*
 * Holds a list of bank names under data.list, the banks that cannot be bound. Each entry has only
 * a name getter, and data or list read null when the reply leaves them out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The banks that cannot be bound.
 */
public class MyCardSupportResponse extends BaseResponse {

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
            /**
             * A bank that cannot be bound.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
