/*
 * Keeps the home screen's UI state in Compose snapshot state and turns each user action into a new
 * immutable copy of it, so every change is an assignment that recomposes whatever reads the
 * property. Picking a top tab fills the pop-up's child category list. The pop-up keeps pending
 * selections apart from committed ones until confirm or reset passes them to CategoryManager. The
 * list loaders take the child category at the pending fee type index and hand it to WPManager,
 * whose callbacks write the results back into the matching list state. initHome has to run before
 * any loader; until then the child list is empty and indexing into it throws.
 */
package com.belneno.appcore.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WallPaperBean
import com.belneno.appcore.enums.FreeType
import com.belneno.appcore.logic.CategoryPopState
import com.belneno.appcore.logic.HomeTopBarState
import com.belneno.appcore.logic.WPListPageState
import com.belneno.appcore.logic.WPListPageYCState
import com.belneno.appcore.logic.WallPageState
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.manager.WPManager
import com.belneno.common.log.debugLog
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel : ServiceAPIViewModel() {

    var recommendWPDatas = MutableStateFlow<List<WallPaperBean>>(emptyList())

    var categoryWPDatas = MutableStateFlow<List<WallPaperBean>>(emptyList())

    var recommendCategory = MutableStateFlow<Category?>(null)


    /**
     * The action fields are bound member references, so a composable that gets only this state
     * object still calls back into this ViewModel instance.
     */
    var topBarState by mutableStateOf(
        HomeTopBarState(
            toggleOpen = false,
            selectTabIndex = 0,
            selectedSecCategoryIndex = 0,
            showCategoryPop = false,
            popOffset = IntOffset(0, 0),
            parentCategory = persistentListOf(),
            onMyAction = ::onMyActionClick
        )
    )

    /**
     * The init indices hold the committed fee type and style, written only by confirm or reset.
     * The selected indices hold the pending choice shown in the pop-up and change on every click.
     */
    var categoryPopState by mutableStateOf(
        CategoryPopState(
            initSelectedFeeTypeIndex = 0,
            initSelectedStyleIndex = 0,
            selectedFeeTypeIndex = 0,
            selectedStyleIndex = 0,
            feeTypeClick = ::feeTypeClick,
            styleClick = ::styleClick,
            childCategoryList = persistentListOf(),
            styleList = persistentListOf(),
            onRestAction = ::onResetAction,
            onConfirmAction = ::onConfirmAction
        )
    )


    /**
     * This state and the YC state start out the same except for pageNum, which is 0 here and 1
     * there.
     */
    var wpListPageState by mutableStateOf(
        WPListPageState(
            0,
            showLoading = true,
            showRefreshLoading = false,
            onLoadMore = wpListPageStateCallback(this),
            pageNum = 0,
            contents = persistentListOf()
        )
    )

    var wpListPageYCState by mutableStateOf(
        WPListPageYCState(
            0,
            showLoading = true,
            showRefreshLoading = false,
            onLoadMore = wpListPageYCStateCallback(this),
            pageNum = 1,
            contents = persistentListOf()
        )
    )


    /**
     * The property is declared val, so no code in this class can replace the state object; it
     * keeps its empty initial lists.
     */
    val wallPageState: WallPageState  by mutableStateOf(
        WallPageState(
            initIndex = 0,
            showWallIds = persistentListOf(),
            contents = persistentListOf(),
        )
    )

    private fun fillRefreshFlag(categoryIndex: Int, styleIndex: Int) {
        // A refresh is needed when either argument differs from the committed index. For example,
        // committed fee type 1 and style 0 against arguments (1, 2) gives true.
        val needRefresh =
            (categoryPopState.initSelectedFeeTypeIndex == categoryIndex && categoryPopState.initSelectedStyleIndex == styleIndex).not();
        debugLog("------style equals ? is  ${categoryPopState.initSelectedStyleIndex != styleIndex}=== initSelectedStyleIndex is ${categoryPopState.initSelectedStyleIndex}  styleIndex is $styleIndex  needRefresh is $needRefresh")

        if (needRefresh) {
            // The counter is always read from the main list state, even when the YC state is the
            // one written below.
            var refreshFlag = wpListPageState.refreshFlag;
            // wraps around so the flag stays small
            refreshFlag = if (refreshFlag > 100) {
                0
            } else {
                refreshFlag
            }
            refreshFlag++;
            // Tab 0 refreshes the main list and any other tab refreshes the YC list.
            if (topBarState.selectTabIndex == 0) {
                wpListPageState = wpListPageState.copy(refreshFlag = refreshFlag)
            } else {
                wpListPageYCState = wpListPageYCState.copy(refreshFlag = refreshFlag)
            }
        }
    }

    private fun getFreeTypeByPos(pos: Int): FreeType? {
        // Position 0 gives no fee type, 1 gives FEE, and any other value, including a negative
        // one, gives FREE.
        return when (pos) {
            0 -> null
            1 -> FreeType.FEE
            else -> FreeType.FREE
        }
    }

    fun feeTypeClick(index: Int) {
        categoryPopState = categoryPopState.copy(selectedFeeTypeIndex = index);
    }

    /**
     * Child categories come from root index 0, matching the default selectTabIndex of 0.
     */
    fun initHome() {
        topBarState =
            topBarState.copy(parentCategory = CategoryManager.getRootCategories().toPersistentList());
        categoryPopState = categoryPopState.copy(
            childCategoryList = CategoryManager.getCategoriesByIndex(0)?.toPersistentList(),
            styleList = CategoryManager.allTag.toPersistentList()
        )
    }

    fun loadWPListData(isRefresh: Boolean = true) {
        debugLog("|=======homeViewModel loadWPListData------")
        viewModelScope.launch {
            // The spinner is set before the category check, so it stays on if the child list is
            // null and no request is made.
            wpListPageState = wpListPageState.copy(showRefreshLoading = isRefresh)
            // The child category list is indexed by the fee type index. A null list skips the
            // load, and an index past the list's end throws inside the coroutine.
            categoryPopState.childCategoryList?.get(categoryPopState.selectedFeeTypeIndex)?.let { category ->
                debugLog("====onLoadWPListData==onWPListRefresh ------loadWPByCategory----")
                WPManager.loadWPByCategory(category, isRefresh,
                    onFail = { _, _ ->
                        wpListPageState = wpListPageState.copy(
                            showRefreshLoading = false,
                        )
                    }, onSuccess = { list, hasNext ->
                        wpListPageState = wpListPageState.copy(
                            showRefreshLoading = false,
                            contents = list.toPersistentList()
                        )
                    }
                )
            }
        }
    }

    /**
     * Follows the same steps as loadWPListData, but every write goes to the YC list state.
     */
    fun loadWPListYCData(isRefresh: Boolean = true) {
        debugLog("|=======homeViewModel loadWPListYCData------")
        viewModelScope.launch {
            wpListPageYCState = wpListPageYCState.copy(
                showRefreshLoading = isRefresh
            )
            debugLog("---loadWPListYCData--categoryPopState-childCategoryList size is ${categoryPopState.childCategoryList?.size}");
            categoryPopState.childCategoryList?.get(categoryPopState.selectedFeeTypeIndex)?.let { category ->
                debugLog("===loadWPListYCData===onWPListRefresh ------loadWPByCategory----")
                WPManager.loadWPByCategory(category, isRefresh,
                    onFail = { _, _ ->
                        wpListPageYCState = wpListPageYCState.copy(
                            showRefreshLoading = false,
                        )
                    }, onSuccess = { list, hasNext ->
                        wpListPageYCState = wpListPageYCState.copy(
                            showRefreshLoading = false,
                            contents = list.toPersistentList()
                        )
                    }
                )
            }
        }

    }

    fun onClickSecTab(index: Int) {
        topBarState = topBarState.copy(selectedSecCategoryIndex = index)
    }

    /**
     * Commits the chosen indices as the new init values and closes the pop-up, then applies the
     * tag and fee type globally through CategoryManager.
     */
    fun onConfirmAction(categoryIndex: Int, styleIndex: Int) {
        debugLog("----initSelectedIndex is ${categoryPopState.initSelectedFeeTypeIndex}------selectedCateIndex is ${categoryPopState.selectedFeeTypeIndex}" +
                "init style is${categoryPopState.initSelectedStyleIndex} ----selectedStyleIndex is ${categoryPopState.selectedStyleIndex}");
        categoryPopState =
            categoryPopState.copy(
                initSelectedFeeTypeIndex = categoryIndex,
                initSelectedStyleIndex = styleIndex
            )
        topBarState = topBarState.copy(showCategoryPop = false);
        // With no tags nothing is selected. Otherwise styleIndex must be smaller than allTag's
        // size.
        if (CategoryManager.allTag.size > 0) {
            CategoryManager.selectedTag(CategoryManager.allTag[styleIndex])
        }
        // A categoryIndex of 1 selects FeeType.FEE and 0 clears the fee type by passing null.
        CategoryManager.selectedFeeType(getFreeTypeByPos(categoryIndex));
    }

    /**
     * Has the same effect as feeTypeClick.
     */
    fun onFeeTypeChange(index: Int) {
        categoryPopState = categoryPopState.copy(selectedFeeTypeIndex = index)
    }

    /**
     * Requests the next page with isRefresh false and sets no loading flag. A failure leaves the
     * state as it is, and only the main list's contents are replaced on success.
     */
    fun onLoadMore() {
        viewModelScope.launch {
            categoryPopState.childCategoryList?.get(categoryPopState.selectedFeeTypeIndex)?.let { category ->
                debugLog("====onLoadMore==onWPListRefresh ------loadWPByCategory----")
                WPManager.loadWPByCategory(category, false,
                    onFail = { _, _ ->

                    }, onSuccess = { list, hasNext ->
                        wpListPageState = wpListPageState.copy(
                            contents = list.toPersistentList()
                        )
                    }
                )
            }
        }

    }

    fun onMyActionClick() {
        debugLog("--------onMyAcitonClick-----")
    }

    /**
     * Sets all four pop-up indices back to 0 and closes the pop-up, then applies a tag and fee
     * type from the arguments, just as onConfirmAction does.
     */
    fun onResetAction(categoryIndex: Int, styleIndex: Int) {
        categoryPopState =
            categoryPopState.copy(
                initSelectedFeeTypeIndex = 0,
                initSelectedStyleIndex = 0,
                selectedFeeTypeIndex = 0,
                selectedStyleIndex = 0
            )
        topBarState = topBarState.copy(showCategoryPop = false);
        if (CategoryManager.allTag.size > 0) {
            CategoryManager.selectedTag(CategoryManager.allTag[styleIndex])
        }
        CategoryManager.selectedFeeType(getFreeTypeByPos(categoryIndex));
    }

    fun onToggleClick() {
        topBarState = topBarState.copy(showCategoryPop = !topBarState.showCategoryPop)
        debugLog("---topBarState showCategoryPop is ${topBarState.showCategoryPop}");
    }

    /**
     * Changes only the tab index and leaves the child category list alone, unlike onTopTabClick.
     */
    fun onTopBarItemClick(index: Int) {
        topBarState =
            topBarState.copy(selectTabIndex = index)
    }

    fun onTopTabClick(index: Int) {
        // Does nothing when no root categories are loaded. Otherwise index must be smaller than
        // the root list's size.
        if (CategoryManager.getRootCategories().size > 0) {
            topBarState =
                topBarState.copy(selectTabIndex = index)

            // The new child list can be shorter than the previous one, so the fee type index goes
            // back to 0 to stay within its bounds.
            categoryPopState =
                categoryPopState.copy(
                    childCategoryList = CategoryManager.getCategoriesById(CategoryManager.getRootCategories()[index].id)?.toPersistentList(),
                    selectedFeeTypeIndex = 0
                )
        }
    }

    fun styleClick(index: Int) {
        categoryPopState =
            categoryPopState.copy(selectedStyleIndex = index);
    }


}
