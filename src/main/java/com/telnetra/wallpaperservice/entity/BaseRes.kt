/*
 * Describes a wallpaper resource by its name, optional type, list of T layers and named settings.
 */
package com.telnetra.wallpaperservice.entity

import com.telnetra.wallpaperservice.enums.WallpaperType
import com.belneno.common.entity.BaseEntity

open class BaseRes<T : ResLayer> : BaseEntity() {
    var name: String = ""
    var wallpaperType: WallpaperType? = null
    var res: ArrayList<T> = arrayListOf()
    /**
     * LinkedHashMap keeps settings in the order they were put.
     */
    var settings: LinkedHashMap<String, SettingItem> = linkedMapOf()
}
