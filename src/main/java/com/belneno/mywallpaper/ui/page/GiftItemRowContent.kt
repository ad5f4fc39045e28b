package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belneno.appcore.R
import com.belneno.appcore.enums.PayType
import com.belneno.baseui.component.CommonImage
import com.belneno.baseui.component.HSpacer
import com.belneno.baseui.component.VCenterRow

/**
 * Row content for one pay option. The caller's content gets the remaining width, and the check box
 * stays at the end of the row.
 */
private class GiftItemRowContent(private val selected: MutableState<PayType>,
                                private val id: PayType, private val icon: Int,
                                private val contentLayout: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Modifier.weight is only reachable inside a RowScope, hence the with(scope). A weight of 1f
        // lets the check box keep its own width.
        VCenterRow(modifier = with(scope) { Modifier.weight(1f) }) {
            CommonImage(res = icon)
            HSpacer(15.dp)
            contentLayout()
        }
        // The check box is only drawn while the current pay type is not a gift one
        if (selected.value != PayType.GIFT_ALI_PAY && selected.value != PayType.GIFT_WECHAT) {
            CommonImage(res = if (selected.value == id){
                R.mipmap.check_box_selected
            }else R.mipmap.check_box_unselected)
        }
    }
}
