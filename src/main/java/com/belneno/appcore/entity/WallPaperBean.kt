/*
 * Service answer shapes for wallpapers: the wallpaper with its like state and shop, one page of a
 * category list, the membership configuration, and one purchase record.
 */
package com.belneno.appcore.entity

import com.belneno.common.entity.BaseEntity
import com.telnetra.wallpaperservice.entity.WallpaperEntity

class WallPaperBean : WallpaperEntity() {
    var previewImage: String? = null
    var shopWallpaper: ShopInfo? = null
    var isSpeciality: Boolean = false
    var isLike: Boolean = false
    var likeCount: Int = 0
}

class ShopInfo : BaseEntity() {
    var avatar: String? = null
    var nickName: String? = null
}

/** One page of a category's wallpapers. */
class WPPage {
    var list: List<WallPaperBean> = emptyList()
    /**
     * WPManager passes this flag on as the only sign that another page exists; a short page does
     * not end paging by itself.
     */
    var hasMore: Boolean = false
}

class VipConfig {
    var permit: Boolean = false
    var link: String? = null
}

/** One purchase of the signed-in user. */
class SoldRecord {
    var name: String? = null
    var amount: Double = 0.0
    var time: String? = null
}
