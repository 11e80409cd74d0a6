/*
 * Presenter that fetches a playlist's episodes and a video's play address over HTTP with Retrofit
 * and RxJava, and reports the results to the view on the main thread. Both calls go through
 * request, which unwraps a code/message/data envelope on an IO thread and turns a nonzero code
 * into an error. Every failure shows a short toast with the message and tells the view to hide its
 * loading state.
 */
package com.fenvidor.tool.ui.mime.video;

import com.fenvidor.tool.entitys.VideoModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 视频服务器：播放列表的剧集与播放地址，地址取系统属性 video.server
 */
public class VideoPlayPresenter implements VideoPlayContract.Presenter {

    interface VideoService {
        @GET("video/list")
        Observable<JsonObject> getVideoList(@Query("pid") String pid);

        @GET("video/play")
        Observable<JsonObject> getPlayUrl(@Query("vid") String vid);
    }

    private final VideoPlayContract.View view;
    private final VideoService service;
    private final Gson gson = new Gson();

    public VideoPlayPresenter(VideoPlayContract.View view) {
        this.view = view;
        // The base URL is read from the system property video.server, with a built-in default.
        // Retrofit requires it to end with a slash so the relative paths video/list and video/play
        // resolve beneath it.
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("video.server", "http://localhost:8765/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(VideoService.class);
    }

    @Override
    public void playVideo(String vid) {
        // data must be an object whose url member is a string, and that string goes straight to
        // playVideoSuccess.
        request(service.getPlayUrl(vid)).subscribe(
                data -> view.playVideoSuccess(data.getAsJsonObject().get("url").getAsString()), this::onError);
    }

    @Override
    public void getVideo(String pid, boolean tuijian) {
        request(service.getVideoList(pid)).subscribe(data -> {
            // data must be a JSON array of VideoModel objects. tuijian is passed through
            // unchanged, so the view can tell which of its lists asked.
            List<VideoModel> list = gson.fromJson(data, new TypeToken<List<VideoModel>>() {
            }.getType());
            view.getVideoListSuccess(list, tuijian);
        }, this::onError);
    }

    /**
     * 取出 data；code 不为 0 时以 message 报错
     */
    private Observable<JsonElement> request(Observable<JsonObject> call) {
        return call.map(json -> {
            // For example, a reply with code 3 and message x fails the stream with x, and onError
            // toasts it. A reply with code 0 passes its data member on.
            if (json.get("code").getAsInt() != 0) {
                throw new IllegalStateException(json.get("message").getAsString());
            }
            return json.get("data");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
        view.hideLoading();
    }
}
