// Stands in for hjq Toast's ToastBlackStyle (com.hjq.toast.style). Text toasts are drawn by the
// system since Android 11, so the stand-in keeps the system look and this style carries nothing.
package com.hjq.toast.style;

import android.content.Context;

public class ToastBlackStyle {

    public ToastBlackStyle(Context context) {
    }
}
