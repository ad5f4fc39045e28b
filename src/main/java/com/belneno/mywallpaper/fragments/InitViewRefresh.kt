/*
 * Composable adapter that renders the home fragment's RefreshCompose content when invoked, adding
 * nothing else.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.runtime.Composable

class InitViewRefresh(private val homeFragment: RealFragmentHomeComposeMixed) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        homeFragment.RefreshCompose()
    }
}
