/*
 * Contract for finding wallpaper resources by wallpaper id: reading the manifest, checking it
 * exists, and reaching single resource files as a File or stream.
 */
package com.telnetra.wallpaperservice.res

import com.telnetra.wallpaperservice.entity.BaseRes
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

interface IResManager {
        fun getResManifest(wallpaperId: String): BaseRes<*>?
        fun checkResExist(wallpaperId: String): Boolean
        fun getResFile(fileName: String, wallpaperId: String): File?
        @Throws(FileNotFoundException::class)
        fun getResStream(fileName: String, wallpaperId: String): InputStream?
}
