/*
 * Manages wallpaper resource packs from fetch to removal. preHandleRes reuses an installed pack
 * when the stored MD5 matches the server entity; otherwise it downloads the archive with
 * DownloadTool and passes it to installWallpaper. Installation extracts the zip into a per-id
 * folder under the install directory, parses ResManifest.json into a Res, and inserts or updates
 * the database row. Each of these steps reports back on the main thread. The current and preview
 * wallpaper entities sit in two fields backed by Global's local cache, and deleteLocalWallPaper
 * reverses an install for each listed entity.
 */
package com.telnetra.wallpaperservice

import com.alibaba.fastjson2.JSON
import com.telnetra.wallpaperservice.database.DB
import com.telnetra.wallpaperservice.entity.Res
import com.telnetra.wallpaperservice.entity.WallpaperEntity
import com.telnetra.wallpaperservice.entity.WallpaperEntityBasis
import com.telnetra.wallpaperservice.entity.toLocal
import com.telnetra.wallpaperservice.enums.WallpaperType
import com.telnetra.wallpaperservice.res.IResManager
import com.belneno.common.Global
import com.belneno.common.download.DownloadTool
import com.belneno.common.file.FileTool
import com.belneno.common.log.debugLog
import com.belneno.common.log.errorLog
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

/**
 *@describe 资源包管理类
 */
object WallpaperLoader {
    /**
     * Current wallpaper held in memory; while null, loadWallpaperRes fills it from the "wallpaper"
     * cache key on its next call.
     */
    private var wallpaperRes: WallpaperEntity? = null
    /**
     * Preview wallpaper, kept the same way under the "previewWallpaper" key; savePreviewRes(null)
     * clears it.
     */
    private var previewRes: WallpaperEntity? = null

    /**
     *@describe  下载资源包
     *@params  resDownloadUrl
     */
    fun downloadWallpaper(
        resDownloadUrl: String,
        onProgress: (bytesRead: Long, contentLength: Long) -> Unit = { bytesRead, contentLength ->
            debugLog("download ---> $bytesRead / $contentLength")
        },
        comp: (resPack: String?, error: String?) -> Unit
    ) {
        // The archive is saved in the download directory under the file name taken from the URL;
        // installWallpaper rebuilds this same path from the entity's resDownloadUrl when it
        // removes the archive, so both places must derive the name the same way.
        DownloadTool.DownloadFile(
            resDownloadUrl,
            WallpaperConfig.downloadDirPath,
            FileTool.getUrlFileName(resDownloadUrl),
            object : DownloadTool.DownloadCallback() {
                override fun onDownloading(bytesRead: Long, contentLength: Long) {
                    // Forwards each progress report to the caller; the default handler only logs
                    // bytes read against total length.
                    onProgress.invoke(bytesRead, contentLength)
                }

                override fun onDownloadSuccess(filePath: String) {
                    // Exactly one argument is non-null: the saved file path on success, or the
                    // error message on failure.
                    comp.invoke(filePath, null)
                }

                override fun onDownloadFailed(errorMsg: String) {
                    comp.invoke(null, errorMsg)
                }
            }
        )

    }

