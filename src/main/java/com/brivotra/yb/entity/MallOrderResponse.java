/*
 * Holds a mall order list response: a data object wraps a list of orders, and each order carries
 * logistics, amount, payment and integral fields plus its product lines. Field names keep the
 * snake_case keys of the sample JSON as they stand, and every field has a plain getter and setter
 * with no conversion or checks. Amounts come in paired forms, an int and a String, and the sample
 * shows the text form with a currency sign, such as "¥0.1". Product lines use the inner,
 * non-static PoductBean class, so each line instance is tied to an enclosing ListBean.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

public class MallOrderResponse extends BaseResponse {


    /**
     * data : {"list":[{"id":1,"logistics_order_no":"WL20180604","logistics_order_status":0,"logistics_order_status_des":"未发货","create_time":"2018-06-04","shipped_time":"","amount":"¥0.1","product_list":[{"id":1,"product_id":1,"buy_unit_price":"¥0.1","num":1,"product_name":"测试数据","small_image_url":"asdasd"}],"total_product_num":1,"user_address_id":1}]}
     */

    private DataBean data;

    /**
     * Returns null when no data object was set, so callers must check it before reaching
     * getList().
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; an empty order list and a missing one are different states here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * id : 1
             * logistics_order_no : WL20180604
             * logistics_order_status : 0
             * logistics_order_status_des : 未发货
             * create_time : 2018-06-04
             * shipped_time :
             * amount : ¥0.1
             * product_list : [{"id":1,"product_id":1,"buy_unit_price":"¥0.1","num":1,"product_name":"测试数据","small_image_url":"asdasd"}]
             * total_product_num : 1
             * user_address_id : 1
             */

            private Integer id;
            /**
             * Not in the sample above, so it stays null unless set.
             */
            private Integer user_id;
            private String logistics_order_no;
            /**
             * Boxed Integer, so a missing value reads as null rather than 0. The sample pairs
             * status 0 with the description "未发货" (not shipped), which is held in the next field.
             */
            private Integer logistics_order_status;
            private String logistics_order_status_des;
            /**
             * Dates and times are kept as plain Strings. The sample's shipped_time is empty, so an
             * empty string rather than null can mark a missing time.
             */
            private String create_time;
            private String shipped_time;
            /**
             * Display amount as text, for example "¥0.1"; this class never parses it.
             */
            private String amount;
            /**
             * Stored as reported, not computed from product_list, and nothing here keeps it equal
             * to the sum of the lines' num values.
             */
            private Integer total_product_num;
            private Integer user_address_id;
            /**
             * Primitive int, so it defaults to 0 when absent. It sits beside amount_float as a
             * numeric form and a text form of the amount, and nothing here keeps the two in step.
             */
            private int amount_int;
            private String amount_float;
            /**
             * status and status_des are a second code-and-text pair, separate from the logistics
             * pair; the code defaults to 0.
             */
            private int status;
            private String status_des;

            /**
             * Primitive int value; the used-integral count that follows comes in an int form and a
             * String form, like the amounts.
             */
            private int is_used_integral;
            private int used_integral_num_int;
            private String used_integral_num_float;
            /**
             * Primitive, so an absent value reads as 0.
             */
            private int pay_type_id;


            /**
             * A further order number, separate from logistics_order_no and not in the sample.
             */
            private String other_order_no;


            /**
             * Another int and String pair, this one for the original price.
             */
            private int original_price_int;
            private String original_price_float;
            /**
             * extend is text, while extend_wx below is an untyped Object.
             */
            private String extend;
            /**
             * Typed Object, so callers must check its runtime type before casting.
             */
            private Object extend_wx;


            /**
             * The lines of this order; the element type is the inner PoductBean.
             */
            private List<PoductBean> product_list;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getUser_id() {
                return user_id;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }

            public String getLogistics_order_no() {
                return logistics_order_no;
            }

            public void setLogistics_order_no(String logistics_order_no) {
                this.logistics_order_no = logistics_order_no;
            }

            public Integer getLogistics_order_status() {
                return logistics_order_status;
            }

            public void setLogistics_order_status(Integer logistics_order_status) {
                this.logistics_order_status = logistics_order_status;
            }

            public String getLogistics_order_status_des() {
                return logistics_order_status_des;
            }

            public void setLogistics_order_status_des(String logistics_order_status_des) {
                this.logistics_order_status_des = logistics_order_status_des;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShipped_time() {
                return shipped_time;
            }

            public void setShipped_time(String shipped_time) {
                this.shipped_time = shipped_time;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it show
             * up in this order.
             */
            public List<PoductBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<PoductBean> product_list) {
                this.product_list = product_list;
            }

            public Integer getTotal_product_num() {
                return total_product_num;
            }

            public void setTotal_product_num(Integer total_product_num) {
                this.total_product_num = total_product_num;
            }

            public Integer getUser_address_id() {
                return user_address_id;
            }

            public void setUser_address_id(Integer user_address_id) {
                this.user_address_id = user_address_id;
            }

            public int getAmount_int() {
                return amount_int;
            }

            public void setAmount_int(int amount_int) {
                this.amount_int = amount_int;
            }

            public String getAmount_float() {
                return amount_float;
            }

            public void setAmount_float(String amount_float) {
                this.amount_float = amount_float;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_des() {
                return status_des;
            }

            public void setStatus_des(String status_des) {
                this.status_des = status_des;
            }

            public int getIs_used_integral() {
                return is_used_integral;
            }

            public void setIs_used_integral(int is_used_integral) {
                this.is_used_integral = is_used_integral;
            }

            public int getUsed_integral_num_int() {
                return used_integral_num_int;
            }

            public void setUsed_integral_num_int(int used_integral_num_int) {
                this.used_integral_num_int = used_integral_num_int;
            }

            public String getUsed_integral_num_float() {
                return used_integral_num_float;
            }

            public void setUsed_integral_num_float(String used_integral_num_float) {
                this.used_integral_num_float = used_integral_num_float;
            }

            public int getPay_type_id() {
                return pay_type_id;
            }

            public void setPay_type_id(int pay_type_id) {
                this.pay_type_id = pay_type_id;
            }

            public String getOther_order_no() {
                return other_order_no;
            }

            public void setOther_order_no(String other_order_no) {
                this.other_order_no = other_order_no;
            }

            public int getOriginal_price_int() {
                return original_price_int;
            }

            public void setOriginal_price_int(int original_price_int) {
                this.original_price_int = original_price_int;
            }

            public String getOriginal_price_float() {
                return original_price_float;
            }

            public void setOriginal_price_float(String original_price_float) {
                this.original_price_float = original_price_float;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public Object getExtend_wx() {
                return extend_wx;
            }

            public void setExtend_wx(Object extend_wx) {
                this.extend_wx = extend_wx;
            }

            //内层对象
            public class PoductBean {

                /**
                 * PoductBean is non-static, so creating one outside ListBean needs an enclosing
                 * ListBean instance, as in order.new PoductBean(), and each line keeps a hidden
                 * reference to that order.
                 */
                private Integer id;
                /**
                 * Both id and product_id are boxed and read as null when absent.
                 */
                private Integer product_id;
                /**
                 * Unit price as display text, such as "¥0.1".
                 */
                private String buy_unit_price;
                /**
                 * Quantity of this line. It is boxed, so it is null when absent, and unboxing it
                 * for arithmetic then throws NullPointerException.
                 */
                private Integer num;
                private String product_name;
                private String small_image_url;
                /**
                 * Typed String despite its name, so numeric use needs parsing.
                 */
                private String buy_unit_price_int;
                /**
                 * Weight as text; not in the sample.
                 */
                private String total_weight;

                public String getTotal_weight() {
                    return total_weight;
                }

                public void setTotal_weight(String total_weight) {
                    this.total_weight = total_weight;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(Integer product_id) {
                    this.product_id = product_id;
                }

                public String getBuy_unit_price() {
                    return buy_unit_price;
                }

                public void setBuy_unit_price(String buy_unit_price) {
                    this.buy_unit_price = buy_unit_price;
                }

                public Integer getNum() {
                    return num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public String getSmall_image_url() {
                    return small_image_url;
                }

                public void setSmall_image_url(String small_image_url) {
                    this.small_image_url = small_image_url;
                }

                public String getBuy_unit_price_int() {
                    return buy_unit_price_int;
                }

                public void setBuy_unit_price_int(String buy_unit_price_int) {
                    this.buy_unit_price_int = buy_unit_price_int;
                }
            }


        }
    }
}
