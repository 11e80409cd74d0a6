/*
 * Converts dp to whole pixels, so 1.5dp at density 2.0 gives 3px.
 */
package com.fenvidor.tool.utils;

import android.content.Context;

public class SizeUtil {
    public static int dp2pxEx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
