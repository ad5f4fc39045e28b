/*
 * A category as parsed from the service; items holds sub-categories of the same shape.
 */
package com.belneno.appcore.entity

import com.belneno.common.entity.BaseEntity

class Category : BaseEntity() {
    var id: Int = 0
    var uid: String? = null
    var name: String? = null
    var items: List<Category>? = null
}
