/*
 * Holds an int code, an info string and a list of CommonBean rows. Each row carries an id, a
 * user_id, a type and two parallel groups of province, city and region fields, one prefixed hair_
 * and one prefixed collect_, each kept as an id plus a name. Nothing here validates, parses or
 * derives a value: every getter returns exactly the reference or number last passed to its setter.
 * Every field starts as null, or 0 for code, until it is set.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

public class ChangyongBean {

    /**
     * Primitive int, so an instance that was never populated reports 0 rather than null, and
     * callers cannot tell an explicit 0 from an unset value.
     */
    private int code;
    private String info;
    /**
     * Null until setCommon is called; an empty list and a missing list are different states, so
     * readers should check for null before iterating.
     */
    private List<CommonBean> common;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * are visible through this bean.
     */
    public List<CommonBean> getCommon() {
        return common;
    }

    public void setCommon(List<CommonBean> common) {
        this.common = common;
    }

    /**
     * Has the same field set as ChangyongluxianBean.CommonBean.FaBean and ShouBean but is an
     * unrelated type, so instances cannot be passed between them; it also differs from
     * ChangyongluxianBean's own nested CommonBean, which has another shape, so code that uses both
     * needs qualified names.
     */
    public static class CommonBean {

        private String id;
        /**
         * Each hair_ and collect_ level is stored as a separate id string and name string; the
         * setters do not keep a pair consistent, so updating an id without its name leaves them
         * mismatched.
         */
        private String hair_province_id;
        private String hair_province_name;
        private String hair_city_id;
        private String hair_city_name;
        private String hair_region_id;
        private String hair_region_name;
        private String collect_province_id;
        private String collect_province_name;
        private String collect_city_id;
        private String collect_city_name;
        private String collect_region_id;
        private String collect_region_name;
        private String user_id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHair_province_id() {
            return hair_province_id;
        }

        public void setHair_province_id(String hair_province_id) {
            this.hair_province_id = hair_province_id;
        }

        public String getHair_province_name() {
            return hair_province_name;
        }

        public void setHair_province_name(String hair_province_name) {
            this.hair_province_name = hair_province_name;
        }

        public String getHair_city_id() {
            return hair_city_id;
        }

        public void setHair_city_id(String hair_city_id) {
            this.hair_city_id = hair_city_id;
        }

        public String getHair_city_name() {
            return hair_city_name;
        }

        public void setHair_city_name(String hair_city_name) {
            this.hair_city_name = hair_city_name;
        }

        public String getHair_region_id() {
            return hair_region_id;
        }

        public void setHair_region_id(String hair_region_id) {
            this.hair_region_id = hair_region_id;
        }

        public String getHair_region_name() {
            return hair_region_name;
        }

        public void setHair_region_name(String hair_region_name) {
            this.hair_region_name = hair_region_name;
        }

        public String getCollect_province_id() {
            return collect_province_id;
        }

        public void setCollect_province_id(String collect_province_id) {
            this.collect_province_id = collect_province_id;
        }

        public String getCollect_province_name() {
            return collect_province_name;
        }

        public void setCollect_province_name(String collect_province_name) {
            this.collect_province_name = collect_province_name;
        }

        public String getCollect_city_id() {
            return collect_city_id;
        }

        public void setCollect_city_id(String collect_city_id) {
            this.collect_city_id = collect_city_id;
        }

        public String getCollect_city_name() {
            return collect_city_name;
        }

        public void setCollect_city_name(String collect_city_name) {
            this.collect_city_name = collect_city_name;
        }

        public String getCollect_region_id() {
            return collect_region_id;
        }

        public void setCollect_region_id(String collect_region_id) {
            this.collect_region_id = collect_region_id;
        }

        public String getCollect_region_name() {
            return collect_region_name;
        }

        public void setCollect_region_name(String collect_region_name) {
            this.collect_region_name = collect_region_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
