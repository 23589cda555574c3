/*
 * Adds a bank card and loads the list of bank names through two HTTP calls, publishing each
 * outcome to LiveData that the UI observes. Each method sets the loading flag to true, sends its
 * request with the session cookie, and hands the response to a local HttpCallback. The response is
 * parsed as an HttpResponse envelope. A code of "200" with data goes to onSuccess; every other
 * case goes to onFailed, which sends a bean carrying only code and msg. Both paths set the loading
 * flag back to false, and both methods share that single flag.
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
import com.rennonor.wallet.model.bean.WalletAddBankCardBean
import com.rennonor.wallet.model.bean.WalletBankNameListBean

class WalletAddBankCardViewModel : ViewModel() {

    /**
     * Receives both real results and failure beans, so observers must check the bean's code rather
     * than assume success.
     */
    var mAddBankCardLiveData = MutableLiveData<WalletAddBankCardBean>()
    /**
     * Gets the same mix of successes and code/msg-only failure beans, from getBankNameList.
     */
    var mBankNameListLiveData = MutableLiveData<WalletBankNameListBean>()
    /**
     * Shared by both requests, so two overlapping calls cannot be told apart; the first to finish
     * clears it.
     */
    val mLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 添加银行卡
     */
    fun addBankCard(
        userName: String,
        bankName: String,
        bankBranchName: String,
        bankNmb: String
    ) {
        // Set before the request starts; each callback path clears it, including transport
        // failures.
        mLoadingLiveData.value = true
        // Pairs are sent as form parameters in insertion order. The user id is read from the
        // logged-in user singleton when the call is made.
        val bodyMap = ArrayList<Pair<String, Any>>()
        bodyMap.add(Pair("user_id", UserInfoManger.mInstance.userInfo.id))
        bodyMap.add(Pair("type", 2))
        bodyMap.add(Pair("acc_name", userName))
        bodyMap.add(Pair("bank_name", bankName))
        bodyMap.add(Pair("bank_addr", bankBranchName))
        bodyMap.add(Pair("bank_number", bankNmb))

        // Turns the parsed envelope into LiveData updates. Both branches clear loading before
        // publishing the bean.
        val callback = object : HttpCallback<WalletAddBankCardBean> {
            override fun onSuccess(data: WalletAddBankCardBean) {
                mLoadingLiveData.value = false
                mAddBankCardLiveData.value = data
            }

            override fun onFailed(code: String, msg: String) {
                // A fresh bean holds only the code and message, so its other fields keep their
                // defaults.
                val walletAddBankCardBean = WalletAddBankCardBean()
                walletAddBankCardBean.code = code
                walletAddBankCardBean.msg = msg
                mLoadingLiveData.value = false
                mAddBankCardLiveData.value = walletAddBankCardBean
            }
        }

        "server/bank/add".httpPost(bodyMap)
            .header("Cookie", Constants.PHPSESSID)
            .responseString { request, response, result ->
                Log.d("请求数据", "${request.method} ${request.url}")
                Log.d("结果数据", response.statusCode.toString())
                when (result) {
                    is Result.Success -> {
                        val value = result.value
                        // The cookie is saved before parsing, so it is stored even when the body
                        // fails to parse or reports an error code.
                        RestSource.setCookie(response)
                        // LiveData.setValue must run on the main thread, and this log records
                        // whether the callback is running there.
                        Log.d("debugtag", "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                        // The anonymous TypeToken keeps the generic argument, so Gson builds data
                        // as WalletAddBankCardBean instead of a map.
                        val type = object : TypeToken<HttpResponse<WalletAddBankCardBean>>() {}.type
                        // A parse exception is swallowed. It yields an empty HttpResponse, and
                        // that envelope's code then picks the failure branch.
                        val httpResponse: HttpResponse<WalletAddBankCardBean> =
                            runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletAddBankCardBean>>(value, type) }.getOrNull() ?: HttpResponse()
                        // The code is compared as a string: "200" succeeds, while "500" or a
                        // missing code goes to onFailed with the server's msg.
                        if (httpResponse.code == "200") {
                            // a successful response without data is reported as a failure
                            httpResponse.data?.let {
                                // Copies the envelope's status into the bean, so success beans
                                // carry the same code and msg fields as failure beans.
                                it.code = httpResponse.code
                                it.msg = httpResponse.msg
                                callback.onSuccess(it)
                            } ?: callback.onFailed(httpResponse.code, httpResponse.msg)
                        } else {
                            callback.onFailed(httpResponse.code, httpResponse.msg)
                        }
                    }
                    is Result.Failure -> {
                        Log.d("debugtag", "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                        // Transport errors get the code "2000" and fall back to a fixed message
                        // when the exception has none.
                        callback.onFailed("2000", result.error.message ?: "网络连接错误")
                    }
                }
            }
    }


    /**
     * @description: 银行名字列表
     */
    fun getBankNameList() {
        mLoadingLiveData.value = true
        // Sent as query parameters on a GET request, with the same fixed type value used in
        // addBankCard.
        val bodyMap = listOf(Pair("type", 2))
        val callback = object : HttpCallback<WalletBankNameListBean> {
            override fun onSuccess(data: WalletBankNameListBean) {
                mLoadingLiveData.value = false
                mBankNameListLiveData.value = data
            }

            override fun onFailed(code: String, msg: String) {
                val walletBankNameListBean = WalletBankNameListBean()
                walletBankNameListBean.code = code
                walletBankNameListBean.msg = msg
                mLoadingLiveData.value = false
                mBankNameListLiveData.value = walletBankNameListBean
            }
        }

        "server/bank/icon_list".httpGet(bodyMap)
            .header("Cookie", Constants.PHPSESSID)
            .responseString { request, response, result ->
                Log.d("请求数据", "${request.method} ${request.url}")
                Log.d("结果数据", response.statusCode.toString())
                when (result) {
                    is Result.Success -> {
                        val value = result.value
                        // Cookie handling, thread logging and parsing match addBankCard; only the
                        // target bean type differs.
                        RestSource.setCookie(response)
                        Log.d("debugtag", "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                        val type = object : TypeToken<HttpResponse<WalletBankNameListBean>>() {}.type
                        val httpResponse: HttpResponse<WalletBankNameListBean> =
                            runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBankNameListBean>>(value, type) }.getOrNull() ?: HttpResponse()
                        // Apart from the bean type, the same rules apply: only "200" with non-null
                        // data reaches onSuccess.
                        if (httpResponse.code == "200") {
                            // a successful response without data is reported as a failure
                            httpResponse.data?.let {
                                it.code = httpResponse.code
                                it.msg = httpResponse.msg
                                callback.onSuccess(it)
                            } ?: callback.onFailed(httpResponse.code, httpResponse.msg)
                        } else {
                            callback.onFailed(httpResponse.code, httpResponse.msg)
                        }
                    }
                    is Result.Failure -> {
                        Log.d("debugtag", "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                        // Network failures publish a list bean that has no data, carrying only the
                        // code "2000" and a message.
                        callback.onFailed("2000", result.error.message ?: "网络连接错误")
                    }
                }
            }
    }
}
