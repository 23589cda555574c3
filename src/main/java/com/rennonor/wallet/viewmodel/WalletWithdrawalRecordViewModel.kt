/*
 * Loads the current user's withdrawal records over HTTP and publishes the result to LiveData. The
 * loading flag is raised, then a GET carries the user id and the session cookie. The JSON envelope
 * is parsed, and a local callback lowers the flag and posts either the server's bean or a bean
 * holding only an error code and message. Observers must check the bean's code to tell success
 * from failure.
 */
package com.rennonor.wallet.viewmodel

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.rennonor.common.core.Constants
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.http.HttpCallback
import com.rennonor.common.http.HttpResponse
import com.rennonor.common.http.RestSource
import com.rennonor.common.utils.GsonUtil
import com.rennonor.wallet.model.bean.WalletWithdrawalRecordBean

class WalletWithdrawalRecordViewModel : ViewModel() {
    /**
     * Receives both outcomes; a failure bean has only code and msg set.
     */
    var mWalletWithdrawalRecordLiveData = MutableLiveData<WalletWithdrawalRecordBean>()
    val mLoadingLiveData = MutableLiveData<Boolean>()

    fun getWithdrawalRecord() {
        mLoadingLiveData.value = true
        val list = mutableListOf<Pair<String, Any?>>().apply {
            add("user_id" to UserInfoManger.mInstance.userInfo.id)
            // The user id is read at call time, so the request reflects whoever is logged in then.
            add("type" to 2)
        }
        val callback = object : HttpCallback<WalletWithdrawalRecordBean> {
            override fun onSuccess(data: WalletWithdrawalRecordBean) {
                mLoadingLiveData.value = false
                mWalletWithdrawalRecordLiveData.value = data
            }

            override fun onFailed(code: String, msg: String) {
                var bean = WalletWithdrawalRecordBean()
                bean.code = code
                bean.msg = msg
                mLoadingLiveData.value = false
                mWalletWithdrawalRecordLiveData.value = bean
            }
        }

        "server/refund/getWithdrawal".httpGet(list).header(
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
                    // "2000" marks a transport failure, distinct from codes the server returns.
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
                        TypeToken<HttpResponse<WalletWithdrawalRecordBean>>() {}.type
                    val responseBean: HttpResponse<WalletWithdrawalRecordBean> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletWithdrawalRecordBean>>(data, type) }.getOrNull() ?: HttpResponse()
                    if (responseBean.code == "200") {
                        if (responseBean.data != null) {
                            responseBean.data.code = responseBean.code
                            responseBean.data.msg = responseBean.msg
                            callback.onSuccess(responseBean.data)
                        } else {
                            // Code "200" without data still goes to onFailed, so the posted bean
                            // carries code "200" but no records.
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
