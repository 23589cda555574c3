/*
 * An EditText for money amounts: it shows a numeric keyboard with a decimal point and corrects the
 * text after every change.
 */
package com.rennonor.common.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 *<pre>
 *    desc   : 金额输入框：只能输入数字和一个小数点，最多两位小数
 *</pre>
 */
class MoneyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // ".5" becomes "0.5"; a third decimal is dropped.
                if (text.startsWith(".")) s.insert(0, "0")
                // The point is searched in s, not text, because inserting the "0" shifts its index
                // by one.
                val point = s.indexOf(".")
                // Keeps at most two digits after the point: "12.345" has its point at index 2 and
                // length 6, and 6 - 2 = 4 > 3, so everything from index 5 is deleted, leaving
                // "12.34".
                if (point >= 0 && s.length - point > 3) s.delete(point + 3, s.length)
            }
        })
    }
}
