/*
 * Loads notices page by page into noticeList. A full page, one with at least pageSize items, keeps
 * hasMoreData set. A failure publishes an empty list and leaves the index and flag unchanged.
 */
package com.belneno.appcore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belneno.appcore.entity.Notice

class NoticeViewModel : ServiceAPIViewModel() {
    val noticeList = MutableLiveData<List<Notice>>()
    var mPageIndex = 1
    var mPageSize = 10
    var hasMoreData = true

    /** Publishes one page of notices of [type]; the index moves on after a page. */
    fun getNotice(pageIndex: Int, pageSize: Int, type: Int) =
        request({ getNotice(pageIndex, pageSize, type) }, { list ->
            val page = list.orEmpty()
            // For example, with pageSize 10, 10 items keep hasMoreData true and 7 items set it
            // false.
            hasMoreData = page.size >= pageSize
            mPageIndex = pageIndex + 1
            noticeList.value = page
        }, { _, _ -> noticeList.value = emptyList() })
}
