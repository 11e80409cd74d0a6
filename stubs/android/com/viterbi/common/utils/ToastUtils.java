// Stand-in for the maker's app framework (com.viterbi.common): only the members this app calls.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** Short toasts; the base activity hands it the application context. */
public class ToastUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static void showShort(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastOnUiThread(Activity activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
