/*
 * Plain text parameter held as a nullable string with no default.
 */
package com.telnetra.wallpaperservice.dtype

class StringType : ParamsType<String?>() {
    override fun defaultValue(): String? {
        return null;
    }
}
