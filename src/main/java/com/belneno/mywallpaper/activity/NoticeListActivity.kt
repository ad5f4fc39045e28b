/*
 * Shows a paged list of notices that the view model loads, and the activity either appends each
 * delivered page or replaces the list with it. initData requests a page using the view model's
 * current index and size. Pull-to-refresh resets the index to 1 and sets isRefresh, so the
 * observer swaps the adapter contents instead of appending. Load-more asks for another page only
 * while the view model reports more data. After each delivery, the observer closes the matching
 * refresh or load indicator and switches between the list and the empty view.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.belneno.appcore.activity.BaseAppcompatActivity
import com.belneno.appcore.adapters.header.MyRefreshLottieHeader
import com.belneno.appcore.utils.ext.invisible
import com.belneno.appcore.utils.ext.visible
import com.belneno.appcore.viewbinding.ActivityViewBindingDelegate
import com.belneno.appcore.viewmodel.NoticeViewModel
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.adapter.NoticeListAdapter
import com.belneno.mywallpaper.databinding.ActivityNoticeListBinding

class NoticeListActivity : BaseAppcompatActivity() {


    private val binding by ActivityViewBindingDelegate(ActivityNoticeListBinding::class.java)
    private val noticeViewModel: NoticeViewModel by viewModels()

    /**
     * The refresh listener sets this flag and the observer clears it; it makes the next noticeList
     * delivery replace the items. It starts false, so the first load appends to the empty adapter.
     */
    private var isRefresh = false


    override fun getLayoutRes(): Int = R.layout.activity_notice_list

    override fun initData() {
        super.initData()
        // Page index and size are read from the view model, so refresh and load-more steer which
        // page is fetched by changing mPageIndex before calling here.
        noticeViewModel.getNotice(noticeViewModel.mPageIndex, noticeViewModel.mPageSize, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            composeToolbar.setContent {
                WPToolBar(
                    icon = R.drawable.ic_back, title = fpString(R.string.notice)
                ) {
                    onBackPressed()
                }
            }
            rv.run {
                adapter = NoticeListAdapter().apply {
                    onNoticeClick = NoticeClickHandler(this@run, this@NoticeListActivity)

                }
                layoutManager = LinearLayoutManager(this@NoticeListActivity)
            }
            refreshLayout.apply {
                setRefreshHeader(MyRefreshLottieHeader(this@NoticeListActivity))
                setEnableLoadMore(true)
                setRefreshFooter(ClassicsFooter(this@NoticeListActivity))
                setOnRefreshListener {
                    isRefresh = true
                    // Resetting the index before initData makes a refresh fetch the first page
                    // again, while the flag set above tells the observer to drop the old items.
                    noticeViewModel.mPageIndex = 1
                    initData()
                }
                setOnLoadMoreListener {
                    // When hasMoreData is false, no request is made and so no delivery will arrive
                    // to stop the footer; it is therefore finished here with the no-more-data
                    // state.
                    if (noticeViewModel.hasMoreData) initData()
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            empty.setContent {
                WallpaperEmptyView()
            }
        }
    }

    override fun initObserve() {
        super.initObserve()

        noticeViewModel.noticeList.observe(this) {
            binding.rv.run {
                (adapter as NoticeListAdapter).run {
                    if (isRefresh) {
                        replaceAll(it)
                        isRefresh = false
                        binding.refreshLayout.finishRefresh()
                    } else {
                        addAll(it)
                        binding.refreshLayout.finishLoadMore()
                    }
                    // This runs after every delivery, whether it came from a refresh or a
                    // load-more, so the empty view tracks the adapter state.
                    emptyControl(isEmpty)
                }
            }
        }

    }

    /**
     * 空白页显示控制
     *
     */
    fun emptyControl(isEmpty: Boolean) {
        // Exactly one of the list and the empty view is shown at a time.
        if (isEmpty) {
            binding.rv.invisible()
            binding.empty.visible()
        } else {
            binding.empty.invisible()
            binding.rv.visible()
        }
    }
}
