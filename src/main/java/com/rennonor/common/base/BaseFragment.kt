/*
 * Gives fragments a common base. onAttach caches the host context and activity, and initView then
 * initData run once the view is created. It manages one progress HUD shown through the host
 * activity. Status layout click callbacks do nothing unless overridden.
 */
package com.rennonor.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.rennonor.common.utils.showProgressDialog
import com.kaopiz.kprogresshud.KProgressHUD

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

abstract class BaseFragment(val contentLayoutId: Int) : Fragment(contentLayoutId),
    OnStatusChildClickListener {
    lateinit var mContext: Context

    lateinit var mActivity: Activity

    private var kProgressHUD: KProgressHUD? = null

    protected open fun initStatusLayout(v: View): StatusLayoutManager.Builder {
        return StatusLayoutManager.Builder(v)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the constructor's layout is inflated, so views can be looked up here.
        initView()
        initData()
    }

    protected open fun initView() {}

    protected open fun initData() {}

    override fun onEmptyChildClick(view: View) {}

    override fun onErrorChildClick(view: View) {}

    override fun onCustomerChildClick(view: View) {}

    /**
     * 等待动画 false为不可取消，true可取消
     */
    open fun showProgress(cancel: Boolean = true) {
        if (kProgressHUD != null && kProgressHUD!!.isShowing) kProgressHUD?.dismiss()
        // Relies on mActivity, so calling before onAttach throws because the lateinit is unset.
        kProgressHUD = mActivity.showProgressDialog(cancel)
    }

    /**
     * 隐藏进度框
     */
    open fun hideProgress() {
        if (kProgressHUD != null && kProgressHUD!!.isShowing) kProgressHUD?.dismiss()
    }
}
