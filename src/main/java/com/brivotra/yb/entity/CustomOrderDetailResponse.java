/*
 * The data object carries the order numbers, the product, amounts both in cents and as text, the
 * status, the times and then the contact and address fields. Every field has a getter and none has
 * a setter.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

/**
 * One custom (made-to-order) order with its delivery address.
 */
public class CustomOrderDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_no;
        private String other_order_no;
        /**
         * In cents, for all items together.
         */
        private int actual_payment_amount_int;
        /**
         * Count of items. The cent total above already covers all of them, so don't multiply it
         * again: num 2 with 3000 cents means 30.00 in all, not 60.00.
         */
        private int num;
        private String img_url;
        private String product_name;
        private String weight;
        /**
         * Shown right after weight, e.g. "克".
         */
        private String unit;
        /**
         * Kept as strings exactly as the reply sends them; unlike actual_payment_amount_int, they
         * are not parsed into numbers.
         */
        private String pre_amount_float;
        private String end_amount_float;
        private String actual_payment_amount_float;
        /**
         * The times stay as the reply's text and are not parsed into dates.
         */
        private String create_time;
        private String buy_end_time;
        private String shipped_time;
        /**
         * 10 and 12 wait for the balance payment, 20 waits for shipping, 21 is shipped.
         */
        private int all_status;
        private int end_time_expire_day;
        /**
         * These are the same contact and address field names as in
         * MyAddressManageResponse.DataBean.ListBean, but without its id, default flag and check
         * flag.
         */
        private String contacts;
        private String contact_phone;
        private String address;
        /**
         * Area codes are ints; the three *_name fields below carry the matching names as text.
         */
        private int province;
        private int city;
        private int region;
        private String province_name;
        private String city_name;
        private String region_name;
        private String pcr_address;

        public String getOrder_no() {
            return order_no;
        }

        public String getOther_order_no() {
            return other_order_no;
        }

        /**
         * Returns cents, so divide by 100 for yuan: 12345 becomes 123.45.
         */
        public int getActual_payment_amount_int() {
            return actual_payment_amount_int;
        }

        public int getNum() {
            return num;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getWeight() {
            return weight;
        }

        public String getUnit() {
            return unit;
        }

        public String getPre_amount_float() {
            return pre_amount_float;
        }

        public String getEnd_amount_float() {
            return end_amount_float;
        }

        public String getActual_payment_amount_float() {
            return actual_payment_amount_float;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBuy_end_time() {
            return buy_end_time;
        }

        public String getShipped_time() {
            return shipped_time;
        }

        public int getAll_status() {
            return all_status;
        }

        public int getEnd_time_expire_day() {
            return end_time_expire_day;
        }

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
