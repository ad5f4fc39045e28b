/*
 * Starts a network refresh of categories and calls onComp when it reports, unless the activity was
 * destroyed meanwhile; the result values are ignored.
 */
package com.belneno.appcore.loaddex

import android.app.Activity
import com.belneno.appcore.manager.CategoryManager

object UpdateLoader {
    /** Refreshes the base data the home needs, then calls [onComp] on the main thread. */
    fun start(activity: Activity, onComp: () -> Unit) {
        CategoryManager.init(network = true) { _, _ -> if (!activity.isDestroyed) onComp() }
    }
}
