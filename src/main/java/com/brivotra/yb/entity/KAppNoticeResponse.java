/*
 * The data object holds notices. Each has an int id, an HTML body and a background image URL. All
 * fields are read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The unread notices shown as a popup.
 */
public class KAppNoticeResponse extends BaseResponse {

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
            private int id;
            /**
             * HTML.
             */
            private String des;
            private String background_img;

            public int getId() {
                return id;
            }

            /**
             * Returns HTML markup, so render it as HTML rather than plain text, or the tags will
             * show.
             */
            public String getDes() {
                return des;
            }

            public String getBackground_img() {
                return background_img;
            }
        }
    }
}
