package com.brivotra.yb.popup;

import com.brivotra.yb.base.BaseResponse;

/**
 * The newest version of the app.
 */
public class XLUpdateResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The newest version name.
         */
        private String value;
        /**
         * 1 when the update cannot be skipped.
         */
        private int is_must_update;
        private String content;
        /**
         * The APK.
         */
        private String url;

        public String getValue() {
            return value;
        }

        public int getIs_must_update() {
            return is_must_update;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
