/*
 * Composes a row of second-category tabs. For each index below the shared size reference, it emits
 * a CategoryItem with that category's name and routes clicks to a SecondCategoryTabSelector.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.belneno.appcore.entity.Category

import kotlin.jvm.internal.Ref

class SecondCategoryItems(
    private val secCategorySize:
        Ref.ObjectRef<Int>,
    private val currentCategory: List<Category>?,
    private val homeFragment: RealFragmentHomeComposeMixed,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The size must be non-null and no larger than the list, since get throws past its end. A
        // null list or null name just skips that index.
        for (i in 0 until secCategorySize.element!!) {
            currentCategory?.get(i)?.name?.let {
                with(homeFragment) { scope.CategoryItem(it, i, SecondCategoryTabSelector(homeFragment)) }
            }
        }
    }
}
