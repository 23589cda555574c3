/*
 * Binds SettingActivity's back, title and textTuichu fields. Clicks on back and textTuichu go to
 * onViewClicked(View) through debouncing listeners. The two clickable views are kept privately so
 * unbind can detach them. unbind nulls the activity's fields and throws if called again.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View backClickView;

  private View textTuichuClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root, so this must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing text_tuichu id throws here, with both the field and the method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.text_tuichu, "field 'textTuichu' and method 'onViewClicked'");
    target.textTuichu = Utils.castView(view, R.id.text_tuichu, "field 'textTuichu'", TextView.class);
    textTuichuClickView = view;
    // Rapid repeat taps are dropped, so the clear-and-restart in onViewClicked runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.textTuichu = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    textTuichuClickView.setOnClickListener(null);
    textTuichuClickView = null;
  }
}
