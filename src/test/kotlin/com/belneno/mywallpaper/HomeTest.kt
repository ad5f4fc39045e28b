/*
 * Robolectric tests of the main home screen against the test backend. They drive the Compose top
 * bar through Screen helpers and read the RecyclerView grid inside each category's WPFragment.
 * openHome loads base data, signs in and waits for category 101's grid to fill. expected
 * recomputes the right ids from the wallpapers data file, so grids are checked against that file
 * instead of fixed lists. Covered: tab switching, back-twice-to-exit, filtering, paging, refresh
 * and shuffle, the 401 sign-out, announcements, empty categories and the preview flow.
 */
package com.belneno.mywallpaper

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.belneno.appcore.Core
import com.belneno.appcore.dialog.GonggaoDialog
import com.belneno.appcore.entity.Category
import com.belneno.appcore.enums.FreeType
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.net.ServiceClient
import com.belneno.appcore.viewmodel.HomeViewModel
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.mywallpaper.activity.MainHomeActivity
import com.belneno.mywallpaper.activity.MemberShipActivity
import com.belneno.mywallpaper.activity.MyActivity
import com.belneno.mywallpaper.activity.PreviewWallpaperActivity
import com.belneno.mywallpaper.activity.WxLoginActivity
import com.belneno.mywallpaper.adapter.NewCategoryWPAdapter
import com.belneno.mywallpaper.fragments.RealFragmentHomeComposeMixed
import com.belneno.mywallpaper.fragments.WPFragment
import com.belneno.stub.BackendServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telnetra.wallpaperservice.WallpaperLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest : ComposeBackendTest() {
    /**
     * Waiting on category 101's grid makes each test start with the first page of the first
     * category already loaded.
     */
    private fun openHome(): MainHomeActivity {
        loadBaseData()
        signIn()
        val activity = launch(MainHomeActivity::class.java)
        waitFor { (grid(activity, 101)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /**
     * Fragments are matched by the Category in their arguments. The result is null until the
     * fragment for that id exists, for example before its tab has been opened.
     */
    private fun wpFragment(activity: MainHomeActivity, categoryId: Int) =
        activity.supportFragmentManager.fragments.filterIsInstance<WPFragment>()
            .firstOrNull { (it.requireArguments().getSerializable("category") as Category).id == categoryId }

    /**
     * Null while the fragment or its view is missing; the waitFor conditions treat that as not
     * ready yet.
     */
    private fun grid(activity: MainHomeActivity, categoryId: Int) =
        wpFragment(activity, categoryId)?.view?.findViewById<RecyclerView>(R.id.rv_wp)

    /**
     * Reads ids from the adapter's data rather than laid-out views, so it covers items that are
     * off screen too.
     */
    private fun ids(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.adapter as NewCategoryWPAdapter).getData(it).id }

    /**
     * pos tells the home pages apart: 0 belongs to the first top tab and 1 to "分类".
     */
    private fun page(activity: MainHomeActivity, pos: Int) =
        activity.supportFragmentManager.fragments.filterIsInstance<RealFragmentHomeComposeMixed>().first { it.pos == pos }

    /** the data file's wallpapers of a category that pass a filter */
    private fun expected(categoryId: Int, filter: (com.alibaba.fastjson2.JSONObject) -> Boolean) =
        JSON.parseArray(File("stubs/data/wallpapers.json").readText()).map { it as com.alibaba.fastjson2.JSONObject }
            .filter { it.getIntValue("categoryId") == categoryId && filter(it) }.map { it.getString("id") }

    @Test
    fun shellTabsMyIconAndBackTwice() {
        val activity = openHome()
        val pager = activity.findViewById<ViewPager2>(R.id.vp_main)
        // Two top tabs. Tapping the second moves both the pager and the view model's tab index to
        // 1.
        assertEquals(2, pager.adapter!!.itemCount)
        Screen.tap("分类")
        // The condition is already true; the call is there for what waitFor does between checks,
        // not for the condition.
        waitFor { true }
        assertEquals(1, pager.currentItem)
        assertEquals(1, ViewModelProvider(activity)[HomeViewModel::class.java].topBarState.selectTabIndex)

        // The last clickable in the top bar is the user icon, which starts MyActivity. The first
        // one opens the filter popup, as the filter test uses it.
        Screen.click(Screen.clickables(activity.findViewById(R.id.topBarCompose)).last())
        assertEquals(MyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back-to-exit as tested: the first back only toasts. A second back 1.6s later is treated
        // as a fresh first press and does not finish. A third back right after that one does
        // finish, so the exit window is shorter than 1.6s.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        Thread.sleep(1600)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun filterByFeeTypeAndStyleThenReset() {
        val activity = openHome()
        val list = grid(activity, 101)!!
        // One page holds 12 wallpapers.
        assertEquals(12, list.adapter!!.itemCount)
        Screen.click(Screen.clickables(activity.findViewById(R.id.topBarCompose)).first())
        Screen.tap("免费")
        Screen.tap("风景")
        Screen.tap("确定")
        // The expected list is the free items of category 101 whose tags include 2, in file order.
        val freeScenery = expected(101) { !it.getBooleanValue("fee") && 2 in it.getJSONArray("tags").toList() }
        waitFor { ids(list) == freeScenery }
        assertEquals(FreeType.FREE, CategoryManager.currentFeeType.value)
        // Confirming closes the popup, so its confirm label is gone.
        assertFalse(Screen.has("确定"))

        Screen.click(Screen.clickables(activity.findViewById(R.id.topBarCompose)).first())
        Screen.tap("重置")
        // Reset brings back the unfiltered first page and clears the fee type to null.
        waitFor { ids(list) == expected(101) { true }.take(12) }
        assertNull(CategoryManager.currentFeeType.value)
    }

    @Test
    fun doubleTapOnTheBarScrollsTheGridToTop() {
        val activity = openHome()
        val list = grid(activity, 101)!!
        // Jumping to the last item of the page moves the grid off its top, so the double tap has
        // something to undo.
        list.scrollToPosition(11)
        waitFor { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 0 }
        // a double tap on the bar, between the "more" icon and the tabs
        val bar = activity.findViewById<ComposeView>(R.id.topBarCompose)
        val tab = Screen.find("推荐")!!.boundsInRoot
        val start = SystemClock.uptimeMillis()
        // Two 40ms taps whose downs are 120ms apart, stamped on uptimeMillis so the bar sees one
        // double tap. x is 20px left of the first tab label, on the bar's empty space.
        for ((down, up) in listOf(0L to 40L, 120L to 160L)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(start + down, start + down, MotionEvent.ACTION_DOWN, tab.left - 20f, tab.center.y, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(start + down, start + up, MotionEvent.ACTION_UP, tab.left - 20f, tab.center.y, 0))
        }
        waitFor { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0 }
    }

    @Test
    fun a401SignsOutAndOpensLogin() {
        openHome()
        val other = BackendServer().start()
        try {
            ServiceClient.baseUrl = other.url
            UserViewModel().getUserInfo({}, { _, _ -> })
            var started: Intent? = null
            // nextStartedActivity removes the intent once read, so also keeps it for the asserts
            // below. The application's shadow is checked rather than the activity's.
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
            assertEquals(WxLoginActivity::class.java.name, started!!.component!!.className)
            // the login screen replaces the signed-out screens, so back does not return to them
            val task = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Masking with both flags checks that each is set while ignoring any other flags on
            // the intent.
            assertEquals(task, started!!.flags and task)
            // With the home screen open the 401 ends the session, unlike in FoundationTest where
            // isLogin stays true.
            assertFalse(Core.isLogin())
        } finally {
            other.stop()
        }
    }

    @Test
    fun pagesShowVipSearchSecondCategoriesAndFreeEntrance() {
        val activity = openHome()
        val first = page(activity, 0).requireView()
        // Only the first home page shows the shimmer area; the second keeps it GONE, as checked at
        // the end.
        waitFor { first.findViewById<View>(R.id.shimmerCompose).visibility == View.VISIBLE }
        Screen.tap("获取官方壁纸VIP特权")
        assertEquals(MemberShipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The search entry is absent on the first page and appears once the second page is shown.
        assertFalse(Screen.has("搜索"))

        val entrance = first.findViewById<View>(R.id.freeMemberShip)
        // The free-member entrance shows only while the inner pager sits on the "会员免费" page (index
        // 1). Moving to "热门" hides it again and sets the second-category index to 2.
        assertEquals(View.GONE, entrance.visibility)
        Screen.tap("会员免费")
        waitFor { entrance.visibility == View.VISIBLE }
        assertEquals(1, first.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
        Screen.tap("热门")
        waitFor { entrance.visibility == View.GONE }
        assertEquals(2, page(activity, 0).homeViewModel.topBarState.selectedSecCategoryIndex)

        Screen.tap("分类")
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<RealFragmentHomeComposeMixed>().any { it.pos == 1 } }
        waitFor { Screen.has("搜索") }
        waitFor { Screen.has("自然") }
        assertEquals(View.GONE, page(activity, 1).requireView().findViewById<View>(R.id.shimmerCompose).visibility)
    }

    @Test
    fun announcementPopsUpOnlyPopUpNumTimes() {
        loadBaseData()
        signIn()
        // Launches the home screen three times in one signed-in session and counts announcement
        // dialogs per launch. The expected 1, 1, 0 means it shows on two launches and then stops.
        val shown = (1..3).map {
            // Clears dialogs recorded by the previous launch so each count covers only one launch.
            ShadowDialog.reset()
            val activity = launch(MainHomeActivity::class.java)
            waitFor { (grid(activity, 101)?.adapter?.itemCount ?: 0) > 0 }
            ShadowDialog.getShownDialogs().count { it is GonggaoDialog }
        }
        assertEquals(listOf(1, 1, 0), shown)
    }

    @Test
    fun gridPagesRefreshesShuffesAndOpensThePreview() {
        val activity = openHome()
        val list = grid(activity, 101)!!
        val firstPage = ids(list)
        assertEquals(expected(101) { true }.take(12), firstPage)
        // Scrolls in 30px steps until the next page is requested; 24 means exactly one more page
        // of 12 was appended.
        while (list.adapter!!.itemCount == 12) {
            list.scrollBy(0, 30)
            waitFor { true }
        }
        waitFor { list.adapter!!.itemCount == 24 }

        // Refreshing replaces the list with the first page, so the count drops back to 12.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor { list.adapter!!.itemCount == 12 }
        // a fling that passes the fourth-last item in one step also asks for the next page
        list.scrollBy(0, 10_000)
        waitFor { list.adapter!!.itemCount == 24 }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor { list.adapter!!.itemCount == 12 }

        // The first page's refresh button reshuffles. The grid must then hold a different list of
        // 12 ids, all from category 101 in the data file.
        Screen.click(Screen.clickables(page(activity, 0).requireView().findViewById(R.id.refreshCompose)).single())
        waitFor { ids(list) != firstPage }
        assertEquals(12, ids(list).size)
        assertTrue(expected(101) { true }.containsAll(ids(list)))

        list.scrollToPosition(0)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Tapping an item's image opens PreviewWallpaperActivity with that wallpaper's id as the
        // "id" extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageWP).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewWallpaperActivity::class.java.name, intent.component!!.className)
        assertEquals(ids(list)[0], intent.getStringExtra("id"))
    }

    @Test
    fun categoryWithoutWallpapersShowsTheEmptyView() {
        val activity = openHome()
        Screen.tap("分类")
        // Category 902, shown under "新品", has no wallpapers. Its fragment shows the empty view and
        // hides the grid.
        Screen.tap("新品")
        waitFor { wpFragment(activity, 902)?.view?.findViewById<View>(R.id.empty)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, grid(activity, 902)!!.visibility)
    }

    @Test
    fun previewPreparesThePackAndKeepsItAsPreview() {
        val activity = openHome()
        val list = grid(activity, 101)!!
        val position = ids(list).indexOf("2001")
        // The grid position of 2001 and its category source are passed along with the id and
        // preview image.
        com.belneno.mywallpaper.tool.Tool.startPreviewWallpaper(activity, "2001", "img/2e8bc0.png", position,
            com.belneno.appcore.manager.WPManager.SourceType.CATEGORY, 101)
        // The recorded start intent is launched by hand, since Robolectric only records started
        // activities and does not create them.
        val preview = launch(PreviewWallpaperActivity::class.java, shadowOf(activity).nextStartedActivity)
        // The spinner text shows during preparation and is gone once 2001 is the saved preview
        // resource. The page stays open.
        waitFor { Screen.has("资源准备中…") }
        waitFor { WallpaperLoader.loadPreviewRes()?.id == "2001" }
        assertFalse(Screen.has("资源准备中…"))
        assertFalse(preview.isFinishing)
    }

    @Test
    fun previewOfABrokenPackToastsTheFailure() {
        val activity = openHome()
        Screen.tap("热门")
        waitFor { (grid(activity, 103)?.adapter?.itemCount ?: 0) > 0 }
        val position = ids(grid(activity, 103)!!).indexOf("3001")
        com.belneno.mywallpaper.tool.Tool.startPreviewWallpaper(activity, "3001", "img/2e8bc0.png", position,
            com.belneno.appcore.manager.WPManager.SourceType.CATEGORY, 103)
        launch(PreviewWallpaperActivity::class.java, shadowOf(activity).nextStartedActivity)
        // The pack of 3001 fails to install. The failure is toasted, the spinner hides and nothing
        // is saved as preview for 3001.
        waitFor { ShadowToast.getTextOfLatestToast() == "资源包异常，安装失败。" }
        waitFor { !Screen.has("资源准备中…") }
        // takeIf allows a preview left by another wallpaper; only 3001 must be absent.
        assertNull(WallpaperLoader.loadPreviewRes()?.takeIf { it.id == "3001" })
    }

    @Test
    fun filterRulesOfTheHomeViewModel() {
        loadBaseData()
        val model = HomeViewModel()
        model.initHome()
        // a tag listener started before any tag is chosen hears the first one
        val heard = mutableListOf<String?>()
        val job = CategoryManager.onTagChange { heard += it.name }
        waitFor { true }
        // As asserted, confirm (1, 2) gives fee type FEE and tag "风景". Confirm (2, 0) gives FREE
        // and keeps index 2 as the popup's initial fee selection.
        model.onConfirmAction(1, 2)
        assertEquals(FreeType.FEE, CategoryManager.currentFeeType.value)
        assertEquals("风景", CategoryManager.currentTag.value!!.name)
        waitFor { heard == listOf("风景") }
        // Cancelled so the tag listener does not outlive the test.
        job.cancel()
        model.onConfirmAction(2, 0)
        assertEquals(FreeType.FREE, CategoryManager.currentFeeType.value)
        assertEquals(2, model.categoryPopState.initSelectedFeeTypeIndex)
        // Reset gives a null fee type, the "全部" tag and fee index 0.
        model.onResetAction(0, 0)
        assertNull(CategoryManager.currentFeeType.value)
        assertEquals("全部", CategoryManager.currentTag.value!!.name)
        assertEquals(0, model.categoryPopState.initSelectedFeeTypeIndex)

        // Selecting the second top tab swaps the popup's child categories to that tab's, "自然" and
        // "新品".
        model.onTopTabClick(1)
        assertEquals(1, model.topBarState.selectTabIndex)
        assertEquals(listOf("自然", "新品"), model.categoryPopState.childCategoryList!!.map { it.name })
    }
}
