/*
 * Holds every server endpoint as a string constant made by appending a path name to one base
 * address. The base is read from the huoyun.server system property when the class is first loaded,
 * with a built-in default otherwise. The property must therefore be set before any code touches
 * ConnectUrl, because changing it later leaves the constants as they were computed. Image paths
 * from responses are appended to REQUESTURL_IMAGE as they come.
 */
package com.lanritor.huoyunsiji.base;

/**
 * 接口地址：服务器地址取自系统属性 huoyun.server（服务端替身启动时设置），否则用占位地址
 */
public class ConnectUrl {

    /**
     * The base must end with a slash because endpoints are joined by plain concatenation: a base
     * of X/ gives X/loginlogin, while X without the slash would give Xloginlogin.
     */
    public static final String BASE = System.getProperty("huoyun.server", "https://api.example/");
    //图片
    public static final String REQUESTURL_IMAGE = BASE + "image/";

    //登录：发送验证码、验证码登录
    public static final String LOGINSEND_CODE = BASE + "loginsend_code";
    public static final String LOGINLOGIN = BASE + "loginlogin";
    //用户
    public static final String USERINDEX = BASE + "userindex";
    /**
     * Used by both the name/avatar form and the is_party form. Each posts user_id plus only the
     * field it edits.
     */
    public static final String USERUSER_EDIT = BASE + "useruser_edit";
    public static final String LOGINVERIFICATION = BASE + "loginverification";
    /**
     * Its response is read into CarDeatilBean.
     */
    public static final String USERGETCARNAVIGATION = BASE + "usergetcarnavigation";
    public static final String USERINSERTSAVECAR = BASE + "userinsertsavecar";
    public static final String URL_BIND_WX = BASE + "url_bind_wx";
    //货源
    public static final String GOODSDISTRIBUTION = BASE + "goodsdistribution";
    public static final String GOODSSOURCE = BASE + "goodssource";
    public static final String GOODSSTATE = BASE + "goodsstate";
    public static final String GOODSORDER_DETAILS = BASE + "goodsorder_details";
    public static final String GOODSMORE_DETAILS = BASE + "goodsmore_details";
    public static final String USERRECORD = BASE + "userrecord";
    /**
     * Its response is read into CarsetBean.
     */
    public static final String GOODSCARSET = BASE + "goodscarset";
    //订单
    public static final String USERMYORDER = BASE + "usermyorder";
    public static final String GOODSUPDATEORDERSTATUS = BASE + "goodsupdateorderstatus";
    public static final String GOODSCALL_PUSH = BASE + "goodscall_push";
    public static final String GOODSAGREEMENTS = BASE + "goodsagreements";
    public static final String GOODSAGREEMENT = BASE + "goodsagreement";
    public static final String LOGINTRUCK = BASE + "logintruck";
    //支付
    public static final String PAYGETMONEY = BASE + "paygetmoney";
    public static final String PAYYUEPAY = BASE + "payyuepay";
    public static final String PAYPAY = BASE + "paypay";
    public static final String PAYLISTORDERSTAUTS = BASE + "paylistorderstauts";
    public static final String PAYGETERWEIMAURL = BASE + "paygeterweimaurl";
    //评价
    public static final String USERCOMMENT = BASE + "usercomment";
    public static final String GOODSCOMMENT = BASE + "goodscomment";
    public static final String GOODSEVALUATE = BASE + "goodsevaluate";
    //常用路线
    public static final String GOODSCOMMONLYS = BASE + "goodscommonlys";
    public static final String GOODSCOMMON_ADDRESS = BASE + "goodscommon_address";
    public static final String GOODSCOMMON_DEL = BASE + "goodscommon_del";
    //服务
    public static final String LOGINREGION = BASE + "loginregion";
    public static final String SERVICEROTATION = BASE + "servicerotation";
    /**
     * Its response is read into KuhufuwuListBean, whose lists sit under law_dat instead of data.
     */
    public static final String LOGINCUSTOMER_SERVICE = BASE + "logincustomer_service";
    public static final String LOGINARTICLE = BASE + "loginarticle";
    public static final String LOGINFEED_BACK = BASE + "loginfeed_back";
    public static final String SERVICEREGULATIONS = BASE + "serviceregulations";
    public static final String SERVICEAID = BASE + "serviceaid";
    public static final String SERVICENEARBY = BASE + "servicenearby";
}
