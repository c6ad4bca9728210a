package com.bytedance.ttgame.module.account.link

import android.os.Bundle

/** What a link asks the platform for; the default platform is Douyin (4). */
class ScopeInfo {
    var platformCode: Int = 4
    var scope: Set<String>? = null
    var optionalScopeSelected: Set<String>? = null
    var optionalScopeNotSelected: Set<String>? = null
    var extra: Bundle? = null
    var isNeedAnEncryptionToken: Boolean = false
}
