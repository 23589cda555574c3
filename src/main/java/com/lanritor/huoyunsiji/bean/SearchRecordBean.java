/*
 * Holds a String code, an info text and a list of entries whose fields have the same names and
 * types as PeihuodatingBean.DataBean. Here every field is public with no accessors, and the list
 * sits directly in data, not under a nested info. remarks is an Object, so check its runtime type
 * before casting.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

public class SearchRecordBean {

    public String code;
    public String info;
    public List<DataBean> data;

    public static class DataBean {
        public String oid;
        public int counts;
        public int rate;
        public String id;
        public String img;
        public String name;
        public String distance;
        public String wight;
        public String area;
        public String hair_address;
        public String collect_address;
        public String hair_region_name;
        public String collect_region_name;
        public String company_name;
        public String user_name;
        public String user_phone;
        public Object remarks;
        public String type;
        public String goods_name;
        public String hair_city_name;
        public String collect_city_name;
        public String hair_province_name;
        public String collect_province_name;
        public String car_name;
        public String fahuotime;

    }
}
