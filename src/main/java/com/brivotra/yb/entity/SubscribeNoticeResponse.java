/*
 * Holds a notice about subscription charges: an is_stop int, a title and three numbered lines,
 * each text paired with a _des text. The sample's lines state the charging rule: up to one month
 * is billed as one month, over a month up to half a year as half a year, and over half a year
 * below a year as one year. The class only carries this text and computes no fee.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class SubscribeNoticeResponse extends BaseResponse {


    /**
     * data : {"is_stop":2,"title":"认购的收费标准","title_des":"","small_title1":"1、小于一个月的按照一个月计费（含一个月）","small_title1_des":"","small_title2":"2、大于一个月小于半年的，按照半年计费(含半年)","small_title2_des":"","small_title3":"3、大于半年小于一年的，按照一年计费","small_title3_des":""}
     */

    private DataBean data;

    /**
     * Null when unset, so check it before reading the notice text.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * is_stop : 2
         * title : 认购的收费标准
         * title_des :
         * small_title1 : 1、小于一个月的按照一个月计费（含一个月）
         * small_title1_des :
         * small_title2 : 2、大于一个月小于半年的，按照半年计费(含半年)
         * small_title2_des :
         * small_title3 : 3、大于半年小于一年的，按照一年计费
         * small_title3_des :
         */

        private int is_stop;
        /**
         * Each text field has a matching _des field, and every _des is empty in the sample.
         */
        private String title;
        private String title_des;
        /**
         * Only three numbered lines have fields here, so a fourth line from the server would have
         * no place to go.
         */
        private String small_title1;
        private String small_title1_des;
        private String small_title2;
        private String small_title2_des;
        private String small_title3;
        private String small_title3_des;

        /**
         * Primitive int, 0 when absent; the sample gives 2.
         */
        public int getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(int is_stop) {
            this.is_stop = is_stop;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_des() {
            return title_des;
        }

        public void setTitle_des(String title_des) {
            this.title_des = title_des;
        }

        public String getSmall_title1() {
            return small_title1;
        }

        public void setSmall_title1(String small_title1) {
            this.small_title1 = small_title1;
        }

        public String getSmall_title1_des() {
            return small_title1_des;
        }

        public void setSmall_title1_des(String small_title1_des) {
            this.small_title1_des = small_title1_des;
        }

        public String getSmall_title2() {
            return small_title2;
        }

        public void setSmall_title2(String small_title2) {
            this.small_title2 = small_title2;
        }

        public String getSmall_title2_des() {
            return small_title2_des;
        }

        public void setSmall_title2_des(String small_title2_des) {
            this.small_title2_des = small_title2_des;
        }

        public String getSmall_title3() {
            return small_title3;
        }

        public void setSmall_title3(String small_title3) {
            this.small_title3 = small_title3;
        }

        public String getSmall_title3_des() {
            return small_title3_des;
        }

        public void setSmall_title3_des(String small_title3_des) {
            this.small_title3_des = small_title3_des;
        }
    }
}
