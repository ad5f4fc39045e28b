/*
 * Defines the app's single light palette: a Material color scheme plus extra named colors in
 * ExtendedColorScheme, provided through LocalExtendedColors. DyWallpaperTheme both provides the
 * extended colors and applies their Material scheme, so the two always agree.
 */
package com.belneno.baseui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val lightCustomColors = ExtendedColorScheme(
    colorScheme = lightColorScheme(primary = Color(0xFF359DFC), background = Color.White),
    homeTabSelected = Color(0xFF151515),
    homeTabUnSelected = Color(0xFF747474),
    myPageBg = Color(0xFFF6F6F6),
    topBar = Color.White,
    walletBg = Color(0xFFF6F6F6),
    tabBarbg = Color.White,
    bottomTabSelected = Color(0xFF339AFD),
    bottomTabunSelected = Color(0xFF999999),
    settingTitle = Color(0xFF1A1A1A),
    settingItemBg = Color.White,
    contentDes = Color(0xFF747474),
    textColor = Color(0xFF1A1A1A),
    likeWhite = Color.White,
    dialogContent = Color(0xFF4C4E50),
    clickableColor = Color(0xFF339AFD),
)

/**
 * The default is the light palette, so readers outside the theme still get colors; as a static
 * local, changing the provided value recomposes the whole subtree.
 */
val LocalExtendedColors = staticCompositionLocalOf { lightCustomColors }

/** The app's theme; there is only the light scheme, so [dynamicColor] changes nothing. */
@Composable
fun DyWallpaperTheme(dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalExtendedColors provides lightCustomColors) {
        MaterialTheme(colorScheme = lightCustomColors.colorScheme, content = content)
    }
}
