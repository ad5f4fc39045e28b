// Stand-in for the static wallpaper renderer of the wallpaper engine, which is not part of this app:
// WallpaperLoader creates it by name for WallpaperType.STATIC.
package com.belneno.iwallpaper

import com.telnetra.wallpaperservice.IWallpaper

class StaticWallpaper : IWallpaper
