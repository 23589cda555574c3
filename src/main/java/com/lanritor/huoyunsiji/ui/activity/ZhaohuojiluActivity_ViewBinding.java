/*
 * Connects ZhaohuojiluActivity to its layout: the back view calls onViewClicked and the title,
 * note text and pull-to-refresh list are stored in the activity's fields. unbind clears these
 * fields and the one listener, and may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;

public class ZhaohuojiluActivity_ViewBinding implements Unbinder {
  private ZhaohuojiluActivity target;

  private View view7f080055;

  /**
   * Uses the window's decor view as the root for finding the ids.
   */
  public ZhaohuojiluActivity_ViewBinding(ZhaohuojiluActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaohuojiluActivity_ViewBinding(final ZhaohuojiluActivity target, View source) {
    this.target = target;

    View view;
    // The click goes to the activity's no-argument onViewClicked, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  /**
   * Throws if called twice; otherwise it clears the fields and detaches the back listener.
   */
  @Override
  public void unbind() {
    ZhaohuojiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.text = null;
    target.listview = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
