/*
 * Each entry holds an id and a small image URL read from the reply, plus a check flag that only
 * the device writes to mark one entry as selected.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The goods categories of the classify page.
 */
public class ClassifyTypeResponse extends BaseResponse {

    /**
     * Stays null if the reply body has no data field, so check it before reading the list.
     */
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
            private String id;
            private String small_image_url;
            /**
             * Set on the device for the selected category; absent from the reply.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
