/*
 * Sets up app-wide services once per process at startup. It stores the Application in a companion
 * field for static access, then initialises toasts, NoHttp with long timeouts and retries,
 * RestSource, ARouter, Bugly and the WeChat API. Bugly uploads only from the process whose name,
 * read from /proc, matches the package name. APPLICATION and WX_API are lateinit, so reading them
 * before onCreate throws.
 */
package com.rennonor.common.base

import android.app.Application
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.ToastBlackStyle
import com.rennonor.common.http.RestSource
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yanzhenjie.nohttp.InitializationConfig
import com.yanzhenjie.nohttp.Logger
import com.yanzhenjie.nohttp.NoHttp

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

abstract class BaseApplication : Application() {
    companion object {
        lateinit var WX_API: IWXAPI
        lateinit var APPLICATION: Application
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because ToastUtils and initARouter read it.
        APPLICATION = this
        ToastUtils.init(APPLICATION, ToastBlackStyle(this))
        NoHttp.initialize(
            InitializationConfig.newBuilder(this)
                .connectionTimeout(100000)
                .readTimeout(100000)
                .retry(10)
                .build()
        )
        Logger.setDebug(true)
        Logger.setTag("NoHttpSample")
        RestSource.init()
        initARouter()
        initBugly()
        initWxApi()
    }

    private fun initARouter() {
        ARouter.init(APPLICATION)
    }

    private fun initBugly() {
        // 获取当前包名
        val packageName = applicationContext.packageName
        // 获取当前进程名
        val processName = getProcessName(Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(applicationContext)
        // A null name from a failed read also counts as the upload process, so reports still go
        // out.
        strategy.setUploadProcess(processName == null || processName == packageName)

        Beta.autoCheckUpgrade = true

        // Upgrade checks start 1000 ms, one second, after init.
        Beta.initDelay = 1000L

        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // 初始化Bugly
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * 获取进程名
     */
    private fun getProcessName(pid: Int): String? {
        // Reads only the first line of /proc/<pid>/cmdline. The trim drops every character at or
        // below a space, including NUL padding, and returns null on any error.
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            processName
        } catch (throwable: Throwable) {
            System.err.println(Log.getStackTraceString(throwable))
            null
        } finally {
            try {
                // Close errors are only printed and don't change the returned name.
                reader?.close()
            } catch (exception: IOException) {
                System.err.println(Log.getStackTraceString(exception))
            }
        }
    }

    private fun initWxApi() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        WX_API = WXAPIFactory.createWXAPI(APPLICATION, "YOUR_WX_APP_ID", true)

        // 将应用的APP_ID注册到微信
        WX_API.registerApp("YOUR_WX_APP_ID")
    }
}
