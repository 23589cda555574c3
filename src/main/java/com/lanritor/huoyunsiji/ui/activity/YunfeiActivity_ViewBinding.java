/*
 * Binds YunfeiActivity's back, title and lin_web fields from the window's decor view and routes
 * back clicks to the no-argument onViewClicked, which closes the screen. unbind clears those
 * fields and the back listener, and throws if run twice.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YunfeiActivity_ViewBinding implements Unbinder {
  private YunfeiActivity target;

  /**
   * back view kept so unbind can detach its click listener.
   */
  private View view2131230805;

  public YunfeiActivity_ViewBinding(YunfeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunfeiActivity_ViewBinding(final YunfeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no parameter, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunfeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.linWeb = null;

    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
