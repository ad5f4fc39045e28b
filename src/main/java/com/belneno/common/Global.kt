package com.belneno.common

import android.content.Context
import android.os.Handler
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.belneno.common.thread.ThreadPoolManager

object Global {
    const val PREFERENCES = "GLOBAL_CACHE"
    private lateinit var handler: Handler
    private var cache = JSONObject()

    lateinit var applicationContext: Context
    var debug: Boolean = true

    /**
     * Call this before any other member: handler and applicationContext are lateinit, so exeMain
     * and the cache methods throw until it has run.
     */
    fun init(applicationContext: Context, debug: Boolean = true) {
        this.applicationContext = applicationContext
        this.debug = debug
        handler = Handler(this.applicationContext.mainLooper)
        initLocalData()
    }

    /**
     * 初始化一些本地数据
     */
    private fun initLocalData() {
        // Nothing is saved on first run, so getString gives an empty string and parseObject
        // returns null; the fallback starts from an empty cache.
        cache = JSON.parseObject(
            applicationContext.getSharedPreferences(
                PREFERENCES,
                Context.MODE_PRIVATE
            ).getString("cache", "")
        ) ?: JSONObject()
    }

    /**
     * 将本地数据从File加载到内存
     */
    private fun loadLocalData(onComp: () -> Unit) {
        ThreadPoolManager.getInstance().submit {
            initLocalData()
            exeMain {
                onComp()
            }
        }
    }

    /**
     * 将数据刷新到本地文件
     */
    @Synchronized
    private fun saveLocalData(onComp: () -> Unit) {
        // The cache is serialized when the task runs, so the saved string includes any changes
        // made after this call. Tasks run on several pool threads: serializing and applying under
        // the lock keeps an older string from being applied after a newer one, and puts and
        // removals take the same lock, so the map does not change while it is serialized.
        ThreadPoolManager.getInstance().submit {
            val preferences = applicationContext.getSharedPreferences(
                PREFERENCES,
                Context.MODE_PRIVATE
            )
            synchronized(this) {
                val editor = preferences.edit()
                editor.putString("cache", JSON.toJSONString(cache))
                // apply() writes to disk in the background, so onComp may run before the file is
                // written.
                editor.apply()
            }
            exeMain {
                onComp()
            }
        }
    }

    /**
     * 将数据放到缓存
     *
     * @param key  键
     * @param obj  值
     * @param onComp  业务回调
     */
    @Synchronized
    fun putLocalCache(key: String, obj: Any?, onComp: () -> Unit = {}) {
        // 现在内存放置
        cache[key] = obj
        // 后磁盘储存
        saveLocalData(onComp)
    }

    /**
     * 获取内存
     */
    fun <T> getLocalCache(key: String, clazz: Class<T>): T? {
        // Returns null when the key is absent.
        return cache.getObject(key, clazz)
    }

    /**
     * 清除某个key对应的内容
     *
     * @param key  键
     * @param onComp  业务回调
     */
    @Synchronized
    fun cleanLocalCache(key: String, onComp: () -> Unit = {}) {
        // 现在内存删除
        cache.remove(key)
        // 后磁盘删除
        saveLocalData(onComp)
    }

    /**
     * 切换到主线程执行
     *
     * @param delay  延迟时间
     * @param exe  需要执行的回调
     */
    fun exeMain(delay: Long = 0, exe: () -> Unit) {
        // Even a delay of 0 posts to the main looper, so exe never runs inline, even when called
        // from the main thread.
        handler.postDelayed(exe, delay)
    }
}
