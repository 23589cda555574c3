/*
 * Binds MoreDeatilActivity's back image, title and five text views from the given root view, and
 * sends back clicks to the activity's no-argument onViewClicked through a debouncing listener.
 * unbind nulls those fields and removes the back listener, and it throws if called again after the
 * first time.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class MoreDeatilActivity_ViewBinding implements Unbinder {
    private MoreDeatilActivity target;

    /**
     * Keeps the back view so unbind can detach its listener.
     */
    private View view7f080055;

    public MoreDeatilActivity_ViewBinding(MoreDeatilActivity target) {
        // Looks views up under the window's decor view, so the content view must be set first or
        // the required lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public MoreDeatilActivity_ViewBinding(final MoreDeatilActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f080055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, since the bound method takes no argument.
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textXinxi = Utils.findRequiredViewAsType(source, R.id.text_xinxi, "field 'textXinxi'", TextView.class);
        target.textFangshi = Utils.findRequiredViewAsType(source, R.id.text_fangshi, "field 'textFangshi'", TextView.class);
        target.textZhuangxie = Utils.findRequiredViewAsType(source, R.id.text_zhuangxie, "field 'textZhuangxie'", TextView.class);
        target.textLeixing = Utils.findRequiredViewAsType(source, R.id.text_leixing, "field 'textLeixing'", TextView.class);
        target.textYaoqiu = Utils.findRequiredViewAsType(source, R.id.text_yaoqiu, "field 'textYaoqiu'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreDeatilActivity target = this.target;
        // A cleared target means unbind has already run, so a repeated call fails here before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.textXinxi = null;
        target.textFangshi = null;
        target.textZhuangxie = null;
        target.textLeixing = null;
        target.textYaoqiu = null;

        view7f080055.setOnClickListener(null);
        view7f080055 = null;
    }
}
