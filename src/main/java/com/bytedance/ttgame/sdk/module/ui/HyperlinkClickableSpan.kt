package com.bytedance.ttgame.sdk.module.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link-coloured span that hands its clicks to the listener. */
class HyperlinkClickableSpan(private val listener: View.OnClickListener, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
