/*
 * Holds the home screen's category and wallpaper-style state as StateFlows, fills it from the
 * service API, and keeps a JSON copy in preferences for offline use. getCategory requests the
 * styles and then the categories. Any success result with data goes through doCategory. doCategory
 * turns a parent category's items into one "recommend" entry plus a second-level list and its
 * titles. The index-update methods called while paging read _categorys again to work out the
 * selected title and the second-level lists. Until a category list has been stored, they return
 * early or leave the title empty.
 */
package com.belneno.mywallpaper.viewmodel

import androidx.compose.runtime.mutableIntStateOf

import com.alibaba.fastjson2.JSON
import com.belneno.common.log.debugLog
import com.belneno.mywallpaper.entity.Category
import com.belneno.mywallpaper.entity.WPTag
import com.belneno.mywallpaper.entity.WallPaperBean
import com.belneno.mywallpaper.preference.SPUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeViewModel : ServiceAPIViewModel() {
    /**
     * 主分类
     */
    private var _categorys = MutableStateFlow<List<Category>?>(listOf())
    val categorys: StateFlow<List<Category>?>
        get() = _categorys

    /**
     * Gives out the mutable flow itself, so a caller can write category values from outside this
     * class.
     */
    fun get_categorys(): MutableStateFlow<List<Category>?> {
        return _categorys
    }

    /**
     * Replaces the flow object. The categorys getter reads the field on each access, so new
     * readers see the new flow, while collectors already attached keep the old one.
     */
    fun set_categorys(value: MutableStateFlow<List<Category>?>) {
        this._categorys = value
    }

    /**
     * 主分类选中的index
     */
    var parentCategorySelectedIndex = MutableStateFlow(0)

    /**
     * 二级分类
     */
    private var _secondCategory = MutableStateFlow<List<Category>?>(listOf())
    val secondCategorys: StateFlow<List<Category>?>
        get() = _secondCategory

    fun get_secondCategory(): MutableStateFlow<List<Category>?> {
        return _secondCategory
    }

    fun set_secondCategory(value: MutableStateFlow<List<Category>?>) {
        this._secondCategory = value
    }

    /**
     * 二级分类标题
     */
    private var _secondCategoryTitles = MutableStateFlow<List<String?>?>(listOf())
    val secondCategoryTitles: StateFlow<List<String?>?>
        get() = _secondCategoryTitles

    fun get_secondCategoryTitles(): MutableStateFlow<List<String?>?> {
        return _secondCategoryTitles
    }

    fun set_secondCategoryTitles(value: MutableStateFlow<List<String?>?>) {
        this._secondCategoryTitles = value
    }

    /**
     * 主分类 选中标题
     */
    var selectedCategoryTitle = MutableStateFlow("")

    /**
     * 选中的二级分类标题的索引
     */
    var secIndex = MutableStateFlow(0)


    /**
     * 当前主分类中 uid 为 recommend 的分类
     */
    var recommendCategory = MutableStateFlow<Category?>(null)

    /**
     * 推荐 壁纸数据
     */
    var recommendWPDatas = MutableStateFlow(listOf<WallPaperBean>())

    /**
     * 分类  壁纸数据
     */
    var categoryWPDatas = MutableStateFlow(listOf<WallPaperBean>())

    /**
     * 壁纸风格
     */
    private var _wpStyles = MutableStateFlow(listOf<WPTag>())
    val wpStyles: StateFlow<List<WPTag>>
        get() = _wpStyles

    fun get_wpStyles(): MutableStateFlow<List<WPTag>> {
        return _wpStyles
    }

    fun set_wpStyles(value: MutableStateFlow<List<WPTag>>) {
        this._wpStyles = value
    }

    /**
     * 选中的风格index
     */
    var selectedStyleIdIndex = MutableStateFlow(0)

    /**
     * 选中的 某个风格的id
     */
    var styleId = MutableStateFlow("")

    /**
     * 选中的二级分类的index
     */
    val secondCategoryIndex = mutableIntStateOf(0)

    /**
     * 加载分类
     */
    fun getCategory() {
        // flatMapConcat always goes on to request categories, even when the style response fails
        // or is empty. A throw in either request jumps straight to catch.
        launchInIO {
            flow { emit(api.getWallpaperStyle()) }.flatMapConcat {
                if (it.isSuccess && !it.data.isNullOrEmpty()) {
                    val data = it.data!!
                    this@HomeViewModel._wpStyles.value = data
                    styleId.value = data[0].id.toString()
                    saveCategoryStyles(data)
                }
                flow {
                    emit(api.getWPCategory())
                }
            }.flowOn(Dispatchers.IO).catch {
                debugLog("------error is ${it.message}")
                // Cached styles are used only when nothing is loaded yet, so a failure never
                // overwrites styles that are already on screen.
                if (_wpStyles.value.isEmpty()) {
                    val styles = loadCategoryStyle()
                    if (!styles.isNullOrEmpty()) {
                        this@HomeViewModel._wpStyles.value = styles
                        styleId.value = styles[0].id.toString()
                    }
                }
                // The check is `== true`, so the cached categories are loaded only when the value
                // is an empty list. A null value skips this step.
                if (this@HomeViewModel._categorys.value?.isEmpty() == true) {
                    val categorys = loadCategory()
                    if (categorys != null) {
                        // toSave is false so the cached data is not written straight back to
                        // preferences.
                        doCategory(categorys, false)
                    }
                }
                it.printStackTrace()
            }.collect {
                if (it.isSuccess && !it.data.isNullOrEmpty()) {
                    val categorys = it.data
                    if (categorys != null) {
                        doCategory(categorys)
                    }
                }
            }
        }
    }

    /**
     * 处理分类数据，默认选中第一个主分类
     */
    fun doCategory(categorys: List<Category>, toSave: Boolean = true) {
        // Precondition: the list must not be empty. The title is the name of the first item of the
        // first parent, even when that item is the recommend entry.
        selectedCategoryTitle.value = categorys[0].items?.get(0)?.name ?: ""
        recommendCategory.value = categorys[0].items?.firstOrNull { it.uid == "recommend" }
        categorys[0].items?.let {
            _secondCategory.value = deleteCategoryByName(it, "recommend")
        }
        parentCategorySelectedIndex.value = 0
        _categorys.value = categorys
        // A null name becomes "", whereas getSecondCategory keeps the nulls.
        _secondCategoryTitles.value = _secondCategory.value?.map { it.name ?: "" }
        if (toSave) saveCategory(categorys)
    }

    /**
     * 加载分类
     */
    fun loadCategory(): List<Category>? {
        // Returns null only if the preference read gives null. Otherwise the stored text is parsed
        // as a Category array.
        val categories = SPUtil.getString("categorys_local", "")
        return if (categories != null) {
            JSON.parseArray(
                categories,
                Category::class.java
            )
        } else null
    }

    /**
     * 加载壁纸风格
     */
    fun loadCategoryStyle(): List<WPTag>? {
        val categories_styles = SPUtil.getString("styles_local", "")
        return if (categories_styles != null) {
            JSON.parseArray(
                categories_styles,
                WPTag::class.java
            )
        } else null
    }

    /**
     * 保存分类
     */
    private fun saveCategory(categorys: List<Category>) {
        val categories = JSON.toJSONString(categorys)
        SPUtil.putString("categorys_local", categories)
    }

    /**
     * 保存壁纸风格
     */
    fun saveCategoryStyles(styles: List<WPTag>) {
        val style = JSON.toJSONString(styles)
        SPUtil.putString("styles_local", style)
    }

    /**
     * 根据uid删除分类
     */
    private fun deleteCategoryByName(categorys: List<Category>, deleteName: String): List<Category> {
        // Matches on uid, not name, and returns a new list. For example, items with uids
        // [recommend, a, b] give [a, b]. If no uid matches, the result is a copy of the input.
        val array = arrayListOf<Category>()
        categorys.filter {
            it.uid != deleteName
        }.forEach {
            array.add(it)
        }
        return array
    }

    /**
     * 更新 滑动页面
     */
    fun updateParentCategoryIndex(index: Int) {
        parentCategorySelectedIndex.value = index
    }

    /**
     * 壁纸风格 选中 index
     */
    fun updateSelectedTagIndex(index: Int) {
        selectedStyleIdIndex.value = index
        // Precondition: index must lie inside _wpStyles, because only an empty list is guarded.
        // With styles [s0, s1] and index 1, styleId becomes s1's id.
        if (_wpStyles.value.isNotEmpty()) styleId.value = _wpStyles.value[selectedStyleIdIndex.value].id.toString()
    }

    fun getSecondCategory(index: Int) {
        // Only an empty list returns early. A null list passes through the safe calls and leaves
        // the second-level data unchanged.
        if (_categorys.value?.isEmpty() == true) return
        debugLog("-----getSecondCategory----index is $index-")
        // index picks the parent category; the title and the recommend entry come from that
        // parent's items, like doCategory but for any parent.
        selectedCategoryTitle.value = _categorys.value?.get(index)?.items?.get(0)?.name ?: ""
        recommendCategory.value =
            _categorys.value?.get(index)?.items?.firstOrNull { it.uid == "recommend" }
        val categorys = _categorys.value?.get(index)?.items
        if (categorys != null) {
            _secondCategory.value = deleteCategoryByName(categorys, "recommend")
        }
        _secondCategoryTitles.value = _secondCategory.value?.map { it.name }
    }

    /**
     * 二级分类  滑动页面
     */
    fun updateSecondCategoryIndex(index: Int) {
        // Both index holders are set before the empty check, so the pager position updates even
        // when no categories are loaded.
        secondCategoryIndex.intValue = index
        secIndex.value = index
        if (_categorys.value.isNullOrEmpty()) return
        // index counts over the parent's full items list, with the recommend entry included. So
        // index 0 is the recommend item when it comes first, even though _secondCategory leaves it
        // out.
        selectedCategoryTitle.value =
            _categorys.value?.get(parentCategorySelectedIndex.value)?.items?.get(index)?.name ?: ""
        val categorys = _categorys.value?.get(parentCategorySelectedIndex.value)?.items
        if (categorys != null) {
            _secondCategory.value = deleteCategoryByName(categorys, "recommend")
        }
    }

    /**
     * 仅仅更新 副标题
     */
    fun updateSecondCateTitlesOnly(parentIndex: Int, secIndex: Int) {
        if (_categorys.value.isNullOrEmpty()) return
        // secIndex here is the parameter, which hides the field of the same name. The field is not
        // changed.
        selectedCategoryTitle.value = _categorys.value?.get(parentIndex)?.items?.get(secIndex)?.name ?: ""
        // The titles come from the full items list, recommend entry included, and differ from the
        // filtered list that getSecondCategory builds.
        _secondCategoryTitles.value = categorys.value?.get(parentIndex)?.items?.map { it.name }
    }

    /**
     * 二级分类  滑动页面
     */
    fun updateSecondCateIndex(parentCateIndex: Int, secCateIndex: Int) {
        // With categories present, this sets the index and the title, but it leaves
        // secondCategoryIndex and the second-level lists unchanged.
        if (!_categorys.value.isNullOrEmpty()) {
            secIndex.value = secCateIndex
            selectedCategoryTitle.value =
                _categorys.value?.get(parentCateIndex)?.items?.get(secCateIndex)?.name ?: ""
        }
    }
}
