/*
 * Sold-history list with pull-to-refresh and load-more paging. The initial data and both gestures
 * call load, which asks ServiceAPIViewModel for one page and then updates the adapter, the page
 * counter and the refresh layout. pageIndex holds the next page to fetch, and an empty adapter
 * swaps the list for the empty view.
 */
package com.belneno.mywallpaper.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneno.appcore.adapters.BaseRecyclerAdapter
import com.belneno.appcore.adapters.header.MyRefreshLottieHeader
import com.belneno.appcore.entity.SoldRecord
import com.belneno.appcore.fragments.BaseFragment
import com.belneno.appcore.utils.ext.invisible
import com.belneno.appcore.utils.ext.visible
import com.belneno.appcore.viewbinding.FragmentViewBindingDelegate
import com.belneno.appcore.viewmodel.ServiceAPIViewModel
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.activity.WallpaperEmptyView
import com.belneno.mywallpaper.databinding.FragmentMyInnerBinding
import com.belneno.mywallpaper.databinding.ItemSoldHistoryBinding
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The signed-in user's purchases, paged. */
class WPSoldHistoryFragment : BaseFragment() {
    /**
     * The request callbacks check view before touching this, because results can arrive after the
     * view is gone.
     */
    private val binding by FragmentViewBindingDelegate(FragmentMyInnerBinding::class.java, this)
    private val viewModel by viewModels<ServiceAPIViewModel>()
    private val adapter = SoldHistoryAdapter()
    /**
     * After each successful load this becomes page + 1, so a refresh resets it to 2 and load-more
     * after page 2 asks for 3.
     */
    private var pageIndex = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_inner, container, false)

    override fun initView() {
        binding.rvMy.adapter = adapter
        binding.rvMy.layoutManager = LinearLayoutManager(requireContext())
        binding.empty.setContent { WallpaperEmptyView() }
        binding.refreshLayout.apply {
            setRefreshHeader(MyRefreshLottieHeader(requireContext()))
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener { load(1) }
            // A failed load leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            setOnLoadMoreListener { load(pageIndex) }
        }
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        viewModel.request({ getSoldHistory(page, PAGE_SIZE) }, { list ->
            if (view == null) return@request
            val records = list.orEmpty()
            // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
            // appended.
            if (page == 1) adapter.replaceAll(records) else adapter.addAll(records)
            pageIndex = page + 1
            // finishRefresh runs for load-more results too, since one handler serves both
            // gestures; then 7 records against a PAGE_SIZE of 10 marks the end, while 10 leaves
            // load-more open.
            binding.refreshLayout.finishRefresh()
            if (records.size < PAGE_SIZE) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else binding.refreshLayout.finishLoadMore()
            // Checked after the update, so the empty view shows only when the adapter holds no
            // records at all, not when a later page comes back empty.
            if (adapter.isEmpty) {
                binding.rvMy.invisible()
                binding.empty.visible()
            } else {
                binding.empty.invisible()
                binding.rvMy.visible()
            }
        }, { _, _ ->
            if (view == null) return@request
            // Both states end as failed, because this handler cannot tell which gesture started
            // the request.
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        })
    }

    private class SoldHistoryAdapter : BaseRecyclerAdapter<SoldRecord>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Holder(ItemSoldHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        inner class Holder(val binding: ItemSoldHistoryBinding) : BaseHolder<ItemSoldHistoryBinding>(binding) {
            override fun bindUI(position: Int) {
                val record = getData(position)
                binding.tvTaskName.text = record.name
                // Two decimals after a ¥ sign, so 12.5 shows as ¥12.50; format follows the default
                // locale.
                binding.tvCount.text = "¥%.2f".format(record.amount)
                binding.tvTime.text = record.time
            }
        }
    }

    companion object {
        /**
         * The page length requested, and the size below which a page counts as the last one.
         */
        const val PAGE_SIZE = 10
    }
}
