package com.belneno.appcore.preference

import android.content.Context
import android.content.SharedPreferences
import com.belneno.common.Global

/**
 * Thin wrapper over one private SharedPreferences file. Every write uses apply, so it is visible
 * in memory at once and written to disk in the background.
 */
object SPUtil {
    private val sp: SharedPreferences
        get() = Global.applicationContext.getSharedPreferences("app_preference", Context.MODE_PRIVATE)

    fun getString(key: String, default: String?): String? = sp.getString(key, default)
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun remove(key: String) = sp.edit().remove(key).apply()
}
