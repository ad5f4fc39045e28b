package com.telnetra.wallpaperservice.entity

import com.telnetra.wallpaperservice.dtype.ParamsType
import com.belneno.common.entity.BaseEntity

//当前为setting设置界面的Recyclerview的Item的数据类型
class SettingItem (
    var title : String,
    var desc : String,
    var value : ParamsType<*>
) : BaseEntity() {
}
