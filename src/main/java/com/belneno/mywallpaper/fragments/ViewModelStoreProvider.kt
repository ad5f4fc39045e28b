/*
 * Reads the lazy owner, which initializes it on first access, casts it to ViewModelStoreOwner and
 * returns that owner's viewModelStore.
 */
package com.belneno.mywallpaper.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<Any?>) : Function0<ViewModelStore> {
    override fun invoke() = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
