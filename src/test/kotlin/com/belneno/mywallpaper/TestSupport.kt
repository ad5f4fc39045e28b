/*
 * Starts a fresh BackendServer before each test, points ServiceClient at it and resets app-wide
 * state. After each test it stops the server and tears down every activity opened through launch.
 * waitFor is how tests let time pass: it steps the main looper in 10 ms slices, calls frameHook,
 * and sleeps in real time so HTTP threads can answer. ComposeBackendTest sets frameHook so that
 * Compose keeps up for the length of its test. Screen finds and taps Compose semantics nodes in
 * every window.
 */
package com.belneno.mywallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.belneno.appcore.Core
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.net.ServiceClient
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.stub.BackendServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.semantics.getOrNull

/** Starts the backend stand-in for each test and points the app at it. */
abstract class BackendTest {
    lateinit var server: BackendServer

    /**
     * startServer calls this again on each start, so an override can read fields that a test set
     * before restarting the server.
     */
    open fun createServer() = BackendServer()

    @Before
    fun startServer() {
        // The server picks a free loopback port, so url is known only after creation and must be
        // handed to ServiceClient on every start.
        server = createServer().start()
        ServiceClient.baseUrl = server.url
        // Drops any signed-in user that a previous test left in Core.
        Core.clearUserAboutInfo()
        // the selections are app-wide: each test starts unfiltered
        CategoryManager.selectedTag(null)
        CategoryManager.selectedFeeType(null)
        CategoryManager.selectedSecCategory(null)
    }

    @After
    fun stopServer() {
        server.stop()
        // activities a test left open would still get the app's events in the next one
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Starts an activity as the host does; it is closed after the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { launched += it }.setup().get()

    /** Signs in through the app's own view model, as the login page does. */
    fun signIn(code: String = "seed_buyer") {
        var done = false
        // done is set only on success; a failure throws from inside the callback.
        UserViewModel().login(code, { done = true }, { _, msg -> error("login failed: $msg") })
        waitFor { done }
    }

    /** Loads the base data as the start does. */
    fun loadBaseData() {
        var done = false
        // The callback's two arguments are ignored; only the fact that it was called ends the
        // wait.
        CategoryManager.init(true) { _, _ -> done = true }
        waitFor { done }
    }
}

/** What else moves the app on a step, such as a compose test clock. */
var frameHook: () -> Unit = {}

/** A [BackendTest] whose Compose content moves on with each step of [waitFor]. */
abstract class ComposeBackendTest : BackendTest() {
    @get:org.junit.Rule
    val compose = androidx.compose.ui.test.junit4.createEmptyComposeRule()

    @Before
    fun driveCompose() {
        // state written outside a composition reaches it through apply notifications, which
        // Compose sends from a frame callback that the test clock does not run here
        frameHook = {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            compose.mainClock.advanceTimeByFrame()
        }
    }

    @After
    fun stopDriving() {
        // Reset so that a later test without a compose rule does not drive a rule that no longer
        // exists.
        frameHook = {}
    }
}

/** Runs the main looper until [condition] holds, letting background threads work in between. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is in real time. Each round moves the looper clock 10 ms and also sleeps 10 ms,
    // so the default gives about 10 s of real waiting.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        frameHook()
        // The condition is checked after the looper step, so waitFor { true } still runs one step
        // and the 500 ms tail, which tests use to flush posted work.
        if (condition()) {
            // let the animations the last step started run out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            frameHook()
            return
        }
        // The check comes after the first try, so even a timeout of 0 evaluates the condition
        // once.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Records the app's EventBus messages. */
class EventRecorder {
    /**
     * EventBus by default delivers on the thread that posts, which need not be the test thread, so
     * the list is synchronized.
     */
    val msgs: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())

    @org.greenrobot.eventbus.Subscribe
    fun on(msg: com.belneno.appcore.entity.EventMsg) {
        msgs += msg.msg
    }
}

/** Reads and taps the Compose content of every window; the main looper drives it, as on a device. */
object Screen {
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<android.view.View> {
        // WindowManagerGlobal is hidden API and is reached by reflection; its mViews field holds
        // the root view of every attached window, dialogs included.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // Copied so that windows added or removed later do not change the list while it is walked.
        return ArrayList(views.get(global) as List<android.view.View>)
    }

    /**
     * Stops at the first ViewRootForTest on each branch; the Compose content below it is reached
     * through its semantics, not its child views.
     */
    private fun owners(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** the semantics nodes of [view]'s Compose content, or of every window's, in tree order */
    private fun nodes(view: android.view.View? = null): List<androidx.compose.ui.semantics.SemanticsNode> {
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        (view?.let(::owners) ?: windows().flatMap(::owners)).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** the clickable nodes of [view], for controls without a text */
    fun clickables(view: android.view.View) =
        nodes(view).filter { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }

    fun click(node: androidx.compose.ui.semantics.SemanticsNode) {
        // Runs the action's lambda directly, then steps the looper so the click's effects settle.
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        waitFor { true }
    }

    /**
     * Returns the first match in tree order over all windows, so a window earlier in mViews wins
     * over the same text in a later one.
     */
    fun find(text: String) = nodes().firstOrNull { node ->
        node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    fun has(text: String) = find(text) != null

    /** Taps the clickable that holds [text], once it shows. */
    fun tap(text: String) {
        waitFor { has(text) }
        var node = find(text)!!
        // Climbs from the text node to the nearest ancestor with an OnClick action; reaching the
        // root without one throws.
        while (!node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) {
            node = node.parent ?: error("\"$text\" can't be tapped")
        }
        click(node)
    }
}
