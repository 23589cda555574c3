/*
 * Bundles four parts: an int code with an info string, a CarUsersBean (image, name, phone,
 * car_num), a UsersBean (image, type, phone, name, company name and address), and a DataBean with
 * the remaining fields. DataBean keeps goods and vehicle details, hair_ and collect_ location
 * names and addresses, delivery day, slot and time, freight and earnest money, appointment flags
 * and times, and a cargo_img list of strings. All parts are set and read independently. Any of the
 * three nested objects may be null while code and info are filled, so readers must check each
 * before use.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

public class HuowuXieyiBean {

    /**
     * car_users and users sit beside code, info and data at the top level rather than inside data,
     * so a caller needs both getData() and these getters to assemble one full record.
     */
    private CarUsersBean car_users;
    private UsersBean users;
    /**
     * Defaults to 0 when unset, and nothing in this class interprets the code or the info text.
     */
    private int code;
    private String info;
    private DataBean data;

    public CarUsersBean getCar_users() {
        return car_users;
    }

    public void setCar_users(CarUsersBean car_users) {
        this.car_users = car_users;
    }

    public UsersBean getUsers() {
        return users;
    }

    public void setUsers(UsersBean users) {
        this.users = users;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Four strings with no validation; phone and car_num are text, so formatting and leading zeros
     * are kept exactly as set.
     */
    public static class CarUsersBean {

        private String img;
        private String name;
        private String phone;
        private String car_num;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }
    }

    /**
     * Shares img, phone and name with CarUsersBean but is a separate type with extra fields;
     * neither extends the other, so code handling both must treat them separately.
     */
    public static class UsersBean {

        private String img;
        private String type;
        private String phone;
        private String name;
        private String company_name;
        private String company_address;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }
    }

    /**
     * Field declaration order differs from accessor order; since each accessor reads or writes
     * only its own field, the order has no effect on behaviour.
     */
    public static class DataBean {

        private String area;
        private String car_name;
        private String wight;
        private String goods_name;
        private String collect_address;
        private String hair_address;
        private String deliver_day;
        private String deliver_slot;
        private String deliver_time;
        /**
         * freight_money and earnest_money are strings, so any sum or comparison needs a parse by
         * the caller, which must itself handle null and non-numeric text.
         */
        private String freight_money;
        private String earnest_money;
        /**
         * The is_appointment_ flags are strings, not booleans, so their accepted values are not
         * enforced here and any check must compare the text.
         */
        private String is_appointment_car;
        private String is_appointment_users;
        /**
         * car_nums and car_num are two distinct fields with near-identical names and separate
         * accessors; setting one never changes the other.
         */
        private String car_nums;
        private String car_num;
        private String appointment;
        private String order_xy;
        /**
         * car_id and user_id are independent strings; nothing checks that they match car_users or
         * users, which are held separately at the top level.
         */
        private String car_id;
        private String appointment_car_time;
        /**
         * appointment_car_time, appointment_users_time and pay_time are strings with no date
         * parsing, so any ordering or arithmetic on them is left to the caller.
         */
        private String appointment_users_time;
        private String additional;
        private String pay_time;
        /**
         * Typed as Object, so it can carry any value; callers must check its runtime type before
         * casting.
         */
        private Object last_times;
        private String hair_province_name;
        private String hair_city_name;
        private String hair_region_name;
        private String collect_province_name;
        private String collect_city_name;
        private String collect_region_name;
        private String user_id;
        /**
         * Null until setCargo_img is called; the getter returns this same list, so callers should
         * check for null and expect that edits made through it alter the bean.
         */
        private List<String> cargo_img;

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

        public String getHair_region_name() {
            return hair_region_name;
        }

        public void setHair_region_name(String hair_region_name) {
            this.hair_region_name = hair_region_name;
        }

        public String getHair_address() {
            return hair_address;
        }

        public void setHair_address(String hair_address) {
            this.hair_address = hair_address;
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

        public String getCollect_region_name() {
            return collect_region_name;
        }

        public void setCollect_region_name(String collect_region_name) {
            this.collect_region_name = collect_region_name;
        }

        public String getCollect_address() {
            return collect_address;
        }

        public void setCollect_address(String collect_address) {
            this.collect_address = collect_address;
        }

        public String getEarnest_money() {
            return earnest_money;
        }

        public void setEarnest_money(String earnest_money) {
            this.earnest_money = earnest_money;
        }

        public String getFreight_money() {
            return freight_money;
        }

        public void setFreight_money(String freight_money) {
            this.freight_money = freight_money;
        }

        public String getOrder_xy() {
            return order_xy;
        }

        public void setOrder_xy(String order_xy) {
            this.order_xy = order_xy;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getWight() {
            return wight;
        }

        public void setWight(String wight) {
            this.wight = wight;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getAppointment() {
            return appointment;
        }

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public String getCar_nums() {
            return car_nums;
        }

        public void setCar_nums(String car_nums) {
            this.car_nums = car_nums;
        }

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

        public String getAppointment_car_time() {
            return appointment_car_time;
        }

        public void setAppointment_car_time(String appointment_car_time) {
            this.appointment_car_time = appointment_car_time;
        }

        public String getAppointment_users_time() {
            return appointment_users_time;
        }

        public void setAppointment_users_time(String appointment_users_time) {
            this.appointment_users_time = appointment_users_time;
        }

        public String getAdditional() {
            return additional;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        /**
         * Returns the raw Object unchanged; no conversion to a string or number is attempted.
         */
        public Object getLast_times() {
            return last_times;
        }

        public void setLast_times(Object last_times) {
            this.last_times = last_times;
        }

        /**
         * deliver_day, deliver_slot and deliver_time are stored as three separate strings; nothing
         * here combines them or checks that they agree.
         */
        public String getDeliver_day() {
            return deliver_day;
        }

        public void setDeliver_day(String deliver_day) {
            this.deliver_day = deliver_day;
        }

        public String getDeliver_slot() {
            return deliver_slot;
        }

        public void setDeliver_slot(String deliver_slot) {
            this.deliver_slot = deliver_slot;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(String deliver_time) {
            this.deliver_time = deliver_time;
        }

        /**
         * Each string in the list is stored as given, with no check on its content.
         */
        public List<String> getCargo_img() {
            return cargo_img;
        }

        public void setCargo_img(List<String> cargo_img) {
            this.cargo_img = cargo_img;
        }
    }
}
