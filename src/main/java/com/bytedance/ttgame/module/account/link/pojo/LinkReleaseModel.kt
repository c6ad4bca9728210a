/*
 * Names the platform whose link is to be released and whether an encrypted token is wanted.
 */
package com.bytedance.ttgame.module.account.link.pojo

class LinkReleaseModel(val platformCode: Int, val isNeedAnEncryptionToken: Boolean)
