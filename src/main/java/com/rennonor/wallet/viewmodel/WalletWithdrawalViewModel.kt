/*
 * Sends the wallet withdrawal requests over Fuel and pushes each reply to a LiveData for a screen
 * to observe. Every request method takes the same path: raise the shared loading flag (sendSms
 * skips this), build form parameters, and send with the Cookie header. In the callback it logs the
 * request, parses the body with Gson into an HttpResponse envelope, and posts either the
 * envelope's data or a fresh bean that carries only code and msg. Results and failures reach
 * observers on the same LiveData, and only a code of "200" marks success.
 */
package com.rennonor.wallet.viewmodel

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.rennonor.common.core.Constants
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.http.HttpResponse
import com.rennonor.common.http.RestSource
import com.rennonor.common.utils.GsonUtil
import com.rennonor.wallet.model.bean.WalletBankCardListBean
import com.rennonor.wallet.model.bean.WalletBankCheckSmsBean
import com.rennonor.wallet.model.bean.WalletBankSmsBean
import com.rennonor.wallet.model.bean.WalletBankWithdrawalBean
import com.rennonor.wallet.model.bean.WalletDeleteBankCardBean
import com.rennonor.wallet.model.bean.WalletWithdrawalTipsBean
import com.rennonor.wallet.model.bean.WalletZfbWithdrawalBean

/**
 * Holds one LiveData per request type so each screen action gets its own result stream. One
 * loading flag is shared by all of them.
 */
class WalletWithdrawalViewModel : ViewModel() {

