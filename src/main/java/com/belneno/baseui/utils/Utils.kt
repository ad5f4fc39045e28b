/*
 * Tracks live activities through lifecycle callbacks so any code can reach the one in front, and
 * adds view helpers: a blocking loading dialog built in code, and conversions between dp and
 * pixels using the system display density. ZxActivityTool fills only after it is registered with
 * the application, so currentActivity works only once an activity has been created.
 */
package com.belneno.baseui.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belneno.baseui.R

/** Keeps the started activities, most recent last. */
object ZxActivityTool : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in creation order, with each resume moving that activity to the end; an entry leaves
     * only when its activity is destroyed.
     */
    private val activities = ArrayList<Activity>()

    /**
     * Throws NoSuchElementException when no activity is alive, because last() does that on an
     * empty list.
     */
    fun currentActivity(): Activity = activities.last()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * An activity that was never added is not appended here, because the add runs only after a
     * successful remove.
     */
    override fun onActivityResumed(activity: Activity) {
        // the resumed one is the current one
        if (activities.remove(activity)) activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Shows a modal loading dialog with [text]; the caller dismisses it. */
fun Context.showLoading(text: String): Dialog = Dialog(this, R.style.mDialog).apply {
    setContentView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(40, 40, 40, 40)
        setBackgroundColor(0xCC000000.toInt())
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
        })
    })
    // Back presses and outside taps do not close it, so it stays up until the returned dialog is
    // dismissed.
    setCancelable(false)
    show()
}

/**
 * For example, 16 dp at a density of 2.75 gives 44 px.
 */
fun Dp.toPx(): Float = value * Resources.getSystem().displayMetrics.density

/**
 * Reverses toPx: 44 px at a density of 2.75 gives 16 dp.
 */
fun Float.toDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp
