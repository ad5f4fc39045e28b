/*
 * Composable that passes "buy and gift to a friend" to CText, same as Lambda10.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda5() {
    CText(text = "购买并赠送好友")
}
