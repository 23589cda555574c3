/*
 * Activity and View extensions. They show a loading dialog only while the activity is alive, hide
 * and show the keyboard through InputMethodManager, and add a click listener that disables its
 * view for a delay after each tap.
 */
package com.rennonor.common.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.rennonor.common.R
import com.kaopiz.kprogresshud.KProgressHUD

/**
 *<pre>
 *    desc   : 扩展
 *</pre>
 */

/**
 * 加载dialog
 */

fun Activity.showProgressDialog(
    isCancel: Boolean,
    background: Int = android.R.color.transparent
): KProgressHUD? {
    // Returns null when finishing or destroyed, so callers must handle a null dialog.
    return if (nxIsDestroy()) {
        null
    } else {
        val loadingView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout, null)
        // Dim amount 0 leaves the screen behind undimmed, and the background defaults to
        // transparent.
        KProgressHUD.create(this)
            .setCustomView(loadingView)
            .setCancellable(isCancel)
            .setDimAmount(0F)
            .setBackgroundColor(ContextCompat.getColor(this, background))
            .show()
    }
}

fun Activity.nxIsDestroy(): Boolean {
    return isFinishing || isDestroyed
}

/**
 * 隐藏输入法
 */
fun Activity.hideKeyboard() {
    // Does nothing when the window's soft input mode is exactly STATE_HIDDEN.
    if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

//手动设置获得焦点，显示键盘
fun Activity.showKeyboard(edit: EditText) {
    edit.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        // Puts the cursor after the existing text before focusing.
        setSelection(edit.length())
        requestFocus()
    }
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(edit, 0)
}

fun View.setCustomOnClick(
    isCheckNetwork: Boolean = true, delayTime: Long = 1000L,
    click: View.() -> Unit
): View {
    // The network is checked on each tap; a tap while offline does nothing.
    setOnClickListener {
        if (isCheckNetwork && !NetworkUtil.getNetworkState(this.context)) return@setOnClickListener
        isEnabled = false
        click()
        // Re-enables after delayTime, 1000 ms by default, which blocks repeated taps in between.
        postDelayed({ it.isEnabled = true }, delayTime)
    }
    return this
}    //点击事件扩展，点击一次后1000ms不可点击
