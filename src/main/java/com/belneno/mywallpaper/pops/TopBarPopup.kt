/*
 * Shows a filter popup whose Compose content lets the user pick a category in a horizontal row
 * and, when style tags exist, a style tag in a wrapping grid, then apply or reset that choice.
 * onCreate binds the layout, makes a tap on the outer container run onUndoAction and dismiss, and
 * sets the compose content again each time the categorys flow emits. Picks are kept in local
 * Compose state seeded from selectedCategoryIndex and selectedStyleIndex; the outer flows are only
 * read here, never written. The reset and confirm callbacks receive the chosen indices plus two
 * change flags, and onDestroy cancels the collecting job.
 */
package com.belneno.mywallpaper.pops

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.impl.b_2
import com.belneno.baseui.component.MImage
import com.belneno.baseui.component.VSpacer
import com.belneno.baseui.theme.lightCustomColors
import com.belneno.common.log.debugLog
import com.belneno.mywallpaper.d
import com.belneno.mywallpaper.databinding.PopupTopbarBinding
import com.belneno.mywallpaper.e
import com.belneno.mywallpaper.entity.Category
import com.belneno.mywallpaper.entity.WPTag
import com.belneno.mywallpaper.utils.ext.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * onResetClick and onConfirmClick both receive (category index, style index, category changed,
 * style changed while the category stayed the same); the flags compare the local picks with the
 * current values of the two outer index flows.
 */
