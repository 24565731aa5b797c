/*
 * Holds one product's gallery images, name, thumbnail, material, HTML detail and two prices in
 * cents. Every field is read-only.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

import java.util.List;

/**
 * An assignment (履约) product. The product sits under data.infoDataBean.
 */
public class ExtractGoodsDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private infoDataBean infoDataBean;

        public infoDataBean getInfoDataBean() {
            return infoDataBean;
        }

        public static class infoDataBean {
            /**
             * A list of image URLs, unlike the single small_image_url.
             */
            private List<String> image_url;
            private String name;
            private String small_image_url;
            /**
             * In cents.
             */
            private int market_price;
            /**
             * In cents: what is left to pay.
             */
            private int price;
            private String material;
            /**
             * HTML.
             */
            private String detail;

            public List<String> getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            /**
             * Cents: 19900 stands for 199.00 once divided by 100.
             */
            public int getMarket_price() {
                return market_price;
            }

            public int getPrice() {
                return price;
            }

            public String getMaterial() {
                return material;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
