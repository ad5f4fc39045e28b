/*
 * Keeps the app's category tree and tag list in Compose snapshot lists, fills them from the
 * service and caches them as JSON in preferences under "categorys_local" and "styles_local". init
 * runs inside withIO: it can fetch from the network first, then the getters read the local cache
 * only if the lists are still empty, and finally isInit is set and onComp runs inside withMain.
 * The selected tag, second-level category and fee type are held in StateFlows. The selected
 * setters write to these flows, and the on…Change methods launch collectors in viewModelScope that
 * pass each latest value to a callback inside withMain.
 */
package com.belneno.appcore.manager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson2.JSON
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WPTag
import com.belneno.appcore.enums.FreeType
import com.belneno.appcore.preference.SPUtil
import com.belneno.appcore.viewmodel.ServiceAPIViewModel
import com.belneno.common.log.errorLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Being an object, its lists and flows are shared by every caller. The Job returned by each
 * on…Change method is the handle for stopping that collector.
 */
object CategoryManager : ServiceAPIViewModel() {
    /**
     * Becomes true only at the end of init. It is exposed through isInit() as Compose state, so
     * readers recompose when it changes.
     */
    private var isInit = mutableStateOf(false)
    internal val allCategory = mutableStateListOf<Category>()// 所有的根分类
    internal val allTag = mutableStateListOf<WPTag>()//所有标签
    var currentTag: MutableStateFlow<WPTag?> = MutableStateFlow(null)// 所选标签，提供观察者实现联动选择
    var currentSecCategory: MutableStateFlow<Category?> =
        MutableStateFlow(null)// 所选二级分类，提供观察者实现联动选择
    var currentFeeType: MutableStateFlow<FreeType?> =
        MutableStateFlow(null) // 所选收费类型，提供观察者实现联动选择

    /**
     * 根据标签id设置所选标签并返回标签mutableFlow对象
     * @param id 标签id
     * @return 返回标签mutableFlow对象
     */
    fun selectedTag(id: Int): MutableStateFlow<WPTag?> {
        // The lookup covers only allTag. If the tags are not loaded yet or the id is absent, the
        // value becomes null, which onTagChange skips but onTagOrFeeTypeChange passes on.
        currentTag.value = getTagById(id)
        return currentTag
    }

    /**
     * 设置所选的标签并返回标签mutableFlow对象
     * @param tag
     * @return 返回标签mutableFlow对象
     */
    fun selectedTag(tag: WPTag?): MutableStateFlow<WPTag?> {
        currentTag.value = tag
        return currentTag
    }
    /**
     * 设置所选的收费类型并返回收费类型mutableFlow对象
     * @param feeType
     * @return 返回收费类型mutableFlow对象
     */
    fun selectedFeeType(feeType: FreeType?): MutableStateFlow<FreeType?> {
        currentFeeType.value = feeType
        return currentFeeType
    }
    /**
     * 设置二级分类并返回二级分类mutableFlow对象
     * @param category
     * @return 返回二级分类mutableFlow对象
     */
    fun selectedSecCategory(category: Category?): MutableStateFlow<Category?> {
        currentSecCategory.value = category
        return currentSecCategory
    }
    /**
     * 通过id查找分类
     * @param categories 指向根目录的指针
     * @param categoryId 需要定位的id
     * @returns 查找到的Category项
     */
    private fun findCategoryById(categories: List<Category>, categoryId: Int): Category? {
        // Depth-first search in which a parent is checked before its children, so the first match
        // wins when ids repeat. The recursion goes as deep as the tree.
        for (category in categories) {
            if (category.id == categoryId) return category
            category.items?.let {
                val foundCategory = findCategoryById(it, categoryId)
                if (foundCategory != null) return foundCategory
            }
        }
        return null
    }

    override fun toString(): String {
        return "category:" + JSON.toJSONString(allCategory) +
                ",tag:" + JSON.toJSONString(allTag)
    }

    /**
     * 获取本地缓存
     * @returns 返回类型数组
     * */
    private fun loadLocalCategory(): List<Category>? {
        val categoryStr = SPUtil.getString("categorys_local", "")
        // Callers add the parsed list only when this result is non-null.
        return categoryStr?.let { JSON.parseArray(it, Category::class.java) }
    }

    /**
     * 获取本地缓存
     * @returns 返回类型数组
     * */
    private fun loadLocalTag(): List<WPTag>? {
        val tagStr = SPUtil.getString("styles_local", "")
        return tagStr?.let { JSON.parseArray(it, WPTag::class.java) }
    }

    /** 保存分类数据 */
    private fun saveCategory() {
        val categoryStr =
            JSON.toJSONString(allCategory)
        SPUtil.putString("categorys_local", categoryStr)
    }

