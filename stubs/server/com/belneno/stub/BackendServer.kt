// Stand-in for the app's backend service, which can't be reached here: a small HTTP server on a
// free loopback port that does the service's work on the data files in stubs/data (users and their
// sign-in, categories, style tags, wallpapers, likes, notices, membership, purchases, resource packs,
// images named by their colour and the membership page). Tests and the start command start it in-process.
package com.belneno.stub

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class BackendServer(private val dataDir: File = File("stubs/data")) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val users = read("users.json") as JSONArray
    private val tokens = HashMap<String, JSONObject>()
    private val likes = HashMap<Int, MutableSet<String>>()
    private val wallpapers = read("wallpapers.json") as JSONArray
    private val notices = read("notices.json") as JSONArray
    private val purchases = read("purchases.json") as JSONObject
    private val receivedFreeVip = HashSet<Int>()

    /** sign-in codes the service refuses */
    val bannedCodes = HashSet<String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply {
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                send(exchange, 500, fail(500, e.toString()))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun read(name: String): Any = JSON.parse(File(dataDir, name).readText())

    private fun obj(vararg pairs: Pair<String, Any?>) = JSONObject().apply { pairs.forEach { put(it.first, it.second) } }
    private fun ok(data: Any?) = obj("code" to 0, "data" to data)
    private fun fail(code: Int, msg: String) = obj("code" to code, "msg" to msg)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val user = exchange.requestHeaders.getFirst("token")?.let { tokens[it] }
        val page = query["page"]?.toInt() ?: 1
        val size = query["size"]?.toInt() ?: 10
        when {
            path == "user/login" -> send(exchange, 200, login(query["code"].orEmpty()))
            path == "wallpaper/category" -> send(exchange, 200, ok(read("categories.json")))
            path == "wallpaper/style" -> send(exchange, 200, ok(read("styles.json")))
            path == "vip/config" -> send(exchange, 200, ok(read("vip.json")))
            path == "notice/list" -> send(exchange, 200, ok(
                notices.filter { (it as JSONObject).getIntValue("type") == query["type"]?.toInt() }.page(page, size)
            ))
            path.startsWith("res/") -> sendPack(exchange, path.removePrefix("res/").removeSuffix(".zip"))
            path.startsWith("img/") -> sendImage(exchange, path.removePrefix("img/").removeSuffix(".png"))
            path == "membership.html" -> sendFile(exchange, File(dataDir, path))
            user == null -> send(exchange, 401, fail(401, "请先登录"))
            path == "user/info" -> send(exchange, 200, ok(user))
            path == "user/purchases" -> send(exchange, 200, ok(
                (purchases.getJSONArray(user.getString("id")) ?: JSONArray()).page(page, size)
            ))
            path == "wallpaper/list" -> send(exchange, 200, ok(wallpaperPage(user, query, page, size)))
            path == "wallpaper/like" || path == "wallpaper/unlike" -> {
                val liked = likes.getOrPut(user.getIntValue("id")) { HashSet() }
                val id = query["id"].orEmpty()
                if (path == "wallpaper/like") liked.add(id) else liked.remove(id)
                send(exchange, 200, ok(likeCount(id)))
            }
            path == "vip/free" -> send(exchange, 200, receiveFreeVip(user, query["id"], query["phone"]))
            else -> send(exchange, 404, fail(404, "not found"))
        }
    }

    /** A new code makes a user; a known code finds it again. */
    private fun login(code: String): JSONObject {
        if (code.isEmpty() || code in bannedCodes) return fail(1, "微信授权失败，请重试")
        val user = users.map { it as JSONObject }.firstOrNull { it.getString("code") == code }
            ?: obj("code" to code, "id" to 10001 + users.size, "nickname" to "微信用户${users.size + 1}",
                "avatar" to "img/ff8a00.png", "vipLevel" to 0, "balance" to 0.0).also { users.add(it) }
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return ok(obj("token" to token, "userinfo" to user))
    }

    private fun receiveFreeVip(user: JSONObject, id: String?, phone: String?): JSONObject = when {
        id != user.getString("id") -> fail(2, "用户信息不符")
        phone == null || !phone.matches(Regex("1\\d{10}")) -> fail(3, "手机号格式不正确")
        !receivedFreeVip.add(user.getIntValue("id")) -> fail(4, "已领取过免费会员")
        else -> {
            user["phone"] = phone
            user["vipLevel"] = user.getIntValue("vipLevel") + 1
            ok("领取成功")
        }
    }

    private fun likeCount(id: String) =
        wallpapers.map { it as JSONObject }.first { it.getString("id") == id }.getIntValue("likeCount") +
            likes.values.count { id in it }

    /** A category's wallpapers, filtered by style tag and fee type, in random order on request. */
    private fun wallpaperPage(user: JSONObject, query: Map<String, String>, page: Int, size: Int): JSONObject {
        val tagId = query["tagId"]?.toInt()?.takeIf { it != 0 } // tag 0 is "全部"
        var list = wallpapers.map { it as JSONObject }.filter {
            it.getIntValue("categoryId") == query["categoryId"]?.toInt() &&
                (tagId == null || tagId in it.getJSONArray("tags").map { t -> t as Int }) &&
                when (query["feeType"]) {
                    "fee" -> it.getBooleanValue("fee")
                    "free" -> !it.getBooleanValue("fee")
                    else -> true
                }
        }
        if (query["random"] == "true") list = list.shuffled()
        val liked = likes[user.getIntValue("id")].orEmpty()
        val items = list.page(page, size).map {
            val id = it.getString("id")
            obj("id" to id, "name" to it.getString("name"), "wallpaperType" to it.getString("wallpaperType"),
                "previewImage" to it.getString("previewImage"), "resDownloadUrl" to "${url}res/${it.getString("pack")}.zip",
                "fileMd5" to packZip(it.getString("pack"))?.md5(), "speciality" to it.getBooleanValue("speciality"),
                "like" to (id in liked), "likeCount" to likeCount(id), "shopWallpaper" to it.getJSONObject("shop"),
                "fee" to it.getBooleanValue("fee"), "tags" to it.getJSONArray("tags"))
        }
        return obj("list" to items, "hasMore" to (page * size < list.size))
    }

    private fun <T> List<T>.page(page: Int, size: Int) = drop((page - 1) * size).take(size)

    /** The pack folder as a zip, the same bytes every time; null when there is no such pack. */
    private fun packZip(pack: String): ByteArray? {
        val dir = File(dataDir, "packs/$pack").takeIf { it.isDirectory } ?: return null
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            dir.listFiles()!!.sortedBy { it.name }.forEach {
                zip.putNextEntry(ZipEntry(it.name).apply { time = 0 })
                zip.write(it.readBytes())
                zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    private fun ByteArray.md5() = MessageDigest.getInstance("MD5").digest(this).joinToString("") { "%02x".format(it) }

    private fun sendPack(exchange: HttpExchange, pack: String) {
        val zip = packZip(pack) ?: return send(exchange, 404, fail(404, "not found"))
        sendBytes(exchange, 200, zip, "application/zip")
    }

    /** Images are named by their colour, rrggbb: a small PNG of that one colour. */
    private fun sendImage(exchange: HttpExchange, color: String) {
        val rgb = color.toIntOrNull(16) ?: return send(exchange, 404, fail(404, "not found"))
        val (w, h) = 36 to 64
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out ->
            repeat(h) {
                out.write(0)
                repeat(w) { out.write(byteArrayOf((rgb shr 16).toByte(), (rgb shr 8).toByte(), rgb.toByte())) }
            }
        }
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray() + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        sendBytes(exchange, 200, png.toByteArray(), "image/png")
    }

    private fun sendFile(exchange: HttpExchange, file: File) {
        if (!file.isFile) return send(exchange, 404, fail(404, "not found"))
        sendBytes(exchange, 200, file.readBytes(), "text/html; charset=utf-8")
    }

    private fun send(exchange: HttpExchange, status: Int, body: JSONObject) =
        sendBytes(exchange, status, body.toJSONString().toByteArray(), "application/json; charset=utf-8")

    private fun sendBytes(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
