/*
 * A dialog that inflates the given layout once, during construction, and exposes it as view so
 * callers can find and fill its children before show. Unless told otherwise, it uses
 * R.style.dialog_anim_style and Gravity.BOTTOM.
 */
package com.rennonor.common.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rennonor.common.R

/**
 *<pre>
 *    desc   : 通用弹窗，内容为传入的布局，默认从底部弹出、宽度铺满
 *</pre>
 */
class CommonDialog(
    val mContext: Context,
    layoutId: Int,
    dialogStyle: Int = R.style.dialog_anim_style,
    gravity: Int = Gravity.BOTTOM
) : Dialog(mContext, dialogStyle) {

    /**
     * 弹窗的内容布局，构造时即已加载
     */
    val view: View = LayoutInflater.from(mContext).inflate(layoutId, null)

    init {
        // view was inflated with a null parent, so its root layout params are dropped, and the
        // window's setLayout below decides the size.
        setContentView(view)
        window?.apply {
            setGravity(gravity)
            // A centred dialog keeps its own width; a bottom one spans the screen.
            setLayout(if (gravity == Gravity.CENTER) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
