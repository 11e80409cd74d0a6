/*
 * Plays the episodes of a playlist named by a pid, with a horizontal episode strip and a vertical
 * list of recommendations. initView reads the extras and sets up both lists. It then asks the
 * presenter twice: once for a random recommended pid (tuijian true) and once for the current pid
 * (false). getVideoListSuccess routes each result by that flag; the episode result picks the field
 * video and requests its URL, which returns through playVideoSuccess. showVideo records watch
 * history on an io thread and then refreshes the title and favourite icon on the main thread, and
 * changeShoucang toggles the favourite of that same video field.
 */
package com.fenvidor.tool.ui.mime.video;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videocontroller.StandardVideoController;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.fenvidor.tool.R;
import com.fenvidor.tool.dao.DatabaseManager;
import com.fenvidor.tool.dao.VideoModelDao;
import com.fenvidor.tool.databinding.ActivityVideoPlayBinding;
import com.fenvidor.tool.entitys.VideoModel;
import com.fenvidor.tool.ui.adapter.VideoAdapter;
import com.fenvidor.tool.ui.adapter.XuanjiAdapter;
import com.fenvidor.tool.utils.SizeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 视频播放界面
 *
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, VideoPlayContract.Presenter> implements VideoPlayContract.View {
    private String mPid;    //上一页传过来的pid
    private int mPosition;  //上一页传过来的position

    private String mVid = "";   //上一页传过来的vid

    private List<VideoModel> xuanjiList;
    private XuanjiAdapter xuanjiAdapter;
    private List<VideoModel> videoList;
    private VideoAdapter videoAdapter;

    /**
     * The currently selected episode. It is null until an episode list arrives, or when mPosition
     * falls outside that list; showVideo and changeShoucang do nothing while it is null.
     */
    private VideoModel video;
    private VideoModelDao videoModelDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        videoModelDao = DatabaseManager.getInstance(mContext).getVideoModelDao();

        mPid = getIntent().getStringExtra("pid");
        // Defaults to 0 when the caller sent no position.
        mPosition = getIntent().getIntExtra("position",0);
        // May be null: CourseActivity starts this screen without a "vid" extra.
        mVid = getIntent().getStringExtra("vid");

        xuanjiList = new ArrayList<>();
        xuanjiAdapter = new XuanjiAdapter(this,xuanjiList,R.layout.item_xuanji);
        binding.rvXuanji.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        binding.rvXuanji.setAdapter(xuanjiAdapter);
        // Computed once and captured by both item decorations below.
        int dp20 = SizeUtil.dp2pxEx(this, 20);
        binding.rvXuanji.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if(position == 0){  //第一个左右都有
                    outRect.set(dp20,0,dp20,0);
                }else { //其余只有右边
                    outRect.set(0,0,dp20,0);
                }
            }
        });

        videoList = new ArrayList<>();
        videoAdapter = new VideoAdapter(this,videoList,R.layout.item_video_hot);
        binding.rvTui.setAdapter(videoAdapter);
        binding.rvTui.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Each row gets dp20 on the left and right and half that below.
        binding.rvTui.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(dp20,0,dp20,dp20/2);
            }
        });

        //播放器配置
        StandardVideoController controller = new StandardVideoController(this);
        binding.player.setVideoController(controller);

        // The presenter must exist before the two requests. Replies may come back in either order,
        // because getVideoListSuccess branches on the flag rather than on arrival order.
        createPresenter(new VideoPlayPresenter(this));
        presenter.getVideo(getTuijianPID(),true);
        presenter.getVideo(mPid,false);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShoucang.setOnClickListener(this);

        xuanjiAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selecting an episode changes the shared video field and the highlight, but not
                // mPosition.
                video = xuanjiList.get(position);
                xuanjiAdapter.setIndex(position);
                xuanjiAdapter.notifyDataSetChanged();

                // Asks for the new stream URL first, then records history for the same video.
                presenter.playVideo(video.vid);
                showVideo();
            }
        });
        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Switches to the tapped recommendation's playlist and reuses its row index as the
                // episode index. If that index is beyond the new playlist's length, nothing plays.
                // mVid keeps its old value and is matched against the new list.
                mPid = videoList.get(position).pid;
                mPosition = position;
                // Also refreshes the recommendations with a new random pid, chosen to differ from
                // the new mPid.
                presenter.getVideo(getTuijianPID(),true);
                presenter.getVideo(mPid,false);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.iv_shoucang){
            changeShoucang();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        // Pauses before super so that playback stops as soon as the screen leaves the foreground.
        binding.player.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself and returns true, the activity stays open.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void playVideoSuccess(String proxyUrl) {
        // Releases the previous stream so the new URL replaces it instead of overlapping it.
        binding.player.release();
        binding.player.setUrl(proxyUrl);
        binding.player.start();
    }

    @Override
    public void getVideoListSuccess(List<VideoModel> videoModels, boolean tuijian) {
        // Recommendation results only refresh the lower list; they never change what plays.
        if(tuijian){
            videoList.clear();
            videoList.addAll(videoModels);
            videoAdapter.notifyDataSetChanged();
        }else {
            xuanjiList.clear();
            xuanjiList.addAll(videoModels);

            // Episode choice: a video whose vid equals mVid wins, otherwise the entry at
            // mPosition. Either is tried only when mPosition is inside the list; else nothing plays.
            video = null;
            // Example: with 5 episodes and mPosition 0, a vid that matches no episode yields
            // episode 0. With mPosition 7, video stays null and no request is made.
            if(mPosition>=0 && mPosition<xuanjiList.size()){
                if(mVid!=null && mVid.length()>0){
                    for(VideoModel model:xuanjiList){
                        if(mVid.equals(model.vid)){
                            video = model;
                            break;
                        }
                    }
                    if(video == null){  //没找到，取mPosition对应的
                        video = xuanjiList.get(mPosition);
                    }
                }else {
                    video = xuanjiList.get(mPosition);
                }
            }

            // The highlight follows mPosition even when no episode was chosen.
            xuanjiAdapter.setIndex(mPosition);
            xuanjiAdapter.notifyDataSetChanged();

            if(video == null) return;
            presenter.playVideo(video.vid);
            showVideo();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showVideo(){
        if(video == null) return;
        // Captures the episode chosen at call time, so the background write targets it even if a
        // later tap changes video.
        final VideoModel played = video;

        Observable
                .just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The saved favourite fields are copied in first, so the row written by
                        // insert keeps the stored favourite state while marking the video as
                        // watched now.
                        VideoModel model = videoModelDao.query(played.vid);
                        if(model!=null){
                            played.isShou = model.isShou;
                            played.shouTime = model.shouTime;
                        }
                        played.isLishi = 1;
                        played.lishiTime = Calendar.getInstance().getTimeInMillis();

                        videoModelDao.insert(played);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Runs on the main thread after the write, so the view may be touched
                        // here.
                        showVideoInfo(video);
                    }

                    // A failed database write is dropped; the title and icon are then left as they
                    // were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void showVideoInfo(VideoModel video){
        if(video == null) return;
        binding.tvName.setText(video.title);
        // Shows the watcher count followed by a fixed suffix.
        binding.tvWatched.setText(video.watched+"人观看");

        // Only isShou == 1 shows the favourited icon; any other value shows the plain one.
        binding.ivShoucang.setImageResource(video.isShou==1?R.mipmap.aa_icon_shouchang_1:R.mipmap.aa_icon_shouchang_01);
    }

    /**
     * Returns a random pid from a fixed set of 13, used for the recommendation list.
     */
    private String getTuijianPID(){
        List<String> pids = new ArrayList<>();
        pids.add("iqy_a_19rrh8nkvx");
        pids.add("iqy_a_19rrgjdlb5");
        pids.add("iqy_a_19rrh9sfpx");
        pids.add("iqy_a_19rrgi60od");
        pids.add("iqy_a_19rrgieffh");
        pids.add("iqy_a_19rrgjdaol");
        pids.add("iqy_a_19rrgi8h4x");
        pids.add("iqy_a_19rrh5ma3d");
        pids.add("iqy_a_19rrha0781");
        pids.add("iqy_a_19rrgjed6t");
        pids.add("iqy_a_19rrgi80k9");
        pids.add("iqy_playlist549515102");
        pids.add("iqy_a_19rrgjd6md");

        int index = new Random().nextInt(pids.size());
        String pid = pids.get(index);

        // If the pick equals the current pid, the next one is taken, wrapping from the last index
        // to 0. For example, index 12 becomes 0. The 13 ids are distinct, so the result differs
        // from mPid.
        if(pid.equals(mPid)){
            index++;
            if(index>=pids.size()) index = 0;
            pid = pids.get(index);
        }
        return pid;
    }

    /**
     * Toggles the favourite of the current video in memory, saves it on an io thread, and then
     * redraws the icon on the main thread.
     */
    public void changeShoucang(){
        if(video == null) return;

        if(video.isShou == 1){
            // Unfavouriting leaves shouTime at its old value; only favouriting stamps a new time.
            video.isShou = 0;
        }else {
            video.isShou = 1;
            video.shouTime = Calendar.getInstance().getTimeInMillis();
        }
        final VideoModel changed = video;
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        videoModelDao.insert(changed);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        showVideoInfo(video);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
