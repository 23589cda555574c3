/*
 * Looks up the fragment's tablayout and viewpager by id, each required and checked against its
 * class, and unbind sets both fields back to null. The target is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.widget.CustomScrollViewPager;

public class DingdanFragment_ViewBinding implements Unbinder {
  private DingdanFragment target;

  public DingdanFragment_ViewBinding(DingdanFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomScrollViewPager.class);
  }

  @Override
  public void unbind() {
    DingdanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