    /** 从服务端获取分类和标签并保存 */
    private suspend fun loadNetworkData() {
        val styles = api.getWallpaperStyle()
        // Each list is replaced only when its request succeeded with non-empty data, so a failed
        // or empty response keeps the earlier contents. Tags and categories update independently.
        // An exception from the tag request skips the category request and reaches the catch in
        // init.
        if (styles.isSuccess && !styles.data.isNullOrEmpty()) {
            // The list is cleared and refilled in place, so holders of the returned
            // SnapshotStateList see the new contents without fetching it again.
            allTag.clear()
            allTag.addAll(styles.data!!)
            saveTag()
        }
        val categorys = api.getWPCategory()
        if (categorys.isSuccess && !categorys.data.isNullOrEmpty()) {
            allCategory.clear()
            allCategory.addAll(categorys.data!!)
            saveCategory()
        }
    }

    /** 保存标签数据 */
    private fun saveTag() {
        val tagStr = JSON.toJSONString(allTag)
        SPUtil.putString("styles_local", tagStr)
    }
    /**
     * 获取所有标签，为空时从本地缓存加载
     * @return 返回标签列表
     */
    fun getAllTag(): SnapshotStateList<WPTag> {
        // The cache is read only when the list is empty, so after a successful network load the
        // stored copy is not read again.
        if (allTag.size == 0) {
            loadLocalTag()?.let {
                allTag.addAll(it)
            }
        }
        return allTag
    }

    /**
     * 根据id查找标签
     * 如果没有找到，则返回null
     * @param id 标签id
     * @return 返回标签对象
     */
    fun getTagById(id: Int): WPTag? {
        for (tag in allTag) {
            if (tag.id == id) {
                return tag
            }
        }
        return null
    }

    /**
     * 根据id查找分类
     * @param id 分类id
     * @return 返回分类对象
     */
    fun getCategoryById(id: Int) = findCategoryById(allCategory, id)
    fun getRootCategories(): SnapshotStateList<Category> {
        if (allCategory.size == 0) {
            loadLocalCategory()?.let {
                allCategory.addAll(it)
            }
        }
        return allCategory
    }
    /**
     * 根据id查找分类的items
     * @param id 分类id
     * @return 返回分类的items数组
     */
    fun getCategoriesById(id: Int): List<Category>? {
        // Only root categories are searched, unlike getCategoryById, which walks the whole tree.
        // The result is null if no root has the id or if its items are null.
        return allCategory.find { it?.id == id }?.items
    }

    /**
     * 根据index获取根分类的子分类
     * @param index 根分类下标
     * @return 返回分类的items数组
     */
    fun getCategoriesByIndex(index: Int): List<Category>? {
        // Any index equal to or past the size gives null. For example, with 3 roots, index 3
        // returns null.
        if (index >= allCategory.size) return null
        return allCategory.get(index).items
    }

    /**
     * 根据分类变化event返回变化后的分类标签
     * @param onChange 变化回调
     * @return Job对象
     */
    fun onCategoryChange(onChange: (Category) -> Unit): Job {
        return viewModelScope.launch {
            // A StateFlow emits its current value first, so the callback runs at once with the
            // current selection if it is non-null. Null selections are skipped.
            currentSecCategory.collectLatest {
                withMain {
                    it?.let(onChange)
                }
            }
        }
    }
    /**
     * 根据分类标签events返回变化后的分类标签
     * @param onChange 变化回调
     * @return Job对象
     */
    fun onTagChange(onChange: (WPTag) -> Unit): Job {
        return viewModelScope.launch {
            currentTag.collectLatest {
                withMain {
                    it?.let(onChange)
                }
            }
        }
    }

    /**
     * 根据收费类型events返回变化后的收费类型
     * @param onChange 变化回调
     * @return Job对象
     */
    fun onFeeTypeChange(onChange: (FreeType?) -> Unit): Job {
        return viewModelScope.launch {
            currentFeeType.collectLatest {
                withMain {
                    // Unlike the tag and category collectors, a null fee type is passed on to the
                    // callback.
                    onChange(it)
                }
            }
        }
    }
    /**
     * 标签或收费类型变化时返回变化后的标签和收费类型
     * @param onChange 变化回调
     * @return Job对象
     */
    fun onTagOrFeeTypeChange(onChange: (tag: WPTag?, feeType: FreeType?) -> Unit): Job {
        return viewModelScope.launch {
            // Both StateFlows always hold a value, so the combined flow emits the current pair at
            // once and again whenever either one changes.
            combine(currentTag, currentFeeType) { tags, types ->
                Pair(tags, types)
            }.collectLatest {
                withMain {
                    onChange(it.first, it.second)
                }
            }
        }
    }

    fun isInit(): MutableState<Boolean> {
        return isInit
    }

    /**
     * 初始化
     * @param network 是否更新网络数据
     * @param onComp 更新完成事件，可接收成功状态
     */
    fun init(network: Boolean = true, onComp: (Boolean, Int) -> Unit) {
        withIO({
            if (network) {
                // the cached data stays when the service can't be reached
                try {
                    // loadNetworkData runs before the getters, so the local cache is read only for
                    // lists that the network left empty.
                    loadNetworkData()
                } catch (e: Exception) {
                    errorLog(e, this)
                }
            }
            getRootCategories()
            getAllTag()
            isInit.value = true
            withMain {
                // onComp always receives (true, 0), even when the network load threw and was only
                // logged.
                onComp(true, 0)
            }
        })
    }

}
