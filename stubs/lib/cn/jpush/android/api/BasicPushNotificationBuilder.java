// Stands in for JPush's BasicPushNotificationBuilder (cn.jpush.android.api): notification flags.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    /** android.app.Notification flags for pushed notifications. */
    public int notificationFlags;

    public BasicPushNotificationBuilder(Context context) {
    }
}
