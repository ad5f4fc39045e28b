/*
 * Hosts a Compose navigation graph inside a Fragment. onCreateView builds a ComposeView that
 * applies the theme with dynamic color turned off and shows MainPage. MainPage's Scaffold passes
 * its padding to NavigationHost, which starts at the Home route and maps three routes to pages
 * that all share one controller.
 */
package com.belneno.mywallpaper.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belneno.baseui.theme.DyWallpaperTheme
import com.belneno.mywallpaper.navi.BottomPageScreen
import com.belneno.mywallpaper.ui.page.HomeScreen
import com.belneno.mywallpaper.ui.page.MyPage
import com.belneno.mywallpaper.ui.page.MyWalletPage

class HomeFragment : Fragment() {

    companion object {

        private var instance: HomeFragment? = null

        // 获取单例对象的方法
        fun getInstance() = instance ?: synchronized(this) {
            // Rechecks under the lock, so the first call creates the fragment and later calls get
            // that same object.
            instance ?: HomeFragment().also { instance = it }
        }
    }

    @Composable
    fun MainPage() {
        // Kept across recompositions, so navigation state survives redraws of MainPage.
        val navController = rememberNavController()

        Scaffold(bottomBar = {}) {
            // Passes the scaffold's inner padding so pages stay inside its content area.
            NavigationHost(navController = navController, modifier = Modifier.padding(it))
        }
    }

    @Composable
    fun NavigationHost(
        navController: NavHostController,
        modifier: Modifier = Modifier,
    ) {
        NavHost(
            navController = navController,
            startDestination = BottomPageScreen.Home.route,
            modifier
        ) {
            composable(BottomPageScreen.Home.route) {
                // Renders nothing while the fragment is detached and activity is null.
                activity?.let { HomeScreen(navController, activity = it) }
            }
            // Plain string route; navigating here must use this exact text.
            composable("mywallet") {
                MyWalletPage(navController)
            }

            composable(BottomPageScreen.My.route) {
                activity?.let { MyPage(navController, it) }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DyWallpaperTheme(dynamicColor = false) {
                    MainPage()
                }
            }
        }
    }
}
