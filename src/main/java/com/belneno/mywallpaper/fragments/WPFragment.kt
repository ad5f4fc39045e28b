/*
 * Shows one category's wallpapers in a three-column grid, with pull-to-refresh, loading of further
 * pages as the user scrolls, and like, download and preview actions on each item. Every load goes
 * through getCategoryWP, which asks WPManager for data and puts the result into the adapter. The
 * mIsLoading and hasMoreData flags decide whether a scroll near the bottom starts another load.
 * Tag and fee-type changes are recorded when they arrive and compared against the last applied
 * values when the view is attached again. Subscription jobs are cancelled in onDestroy, and view
 * listeners are removed in onDestroyView.
 */
package com.belneno.mywallpaper.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnetra.wallpaperservice.WallpaperLoader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.belneno.appcore.adapters.header.MyRefreshLottieHeader
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WPTag
import com.belneno.appcore.enums.FreeType
import com.belneno.appcore.fragments.BaseFragment
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.manager.WPListActionObject
import com.belneno.appcore.manager.WPManager
import com.belneno.appcore.utils.ext.gone
import com.belneno.appcore.utils.ext.invisible
import com.belneno.appcore.utils.ext.visible
import com.belneno.appcore.viewbinding.FragmentViewBindingDelegate
import com.belneno.appcore.viewmodel.WPViewModelNative
import com.belneno.appcore.toCompleteUrl
import com.belneno.common.log.debugLog
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.adapter.NewCategoryWPAdapter
import com.belneno.mywallpaper.databinding.WpFragmentBinding
import com.belneno.mywallpaper.tool.Tool
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

class WPFragment : BaseFragment() {
    private val binding by FragmentViewBindingDelegate(WpFragmentBinding::class.java, this)
    private val wpViewModel by viewModels<WPViewModelNative>()

    /**
     * Held weakly so the scroll listener can reach the fragment for Glide without keeping a strong
     * reference to it.
     */
    private val fragmentRef = WeakReference(this)
    private var cateId: Int = 0
    private var category: Category? = null

    /**
     * Hook that receives every scroll delta from the grid, whatever its layout manager; it does
     * nothing by default.
     */
    var onScrolled: (dx: Int, dy: Int) -> Unit = { _, _ -> }
    private lateinit var categoryWPAdapter: NewCategoryWPAdapter
    /**
     * Set from each successful load; when false, scroll and load-more triggers stop fetching and
     * mark the footer as having no more data.
     */
    private var hasMoreData = true
    /**
     * True from the start of a request until either callback runs, so the scroll listener doesn't
     * start a second load meanwhile.
     */
    private var mIsLoading = false

    private var tagOrFeeTypeChangeJob: Job? = null
    private var scrollToTopJob: Job? = null

    /**
     * The last* pair holds the tag and fee type the list was last refreshed for, and the
     * refreshed* pair holds the latest values reported by CategoryManager; onViewAttachedToWindow
     * compares the two.
     */
    private var lastTag: WPTag? = null
    private var lastFeeType: FreeType? = null
    private var refreshedTag: WPTag? = null
    private var refreshedFeeType: FreeType? = null

    /**
     * Hides the list and shows the empty view when the adapter has no items; otherwise shows the
     * list and makes the empty view invisible.
     */
    private fun showEmpty() {
        // Returns early once the view is gone, because the binding would otherwise be read without
        // a view.
        view ?: return
        val wpAdapter = binding.rvWp.adapter as NewCategoryWPAdapter
        if (wpAdapter.itemCount == 0) {
            binding.empty.visible()
            binding.rvWp.gone()
        } else {
            binding.rvWp.visible()
            binding.empty.invisible()
        }
    }

