/*
 * Serializable response base; code and msg default empty, exposed as fields.
 */
package com.rennonor.common.base

import java.io.Serializable

open class BaseBean : Serializable{
    @JvmField
    var code:String = ""
    @JvmField
    var msg:String = ""
}
