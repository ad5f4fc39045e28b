/*
 * Immutable UI states for the wallpaper list pages and the wallpaper pager, marked stable for
 * Compose. Each is a data class holding persistent lists, so a changed flag, page number or list
 * makes an unequal state that recomposes its readers.
 */
package com.belneno.appcore.logic

import androidx.compose.runtime.Stable
import com.belneno.appcore.entity.WallPaperBean
import kotlinx.collections.immutable.PersistentList

@Stable
data class WPListPageState(
    val refreshFlag: Int,
    val showLoading: Boolean,
    val showRefreshLoading: Boolean,
    val onLoadMore: () -> Unit,
    val pageNum: Int,
    val contents: PersistentList<WallPaperBean>,
)

@Stable
data class WPListPageYCState(
    val refreshFlag: Int,
    val showLoading: Boolean,
    val showRefreshLoading: Boolean,
    val onLoadMore: () -> Unit,
    val pageNum: Int,
    val contents: PersistentList<WallPaperBean>,
)

@Stable
data class WallPageState(
    val initIndex: Int,
    val showWallIds: PersistentList<String>,
    val contents: PersistentList<WallPaperBean>,
)
