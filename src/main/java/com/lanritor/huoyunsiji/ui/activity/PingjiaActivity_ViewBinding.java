/*
 * Connects PingjiaActivity's view fields to views found under a root view and wires the back
 * arrow's click to onViewClicked. unbind reverses both: it clears the fields and removes the
 * listener. Binding throws if any required id is absent or its view has the wrong type.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.widget.CustomScrollViewPager;

public class PingjiaActivity_ViewBinding implements Unbinder {
  private PingjiaActivity target;

  private View view2131230805;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public PingjiaActivity_ViewBinding(PingjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
   * when a view is missing or of another type.
   */
  public PingjiaActivity_ViewBinding(final PingjiaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Keeps the clicked view so unbind can remove its listener after target's fields are cleared.
    view2131230805 = view;
    // DebouncingOnClickListener ignores clicks that follow the previous one too quickly, so rapid
    // taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomScrollViewPager.class);
  }

  /**
   * A second call throws, because target is set to null on the first. After that, target's four
   * fields and the click listener are cleared.
   */
  @Override
  public void unbind() {
    PingjiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tablayout = null;
    target.viewpager = null;

    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
