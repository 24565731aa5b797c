/*
 * The data object holds a list of addresses. Unlike the other replies, each row has a setter for
 * every field except is_default, so the device can fill in a row itself. A check flag marks the
 * chosen row.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * The delivery addresses of the user.
 */
public class MyAddressManageResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list, so guard it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Boxed, as callers both compare it and call toString on it; 0 on the device means no
             * address.
             */
            private Integer id;
            private String contacts;
            private String contact_phone;
            /**
             * Area codes. setProvince, setCity and setRegion leave the *_name fields and
             * pcr_address unchanged, so change a code and its texts together, or they will
             * disagree.
             */
            private int province;
            private int city;
            private int region;
            private String province_name;
            private String city_name;
            private String region_name;
            /**
             * Province, city and region as one text.
             */
            private String pcr_address;
            /**
             * The street address.
             */
            private String address;
            /**
             * Readable only, with no setter, so a row built on the device keeps 0 here.
             */
            private int is_default;
            /**
             * Set on the device for the chosen address.
             */
            private boolean check;

            /**
             * Returns null if the reply has no id, and unboxing a null to int throws. Compare two
             * ids with equals, because == on Integer compares objects once values pass 127.
             */
            public Integer getId() {
                return id;
            }

            /**
             * Also accepts null, which getId then returns unchanged.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public int getRegion() {
                return region;
            }

            public void setRegion(int region) {
                this.region = region;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getPcr_address() {
                return pcr_address;
            }

            /**
             * Setting the three names does not rebuild this text, so set it as well whenever the
             * area changes.
             */
            public void setPcr_address(String pcr_address) {
                this.pcr_address = pcr_address;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getIs_default() {
                return is_default;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Affects only this row, so keeping a single row ticked means clearing the others
             * first.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
