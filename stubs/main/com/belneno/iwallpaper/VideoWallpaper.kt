// Stand-in for the video wallpaper renderer of the wallpaper engine, which is not part of this app:
// WallpaperLoader creates it by name for WallpaperType.VIDEO.
package com.belneno.iwallpaper

import com.telnetra.wallpaperservice.IWallpaper

class VideoWallpaper : IWallpaper