    /**
     * These fields are declared var. Observers attach to an instance, so assigning a new
     * MutableLiveData after observe() would leave those observers on the old one.
     */
    var mWithdrawalTipsLiveData = MutableLiveData<WalletWithdrawalTipsBean>()
    var mZfbWithdrawalLiveData = MutableLiveData<WalletZfbWithdrawalBean>()
    var mBankCardListLiveData = MutableLiveData<WalletBankCardListBean>()
    var mBankSmsLiveData = MutableLiveData<WalletBankSmsBean>()
    var mBankCheckSmsLiveData = MutableLiveData<WalletBankCheckSmsBean>()
    /**
     * Gets the outcome of withdrawal(), whether that is the server's data bean or a bean with only
     * code and msg.
     */
    var mBankWithdrawalLiveData = MutableLiveData<WalletBankWithdrawalBean>()
    var mDeleteBankCardLiveData = MutableLiveData<WalletDeleteBankCardBean>()
    /**
     * Every method except sendSms sets this true before sending and false in both callback
     * branches. When calls overlap, the first one to finish clears it while the others are still
     * pending.
     */
    val mLoadingLiveData = MutableLiveData<Boolean>()
    //获取提现信息
    fun getWithdrawalTips(){
        // Set before the request is queued. Both branches of the callback clear it, so it is never
        // left on after a reply or an error.
        mLoadingLiveData.value = true
        // Sent as the GET query. user_id is read from the logged-in user at call time, and type is
        // fixed at 2 on every request in this class.
        val params = ArrayList<Pair<String, Any?>>()
        params.add("user_id" to UserInfoManger.mInstance.userInfo.id)
        params.add("type" to 2)
        "server/Refund/txMoney".httpGet(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    // Only the HTTP status code is logged here, never the body, so a failed parse
                    // leaves no trace of the reply in the log.
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    // Fuel's Result is either a Failure holding a FuelError or a Success holding
                    // the body string. Each branch posts exactly one bean.
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            // MutableLiveData.value may only be set on the main thread. This log
                            // records whether the callback is running there.
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            this.mLoadingLiveData.value = false
                            val walletWithdrawalTipsBean = WalletWithdrawalTipsBean()
                            // A transport failure reports code "2000"; a body that does not parse
                            // reads as an empty envelope with code "". Neither is "200", so
                            // observers take their failure path. The message falls back to the
                            // fixed text when the exception has none.
                            walletWithdrawalTipsBean.code = "2000"
                            walletWithdrawalTipsBean.msg = ex.message ?: "网络连接错误"
                            this.mWithdrawalTipsLiveData.value = walletWithdrawalTipsBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            // Called only when a body arrived, and before parsing. A reply that
                            // later fails to parse has therefore already passed through here.
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            // The anonymous TypeToken subclass keeps the generic argument at
                            // runtime, so Gson builds data as WalletWithdrawalTipsBean rather than
                            // a map.
                            val type = object : TypeToken<HttpResponse<WalletWithdrawalTipsBean>>() {}.type
                            // Malformed JSON makes fromJson throw, and an empty body makes it
                            // return null. runCatching plus the elvis turn both into a default
                            // HttpResponse, so the callback never crashes on bad input.
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletWithdrawalTipsBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            // Cleared before the result is posted, so the loading observer sees
                            // false before the result observer runs.
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            // Both tests are needed. For {"code":"200","data":null} the data check
                            // fails, and the code falls through to an empty bean that still
                            // carries code "200".
                            if (httpResponse.code == "200" && data != null) {
                                // The envelope's code and msg are copied onto the data bean, so
                                // observers read status and payload from one object.
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                this.mWithdrawalTipsLiveData.value = data
                                // Leaves only the lambda, which skips the fallback post below so a
                                // single value is emitted.
                                return@responseString
                            }
                            // Reached for any code other than "200". For example,
                            // {"code":"500","msg":"x"} yields a bean with code "500", msg "x" and
                            // no payload fields.
                            val walletWithdrawalTipsBean = WalletWithdrawalTipsBean()
                            walletWithdrawalTipsBean.code = httpResponse.code
                            walletWithdrawalTipsBean.msg = httpResponse.msg
                            this.mWithdrawalTipsLiveData.value = walletWithdrawalTipsBean
                        }
                    }
                }
    }

    /**
     * Posts an amount as form parameters with the same user_id and type as the tips request. The
     * reply goes to mZfbWithdrawalLiveData.
     */
    fun zfbWithdrawal(money: Double){
        mLoadingLiveData.value = true
        val params = ArrayList<Pair<String, Any?>>()
        params.add("user_id" to UserInfoManger.mInstance.userInfo.id)
        params.add("type" to 2)
        // The Double is passed unchecked. Zero, a negative amount or one larger than the balance
        // reaches the server unchanged.
        params.add("money" to money)
        "server/Refund/addYueMoney".httpPost(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            this.mLoadingLiveData.value = false
                            val walletZfbWithdrawalBean = WalletZfbWithdrawalBean()
                            // Uses the same fixed failure code as every other method, so a single
                            // check against "200" in an observer covers transport errors too.
                            walletZfbWithdrawalBean.code = "2000"
                            walletZfbWithdrawalBean.msg = ex.message ?: "网络连接错误"
                            this.mZfbWithdrawalLiveData.value = walletZfbWithdrawalBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            // As in the other methods, this runs only on the success branch. A
                            // transport failure never reaches it.
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val type = object : TypeToken<HttpResponse<WalletZfbWithdrawalBean>>() {}.type
                            // A body whose data fields have unexpected JSON types also throws
                            // inside fromJson and ends up as the default envelope.
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletZfbWithdrawalBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            // A withdrawal counts as done only with code "200" and a non-null data
                            // object. A "200" without data posts a bean that has no payload.
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                this.mZfbWithdrawalLiveData.value = data
                                return@responseString
                            }
                            val walletZfbWithdrawalBean = WalletZfbWithdrawalBean()
                            walletZfbWithdrawalBean.code = httpResponse.code
                            walletZfbWithdrawalBean.msg = httpResponse.msg
                            this.mZfbWithdrawalLiveData.value = walletZfbWithdrawalBean
                        }
                    }
                }
    }

    /**
     * Fetches the user's bank cards with a GET. On success the parsed list bean is posted; on any
     * failure a bean with only code and msg is posted.
     */
    fun getBankCardList(){
        mLoadingLiveData.value = true
        val params = ArrayList<Pair<String, Any?>>()
        params.add("user_id" to UserInfoManger.mInstance.userInfo.id)
        // Same two parameters as getWithdrawalTips, so both requests identify the user the same
        // way.
        params.add("type" to 2)
        "server/bank/index".httpGet(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            this.mLoadingLiveData.value = false
                            val walletBankCardListBean = WalletBankCardListBean()
                            walletBankCardListBean.code = "2000"
                            walletBankCardListBean.msg = ex.message ?: "网络连接错误"
                            this.mBankCardListLiveData.value = walletBankCardListBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            // The TypeToken differs per method, and it alone decides which bean
                            // class Gson builds for data.
                            val type = object : TypeToken<HttpResponse<WalletBankCardListBean>>() {}.type
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBankCardListBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                // Replaces the whole list value. Observers receive the new bean,
                                // not a change merged into the old one.
                                this.mBankCardListLiveData.value = data
                                return@responseString
                            }
                            val walletBankCardListBean = WalletBankCardListBean()
                            walletBankCardListBean.code = httpResponse.code
                            walletBankCardListBean.msg = httpResponse.msg
                            this.mBankCardListLiveData.value = walletBankCardListBean
                        }
                    }
                }
    }
    //删除银行卡
    fun deleteBankCard(bankCardId: String){
        // Unlike the other requests, this one identifies the card only by id and sends no user_id.
        mLoadingLiveData.value = true
        val params = ArrayList<Pair<String, Any?>>()
        // bankCardId is sent as given. An empty or unknown id is left for the server to reject
        // through its code.
        params.add("id" to bankCardId)
        params.add("type" to 2)
        "server/bank/delete".httpDelete(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            this.mLoadingLiveData.value = false
                            val walletDeleteBankCardBean = WalletDeleteBankCardBean()
                            // A network error after the request left the device cannot tell
                            // whether the card was deleted. The bean only reports the transport
                            // error.
                            walletDeleteBankCardBean.code = "2000"
                            walletDeleteBankCardBean.msg = ex.message ?: "网络连接错误"
                            this.mDeleteBankCardLiveData.value = walletDeleteBankCardBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val type = object : TypeToken<HttpResponse<WalletDeleteBankCardBean>>() {}.type
                            // DELETE replies are parsed the same way. A body with no data yields
                            // the fallback bean even when the code is "200".
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletDeleteBankCardBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                // Only mDeleteBankCardLiveData changes. mBankCardListLiveData is
                                // not updated by a delete.
                                this.mDeleteBankCardLiveData.value = data
                                return@responseString
                            }
                            val walletDeleteBankCardBean = WalletDeleteBankCardBean()
                            walletDeleteBankCardBean.code = httpResponse.code
                            walletDeleteBankCardBean.msg = httpResponse.msg
                            this.mDeleteBankCardLiveData.value = walletDeleteBankCardBean
                        }
                    }
                }
    }

    /**
     * Asks the server to send a code to the phone stored for the current user. It never touches
     * mLoadingLiveData in either branch, so the loading state stays as it was while this runs.
     */
    fun sendSms(){
        val params = ArrayList<Pair<String, Any?>>()
        // The phone is read from UserInfoManger at call time, so a later change to the stored
        // number affects only later requests.
        params.add("phone" to UserInfoManger.mInstance.userInfo.phone)
        params.add("type" to 2)
        "server/bank/send_code".httpGet(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val walletBankSmsBean = WalletBankSmsBean()
                            walletBankSmsBean.code = "2000"
                            walletBankSmsBean.msg = ex.message ?: "网络连接错误"
                            // This branch posts the failure bean without changing loading, in line
                            // with the start of the method.
                            this.mBankSmsLiveData.value = walletBankSmsBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val type = object : TypeToken<HttpResponse<WalletBankSmsBean>>() {}.type
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBankSmsBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            // Unlike the other methods, nothing resets loading here, because it
                            // was never raised.
                            val data = httpResponse.data
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                this.mBankSmsLiveData.value = data
                                return@responseString
                            }
                            val walletBankSmsBean = WalletBankSmsBean()
                            walletBankSmsBean.code = httpResponse.code
                            walletBankSmsBean.msg = httpResponse.msg
                            this.mBankSmsLiveData.value = walletBankSmsBean
                        }
                    }
                }
    }

    /**
     * Sends the code the user typed together with the stored phone, and posts the server's answer
     * to mBankCheckSmsLiveData.
     */
    fun checkSms(smsCode: String){
        mLoadingLiveData.value = true
        val params = ArrayList<Pair<String, Any?>>()
        params.add("phone" to UserInfoManger.mInstance.userInfo.phone)
        // smsCode is sent unchanged. An empty string is still sent, and the server's code decides
        // the result.
        params.add("code" to smsCode)
        params.add("type" to 2)
        "server/bank/check_code".httpGet(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            this.mLoadingLiveData.value = false
                            val walletBankCheckSmsBean = WalletBankCheckSmsBean()
                            walletBankCheckSmsBean.code = "2000"
                            walletBankCheckSmsBean.msg = ex.message ?: "网络连接错误"
                            this.mBankCheckSmsLiveData.value = walletBankCheckSmsBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val type = object : TypeToken<HttpResponse<WalletBankCheckSmsBean>>() {}.type
                            // A "200" with data is the only case that delivers the server's own
                            // bean. Every other outcome is rebuilt from code and msg.
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBankCheckSmsBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            // Observers should test code rather than field values, since fallback
                            // beans leave payload fields at their defaults.
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                this.mBankCheckSmsLiveData.value = data
                                return@responseString
                            }
                            val walletBankCheckSmsBean = WalletBankCheckSmsBean()
                            walletBankCheckSmsBean.code = httpResponse.code
                            walletBankCheckSmsBean.msg = httpResponse.msg
                            this.mBankCheckSmsLiveData.value = walletBankCheckSmsBean
                        }
                    }
                }
    }

    /**
     * Requests a bank withdrawal of withdrawalPrice to the card bankCardId, using POST form
     * parameters.
     */
    fun withdrawal(withdrawalPrice: Double,bankCardId: String){
        mLoadingLiveData.value = true
        val params = ArrayList<Pair<String, Any?>>()
        params.add("user_id" to UserInfoManger.mInstance.userInfo.id)
        params.add("type" to 2)
        // The amount goes under trn_amt and the card under bank_id, whereas zfbWithdrawal sends
        // its amount as money.
        params.add("trn_amt" to withdrawalPrice)
        params.add("bank_id" to bankCardId)

        "server/bank/cash".httpPost(params)
                .header("Cookie", Constants.PHPSESSID)
                .responseString { request, response, result ->
                    val responseData = "${request.method} ${request.url}"
                    val responseResult = response.statusCode.toString()
                    Log.d("请求数据", responseData)
                    Log.d("结果数据", responseResult)
                    when (result) {

                        is Result.Failure -> {
                            val ex = result.error
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            // The loading flag is cleared before the failure bean is posted, the
                            // same order as on the success branch.
                            this.mLoadingLiveData.value = false
                            val walletBankWithdrawalBean = WalletBankWithdrawalBean()
                            walletBankWithdrawalBean.code = "2000"
                            walletBankWithdrawalBean.msg = ex.message ?: "网络连接错误"
                            this.mBankWithdrawalLiveData.value = walletBankWithdrawalBean
                        }

                        is Result.Success -> {
                            val jsonData = result.value
                            RestSource.setCookie(response)
                            Log.d(TAG, "当前所在线程->" + (Looper.getMainLooper() == Looper.myLooper()))
                            val type = object : TypeToken<HttpResponse<WalletBankWithdrawalBean>>() {}.type
                            val httpResponse = runCatching { GsonUtil.instance.fromJson<HttpResponse<WalletBankWithdrawalBean>>(jsonData, type) }.getOrNull() ?: HttpResponse()
                            // Clearing loading only after parsing means the spinner stays up while
                            // Gson reads the body.
                            this.mLoadingLiveData.value = false
                            val data = httpResponse.data
                            // For {"code":"200","data":{...}}, data is posted with code "200". For
                            // {"code":"200"} with no data, a bare bean with code "200" is posted
                            // instead.
                            if (httpResponse.code == "200" && data != null) {
                                data.code = httpResponse.code
                                data.msg = httpResponse.msg
                                this.mBankWithdrawalLiveData.value = data
                                return@responseString
                            }
                            // The fallback bean carries the server's msg, which can be null if the
                            // envelope had none.
                            val walletBankWithdrawalBean = WalletBankWithdrawalBean()
                            walletBankWithdrawalBean.code = httpResponse.code
                            walletBankWithdrawalBean.msg = httpResponse.msg
                            this.mBankWithdrawalLiveData.value = walletBankWithdrawalBean
                        }
                    }
                }
    }

    /**
     * Holds the log tag used by the thread check in every callback.
     */
    companion object {

        /**
         * Used only by the main-thread log lines. The request and status lines use their own tags.
         */
        private const val TAG = "jdoe"
    }

}
