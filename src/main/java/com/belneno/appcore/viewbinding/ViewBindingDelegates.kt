/*
 * Property delegates that create a ViewBinding by calling the binding class's static bind(View)
 * through reflection. The activity delegate binds the first child of the content frame once and
 * keeps it. The fragment delegate binds again whenever the fragment's view differs from the bound
 * root, so a recreated view never gets a stale binding.
 */
package com.belneno.appcore.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
private fun <T : ViewBinding> Class<T>.bind(view: View) = getMethod("bind", View::class.java).invoke(null, view) as T

/** Binds the activity's content view on first use. */
class ActivityViewBindingDelegate<T : ViewBinding>(private val cls: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding
        ?: cls.bind(thisRef.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)).also { binding = it }
}

/** Binds the fragment's current view; a new view gets a new binding. */
class FragmentViewBindingDelegate<T : ViewBinding>(private val cls: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws before onCreateView and after onDestroyView.
        val view = fragment.requireView()
        return binding?.takeIf { it.root === view } ?: cls.bind(view).also { binding = it }
    }
}
