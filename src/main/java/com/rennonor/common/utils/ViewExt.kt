/*
 * Top-level helpers that set the visibility of views: any number of views to GONE, or one view to
 * VISIBLE.
 */
package com.rennonor.common.utils

import android.view.View

/**
 *<pre>
 *    desc   : 控件显示隐藏
 *</pre>
 */

fun goneMoreView(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}
