package com.belneno.appcore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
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
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                text = title
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(0xFF1A1A1A.toInt())
            })
            addView(TextView(context).apply {
                text = content
                setPadding(0, 32, 0, 32)
                setTextColor(0xFF4C4E50.toInt())
            })
            addView(Button(context).apply {
                text = "查看"
                setOnClickListener { dismiss(); callback(true) }
            })
            addView(Button(context).apply {
                text = "关闭"
                setOnClickListener { dismiss(); callback(false) }
            })
        })
    }
}
