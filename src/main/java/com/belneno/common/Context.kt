/*
 * Context helpers: a short toast that skips null or empty text, a Java-callable form of it, and an
 * activity launch that turns JSON entries into string extras.
 */
package com.belneno.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.alibaba.fastjson2.JSONObject

fun Context.showToast(text: String?) {
    if (!text.isNullOrEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, text: String?) = context.showToast(text)

/** Opens [clz]; each entry of [params] becomes a string extra. */
fun Context.startPage(clz: Class<out Activity>, params: JSONObject? = null) {
    val intent = Intent(this, clz)
    params?.forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
    // A context that is not an activity has no task to launch into, so NEW_TASK is needed here.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
