/*
 * Checks StartActivity's agreement dialog on first start. Agreeing stores the KEY_START_AGREEMENT
 * flag and moves on to WxLoginActivity; disagreeing finishes with nothing stored. With the flag
 * already stored, the dialog is skipped even when the server is down. Dialogs are found through
 * ShadowDialog and their buttons by label, and the next screen is found by polling the start
 * activity's started intents.
 */
package com.belneno.mywallpaper

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belneno.appcore.dialog.AgreementDialog
import com.belneno.common.Global
import com.belneno.mywallpaper.activity.MainHomeActivity
import com.belneno.mywallpaper.activity.StartActivity
import com.belneno.mywallpaper.activity.WxLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {
    /**
     * Only an AgreementDialog that is still showing counts, so a dismissed one, or a different
     * dialog shown later, gives null.
     */
    private fun agreement(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is AgreementDialog && it.isShowing }

    private fun press(dialog: Dialog, label: String) {
        // Searches the dialog's views depth first for the first Button whose text equals the
        // label; the !! below fails the test when there is none.
        fun find(view: View): Button? = if (view is Button && view.text == label) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
    }

    private fun nextScreen(activity: StartActivity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started the
        // first time it is non-null.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun firstStartAsksForTheAgreementThenSignsInToHome() {
        val start = launch(StartActivity::class.java)
        waitFor { agreement() != null }
        press(agreement()!!, "同意")
        val login = nextScreen(start)
        assertEquals(WxLoginActivity::class.java.name, login.component!!.className)
        assertTrue(start.isFinishing)
        assertEquals(true, Global.getLocalCache("KEY_START_AGREEMENT", Boolean::class.java))

        // Once signed in and with the flag stored, a second start goes to MainHomeActivity. The
        // count of 1 shows that the dialog was not shown again.
        signIn()
        val again = launch(StartActivity::class.java)
        val home = nextScreen(again)
        assertEquals(MainHomeActivity::class.java.name, home.component!!.className)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AgreementDialog })
    }

    @Test
    fun disagreeFinishesWithoutStoringTheFlag() {
        val start = launch(StartActivity::class.java)
        waitFor { agreement() != null }
        press(agreement()!!, "不同意")
        assertTrue(start.isFinishing)
        assertNull(Global.getLocalCache("KEY_START_AGREEMENT", Boolean::class.java))
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun startGoesOnWithTheServerDown() {
        // The stored flag skips the dialog. No user is signed in during this test, so with the
        // server stopped the start still reaches login.
        Global.putLocalCache("KEY_START_AGREEMENT", true)
        server.stop()
        val start = launch(StartActivity::class.java)
        assertEquals(WxLoginActivity::class.java.name, nextScreen(start).component!!.className)
        assertFalse(ShadowDialog.getShownDialogs().any { it is AgreementDialog })
    }
}
