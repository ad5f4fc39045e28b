/*
 * A clickable modifier with no indication, so taps give no ripple or press feedback; composed lets
 * each use site remember its own interaction source.
 */
package com.belneno.appcore.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click without ripple. */
fun Modifier.clickNoEffect(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
