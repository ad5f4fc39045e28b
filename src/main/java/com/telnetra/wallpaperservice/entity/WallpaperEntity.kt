/*
 * Server wallpaper records. WallpaperEntity adds the id, name, pack URL and optional MD5 to the
 * type held in WallpaperEntityBasis. toLocal copies those four fields into a database row, leaving
 * localId at 0 and dropping the type.
 */
package com.telnetra.wallpaperservice.entity

import com.belneno.common.entity.BaseEntity
import com.telnetra.wallpaperservice.database.WallpaperLocal
import com.telnetra.wallpaperservice.enums.WallpaperType

open class WallpaperEntityBasis : BaseEntity() {
    var wallpaperType: WallpaperType = WallpaperType.STATIC
}

open class WallpaperEntity : WallpaperEntityBasis() {
    var id: String = ""
    var name: String? = null
    var resDownloadUrl: String = ""
    var fileMd5: String? = null
}

fun WallpaperEntity.toLocal() = WallpaperLocal(id = id, name = name, resDownloadUrl = resDownloadUrl, fileMd5 = fileMd5)

/** One layer of a pack: a file of the pack and how it is drawn. */
open class ResLayer : BaseEntity() {
    var name: String? = null
    var file: String? = null
}

/** A pack's ResManifest.json. */
class Res : BaseRes<ResLayer>()
