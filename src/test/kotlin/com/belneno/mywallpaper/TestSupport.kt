package com.belneno.mywallpaper

import android.os.Looper
import com.belneno.appcore.Core
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.net.ServiceClient
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.stub.BackendServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in for each test and points the app at it. */
abstract class BackendTest {
    lateinit var server: BackendServer

    open fun createServer() = BackendServer()

    @Before
    fun startServer() {
        server = createServer().start()
        ServiceClient.baseUrl = server.url
        Core.clearUserAboutInfo()
    }

    @After
    fun stopServer() = server.stop()

    /** Signs in through the app's own view model, as the login page does. */
    fun signIn(code: String = "seed_buyer") {
        var done = false
        UserViewModel().login(code, { done = true }, { _, msg -> error("login failed: $msg") })
        waitFor { done }
    }

    /** Loads the base data as the start does. */
    fun loadBaseData() {
        var done = false
        CategoryManager.init(true) { _, _ -> done = true }
        waitFor { done }
    }
}

/** Runs the main looper until [condition] holds, letting background threads work in between. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Records the app's EventBus messages. */
class EventRecorder {
    val msgs: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())

    @org.greenrobot.eventbus.Subscribe
    fun on(msg: com.belneno.appcore.entity.EventMsg) {
        msgs += msg.msg
    }
}
