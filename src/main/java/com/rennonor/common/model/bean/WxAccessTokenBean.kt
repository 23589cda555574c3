/*
 * Read-only strings from a WeChat access token response, all defaulting to empty, with toString
 * listing all six.
 */
package com.rennonor.common.model.bean

import com.rennonor.common.base.BaseBean

/**
 *<pre>
 *    desc   : 微信返回的token
 *</pre>
 */
class WxAccessTokenBean : BaseBean() {

    val access_token: String = ""
    /**
     * expires_in is held as a string, so any numeric use must parse it.
     */
    val expires_in: String = ""
    val refresh_token: String = ""
    val openid: String = ""
    val scope: String = ""
    val unionid: String = ""


    override fun toString(): String {
        return "WxAccessTokenBean(access_token='$access_token', expires_in='$expires_in', refresh_token='$refresh_token', openid='$openid', scope='$scope', unionid='$unionid')"
    }
}
