/*
 * Tap handler taking a list position: it looks up that notice and starts NoticeDetailActivity with
 * it under the notice extra.
 */
package com.belneno.mywallpaper.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belneno.mywallpaper.adapter.NoticeListAdapter

/** Opens the detail of the notice at the tapped position. */
class NoticeClickHandler(private val recyclerView: RecyclerView, private val activity: Activity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The cast throws ClassCastException if the RecyclerView holds any other adapter.
        val notice = (recyclerView.adapter as NoticeListAdapter).getData(position)
        activity.startActivity(Intent(activity, NoticeDetailActivity::class.java).putExtra("notice", notice))
    }
}
