/*
 * Broadcasts scroll-to-top requests to collectors on the main thread. The one-slot buffer lets
 * tryEmit succeed without suspending while collectors are busy; with no collector, the signal is
 * dropped.
 */
package com.belneno.appcore.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Actions sent to every wallpaper list. */
object WPListActionObject {
    private val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun sendScrllToTopMsg() {
        scrollToTop.tryEmit(Unit)
    }

    /**
     * Each call starts a collector in its own scope, which nothing here cancels; the caller must
     * cancel the returned Job.
     */
    fun onScrollToTopMsg(onMsg: () -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch { scrollToTop.collect { onMsg() } }
}
