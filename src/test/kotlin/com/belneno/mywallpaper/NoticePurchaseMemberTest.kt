/*
 * Drives the notice list and detail pages, the purchase history page and the membership page's
 * JavaScript bridge against a BackendServer that BackendTest starts before each test. Each test
 * launches real activities through launch. It then lets waitFor run the main looper until the
 * server's answers reach the views. The empty-list test stops the server started in @Before, sets
 * noNotices and starts it again, so that createServer builds it on changed data.
 */
package com.belneno.mywallpaper

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.belneno.appcore.Core
import com.belneno.appcore.js.JSInterface
import com.belneno.mywallpaper.activity.MemberShipActivity
import com.belneno.mywallpaper.activity.NoticeDetailActivity
import com.belneno.mywallpaper.activity.NoticeListActivity
import com.belneno.mywallpaper.activity.WPSoldHistoryActivity
import com.belneno.stub.BackendServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class NoticePurchaseMemberTest : BackendTest() {
    /**
     * An empty rule launches no activity itself; it only gives onNodeWithText a view of the
     * Compose content that the launched activities set.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * createServer reads this flag, so it only takes effect if it is set before startServer runs.
     */
    private var noNotices = false

    /** the stand-in on a copy of its data without notices, for the empty list */
    override fun createServer(): BackendServer {
        if (!noNotices) return super.createServer()
        // A new temporary folder on each call keeps the shared stubs/data files untouched.
        val dir = Files.createTempDirectory("data").toFile()
        File("stubs/data").copyRecursively(dir)
        // Only the copy's notices become an empty array, so every other endpoint answers as it
        // does with the shared data.
        File(dir, "notices.json").writeText("[]")
        return BackendServer(dir)
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, not every adapter item, so
     * the result can be shorter than itemCount.
     */
    private fun titles(list: RecyclerView, id: Int) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun noticesPageRefreshAndOpen() {
        val activity = launch(NoticeListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first load shows 10 notices; 12 after one more load means the second page held only
        // 2.
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals("更新公告1", titles(list, R.id.tvTitle).first())
        assertEquals(View.VISIBLE, list.visibility)

        refresh.autoLoadMore()
        waitFor { list.adapter!!.itemCount == 12 }
        // Puts the layout back to idle; SmartRefreshLayout's autoLoadMore starts only from that
        // state, so without this the second call would be ignored rather than tested.
        refresh.finishLoadMore()
        refresh.autoLoadMore()
        // This waits only for the footer to leave its loading state; the next line then checks
        // that the extra load added nothing.
        waitFor { refresh.state.isFooter.not() }
        assertEquals(12, list.adapter!!.itemCount)

        // A refresh starts again from page one, so the list drops back from 12 to 10.
        refresh.autoRefresh()
        waitFor { list.adapter!!.itemCount == 10 }

        // Robolectric records the started intent but does not start the activity, so the detail
        // page is launched by hand from that intent.
        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NoticeDetailActivity::class.java.name, intent.component!!.className)
        val detail = launch(NoticeDetailActivity::class.java, intent)
        assertEquals("更新公告2", detail.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("第2次更新的说明。", detail.findViewById<TextView>(R.id.content_tv).text)
    }

    @Test
    fun noNoticesShowTheEmptyView() {
        stopServer()
        noNotices = true
        startServer()
        val activity = launch(NoticeListActivity::class.java)
        // With the empty array the list page shows R.id.empty and sets the RecyclerView to
        // INVISIBLE, not GONE.
        waitFor { activity.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rv).visibility)
    }

    @Test
    fun purchasesOfTheSignedInUser() {
        signIn("seed_buyer")
        val activity = launch(WPSoldHistoryActivity::class.java)
        compose.onNodeWithText("我的购买").assertExists()
        val list = activity.findViewById<RecyclerView>(R.id.rv_my)
        // itemCount rises as soon as the data arrives, but childCount only after layout, and
        // titles reads the children, so both must reach 3.
        waitFor { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals(listOf("海底世界", "星空", "樱花"), titles(list, R.id.tvTaskName))
        assertEquals("¥6.00", list.getChildAt(0).findViewById<TextView>(R.id.tvCount).text)

        // The server makes a new user for an unknown code, and that user has no entry in
        // purchases, so it gets an empty list.
        signIn("a_new_user")
        val empty = launch(WPSoldHistoryActivity::class.java)
        waitFor { empty.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.rv_my).adapter!!.itemCount)
    }

    @Test
    fun membershipPageBridge() {
        signIn()
        val activity = launch(MemberShipActivity::class.java)
        val web = shadowOf(activity.agentWeb.webView)
        // The page comes from the test server itself, which is why the service-host answer below
        // can be checked against server.url.
        assertEquals(server.url + "membership.html", web.lastLoadedUrl)
        // This is the object the page sees under the name android; its methods are called directly
        // here, as the page's script would call them.
        val bridge = web.getJavascriptInterface("android") as JSInterface
        // The bridge answers through quickCallJs, which posts evaluateJavascript to the main
        // looper. waitFor { true } runs that post, plus its 500 ms tail, before the last evaluated
        // script is read.
        fun sent(call: () -> Unit): String? {
            call()
            waitFor { true }
            return web.lastEvaluatedJavascript
        }
        assertEquals("onMsg(\"MSG_TOKEN\",\"${Core.token()}\")", sent { bridge.getToken() })
        assertEquals("onMsg(\"MSG_SERVICE_HOST\",\"${server.url}\")", sent { bridge.getServiceHost() })
        val user = sent { bridge.getUserinfo() }!!
        assertTrue(user.startsWith("onMsg(\"MSG_USERINFO\","))
        // The user info is one JSON string argument. The text after the first comma, without the
        // closing parenthesis, is parsed once to get that string and once more to get the user
        // object.
        assertEquals("壁纸达人", JSON.parseObject(JSON.parse(user.substringAfter(",").dropLast(1)) as String).getString("nickname"))
        assertEquals(101, bridge.versionCode())
        assertEquals("1.0.1", bridge.versionName())

        bridge.updateUserinfo()
        waitFor { web.lastEvaluatedJavascript == "onMsg(\"MSG_USERINFO_UPDATE_SUCCESS\",\"\")" }

        // A first claim with the signed-in user's id and an 11-digit number starting with 1 raises
        // vipLevel from 0 to 1. The same claim again is refused by the server with code 4. The
        // page gets that code as the FAIL argument, and the app also shows the server's message as
        // a toast.
        bridge.receiveFreeVip("10001", "13900000000")
        waitFor { web.lastEvaluatedJavascript!!.startsWith("onMsg(\"MSG_RECEIVE_FREE_VIP_SUCCESS\"") }
        assertEquals(1, Core.userInfo.value!!.vipLevel)
        bridge.receiveFreeVip("10001", "13900000000")
        waitFor { web.lastEvaluatedJavascript == "onMsg(\"MSG_RECEIVE_FREE_VIP_FAIL\",\"4\")" }
        assertEquals("已领取过免费会员", ShadowToast.getTextOfLatestToast())

        bridge.showToast("你好")
        waitFor { ShadowToast.getTextOfLatestToast() == "你好" }

        // A null class name or a null id must start nothing; both calls are checked at once by the
        // null nextStartedActivity below.
        bridge.openActivity(null, "{}")
        bridge.receiveFreeVip(null, "13900000000")
        waitFor { true }
        assertNull(shadowOf(activity).nextStartedActivity)

        bridge.openActivity(NoticeListActivity::class.java.name, "{}")
        waitFor { true }
        assertEquals(NoticeListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // An external link leaves the app as an ACTION_VIEW intent that carries the URL as its
        // data.
        bridge.openExternalWeb("https://example.com/vip")
        waitFor { true }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/vip", view.dataString)

        assertFalse(activity.isFinishing)
        bridge.closePage()
        waitFor { activity.isFinishing }
    }
}
