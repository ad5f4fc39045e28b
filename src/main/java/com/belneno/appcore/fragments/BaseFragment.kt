/*
 * Fragment template that runs initView, initData and observe once the view exists, in that order,
 * so data loading starts before observers are set. openBrowser needs the fragment to be attached
 * to an activity.
 */
package com.belneno.appcore.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belneno.appcore.tool.Tool

abstract class BaseFragment : Fragment() {
    open fun initView() {}
    open fun initData() {}
    open fun observe() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        observe()
    }

    fun openBrowser(url: String) = Tool.openExternalWeb(requireActivity(), url)
}
