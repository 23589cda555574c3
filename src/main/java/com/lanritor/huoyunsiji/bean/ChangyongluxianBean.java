/*
 * Wraps an int code and an info string around one CommonBean, which holds two separate lists: fa
 * of FaBean and shou of ShouBean. FaBean and ShouBean carry the same fifteen string fields: an id,
 * a user_id, a type, and hair_ and collect_ province, city and region id/name pairs. They remain
 * separate types, so which list an entry belongs to is fixed by its type rather than by any field
 * value. As in the other beans, every accessor only stores or returns its field, with null (or 0
 * for code) until set.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

public class ChangyongluxianBean {

    /**
     * Defaults to 0 when never set, and nothing here distinguishes that from a stored 0.
     */
    private int code;
    private String info;
    /**
     * A single object rather than a list, unlike the common field in ChangyongBean; it is null
     * until setCommon runs, so getCommon().getFa() throws NullPointerException on an unpopulated
     * instance.
     */
    private CommonBean common;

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

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    /**
     * Shares its name with ChangyongBean.CommonBean, which is a row type, whereas this one holds
     * two lists; code that uses both must refer to them through their enclosing class.
     */
    public static class CommonBean {
        /**
         * fa and shou are independent: nothing ties their sizes or order together, and either may
         * be null, empty or populated on its own.
         */
        private List<FaBean> fa;
        private List<ShouBean> shou;

        /**
         * Returns the list reference held by the bean, so a caller that adds or removes items
         * changes the bean's contents.
         */
        public List<FaBean> getFa() {
            return fa;
        }

        public void setFa(List<FaBean> fa) {
            this.fa = fa;
        }

        public List<ShouBean> getShou() {
            return shou;
        }

        public void setShou(List<ShouBean> shou) {
            this.shou = shou;
        }

        /**
         * Field-for-field identical to ShouBean and to ChangyongBean.CommonBean, with no shared
         * supertype among them, so a field added to one is absent from the others unless it is
         * added there too.
         */
        public static class FaBean {

            private String id;
            /**
             * Location fields come in id/name pairs per level (province, city, region) for the
             * hair_ and collect_ groups; all are strings, so any numeric use of an id needs a
             * parse by the caller.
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
            /**
             * user_id and type are plain strings with no check on accepted values; any value,
             * including null, is stored as given.
             */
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

        /**
         * Mirrors FaBean with the same fifteen fields; because it is a separate class, a ShouBean
         * cannot go into the fa list or a FaBean into shou without a conversion that copies each
         * field across.
         */
        public static class ShouBean {

            private String id;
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

            /**
             * Like every accessor in these nested classes, this returns the stored field with no
             * defaulting, so an absent id comes back as null.
             */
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

            /**
             * Setters run independently of one another, so a partially filled ShouBean is a valid
             * state as far as this class is concerned.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
