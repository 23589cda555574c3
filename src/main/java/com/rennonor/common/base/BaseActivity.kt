/*
 * Gives activities a common base. onCreate configures the status and navigation bars through one
 * ImmersionBar builder, then calls empty hooks in a fixed order: intent data, views, view model,
 * LiveData observers, data. Subclasses override these hooks. The activity keeps at most one
 * progress HUD, replacing any one still showing, and dismisses it in onDestroy. Status layout
 * click callbacks do nothing unless overridden.
 */
package com.rennonor.common.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.rennonor.common.R
import com.rennonor.common.utils.showProgressDialog
import com.kaopiz.kprogresshud.KProgressHUD

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 *
 *      page: Activity基类
 */
abstract class BaseActivity(val contentLayoutId: Int) : AppCompatActivity(contentLayoutId),
    OnStatusChildClickListener {

    protected lateinit var mActivity: Activity

    protected lateinit var mContext: Context

    /**
     * Built in onCreate before any hook runs. setStatusBarColor and setFullScreen both reuse it,
     * so calling either before onCreate throws because the lateinit is unset.
     */
    protected lateinit var mImmersionBar: ImmersionBar

    /**
     * Last HUD returned by showProgressDialog, kept so it can be replaced or dismissed; null until
     * showProgress is first called.
     */
    private var kProgressHUD: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fitsSystemWindows(true) is the default here; setFullScreen turns it off and makes the
        // status bar transparent instead.
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
        mActivity = this
        mContext = this
        // Must follow the mImmersionBar assignment because setStatusBarColor reads it; its init()
        // call applies the settings.
        setStatusBarColor(R.color.white)
        // Intent data is read before views are built, and the view model is created before
        // observeLiveData subscribes and initData loads.
        initIntentData()
        initView()
        initViewModel()
        observeLiveData()
        initData()
    }


    /**
     * 初始化状态栏颜色
     */
    open fun setStatusBarColor(@ColorRes statusBarColor: Int) {
        mImmersionBar.statusBarColor(statusBarColor).statusBarDarkFont(true).init()
        // On OPPO devices below Android M the bar is set again with an alpha of 0.2f as the second
        // statusBarDarkFont argument.
        if (Build.MANUFACTURER.contains("OPPO") || Build.MANUFACTURER.contains("oppo")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mImmersionBar.statusBarColor(statusBarColor).statusBarDarkFont(true, 0.2f).init()
            }
        }
    }

    /**
     * 设置全屏
     */
    open fun setFullScreen() {
        // Any exception is only logged, so a failure leaves the earlier bar settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                mImmersionBar.fitsSystemWindows(false).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).transparentStatusBar().init()
            } catch (e: Exception) {
                Log.e("wangc", e.message ?: "")
            }
        }
    }

    /**
     * 初始化
     */
    protected open fun initView() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 初始化屏幕传参数
     */
    protected open fun initIntentData() {}

    /**
     * 初始化viewModel
     */
    protected open fun initViewModel() {}

    /**
     * 响应数据
     */
    protected open fun observeLiveData() {}

    /**
     * 等待动画 false为不可取消，true可取消
     */
    open fun showProgress(cancel: Boolean = true) {
        // A HUD still showing is dismissed before its reference is overwritten, so only one is on
        // screen; cancel = true lets the user dismiss it.
        if (kProgressHUD != null && kProgressHUD!!.isShowing) kProgressHUD?.dismiss()
        kProgressHUD = this.showProgressDialog(cancel)

    }

    /**
     * 隐藏进度框
     */
    open fun hideProgress() {
        // Does nothing if no HUD was ever created or it is already hidden.
        if (kProgressHUD != null && kProgressHUD!!.isShowing) kProgressHUD?.dismiss()
    }

    open fun initStatusLayout(v: View): StatusLayoutManager.Builder {
        return StatusLayoutManager.Builder(v)
    }

    override fun onEmptyChildClick(view: View) {}

    override fun onErrorChildClick(view: View) {}

    override fun onCustomerChildClick(view: View) {}

    override fun onDestroy() {
        // Dismisses the HUD before the activity's window goes away.
        hideProgress()
        super.onDestroy()
    }
}
