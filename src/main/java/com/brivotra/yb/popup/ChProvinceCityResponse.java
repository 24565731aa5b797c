/*
 * Response model for one level of a place hierarchy: a list of entries, each with a numeric id, a
 * name and a coordinate pair. Id and name also have setters, so callers can change them after
 * parsing.
 */
package com.brivotra.yb.popup;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The provinces, the cities of a province, or the regions of a city.
 */
public class ChProvinceCityResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than empty if the body omits the list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            /**
             * Longitude and latitude are strings, so callers parse them before any numeric use.
             */
            private String lng;
            private String lat;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}
