/*
 * Binds each JiaoChengModel to a list cell, showing its image resource, its title and an
 * episode-count label. The base adapter holds the list and inflates the cell from layoutId.
 */
package com.fenvidor.tool.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvidor.tool.R;
import com.fenvidor.tool.entitys.JiaoChengModel;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 教程列表
 */
public class CourseVideoAdapter extends BaseRecylerAdapter<JiaoChengModel> {

    public CourseVideoAdapter(Context context, List<JiaoChengModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindViewHolder(MyViewHolder holder, JiaoChengModel item, int position) {
        holder.<ImageView>getView(R.id.iv_image).setImageResource(item.image);
        holder.<TextView>getView(R.id.tv_title).setText(item.title);
        // Only a positive number gives a label, so 12 shows as 共12集. For 0 (unknown) the text is
        // set to empty, so a recycled cell keeps no old count.
        holder.<TextView>getView(R.id.tv_number).setText(item.number > 0 ? "共" + item.number + "集" : "");
    }
}
