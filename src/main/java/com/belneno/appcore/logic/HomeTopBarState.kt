/*
 * Compose-stable state for the home top bar: toggle flag, selected tab and sub-category indices,
 * popup visibility and offset, and parent categories. onMyAction defaults to a no-op.
 */
package com.belneno.appcore.logic

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import com.belneno.appcore.entity.Category
import kotlinx.collections.immutable.PersistentList

@Stable
data class HomeTopBarState(
    val toggleOpen: Boolean,
    val selectTabIndex: Int,
    val selectedSecCategoryIndex: Int,
    val showCategoryPop: Boolean,
    val popOffset: IntOffset,
    val parentCategory: PersistentList<Category>,
    val onMyAction: () -> Unit = {},
)
