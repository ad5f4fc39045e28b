/*
 * Sign-in screen: a full-screen blue page with the app name and a green rounded button. A tap
 * starts WxSignIn authorization, the code it returns is exchanged through UserViewModel, and on
 * success the home page opens and this screen closes. A failed exchange shows a toast and leaves
 * the user here to try again.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.baseui.component.VSpacer
import com.belneno.baseui.theme.DyWallpaperTheme
import com.belneno.common.showToast
import com.belneno.common.startPage
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.ui.page.WxLoginButtonContent
import com.belneno.wxsignin.WxSignIn

class WxLoginActivity : AppCompatActivity() {
    /**
     * Scoped to this activity, so a login in progress keeps its view model across configuration
     * changes.
     */
    private val userViewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DyWallpaperTheme {
                Box(Modifier.fillMaxSize().background(Color(0xFF359DFC)), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = fpString(R.string.app_name), color = Color.White, fontSize = 28.sp)
                        VSpacer(60.dp)
                        // The clip comes before the background, so the green fill follows the 25
                        // dp corners; 25 dp is half of the 50 dp height, which makes both ends
                        // fully round.
                        Row(
                            Modifier.width(280.dp).height(50.dp).clip(RoundedCornerShape(25.dp))
                                .background(Color(0xFF07C160)).clickNoEffect { login() },
                            Arrangement.Center,
                            Alignment.CenterVertically
                        ) { WxLoginButtonContent() }
                    }
                }
            }
        }
    }

    /** WeChat hands back an auth code, which the service turns into a sign-in. */
    private fun login() {
        // A failure with a null message falls back to a fixed text, because showToast would skip
        // null or empty text and show nothing.
        WxSignIn.authorize(this) { code ->
            userViewModel.login(code, {
                // finish follows startPage so this screen leaves the back stack once the home page
                // is open.
                startPage(MainHomeActivity::class.java)
                finish()
            }, { _, msg -> showToast(msg ?: "登录失败") })
        }
    }
}
