/*
 * Sign-in and profile refresh: both store the result in Core, and the refresh also posts
 * MSG_USER_UPDATE on EventBus.
 */
package com.belneno.appcore.viewmodel

import com.belneno.appcore.Core
import com.belneno.appcore.entity.EventMsg
import com.belneno.appcore.entity.Userinfo
import org.greenrobot.eventbus.EventBus

class UserViewModel : ServiceAPIViewModel() {
    /** Signs in with a WeChat auth code; the token and user are kept in [Core]. */
    fun login(code: String, onSuccess: (Userinfo) -> Unit, onFail: (Int, String?) -> Unit) =
        request({ login(code) }, { result ->
            val token = result?.token
            val user = result?.userinfo
            // A success answer without a token or profile is reported as failure with -1, and
            // nothing is stored.
            if (token == null || user == null) onFail(-1, "登录失败")
            else {
                Core.saveLogin(token, user)
                onSuccess(user)
            }
        }, onFail)

    /** Refreshes [Core.userInfo] from the service and posts [EventMsg.MSG_USER_UPDATE]. */
    fun getUserInfo(onSuccess: (Userinfo) -> Unit, onFail: (Int, String?) -> Unit) =
        request({ getUserInfo() }, { user ->
            if (user == null) onFail(-1, null)
            else {
                // Core is updated before the event is posted, so receivers that read Core.userInfo
                // see the new profile.
                Core.updateUserInfo(user)
                EventBus.getDefault().post(EventMsg(EventMsg.MSG_USER_UPDATE))
                onSuccess(user)
            }
        }, onFail)
}
