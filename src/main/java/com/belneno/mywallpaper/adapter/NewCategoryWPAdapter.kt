/*
 * Binds a list of wallpaper items from the base adapter into one row layout, loading each preview
 * image, an optional shop section and a speciality label. Taps on the image go to the onWPClick
 * callback, which the owner must assign before any item can be tapped. When the screen is torn
 * down, releaseResource swaps the callbacks for no-op lambdas and clears this adapter's data and
 * the recommendation adapter's data.
 */
package com.belneno.mywallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telnetra.wallpaperservice.entity.WallpaperEntity
import com.belneno.appcore.adapters.BaseRecyclerAdapter
import com.belneno.appcore.dp
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WallPaperBean
import com.belneno.appcore.applyDefaultViewCompositionStrategy
import com.belneno.appcore.loadImage
import com.belneno.appcore.toCompleteUrl
import com.belneno.appcore.utils.ext.gone
import com.belneno.appcore.utils.ext.onClick
import com.belneno.appcore.utils.ext.visible
import com.belneno.common.log.debugLog
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.databinding.WpCategoryItemNewBinding
import com.belneno.mywallpaper.ui.page.CircleImage

class NewCategoryWPAdapter : BaseRecyclerAdapter<WallPaperBean>() {

    var recomendList:List<WallpaperEntity>? = null


    var recommendWPAdapter = RecommendWPAdapter()


    /**
     * The first row is asked to rebind, so whatever reads the list can pick up the new content.
     */
    fun fillRecomendList(list:List<WallPaperBean>){
        this.recomendList = list
        debugLog("----fillRecommendList size ${list.size}")
        notifyItemChanged(0)
    }



    lateinit var onWPClick : (WallPaperBean, Int) -> Unit
    lateinit var onDownloadClick : (WallPaperBean, Int) -> Unit
    lateinit var onLikeClike : (String, Int, Boolean) -> Unit

    var category:Category? = null



    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Every position returns the same layout id, so all rows share one view type and one holder
     * class.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.wp_category_item_new
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WpCategoryItemNewBinding.inflate( LayoutInflater.from(parent.context), parent, false )
        return ItemHolder(binding)
    }

    /**
     * Clearing the Glide request stops a slow load from landing in a holder that has been reused
     * for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when(holder){
            is ItemHolder -> {
                Glide.with(holder.binding.image).clear(holder.binding.image)
            }
        }
    }

    /**
     * Only callbacks that were assigned get replaced; the no-op lambdas drop references to the
     * caller's handlers, and later calls then do nothing instead of reaching them.
     */
    fun releaseResource(){
        debugLog("----categoryAdapter releaseResource---")
        if(this::onLikeClike.isInitialized){
            onLikeClike = { _, _, _ -> }
        }
        if(this::onDownloadClick.isInitialized){
            onDownloadClick = { _, _ -> }
        }
        if(this::onWPClick.isInitialized){
            onWPClick = { _, _ -> }
        }
        this.clearAllDatas()
        recommendWPAdapter.clearAllDatas()
    }

    inner class ItemHolder(val binding: WpCategoryItemNewBinding): BaseHolder<WpCategoryItemNewBinding>(binding) {
        override fun bindUI(position: Int) {
            val data = getData(position)
            with(binding){
                // The preview is decoded at 108 by 156 dp and cached on disk in both its original
                // and resized forms.
                image.loadImage(data.previewImage, RequestOptions().override(108.dp,156.dp).diskCacheStrategy(
                    DiskCacheStrategy.ALL), R.mipmap.cover, R.mipmap.fail)

                val shopInfo = data.shopWallpaper

                debugLog("----shopInfo is $shopInfo")

                // Both branches set visibility because holders are reused, and a row without shop
                // info would otherwise show the previous item's shop section.
                if(shopInfo != null){
                    relaShopInfo.visible()
                    relaShopInfo.onClick {
                    }

                    avater.applyDefaultViewCompositionStrategy()
                    avater.setContent {
                        // With no avatar, the composable content is left empty rather than drawing
                        // a circle.
                        shopInfo.avatar?.toCompleteUrl()?.let {
                            CircleImage(
                                size = 18,
                                it,
                            ){
                            }
                        }
                    }
                    tvNameShop.text = shopInfo.nickName
                }else{
                    relaShopInfo.gone()
                }


                setupSpecialityLabel(data)

                
                // 看大图
                imageWP.onClick {
                    // The position captured here is the one at bind time.
                    onWPClick(data, position)
                }
            }

        }

        private fun setupSpecialityLabel(data: WallPaperBean) {
            // Setting the value both ways resets the label when a holder is reused.
            binding.label4dIv.isVisible = data.isSpeciality
        }
    }
}
