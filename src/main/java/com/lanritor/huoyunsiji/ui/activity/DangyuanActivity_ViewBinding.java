/*
 * Looks up the views of a DangyuanActivity's layout, stores them in that activity's fields, and
 * sends clicks on back, layout_shi, layout_fou and tijiao to its one onViewClicked method. The
 * second constructor does the work; the first passes the window's decor view as the root to search
 * from. The four clickable views are also kept in this binder's own fields so that unbind can
 * detach their listeners. unbind may run once, after which the activity's view fields are null.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class DangyuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DangyuanActivity target;

  private View view7f080055;

  private View view7f080129;

  private View view7f080120;

  private View view7f0802c3;

  public DangyuanActivity_ViewBinding(DangyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangyuanActivity_ViewBinding(DangyuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    // All four listeners forward to the same onViewClicked, so that method has to tell the views
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageShi = Utils.findRequiredViewAsType(source, R.id.image_shi, "field 'imageShi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_shi, "field 'layoutShi' and method 'onViewClicked'");
    target.layoutShi = Utils.castView(view, R.id.layout_shi, "field 'layoutShi'", RelativeLayout.class);
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageFou = Utils.findRequiredViewAsType(source, R.id.image_fou, "field 'imageFou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_fou, "field 'layoutFou' and method 'onViewClicked'");
    target.layoutFou = Utils.castView(view, R.id.layout_fou, "field 'layoutFou'", RelativeLayout.class);
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DangyuanActivity target = this.target;
    // A second call finds target already null and throws here rather than touching fields that
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageShi = null;
    target.layoutShi = null;
    target.imageFou = null;
    target.layoutFou = null;
    target.tijiao = null;

    // Listeners are removed through this binder's own view fields, because the activity's fields
    // were already set to null above.
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
