/*
 * Subclasses that override the open hooks must call super. Only onCreate stores the bus and
 * onDestroy clears it. width and height have private setters, so only onChangeSize can set them.
 */
package com.telnetra.wallpaperservice.effects

import android.graphics.Canvas
import com.alibaba.fastjson2.JSONObject
import com.telnetra.wallpaperservice.WallpaperBus

/** A live effect: the host creates it, sizes it, injects its parameters and draws its frames. */
abstract class BaseEffects {
    var width = 0
        private set
    var height = 0
        private set
    protected var bus: WallpaperBus? = null

    open fun onCreate(bus: WallpaperBus) {
        this.bus = bus
    }

    open fun onDestroy() {
        bus = null
    }

    open fun onChangeSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    abstract fun onDrawFrame(canvas: Canvas, delta: Long)

    open fun parInject(param: JSONObject) {}
}
