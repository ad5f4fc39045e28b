/*
 * Color parameter held as a string, returning the constructor-given default.
 */
package com.telnetra.wallpaperservice.dtype

class ColorType(val defaultValue: String?) : ParamsType<String?>() {
    override fun defaultValue(): String? {
        return defaultValue;
    }
}
