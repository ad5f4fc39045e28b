/*
 * Shorthands for view visibility and click listeners; gone frees the view's layout space, while
 * invisible keeps it.
 */
package com.belneno.appcore.utils.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)
