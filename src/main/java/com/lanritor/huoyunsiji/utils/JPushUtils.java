/*
 * Registers this device's alias and tags with the JPush service. jPushMethod resumes push,
 * installs notification builder 1, and posts an alias/tags pair to a static Handler. The Handler
 * clears the alias and tags when the alias is empty. Otherwise it sends the pair with a callback,
 * and on codes 6002 and 6014 that callback re-posts the pair six seconds later. Every JPush call
 * here uses the application context.
 */
package com.lanritor.huoyunsiji.utils;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanritor.huoyunsiji.MyApplication;

import java.util.Set;

/**
 * 极光推送:别名和标签
 */

public class JPushUtils {
    private static final int MSG_SET_ALIAS = 1001;

    public static void jPushMethod(final Context context, String alias, Set<String> tags) {
        JPushInterface.resumePush(MyApplication.APPLICATION);
        JPBean jpBean = new JPBean();
        jpBean.setAlias(alias);
        jpBean.setTags(tags);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(MyApplication.APPLICATION);
        // Assigning the field replaces any flags already set, so notifications from builder 1
        // carry only FLAG_SHOW_LIGHTS.
        builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS;
        JPushInterface.setPushNotificationBuilder(1, builder);

        // The alias call is posted rather than made here, so the first attempt and every retry run
        // through the same handleMessage branch.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, jpBean));

    }

    /**
     * Carries one alias/tags pair as Message.obj from jPushMethod and from the retry callback into
     * handleMessage.
     */
    private static class JPBean {
        private String alias;
        private Set<String> tags;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public Set<String> getTags() {
            return tags;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * 别名和标签设置回调
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JPBean jpBean = (JPBean) msg.obj;
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("JPush", "在处理程序中设置别名.");
                    // Only an exactly empty alias clears the registration: alias and tags are
                    // deleted with sequence 1, and the passed tags are ignored. A null alias fails
                    // this test and goes to setAliasAndTags.
                    if ("".equals(jpBean.getAlias())) {
                        JPushInterface.deleteAlias(MyApplication.APPLICATION, 1);
                        JPushInterface.deleteTags(MyApplication.APPLICATION, 1, null);
                    } else {
                        JPushInterface.setAliasAndTags(MyApplication.APPLICATION, jpBean.getAlias(), jpBean.getTags(),
                                new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int code, String alias, Set<String> tags) {
                                        Log.d("JPush", "别名设置回调****" + code);
                                        if (code == 0) {
                                            Log.i("JPush", "设置标记和别名成功");
                                        } else if (code == 6002 || code == 6014) {
                                            // The retry rebuilds the pair from the alias and tags
                                            // the callback received. The delayed message runs this
                                            // branch again, so the cycle repeats for as long as
                                            // the service keeps answering 6002 or 6014. Any other
                                            // non-zero code is only logged.
                                            JPBean jpBean = new JPBean();
                                            jpBean.setAlias(alias);
                                            jpBean.setTags(tags);
                                            Log.i("JPush", "由于超时，无法设置别名和标记。6秒后再试一次。" + code);
                                            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, jpBean), 1000 * 6);
                                        } else {
                                            Log.e("JPush", "失败，错误代码为 = " + code);
                                        }
                                    }
                                });
                    }
                    break;
                default:
                    Log.i("JPush", "未处理的消息 - " + msg.what);
                    break;
            }
        }
    };
}
