package com.belneno.mywallpaper

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.belneno.mywallpaper.activity.MainHomeActivity
import com.belneno.mywallpaper.fragments.WPFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest : BackendTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeShowsTabsAndGrid() {
        loadBaseData()
        signIn()
        val activity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        compose.onNodeWithText("推荐").assertExists()
        compose.onNodeWithText("分类").assertExists()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WPFragment>().isNotEmpty() }
        val wp = activity.supportFragmentManager.fragments.filterIsInstance<WPFragment>().first()
        assertTrue(wp.isAdded)
    }
}
