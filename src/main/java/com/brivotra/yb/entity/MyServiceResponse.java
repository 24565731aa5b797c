/*
 * Holds the customer-service contacts under data.list, each with a name, a photo link, an action
 * type text and a value. Only getters exist, and each text reads null when the reply leaves it
 * out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The customer-service contacts.
 */
public class MyServiceResponse extends BaseResponse {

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
            private String name;
            private String photo;
            /**
             * Contains "copy" when value_field is copied.
             */
            private String action_type;
            private String value_field;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            /**
             * The field note speaks of containment, so any text that contains copy counts, and a
             * null value must be handled before the check.
             */
            public String getAction_type() {
                return action_type;
            }

            public String getValue_field() {
                return value_field;
            }
        }
    }
}
