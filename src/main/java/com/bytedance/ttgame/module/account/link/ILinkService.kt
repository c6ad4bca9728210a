/*
 * Declares the link operations on the signed-in account, each with an overload that adds hasUI.
 * Every callback parameter is nullable and answers with a LinkResult. linkRelease takes either
 * just the token flag or a LinkReleaseModel naming the platform. onActivityResult carries the host
 * activity's results in.
 */
package com.bytedance.ttgame.module.account.link

import android.app.Activity
import android.content.Intent
import com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel

/** Queries, makes and releases the links of the signed-in account. */
interface ILinkService {
    fun queryLinkInfo(isNeedAnEncryptionToken: Boolean, callback: ICallback<LinkResult>?)

    fun queryLinkInfo(isNeedAnEncryptionToken: Boolean, callback: ICallback<LinkResult>?, hasUI: Boolean)

    fun linkAuth(activity: Activity?, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?)

    fun linkAuth(activity: Activity?, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?, hasUI: Boolean)

    fun linkRelease(isNeedAnEncryptionToken: Boolean, callback: ICallback<LinkResult>?)

    fun linkRelease(linkModel: LinkReleaseModel?, callback: ICallback<LinkResult>?)

    fun linkRelease(linkModel: LinkReleaseModel?, callback: ICallback<LinkResult>?, hasUI: Boolean)

    fun getDefaultScopeInfo(): ScopeInfo

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
