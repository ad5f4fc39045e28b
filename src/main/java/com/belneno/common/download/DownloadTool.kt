/*
 * Streams a URL's body into a file on a pool thread with OkHttp. Progress, success and failure are
 * posted to the main thread through Global.exeMain. For any Exception, a run ends in a single
 * success or failure call, while progress fires once per chunk read.
 */
package com.belneno.common.download

import com.belneno.common.Global
import com.belneno.common.thread.ThreadPoolManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

object DownloadTool {
    /**
     * Created on the first download and reused by later ones, so all calls share one client and
     * its connection pool.
     */
    private val client by lazy { OkHttpClient() }

    /** Callbacks run on the main thread. */
    abstract class DownloadCallback {
        open fun onDownloading(bytesRead: Long, contentLength: Long) {}
        abstract fun onDownloadSuccess(filePath: String)
        abstract fun onDownloadFailed(errorMsg: String)
    }

    /** Downloads [url] to [dir]/[fileName] on a pool thread. */
    fun DownloadFile(url: String, dir: String, fileName: String, callback: DownloadCallback) {
        ThreadPoolManager.getInstance().submit {
            val file = File(dir, fileName)
            try {
                // execute blocks this pool thread; use closes the response whichever way the block
                // exits.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        Global.exeMain { callback.onDownloadFailed("下载失败：${response.code}") }
                        // Returns from the whole submitted task, so the success post below is
                        // skipped.
                        return@submit
                    }
                    file.parentFile?.mkdirs()
                    // This is -1 when the server sends no length, and onDownloading receives it
                    // unchanged.
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // A fresh val is captured so that each posted progress call
                                // reports the count at its own chunk, not a later value of read.
                                val done = read
                                Global.exeMain { callback.onDownloading(done, total) }
                            }
                        }
                    }
                }
                Global.exeMain { callback.onDownloadSuccess(file.absolutePath) }
            } catch (e: Exception) {
                // Deletes whatever is at the target path, including a partly written file, before
                // the failure is reported.
                file.delete()
                Global.exeMain { callback.onDownloadFailed(e.message ?: "下载失败") }
            }
        }
    }
}
