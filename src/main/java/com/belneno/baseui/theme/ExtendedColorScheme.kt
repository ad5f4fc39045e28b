/*
 * Pairs a Material 3 ColorScheme with extra named colors for tabs, bars, backgrounds, settings
 * rows, text and dialogs, so that one immutable value carries the whole palette.
 */
package com.belneno.baseui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Because this is a data class, copy() can derive a variant that changes only the named colors.
 */
data class ExtendedColorScheme(
    val colorScheme: ColorScheme,
    val homeTabSelected: Color,
    val homeTabUnSelected: Color,
    val myPageBg: Color,
    val topBar: Color,
    val walletBg: Color,
    val tabBarbg: Color,
    val bottomTabSelected: Color,
    val bottomTabunSelected: Color,
    val settingTitle: Color,
    val settingItemBg: Color,
    val contentDes: Color,
    val textColor: Color,
    val likeWhite: Color,
    val dialogContent: Color,
    val clickableColor: Color,
)
