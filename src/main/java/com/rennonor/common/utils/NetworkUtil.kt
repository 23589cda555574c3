/*
 * Reports whether the active network is connected, and treats a missing active network (null) as
 * offline.
 */
package com.rennonor.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * 当前是否有可用网络
     */
    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
