/*
 * Base for view models that call the service. request runs the call on the IO dispatcher in
 * viewModelScope, so calls stop when the view model is cleared, and it delivers the result or the
 * failure on the main thread. Service failures come from the answer's code; thrown errors reach
 * onFail with the HTTP status or -1.
 */
package com.belneno.appcore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneno.appcore.net.ApiResult
import com.belneno.appcore.net.ServiceAPI
import com.belneno.appcore.net.ServiceClient
import com.belneno.common.log.errorLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class ServiceAPIViewModel : ViewModel() {
    val api: ServiceAPI get() = ServiceClient.api

    /** Runs [block] off the main thread; a failure goes to [onError] on the main thread. */
    fun withIO(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit = { it.errorLog() }): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so a cancelled scope ends the coroutine instead of reporting an error.
                throw e
            } catch (e: Throwable) {
                // If the scope was cancelled meanwhile, withContext throws and onError is not
                // called.
                withMain { onError(e) }
            }
        }

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    /** Calls the service; [onSuccess] gets the data, [onFail] the code and message, both on the main thread. */
    fun <T> request(call: suspend ServiceAPI.() -> ApiResult<T>, onSuccess: (T?) -> Unit, onFail: (Int, String?) -> Unit): Job =
        withIO({
            val result = api.call()
            // Code 0 gives onSuccess with data that may be null; any other code gives onFail with
            // that code and message.
            withMain { if (result.isSuccess) onSuccess(result.data) else onFail(result.code, result.msg) }
        }, { e ->
            errorLog(e, this)
            // An HTTP error such as 401 gives its status code; anything else, such as a parse or
            // connection failure, gives -1.
            if (e is HttpException) onFail(e.code(), e.message()) else onFail(-1, e.message)
        })
}
