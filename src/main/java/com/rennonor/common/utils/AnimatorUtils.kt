/*
 * Animates a number in a TextView. A ValueAnimator runs a fraction from 0 to 1 over the duration,
 * and each frame shows the target times that fraction, so "50" with 2 decimals reads 25.00 halfway
 * through.
 */
package com.rennonor.common.utils

import android.animation.ValueAnimator
import android.widget.TextView

/**
 *<pre>
 *    desc   : 数字动画
 *</pre>
 */
object AnimatorUtils {

    /**
     * 文字从0滚动到value，保留decimals位小数；value不是数字时按0显示
     */
    fun doFloatAnim(view: TextView, value: String, decimals: Int, duration: Long) {
        val target = value.toDoubleOrNull() ?: 0.0
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { view.text = String.format("%.${decimals}f", target * it.animatedFraction) }
            start()
        }
    }
}
