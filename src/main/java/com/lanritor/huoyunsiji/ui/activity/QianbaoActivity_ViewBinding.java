/*
 * Binds QianbaoActivity's back, title, rightText and textYue fields. Clicks on back,
 * layout_zhifubao, layout_zhangdan, text_tixian and layout_5 are forwarded to the activity's
 * onViewClicked(View). Four of the clickable views have no field on the activity; they are found
 * only to attach a listener. All five are held in the view7f... fields so unbind can detach the
 * listeners. unbind clears the four activity fields, removes all five listeners and may run once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class QianbaoActivity_ViewBinding implements Unbinder {
  private QianbaoActivity target;

  /**
   * Holds the back view for unbind. These five field names say nothing about their content, so
   * match each one to its view by its assignment in the constructor.
   */
  private View view7f08019c;

  private View view7f080118;

  private View view7f08015f;

  private View view7f080160;

  private View view7f08015e;

  public QianbaoActivity_ViewBinding(QianbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QianbaoActivity_ViewBinding(final QianbaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // rightText and textYue get no listener here, so taps on them do not reach onViewClicked.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.textYue = Utils.findRequiredViewAsType(source, R.id.text_yue, "field 'textYue'", TextView.class);
    // The description names only the method because this view has no field on the activity. The
    // view is still required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.layout_zhifubao, "method 'onViewClicked'");
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the view and must tell the five clickable sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhangdan, "method 'onViewClicked'");
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tixian, "method 'onViewClicked'");
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_5, "method 'onViewClicked'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QianbaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.textYue = null;

    // Each stored view has its listener removed and its reference dropped, including the four the
    // activity never holds.
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
  }
}
