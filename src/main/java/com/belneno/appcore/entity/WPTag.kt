/*
 * A wallpaper style tag as returned by the service's style list.
 */
package com.belneno.appcore.entity

import com.belneno.common.entity.BaseEntity

class WPTag : BaseEntity() {
    var id: Int = 0
    var name: String? = null
}
