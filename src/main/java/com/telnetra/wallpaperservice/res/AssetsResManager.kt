/*
 * Serves wallpaper resources from the app's bundled assets under wallpapers/<id>/. The manifest
 * ResManifest.json is parsed with fastjson2 into Res, and the existence check just tries to open
 * it. getResFile prefers a copy already under WallpaperConfig.installDirPath. Otherwise it reads
 * the asset through getResStream and writes it there, so later calls find the installed file.
 */
package com.telnetra.wallpaperservice.res

import com.alibaba.fastjson2.JSON
import com.telnetra.wallpaperservice.WallpaperConfig
import com.telnetra.wallpaperservice.entity.Res
import com.belneno.common.Global
import com.belneno.common.file.FileTool
import com.belneno.common.log.errorLog
import java.io.File
import java.io.IOException
import java.io.InputStream

class AssetsResManager : IResManager {
        override fun getResManifest(wallpaperId: String): Res? {
                // A missing manifest makes open throw IOException here, unlike checkResExist,
                // which catches it.
                return JSON.parseObject(
                        Global.applicationContext.assets
                                .open("wallpapers${File.separator}$wallpaperId${File.separator}ResManifest.json")
                                .readBytes(),
                        Res::class.java
                )
        }

        override fun checkResExist(wallpaperId: String): Boolean {
                try {
                        // The stream is closed at once, since only whether open succeeds matters.
                        Global.applicationContext.assets.open("wallpapers${File.separator}$wallpaperId${File.separator}ResManifest.json").close()
                        return true
                } catch (e: IOException) {
                        return false
                }
        }

        override fun getResFile(fileName: String, wallpaperId: String): File? {
                val file =
                        File("${WallpaperConfig.installDirPath}${File.separator}${wallpaperId}${File.separator}${fileName}")
                // An installed copy wins, so the asset is not copied again.
                if (file.exists()) {
                        return file
                }
                // Copy the asset into the install directory, then use the copied file if present
                getResStream(fileName, wallpaperId)?.use { inputStream ->
                        FileTool.writeFileFromIS(
                                "${WallpaperConfig.installDirPath}${File.separator}${wallpaperId}${File.separator}${fileName}",
                                inputStream, false
                        )
                }
                // If getResStream returned null, nothing was written and this falls through to
                // null.
                if (file.exists()) {
                        return file
                }
                return null
        }

        override fun getResStream(fileName: String, wallpaperId: String): InputStream? {
                return try {
                        Global.applicationContext.assets.open("wallpapers${File.separator}${wallpaperId}${File.separator}${fileName}")
                } catch (e: Exception) {
                        // Any Exception, including a missing asset, is logged and turned into
                        // null, so the declared FileNotFoundException does not reach callers.
                        errorLog(e)
                        null
                }
        }
}
