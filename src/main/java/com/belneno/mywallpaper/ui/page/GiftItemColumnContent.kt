/*
 * Draws up to two tip options in a column, one for WeChat and one for Alipay, each through
 * ItemLayout with its own icon and a two-line caption whose second line is set in black weight.
 * Both options get the same selected state, so they read one shared PayType choice.
 */
package com.belneno.mywallpaper.ui.page

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belneno.appcore.R
import com.belneno.appcore.enums.PayType
import com.belneno.baseui.component.VSpacer
import com.belneno.baseui.theme.BaseColor

private class GiftItemColumnContent(private val payWechatOpen: Boolean?,
                                   private val selected: MutableState<PayType>,
                                   private val payAliOpen: Boolean?) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The flag is a nullable Boolean, so comparing with true treats null the same as false,
        // and the WeChat option appears only when the flag is set to true.
        if (payWechatOpen == true){
            ItemLayout(
                modifier = Modifier.padding(start = 50.dp, top = 21.dp),
                select = selected,
                payType = PayType.GIFT_WECHAT,
                iconRes = R.mipmap.gift_wechat,
                contentLayout = {
                    Text(
                        text = "假如你觉得这个App还不错", color = BaseColor.textColor, fontSize = 14.sp)
                    VSpacer(height = 5.dp)
                    Text(text = "就赞赏下开发者吧", color = BaseColor.textColor, fontSize = 14.sp, fontWeight = FontWeight.Black)
                }
            )
        }
        // This check does not depend on the WeChat one. With both flags true the Alipay option
        // sits below the WeChat one with the same padding, and with neither true the column stays
        // empty.
        if (payAliOpen == true){
            ItemLayout(
                modifier = Modifier.padding(start = 50.dp, top = 21.dp),
                select = selected,
                payType = PayType.GIFT_ALI_PAY,
                iconRes = R.mipmap.gift_zhifubao,
                contentLayout = {
                    Text(
                        text = "你的支持将是我更新的动力", color = BaseColor.textColor, fontSize = 14.sp)
                    VSpacer(height = 5.dp)
                    Text(text = "不赞赏也可以免费下载", color = BaseColor.textColor, fontSize = 14.sp, fontWeight = FontWeight.Black)
                })
        }
    }
}
