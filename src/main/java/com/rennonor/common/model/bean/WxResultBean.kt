/*
 * Payment signing fields, all nullable strings defaulting to null.
 */
package com.rennonor.common.model.bean

import com.google.gson.annotations.SerializedName

class WxResultBean {
    val appid: String? = null

    val noncestr: String? = null

    /**
     * package is a Kotlin keyword, so the JSON key maps onto packageX.
     */
    @SerializedName("package")
    val packageX: String? = null

    val partnerid: String? = null

    val prepayid: String? = null

    val sign: String? = null

    val timestamp: String? = null

}
