/*
 * The data object carries the session token, the user's ids, names, avatar and sign status, and
 * trade_config, a nested set of int flags. No field has a setter.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * The user: the reply to login, register and the user-info request.
 */
public class LoginResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Codes 401 and 617 in BaseResponse mean this token is missing or unknown.
         */
        private String token;
        private String user_id;
        /**
         * The phone number.
         */
        private String username;
        private String nickname;
        private String name;
        private String avatar;
        private int sign_status;
        /**
         * Null if the reply has no trade_config object, so check it before reading the flags.
         */
        private ConfigBean trade_config;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * An int code, not a boolean; its values are not defined here.
         */
        public int getSign_status() {
            return sign_status;
        }

        public ConfigBean getTrade_config() {
            return trade_config;
        }

        /**
         * Seven int flags, kept exactly as sent; they are not turned into booleans here.
         */
        public static class ConfigBean {
            private int is_certification;
            private int is_level1;
            private int is_level2;
            private int is_level3;
            private int is_level11;
            private int is_level12;
            private int is_level13;

            public int getIs_certification() {
                return is_certification;
            }

            public int getIs_level1() {
                return is_level1;
            }

            public int getIs_level2() {
                return is_level2;
            }

            public int getIs_level3() {
                return is_level3;
            }

            public int getIs_level11() {
                return is_level11;
            }

            public int getIs_level12() {
                return is_level12;
            }

            public int getIs_level13() {
                return is_level13;
            }
        }
    }
}
