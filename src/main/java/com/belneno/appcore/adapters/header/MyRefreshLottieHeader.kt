/*
 * SmartRefreshLayout header that centres a 48dp looping Lottie view inside at least 60dp of
 * height. The layout calls onStartAnimator when a refresh starts, which plays the animation, and
 * onFinish when it ends, which stops it.
 */
package com.belneno.appcore.adapters.header

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.belneno.appcore.R
import com.belneno.appcore.dp
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pull-to-refresh header: the refreshing animation plays while a refresh runs. */
class MyRefreshLottieHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val lottie = LottieAnimationView(context).apply {
        setAnimation(R.raw.lottie_refreshing)
        // Loops until onFinish cancels it.
        repeatCount = LottieDrawable.INFINITE
    }

    init {
        addView(lottie, LayoutParams(48.dp, 48.dp).apply { addRule(CENTER_IN_PARENT) })
        minimumHeight = 60.dp
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        lottie.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottie.cancelAnimation()
        // Milliseconds the layout waits after finishing before it retracts the header.
        return 300
    }
}
