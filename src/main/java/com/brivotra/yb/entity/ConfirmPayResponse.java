package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * A list of pay channels. The pay-status checks read only its code and msg.
 */
public class ConfirmPayResponse extends BaseResponse {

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
            /**
             * The pay_type_id sent back with an order.
             */
            private int id;
            private String icon_url;
            private String title;
            private String channel_name;
            /**
             * Set on the device for the chosen channel.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getTitle() {
                return title;
            }

            public String getChannel_name() {
                return channel_name;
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
