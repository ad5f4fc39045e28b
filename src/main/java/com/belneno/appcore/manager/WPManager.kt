/*
 * Pages through a category's wallpapers, keeping, per category id, the wallpapers loaded so far
 * and the next page number. loadWPByCategory picks the page and sends the current tag and fee type
 * from CategoryManager. On success it appends the page and hands back a copy of the whole list.
 * getWallpaper reads the same cache by position.
 */
package com.belneno.appcore.manager

import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WallPaperBean
import com.belneno.appcore.enums.FreeType
import com.belneno.appcore.viewmodel.ServiceAPIViewModel

/** Loads the wallpapers of a category page by page and keeps what was loaded, per category. */
object WPManager : ServiceAPIViewModel() {
    const val PAGE_SIZE = 12

    /** where a list of wallpapers comes from */
    enum class SourceType { CATEGORY }

    private class Pages(val list: ArrayList<WallPaperBean> = ArrayList(), var next: Int = 1)

    private val pages = HashMap<Int, Pages>()

    /**
     * Loads the next page of [category] (the first when [isRefresh]) with the selected tag and fee
     * type; [onSuccess] gets every wallpaper loaded so far and whether more exist.
     */
    fun loadWPByCategory(
        category: Category,
        isRefresh: Boolean,
        refreshRandom: Boolean = false,
        onFail: (Int, String?) -> Unit,
        onSuccess: (List<WallPaperBean>, Boolean) -> Unit,
    ) {
        /**
         * For example, after pages 1 and 2 have loaded, next is 3; a refresh asks for page 1
         * whatever is cached.
         */
        val page = if (isRefresh) 1 else pages[category.id]?.next ?: 1
        /**
         * With no fee type selected, null is sent, and Retrofit leaves the parameter out.
         */
        val feeType = when (CategoryManager.currentFeeType.value) {
            FreeType.FEE -> "fee"
            FreeType.FREE -> "free"
            null -> null
        }
        request({
            getWPList(category.id, CategoryManager.currentTag.value?.id, feeType, page, PAGE_SIZE, refreshRandom)
        }, { result ->
            val loaded = if (isRefresh) Pages().also { pages[category.id] = it }
            else pages.getOrPut(category.id) { Pages() }
            // On refresh the category's cache was just replaced, so the answer replaces the old
            // list; a null answer adds nothing but still moves next on.
            loaded.list.addAll(result?.list.orEmpty())
            loaded.next = page + 1
            // A copy is handed out so the caller's list does not change when later pages grow the
            // cache.
            onSuccess(ArrayList(loaded.list), result?.hasMore == true)
        }, onFail)
    }

    /** The wallpaper at [position] of what was loaded for [categoryId]. */
    fun getWallpaper(sourceType: SourceType, categoryId: Int?, position: Int): WallPaperBean? = when (sourceType) {
        // Positions match the list handed to onSuccess; an unknown category or an out-of-range
        // position gives null.
        SourceType.CATEGORY -> pages[categoryId]?.list?.getOrNull(position)
    }
}
