/*
 * Compose-stable snapshot for a category filter popup. It holds the initial and current fee-type
 * and style indices, the child category and style lists, and the click callbacks. onRestAction and
 * onConfirmAction each receive two Int values.
 */
package com.belneno.appcore.logic

import androidx.compose.runtime.Stable
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WPTag
import kotlinx.collections.immutable.PersistentList

@Stable
data class CategoryPopState(
    val initSelectedFeeTypeIndex: Int,
    val initSelectedStyleIndex: Int,
    val selectedFeeTypeIndex: Int,
    val selectedStyleIndex: Int,
    val feeTypeClick: (Int) -> Unit,
    val styleClick: (Int) -> Unit,
    val childCategoryList: PersistentList<Category>?,
    val styleList: PersistentList<WPTag>,
    val onRestAction: (Int, Int) -> Unit,
    val onConfirmAction: (Int, Int) -> Unit,
)
