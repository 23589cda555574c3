/*
 * Stores the logged-in driver as one JSON string under the key "user" in the private user_info
 * preferences. Every read parses the stored JSON again, so changes to a returned bean are lost
 * until the bean is assigned back. Every write serializes the whole bean. clearUserInfo removes
 * the key, so the next read returns an empty bean.
 */
package com.rennonor.common.core

import android.content.Context
import android.content.SharedPreferences

import com.rennonor.common.base.BaseApplication
import com.rennonor.common.model.bean.UserInfoBean
import com.rennonor.common.utils.GsonUtil

/**
 *<pre>
 *    desc   : 当前司机信息，以JSON存在SharedPreferences中，重启后仍保持登录
 *</pre>
 */
class UserInfoManger private constructor() {

    companion object {
        val mInstance: UserInfoManger by lazy { UserInfoManger() }
    }

    private val sp: SharedPreferences
        get() = BaseApplication.APPLICATION.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    /**
     * Never null: without a saved driver it is an empty bean (id "", isUserLogin false).
     * Java sees it as getUserInfo()/setUserInfo() below.
     */
    var userInfo: UserInfoBean
        @JvmName("userInfo") get() = sp.getString("user", null)
            ?.let { GsonUtil.instance.fromJson(it, UserInfoBean::class.java) } ?: UserInfoBean()
        @JvmName("userInfo") set(value) {
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so the next read already sees the new bean.
            sp.edit().putString("user", GsonUtil.instance.toJson(value)).apply()
        }

    fun getUserInfo(): UserInfoBean = userInfo

    fun setUserInfo(userInfo: UserInfoBean) {
        this.userInfo = userInfo
    }

    fun isLogin(): Boolean = userInfo.isUserLogin

    /**
     * 退出登录：忘记当前司机
     */
    fun clearUserInfo() {
        sp.edit().remove("user").apply()
    }
}
