/*
 * The three link operations: query, link and unlink.
 */
package com.bytedance.ttgame.module.account.link

enum class HandleType {
    QUERY, LINK, UNLINK
}
