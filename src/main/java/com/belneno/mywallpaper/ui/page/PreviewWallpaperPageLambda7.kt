/*
 * Composable that passes the fixed label "Alipay subscription" to CText.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda7() {
    CText(text = "支付宝订阅")
}
