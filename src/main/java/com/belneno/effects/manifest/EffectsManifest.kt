/*
 * Holds a fixed catalogue of wallpaper effects, each pairing a display name with the fully
 * qualified name of its effect class, its editable parameters and an optional description; callers
 * read the whole list or find one entry by that class name.
 */
package com.belneno.effects.manifest

import com.telnetra.wallpaperservice.dtype.BitmapType
import com.telnetra.wallpaperservice.dtype.ColorType
import com.telnetra.wallpaperservice.dtype.IntType
import com.belneno.effects.ColorEffects
import com.belneno.effects.DynamicAlphaEffects
import com.belneno.effects.FishEffects
import com.belneno.effects.MeteorEffects
import com.belneno.effects.RainEffects
import com.belneno.effects.SparkEffects

object EffectsManifest {
    private val manifest: ArrayList<ManifestItem>

    /**
     * Built once, on first access to the object; entries given par() with no arguments expose no
     * editable parameters.
     */
    init {
        manifest = arrayListOf(
            ManifestItem(
                "纯色", ColorEffects::class.java.name,
                par(
                    ManifestParams("color", ColorType("#000000"), "颜色")
                ), "创建一个纯色图层"
            ),
            ManifestItem(
                "动态透明度", DynamicAlphaEffects::class.java.name,
                par(
                    ManifestParams("image", BitmapType(), "图片", true)
                ), "添加一个随时间不段变化透明度的图层。"
            ),
            ManifestItem(
                "流星", MeteorEffects::class.java.name,
                par(
                    ManifestParams("color", ColorType(null), "流星颜色"),
                    ManifestParams("minSize", IntType(0, 10, 1), "流星最小尺寸"),
                    ManifestParams("maxSize", IntType(0, 10, 4), "流星最大尺寸"),
                    ManifestParams("count", IntType(0, 100, 5), "同屏数量")
                ), "创建一个流星图层，流星随机从左上角飞向右下角。"
            ),
            ManifestItem(
                "雨", RainEffects::class.java.name,
                par()
            ),
            ManifestItem(
                "火花", SparkEffects::class.java.name,
                par()
            ),
            ManifestItem(
                "鱼群", FishEffects::class.java.name,
                par(), "用鱼群算法实现的一个特效"
            )
        )

    }

    /**
     * Copies the varargs into a new mutable ArrayList, so a call with no arguments gives an empty
     * list.
     */
    private fun par(vararg params: ManifestParams) = arrayListOf(*params)


    /**
     * Hands back the live list itself, so changes made through it also change later lookups.
     */
    fun effects(): ArrayList<ManifestItem> {
        return manifest
    }

    /**
     * Scans in list order and returns the first entry whose class path equals the argument, or
     * null when none matches.
     */
    fun getManifestItemByClassPath(classPath: String?): ManifestItem? {
        manifest.forEach {
            if (it.effectsClassPath == classPath) {
                return it
            }
        }
        return null
    }
}
