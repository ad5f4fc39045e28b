/*
 * Non-cancellable dialog that shows the fixed agreement text through setChoiceContent; the content
 * is built in onCreate, on first show.
 */
package com.belneno.appcore.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.belneno.baseui.R

/** The user agreement; [callback] gets true for agree and false for disagree. */
class AgreementDialog(activity: Activity, private val callback: (Boolean) -> Unit) : Dialog(activity, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps are ignored, so the dialog closes only through one of its two
        // buttons, each of which reports to callback.
        setCancelable(false)
        setChoiceContent(
            "用户协议与隐私政策",
            "欢迎使用本应用。请阅读并同意《用户协议》和《隐私政策》后开始使用。",
            "同意", "不同意", callback
        )
    }
}
