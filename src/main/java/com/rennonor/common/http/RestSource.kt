/*
 * Sends HTTP requests through Fuel's shared FuelManager and turns each JSON reply into one call on
 * an HttpCallback. init configures the shared manager, and request paths resolve against the base
 * path it sets. Each request sends the stored Constants.PHPSESSID as its Cookie header. Each reply
 * that Fuel reports as a success then passes through setCookie, which can replace that value, so
 * the session carries from one reply into the next request. httpPost, httpFile, httpGet and
 * httpDelete expect an HttpResponse envelope wrapping a T, while httpOldPost parses the body as T
 * itself.
 */
package com.rennonor.common.http

import android.os.Looper
import android.util.Log
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.rennonor.common.base.BaseBean
import com.rennonor.common.core.Constants
import com.rennonor.common.utils.GsonUtil
import java.io.File
import java.io.IOException
import java.net.Proxy

/**
 * HTTP服务
 */
object RestSource {

    /**
     * Changes the process-wide FuelManager.instance, so it affects every Fuel request in the app,
     * not only those made here; it should run once before any request method. The base path comes
     * from the system property when it is set, and falls back to the built-in default otherwise.
     */
    fun init() {
        // All request paths are relative to this base URL, the same server setting as ConnectUrl.
        // NO_PROXY sends requests directly, bypassing any system proxy.
        FuelManager.instance.basePath = System.getProperty("huoyun.server", "https://api.example/")
        FuelManager.instance.proxy = Proxy.NO_PROXY
    }

    /**
     * POST请求
     */
    inline fun <reified T : BaseBean> httpPost(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        callback: HttpCallback<T>
    ) {
        // The Cookie value is read now, when the request is built, so a session that a reply still
        // in flight will store does not reach this request.
        val request = path.httpPost(parameters)
            .header("Cookie", Constants.PHPSESSID)
        //开始异步网络请求
        request.responseString { req, res, result ->
            Log.d("请求数据", "${req.method} ${req.url}")
            Log.d("结果数据", "${res.statusCode} ${res.url}")
            when (result) {
                //请求成功
                is Result.Success -> {
                    val resData = result.value
                    // The cookie is saved before the body is parsed, so even a reply whose
                    // envelope reports an error still updates the session.
                    setCookie(res)
                    // Logs true when the handler runs on the main thread; the callback below is
                    // invoked on that same thread, so UI work inside HttpCallback depends on it.
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    // Because the function is inline with a reified T, each call site gets its own
                    // copy, and this anonymous TypeToken subclass captures HttpResponse<T> with
                    // the concrete T, letting Gson build the data field as T.
                    val type = object : TypeToken<HttpResponse<T>>() {}.type
                    val response: HttpResponse<T> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<T>>(resData, type) }.getOrNull() ?: HttpResponse()
                    // A transport success only means a body arrived; the call counts as a success
                    // only when the envelope code is the string "200". An empty or non-JSON body
                    // reads as an empty envelope, so it goes to onFailed.
                    if (response.code == "200") {
                        // Before handing over the inner bean, the envelope's code and msg are
                        // copied onto it, so onSuccess receivers read them from T. A "200"
                        // envelope with null data falls through the elvis to onFailed with code
                        // "200".
                        response.data?.also {
                            it.code = response.code
                            it.msg = response.msg
                            callback.onSuccess(it)
                        } ?: callback.onFailed(response.code, response.msg)
                    } else {
                        callback.onFailed(response.code, response.msg)
                    }
                }
                //请求失败
                is Result.Failure -> {
                    val ex = result.error
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    // Anything Fuel reports as a failure ends here with code "2000" and the
                    // exception message, or a fixed text when the message is null; setCookie is
                    // not called on this path.
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
            }
        }
    }

