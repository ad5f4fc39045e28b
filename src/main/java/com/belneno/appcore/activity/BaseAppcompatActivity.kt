/*
 * Template activity: onCreate sets the layout from getLayoutRes, then calls initView, initObserve
 * and initData in that order, so observers exist before the first data load can publish.
 */
package com.belneno.appcore.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseAppcompatActivity : AppCompatActivity() {
    abstract fun getLayoutRes(): Int

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        initView(savedInstanceState)
        initObserve()
        initData()
    }
}
