package com.rennonor.common.core

/**
 *<pre>
 *    desc   : 全局常量
 *</pre>
 */
object Constants {
    /**
     * 会话Cookie，登录接口返回后由RestSource保存，之后每个请求都带上
     */
    var PHPSESSID = ""
}
