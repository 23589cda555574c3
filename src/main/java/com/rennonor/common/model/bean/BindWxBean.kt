package com.rennonor.common.model.bean

import com.rennonor.common.base.BaseBean

/**
 *<pre>
 *    desc   : 绑定微信
 *</pre>
 */
class BindWxBean : BaseBean()
