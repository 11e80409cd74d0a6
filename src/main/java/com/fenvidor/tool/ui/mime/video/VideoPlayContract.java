/*
 * Declares the playback screen's contract: getVideo(pid, tuijian) results arrive through
 * getVideoListSuccess, with tuijian marking which list to fill, and playVideo(vid) returns a URL
 * through playVideoSuccess.
 */
package com.fenvidor.tool.ui.mime.video;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.fenvidor.tool.entitys.VideoModel;

import java.util.List;

interface VideoPlayContract {
    interface View extends BaseView {
        //播放地址
        void playVideoSuccess(String url);
        //视频列表
        void getVideoListSuccess(List<VideoModel> videoModels, boolean tuijian);
    }
    interface Presenter extends BasePresenter {
        void playVideo(String vid);
        void getVideo(String pid,boolean tuijian);
    }

}
