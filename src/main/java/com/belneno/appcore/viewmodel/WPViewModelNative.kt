/*
 * Sends like and unlike requests and, on success, publishes the list position with its new state;
 * failures are dropped silently.
 */
package com.belneno.appcore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

class WPViewModelNative : ServiceAPIViewModel() {
    /** (position, isLike) after the service took a like or its removal */
    val likeValue = MutableLiveData<Pair<Int, Boolean>>()

    fun like(id: String, position: Int) = request({ like(id) }, { likeValue.value = position to true }, { _, _ -> })

    fun deleteLike(id: String, position: Int) =
        request({ deleteLike(id) }, { likeValue.value = position to false }, { _, _ -> })

    /** the page the list asks for next; a pull to refresh starts again at 1 */
    private var mPageIndex = 1

    fun setMPageIndex(index: Int) {
        mPageIndex = index
    }

    /**
     * Cancels running requests but keeps the scope usable for later calls, unlike clearing the
     * view model.
     */
    fun release() = viewModelScope.coroutineContext.cancelChildren()
}
