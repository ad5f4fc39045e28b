/*
 * Composable that passes the fixed label "WeChat Pay" to SText, not CText.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda11() {
    SText(text = "微信支付")
}
