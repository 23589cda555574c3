/*
 * Binds RenzhengchenggongActivity's back, title, imageStatus and textStatus fields from the
 * window's views. Back clicks go to onViewClicked through a debouncing listener. unbind clears the
 * fields, detaches that listener and may be called once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class RenzhengchenggongActivity_ViewBinding implements Unbinder {
  private RenzhengchenggongActivity target;

  private View backClickView;

  public RenzhengchenggongActivity_ViewBinding(RenzhengchenggongActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RenzhengchenggongActivity_ViewBinding(final RenzhengchenggongActivity target, View source) {
    this.target = target;

    View view;
    // Back is required: a missing view, or one that is not an ImageView, throws with this
    // description.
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
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RenzhengchenggongActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageStatus = null;
    target.textStatus = null;

    // Removing the listener releases its captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
