/*
 * Opens NoticeDetailActivity for one notice, passing it as the "notice" extra. requireContext
 * means the fragment must be attached when this runs.
 */
package com.belneno.mywallpaper.fragments

import android.content.Intent

import com.belneno.appcore.entity.Notice
import com.belneno.mywallpaper.activity.NoticeDetailActivity

class OpenNoticeDetail(private val homeFragment: RealFragmentHomeComposeMixed, private val notice: Notice) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(homeFragment.requireContext(), NoticeDetailActivity::class.java)
        intent.putExtra("notice", notice)
        homeFragment.startActivity(intent)
    }
}
