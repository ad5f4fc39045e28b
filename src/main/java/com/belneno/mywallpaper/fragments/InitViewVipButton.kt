/*
 * Composable adapter whose only job is to render the home fragment's VIPButton when invoked.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.runtime.Composable

class InitViewVipButton(private val homeFragment: RealFragmentHomeComposeMixed) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        homeFragment.VIPButton()
    }
}
