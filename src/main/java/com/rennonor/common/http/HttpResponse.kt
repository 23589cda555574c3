/*
 * Generic response holder for payload, code and message, defaulting to null/empty.
 */
package com.rennonor.common.http

class HttpResponse<T> {

    val data: T? = null

    val code: String = ""

    val msg: String = ""
}
