/*
 * Composable that passes the fixed label "WeChat subscription" to CText.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda6() {
    CText(text = "微信订阅")
}
