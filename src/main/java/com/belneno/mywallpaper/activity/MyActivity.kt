/*
 * Compose host for a two-destination navigation graph: the My page is shown first, and a wallet
 * page is reached from it through the shared controller.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belneno.baseui.theme.DyWallpaperTheme
import com.belneno.mywallpaper.navi.BottomPageScreen
import com.belneno.mywallpaper.ui.page.MyPage
import com.belneno.mywallpaper.ui.page.MyWalletPage

/** The my page, with the wallet on the route "mywallet". */
class MyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DyWallpaperTheme {
                // Remembered inside the theme so it survives recomposition; both destinations
                // receive it so they can navigate.
                val navController = rememberNavController()
                NavHost(navController, startDestination = BottomPageScreen.My.route) {
                    // Uses BottomPageScreen.My's route string, so any navigation through that
                    // object lands on this page.
                    composable(BottomPageScreen.My.route) { MyPage(navController, this@MyActivity) }
                    composable("mywallet") { MyWalletPage(navController) }
                }
            }
        }
    }
}