    /**
     * POST请求
     * 接口处理方式旧的
     */
    inline fun <reified T : BaseBean> httpOldPost(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        callback: HttpCallback<T>
    ) {
        // Unlike httpPost, the body is read straight into T, so T itself must carry code and msg
        // at the top level and is passed to onSuccess whole.
        val request = path.httpPost(parameters)
            .header("Cookie", Constants.PHPSESSID)
        //开始异步网络请求
        request.responseString { req, res, result ->
            Log.d("请求数据", "${req.method} ${req.url}")
            Log.d("结果数据", "${res.statusCode} ${res.url}")
            when (result) {
                //请求成功
                is Result.Success -> {
                    val resData = result.value
                    setCookie(res)
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    // A class literal is enough here because T is the top-level type. If the body
                    // is empty, not valid JSON for T, or parses to null, onFailed receives an
                    // empty code and an empty message instead of a default envelope.
                    val response = runCatching { GsonUtil.instance.fromJson(resData, T::class.java) }.getOrNull()
                        ?: return@responseString callback.onFailed("", "")
                    if (response.code == "200") {
                        callback.onSuccess(response)
                    } else {
                        callback.onFailed(response.code, response.msg)
                    }
                }
                //请求失败
                is Result.Failure -> {
                    val ex = result.error
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
            }
        }
    }

    /**
     * 文件上传
     */
    @Throws(IOException::class)
    inline fun <reified T : BaseBean> httpFile(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        file: File,
        callback: HttpCallback<T>
    ) {
        // Builds a multipart upload whose parameters go as form parts and whose file goes as a
        // single part named "img". The reply is then handled with the same envelope rules as
        // httpPost.
        val request = path.httpUpload(parameters)
            .add(FileDataPart(file, name = "img"))
            .header("Cookie", Constants.PHPSESSID)
        //开始异步网络请求
        request.responseString { req, res, result ->
            Log.d("请求数据", "${req.method} ${req.url}")
            Log.d("结果数据", "${res.statusCode} ${res.url}")
            when (result) {
                //请求成功
                is Result.Success -> {
                    val resData = result.value
                    setCookie(res)
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    val type = object : TypeToken<HttpResponse<T>>() {}.type
                    val response: HttpResponse<T> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<T>>(resData, type) }.getOrNull() ?: HttpResponse()
                    // Same rule as httpPost: success needs code "200" and non-null data, and
                    // anything else, including an unparseable body, goes to onFailed.
                    if (response.code == "200") {
                        response.data?.also {
                            it.code = response.code
                            it.msg = response.msg
                            callback.onSuccess(it)
                        } ?: callback.onFailed(response.code, response.msg)
                    } else {
                        callback.onFailed(response.code, response.msg)
                    }
                }
                //请求失败
                is Result.Failure -> {
                    val ex = result.error
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
            }
        }
    }

    /**
     * GET请求
     */
    inline fun <reified T : BaseBean> httpGet(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        callback: HttpCallback<T>
    ) {
        // For GET, Fuel encodes the parameters into the URL's query string rather than a request
        // body.
        val request = path.httpGet(parameters)
            .header("Cookie", Constants.PHPSESSID)
        //开始异步网络请求
        request.responseString { req, res, result ->
            Log.d("请求数据", "${req.method} ${req.url}")
            Log.d("结果数据", "${res.statusCode} ${res.url}")
            when (result) {
                //请求成功
                is Result.Success -> {
                    val resData = result.value
                    setCookie(res)
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    val type = object : TypeToken<HttpResponse<T>>() {}.type
                    val response: HttpResponse<T> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<T>>(resData, type) }.getOrNull() ?: HttpResponse()
                    // A body that cannot be parsed becomes an empty HttpResponse, so its code is
                    // not "200" and it takes the onFailed branch.
                    if (response.code == "200") {
                        response.data?.also {
                            it.code = response.code
                            it.msg = response.msg
                            callback.onSuccess(it)
                        } ?: callback.onFailed(response.code, response.msg)
                    } else {
                        callback.onFailed(response.code, response.msg)
                    }
                }
                //请求失败
                is Result.Failure -> {
                    val ex = result.error
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
            }
        }
    }

    /**
     * DELETE请求
     */
    inline fun <reified T : BaseBean> httpDelete(
        path: String,
        parameters: List<Pair<String, Any?>>? = null,
        callback: HttpCallback<T>
    ) {
        // The reply goes through the same cookie, parsing and envelope steps as httpGet, and only
        // the HTTP method differs.
        val request = path.httpDelete(parameters)
            .header("Cookie", Constants.PHPSESSID)
        //开始异步网络请求
        request.responseString { req, res, result ->
            Log.d("请求数据", "${req.method} ${req.url}")
            Log.d("结果数据", "${res.statusCode} ${res.url}")
            when (result) {
                //请求成功
                is Result.Success -> {
                    val resData = result.value
                    setCookie(res)
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    val type = object : TypeToken<HttpResponse<T>>() {}.type
                    val response: HttpResponse<T> =
                        runCatching { GsonUtil.instance.fromJson<HttpResponse<T>>(resData, type) }.getOrNull() ?: HttpResponse()
                    // Success still depends on the envelope code "200" and not on the HTTP status
                    // alone.
                    if (response.code == "200") {
                        response.data?.also {
                            it.code = response.code
                            it.msg = response.msg
                            callback.onSuccess(it)
                        } ?: callback.onFailed(response.code, response.msg)
                    } else {
                        callback.onFailed(response.code, response.msg)
                    }
                }
                //请求失败
                is Result.Failure -> {
                    val ex = result.error
                    Log.d("RestSource", "当前所在线程->${Looper.getMainLooper() == Looper.myLooper()}")
                    callback.onFailed("2000", ex.message ?: "网络连接错误")
                }
            }
        }
    }

    /**
     * 保存响应中 Set-Cookie 的会话标识
     */
    fun setCookie(res: Response) {
        // Fuel returns a collection for a header name, empty when the header is absent, so a reply
        // without Set-Cookie leaves the stored session unchanged.
        val header = res.headers["Set-Cookie"]
        if (header.isEmpty()) {
            return
        }
        // Only the first Set-Cookie header is used, and only its text before the first ';', the
        // name=value pair, so attributes such as path are dropped. For example, "sid=xyz; path=/"
        // stores "sid=xyz", which every later request sends as its Cookie header.
        val phpSessIdSt = header.first().split(";")
        if (phpSessIdSt.isNotEmpty()) {
            Constants.PHPSESSID = phpSessIdSt[0]
        }
    }
}
