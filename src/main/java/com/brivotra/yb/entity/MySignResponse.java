/*
 * Holds signing status: data wraps a user_info object with an int status, a URL and a message,
 * next to a sys_img_url String. All members are plain accessors; in the sample the URLs and the
 * message are empty and sign_status is 2.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class MySignResponse extends BaseResponse {

    /**
     * data : {"user_info":{"sign_status":2,"sign_url":"","sign_msg":""},"sys_img_url":""}
     */

    private DataBean data;

    /**
     * Null when unset, and user_info may also be null, so check both before reading the status.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * user_info : {"sign_status":2,"sign_url":"","sign_msg":""}
         * sys_img_url :
         */

        private SignInfoBean user_info;
        private String sys_img_url;

        public String getSys_img_url() {
            return sys_img_url;
        }

        public void setSys_img_url(String sys_img_url) {
            this.sys_img_url = sys_img_url;
        }

        public SignInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(SignInfoBean user_info) {
            this.user_info = user_info;
        }

        public static class SignInfoBean {
            /**
             * sign_status : 2
             * sign_url :
             * sign_msg :
             */

            private int sign_status;
            /**
             * sign_url and sign_msg may be empty strings, as in the sample, so an empty check is
             * needed as well as a null check.
             */
            private String sign_url;
            private String sign_msg;

            /**
             * Primitive int, 0 when absent.
             */
            public int getSign_status() {
                return sign_status;
            }

            public void setSign_status(int sign_status) {
                this.sign_status = sign_status;
            }

            public String getSign_url() {
                return sign_url;
            }

            public void setSign_url(String sign_url) {
                this.sign_url = sign_url;
            }

            public String getSign_msg() {
                return sign_msg;
            }

            public void setSign_msg(String sign_msg) {
                this.sign_msg = sign_msg;
            }
        }
    }
}
