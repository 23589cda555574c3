/*
 * Asks the user to confirm a phone number before opening the dialer with it. setPhoneStr has to be
 * called before show, because the dialog message reads phoneStr when it is built.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话：先询问，确认后打开拨号界面（ACTION_DIAL，不需要权限）
 */
public class CallPopupUtil {

    private Activity activity;
    private String phoneStr;

    public CallPopupUtil(Activity activity) {
        this.activity = activity;
    }

    public void setPhoneStr(String phoneStr) {
        this.phoneStr = phoneStr;
    }

    public void show() {
        // The message is fixed when the dialog is built, but the call button reads phoneStr only
        // when it is pressed. Cancel just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("拨打电话")
                .setMessage(phoneStr)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr))))
                .show();
    }
}
