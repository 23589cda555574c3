/*
 * Read-only holder for one vehicle's details. Unlike most of the list beans it also keeps the
 * response code next to data.
 */
package com.lanritor.huoyunsiji.bean;

/**
 * 车辆详情（USERGETCARNAVIGATION）：{"code":200,"data":{"id","carword","carnumber","cartype",...}}
 */
public class CarDeatilBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a string, including the weight, size and axis ones, so any arithmetic or
     * comparison needs parsing and has to cope with null or non-numeric text.
     */
    public static class DataBean {
        private String id;
        private String carword;
        private String carnumber;
        private String cartype;
        private String carkg;
        private String cariskg;
        private String carlong;
        private String carwide;
        private String carhigh;
        private String axisnumber;

        public String getId() {
            return id;
        }

        public String getCarword() {
            return carword;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public String getCartype() {
            return cartype;
        }

        public String getCarkg() {
            return carkg;
        }

        public String getCariskg() {
            return cariskg;
        }

        public String getCarlong() {
            return carlong;
        }

        public String getCarwide() {
            return carwide;
        }

        public String getCarhigh() {
            return carhigh;
        }

        public String getAxisnumber() {
            return axisnumber;
        }
    }
}
