/*
 * Receives the result of a WeChat login request and binds the returned WeChat account to the
 * signed-in user. onCreate hands the launching intent to the shared WX_API, which calls back onReq
 * or onResp on this activity. A successful SendAuth response carries a one-time code, which
 * getAccessToken exchanges for a token reply. Its openid is then posted by bindWx to the bind
 * endpoint together with the current user's id and type 2. Every outcome ends in a toast and
 * finish(), so the activity stays open only while the two requests are in flight.
 */
package com.lanritor.huoyunsiji.wxapi

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import com.hjq.toast.ToastUtils
import com.rennonor.common.base.BaseApplication
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.model.bean.BindWxBean
import com.rennonor.common.model.bean.WxAccessTokenBean
import com.rennonor.common.utils.GsonUtil
import com.lanritor.huoyunsiji.base.ConnectUrl
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.WX_API.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.d("赵六onReq()", "${req.openId}-----${req.transaction}")
    }

    override fun onResp(resp: BaseResp) {
        // Failed or cancelled responses stop here, before any network call and before the cast to
        // a login response below.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show("授权失败")
            finish()
            return
        }
        val code = (resp as SendAuth.Resp).code
        getAccessToken(code)
    }


    // Exchanges the auth code for an access token to obtain the user's openid
    private fun getAccessToken(code: String) {
        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$code&grant_type=authorization_code".httpGet().responseString { request: Request, response: Response, result: Result<String, FuelError> ->
            when (result) {
                is Result.Success -> {
                    val data = result.value
                    // Only the openid field of the token reply is used; the access token itself is
                    // not kept anywhere.
                    bindWx(GsonUtil.instance.fromJson(data, WxAccessTokenBean::class.java).openid)
                }
                is Result.Failure -> {
                    ToastUtils.show(result.error.message ?: "openid获取失败")
                    finish()
                }
            }
        }
    }

    private fun bindWx(openid: String) {
        // Sent as form parameters; user_id is read from the cached current user at the moment of
        // binding.
        ConnectUrl.URL_BIND_WX.httpPost(
            listOf(
                Pair("user_id", UserInfoManger.mInstance.userInfo.id), Pair("type", 2), Pair("openid", openid))
        ).responseString { request: Request, response: Response, result: Result<String, FuelError> ->
            when (result) {
                is Result.Success -> {
                    val data = result.value
                    ToastUtils.show(GsonUtil.instance.fromJson(data, BindWxBean::class.java).msg)
                    finish()
                }
                is Result.Failure -> {
                    ToastUtils.show(result.error.message ?: "服务器异常")
                    finish()
                }
            }
        }
    }
}
