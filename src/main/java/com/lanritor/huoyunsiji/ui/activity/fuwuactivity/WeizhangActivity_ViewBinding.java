/*
 * Binds WeizhangActivity's back, title and webview fields and sends clicks on back to
 * onViewClicked. It keeps the back view so unbind can detach the listener.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class WeizhangActivity_ViewBinding implements Unbinder {
  private WeizhangActivity target;

  private View view7f080055;

  public WeizhangActivity_ViewBinding(WeizhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeizhangActivity_ViewBinding(final WeizhangActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back field and its click listener; castView checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WeizhangActivity target = this.target;
    // unbind can run once; after that target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webview = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
