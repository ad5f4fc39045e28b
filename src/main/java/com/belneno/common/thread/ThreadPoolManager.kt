/*
 * One process-wide cached thread pool, created lazily on the first getInstance call; it starts
 * threads on demand and reuses idle ones.
 */
package com.belneno.common.thread

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ThreadPoolManager private constructor() {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun <T> submit(task: () -> T): Future<T> = executor.submit(Callable(task))

    companion object {
        private val pool by lazy { ThreadPoolManager() }
        fun getInstance() = pool
    }
}
