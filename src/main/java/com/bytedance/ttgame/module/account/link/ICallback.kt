/*
 * Single-method callback, so Kotlin callers can pass a lambda.
 */
package com.bytedance.ttgame.module.account.link

fun interface ICallback<T> {
    fun onResponse(result: T)
}
