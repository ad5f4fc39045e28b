/*
 * Shows a preview image full screen on black while WallpaperLoader prepares a wallpaper's resource
 * pack. Two remembered flags tie the steps together. showLoading drives the spinner overlay.
 * loadingCompleted, once true, makes a second effect save the wallpaper as the preview resource.
 * Both flags and the context go to the PreviewLoadResultHandler, which is how preparation reports
 * back to this page.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belneno.appcore.toCompleteUrl
import com.belneno.baseui.component.GlideNetworkImage
import com.telnetra.wallpaperservice.WallpaperLoader
import com.telnetra.wallpaperservice.entity.WallpaperEntity
import com.telnetra.wallpaperservice.res.AssetsResManager

/** Shows the wallpaper, prepares its pack, and once it is ready keeps it as the preview wallpaper. */
@Composable
fun PreviewWallpaperPage(previewImage: String?, wallpaper: WallpaperEntity?) {
    // The context is read here because LaunchedEffect blocks are not composable and cannot read
    // composition locals.
    val context = LocalContext.current
    // remember keeps the same state objects across recompositions, so changes the handler makes to
    // them redraw this page.
    val loadingCompleted = remember { mutableStateOf(false) }
    // With no wallpaper there is nothing to prepare, so the spinner never appears.
    val showLoading = remember { mutableStateOf(wallpaper != null) }
    // Keyed on wallpaper, preparation runs on first composition and again only for a different
    // wallpaper. Leaving the page cancels the coroutine.
    LaunchedEffect(wallpaper) {
        wallpaper?.let {
            WallpaperLoader.preHandleRes(it, AssetsResManager(), PreviewLoadResultHandler(loadingCompleted, showLoading, context))
        }
    }
    // Keyed on the flag's value, this reruns on every change. It saves only when the flag is true,
    // that is, after the handler has marked loading complete.
    LaunchedEffect(loadingCompleted.value) {
        if (loadingCompleted.value) WallpaperLoader.savePreviewRes(wallpaper)
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Without a preview image only the black background shows.
        previewImage?.let { GlideNetworkImage(it.toCompleteUrl(), Modifier.fillMaxSize(), 400.dp) }
        // Drawn after the image in the same Box, the overlay lies on top of it and is centered.
        if (showLoading.value) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(text = "资源准备中…", color = Color.White, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}
