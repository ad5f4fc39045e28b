/*
 * Shows one notice received as a Serializable extra under a Compose toolbar, whose back icon
 * finishes the activity.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import com.belneno.appcore.activity.BaseAppcompatActivity
import com.belneno.appcore.entity.Notice
import com.belneno.appcore.viewbinding.ActivityViewBindingDelegate
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.databinding.ActivityNoticeDetailBinding

class NoticeDetailActivity : BaseAppcompatActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityNoticeDetailBinding::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_notice_detail

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the extra is absent, and the three text views are then set to null,
        // which shows them empty.
        val notice = intent.getSerializableExtra("notice") as Notice?
        binding.composeToolbar.setContent {
            WPToolBar(icon = R.drawable.ic_back, title = fpString(R.string.notice)) { finish() }
        }
        binding.tvTitle.text = notice?.title
        binding.tvTime.text = notice?.createTime
        binding.contentTv.text = notice?.content
    }
}
