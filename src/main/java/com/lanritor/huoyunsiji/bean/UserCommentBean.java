/*
 * Holds a page of ratings nested as data inside data, so the list is getData().getData(). Every
 * field, including the time and the rating type, is a string, so readers must parse create_time
 * before turning it into a date and compare type as text.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 评价列表（USERCOMMENT）：{"code":200,"data":{"data":[{...}]}}
 */
public class UserCommentBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One rating. create_time is seconds as text; type "1" good, "2" middle, "3" bad.
         */
        public static class DataBean {
            private String name;
            private String phone;
            private String img;
            private String goods_name;
            private String length;
            private String car_name;
            private String model;
            private String content;
            /**
             * Seconds as text: parse it and multiply by 1000 for the milliseconds Java time
             * classes expect, for example "60" becomes 60000L.
             */
            private String create_time;
            private String type;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getImg() {
                return img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getLength() {
                return length;
            }

            public String getCar_name() {
                return car_name;
            }

            public String getModel() {
                return model;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
