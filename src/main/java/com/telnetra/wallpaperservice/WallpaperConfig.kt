/*
 * Both paths are rebuilt from the app's files directory on every read, so
 * Global.applicationContext must be set before either is used.
 */
package com.telnetra.wallpaperservice

import com.belneno.common.Global
import java.io.File

object WallpaperConfig {
    /** where resource packs are downloaded to */
    val downloadDirPath: String get() = File(Global.applicationContext.filesDir, "download").path

    /** where each pack is unpacked, one folder per wallpaper id */
    val installDirPath: String get() = File(Global.applicationContext.filesDir, "wallpapers").path
}
