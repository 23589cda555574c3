/*
 * Binds YinsiXieyiActivity's back, title and webview fields. Back clicks go to the activity's
 * no-argument onViewClicked. The back view is kept in view7f080055 so unbind can remove its
 * listener.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YinsiXieyiActivity_ViewBinding implements Unbinder {
  private YinsiXieyiActivity target;

  private View view7f080055;

  public YinsiXieyiActivity_ViewBinding(YinsiXieyiActivity target) {
    // The decor view is the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public YinsiXieyiActivity_ViewBinding(final YinsiXieyiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    YinsiXieyiActivity target = this.target;
    // A repeated unbind throws, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webview = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
