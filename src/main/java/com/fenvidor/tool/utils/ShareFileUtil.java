/*
 * Sends a file to one chat app through an explicit ACTION_SEND intent aimed at a fixed activity
 * inside that app. The public methods only pick the target component and the app name for the
 * failure toast. share builds the intent from the application context, which the lazily created
 * singleton keeps.
 */
package com.fenvidor.tool.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * 把文件分享给微信、QQ
 */
public class ShareFileUtil {
    private static ShareFileUtil instance;
    private final Context context;

    private ShareFileUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareFileUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ShareFileUtil(context);
        }
        return instance;
    }

    /**
     * isTimeline 为 true 分享到朋友圈，否则分享给好友
     */
    public void shareWechatFriend(File file, boolean isTimeline) {
        share(file, new ComponentName("com.tencent.mm", isTimeline
                ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"), "微信");
    }

    public void shareImageToQQ(File file) {
        share(file, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), "QQ");
    }

    private void share(File file, ComponentName target, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(target);
        intent.setType("*/*");
        // FileProvider maps only files under paths declared for the <package>.fileprovider
        // authority; any other file makes getUriForFile throw IllegalArgumentException, which the
        // catch below does not handle.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        // NEW_TASK is required because the start comes from an application context rather than an
        // Activity, and the read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装" + appName);
        }
    }
}
