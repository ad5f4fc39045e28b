/*
 * Double-valued numeric parameter carrying a min, max and optional default.
 */
package com.telnetra.wallpaperservice.dtype

class DoubleType(
    min: Double,
    max: Double,
    defaultValue: Double?
) : NumberType<Double>(min, max, defaultValue)
