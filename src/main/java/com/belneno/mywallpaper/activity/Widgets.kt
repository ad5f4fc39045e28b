/*
 * Shared Compose pieces for the pages: a 50 dp white title bar, a placeholder for empty data, and
 * a composable shortcut to string resources.
 */
package com.belneno.mywallpaper.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.baseui.component.CImage

/** A page's title bar: [icon] on the left runs [callback], [title] centred. */
@Composable
fun WPToolBar(icon: Int, title: String, callback: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(50.dp).background(Color.White)) {
        // Only the icon takes taps; the title and the rest of the bar do not.
        CImage(icon, Modifier.align(Alignment.CenterStart).padding(start = 15.dp).clickNoEffect(callback))
        // Centred on the whole bar rather than on the space after the icon, because both children
        // align inside the same Box.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFF1A1A1A),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun WallpaperEmptyView() {
    // Fills its parent and centres the text both vertically and horizontally.
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(text = "暂无数据", color = Color(0xFF999999), fontSize = 14.sp)
    }
}

/**
 * Composable because stringResource reads the current configuration, so it can be called only
 * during composition.
 */
@Composable
fun fpString(id: Int): String = stringResource(id)
