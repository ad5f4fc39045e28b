/*
 * Activity template whose subclasses do their setup in onInit, called right after the framework's
 * onCreate; it sets no layout itself.
 */
package com.belneno.baseui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
    }

    abstract fun onInit()
}
