/*
 * Converts dp to pixels using the context's screen density.
 */
package com.lanritor.huoyunsiji.utils;

import android.content.Context;

/**
 * 单位换算
 */
public class UnitUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
