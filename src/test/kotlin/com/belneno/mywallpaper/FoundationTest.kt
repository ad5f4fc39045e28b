/*
 * Robolectric tests against the test backend for Global's preference-backed local cache, including
 * a put arriving during a save. They also cover main-looper scheduling through exeMain, and the
 * service client's token and 401 handling. The cache tests read the raw "cache" string stored in
 * Global.PREFERENCES and then call Global.init again. That way they check what init reads back,
 * not only what is in memory.
 */
package com.belneno.mywallpaper

import android.content.Context
import android.os.Looper
import com.belneno.appcore.Core
import com.belneno.appcore.entity.EventMsg
import com.belneno.appcore.net.ServiceClient
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.common.Global
import com.belneno.stub.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FoundationTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the stored cache text. The !! holds because an empty-string default is supplied.
     */
    private fun saved() = app.getSharedPreferences(Global.PREFERENCES, Context.MODE_PRIVATE).getString("cache", "")!!

    @Test
    fun localCacheGoesThroughPreferences() {
        Global.putLocalCache("name", "海底")
        Global.putLocalCache("count", 3)
        // Waiting on the later key shows that both puts have reached preferences before the cache
        // is re-initialized from them.
        waitFor { saved().contains("\"count\":3") }
        Global.init(app)
        assertEquals("海底", Global.getLocalCache("name", String::class.java))
        assertEquals(3, Global.getLocalCache("count", Int::class.java))

        // Removing one key must leave the others intact, so after another init "name" is null
        // while "count" is still 3.
        Global.cleanLocalCache("name")
        waitFor { !saved().contains("name") }
        Global.init(app)
        assertNull(Global.getLocalCache("name", String::class.java))
        assertEquals(3, Global.getLocalCache("count", Int::class.java))
    }

    /** A value that, while [hold] is set, takes a while to serialize, so a put comes in meanwhile. */
    class Slow(private val reading: java.util.concurrent.CountDownLatch) {
        @Volatile var hold = false
        val value: Int get() {
            // While held, the first read releases the latch and then stalls 300ms. This keeps the
            // save stuck inside serialization long enough for another put to arrive.
            if (hold) reading.countDown().also { Thread.sleep(300) }
            return 1
        }
    }

    @Test
    fun aPutWhileTheCacheIsSavedLosesNoSave() {
        val reading = java.util.concurrent.CountDownLatch(1)
        val slow = Slow(reading)
        Global.putLocalCache("slow", slow)
        Global.putLocalCache("tail", 1)
        waitFor { saved().contains("\"tail\":1") }
        // The sequence: hold makes the next save stall on slow. The put of tail 2 starts that save
        // with a callback. Once the save is inside the getter, hold is cleared and another put
        // arrives mid-save. The test passes only if the callback for tail 2 still fires.
        slow.hold = true
        var saved = false
        Global.putLocalCache("tail", 2) { saved = true }
        reading.await()
        slow.hold = false
        Global.putLocalCache("new", 3)
        waitFor { saved }
    }

    @Test
    fun exeMainRunsOnTheMainLooperAfterTheDelay() {
        var ranOn: Thread? = null
        Global.exeMain(500) { ranOn = Thread.currentThread() }
        // The paused main looper runs nothing until idled. At 499ms the task is still pending, and
        // one more millisecond reaches the 500ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertNull(ranOn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertSame(Looper.getMainLooper().thread, ranOn)
    }

    @Test
    fun serviceCallsSendTheTokenAndA401IsPosted() {
        signIn()
        var name: String? = null
        UserViewModel().getUserInfo({ name = it.nickname }, { _, _ -> })
        waitFor { name != null }
        assertEquals("壁纸达人", name)

        // a service that does not know the token answers 401
        val other = BackendServer().start()
        val recorder = EventRecorder()
        EventBus.getDefault().register(recorder)
        try {
            ServiceClient.baseUrl = other.url
            var failCode = 0
            UserViewModel().getUserInfo({}, { code, _ -> failCode = code })
            waitFor { failCode != 0 }
            assertEquals(401, failCode)
            // The 401 reaches the failure callback and is posted on the EventBus. Core.isLogin
            // stays true here, so posting alone does not end the session.
            assertTrue(EventMsg.MSG_USET_401 in recorder.msgs)
            assertTrue(Core.isLogin())
        } finally {
            EventBus.getDefault().unregister(recorder)
            other.stop()
        }
    }
}
