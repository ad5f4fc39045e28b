/*
 * The kinds a wallpaper can be; records default to STATIC until a type is set.
 */
package com.telnetra.wallpaperservice.enums

enum class WallpaperType {
    STATIC, DYNAMIC, VIDEO, GAME
}
