/*
 * Holds the detail of one order as a single data object: order numbers, logistics and payment
 * values, a delivery address split into region codes and text, and product and price display
 * fields. Every field has a plain getter and setter, and nothing is computed or checked. Prices,
 * weights and times arrive as ready-to-show Strings, for example "¥10.00" for price_string, so the
 * client displays them without formatting. Most numeric fields are primitive ints that read 0 when
 * absent, while user_address_id is a boxed Integer that reads null.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class MyAssignmentDetailResponse extends BaseResponse {

    /**
     * data : {"create_time_string":"2018-07-13 20:18:40","level_id":1,"product_id":1,"other_order_no":"2018071319485424111329044","other_order_type":"subscribe_buy","logistics_order_status":1,"province":2195,"city":2196,"region":2203,"address":"asdasdasd","contacts":"666","contact_phone":"88","pcr_address":"","user_address_id":1,"order_no":"WL20180714160937","is_yl":1,"is_pay":1,"pay_order_no":"","shipped_time_string":"待发货","product_name":"测试商品","total_weight":"1.0","small_image_url":"","market_price_string":"¥1000.00","price_string":"¥10.00"}
     */

    private DataBean data;

    /**
     * Returns null if no data object was set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * create_time_string : 2018-07-13 20:18:40
         * level_id : 1
         * product_id : 1
         * other_order_no : 2018071319485424111329044
         * other_order_type : subscribe_buy
         * logistics_order_status : 1
         * province : 2195
         * city : 2196
         * region : 2203
         * address : asdasdasd
         * contacts : 666
         * contact_phone : 88
         * pcr_address :
         * user_address_id : 1
         * order_no : WL20180714160937
         * is_yl : 1
         * is_pay : 1
         * pay_order_no :
         * shipped_time_string : 待发货
         * product_name : 测试商品
         * total_weight : 1.0
         * small_image_url :
         * market_price_string : ¥1000.00
         * price_string : ¥10.00
         */

        private String create_time_string;
        /**
         * Primitive, so it is 0 when absent, and a real 0 cannot be told apart from a missing
         * value.
         */
        private int level_id;
        private int product_id;
        /**
         * other_order_no and other_order_type travel together; the sample gives the type as
         * "subscribe_buy".
         */
        private String other_order_no;
        private String other_order_type;
        private int logistics_order_status;
        /**
         * province, city and region are int codes, and this class holds no names for them.
         * pcr_address is a separate text field that may be empty, as in the sample.
         */
        private int province;
        private int city;
        private int region;
        /**
         * Free address text, held apart from the region codes.
         */
        private String address;
        /**
         * contacts and contact_phone are plain Strings with no format check.
         */
        private String contacts;
        private String contact_phone;
        private String pcr_address;
        /**
         * Boxed, unlike the other ids, so an absent value reads as null, and unboxing it into an
         * int throws NullPointerException.
         */
        private Integer user_address_id;
        /**
         * order_no is a third order number, beside other_order_no and pay_order_no.
         */
        private String order_no;
        /**
         * is_yl and is_pay are int values; the sample sets both to 1, and absent values read 0.
         */
        private int is_yl;
        private int is_pay;
        /**
         * May be empty, as in the sample, even when is_pay is 1.
         */
        private String pay_order_no;
        /**
         * Display text rather than a time: the sample holds the status word "待发货" (awaiting
         * shipment) here instead of a time.
         */
        private String shipped_time_string;
        private String product_name;
        /**
         * Weight as text, such as "1.0", so it must be parsed before any arithmetic.
         */
        private String total_weight;
        private String small_image_url;
        /**
         * market_price_string and price_string are formatted amounts with a currency sign, such as
         * "¥1000.00" and "¥10.00".
         */
        private String market_price_string;
        private String price_string;

        /**
         * The creation time as one preformatted String.
         */
        public String getCreate_time_string() {
            return create_time_string;
        }

        public void setCreate_time_string(String create_time_string) {
            this.create_time_string = create_time_string;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getOther_order_no() {
            return other_order_no;
        }

        public void setOther_order_no(String other_order_no) {
            this.other_order_no = other_order_no;
        }

        public String getOther_order_type() {
            return other_order_type;
        }

        public void setOther_order_type(String other_order_type) {
            this.other_order_type = other_order_type;
        }

        public int getLogistics_order_status() {
            return logistics_order_status;
        }

        public void setLogistics_order_status(int logistics_order_status) {
            this.logistics_order_status = logistics_order_status;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getPcr_address() {
            return pcr_address;
        }

        public void setPcr_address(String pcr_address) {
            this.pcr_address = pcr_address;
        }

        /**
         * Returns the boxed value as stored, null included.
         */
        public Integer getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(Integer user_address_id) {
            this.user_address_id = user_address_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getIs_yl() {
            return is_yl;
        }

        public void setIs_yl(int is_yl) {
            this.is_yl = is_yl;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public String getPay_order_no() {
            return pay_order_no;
        }

        public void setPay_order_no(String pay_order_no) {
            this.pay_order_no = pay_order_no;
        }

        public String getShipped_time_string() {
            return shipped_time_string;
        }

        public void setShipped_time_string(String shipped_time_string) {
            this.shipped_time_string = shipped_time_string;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getSmall_image_url() {
            return small_image_url;
        }

        public void setSmall_image_url(String small_image_url) {
            this.small_image_url = small_image_url;
        }

        public String getMarket_price_string() {
            return market_price_string;
        }

        public void setMarket_price_string(String market_price_string) {
            this.market_price_string = market_price_string;
        }

        public String getPrice_string() {
            return price_string;
        }

        public void setPrice_string(String price_string) {
            this.price_string = price_string;
        }
    }
}
