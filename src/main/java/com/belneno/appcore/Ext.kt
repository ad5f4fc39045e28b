package com.belneno.appcore

import android.content.res.Resources
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belneno.appcore.net.ServiceClient
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

/**
 * Disposes the composition when the view tree's lifecycle owner is destroyed, not when the view is
 * detached.
 */
fun ComposeView.applyDefaultViewCompositionStrategy() =
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

/** dp to pixels */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun ImageView.loadImage(url: String?, options: RequestOptions, placeholder: Int, error: Int) {
    Glide.with(this).load(url?.toCompleteUrl()).apply(options).placeholder(placeholder).error(error).into(this)
}

/** A path of the service becomes a full address on it; a full address stays. */
fun String.toCompleteUrl(): String =
    if (startsWith("http://") || startsWith("https://")) this
    else ServiceClient.baseUrl.trimEnd('/') + "/" + trimStart('/')
