/*
 * Holds two parts of one response: a summary of one order and a list of selectable tags. Both sit
 * under an outer data key, so the order is reached as getData().getData() and the tags as
 * getData().getDes(). The classes are read-only and keep every value as the raw string sent.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 评价弹窗（GOODSCOMMENT）：{"code":200,"data":{"data":{订单},"des":[{"id","describe"}]}}
 */
public class GoodscommentBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DataBean data;
        private List<DesBean> des;

        public DataBean getData() {
            return data;
        }

        public List<DesBean> getDes() {
            return des;
        }

        /**
         * Province and city names come in pairs, one pair for the hair end and one for the collect
         * end. create_time is kept as the unformatted string.
         */
        public static class DataBean {
            private String img;
            private String hair_province_name;
            private String hair_city_name;
            private String collect_province_name;
            private String collect_city_name;
            private String create_time;

            public String getImg() {
                return img;
            }

            public String getHair_province_name() {
                return hair_province_name;
            }

            public String getHair_city_name() {
                return hair_city_name;
            }

            public String getCollect_province_name() {
                return collect_province_name;
            }

            public String getCollect_city_name() {
                return collect_city_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * 评价标签
         */
        public static class DesBean {
            /**
             * id identifies the tag and describe holds the text shown for it.
             */
            private String id;
            private String describe;

            public String getId() {
                return id;
            }

            public String getDescribe() {
                return describe;
            }
        }
    }
}
