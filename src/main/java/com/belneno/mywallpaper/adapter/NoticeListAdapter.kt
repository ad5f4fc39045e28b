/*
 * Binds notices into item rows and reports row taps by position through onNoticeClick, which does
 * nothing until a caller sets it.
 */
package com.belneno.mywallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneno.appcore.adapters.BaseRecyclerAdapter
import com.belneno.appcore.entity.Notice
import com.belneno.appcore.utils.ext.onClick
import com.belneno.mywallpaper.databinding.ItemNoticeBinding

class NoticeListAdapter : BaseRecyclerAdapter<Notice>() {
    /** gets the tapped position */
    var onNoticeClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NoticeHolder(ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class NoticeHolder(val binding: ItemNoticeBinding) : BaseHolder<ItemNoticeBinding>(binding) {
        override fun bindUI(position: Int) {
            val notice = getData(position)
            binding.tvTitle.text = notice.title
            binding.tvContent.text = notice.content
            binding.tvNoticeTime.text = notice.createTime
            // Passes the position captured when the row was bound, so it refers to where the row
            // stood at its last bind.
            binding.root.onClick { onNoticeClick(position) }
        }
    }
}
