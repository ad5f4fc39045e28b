/*
 * Passes the agreement prompt's boolean answer back to StartActivity; the consent flag is written
 * before start(), so it is already stored when start-up continues.
 */
package com.belneno.mywallpaper.activity

import com.belneno.common.Global

/** Agree stores the flag and goes on with the start; disagree closes the app. */
class AgreementCallback(private val startActivity: StartActivity) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        if (agree) {
            Global.putLocalCache("KEY_START_AGREEMENT", true)
            startActivity.start()
        } else {
            startActivity.finish()
        }
    }
}
