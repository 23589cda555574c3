/*
 * Delivers a T result on success; failures are ignored by default.
 */
package com.rennonor.common.http

interface HttpCallback<T> {

    fun onSuccess(data: T)

    fun onFailed(code: String, msg: String) {}
}
