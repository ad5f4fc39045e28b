/*
 * Parameter type for bitmap values held as nullable strings, with no default.
 */
package com.telnetra.wallpaperservice.dtype

class BitmapType : ParamsType<String?>() {
    override fun defaultValue(): String? {
        return null;
    }
}
