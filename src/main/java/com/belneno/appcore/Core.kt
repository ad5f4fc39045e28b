/*
 * Keeps the signed-in user's token and profile. The token is read from preferences on every call.
 * The profile is parsed once from stored JSON into a Compose state, and saving, updating and
 * clearing keep that state in step with preferences. Sign-in and sign-out should go through
 * saveLogin and clearUserAboutInfo, not direct key writes.
 */
package com.belneno.appcore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.alibaba.fastjson2.JSON
import com.belneno.appcore.entity.Userinfo
import com.belneno.appcore.preference.SPUtil

/** The signed-in user and their token, kept in [SPUtil] across restarts. */
object Core {
    private const val KEY_TOKEN = "token"
    private const val KEY_USERINFO = "userinfo"

    /**
     * Parsed only on the first read; a later change to the stored JSON is seen only through
     * updateUserInfo or clearUserAboutInfo.
     */
    val userInfo: MutableState<Userinfo?> by lazy {
        mutableStateOf(SPUtil.getString(KEY_USERINFO, null)?.let { JSON.parseObject(it, Userinfo::class.java) })
    }

    fun token(): String? = SPUtil.getString(KEY_TOKEN, null)

    /**
     * Both are required: an empty token, or a token with no profile, counts as signed out.
     */
    fun isLogin() = !token().isNullOrEmpty() && userInfo.value != null

    fun saveLogin(token: String, user: Userinfo) {
        SPUtil.putString(KEY_TOKEN, token)
        updateUserInfo(user)
    }

    fun updateUserInfo(user: Userinfo) {
        userInfo.value = user
        SPUtil.putString(KEY_USERINFO, JSON.toJSONString(user))
    }

    fun clearUserAboutInfo() {
        SPUtil.remove(KEY_TOKEN)
        SPUtil.remove(KEY_USERINFO)
        // The state is cleared after the keys, so a recomposition triggered by it sees no token
        // left.
        userInfo.value = null
    }
}
