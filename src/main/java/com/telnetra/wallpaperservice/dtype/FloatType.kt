/*
 * Float-valued numeric parameter carrying a min, max and optional default.
 */
package com.telnetra.wallpaperservice.dtype

class FloatType(
    min: Float,
    max: Float,
    defaultValue: Float?
) : NumberType<Float>(min, max, defaultValue)
