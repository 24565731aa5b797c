/*
 * The data object reuses the order-row type of MallOrderResponse, so code written for a list row
 * also accepts a detail. The added fields are read-only contact and address values.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * One mall order.
 */
public class MallOrderDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * An order as in the order list (MallOrderResponse.DataBean.ListBean, with its product_list),
     * plus its delivery address.
     */
    public static class DataBean extends MallOrderResponse.DataBean.ListBean {
        /**
         * Same contact and address field names as CustomOrderDetailResponse.DataBean, which
         * declares its own copies rather than sharing a type.
         */
        private String contacts;
        private String contact_phone;
        private String address;
        /**
         * Area codes as ints; the *_name fields below hold them as text.
         */
        private int province;
        private int city;
        private int region;
        private String province_name;
        private String city_name;
        private String region_name;
        private String pcr_address;

        public String getContacts() {
            return contacts;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getAddress() {
            return address;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getRegion() {
            return region;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getPcr_address() {
            return pcr_address;
        }
    }
}
