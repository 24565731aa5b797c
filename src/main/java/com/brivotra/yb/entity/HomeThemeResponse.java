/*
 * The data object holds banners. Each has an image URL, a type code, a name and a link URL. All
 * fields are read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The banners of the home page.
 */
public class HomeThemeResponse extends BaseResponse {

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
            private String image_url;
            /**
             * 2 opens link_url.
             */
            private int type;
            private String name;
            private String link_url;

            public String getImage_url() {
                return image_url;
            }

            /**
             * Check that this equals 2 before opening getLink_url; the reply gives no meaning here
             * for other values.
             */
            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLink_url() {
                return link_url;
            }
        }
    }
}
