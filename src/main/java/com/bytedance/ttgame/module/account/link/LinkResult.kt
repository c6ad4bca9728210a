package com.bytedance.ttgame.module.account.link

import com.bytedance.ttgame.base.GSDKError
import com.google.gson.annotations.SerializedName

class LinkResult {
    lateinit var gsdkError: GSDKError
    var linkInfo: List<LinkInfo>? = null
}

/** One link of the account, as the server lists it. */
class LinkInfo {
    @SerializedName("platform_code")
    var platformCode: Int = 0
}

/** What a link asks the platform for; the default platform is Douyin (4). */
class ScopeInfo {
    var platformCode: Int = 4
    var scope: Set<String>? = null
    var optionalScopeSelected: Set<String>? = null
    var optionalScopeNotSelected: Set<String>? = null
    var extra: android.os.Bundle? = null
    var isNeedAnEncryptionToken: Boolean = false
}

enum class HandleType {
    QUERY, LINK, UNLINK
}

/** Hands out the sign-in platform services by platform code. */
interface ISocialHomeUIApi {
    fun getPlatform(code: Int): Any?
}
