/*
 * Composable that passes the fixed label "Alipay payment" to SText, not CText.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda12() {
    SText(text = "支付宝支付")
}
