/*
 * Compose home: a row of parent-category tabs with a profile icon, above a three-column image
 * grid. HomeViewModel holds the selected tab and two separate paged lists: one for the first tab,
 * and one read for every other tab. The screen picks which list and load-more action to use from
 * the selected index, and it asks for the next page when the last cell is composed.
 */
package com.belneno.mywallpaper.ui.page

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.belneno.appcore.toCompleteUrl
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.appcore.viewmodel.HomeViewModel
import com.belneno.baseui.component.CImage
import com.belneno.baseui.theme.LocalExtendedColors
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.navi.BottomPageScreen

/** The Compose home: root-category tabs over the wallpaper grid of the selected tab. */
@Composable
fun HomeScreen(navController: NavHostController, activity: Activity) {
    // viewModel() ties it to the owning navigation entry or activity, so it outlives
    // recompositions of this screen.
    val homeViewModel: HomeViewModel = viewModel()
    val colors = LocalExtendedColors.current
    // Keyed on Unit, so setup and the first-tab load run once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        homeViewModel.initHome()
        homeViewModel.loadWPListData()
    }
    val topBarState = homeViewModel.topBarState
    val firstTab = topBarState.selectTabIndex == 0
    // Index 0 reads the first list, and any other index reads the second list whichever tab it is.
    val contents = if (firstTab) homeViewModel.wpListPageState.contents else homeViewModel.wpListPageYCState.contents
    val onLoadMore = if (firstTab) homeViewModel.wpListPageState.onLoadMore else homeViewModel.wpListPageYCState.onLoadMore
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 14.dp),
            Arrangement.spacedBy(16.dp),
            Alignment.CenterVertically
        ) {
            topBarState.parentCategory.forEachIndexed { index, category ->
                val selected = topBarState.selectTabIndex == index
                Text(
                    text = category.name ?: "",
                    color = if (selected) colors.homeTabSelected else colors.homeTabUnSelected,
                    fontSize = if (selected) 17.sp else 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                    modifier = Modifier.clickNoEffect {
                        homeViewModel.onTopTabClick(index)
                        // The selection is recorded before the reload; index 0 reloads the first
                        // list, and every other index reloads the second.
                        if (index == 0) homeViewModel.loadWPListData() else homeViewModel.loadWPListYCData()
                    }
                )
            }
            // weight(1f) takes the remaining width, which pushes the profile icon to the end of
            // the row.
            Row(Modifier.weight(1f), Arrangement.End) {
                CImage(R.mipmap.my, Modifier.clickNoEffect { navController.navigate(BottomPageScreen.My.route) })
            }
        }
        // Fixed at three columns; each cell is 156 dp tall with 3 dp padding, and a missing
        // previewImage becomes an empty URL.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize()) {
            itemsIndexed(contents) { index, wallpaper ->
                RoundedImage(Modifier.padding(3.dp).height(156.dp), 6.dp, wallpaper.previewImage?.toCompleteUrl() ?: "")
                // Keyed on the list size, so reaching the end asks once per length: with 30 items
                // shown, onLoadMore runs once and runs again only after the list grows.
                if (index == contents.lastIndex) LaunchedEffect(contents.size) { onLoadMore() }
            }
        }
    }
}
