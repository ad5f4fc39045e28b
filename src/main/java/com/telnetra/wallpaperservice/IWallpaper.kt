package com.telnetra.wallpaperservice

/** A wallpaper renderer, created by name for a wallpaper type. */
interface IWallpaper
