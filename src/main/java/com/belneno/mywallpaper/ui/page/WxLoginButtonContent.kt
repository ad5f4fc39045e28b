/*
 * Being a RowScope extension, it can only be called inside a Row's content, such as a button's.
 * The label text is also what LoginAndMyTest looks up to tap the button, so changing it breaks
 * those lookups.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belneno.baseui.component.CommonImage
import com.belneno.baseui.component.HSpacer
import com.belneno.mywallpaper.R

/**
 * WeChat login row content: icon, 5dp gap, then label, in order.
 */
@Composable
fun RowScope.WxLoginButtonContent() {
    // offset draws the icon 1dp lower without changing its measured size or spacing.
    CommonImage(R.mipmap.icon_wx, Modifier.offset(y = 1.dp))
    HSpacer(5.dp)
    Text(text = "微信一键登录", color = Color.White, fontSize = 16.sp)
}
