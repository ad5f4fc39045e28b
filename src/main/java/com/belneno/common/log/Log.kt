/*
 * Logs under one tag: debug lines only when Global.debug is set, errors every time with their
 * stack trace.
 */
package com.belneno.common.log

import android.util.Log
import com.belneno.common.Global

private const val TAG = "MyWallpaper"

fun debugLog(msg: String) {
    if (Global.debug) Log.d(TAG, msg)
}

fun errorLog(e: Throwable, from: Any? = null) {
    Log.e(TAG, from?.javaClass?.simpleName ?: "", e)
}

fun Throwable.errorLog() = errorLog(this)
