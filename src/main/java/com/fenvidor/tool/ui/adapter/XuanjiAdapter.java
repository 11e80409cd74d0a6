/*
 * Lists episodes by title and marks the cell at index as selected, so that state can be styled to
 * highlight the episode now playing.
 */
package com.fenvidor.tool.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvidor.tool.R;
import com.fenvidor.tool.entitys.VideoModel;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 选集，正在播放的一集高亮
 */
public class XuanjiAdapter extends BaseRecylerAdapter<VideoModel> {
    private int index;

    public XuanjiAdapter(Context context, List<VideoModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only stores the index. The caller must notify the adapter so the old and new cells rebind.
     * Until it is set, index is 0, so the first episode is marked.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void onBindViewHolder(MyViewHolder holder, VideoModel item, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.title);
        title.setSelected(position == index);
    }
}
