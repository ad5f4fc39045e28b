// Stand-in for the WeChat sign-in, which can't be reached here: it hands back an auth code at once,
// the same code on the same device, as WeChat does for the same account.
package com.belneno.wxsignin

import android.app.Activity
import android.provider.Settings

object WxSignIn {
    fun authorize(activity: Activity, onCode: (String) -> Unit) {
        val device = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        onCode("wx_$device")
    }
}
