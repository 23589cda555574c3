/*
 * Connects ChangyongActivity's bound fields to views in its layout and links the back view's click
 * to onViewClicked, then undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. Every lookup is required, so a missing id or a view of the wrong type
 * throws, with the quoted field name in the message. unbind nulls the target's fields and removes
 * the click listener. A second unbind call throws IllegalStateException, because target is already
 * cleared.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class ChangyongActivity_ViewBinding implements Unbinder {
  private ChangyongActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener after the target's fields are
   * nulled.
   */
  private View view7f080055;

  public ChangyongActivity_ViewBinding(ChangyongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangyongActivity_ViewBinding(final ChangyongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.recyclerviewZhuang = Utils.findRequiredViewAsType(source, R.id.recyclerview_zhuang, "field 'recyclerviewZhuang'", RecyclerView.class);
    target.recyclerviewXie = Utils.findRequiredViewAsType(source, R.id.recyclerview_xie, "field 'recyclerviewXie'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangyongActivity target = this.target;
    // A null target means unbind already ran; the check keeps the field clearing from running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.layoutTitle = null;
    target.recyclerviewZhuang = null;
    target.recyclerviewXie = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
