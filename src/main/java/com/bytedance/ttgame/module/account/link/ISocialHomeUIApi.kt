package com.bytedance.ttgame.module.account.link

/** Hands out the sign-in platform services by platform code. */
interface ISocialHomeUIApi {
    fun getPlatform(code: Int): Any?
}
