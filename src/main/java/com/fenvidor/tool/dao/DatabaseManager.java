/*
 * Builds one Room database, stored in the file video.db and holding the VideoModel table, and
 * returns it to every caller of getInstance. Callers then use getVideoModelDao for reads and
 * writes.
 */
package com.fenvidor.tool.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenvidor.tool.entitys.VideoModel;

@Database(entities = {VideoModel.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract VideoModelDao getVideoModelDao();

    // Synchronized so that two threads can't both see null and build two databases. The
    // application context is used so the static field never holds an activity.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "video.db").build();
        }
        return instance;
    }
}
