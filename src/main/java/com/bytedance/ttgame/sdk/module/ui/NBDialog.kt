package com.bytedance.ttgame.sdk.module.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

private val showingDialogs = mutableListOf<NBDialog>()

/** Builds a dialog; it is made on screen by show(). */
fun nbDialog(init: NBDialog.() -> Unit): NBDialog = NBDialog().apply(init)

/** Dismisses every NBDialog on screen. */
fun clearAllDialog() {
    showingDialogs.toList().forEach { it.dismiss() }
}

/**
 * A dialog around a custom view, with a bottom positive button. It is the click listener of the
 * custom view's controls and hands their clicks to onClick. The custom view is made, and
 * onViewCreated runs, in show(), on the context the view was made with.
 */
class NBDialog : View.OnClickListener {
    var customView: (() -> View)? = null
    var onViewCreated: ((View) -> Unit)? = null
    var onResume: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onClick: ((View) -> Unit)? = null
    var bottomButtonsVisible = true

    private var bundle: Bundle? = null
    private var positiveEnabled = true
    private var positiveAction: (() -> Unit)? = null
    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun args(args: Bundle) {
        bundle = args
    }

    fun getBundle(): Bundle? = bundle

    fun positiveButton(enable: Boolean, action: () -> Unit) {
        positiveEnabled = enable
        positiveAction = action
    }

    fun show() {
        val view = customView?.invoke() ?: return
        val context = view.context
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(view)
            addView(Button(context).apply {
                text = "确定"
                isEnabled = positiveEnabled
                visibility = if (bottomButtonsVisible) View.VISIBLE else View.GONE
                setOnClickListener { positiveAction?.invoke() }
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setOnShowListener { onResume?.invoke() }
            setOnDismissListener {
                showingDialogs.remove(this@NBDialog)
                onDismiss?.invoke()
            }
        }
        onViewCreated?.invoke(view)
        showingDialogs.add(this)
        dialog?.show()
    }

    fun dismiss() {
        showingDialogs.remove(this)
        dialog?.dismiss()
    }

    override fun onClick(v: View) {
        onClick?.invoke(v)
    }
}
