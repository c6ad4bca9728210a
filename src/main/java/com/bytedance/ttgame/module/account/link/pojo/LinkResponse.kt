/*
 * The link server's reply as Gson fills it. Fields absent from the JSON keep their defaults, so a
 * missing code reads as 0.
 */
package com.bytedance.ttgame.module.account.link.pojo

import com.bytedance.ttgame.module.account.link.LinkInfo
import com.google.gson.annotations.SerializedName

class LinkResponse {
    var code: Int = 0
    var message: String? = null
    var data: LinkData? = null
}

class LinkData {
    @SerializedName("link_info")
    var linkInfo: List<LinkInfo>? = null
}
