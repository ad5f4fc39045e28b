/*
 * Writes false to the shared refreshing MutableState each time it is invoked, ending the refresh.
 */
package com.belneno.mywallpaper.fragments

import androidx.compose.runtime.MutableState

class RefreshComposeLambda(private val isRefreshing: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        this.isRefreshing.value = false
    }
}
