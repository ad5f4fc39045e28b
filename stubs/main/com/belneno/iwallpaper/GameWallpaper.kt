// Stand-in for the game wallpaper renderer of the wallpaper engine, which is not part of this app:
// WallpaperLoader creates it by name for WallpaperType.GAME.
package com.belneno.iwallpaper

import com.telnetra.wallpaperservice.IWallpaper

class GameWallpaper : IWallpaper
