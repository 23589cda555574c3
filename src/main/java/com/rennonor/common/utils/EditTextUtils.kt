package com.rennonor.common.utils

import android.text.TextUtils
import android.widget.EditText

object EditTextUtils {

    /**
     * 获取文字内容并去除所有空格
     * @param text  带获取的 EditText
     * @return 去除空格的文字
     */
    fun getTextTrim(text: EditText): String {
        // Removes every space, inner ones included, not just those at the ends.
        return text.text.toString().replace(" ", "")
    }

    /**
     * 获取文字内容(不去除空格)
     *
     * @param text EditText
     * @return 文字内容
     */
    fun getText(
        text: EditText
    ): String {
        return text.text.toString()
    }

    /**
     * 字符串按照4位数添加为空格
     * 例 1111111111  输出则为：1111 1111 11
     * @param content 要处理的字符串
     * @return 处理之后的字符串
     */
    fun addSpaceByCredit(content: String): String {
        if (TextUtils.isEmpty(content)) return ""
        // Existing spaces are stripped first, so formatting already spaced text gives the same
        // result.
        val fString = content.replace(" ", "")
        if (TextUtils.isEmpty(fString)) return ""
        val sb = StringBuilder()
        for (i in 1..fString.length) {
            // A space follows every fourth char except the last: "123456789" gives "1234 5678 9".
            if (i % 4 == 0 && i != fString.length) {
                sb.append("${fString[i - 1]} ")
            } else {
                sb.append(fString[i - 1])
            }
        }
        return sb.toString()
    }
}
