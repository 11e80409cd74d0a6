/*
 * Fills a recommended-video cell with a VideoModel's title and its viewer count. For example,
 * watched 120 shows 120人观看. The base adapter keeps the list and inflates the cell from layoutId.
 */
package com.fenvidor.tool.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvidor.tool.R;
import com.fenvidor.tool.entitys.VideoModel;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 推荐视频
 */
public class VideoAdapter extends BaseRecylerAdapter<VideoModel> {

    public VideoAdapter(Context context, List<VideoModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindViewHolder(MyViewHolder holder, VideoModel item, int position) {
        holder.<TextView>getView(R.id.tv_title).setText(item.title);
        holder.<TextView>getView(R.id.tv_watched).setText(item.watched + "人观看");
    }
}
