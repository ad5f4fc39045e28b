/*
 * RecyclerView adapter over recommended wallpapers that loads each one's preview image into its
 * item.
 */
package com.belneno.mywallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.belneno.appcore.adapters.BaseRecyclerAdapter
import com.belneno.appcore.entity.WallPaperBean
import com.belneno.appcore.loadImage
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.databinding.MywpItemBinding

/** The recommended wallpapers, one image each. */
class RecommendWPAdapter : BaseRecyclerAdapter<WallPaperBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemHolder(MywpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ItemHolder(val binding: MywpItemBinding) : BaseHolder<MywpItemBinding>(binding) {
        override fun bindUI(position: Int) {
            // Runs again whenever a row is rebound, so the image follows the previewImage of the
            // row's current position, with cover and fail resources passed along to loadImage.
            binding.image.loadImage(getData(position).previewImage, RequestOptions(), R.mipmap.cover, R.mipmap.fail)
        }
    }
}
