/*
 * Numeric parameter base storing min, max and default; defaultValue() returns the stored default.
 */
package com.telnetra.wallpaperservice.dtype

abstract class NumberType<T : Number>(
    val min: T,
    val max: T,
    val defaultValue: T?
) : ParamsType<T>() {
    override fun defaultValue(): T? {
        return defaultValue;
    }
}
