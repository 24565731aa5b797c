package com.brivotra.yb.entity;

import java.util.List;

/**
 * Kept on the device, not sent by the server: the paid orders whose confirmation is still owed,
 * stored as JSON under "delay_order".
 */
public class KAppReplacementOrderResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String orderNo;
        private String typeStr;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}
