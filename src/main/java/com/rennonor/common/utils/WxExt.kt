/*
 * Sends WeChat payment and login authorization requests through the shared BaseApplication.WX_API
 * instance. Both public methods first check that WeChat is installed and new enough. If the check
 * fails, they show a short toast and return without sending anything. Otherwise they build the SDK
 * request, fill its fields and pass it to sendReq.
 */
package com.rennonor.common.utils

import android.app.Activity
import android.widget.Toast

import com.rennonor.common.base.BaseApplication
import com.rennonor.common.model.bean.WxResultBean
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 *@Description 微信支付、授权登录 ktx
 */
object WxExt {

    //检测是否安装微信
    private fun isWxAppInstalledAndSupported(msgApi: IWXAPI): Boolean {
        // Both conditions must hold. The same payment version threshold also guards login, so a
        // WeChat version that supports login but not payment is still rejected.
        return msgApi.isWXAppInstalled && msgApi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }

    /**
     * @param context Activity context
     * @param bean 返回参数实体
     * @param extData 自定义扩展语
     */
    @JvmOverloads
    fun payWx(context: Activity, bean: WxResultBean, extData: String = "CarRentalOrderPay") {
        if (!isWxAppInstalledAndSupported(BaseApplication.WX_API)) {
            Toast.makeText(context, "检测到您未安装微信或您的微信版本过低，请检查！", Toast.LENGTH_SHORT).show()
            return
        }

        // Each field is copied from bean unchanged.
        val req = PayReq()
        //微信开放平台审核通过的应用APPID
        req.appId = bean.appid
        //微信支付分配的商家号
        req.partnerId = bean.partnerid
        //预支付订单号
        req.prepayId = bean.prepayid
        //随机串，防重发
        req.nonceStr = bean.noncestr
        //时间戳，防重发
        req.timeStamp = bean.timestamp
        //商家根据微信开放平台文档对数据做的签名
        req.sign = bean.sign
        //扩展字段
        req.packageValue = bean.packageX
        BaseApplication.WX_API.sendReq(req)
    }

    /**
     * 授权登录
     * @param context Activity context
     */
    fun oAuthWx(context: Activity) {
        if (!isWxAppInstalledAndSupported(BaseApplication.WX_API)) {
            Toast.makeText(context, "检测到您未安装微信或您的微信版本过低，请检查！", Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req()
        //state 用于保持请求和回调的状态，授权请求后原样带回给第三方
        req.scope = "snsapi_userinfo"
        // The state value is constant, so every authorization request carries the same marker.
        req.state = "jjfc_wx_auth"
        BaseApplication.WX_API.sendReq(req)
    }
}
