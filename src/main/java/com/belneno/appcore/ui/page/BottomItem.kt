/*
 * Bottom bar entry drawn as a column: the icon resource above a small label. The whole column is
 * clickable without ripple and padded 6dp top and bottom. stringId is the shown text itself, not a
 * resource id, and color applies only to the label.
 */
package com.belneno.appcore.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.baseui.component.CImage

/** A bottom bar entry: icon over its label. */
@Composable
fun BottomItem(icon: Int, modifier: Modifier = Modifier, stringId: String, color: Color, onClick: () -> Unit) {
    Column(
        modifier.clickNoEffect(onClick).padding(vertical = 6.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        CImage(icon)
        Text(text = stringId, color = color, fontSize = 11.sp)
    }
}
