package com.telnetra.wallpaperservice

/** What the wallpaper host hands to an effect when it creates it. */
class WallpaperBus
