/*
 * Turns the outcome of loading a preview into UI state through a three-argument callback.
 */
package com.belneno.mywallpaper.ui.page

import android.content.Context

import androidx.compose.runtime.MutableState

import com.telnetra.wallpaperservice.entity.Res
import com.belneno.common.showToast

class PreviewLoadResultHandler (private val loadingCompleted: MutableState<Boolean>,
                                private val showLoading: MutableState<Boolean>,
                                private val context: Context
) : Function3<Boolean, String?, Res?, Unit>{
    override fun invoke(isSuccess: Boolean, errorMsg: String?, res: Res?) {
        // Loading is hidden on both paths, but only success sets loadingCompleted. On failure that
        // flag keeps its old value, and errorMsg, which may be null, is shown as a toast.
        if (isSuccess) {
            loadingCompleted.value = true
            showLoading.value = false
        } else {
            showLoading.value = false
            context.showToast(text = errorMsg)
        }
    }
}
