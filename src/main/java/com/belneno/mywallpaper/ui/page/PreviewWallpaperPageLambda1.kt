/*
 * Empty RowScope composable, so calling it inside a Row adds nothing.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PreviewWallpaperPageLambda1() {
}
