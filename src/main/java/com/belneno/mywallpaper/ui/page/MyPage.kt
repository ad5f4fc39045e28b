/*
 * Two Compose screens that read the signed-in user from Core.userInfo.value while they compose.
 * MyPage shows the avatar, nickname, ID and VIP label. Tapping its wallet row navigates to the
 * route "mywallet". MyWalletPage shows the balance, and its toolbar pops the back stack to return.
 * The route string has to match the one the navigation graph registers for the wallet page. A null
 * user is allowed: every field falls back to blank or zero.
 */
package com.belneno.mywallpaper.ui.page

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belneno.appcore.Core
import com.belneno.appcore.toCompleteUrl
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.baseui.component.HSpacer
import com.belneno.baseui.theme.LocalExtendedColors

/** The signed-in user and the way to the wallet. */
@Composable
fun MyPage(navController: NavHostController, activity: Activity) {
    // The palette comes from the theme's composition local, so these colors follow whatever
    // extended colors the surrounding theme provides.
    val colors = LocalExtendedColors.current
    // Null is tolerated throughout the page: each text falls back to an empty string instead of
    // failing before user data is present.
    val user = Core.userInfo.value
    // Modifier order matters here. The background is applied first, so it also fills the area
    // under the status bar. statusBarsPadding and the 15dp padding then push only the content
    // inward.
    Column(Modifier.fillMaxSize().background(colors.myPageBg).statusBarsPadding().padding(15.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // toCompleteUrl runs only on a non-null avatar; with no avatar an empty string is
            // handed to CircleImage as is.
            CircleImage(size = 60.dp, imageUrl = user?.avatar?.toCompleteUrl() ?: "")
            HSpacer(12.dp)
            Column {
                Text(text = user?.nickname ?: "", color = colors.textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The label is always shown; with no user it reads "ID: " followed by nothing.
                Text(text = "ID: ${user?.id ?: ""}", color = colors.contentDes, fontSize = 13.sp)
                // A null vipLevel counts as 0. Any level above 0 shows as "VIP" plus the number,
                // so level 3 gives "VIP3"; otherwise the text is "普通用户".
                Text(
                    text = if ((user?.vipLevel ?: 0) > 0) "VIP${user?.vipLevel}" else "普通用户",
                    color = colors.clickableColor,
                    fontSize = 13.sp
                )
            }
        }
        // An empty 20dp box works as the vertical gap between the profile row and the wallet row.
        Box(Modifier.height(20.dp))
        // clickNoEffect comes before padding, so the whole padded row takes the tap, not just its
        // texts. navigate pushes the wallet destination on top of this one.
        Row(
            Modifier.fillMaxWidth().background(colors.settingItemBg).clickNoEffect { navController.navigate("mywallet") }
                .padding(15.dp),
            Arrangement.SpaceBetween
        ) {
            Text(text = "我的钱包", color = colors.settingTitle)
            Text(text = ">", color = Color.Gray)
        }
    }
}

/** The wallet: the user's balance. */
@Composable
fun MyWalletPage(navController: NavHostController) {
    val colors = LocalExtendedColors.current
    Column(Modifier.fillMaxSize().background(colors.walletBg)) {
        Box(Modifier.fillMaxWidth().height(80.dp)) {
            // Popping the back stack returns to MyPage rather than finishing the activity.
            CommonToolBar("我的钱包") { navController.popBackStack() }
        }
        Column(Modifier.fillMaxWidth().padding(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "余额（元）", color = colors.contentDes)
            // The balance is formatted to two decimals, so 12.5 shows as "12.50", the value
            // LoginAndMyTest looks for. A missing user or balance shows "0.00".
            Text(
                text = "%.2f".format(Core.userInfo.value?.balance ?: 0.0),
                color = colors.textColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
