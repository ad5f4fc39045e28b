/*
 * Renders one second-level category label inside a column. Both the label's text style and whether
 * an underline bar follows it depend on whether this item's position matches the selected
 * second-category index in the home view model's topBarState. That index is read separately for
 * the text style and for the bar.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belneno.baseui.component.VSpacer

class CategoryItemContent(private val des: String, private val homeFragment: RealFragmentHomeComposeMixed, private val pos: Int) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(
            text = des,
            style = if (homeFragment.homeViewModel.topBarState.selectedSecCategoryIndex == pos) {
                TextStyle(
                    color = Color(0xFF151515),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            } else {
                TextStyle(
                    color = Color(0xFF747474),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
        )
        // This is the same comparison as for the text style. Only the selected item gets a 2dp gap
        // and, beneath its label, an 18x4dp horizontal-gradient bar with 2dp rounded corners.
        if (homeFragment.homeViewModel.topBarState.selectedSecCategoryIndex == pos) {
            VSpacer(2.dp)
            Box(
                modifier =
                    Modifier.width(18.dp).height(4.dp).background(
                        brush =
                            Brush.horizontalGradient(
                                colors = listOf(Color(0xFF3296FF), Color(0xFF4ED0E9)),
                            ),
                        shape = RoundedCornerShape(2.dp),
                    ),
            )
        }
    }
}
