/*
 * Connects FuwuFragment to its inflated layout. The constructor looks up the banner and the five
 * row layouts by id and stores them in the fragment's fields. It also gives each row a click
 * listener that forwards to onViewClicked. Each row view is kept in a field of its own so that
 * unbind can remove those listeners later. unbind nulls the fragment's fields and the kept views,
 * and a second call throws.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;
import com.stx.xhb.xbanner.XBanner;

public class FuwuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FuwuFragment target;

  private View view7f0802e8;

  private View view7f0800ca;

  private View view7f0800d8;

  private View view7f0802f1;

  private View view7f0800d9;

  public FuwuFragment_ViewBinding(final FuwuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field in
    // that error message.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.weizhang_layout, "field 'weizhangLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout; the listener goes on that same view
    // object.
    target.weizhangLayout = Utils.castView(view, R.id.weizhang_layout, "field 'weizhangLayout'", LinearLayout.class);
    view7f0802e8 = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_layout, "field 'fuwuLayout' and method 'onViewClicked'");
    target.fuwuLayout = Utils.castView(view, R.id.fuwu_layout, "field 'fuwuLayout'", LinearLayout.class);
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huochedaohang_layout, "field 'huochedaohangLayout' and method 'onViewClicked'");
    target.huochedaohangLayout = Utils.castView(view, R.id.huochedaohang_layout, "field 'huochedaohangLayout'", LinearLayout.class);
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuanzhu_layout, "field 'yuanzhuLayout' and method 'onViewClicked'");
    target.yuanzhuLayout = Utils.castView(view, R.id.yuanzhu_layout, "field 'yuanzhuLayout'", LinearLayout.class);
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong_layout, "field 'huodongLayout' and method 'onViewClicked'");
    target.huodongLayout = Utils.castView(view, R.id.huodong_layout, "field 'huodongLayout'", LinearLayout.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuwuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's request callback can tell that its view is gone.
    target.xbanner = null;
    target.weizhangLayout = null;
    target.fuwuLayout = null;
    target.huochedaohangLayout = null;
    target.yuanzhuLayout = null;
    target.huodongLayout = null;

    // Removing the listener drops the anonymous class, which holds the fragment through target.
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
  }
}
