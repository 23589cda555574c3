/*
 * Extends BaseBean with a public data list of DataBean entries. Each entry holds one record's
 * strings (vehicle name, goods name, weight, area, names, phone, company name, image, distance,
 * and the hair_ and collect_ province, city, region and address fields) plus two int counters,
 * counts and rate. Every DataBean field is public and also has a getter and setter that read and
 * write that same field, so direct access and accessor calls are interchangeable. No value is
 * parsed or checked: the strings and remarks start as null and the two ints start at 0.
 */
package com.lanritor.huoyunsiji.bean;

import com.rennonor.common.base.BaseBean;

import java.util.List;

public class CurrentDaySourceBean extends BaseBean {

    /**
     * Public and null until assigned; this class adds only this list on top of what BaseBean
     * provides.
     */
    public List<DataBean> data;

    /**
     * Unlike the other beans here, its fields are public, so code may bypass the setters; no
     * setter does more than assign, so nothing is skipped that way, but any logic placed in a
     * setter would not run on direct writes.
     */
    public static class DataBean {

        public String car_name;
        public String fahuotime;
        public String oid;
        public String hair_city_name;
        public String hair_province_name;
        public String collect_province_name;
        public String collect_city_name;
        public String user_phone;
        /**
         * wight is kept exactly as named; like distance and area it is a string, so any arithmetic
         * or sorting on it requires the caller to parse it and to handle non-numeric text.
         */
        public String wight;
        public String user_name;
        public String name;
        /**
         * Declared as Object rather than String, so it can hold any type, including null; readers
         * must check the runtime type before casting.
         */
        public Object remarks;
        public String company_name;
        public String img;
        public String id;
        public String area;
        public String goods_name;
        public String hair_region_name;
        public String collect_region_name;
        public String type;
        public String hair_address;
        public String collect_address;
        public String distance;
        /**
         * counts and rate are primitive ints, so records without them read as 0, and unlike the
         * string fields they can never be null.
         */
        public int counts;
        public int rate;

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getFahuotime() {
            return fahuotime;
        }

        public void setFahuotime(String fahuotime) {
            this.fahuotime = fahuotime;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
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

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getWight() {
            return wight;
        }

        public void setWight(String wight) {
            this.wight = wight;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw Object with no conversion, so a caller expecting text must handle both
         * null and non-String values.
         */
        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getRate() {
            return rate;
        }

        /**
         * No range check is applied, so negative or very large rates are stored unchanged.
         */
        public void setRate(int rate) {
            this.rate = rate;
        }
    }
}
