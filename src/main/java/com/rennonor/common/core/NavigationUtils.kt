/*
 * Starts screens in other modules by their class name strings, so this module needs none of those
 * classes at compile time. A wrong name shows up only when startActivity fails to find the
 * activity.
 */
package com.rennonor.common.core

import android.content.Intent

import com.rennonor.common.base.BaseApplication

/**
 *<pre>
 *    desc   : 跨模块页面跳转（按类名启动，公共模块不依赖app与钱包模块）
 *</pre>
 */
object NavigationUtils {

    fun goWalletActivity() {
        go(Intent().setClassName(BaseApplication.APPLICATION, "com.rennonor.wallet.views.activitys.WalletHomeActivity"))
    }

    /**
     * Back to the running main screen, which reloads the driver (onNewIntent reads user_id).
     */
    fun goMainActivity() {
        // CLEAR_TOP with SINGLE_TOP finishes the activities above a running main screen and
        // delivers this intent to it instead of creating a new one.
        go(Intent().setClassName(BaseApplication.APPLICATION, "com.lanritor.huoyunsiji.ui.activity.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("user_id", UserInfoManger.mInstance.userInfo.id))
    }

    private fun go(intent: Intent) {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        BaseApplication.APPLICATION.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
