/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight to it.
 */
package com.belneno.mywallpaper.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class SamObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters over one function count
     * as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
