/*
 * Holds a response as an integer code plus a list of order entries. Each entry is a flat record of
 * String fields and three int fields, reached only through getters and setters. No method
 * computes, validates or converts anything: every getter returns exactly what its setter last
 * stored. Each object field stays null and each int field stays 0 until set. The outer object and
 * its entries share no state beyond the entry references held in the list.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

public class OrderBean {

    /**
     * Stays 0 until setCode is called, so callers cannot tell an unset code from a code that
     * really is zero.
     */
    private int code;
    /**
     * Null until setData is called, so code that iterates the entries has to check for null first;
     * an empty list is kept as given.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this OrderBean for every holder.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry; being static, it can be created and filled without an enclosing OrderBean.
     * Every field except the ints settings_time, end_time and receipt is a String, the is_ fields
     * and id fields included. Checks on them are therefore text equality with equals, and any
     * arithmetic needs parsing first.
     */
    public static class DataBean {
        private String route_img;
        private String to_user_id;
        private String id;
        private String user_id;
        private String car_id;
        private String img;
        private String name;
        private String phone;
        /**
         * The city ids are Strings kept apart from the matching city name fields below; setting an
         * id never fills or changes a name.
         */
        private String hair_city_id;
        private String collect_city_id;
        private String hair_address;
        private String collect_address;
        private String company_name;
        private String wight;
        private String area;
        private String goods_name;
        private String order_sn;
        private String max_wight;
        private String max_area;
        /**
         * A String, not an int, so a status check must use equals against a String; comparing with
         * == would test identity, not content.
         */
        private String status;
        private String is_earnest;
        /**
         * A String held independently of the int receipt field declared further down; setting one
         * never changes the other.
         */
        private String is_receipt;
        private String user_name;
        private String damages;
        private String is_comment;
        private String is_comment_car;
        private String car_phone;
        private String type;
        private String is_phone;
        private String cancel_order_type;
        private String pay_status;
        private String hair_region_name;
        private String collect_region_name;
        private String is_appointment_car;
        private String is_appointment_users;
        private String hair_province_name;
        private String hair_city_name;
        private String collect_province_name;
        private String collect_city_name;
        private String courier;//代客下单名称
        /**
         * Both settings_time and end_time are int, so they read 0 when never set and cannot hold
         * anything above 2147483647.
         */
        private int settings_time;//预约时间
        private int end_time;//代客下单运输结束日期

        public String getIs_appointment_car() {
            return is_appointment_car;
        }

        public void setIs_appointment_car(String is_appointment_car) {
            this.is_appointment_car = is_appointment_car;
        }

        public String getIs_appointment_users() {
            return is_appointment_users;
        }

        public void setIs_appointment_users(String is_appointment_users) {
            this.is_appointment_users = is_appointment_users;
        }

        public String getHair_province_name() {
            return hair_province_name;
        }

        public void setHair_province_name(String hair_province_name) {
            this.hair_province_name = hair_province_name;
        }

        public String getHair_city_name() {
            return hair_city_name;
        }

        public void setHair_city_name(String hair_city_name) {
            this.hair_city_name = hair_city_name;
        }

        public String getCollect_province_name() {
            return collect_province_name;
        }

        public void setCollect_province_name(String collect_province_name) {
            this.collect_province_name = collect_province_name;
        }

        public String getCollect_city_name() {
            return collect_city_name;
        }

        public void setCollect_city_name(String collect_city_name) {
            this.collect_city_name = collect_city_name;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getWight() {
            return wight;
        }

        public void setWight(String wight) {
            this.wight = wight;
        }

        public String getMax_wight() {
            return max_wight;
        }

        public void setMax_wight(String max_wight) {
            this.max_wight = max_wight;
        }

        public String getIs_comment_car() {
            return is_comment_car;
        }

        public void setIs_comment_car(String is_comment_car) {
            this.is_comment_car = is_comment_car;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getDamages() {
            return damages;
        }

        public void setDamages(String damages) {
            this.damages = damages;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getMax_area() {
            return max_area;
        }

        public void setMax_area(String max_area) {
            this.max_area = max_area;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_earnest() {
            return is_earnest;
        }

        public void setIs_earnest(String is_earnest) {
            this.is_earnest = is_earnest;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getIs_receipt() {
            return is_receipt;
        }

        public void setIs_receipt(String is_receipt) {
            this.is_receipt = is_receipt;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        /**
         * Reads the int receipt field declared just below; Java lets a field be declared after the
         * methods that use it, so this placement changes nothing at runtime.
         */
        public int getReceipt() {
            return receipt;
        }

        public void setReceipt(int receipt) {
            this.receipt = receipt;
        }

        /**
         * Defaults to 0 and has no link in this class to the String is_receipt field.
         */
        private int receipt;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getHair_region_name() {
            return hair_region_name;
        }

        public void setHair_region_name(String hair_region_name) {
            this.hair_region_name = hair_region_name;
        }

        public String getCollect_region_name() {
            return collect_region_name;
        }

        public void setCollect_region_name(String collect_region_name) {
            this.collect_region_name = collect_region_name;
        }

        public String getHair_city_id() {
            return hair_city_id;
        }

        public void setHair_city_id(String hair_city_id) {
            this.hair_city_id = hair_city_id;
        }

        public String getCollect_city_id() {
            return collect_city_id;
        }

        public void setCollect_city_id(String collect_city_id) {
            this.collect_city_id = collect_city_id;
        }

        public String getHair_address() {
            return hair_address;
        }

        public void setHair_address(String hair_address) {
            this.hair_address = hair_address;
        }

        public String getCollect_address() {
            return collect_address;
        }

        public void setCollect_address(String collect_address) {
            this.collect_address = collect_address;
        }

        public String getCourier() {
            return courier;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        /**
         * Kept as text like the other flag-style fields, so a null here means it was never set
         * rather than any particular type.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getCancel_order_type() {
            return cancel_order_type;
        }

        public void setCancel_order_type(String cancel_order_type) {
            this.cancel_order_type = cancel_order_type;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getCar_phone() {
            return car_phone;
        }

        public void setCar_phone(String car_phone) {
            this.car_phone = car_phone;
        }

        /**
         * Returns the raw int with no conversion; 0 means either never set or an actual zero.
         */
        public int getSettings_time() {
            return settings_time;
        }

        public void setSettings_time(int settings_time) {
            this.settings_time = settings_time;
        }

        /**
         * Same as settings_time: the stored int is returned unchanged and defaults to 0.
         */
        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getRoute_img() {
            return route_img;
        }

        public void setRoute_img(String route_img) {
            this.route_img = route_img;
        }
    }
}
