/*
 * Holds a page of the user's notices under data.list, each with a numeric id, a title, an HTML
 * body, a creation time string and a read flag. Only getters exist, so data or list read null when
 * the reply leaves them out.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A page of the notices of the user.
 */
public class MyNoticeResponse extends BaseResponse {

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
            private String title;
            /**
             * HTML.
             */
            private String des;
            private String create_time;
            /**
             * 0 while unread.
             */
            private int is_read;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * This is markup, so showing it as plain text would show the tags.
             */
            public String getDes() {
                return des;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * An absent field reads 0, so such a notice counts as unread.
             */
            public int getIs_read() {
                return is_read;
            }
        }
    }
}
