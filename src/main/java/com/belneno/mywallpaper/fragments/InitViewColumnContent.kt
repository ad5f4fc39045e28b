/*
 * Composes the home fragment's header column at full width and wrapped height: a 6dp gap, then the
 * second-category bar, then the search view when enabled.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belneno.baseui.component.VSpacer

class InitViewColumnContent(private val homeFragment: RealFragmentHomeComposeMixed) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            VSpacer(6.dp)
            homeFragment.SecondCategoryBar()
            // The search view and its 10dp spacing above and below appear only while
            // showSearchView holds true.
            if (homeFragment.showSearchView.value) {
                VSpacer(10.dp)
                homeFragment.SearchCompose()
                VSpacer(10.dp)
            }
        }
    }
}
