// Stands in for hjq Toast (com.hjq.toast.ToastUtils): short toasts over android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    /** The style is taken as the library takes it; see ToastBlackStyle. */
    public static void init(Application app, ToastBlackStyle toastStyle) {
        application = app;
    }

    /** Shows the text; callable from any thread (the toast itself is made on the main thread). */
    public static void show(final CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init was not called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
