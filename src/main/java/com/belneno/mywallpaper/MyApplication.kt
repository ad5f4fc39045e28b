/*
 * At process start, sets up Global with the build's debug flag before any activity exists, then
 * registers activity tracking.
 */
package com.belneno.mywallpaper

import android.app.Application
import com.belneno.baseui.utils.ZxActivityTool
import com.belneno.common.Global

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Global.init(this, BuildConfig.DEBUG)
        registerActivityLifecycleCallbacks(ZxActivityTool)
    }
}
