/*
 * Composable that passes the fixed label "buy and gift to a friend" to CText.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.runtime.Composable

@Composable
fun PreviewWallpaperPageLambda10() {
    CText(text = "购买并赠送好友")
}
