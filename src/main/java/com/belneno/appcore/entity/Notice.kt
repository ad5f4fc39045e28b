/*
 * An announcement as returned by the service's notice list.
 */
package com.belneno.appcore.entity

import com.belneno.common.entity.BaseEntity

class Notice : BaseEntity() {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var popUpNum: Int? = null
    var linkURL: String? = null
    var createTime: String? = null
}
