/*
 * Adds the home fragment by hand to a bare AppCompatActivity, with base data loaded and a user
 * signed in against the test backend. The test then waits for the tab labels "推荐" and "分类" and for
 * at least one ImageView in the fragment's view tree.
 */
package com.belneno.mywallpaper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.belneno.mywallpaper.fragments.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Compose home host of another version: nothing in the app creates it. */
@RunWith(RobolectricTestRunner::class)
class ComposeHomeTest : ComposeBackendTest() {
    @Test
    fun composeHomeHostShowsTabsAndGrid() {
        loadBaseData()
        signIn()
        val host = launch(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment.getInstance()).commitNow()
        waitFor { Screen.has("推荐") }
        waitFor { Screen.has("分类") }
        // Counts ImageViews depth-first. A ViewGroup adds up its children's counts, so two images
        // nested inside one layout give 2.
        fun images(view: View): Int = if (view is ViewGroup) (0 until view.childCount).sumOf { images(view.getChildAt(it)) }
        else if (view is ImageView) 1 else 0
        waitFor { images(HomeFragment.getInstance().requireView()) > 0 }
    }
}
