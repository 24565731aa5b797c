/*
 * Holds a reply whose data wraps a list of entries that each carry only a title; there are getters
 * but no setters, so any part the reply leaves out reads as null.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The announcements shown in the home marquee.
 */
public class MyAnnouncementResponse extends BaseResponse {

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

            public String getTitle() {
                return title;
            }
        }
    }
}
