/*
 * Launch screen that waits one second, then checks a cached agreement flag and either starts right
 * away or shows an agreement dialog. start runs UpdateLoader, and once its callback fires it waits
 * another 300 ms. It then opens the home screen for a logged-in user or the login screen
 * otherwise, and finishes so back does not return here.
 */
package com.belneno.mywallpaper.activity

import com.belneno.appcore.Core
import com.belneno.appcore.dialog.AgreementDialog
import com.belneno.appcore.loaddex.UpdateLoader
import com.belneno.baseui.activity.BaseActivity
import com.belneno.common.Global
import com.belneno.common.log.debugLog
import com.belneno.common.startPage

class StartActivity : BaseActivity() {
    override fun onInit() {
        Global.exeMain(1000) {
            val agreement = Global.getLocalCache("KEY_START_AGREEMENT", Boolean::class.java)
            // Only a cached true starts directly; a missing or false value shows the dialog.
            if (agreement == true) start()
            else AgreementDialog(this, AgreementCallback(this)).show()
        }
    }


    /**
     * 启动流程：UpdateLoader 完成后跳转主页或登录页
     */
    internal fun start() {
            debugLog("------start-----")
            UpdateLoader.start(this) {
                Global.exeMain(300) {
                    if (Core.isLogin()) {
                        startPage(MainHomeActivity::class.java)
                    } else {
                        startPage(WxLoginActivity::class.java)
                    }
                    finish()
                }
            }
    }


}
