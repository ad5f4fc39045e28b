/*
 * Robolectric tests of sign-in and the My screen against the test backend. Activities are launched
 * by hand and found through an empty Compose rule. A successful tap signs in and moves to home. A
 * code the server is told to refuse leaves the user signed out with a toast. The My screen shows
 * the signed-in user, reaches the wallet, and returns from it with back.
 */
package com.belneno.mywallpaper

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.belneno.appcore.Core
import com.belneno.mywallpaper.activity.MainHomeActivity
import com.belneno.mywallpaper.activity.MyActivity
import com.belneno.mywallpaper.activity.WxLoginActivity
import com.belneno.wxsignin.WxSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAndMyTest : BackendTest() {
    /**
     * The empty rule launches no activity itself; it finds Compose content in whichever activity
     * the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun wechatLoginKeepsTheUserAndOpensHome() {
        val activity = launch(WxLoginActivity::class.java)
        compose.onNodeWithText("微信一键登录").performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent when read, so also keeps it for the asserts.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainHomeActivity::class.java.name, started!!.component!!.className)
        // A successful sign-in finishes the login screen after starting home, so back cannot
        // return to it.
        assertTrue(activity.isFinishing)
        assertTrue(Core.isLogin())
        assertTrue(Core.userInfo.value!!.nickname!!.startsWith("微信用户"))
    }

    @Test
    fun refusedLoginToastsTheServersMessageAndStays() {
        val activity = launch(WxLoginActivity::class.java)
        // The code produced by authorize is added to the server's bannedCodes before the tap, so
        // the backend refuses this sign-in.
        WxSignIn.authorize(activity) { server.bannedCodes += it }
        compose.onNodeWithText("微信一键登录").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The toast carries the refusal message, and the login screen stays with no activity
        // started.
        assertEquals("微信授权失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(Core.isLogin())
    }

    @Test
    fun myPageShowsTheUserAndTheWallet() {
        signIn()
        val activity = launch(MyActivity::class.java)
        compose.onNodeWithText("壁纸达人").assertExists()
        compose.onNodeWithText("ID: 10001").assertExists()
        // The wallet opens inside the same activity; 12.50 is the balance after MyWalletPage's
        // two-decimal formatting.
        compose.onNodeWithText("我的钱包").performClick()
        compose.onNodeWithText("12.50").assertExists()
        // Back pops the wallet destination instead of finishing, so MyPage shows again and the
        // balance is gone.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("ID: 10001").assertExists()
        compose.onNodeWithText("12.50").assertDoesNotExist()
    }
}
