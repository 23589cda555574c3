/*
 * Application subclass that, after the base startup runs, asks for push permission and starts the
 * JPush client with debug logging switched on.
 */
package com.lanritor.huoyunsiji

import cn.jpush.android.api.JPushInterface
import com.rennonor.common.base.BaseApplication

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        JPushInterface.requestPermission(this)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
    }
}
