/*
 * Wraps the detail of one order in three levels. The top object extends BaseBean and exposes a
 * public Data field, Data exposes a public DataBean named info, and DataBean holds the order's
 * fields behind getters and setters. Reading any value walks data, then info, then a getter, and
 * the first two are null until assigned. Nothing here validates or converts: most fields are
 * Strings, count, counts and rate are ints defaulting to 0, and cargo_img is a list of Strings.
 */
package com.lanritor.huoyunsiji.bean;

import com.rennonor.common.base.BaseBean;

import java.util.List;

/**
 * Adds only the public data field on top of whatever BaseBean supplies.
 */
public class OrderDeatilBean extends BaseBean {


    /**
     * Public with no accessors, so callers read and assign it directly; it stays null until
     * assigned.
     */
    public Data data;


    /**
     * Holds every detail field of one order; being static, it can be created on its own and placed
     * into Data.info.
     */
    public static class DataBean {
        private String beizhu;
        /**
         * Unlike OrderBean's int code, this code is a String inside the detail entry itself, so
         * comparisons use equals.
         */
        private String code;
        private String collect_distance;
        private String order_sn;
        private String remarks;
        private String hair_province_name;
        private String hair_city_name;
        private String hair_region_name;
        private String collect_province_name;
        private String collect_city_name;
        private String collect_region_name;
        /**
         * Money amounts are Strings, so summing or comparing them needs parsing first. Null or
         * non-numeric text would fail only at that parse, never when set here.
         */
        private String earnest_money;
        private String freight_money;
        private String wight;
        /**
         * car_name, cname and carname are three distinct fields with their own accessors; setting
         * one leaves the other two unchanged.
         */
        private String car_name;
        private String status;
        private String name;
        private String user_phone;
        private String car_phone;
        private String img;
        private String area;
        private String pay_status;
        private String additional;
        private String is_receipt;
        private String is_comment;
        /**
         * Public with no getter or setter, unlike its private neighbours, so it is read and
         * written directly as a field.
         */
        public String is_deposit_refused;
        private String car_num;

        private String goods_name;

        /**
         * length and max_length are separate Strings; nothing here checks one against the other.
         */
        private String length;

        private String max_length;

        private String model;

        private String consignee_name;

        private String consignee_phone;

        private String hair_city_id;

        private String collect_city_id;

        private String hair_address;

        private String collect_address;

        /**
         * Another money value held as text; parse before doing arithmetic with it.
         */
        private String period_money;

        private String courier;

        private String car_id;

        private String damages;

        private String type;

        private String company_name;
        private String user_name;
        private String is_phone;
        private String cancel_order_type;
        /**
         * Independent of car_name and carname; see the note on car_name.
         */
        private String cname;
        /**
         * max_wight and max_area are Strings like wight and area; no relation between the max and
         * plain values is enforced.
         */
        private String max_wight;
        private String max_area;
        private String pay_money;
        private String distance;
        /**
         * The coordinate fields are plain Strings; nothing here parses them or checks their range.
         */
        private String lng1;
        private String lat1;
        private String lng2;
        private String lat2;
        /**
         * Stored as text, so it is not recomputed from any other field when those change.
         */
        private String sum;
        private String special;

        /**
         * Null until setCargo_img is called; the getter returns this same list, so edits through
         * it change this object.
         */
        private List<String> cargo_img;//货物图片
        /**
         * count and counts are separate ints; both, like rate, default to 0 when never set.
         */
        private int count;
        private int counts;
        private int rate;
        private String route_img;//代客下单路线图
        /**
         * A single String rather than a list, so nothing in this class splits it into items.
         */
        private String goodslistdata;//货物清单
        private String zhuangxie;//装卸方式
        private String carname;//车辆名称


        public String getCarname() {
            return carname;
        }

        public void setCarname(String carname) {
            this.carname = carname;
        }

        public String getGoodslistdata() {
            return goodslistdata;
        }

        public void setGoodslistdata(String goodslistdata) {
            this.goodslistdata = goodslistdata;
        }

        public String getZhuangxie() {
            return zhuangxie;
        }

        public void setZhuangxie(String zhuangxie) {
            this.zhuangxie = zhuangxie;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCollect_distance() {
            return collect_distance;
        }

        public void setCollect_distance(String collect_distance) {
            this.collect_distance = collect_distance;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public String getHair_region_name() {
            return hair_region_name;
        }

        public void setHair_region_name(String hair_region_name) {
            this.hair_region_name = hair_region_name;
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

        public String getWight() {
            return wight;
        }

        public void setWight(String wight) {
            this.wight = wight;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getCar_phone() {
            return car_phone;
        }

        public void setCar_phone(String car_phone) {
            this.car_phone = car_phone;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getAdditional() {
            return additional;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

        public String getIs_receipt() {
            return is_receipt;
        }

        public void setIs_receipt(String is_receipt) {
            this.is_receipt = is_receipt;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getMax_length() {
            return max_length;
        }

        public void setMax_length(String max_length) {
            this.max_length = max_length;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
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

        public String getPeriod_money() {
            return period_money;
        }

        public void setPeriod_money(String period_money) {
            this.period_money = period_money;
        }

        public String getCourier() {
            return courier;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getDamages() {
            return damages;
        }

        public void setDamages(String damages) {
            this.damages = damages;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        /**
         * A single String, distinct from img and from the cargo_img list. Being declared among the
         * methods still leaves it null until setImgs is called.
         */
        private String imgs;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getMax_wight() {
            return max_wight;
        }

        public void setMax_wight(String max_wight) {
            this.max_wight = max_wight;
        }

        public String getMax_area() {
            return max_area;
        }

        public void setMax_area(String max_area) {
            this.max_area = max_area;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLng1() {
            return lng1;
        }

        public void setLng1(String lng1) {
            this.lng1 = lng1;
        }

        public String getLat1() {
            return lat1;
        }

        public void setLat1(String lat1) {
            this.lat1 = lat1;
        }

        public String getLng2() {
            return lng2;
        }

        public void setLng2(String lng2) {
            this.lng2 = lng2;
        }

        public String getLat2() {
            return lat2;
        }

        public void setLat2(String lat2) {
            this.lat2 = lat2;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a real zero.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getRoute_img() {
            return route_img;
        }

        public void setRoute_img(String route_img) {
            this.route_img = route_img;
        }

        public List<String> getCargo_img() {
            return cargo_img;
        }

        public void setCargo_img(List<String> cargo_img) {
            this.cargo_img = cargo_img;
        }
    }

    /**
     * Middle level of the wrapper: it holds one DataBean, unlike PeihuodatingBean.Data, whose info
     * is a list.
     */
    public static class Data {

        /**
         * Null until assigned, so code reaching detail fields through data.info must check both
         * data and info.
         */
        public DataBean info;
    }
}
