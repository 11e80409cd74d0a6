/*
 * Room DAO that reads one VideoModel by vid and writes one back. Because insert uses REPLACE,
 * writing a row whose vid already exists overwrites that row, so insert also acts as an update.
 */
package com.fenvidor.tool.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.tool.entitys.VideoModel;

@Dao
public interface VideoModelDao {
    @Query("SELECT * FROM VideoModel WHERE vid = :vid")
    VideoModel query(String vid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoModel model);
}
