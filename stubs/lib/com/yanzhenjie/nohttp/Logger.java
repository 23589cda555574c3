// Stands in for NoHttp's Logger (com.yanzhenjie.nohttp): logs the requests when debug is on.
package com.yanzhenjie.nohttp;

import android.util.Log;

public final class Logger {
    private static boolean debug;
    private static String tag = "NoHttp";

    private Logger() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void d(String message) {
        if (debug) Log.d(tag, message);
    }

    public static void e(String message, Throwable e) {
        if (debug) Log.e(tag, message, e);
    }
}
