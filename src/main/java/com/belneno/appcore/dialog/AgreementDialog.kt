package com.belneno.appcore.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.belneno.baseui.R

/** The user agreement; [callback] gets true for agree and false for disagree. */
class AgreementDialog(activity: Activity, private val callback: (Boolean) -> Unit) : Dialog(activity, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                text = "用户协议与隐私政策"
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(0xFF1A1A1A.toInt())
            })
            addView(TextView(context).apply {
                text = "欢迎使用本应用。请阅读并同意《用户协议》和《隐私政策》后开始使用。"
                setPadding(0, 32, 0, 32)
                setTextColor(0xFF4C4E50.toInt())
            })
            addView(Button(context).apply {
                text = "同意"
                setOnClickListener { dismiss(); callback(true) }
            })
            addView(Button(context).apply {
                text = "不同意"
                setOnClickListener { dismiss(); callback(false) }
            })
        })
    }
}
