/*
 * Composable that passes the fixed label "Alipay" to CText, same as Lambda9.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda4() {
    CText(text = "支付宝")
}
