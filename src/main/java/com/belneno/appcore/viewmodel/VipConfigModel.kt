/*
 * Reads the membership config; a missing answer gives false and null, and a failure calls nothing.
 */
package com.belneno.appcore.viewmodel

class VipConfigModel : ServiceAPIViewModel() {
    /** Whether free membership may be received, and the app recommendation link. */
    fun getVipConfig(onResult: (Boolean, String?) -> Unit) =
        request({ getVipConfig() }, { onResult(it?.permit == true, it?.link) }, { _, _ -> })
}
