/*
 * An AppCompatEditText for card numbers that, after every edit, replaces its whole content with
 * what EditTextUtils.addSpaceByCredit returns for it. All the work happens in afterTextChanged;
 * the other two TextWatcher callbacks do nothing.
 */
package com.rennonor.common.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.rennonor.common.utils.EditTextUtils

/**
 *<pre>
 *    desc   : 银行卡号输入框：每4位数字之间加一个空格显示
 *</pre>
 */
class SpaceEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * The watcher is added in the only constructor, so every instance gets it, whether it is
     * inflated from XML or built with null attrs.
     */
    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val spaced = EditTextUtils.addSpaceByCredit(s.toString())
                // Replacing the text calls this again, which then finds nothing to change.
                if (spaced != s.toString()) s.replace(0, s.length, spaced)
            }
        })
    }
}
