/*
 * Compose content that shows WallpaperEmptyView for a wallpaper list with nothing in it.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.runtime.Composable
import com.belneno.mywallpaper.activity.WallpaperEmptyView
import com.belneno.mywallpaper.databinding.WpFragmentBinding

/** What a wallpaper grid with no wallpapers shows. */
@Composable
fun emptyContent(binding: WpFragmentBinding) {
    WallpaperEmptyView()
}
