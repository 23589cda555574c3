/*
 * Writes an amount of money in Chinese capital numerals. convert rounds the amount to fen and
 * splits it into yuan, jiao and fen. integer reads the yuan four digits at a time through section,
 * adds each group's 万 or 亿 mark, and reads a single 零 for any run of zeros.
 */
package com.rennonor.common.utils

/**
 *<pre>
 *    desc   : 金额转中文大写，如 1010.5 -> 壹仟零壹拾元伍角整
 *</pre>
 */
object ConvertMoney {

    private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")
    private val SECTIONS = arrayOf("", "万", "亿", "万亿")

    fun convert(money: Double): String {
        // Counted in fen (0.01), rounded, so 0.1 + 0.2 gives 叁角.
        val fen = Math.round(Math.abs(money) * 100)
        val yuan = fen / 100
        val jiao = (fen / 10 % 10).toInt()
        val cent = (fen % 10).toInt()
        val sb = StringBuilder(if (money < 0) "负" else "")
        if (yuan > 0) sb.append(integer(yuan)).append("元")
        // A zero jiao is read as 零 only when both yuan and fen are present, so 1.05 reads 壹元零伍分
        // but 0.05 reads just 伍分.
        if (jiao > 0) sb.append(DIGITS[jiao]).append("角") else if (yuan > 0 && cent > 0) sb.append("零")
        if (cent > 0) sb.append(DIGITS[cent]).append("分")
        if (fen == 0L) sb.append("零元")
        if (cent == 0) sb.append("整")
        return sb.toString()
    }

    /**
     * 整数部分：每4位一节（万、亿），节内和节间的连续零只读一个“零”
     */
    private fun integer(number: Long): String {
        var rest = number
        var section = 0
        var result = ""
        var zeroBefore = false
        while (rest > 0) {
            val part = (rest % 10000).toInt()
            if (part == 0) {
                // Zero groups below every digit add nothing while result is still empty, as in
                // 20000, which reads 贰万. A zero group between digits sets the 零, so 100001000
                // reads 壹亿零壹仟.
                if (result.isNotEmpty()) zeroBefore = true
            } else {
                result = section(part) + SECTIONS[section] + (if (zeroBefore) "零" else "") + result
                // A group below 1000 has leading zeros, so the next higher group needs a 零 before
                // it: 10050 reads 壹万零伍拾.
                zeroBefore = part < 1000
            }
            rest /= 10000
            section++
        }
        return result
    }

    private fun section(part: Int): String {
        var text = ""
        var zero = false
        var rest = part
        for (i in 0..3) {
            val digit = rest % 10
            rest /= 10
            if (digit == 0) {
                if (text.isNotEmpty()) zero = true
            } else {
                text = DIGITS[digit] + UNITS[i] + (if (zero) "零" else "") + text
                zero = false
            }
        }
        return text
    }
}
