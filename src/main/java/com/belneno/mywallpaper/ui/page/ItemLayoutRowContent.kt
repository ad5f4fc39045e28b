/*
 * Lays out a row entry in a fixed order: the icon, then a 15 dp gap, then the content the caller
 * supplies. No weight or alignment comes from the row scope.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.belneno.baseui.component.CommonImage
import com.belneno.baseui.component.HSpacer

private class ItemLayoutRowContent(private val icon: Int,
                                private val contentLayout: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        CommonImage(res = icon)
        HSpacer(width = 15.dp)
        contentLayout()
    }
}
