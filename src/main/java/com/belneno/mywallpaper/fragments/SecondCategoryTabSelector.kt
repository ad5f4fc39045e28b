/*
 * On a tab click, it first updates the view model's selection, then moves vp2Home to that page
 * without smooth scrolling.
 */
package com.belneno.mywallpaper.fragments

class SecondCategoryTabSelector(private val homeFragment: RealFragmentHomeComposeMixed) : (Int) -> Unit {
    override fun invoke(index: Int) {
        homeFragment.homeViewModel.onClickSecTab(index)
        homeFragment.binding.vp2Home.setCurrentItem(index, false)
    }
}
