/*
 * Load-more callbacks handed to the list page states as plain functions, one per list, each
 * forwarding to HomeViewModel.
 */
package com.belneno.appcore.viewmodel

/** The first tab's list asks for its next page. */
class wpListPageStateCallback(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = homeViewModel.onLoadMore()
}

/** The other tabs' list asks for its next page. */
class wpListPageYCStateCallback(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = homeViewModel.loadWPListYCData(false)
}
