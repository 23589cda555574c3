package com.rennonor.common.model.bean

import java.io.Serializable

/**
 *<pre>
 *    desc   : 用户信息
 *</pre>
 */

class UserInfoBean : Serializable {
    val count = 0 //接单数
    val counts = 0 //取单数
    var id = ""
    val name = ""
    val phone = ""
    /**
     * Vehicle type code held as a string; compare against "8", not 8.
     */
    val car_set_id =
        ""       /*车头类型：【1】平板车【2】高栏车【3】金杯车【4】12.5米高栏车【5】13米高栏车【6】17.5MM平板车【7】15米高栏车【8】冷藏车 【9】飞翼车【10】危险品专业运输 【11】鸡齐车【12】鸡身车**/
    val front_identity_documents = "" //车主身份证正面
    val back_identity_documents = "" //车主身份证反面
    val Idcard = ""
    val car_num = "" //车牌号
    val driving_book = "" //行驶证
    val driving_book_f = "" //行驶证
    /**
     * Flag codes here and below are strings, so compare with "0" or "1".
     */
    val is_prohibit = "" //是否禁运 0 不禁运 1禁运
    val create_time = ""
    val img = "" //头像地址
    val status = ""    //认证状态   0 待审核 1认证失败 2已认证
    val is_party = "" // ' 是否为加盟司机 0是 1否',
    val money = "" // '金钱',
    val company_name = "" // '公司名称',
    val imei = ""
    val is_adopt = "" //是否采纳 1是 0 否',
    val reason = "" //驳回原因',
    val type = ""        /*车头类型 */
    val hair_province_id = ""
    val hair_province_name = "" //出发省份
    val hair_city_id = ""
    val hair_city_name = "" //出发城市
    val collect_province_id = ""
    val collect_province_name = "" //到达省份
    val collect_city_id = ""
    val collect_city_name = "" //到达城市
    val car_name = ""  /*车头名称 */
    val length = ""     /*车头长度（单位）*/
    val model = ""      /*车型*/
    val rate = 0
    val takes_counts = 0
    @JvmField
    var isUserLogin = false
}
