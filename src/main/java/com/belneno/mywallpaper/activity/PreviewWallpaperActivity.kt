/*
 * Rebuilds the wallpaper to preview from WPManager's loaded list, using the extras that
 * Tool.startPreviewWallpaper puts, then renders PreviewWallpaperPage.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.belneno.appcore.manager.WPManager
import com.belneno.baseui.theme.DyWallpaperTheme
import com.belneno.mywallpaper.ui.page.PreviewWallpaperPage

/** The preview of one wallpaper, opened by Tool.startPreviewWallpaper. */
class PreviewWallpaperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id")
        // takeIf drops the lookup result unless its id matches the id extra, so a shifted or stale
        // position yields null and the page gets only the preview image.
        val wallpaper = WPManager.getWallpaper(
            intent.getSerializableExtra("sourceType") as WPManager.SourceType,
            intent.getSerializableExtra("categoryId") as Int?,
            intent.getIntExtra("position", -1)
        )?.takeIf { it.id == id }
        setContent {
            DyWallpaperTheme { PreviewWallpaperPage(intent.getStringExtra("previewImage"), wallpaper) }
        }
    }
}
