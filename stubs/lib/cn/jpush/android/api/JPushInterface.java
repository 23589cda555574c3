// Stands in for JPush (cn.jpush.android.api.JPushInterface). Push is a server commanding the
// device; this plain stand-in keeps the alias, tags and notification builders it is given and
// answers every alias/tag call with code 0 on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();
    private static boolean debug;
    private static boolean initialized;
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    /** The stand-in shows no notifications, so it needs no permission. */
    public static void requestPermission(Context context) {
        log("requestPermission");
    }

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    /**
     * Only sets a flag in this stub; the real init connects the device to the JPush service.
     */
    public static void init(Context context) {
        initialized = true;
        log("init");
    }

    /** Push is never stopped in the stand-in; resuming only logs. */
    public static void resumePush(Context context) {
        log("resumePush");
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        BUILDERS.put(id, builder);
    }

    /**
     * Clears the alias at once and reports nothing; real JPush works asynchronously and sends the
     * result by this sequence to a JPushMessageReceiver.
     */
    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        log("deleteAlias " + sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> deleted) {
        if (deleted == null) tags.clear();
        else tags.removeAll(deleted);
        log("deleteTags " + sequence);
    }

    /** A null tag set leaves the tags as they are. */
    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        alias = newAlias;
        if (newTags != null) tags = new LinkedHashSet<>(newTags);
        log("setAliasAndTags " + newAlias + " " + newTags + (initialized ? "" : " (before init)"));
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, newAlias, newTags));
    }

    private static void log(String message) {
        if (debug) Log.d(TAG, message);
    }
}
