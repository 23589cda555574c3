/*
 * Connects the fragment's annotated view fields and its single click handler to an inflated
 * layout, and later undoes that connection. The constructor looks up each required view by id and
 * assigns it to the fragment. For the five clickable views it also installs a listener that
 * forwards to onViewClicked and keeps the view in its own field. unbind clears all of this and may
 * run only once, because a second call throws.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;

public class ZiyuanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  private ZiyuanFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131230996;

  private View view2131230997;

  private View view2131230998;

  private View view2131230999;

  private View view2131231383;

  public ZiyuanFragment_ViewBinding(final ZiyuanFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the layout lacks the id, and castView
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131231383 = view;
    // All five listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are not clickable are looked up and cast in one step and are not kept here.
    target.textChufa = Utils.findRequiredViewAsType(source, R.id.text_chufa, "field 'textChufa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textDaoda = Utils.findRequiredViewAsType(source, R.id.text_daoda, "field 'textDaoda'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textPaixu = Utils.findRequiredViewAsType(source, R.id.text_paixu, "field 'textPaixu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textShaixuan = Utils.findRequiredViewAsType(source, R.id.text_shaixuan, "field 'textShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout_4, "field 'layout4'", LinearLayout.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ZiyuanFragment target = this.target;
    // Fails fast on a second call rather than touching a fragment it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.textRight = null;
    target.textChufa = null;
    target.layout1 = null;
    target.textDaoda = null;
    target.layout2 = null;
    target.textPaixu = null;
    target.layout3 = null;
    target.textShaixuan = null;
    target.layout4 = null;
    target.listview = null;

    // Clearing the listeners removes the views' references back to the fragment.
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
  }
}
