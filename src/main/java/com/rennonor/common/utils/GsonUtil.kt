/*
 * Shares one Gson instance through its companion, and the class cannot be instantiated.
 */
package com.rennonor.common.utils

import com.google.gson.Gson

/**
 * json转化工具类
 */
class GsonUtil private constructor() {

    companion object {
        val instance = Gson()
    }
}
