/*
 * Reusable Compose pieces for the wallpaper screens: circular and rounded network images drawn
 * through GlideNetworkImage, a toolbar with a back icon and a title, and thin gray divider lines.
 * The image helpers share one pattern, where a click callback defaults to doing nothing and the
 * order of size, clip, border and click modifiers decides the final shape and tap area. The
 * toolbar leaves back navigation to its caller through onLeftClick.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.baseui.component.CImage
import com.belneno.baseui.component.GlideNetworkImage
import com.belneno.mywallpaper.R

@Composable
fun CircleImage(size: Int, imageUrl: String, onClick: () -> Unit = {}) {
    GlideNetworkImage(
        url = imageUrl,
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .clickable {
                onClick.invoke()
            },
        retainSize = 2.5f * size.dp,
    )
}

@Composable
fun CircleImage(size: Dp, imageUrl: String, onClick: () -> Unit = {}) {
    GlideNetworkImage(
        url = imageUrl,
        modifier = Modifier
            .clickNoEffect { onClick.invoke() }
            .size(size)
            .clip(CircleShape),
        retainSize = 2.5f * size,
    )
}

@Composable
fun CircleImageWithWhiteBorder(size: Dp, imageUrl: String, onClick: () -> Unit = {}) {
    GlideNetworkImage(
        url = imageUrl,
        modifier = Modifier
            .clickNoEffect { onClick.invoke() }
            .border(1.5f.dp, Color.White, CircleShape)
            .size(size)
            .padding(1.5f.dp)
            .clip(CircleShape),
    )
}

@Composable
fun RoundedImage(modifier: Modifier = Modifier, corner: Dp, imageUrl: String, onClick: () -> Unit = {}) {
    GlideNetworkImage(
        url = imageUrl,
        modifier = modifier
            .clickNoEffect { onClick.invoke() }
            .clip(RoundedCornerShape(corner)),
    )
}

@Composable
fun CommonToolBar(
    content: String,
    onLeftClick: () -> Unit
) {
    // systemBarsPadding comes before background, so the white fill covers only the area inside the
    // system-bar insets.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CImage(
            modifier = Modifier.clickable {
                onLeftClick.invoke()
            },
            icon = R.mipmap.back
        )
        // fillMaxWidth takes only the width left after the icon, so the title is centred in that
        // remaining space rather than across the whole bar.
        Box (
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center) {
            Text(
                text = content,
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun DrawHorizontalLine() {
    // The end padding comes after height and before background, so the gray line stops 15dp short
    // of the end edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(end = 15.dp)
            .background(Color.Gray)
    )
}

@Composable
fun DrawVerticalLine() {
    Box(
        modifier = Modifier
            .width(1.dp)
            .height(18.dp)
            .background(Color.Gray)
    )
}
