/*
 * Int-valued numeric parameter carrying a min, max and optional default.
 */
package com.telnetra.wallpaperservice.dtype

class IntType(
    min: Int,
    max: Int,
    defaultValue: Int?
) : NumberType<Int>(min, max, defaultValue)
