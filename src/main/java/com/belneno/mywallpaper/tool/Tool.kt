/*
 * Launches the wallpaper preview, putting everything PreviewWallpaperActivity needs into extras
 * under the keys it reads back.
 */
package com.belneno.mywallpaper.tool

import android.content.Context
import android.content.Intent
import com.belneno.appcore.manager.WPManager
import com.belneno.mywallpaper.activity.PreviewWallpaperActivity

object Tool {
    /** Opens the preview of the wallpaper at [position] of what [sourceType] loaded for [categoryId]. */
    fun startPreviewWallpaper(
        context: Context,
        id: String,
        previewImage: String?,
        position: Int,
        sourceType: WPManager.SourceType,
        categoryId: Int?,
    ) {
        // sourceType goes in as a Serializable and categoryId as a boxed Integer that may be null,
        // matching the casts on the reading side.
        context.startActivity(
            Intent(context, PreviewWallpaperActivity::class.java)
                .putExtra("id", id)
                .putExtra("previewImage", previewImage)
                .putExtra("position", position)
                .putExtra("sourceType", sourceType)
                .putExtra("categoryId", categoryId)
        )
    }
}
