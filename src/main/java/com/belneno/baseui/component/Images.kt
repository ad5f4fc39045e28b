/*
 * Compose image helpers. Three draw a drawable resource with no content description and differ
 * only in scaling. GlideNetworkImage hosts an ImageView through AndroidView and has Glide load the
 * URL into it with centre-crop.
 */
package com.belneno.baseui.component

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * Uses Image's default scaling, Fit.
 */
@Composable
fun CImage(icon: Int, modifier: Modifier = Modifier) =
    Image(painterResource(icon), contentDescription = null, modifier = modifier)

@Composable
fun CommonImage(res: Int, modifier: Modifier = Modifier) =
    Image(painterResource(res), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)

@Composable
fun MImage(res: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Image(painterResource(res), contentDescription = null, modifier = modifier, contentScale = contentScale)

/** An image loaded by Glide from [url], decoded at [retainSize]. */
@Composable
fun GlideNetworkImage(url: String, modifier: Modifier = Modifier, retainSize: Dp = 100.dp) {
    // For example, 100dp at density 3 gives 300px.
    val px = with(LocalDensity.current) { retainSize.roundToPx() }
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { Glide.with(it).load(url).override(px).into(it) }
    )
}
