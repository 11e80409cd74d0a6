// Stand-in for the ad and statistics service (com.viterbi.basecore): callbacks run at once, banners
// stay empty, nothing is counted.
package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventActivity(Activity activity) {
    }
}
