/*
 * File parameter held as a nullable string whose default is null.
 */
package com.telnetra.wallpaperservice.dtype

class FileType : ParamsType<String?>() {
    override fun defaultValue(): String? {
        return null;
    }
}
