/*
 * Holds the vehicle types as id and car_name pairs. Unlike the other beans its entries have
 * setters, so code can build or change them after parsing.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 车型列表（GOODSCARSET）：{"code":200,"data":[{"id":"1","car_name":"平板车"}]}
 */
public class CarsetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String car_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }
    }
}
