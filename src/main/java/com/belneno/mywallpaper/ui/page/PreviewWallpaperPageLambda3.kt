/*
 * Composable that passes the fixed label "WeChat" to CText, same as Lambda8.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda3() {
    CText(text = "微信")
}
