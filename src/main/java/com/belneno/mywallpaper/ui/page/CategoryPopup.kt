/*
 * Draws a category filter panel with a row of three fixed fee-type choices, an optional wrapped
 * grid of style tags, and a reset/confirm button pair. Every part reads its selection from
 * homeViewModel.categoryPopState. Fee taps go to onFeeTypeChange, and style taps go to the state's
 * own styleClick. The buttons hand the selected indices first to the caller's callbacks and then
 * to the view model. Each time topBarState.toggleOpen changes, the selected indices are reset to
 * the initial ones, so choices that were never confirmed are dropped.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belneno.appcore.logic.CategoryPopState
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.appcore.viewmodel.HomeViewModel
import com.belneno.baseui.component.CImage
import com.belneno.baseui.component.HSpacer
import com.belneno.baseui.component.VCenterRow
import com.belneno.baseui.component.VSpacer
import com.belneno.baseui.theme.lightCustomColors
import com.belneno.common.log.debugLog

///---------------------顶部分类选择框------------------
@Composable
fun CategoryPopup(
    homeViewModel: HomeViewModel,
    onResetClick: () -> Unit = {},
    onConfirmClick: (Int, Int) -> Unit = { feeTypeIndex: Int, styleIndex: Int -> }
) {

    // A local var so the effect below can replace it with a copy; the children in this composition
    // get whatever value this holds when they are composed.
    var categoryPopState = homeViewModel.categoryPopState

    // Each time the popup is toggled, restore the selection to the initial one
    LaunchedEffect(key1 = homeViewModel.topBarState.toggleOpen) {
        // The effect runs on first composition and again whenever toggleOpen changes to a
        // different value, not on every recomposition.
        debugLog("----homeViewModel topBarState toggleOpen is ${homeViewModel.topBarState.toggleOpen} initstyleIndex is ${categoryPopState.initSelectedStyleIndex}" +
                " selectedStyleIndex is ${categoryPopState.selectedStyleIndex}")

        // Only the two selected indices are overwritten. For example, if the initial style index
        // is 2 and the user tapped style 5 and closed the panel, reopening it shows 2 selected
        // again.
        categoryPopState = categoryPopState.copy(
            selectedFeeTypeIndex = categoryPopState.initSelectedFeeTypeIndex,
            selectedStyleIndex = categoryPopState.initSelectedStyleIndex,
        )
        // The write-back matters because ActionRow reads homeViewModel.categoryPopState directly
        // instead of receiving this local.
        homeViewModel.categoryPopState = categoryPopState

        debugLog("---2222after----selectedStyleIndex is ${categoryPopState.selectedStyleIndex}")
    }


    Box(modifier = Modifier
        .fillMaxWidth(),contentAlignment = Alignment.TopStart) {
        Column (modifier = Modifier
            .background(Color.White)
            .padding(start = 15.dp, top = 18.dp, end = 15.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ){
            Text(text = "壁纸类型", color = lightCustomColors.textColor, fontSize = 16.sp)
            VSpacer(height = 18.dp)
            CategoryRow(homeViewModel, Modifier, categoryPopState = categoryPopState)
            VSpacer(height = 26.dp)
            // The style heading and tags are skipped for an empty style list, so the buttons then
            // sit directly under the fee row's spacer.
            if (categoryPopState.styleList.isNotEmpty()){
                Text(text = "壁纸风格", color = Color(0xFF1A1A1A), fontSize = 16.sp)
                VSpacer(height = 4.dp)
                StyleTagItems(Modifier, categoryPopState = categoryPopState)
                VSpacer(height = 24.dp)
            }
            ActionRow(homeViewModel, onResetClick, onConfirmClick)
        }

    }
}

@Composable
fun CategoryRow(homeViewModel: HomeViewModel, modifier: Modifier = Modifier, categoryPopState: CategoryPopState) {
    Row (Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        // The lambda ignores the Int that Item passes and sends a fixed index. A
        // selectedFeeTypeIndex outside 0..2 highlights none of the three items.
        Item(
            index = 0,
            selected = (categoryPopState.selectedFeeTypeIndex == 0),
            content = "全部",
            onItemClick = { homeViewModel.onFeeTypeChange(index = 0) }
        )
        HSpacer(width = 10.dp)
        Item(
            index = 1,
            selected = (categoryPopState.selectedFeeTypeIndex == 1),
            content = "收费" ,
            onItemClick = { homeViewModel.onFeeTypeChange(index = 1) }
        )
        HSpacer(width = 10.dp)
        Item(
            index = 2,
            selected = (categoryPopState.selectedFeeTypeIndex == 2),
            content = "免费" ,
            onItemClick = { homeViewModel.onFeeTypeChange(index = 2) }
        )
    }
}
@Composable
fun Item(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean,
    content: String,
    onItemClick: (Int) -> Unit
) {
    // Order matters here. The height is set first so that the clickable area spans the full 36dp,
    // and the background is applied after clickable. The 12dp padding sits inside the background,
    // and Text adds 10dp more, so each side of the label has 22dp of colored space.
    val innerModifier = modifier.height(36.dp).let {
        it.clickable { onItemClick(index) }
    }.let {
        if (selected) {
            it.then(selectedModifier().padding(horizontal = 12.dp))
        } else {
            it.then(unSelectedModifier()).padding(horizontal = 12.dp)
        }
    }

    Box(
        innerModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 10.dp),
            text = content,
            color = if (selected) lightCustomColors.likeWhite else Color(0xFF333333),
            fontSize = 14.sp
        )
    }
}

@Composable
fun StyleRow(modifier: Modifier = Modifier, categoryPopState: CategoryPopState) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)){
        // A LazyRow composes only the visible chips, and the chips scroll sideways instead of
        // wrapping.
        items(categoryPopState.styleList.size) { index ->
            // 绘制风格Item， 保存选中状态和选择回调
            val content = categoryPopState.styleList[index].name.orEmpty()
            Item(
                index = index,
                content = content,
                selected = categoryPopState.selectedStyleIndex == index,
                onItemClick = categoryPopState.styleClick
            )
        }
    }
}
@Composable
fun StyleTagItems(modifier: Modifier = Modifier, categoryPopState: CategoryPopState) {
    // Chips wrap at most four per line. For example, ten styles lay out as rows of 4, 4 and 2,
    // with 8dp between chips and 10dp between rows.
    FlowRow(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        maxItemsInEachRow = 4) {
        repeat(categoryPopState.styleList.size) { index ->
            val content = categoryPopState.styleList[index].name.orEmpty()
            // The chip's position in styleList is passed to styleClick as the style index, and it
            // is compared with selectedStyleIndex.
            Item(
                index = index,
                content = content,
                selected = categoryPopState.selectedStyleIndex == index,
                onItemClick = categoryPopState.styleClick
            )

        }
    }

}


@Composable
fun ActionRow(homeViewModel: HomeViewModel,onResetClick: () -> Unit,
                      onConfirmClick: (Int, Int) -> Unit) {
    // The click lambdas below capture this value as it was when ActionRow last composed, so a tap
    // uses the indices from that composition.
    val categoryPopState = homeViewModel.categoryPopState
    // 底部 重置和确认按钮
    Row (
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
        ){

        ActionRestButton(Modifier.weight(1f), "重置") {
            // The caller's callback runs before the view model is told to reset both indices to 0.
            onResetClick()
            homeViewModel.onResetAction(0, 0)
        }
        ActionConfirmButton(Modifier.weight(1f), "确定") {
            // The caller receives the fee-type and style indices in that order, before
            // onConfirmAction gets the same pair.
            onConfirmClick(
                categoryPopState.selectedFeeTypeIndex,
                categoryPopState.selectedStyleIndex
            )
            homeViewModel.onConfirmAction(
                categoryPopState.selectedFeeTypeIndex,
                categoryPopState.selectedStyleIndex
            )
        }
    }
}

@Composable
fun ActionRestButton(modifier: Modifier = Modifier, content: String, onClick: ()->Unit){
    // Clipping comes before the background and clickable, so both the fill and the touch feedback
    // follow the 6dp rounded corners. The weight given by ActionRow splits the row evenly with the
    // confirm button.
    Box(modifier = modifier
        .height(50.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(color = Color(0xFFF3F3F3))
        .clickable { onClick() },
        contentAlignment = Alignment.Center
    ){
        Text(text = content, color = Color(0xFF4C4E50), fontSize = 16.sp)
    }
}
@Composable
fun ActionConfirmButton(modifier: Modifier = Modifier, content: String, onClick: ()->Unit){
    Box(modifier = modifier
        .height(50.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color(0xFF5BECDE), Color(0xFF3195FF)
                )
            )
        )
        .clickable { onClick() },
        contentAlignment = Alignment.Center
    ){
        Text(text = content, color = Color.White, fontSize = 16.sp)
    }
}

@Composable
fun CashType(selected:Boolean, content: String, onItemClick:()->Unit){
    // The whole row, icon and label together, is the tap target through clickNoEffect, and
    // onItemClick gets no index.
    VCenterRow(modifier = Modifier
        .clickNoEffect { onItemClick() }){
        // The icon resources come from the appcore module's R, not from this module's.
        CImage(icon = if (selected) com.belneno.appcore.R.mipmap.check_box_selected else
            com.belneno.appcore.R.mipmap.check_box_unselected )
        HSpacer(width = 4.dp)
        // The label color switches with the same selected flag that picks the checkbox icon.
        Text(text = content, color = Color(if (selected) 0xFF3399FD else 0xFF747474))
        HSpacer(width = 8.dp)
    }

}

// Background of a selected item: rounded horizontal gradient
@Composable
private fun selectedModifier(): Modifier {
    // The clip is placed before the background so that the gradient is cut to the rounded corners.
    // Item appends this chain after its clickable.
    return Modifier
        .clip(RoundedCornerShape(6.dp))
        .background(
            brush = Brush.horizontalGradient(
                listOf(
                    Color(0xFF5BEBDE), Color(0xFF3296FE)
                )
            )
        )
}

// Background of an unselected item: rounded light grey
@Composable
private fun unSelectedModifier(): Modifier {
    // This uses the same 6dp shape as the selected style, so switching a chip between states
    // changes only its fill and keeps its outline.
    return Modifier
        .clip(RoundedCornerShape(6.dp))
        .background(color = Color(0xFFF9F9F9))
}
///---------------------顶部分类选择框 Finish -----END------------------
