/*
 * Shows where the start flow lands and how it looks. The loop runs 30 rounds, each advancing the
 * main looper by 100 ms and sleeping briefly in real time so that network threads can answer. Each
 * round replaces activity with the one it last started, so after the loop activity is the screen
 * the flow reached. A dialog that is still showing has its own window, so that window is drawn
 * instead of the activity.
 */
package com.belneno.mywallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.belneno.appcore.net.ServiceClient
import com.belneno.mywallpaper.activity.StartActivity
import com.belneno.stub.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command's host (README): starts the backend stand-in, launches StartActivity as the
 * launcher does, runs the main looper, starts the activities the app asks for, then prints the
 * screen that shows and saves a screenshot of it to target/screen.png. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    @Test
    fun start() {
        val server = BackendServer().start()
        ServiceClient.baseUrl = server.url
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // idleFor only moves the looper's clock; this real pause is what gives the HTTP
            // threads time to work.
            Thread.sleep(20)
            // nextStartedActivity removes the intent it returns, so each started screen is picked
            // up only once.
            shadowOf(activity).nextStartedActivity?.let { intent ->
                activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                    .setup().get()
            }
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val screen: View = dialog?.window?.decorView ?: activity.window.decorView
        println("Showing: ${activity.javaClass.simpleName}" + (dialog?.let { " with ${it.javaClass.simpleName}" } ?: ""))
        // createBitmap throws on a width or height of 0, which a view that was never laid out has,
        // so both are raised to at least 1.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
        server.stop()
    }
}
