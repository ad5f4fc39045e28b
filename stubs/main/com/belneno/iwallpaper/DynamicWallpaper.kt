// Stand-in for the dynamic wallpaper renderer of the wallpaper engine, which is not part of this app:
// WallpaperLoader creates it by name for WallpaperType.DYNAMIC.
package com.belneno.iwallpaper

import com.telnetra.wallpaperservice.IWallpaper

class DynamicWallpaper : IWallpaper
