/*
 * Plain holder for one tutorial playlist shown by CourseVideoAdapter. image is given to
 * setImageResource there, so it must be a drawable resource id.
 */
package com.fenvidor.tool.entitys;

/**
 * 教程：一个视频播放列表
 */
public class JiaoChengModel {
    public String pid;
    public String title;
    public int number;  //集数，0为未知
    public int image;
    public String type; //word 或 ppt

    /**
     * For playlists whose episode count is unknown. number becomes 0, and the adapter shows no
     * count for 0.
     */
    public JiaoChengModel(String pid, String title, int image, String type) {
        this(pid, title, 0, image, type);
    }

    public JiaoChengModel(String pid, String title, int number, int image, String type) {
        this.pid = pid;
        this.title = title;
        this.number = number;
        this.image = image;
        this.type = type;
    }
}