    /**
     *@describe  安装资源包
     */
    fun installWallpaper(
        resPack: File,
        wallpaperEntity: WallpaperEntity,
        comp: (isOK: Boolean, msg: String?, resManifest: Res?) -> Unit
    ) {

        //解压缩，校验，落库
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from extraction, manifest reading or the database lands in the catch
            // below, which reports failure with a null manifest.
            try {
                //解压缩
                val resDirectory = unZipWallpaper(resPack, wallpaperEntity.id)
                //检测是否存在ResManifest.json
                val manifest = File(resDirectory, "ResManifest.json")
                debugLog("----manifestExist is ${manifest.exists()}")
                // A pack whose extracted folder has no ResManifest.json at its top level is
                // reported as a failed install.
                if (!manifest.exists()) {
                    withContext(Dispatchers.Main) {
                        comp.invoke(false, "资源包异常，安装失败。", null)
                    }
                    return@launch
                }

                //解析ResManifest.json
                val resManifest = parseManifest(FileInputStream(manifest))
                debugLog("----parseManifest json is $resManifest")
                // A null parse result is reported as a manifest parse failure rather than as an
                // exception.
                if (resManifest == null) {
                    withContext(Dispatchers.Main) {
                        comp.invoke(false, "资源包解析异常，安装失败。", null)
                    }
                    return@launch
                }

                //主表落库
                val wallpaperLocal = wallpaperEntity.toLocal()
                val wallpaperInDB = DB.wallpaperDb.wallpaperDao()
                    .getWallpaperById(wallpaperEntity.id)
                // Upsert by wallpaper id: when a row already exists, its localId is copied over so
                // that the update targets that row instead of adding a second one.
                if (wallpaperInDB == null) {
                    DB.wallpaperDb.wallpaperDao().insertWallpaper(wallpaperLocal)
                } else {
                    wallpaperLocal.localId = wallpaperInDB.localId
                    DB.wallpaperDb.wallpaperDao().updateWallpaper(wallpaperLocal)
                }

                // Success is delivered on the main thread; deleting the downloaded archive
                // afterwards continues on the IO thread.
                withContext(Dispatchers.Main) { comp.invoke(true, "资源安装完成。", resManifest) }

                //安装完成后，删除下载文件
                val downloadPack =
                    File(
                        WallpaperConfig.downloadDirPath,
                        FileTool.getUrlFileName(wallpaperEntity.resDownloadUrl)
                    )
                if (downloadPack.exists()) {
                    downloadPack.delete()
                }

            } catch (e: Exception) {
                debugLog("-----wallPaperLoader-exception is $e ")
                withContext(Dispatchers.Main) {
                    comp.invoke(false, "资源解压异常，请重试。", null)
                }
                e.errorLog()
            }
        }

    }

    /**
     *@describe  校验本地数据库中资源文件的MD5是否与服务端返回的一致
     *@params  [wallpaperEntity]
     */
    suspend fun verifyLocalMD5(wallpaperEntity: WallpaperEntity): Boolean {
        val wallpaperLocal =
            DB.wallpaperDb.wallpaperDao().getWallpaperById(wallpaperEntity.id)
        // Both hashes are uppercased, so "ab12" and "AB12" match; when there is no row and the
        // server gives no hash, both sides are null and the result is true.
        val inDB = wallpaperLocal?.fileMd5?.uppercase()
        val inRes = wallpaperEntity.fileMd5?.uppercase()

        return inDB == inRes
    }

    /**
     *@describe  解压资源包
     */
    @Throws(ZipException::class)
    fun unZipWallpaper(resPack: File, wallpaperId: String): String {
        // For example, id "42" yields installDirPath followed by the separator and "42";
        // deleteLocalWallPaper removes the same path.
        val resDirectory = "${WallpaperConfig.installDirPath}${File.separator}${wallpaperId}"
        // A ZipException thrown here propagates to the caller; installWallpaper catches it.
        val zFile = ZipFile(resPack)
        zFile.extractAll(resDirectory)
        return resDirectory
    }

    /**
     *@describe  解析Res Manifest
     */
    fun parseManifest(inputStream: InputStream, closeIO: Boolean = true): Res? {
        // The whole stream is read into memory and then mapped to Res; the finally block closes it
        // even if parsing throws, unless closeIO is false, in which case the caller keeps
        // ownership.
        return try {
            JSON.parseObject(inputStream.readBytes(), Res::class.java)
        } finally {
            if (closeIO) FileTool.closeIO(inputStream)
        }

    }


    /**
     *@describe  预处理资源包
     */
    fun preHandleRes(
        wallpaperEntity: WallpaperEntity,
        resManager: IResManager,
        comp: (isOK: Boolean, msg: String?, resManifest: Res?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            // Both checks are needed, because files on disk could belong to a pack whose hash no
            // longer matches the server entity.
            val resExist = resManager.checkResExist(wallpaperEntity.id)

            if (resExist && verifyLocalMD5(wallpaperEntity)) {
                val res = resManager.getResManifest(wallpaperEntity.id) as Res
                withContext(Dispatchers.Main) {
                    comp.invoke(true, "local cache", res)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The download starts from the main context; on success installWallpaper
                    // launches its own IO coroutine with the same comp, so comp is called with one
                    // result on every path.
                    downloadWallpaper(
                        wallpaperEntity.resDownloadUrl
                    ) { resPack, msg ->
                        if (resPack != null) {
                            //下载成功，安装资源
                            installWallpaper(
                                File(resPack),
                                wallpaperEntity,
                                comp
                            )
                        } else {
                            //下载失败，进行提示。
                            comp.invoke(false, msg, null)
                        }
                    }
                }

            }
        }
    }

    /**
     *@describe   通过类名反射创建 IWallpaper
     */
    private fun createIWallpaper(className: String): IWallpaper? {
        try {
            // The class needs a public no-argument constructor; a missing class, a missing
            // constructor or a failed cast is logged and gives null.
            with(Class.forName(className)) {
                return getConstructor().newInstance() as IWallpaper
            }
        } catch (e: Throwable) {
            e.errorLog()
        }
        return null
    }

    /**
     *@describe  根据壁纸资源类型动态创建 IWallpaper
     */
    fun getIWallpaperByType(wallpaperEntity: WallpaperEntityBasis): IWallpaper? {
        // The when is exhaustive over WallpaperType, so any new type needs a branch here that
        // names its implementation class.
        return when (wallpaperEntity.wallpaperType) {
            WallpaperType.STATIC -> {
                createIWallpaper("com.belneno.iwallpaper.StaticWallpaper")
            }
            WallpaperType.DYNAMIC -> {
                createIWallpaper("com.belneno.iwallpaper.DynamicWallpaper")
            }
            WallpaperType.VIDEO -> {
                createIWallpaper("com.belneno.iwallpaper.VideoWallpaper")
            }
            WallpaperType.GAME -> {
                createIWallpaper("com.belneno.iwallpaper.GameWallpaper")
            }
        }
    }

    /**
     *@describe  保存壁纸
     */
    fun saveWallpaperRes(res: WallpaperEntity) {
        // The field and the cache are updated together, so a load after the field is lost reads
        // back the same entity.
        wallpaperRes = res
        Global.putLocalCache("wallpaper", wallpaperRes)
    }

    /**
     *@describe   保存预览壁纸
     */
    fun savePreviewRes(res: WallpaperEntity?) {
        previewRes = res
        Global.putLocalCache("previewWallpaper", previewRes)
    }

    /**
     *@describe    读取壁纸
     */
    fun loadWallpaperRes(): WallpaperEntity? {
        // Only a null field triggers a cache read, so an entity loaded once is served from memory
        // after that.
        if (wallpaperRes == null) {
            wallpaperRes = Global.getLocalCache(
                "wallpaper",
                WallpaperEntity::class.java
            )
        }
        return wallpaperRes
    }

    /**
     *@describe  读取预览壁纸
     */
    fun loadPreviewRes(): WallpaperEntity? {
        if (previewRes == null) {
            previewRes = Global.getLocalCache(
                "previewWallpaper",
                WallpaperEntity::class.java
            )
        }
        return previewRes
    }

    /**
     *@describe   删除本地壁纸包
     */
    fun deleteLocalWallPaper(
        wpList: List<WallpaperEntity>,
        finishCallBack: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // For each entity in turn, the preview is cleared, then its folder is deleted, then
            // its database row.
            wpList.forEach {

                //删除的资源是预览资源，则关闭预览
                val previewWP = loadPreviewRes()
                if (previewWP != null) {
                    // Matching is by id only, so a preview entity with the same id as a deleted
                    // one is cleared.
                    if (previewWP.id == it.id) {
                        savePreviewRes(null)
                    }
                }

                val filePath =
                    "${WallpaperConfig.installDirPath}${File.separator}${it.id}"
                //1、删除缓存文件
                val resDir = File(filePath)
                if (resDir.exists()) {
                    resDir.deleteRecursively()
                }

                //2、删除db 中资源信息
                DB.wallpaperDb.wallpaperDao().deleteWallpaper(it.toLocal())
            }

            // Runs on the IO thread after every entity is handled, unlike the main-thread
            // callbacks in the other methods.
            finishCallBack.invoke()
        }


    }

}
