/*
 * Builds a fixed catalogue of Word and PPT tutorial entries, shows it as a vertical list, and
 * opens VideoPlayActivity for the tapped entry. initView creates the shared list and its adapter,
 * then fills the list through initKeCheng. bindEvent uses that adapter and list, so it must run
 * after initView. On each fill, every "word" or "ppt" entry gets a random cover picked from a
 * per-type pool. A tap sends only the entry's pid and position 0.
 */
package com.fenvidor.tool.ui.mime.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.fenvidor.tool.R;
import com.fenvidor.tool.databinding.ActivityCourseBinding;
import com.fenvidor.tool.entitys.JiaoChengModel;
import com.fenvidor.tool.ui.adapter.CourseVideoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 教程
 */
public class CourseActivity extends WrapperBaseActivity<ActivityCourseBinding, BasePresenter> {


    /**
     * Built on the same list object as the field below, so refilling that list in place and
     * notifying is enough to update the rows.
     */
    private CourseVideoAdapter adapter;
    /**
     * Created once in initView and never replaced. Assigning a new list here would detach it from
     * the adapter, which keeps the old reference.
     */
    private List<JiaoChengModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_course);
    }


    @Override
    public void initView() {
        initToolBar("视频教程");

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Row layout for each catalogue entry; the adapter reads from the list passed here, which
        // is still empty at this point.
        adapter = new CourseVideoAdapter(this, list, R.layout.item_course_video);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        binding.recycler.setAdapter(adapter);

        // Runs after the adapter is attached, so the notify at its end redraws an already bound
        // view.
        initKeCheng();

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);

    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击
                showKeCheng(list.get(position).pid);
            }
        });
    }

    /**
     * CourseActivity passes no "vid" extra. VideoPlayActivity therefore reads null for it and
     * starts at the episode index given by "position".
     */
    private void showKeCheng(String pid) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("pid", pid);
        // With position 0, the player starts at the first episode of the loaded playlist, as long
        // as that playlist is not empty.
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void initKeCheng() {
        List<JiaoChengModel> catalogue = new ArrayList<>();
        // Word entries use the four-argument constructor. Their image argument is only a starting
        // value, because the loop below replaces it.
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjdlb5", "新手自学", R.mipmap.aa_tu_4, "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjbbrp", "文字基本格式", R.mipmap.aa_tu_5, "word"));
        catalogue.add(new JiaoChengModel("iqy_playlist487183702", "Word小白系列课程", R.mipmap.aa_tu_6, "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjd6ex", "word07文档中图片的设置 office教程", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgieffh", "Word操作技巧", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjdaol", "word07设置文档中目录索引 office教程", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrha0781", "office办公软件word excel ppt制作教程", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjed6t", "word07文档中各种符号 office教程", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgi80k9", "oeasy教你玩转Word2007", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_playlist549515102", "Word 基础教学（26集） 从入门到精通", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgjd6md", "计算机二级WPS Office考点精讲", R.mipmap.aa_tu_6,
                "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgi8h4x", "word排版技巧", R.mipmap.aa_tu_6, "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgj9bnl", "Word自学教程从小白到高手", R.mipmap.aa_tu_6, "word"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrh5ma3d", "Word 入门教程", R.mipmap.aa_tu_6, "word"));

        // PPT entries pass an extra int before the image, which the Word entries above do not
        // pass.
        catalogue.add(new JiaoChengModel("iqy_playlist443091002", "PPT零基础入门", 26, R.mipmap.aa_place_img_1, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_playlist416397902", "十分钟玩转PPT", 10, R.mipmap.aa_place_img_2, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_yccUKEbKZ8d", "PPT基础入门教程", 12, R.mipmap.aa_place_img_3, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrh9s561", "PPT小白脱白系列课程", 17, R.mipmap.aa_place_img_4, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrh0te2l", "冯注龙的PPT实例视频教程", 32, R.mipmap.aa_place_img_5, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrhbkjjt", "wps ppt教程演示文稿中常用设置", 34, R.mipmap.aa_place_img_6, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrhbkj75", "ppt设置演示文稿中的文本框", 27, R.mipmap.aa_place_img_7, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgj9a0l", "快速认识Microsoft PPT 2010", 6, R.mipmap.aa_place_img_8, "ppt"));

        catalogue.add(new JiaoChengModel("iqy_a_19rrh1nmad", "PPT超级实用小技巧，干货满满", 9, R.mipmap.aa_place_img_9, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrgi62v9", "office幻灯片2003教程 演示文稿中常用设置", 34, R.mipmap.aa_place_img_10, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_playlist487001402", "ppt制作视频教程", 9, R.mipmap.aa_place_img_13, "ppt"));

        catalogue.add(new JiaoChengModel("iqy_GK8REFWAow8", "7分钟教你制作最简单的PPT视频", 10, R.mipmap.aa_place_img_14, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrha5eoh", "冯注龙的PPT实例视频教程", 9, R.mipmap.aa_place_img_15, "ppt"));
        catalogue.add(new JiaoChengModel("iqy_a_19rrh9zpj5", "冯注龙的零基础PPT教程", 50, R.mipmap.aa_place_img_16, "ppt"));

        // Seven Word covers. nextInt(7) returns 0 to 6, so every cover in this pool can be chosen.
        int[] wordImages = {R.mipmap.aa_tu_4, R.mipmap.aa_tu_5, R.mipmap.aa_tu_6, R.mipmap.aa_tu_7,
                R.mipmap.aa_tu_8, R.mipmap.aa_tu_9, R.mipmap.aa_tu_10};

        // Seventeen PPT covers, including some that no entry above names directly. nextInt(17) can
        // land on any of them.
        int[] pptImages = {R.mipmap.aa_place_img_1, R.mipmap.aa_place_img_2, R.mipmap.aa_place_img_3,
                R.mipmap.aa_place_img_4, R.mipmap.aa_place_img_5, R.mipmap.aa_place_img_6, R.mipmap.aa_place_img_7,
                R.mipmap.aa_place_img_8, R.mipmap.aa_place_img_9, R.mipmap.aa_place_img_10, R.mipmap.aa_place_img_11,
                R.mipmap.aa_place_img_12, R.mipmap.aa_place_img_13, R.mipmap.aa_place_img_14, R.mipmap.aa_place_img_15,
                R.mipmap.aa_place_img_16, R.mipmap.aa_place_img_17,};

        // Picks a random cover for each entry, so covers change each time the screen opens. A
        // type other than "word" or "ppt" keeps its constructor image.
        for (JiaoChengModel model : catalogue) {
            // Comparing from the literal side keeps a null type from throwing; such an entry
            // simply falls through both branches.
            if ("word".equals(model.type)) {
                // A fresh Random per entry gives independent picks, so two entries may end up with
                // the same cover.
                model.image = wordImages[new Random().nextInt(wordImages.length)];
            } else if ("ppt".equals(model.type)) {
                model.image = pptImages[new Random().nextInt(pptImages.length)];
            }
        }

        // Clears before adding so that calling this again would not duplicate entries.
        list.clear();
        list.addAll(catalogue);
        // A full-data notify, because the whole content of the list is replaced.
        adapter.notifyDataSetChanged();
    }

}
