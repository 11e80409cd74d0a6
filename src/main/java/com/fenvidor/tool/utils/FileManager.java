/*
 * Hands out the app's private wps_download folder under internal storage through one lazily built,
 * process-wide instance.
 */
package com.fenvidor.tool.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用内的文件目录
 */
public class FileManager {
    private static FileManager instance;
    private final Context context;

    private FileManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FileManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileManager(context);
        }
        return instance;
    }

    /**
     * 下载目录，以分隔符结尾
     */
    public String getWps_down_load_path() {
        File dir = new File(context.getFilesDir(), "wps_download");
        // The mkdirs result is ignored because it is false for a folder that already exists, and
        // the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
