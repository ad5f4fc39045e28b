/*
 * Announcement dialog set up through chainable setters that each return the dialog. Title, content
 * and callback are read in onCreate, so they must be set before the first show. With no callback
 * set, the choice is ignored.
 */
package com.belneno.appcore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.belneno.baseui.R

/** An announcement; the callback gets true for "查看" and false for close. */
class GonggaoDialog(context: Context) : Dialog(context, R.style.mDialog) {
    private var title = ""
    private var content = ""
    private var callback: (Boolean) -> Unit = {}

    fun setTitleText(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setGonggaoClickCallback(callback: (Boolean) -> Unit) = apply { this.callback = callback }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog stays cancellable, so back or an outside tap closes it without calling
        // callback.
        setChoiceContent(title, content, "查看", "关闭", callback)
    }
}
