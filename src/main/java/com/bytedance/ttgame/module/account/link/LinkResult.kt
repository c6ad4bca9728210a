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
