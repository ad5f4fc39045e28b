/*
 * Builds a dialog's whole content in code: a vertical white panel with a centred title, a body
 * text and two buttons, yes before no. Both buttons dismiss the dialog before reporting the
 * choice, so the callback can open another dialog without this one still showing.
 */
package com.belneno.appcore.dialog

import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A title, a text and two buttons; [onChoice] gets true for [yes], false for [no], after dismissing. */
internal fun Dialog.setChoiceContent(title: String, text: String, yes: String, no: String, onChoice: (Boolean) -> Unit) {
    setContentView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Padding and body spacing are raw pixels, not dp.
        setPadding(48, 48, 48, 48)
        setBackgroundColor(0xFFFFFFFF.toInt())
        addView(TextView(context).apply {
            this.text = title
            textSize = 18f
            gravity = Gravity.CENTER
            setTextColor(0xFF1A1A1A.toInt())
        })
        addView(TextView(context).apply {
            this.text = text
            setPadding(0, 32, 0, 32)
            setTextColor(0xFF4C4E50.toInt())
        })
        // Pairs each label with the Boolean it reports: yes gives true, no gives false.
        for ((label, choice) in listOf(yes to true, no to false)) {
            addView(Button(context).apply {
                this.text = label
                setOnClickListener {
                    dismiss()
                    onChoice(choice)
                }
            })
        }
    })
}
