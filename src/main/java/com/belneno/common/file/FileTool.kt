/*
 * Small file helpers: a file name taken from a URL, quiet closing of streams, and copying a stream
 * into a file.
 */
package com.belneno.common.file

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileTool {
    /** The last path segment of [url], without its query. */
    fun getUrlFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /**
     * Nulls are skipped and IOExceptions from close are swallowed, so one failing stream does not
     * stop the rest from closing.
     */
    fun closeIO(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (_: IOException) {
            }
        }
    }

    /** Writes [input] to [filePath], creating its folders; false when it fails. */
    fun writeFileFromIS(filePath: String, input: InputStream, append: Boolean): Boolean {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file, append).use { input.copyTo(it) }
            true
        } catch (e: IOException) {
            false
        } finally {
            // The input is closed on every path, so the caller gives up ownership of it when
            // calling this.
            closeIO(input)
        }
    }
}