    /**
     * Does nothing while category is null, and in that case onComp is never called. refresh
     * selects the refresh animation and finishRefresh, while false ends with finishLoadMore.
     */
    fun getCategoryWP(refresh: Boolean, refreshRandom: Boolean = false, onComp: () -> Unit = {}) {
        category?.let {
            mIsLoading = true

            if (refresh) {
                // Plays only the refresh header animation, so the data request below is the only
                // load that runs.
                binding.refreshLayout.autoRefreshAnimationOnly()
            }

            WPManager.loadWPByCategory(
                it,
                refresh,
                refreshRandom,
                onFail = { errorCode, errorMsg ->
                    if (view != null) {
                        // Both refresh and load-more are stopped on failure, since the caller
                        // could have started either one.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    mIsLoading = false
                    onComp()
                },
                onSuccess = { itemData, hasMore ->
                    if (view != null) {
                        hasMoreData = hasMore
                        // 刷新UI
                        categoryWPAdapter.replaceAll(itemData)
                        if (refresh) {
                            // 重新刷新成功后结束刷新
                            binding.refreshLayout.finishRefresh()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                        showEmpty()
                    }
                    mIsLoading = false
                    onComp()
                }
            )
        }
    }

    /**
     * Pauses Glide while the grid is moving and resumes it when the grid stops, and starts loading
     * the next page as the user nears the end.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val fragment: WPFragment? = fragmentRef.get()
            if (fragment != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  // 空闲状态，恢复加载
                    Glide.with(fragment)
                        .resumeRequests()
                } else {    // 滑动中，暂停加载
                    Glide.with(fragment)
                        .pauseRequests()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //判断recyclerview的布局管理器是何种类型
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // 找到可见的最后一个item position
                val lastItemPosi = layoutManager.findLastVisibleItemPosition()

                //目标位置
                val targetPos = layoutManager.itemCount - 4
                debugLog("------lastItemPosi is $lastItemPosi  targetPos is $targetPos")

                //判断是否已经滑动到目标位置
                if (dy > 0 && lastItemPosi >= targetPos && !mIsLoading && category != null) {   // 判断滑动方向是否向下
                    // 添加数据
                    if (hasMoreData) {
                        //如果还有数据
                        debugLog("-=-----hasMoreData to load--wpList--getCategoryWP--")
                        getCategoryWP(refresh = false)
                    } else {
                        // Reached only near the end while scrolling down with no load running, and
                        // it tells the footer that nothing more will come.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Forwarded after the paging check, on every scroll.
            this@WPFragment.onScrolled(dx, dy)
        }
    }

    override fun initData() {
        super.initData()
        // Requires a Category under the "category" argument; if it is missing, the cast to a
        // non-null type throws. It also needs categoryWPAdapter, which is lateinit and assigned
        // only in initView, so initView must have run first.
        category = arguments?.get("category") as Category
        lastTag = CategoryManager.currentTag.value
        debugLog("------argument category name is ${category?.name}  id is ${category?.id}")
        cateId = category?.id!!
        categoryWPAdapter.category = category
        debugLog("----initData ----getCategoryWP---")

        // The scroll-to-top message is acted on only while this fragment is visible, so hidden
        // category pages keep their scroll position.
        scrollToTopJob = WPListActionObject.onScrollToTopMsg {
            if (isVisible) {
                rvScrollToTop()
            }
        }
    }

    override fun initView() {
        super.initView()
        // 创建适配器对象
        categoryWPAdapter = NewCategoryWPAdapter().apply {
            // 注册对应的监听器
            onLikeClike = { id: String, position: Int, isLike: Boolean ->
                if (isLike) {
                    wpViewModel.like(id, position)
                } else {
                    wpViewModel.deleteLike(id, position)
                }
            }

            onDownloadClick = { bean, position ->
                WallpaperLoader.downloadWallpaper(
                    bean.resDownloadUrl.toCompleteUrl(),
                    { _, _ ->
                        categoryWPAdapter.notifyItemChanged(position)
                    },
                    { _, _ ->
                        debugLog("----downloadWallpaper failed id is ${bean.id}")
                        categoryWPAdapter.notifyItemChanged(position)
                    }
                )
            }

            onWPClick = { wpBean, position ->
                // 打开壁纸预览
                Tool.startPreviewWallpaper(
                    requireContext(),
                    wpBean.id,
                    wpBean.previewImage,
                    position,
                    WPManager.SourceType.CATEGORY,
                    this@WPFragment.category?.id
                )
            }

        }

        binding.rvWp.apply {
            // The three-column GridLayoutManager is what the scroll listener checks before
            // computing the preload position.
            layoutManager = GridLayoutManager(this@WPFragment.context, 3)
            adapter = categoryWPAdapter
            addOnScrollListener(onScrollListener)
        }

        binding.empty.setContent {
            emptyContent(binding)
        }

        binding.refreshLayout.apply {
            setRefreshHeader(
                MyRefreshLottieHeader(requireContext())
            )
            // Footer-driven load-more is turned off, so later pages come from the scroll listener
            // rather than from the refresh layout.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setRefreshFooter(ClassicsFooter(requireContext()))

            setOnRefreshListener {
                category?.let {
                    // 下拉刷新的时候
                    wpViewModel.setMPageIndex(1)
                    debugLog("======onRefresh--- getCategoryWP--")
                    getCategoryWP(true)
                }
            }
            setOnLoadMoreListener {
                if (hasMoreData) {
                    debugLog("-------333333 =====onLoadMoreListenr0---getCategoryWP--")
                    getCategoryWP(refresh = false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // 观察列表选择标签和付费/免费的变化
        tagOrFeeTypeChangeJob = CategoryManager.onTagOrFeeTypeChange { selectedTag, selectedFeeType ->
            debugLog("----onTagOrFeeTypeChange isVisible is $isVisible" +
                    "selectedTag is ${selectedTag?.name} selectedFeeType is $selectedFeeType"
            )
            // 仅在可见时请求数据
            if(isVisible)
                getCategoryWP(true)
            refreshedTag = selectedTag
            refreshedFeeType = selectedFeeType
        }

        // The position comes from the like or deleteLike call, so the item at that index gets its
        // flag and count changed by one.
        wpViewModel.likeValue.observe(this) { (position, isLike) ->
            // 更新列表数据
            (categoryWPAdapter.getData(position)).apply {
                this.isLike = isLike
                if (isLike)
                    likeCount++
                else
                    likeCount--
            }
            categoryWPAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wp_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter, view model and subscription jobs outlive the view, so they are released
        // here and not in onDestroyView.
        categoryWPAdapter.releaseResource()
        wpViewModel.release()
        tagOrFeeTypeChangeJob?.cancel()
        scrollToTopJob?.cancel()
        debugLog("Job state========>isCancelled=${tagOrFeeTypeChangeJob?.isCancelled},isCompleted=${tagOrFeeTypeChangeJob?.isCompleted}")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.rvWp.apply {
            removeOnScrollListener(onScrollListener)
            // Removes the fragment's listener and then every other scroll listener on the grid.
            clearOnScrollListeners()
        }
        // Replaced with a no-op so a click after the view is destroyed doesn't call
        // requireContext.
        categoryWPAdapter.onWPClick = { _, _ -> }
        binding.refreshLayout.apply {
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }

        debugLog("销毁======================>$this")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // 可见执行
                val changedTag =
                    ((refreshedTag != null) && (refreshedTag?.name != lastTag?.name))
                if (changedTag || refreshedFeeType != lastFeeType) {    // 数据变化了则刷新数据
                    debugLog("----onResume changedTag to getCategoryWP")
                    getCategoryWP(true)
                    // 更新原有值
                    refreshedTag = CategoryManager.currentTag.value
                    refreshedFeeType = CategoryManager.currentFeeType.value
                    lastTag = refreshedTag
                    lastFeeType = refreshedFeeType
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                Log.d("Fragment", "Fragment 不可见 name ${category?.name}")
            }
        })
    }


    // 列表置顶效果
    fun rvScrollToTop() {
        // Smooth scrolling needs the grid, which exists only while the view does.
        if (view != null) {
            binding.rvWp.smoothScrollToPosition(0)
        }
    }
}
