package com.rennonor.common.model.bean

import com.rennonor.common.R

/**
 * 公共类bean
 */
class CommonBean(
    val name: String,
    val value: String = "",
    var isSelect: Boolean = false,
    val drawableRes: Int = R.drawable.ic_empty
)
