/*
 * Covers the wallpaper resource path against BackendServer. WPManager lists wallpapers.
 * WallpaperLoader.preHandleRes downloads a pack, unpacks it into WallpaperConfig.installDirPath
 * and records it in the Room table, and deleteLocalWallPaper removes all of that. Other tests
 * cover: reusing an installed pack with the same md5, packs that fail, current and preview
 * wallpapers surviving Global.init, the bundled-pack reader, the renderer for each WallpaperType,
 * and drawing with FishEffects. Each async call becomes a value by storing its callback result and
 * running waitFor until that result is set.
 */
package com.belneno.mywallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import com.alibaba.fastjson2.JSONObject
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.WallPaperBean
import com.belneno.appcore.manager.WPManager
import com.belneno.common.Global
import com.belneno.effects.FishEffects
import com.telnetra.wallpaperservice.WallpaperBus
import com.telnetra.wallpaperservice.WallpaperConfig
import com.telnetra.wallpaperservice.WallpaperLoader
import com.telnetra.wallpaperservice.database.DB
import com.telnetra.wallpaperservice.entity.Res
import com.telnetra.wallpaperservice.entity.WallpaperEntity
import com.telnetra.wallpaperservice.entity.WallpaperEntityBasis
import com.telnetra.wallpaperservice.enums.WallpaperType
import com.telnetra.wallpaperservice.res.AssetsResManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WallpaperPackTest : BackendTest() {
    /**
     * Holds the three callback arguments of preHandleRes, so one assertEquals can compare a whole
     * outcome.
     */
    private data class Result(val ok: Boolean, val msg: String?, val res: Res?)

    /** The wallpapers of a category as the service gives them to the grid. */
    private fun wallpapers(categoryId: Int): List<WallPaperBean> {
        /**
         * The server answers wallpaper/list with 401 when a request has no token, so signing in
         * must come first.
         */
        signIn()
        var list: List<WallPaperBean>? = null
        /**
         * onFail throws with the server's message; the second argument of the success callback is
         * ignored.
         */
        WPManager.loadWPByCategory(Category().apply { id = categoryId }, true, onFail = { _, m -> error(m!!) }) { l, _ -> list = l }
        waitFor { list != null }
        return list!!
    }

    /** the database row of a wallpaper (Room refuses the main thread) */
    private fun row(id: String) = Executors.newSingleThreadExecutor().submit<Any?> {
        DB.wallpaperDb.wallpaperDao().getWallpaperById(id)
    }.get() as com.telnetra.wallpaperservice.database.WallpaperLocal?

    private fun prepare(wallpaper: WallpaperEntity): Result {
        var result: Result? = null
        WallpaperLoader.preHandleRes(wallpaper, AssetsResManager()) { ok, msg, res -> result = Result(ok, msg, res) }
        waitFor { result != null }
        return result!!
    }

    @Test
    fun downloadedPackIsInstalledAndCanBeDeleted() {
        val wallpaper = wallpapers(101).first { it.id == "2001" }
        val result = prepare(wallpaper)
        // res is taken from result itself, so this equality checks only ok and msg; the pack's
        // name and first file are checked next.
        assertEquals(Result(true, "资源安装完成。", result.res), result)
        assertEquals("星空", result.res!!.name)
        assertEquals("layer.svg", result.res!!.res[0].file)
        val dir = File(WallpaperConfig.installDirPath, "2001")
        assertTrue(File(dir, "layer.svg").exists())
        waitFor { !File(WallpaperConfig.downloadDirPath, "2002.zip").exists() }
        // The server computes fileMd5 over the zip bytes, and the stored row must keep the same
        // value as the list entry.
        assertEquals(wallpaper.fileMd5, row("2001")!!.fileMd5)

        // Saving it as the preview first lets the test check that deleting the wallpaper also
        // clears the preview.
        WallpaperLoader.savePreviewRes(wallpaper)
        var deleted = false
        WallpaperLoader.deleteLocalWallPaper(listOf(wallpaper)) { deleted = true }
        waitFor { deleted }
        assertFalse(dir.exists())
        assertNull(row("2001"))
        assertNull(WallpaperLoader.loadPreviewRes())
    }

    @Test
    fun bundledPackWithTheSameMd5IsTakenFromTheLocalCache() {
        val wallpaper = wallpapers(101).first { it.id == "1001" }
        assertEquals("资源安装完成。", prepare(wallpaper).msg)
        // A second prepare with an unchanged md5 answers local cache instead of installing again.
        val again = prepare(wallpaper)
        assertEquals("local cache", again.msg)
        assertEquals("海底世界", again.res!!.name)
    }

    @Test
    fun packWithoutManifestOrMissingOnTheServerFails() {
        val list = wallpapers(103)
        assertEquals(Result(false, "资源包异常，安装失败。", null), prepare(list.first { it.id == "3001" }))
        // This pack has no folder on the server, so res/ answers 404. Only the failure itself is
        // checked, not the text of the message.
        val missing = prepare(list.first { it.id == "3002" })
        assertFalse(missing.ok)
        assertNotNull(missing.msg)
        assertNull(missing.res)
    }

    @Test
    fun currentAndPreviewWallpaperSurviveAFreshLoad() {
        // resDownloadUrl is never fetched here; the test only saves the entity and loads it back.
        val wallpaper = WallpaperEntity().apply { id = "7"; name = "樱花"; resDownloadUrl = "res/7.zip" }
        WallpaperLoader.saveWallpaperRes(wallpaper)
        WallpaperLoader.savePreviewRes(wallpaper)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Global.PREFERENCES, 0)
        // Waits until the save has reached SharedPreferences, so that Global.init below has the
        // stored values to reload.
        waitFor { prefs.getString("cache", "")!!.contains("previewWallpaper") }
        Global.init(RuntimeEnvironment.getApplication())
        assertEquals("樱花", Global.getLocalCache("wallpaper", WallpaperEntity::class.java)!!.name)
        assertEquals("7", Global.getLocalCache("previewWallpaper", WallpaperEntity::class.java)!!.id)
        assertEquals("7", WallpaperLoader.loadWallpaperRes()!!.id)
    }

    @Test
    fun assetsResManagerReadsAndCopiesBundledPacks() {
        val manager = AssetsResManager()
        assertEquals("海底世界", manager.getResManifest("1001")!!.name)
        assertTrue(manager.checkResExist("1001"))
        assertFalse(manager.checkResExist("404"))
        val file = manager.getResFile("layer.svg", "1001")!!
        // getResFile returns a copy under installDirPath/<id>/, not a path into the assets.
        assertEquals(File(WallpaperConfig.installDirPath, "1001/layer.svg"), file)
        assertTrue(file.length() > 0)
        assertNull(manager.getResFile("layer.svg", "404"))
        assertNull(manager.getResStream("layer.svg", "404"))
    }

    @Test
    fun eachWallpaperTypeGetsItsRenderer() {
        for (type in WallpaperType.values()) {
            val renderer = WallpaperLoader.getIWallpaperByType(WallpaperEntityBasis().apply { wallpaperType = type })
            // The class name is built from the enum name; for example, DYNAMIC gives
            // com.belneno.iwallpaper.DynamicWallpaper.
            assertEquals("com.belneno.iwallpaper." + type.name.lowercase().replaceFirstChar { it.uppercase() } + "Wallpaper",
                renderer!!.javaClass.name)
        }
    }

    /**
     * NATIVE graphics make Canvas really write pixels; in Robolectric's legacy mode, drawing
     * leaves the bitmap's pixels untouched.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fishEffectDrawsMovingFrames() {
        val effect = FishEffects()
        effect.onCreate(WallpaperBus())
        effect.onChangeSize(360, 640)
        effect.parInject(JSONObject.of("fishCount", 8, "maxSpeed", 3f, "bubbleCount", 10))
        val bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        effect.onDrawFrame(canvas, 16)
        // getPixels with a stride of 360 stores one int per pixel, row by row, so take(360) is the
        // top row and takeLast(360) is the bottom row.
        val first = IntArray(360 * 640).also { bitmap.getPixels(it, 0, 360, 0, 0, 360, 640) }
        assertTrue(first.any { it != 0 })
        // the water is light blue at the top and darkens to the bottom
        val top = first.take(360).groupingBy { it }.eachCount().maxBy { it.value }.key
        val bottom = first.takeLast(360).groupingBy { it }.eachCount().maxBy { it.value }.key
        assertEquals(android.graphics.Color.rgb(0, 150, 200), top)
        assertTrue(android.graphics.Color.blue(bottom) < 60)
        // Both frames pass the same 16, so this real pause is the only thing that differs between
        // the two draws.
        Thread.sleep(30)
        effect.onDrawFrame(canvas, 16)
        val second = IntArray(360 * 640).also { bitmap.getPixels(it, 0, 360, 0, 0, 360, 640) }
        assertNotEquals(first.toList(), second.toList())
    }
}
