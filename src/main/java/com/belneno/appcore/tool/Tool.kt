/*
 * Hands a URL to whatever app handles ACTION_VIEW; if no app handles it, startActivity throws
 * ActivityNotFoundException.
 */
package com.belneno.appcore.tool

import android.app.Activity
import android.content.Intent
import android.net.Uri

object Tool {
    /** Opens [url] in the system browser. */
    fun openExternalWeb(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
