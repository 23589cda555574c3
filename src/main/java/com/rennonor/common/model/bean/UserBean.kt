package com.rennonor.common.model.bean

import com.rennonor.common.base.BaseBean

/**
 *<pre>
 *    desc   : 用户实体类
 *</pre>
 */

class UserBean : BaseBean() {

    /**
     * Nullable, so check it before reading any user info.
     */
    val data: UserInfoBean? = null
}
