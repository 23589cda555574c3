/*
 * Binds FahuoFragment's three top TextViews, layoutTop and listview from the source view, and
 * sends clicks on text_right, text_zhuanghuo and text_xiehuo to target.onViewClicked with the
 * clicked view. Each lookup fails through Utils if its view is missing or of another type. The
 * clicked views are kept in their own fields so unbind() can remove their listeners after clearing
 * the target's fields. unbind() may run only once.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;

public class FahuoFragment_ViewBinding implements Unbinder {
  private FahuoFragment target;

  private View textRightClickView;

  private View textZhuanghuoClickView;

  private View textXiehuoClickView;

  public FahuoFragment_ViewBinding(final FahuoFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the target field, and
    // then kept in a field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick, so
    // onViewClicked's switch on the view id chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_zhuanghuo, "field 'textZhuanghuo' and method 'onViewClicked'");
    target.textZhuanghuo = Utils.castView(view, R.id.text_zhuanghuo, "field 'textZhuanghuo'", TextView.class);
    textZhuanghuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_xiehuo, "field 'textXiehuo' and method 'onViewClicked'");
    target.textXiehuo = Utils.castView(view, R.id.text_xiehuo, "field 'textXiehuo'", TextView.class);
    textXiehuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no click handling, so each is found and cast in one step.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    FahuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw at the check above.
    this.target = null;

    target.textRight = null;
    target.textZhuanghuo = null;
    target.textXiehuo = null;
    target.layoutTop = null;
    target.listview = null;

    // Removing the listeners stops the released views from calling onViewClicked after the
    // bindings are cleared.
    textRightClickView.setOnClickListener(null);
    textRightClickView = null;
    textZhuanghuoClickView.setOnClickListener(null);
    textZhuanghuoClickView = null;
    textXiehuoClickView.setOnClickListener(null);
    textXiehuoClickView = null;
  }
}
