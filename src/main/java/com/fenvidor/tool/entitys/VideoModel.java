/*
 * Room entity for one video, keyed by vid. One row carries both the favourite fields (isShou,
 * shouTime) and the history fields (isLishi, lishiTime). Because the DAO inserts with REPLACE, a
 * write must carry the current values of both, or the other state is overwritten.
 */
package com.fenvidor.tool.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 视频，收藏与历史记录存在本地数据库
 */
@Entity
public class VideoModel {
    @PrimaryKey
    @NonNull
    public String vid = "";
    public String pid;
    public String title;
    public int watched;     //观看人数
    public String url;      //播放地址
    public int isShou;      //1为已收藏
    public long shouTime;
    public int isLishi;     //1为看过
    public long lishiTime;
}
