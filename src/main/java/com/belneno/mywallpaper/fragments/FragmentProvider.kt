/*
 * Wraps one fixed Fragment so every call returns that same instance.
 */
package com.belneno.mywallpaper.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
