/*
 * Connects BianjiziliaoActivity's annotated fields and click handler to its layout. The
 * constructor looks up each id in source and assigns the field with a type check. For each
 * clickable view it installs a DebouncingOnClickListener that forwards to onViewClicked and keeps
 * a reference so unbind can detach it. unbind clears fields and listeners and may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class BianjiziliaoActivity_ViewBinding implements Unbinder {
  private BianjiziliaoActivity target;

  private View backClickView;

  private View imageTouxiangClickView;

  private View layoutDangyuanClickView;

  private View tijiaoClickView;

  public BianjiziliaoActivity_ViewBinding(BianjiziliaoActivity target) {
    // This form uses the window's decor view, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public BianjiziliaoActivity_ViewBinding(final BianjiziliaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout without
    // back fails when binding instead of at the first click.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Debouncing drops a repeat click that comes before the previous one has finished dispatching,
    // so a double tap does not start two picks or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_touxiang, "field 'imageTouxiang' and method 'onViewClicked'");
    target.imageTouxiang = Utils.castView(view, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    imageTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // layout_dangyuan has a click handler but no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_dangyuan, "method 'onViewClicked'");
    layoutDangyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BianjiziliaoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageTouxiang = null;
    target.editName = null;
    target.tijiao = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    imageTouxiangClickView.setOnClickListener(null);
    imageTouxiangClickView = null;
    layoutDangyuanClickView.setOnClickListener(null);
    layoutDangyuanClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
  }
}
