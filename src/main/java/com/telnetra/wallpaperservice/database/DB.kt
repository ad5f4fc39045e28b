/*
 * Room storage for installed wallpaper packs: WallpaperLocal is the row, WallpaperDao the queries,
 * and DB holds the single wallpaper.db instance. Rows are found and removed by the wallpaper id,
 * not by the generated localId.
 */
package com.telnetra.wallpaperservice.database

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import com.belneno.common.Global

/** An installed wallpaper pack. */
@Entity(tableName = "wallpaper")
data class WallpaperLocal(
    @PrimaryKey(autoGenerate = true) var localId: Long = 0,
    val id: String,
    val name: String?,
    val resDownloadUrl: String,
    val fileMd5: String?,
)

@Dao
abstract class WallpaperDao {
    /**
     * id carries no unique index, so LIMIT 1 returns one of any duplicates. The result is null
     * when there is none.
     */
    @Query("SELECT * FROM wallpaper WHERE id = :id LIMIT 1")
    abstract fun getWallpaperById(id: String): WallpaperLocal?

    @Insert
    abstract fun insertWallpaper(wallpaper: WallpaperLocal)

    @Update
    abstract fun updateWallpaper(wallpaper: WallpaperLocal)

    @Query("DELETE FROM wallpaper WHERE id = :id")
    abstract fun deleteWallpaperById(id: String)

    /** by wallpaper id, as the row to delete is made from a server record without its localId */
    fun deleteWallpaper(wallpaper: WallpaperLocal) = deleteWallpaperById(wallpaper.id)
}

@Database(entities = [WallpaperLocal::class], version = 1, exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
}

object DB {
    /**
     * Built on first access, which needs Global.applicationContext. Room rejects main-thread
     * queries by default, so DAO calls belong off the main thread.
     */
    val wallpaperDb: WallpaperDatabase by lazy {
        Room.databaseBuilder(Global.applicationContext, WallpaperDatabase::class.java, "wallpaper.db").build()
    }
}