@SuppressLint("ViewConstructor")
class TopBarPopup(
    context: Context,
    var categorys: StateFlow<List<Category>?>,
    var styleList: StateFlow<List<WPTag>?>,
    var selectedCategoryIndex: MutableStateFlow<Int>,
    var selectedStyleIndex: MutableStateFlow<Int>,
    var onItemClick: (Int) -> Unit = {},
    var onStyleTagClick: (Int) -> Unit = {},
    var onResetClick: (Int, Int, Boolean, Boolean) -> Unit,
    var onConfirmClick: (Int, Int, Boolean, Boolean) -> Unit,
    var onUndoAction: () -> Unit = {}
) : b_2(context) {

    // The 6dp corner clip comes before the background, so the two-colour horizontal gradient takes
    // the rounded shape.
    @Composable
    private fun selectedModifier() = Modifier
        .clip(RoundedCornerShape(6.dp))
        .background(
            brush = Brush.horizontalGradient(
                colors = listOf(
                    Color(0XFF5BEBDE), Color(0XFF3296FE)
                )
            )

        )

    // This uses the same 6dp corner clip as the selected look but a flat light fill, so chips
    // change only in colour when selected.
    @Composable
    private fun unSelectedModifier() = Modifier
        .clip(RoundedCornerShape(6.dp))
        .background(Color(0XFFF9F9F9))

    // The image fills the 50dp box with Fit scaling and the label is centred on top of it; only
    // the label "筛选", the confirm button in ActionRow, is drawn in white, and every other label is
    // dark grey.
    @Composable
    fun ActionButton(modifier: Modifier = Modifier, content: String, bgImag: Int, onClick: () -> Unit) {
        Box(modifier = modifier
            .height(50.dp)
            .clickable { onClick() }, contentAlignment = Alignment.Center) {
            MImage(bgImag, contentScale = ContentScale.Fit)
            Text(text = content, color = if (content=="筛选") Color.White else Color(0XFF4C4E50), fontSize = 16.sp)
        }
    }

    @Composable
    fun ActionRow(onResetClick: () -> Unit, onConfirmClick: () -> Unit) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight 1f, so they split the row width equally with an 8dp gap.
            ActionButton(Modifier.weight(1f), "重置", e.reset) {
                //重置状态
                onResetClick()
            }
            ActionButton(Modifier.weight(1f), "筛选", e.confirm) {
                //保存状态 并通知外层
                onConfirmClick()
            }
        }
    }

    @Composable
    fun CategoryRow(
        modifier: Modifier = Modifier,
        category: List<Category>,
        localSelectedCategoryIndex: MutableState<Int>,
        onItemClick: (Int) -> Unit
    ) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A click first writes the local index so the highlight moves at once, then forwards
            // the index to the caller; the outer selectedCategoryIndex keeps its value until
            // confirm or reset hands the pick outward.
            items(category.size) { index ->
                Item(
                    index = index,
                    selected = index == localSelectedCategoryIndex.value,
                    content = category[index].name ?: "",
                    onItemClick = {
                        localSelectedCategoryIndex.value = it
                        onItemClick(it)
                    }
                )
            }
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
        // The 36dp height and the click handler apply in both states; the only difference is
        // whether the gradient or the flat background is added, each followed by 12dp horizontal
        // padding.
        val innerModifier = modifier
            .height(36.dp)
            .clickable {
                onItemClick(index)
            }
        Box(
            modifier = if (selected) innerModifier.then(
                selectedModifier().padding(
                    horizontal = 12.dp
                )
            ) else innerModifier
                .then(unSelectedModifier())
                .padding(horizontal = 12.dp)
        ) {
            Text(
                text = content,
                modifier = Modifier.align(Alignment.Center),
                color = if (selected) lightCustomColors.likeWhite else Color(
                    0XFF333333
                ), fontSize = 14.sp
            )
        }
    }

    // Both local indices are seeded once, by remember, from the outer flows' values at first
    // composition, so later emissions of those flows do not move the highlight.
    @Composable
    fun PopupWindow(
        show: Boolean = false,
        modifier: Modifier = Modifier,
        category: List<Category>,
        onItemClick: (Int) -> Unit
    ) {
        //mutable 状态，在快速选择时会暂时保存当前的状态
        val localSelectedCategoryIndex =
            remember { mutableStateOf(selectedCategoryIndex.value) }
        //同上
        val localSelectedCategoryStyleIndex =
            remember { mutableStateOf(selectedStyleIndex.value) }
        Box(
            modifier = modifier
                .background(Color.White)
                .padding(start = 15.dp, end = 15.dp, top = 18.dp, bottom = 30.dp)
        ) {
            Column( verticalArrangement = Arrangement.Top) {
                Text(text = "请选择分类", color = lightCustomColors.textColor, fontSize = 16.sp)
                VSpacer(18.dp)
                CategoryRow(
                    modifier = modifier,
                    category = category,
                    localSelectedCategoryIndex = localSelectedCategoryIndex,
                    onItemClick = onItemClick
                )
                VSpacer(26.dp)
                // When the style list is null or empty, the header, the tags and the bottom spacer
                // are all skipped, and the buttons follow the category row directly.
                val styleTags = styleList.collectAsState().value
                if (!styleTags.isNullOrEmpty()) {
                    Text(text = "壁纸风格", color = Color(0XFF1A1A1A), fontSize = 16.sp)
                    VSpacer(4.dp)
                    StyleTagItems(onStyleTagClick, localSelectedCategoryStyleIndex)
                    //底部再空出来点
                    VSpacer(24.dp)
                }
                // Reset zeroes both local picks before building the flags, so the flags compare 0
                // with the outer values: with outer category 2 and style 1 it sends (0, 0, true,
                // false), and with outer category 0 and style 1 it sends (0, 0, false, true).
                // Confirm sends the local picks: with outer 2 and 1 and a local pick of 2 and 3 it
                // sends (2, 3, false, true). In both cases the style flag is false whenever the
                // category changed.
                ActionRow(onResetClick = {
                    dismiss()
                    //重置
                    localSelectedCategoryStyleIndex.value = 0
                    localSelectedCategoryIndex.value = 0
                    onResetClick(
                        0, 0,
                        localSelectedCategoryIndex.value != selectedCategoryIndex.value,
                        localSelectedCategoryIndex.value == selectedCategoryIndex.value && localSelectedCategoryStyleIndex.value != selectedStyleIndex.value
                    )
                }, onConfirmClick = {
                    //确认 会与当前外部的状态绑定
                    dismiss()
                    debugLog("-----onChangeStyle is ${localSelectedCategoryIndex.value == selectedCategoryIndex.value && localSelectedCategoryStyleIndex.value != selectedStyleIndex.value}")
                    onConfirmClick(
                        localSelectedCategoryIndex.value, localSelectedCategoryStyleIndex.value,
                        localSelectedCategoryIndex.value != selectedCategoryIndex.value,
                        localSelectedCategoryIndex.value == selectedCategoryIndex.value && localSelectedCategoryStyleIndex.value != selectedStyleIndex.value
                    )
                })
            }
        }
    }


    // At most four tags go on each row, with 8dp between tags and 10dp between rows; a null list
    // draws an empty FlowRow.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun StyleTagItems(
        onItemClick: (Int) -> Unit,
        localSelectedCategoryStyleIndex: MutableState<Int>
    ) {
        //取数据
        val state = styleList.collectAsState()
        FlowRow(
            modifier = Modifier
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = 4
        ) {
            //文本摆放
            state.value?.let {
                for (index in it.indices) {
                    // The click stores the tag index locally before calling onItemClick, which
                    // PopupWindow fills with onStyleTagClick.
                    Item(
                        index = index,
                        selected = localSelectedCategoryStyleIndex.value == index,
                        content = it[index].name ?: "",
                        onItemClick = {
                            localSelectedCategoryStyleIndex.value = index
                            onItemClick(index)
                        }
                    )
                }
            }
        }
    }

    // This layout resource is what popupImplView holds and what binding is bound to.
    override fun getImplLayoutId(): Int = d.popup_topbar

    // The job keeps the categorys collection started in onCreate so that onDestroy can cancel it.
    var job: Job? = null

    // The binding is built lazily from popupImplView on first access, which happens in onCreate.
    val binding: PopupTopbarBinding by lazy { PopupTopbarBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        //点击窗口外部，复原状态
        binding.container.onClick {
            // Undo runs before dismiss, so the caller can restore its state while the popup is
            // still showing.
            onUndoAction()
            dismiss()
        }
        val composeView = binding.composeView
        // Each emission calls setContent with new content; a null list gives empty content, so
        // nothing is drawn until a non-null list arrives.
        job = lifecycleScope.launch {
            categorys.collect {
                composeView.setContent {
                    it?.let {
                        PopupWindow(category = it, onItemClick = onItemClick)
                    }
                }

            }
        }
    }


    fun resetData() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the cancel when onCreate never started a job.
        job?.cancel()
    }
}
