/*
 * Route strings for the two top-level Compose destinations.
 */
package com.belneno.mywallpaper.navi

sealed class BottomPageScreen(val route: String) {
    object Home : BottomPageScreen("home")
    object My : BottomPageScreen("my")
}
