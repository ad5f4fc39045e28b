/*
 * Composable that passes the fixed label "WeChat" to CText, same as Lambda3.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda8() {
    CText(text = "微信")
}
