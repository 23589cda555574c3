/*
 * Fetches the current user's bound account and submits a new binding over HTTP, publishing each
 * outcome to LiveData for the screen to observe. Each call raises the shared loading flag and
 * builds parameters from the user id. It sends them with the session cookie and parses the JSON
 * envelope into HttpResponse. It then routes to a local callback that lowers the flag and posts
 * one bean. Success and failure land in the same LiveData, so observers must read the bean's code
 * to tell them apart.
 */
package com.rennonor.wallet.viewmodel

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.rennonor.common.core.Constants
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.http.HttpCallback
import com.rennonor.common.http.HttpResponse
import com.rennonor.common.http.RestSource
import com.rennonor.common.utils.GsonUtil
import com.rennonor.wallet.model.bean.WalletBindZfbBean
import com.rennonor.wallet.model.bean.WalletGetBindZfbBean

class WalletBindZfbViewModel : ViewModel() {
    /**
     * Holds either the server's bean or, on failure, a default-constructed bean with only code and
     * msg set.
     */
    var mGetBindZfbLiveData = MutableLiveData<WalletGetBindZfbBean>()
    var mBindZfbLiveData = MutableLiveData<WalletBindZfbBean>()
    /**
     * Shared by both requests: each call sets it true and each outcome sets it false. With both
     * calls in flight, the first to finish clears it while the other is still pending.
     */
    val mLoadingLiveData = MutableLiveData<Boolean>()

    fun getBindZfb() {
        mLoadingLiveData.value = true
        // The user id is read when the call is made; type is fixed at 2 here and in bindZfb.
        val list = mutableListOf<Pair<String, Any?>>().apply {
            add("user_id" to UserInfoManger.mInstance.userInfo.id)
            add("type" to 2)
        }
        val callback = object : HttpCallback<WalletGetBindZfbBean> {
            override fun onSuccess(data: WalletGetBindZfbBean) {
                mLoadingLiveData.value = false
                mGetBindZfbLiveData.value = data
            }

            override fun onFailed(code: String, msg: String) {
                // Only code and msg are filled; every other field keeps whatever the no-argument
                // constructor gives it.
                var bean = WalletGetBindZfbBean()
                bean.code = code
                bean.msg = msg
                mLoadingLiveData.value = false
                mGetBindZfbLiveData.value = bean
            }
        }

        "server/Refund/getzfb".httpGet(list).header(
            "Cookie", Constants.PHPSESSID
        ).responseString { request, response, result ->
            // Log only the URL and status so the session cookie stays out of the log
            Log.d("请求数据", request.url.toString())
            Log.d("结果数据", response.statusCode.toString())
            // Each branch ends in exactly one callback call. The callbacks assign LiveData.value,
            // which is accepted only on the main thread, and the log lines record whether this
            // handler runs there.
            when (result) {
                is Result.Failure -> {
                    val ex = result.error
                    Log.d(
                        "wangc",
                        "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}"
                    )
                    // Transport failures get the local code "2000" rather than a server code; a
                    // null exception message falls back to a fixed text.
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
                is Result.Success -> {
                    val data = result.value
                    // The cookie is passed to RestSource before parsing, so it is kept even if the
                    // body then fails to parse.
                    RestSource.setCookie(response)
                    Log.d(
                        "wangc",
                        "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}"
                    )
                    val type = object :
                        TypeToken<HttpResponse<WalletGetBindZfbBean>>() {}.type
                    val responseBean: HttpResponse<WalletGetBindZfbBean> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletGetBindZfbBean>>(data, type) }.getOrNull() ?: HttpResponse()
                    if (responseBean.code == "200") {
                        if (responseBean.data != null) {
                            // The envelope status is copied into the bean so one LiveData value
                            // carries both; a bean sent through onSuccess therefore has code
                            // "200".
                            responseBean.data.code = responseBean.code
                            responseBean.data.msg = responseBean.msg
                            callback.onSuccess(responseBean.data)
                        } else {
                            // A "200" envelope without data is reported as a failure that still
                            // carries code "200". For example, {"code":"200","msg":"ok"} posts an
                            // otherwise empty bean with code "200" and msg "ok".
                            callback.onFailed(responseBean.code, responseBean.msg)
                        }
                    } else {
                        callback.onFailed(responseBean.code, responseBean.msg)
                    }

                }
            }
        }
    }

    /**
     * Sends the given name and number with the user id and type 2. Fuel's httpPost puts these
     * pairs in a form-encoded body rather than the URL. Response handling matches getBindZfb, with
     * results going to mBindZfbLiveData.
     */
    fun bindZfb(zfbName: String, zfbNum: String) {
        mLoadingLiveData.value = true
        val list = mutableListOf<Pair<String, Any?>>().apply {
            add("user_id" to UserInfoManger.mInstance.userInfo.id)
            add("type" to 2)
            add("zfbname" to zfbName)
            add("zfbnumber" to zfbNum)
        }
        val callback = object : HttpCallback<WalletBindZfbBean> {
            override fun onSuccess(data: WalletBindZfbBean) {
                mLoadingLiveData.value = false
                mBindZfbLiveData.value = data
            }

            override fun onFailed(code: String, msg: String) {
                var bean = WalletBindZfbBean()
                bean.code = code
                bean.msg = msg
                mLoadingLiveData.value = false
                mBindZfbLiveData.value = bean
            }
        }

        "server/Refund/bindingzfb".httpPost(list).header(
            "Cookie", Constants.PHPSESSID
        ).responseString { request, response, result ->
            // Log only the URL and status so the session cookie stays out of the log
            Log.d("请求数据", request.url.toString())
            Log.d("结果数据", response.statusCode.toString())
            when (result) {
                is Result.Failure -> {
                    val ex = result.error
                    Log.d(
                        "wangc",
                        "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}"
                    )
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
                is Result.Success -> {
                    val data = result.value
                    RestSource.setCookie(response)
                    Log.d(
                        "wangc",
                        "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}"
                    )
                    val type = object :
                        TypeToken<HttpResponse<WalletBindZfbBean>>() {}.type
                    val responseBean: HttpResponse<WalletBindZfbBean> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBindZfbBean>>(data, type) }.getOrNull() ?: HttpResponse()
                    if (responseBean.code == "200") {
                        if (responseBean.data != null) {
                            responseBean.data.code = responseBean.code
                            responseBean.data.msg = responseBean.msg
                            callback.onSuccess(responseBean.data)
                        } else {
                            callback.onFailed(responseBean.code, responseBean.msg)
                        }
                    } else {
                        callback.onFailed(responseBean.code, responseBean.msg)
                    }

                }
            }
        }
    }
}
