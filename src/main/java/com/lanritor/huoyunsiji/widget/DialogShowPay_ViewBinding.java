/*
 * Connects DialogShowPay's annotated fields to the views in its layout, and forwards clicks on the
 * three option rows and the submit text to target.onViewClicked. The constructor fills every field
 * and keeps the four clickable views in its own fields so unbind can later detach their listeners.
 * unbind clears the target's fields and those references, and a second unbind throws.
 */
package com.lanritor.huoyunsiji.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

    public class DialogShowPay_ViewBinding implements Unbinder {
  private DialogShowPay target;

  private View layoutZhifubaoView;
  private View layoutWeixinView;
  private View textTijiaoView;
  private View layoutYueView;

  /**
   * Searches the dialog window's decor view, so the dialog's content must already be set when this
   * runs, as DialogShowPay.onCreate does before binding.
   */
  public DialogShowPay_ViewBinding(DialogShowPay target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogShowPay_ViewBinding(final DialogShowPay target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException naming the field when the id is absent
    // from source, and castView throws when the view is not of the given class. A layout mismatch
    // therefore fails here rather than as a null later.
    target.checkboxZhifubao = Utils.findRequiredViewAsType(source, R.id.checkbox_zhifubao, "field 'checkboxZhifubao'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_zhifubao, "field 'layoutZhifubao' and method 'onViewClicked'");
    target.layoutZhifubao = Utils.castView(view, R.id.layout_zhifubao, "field 'layoutZhifubao'", RelativeLayout.class);
    // Kept so unbind can remove this row's click listener.
    layoutZhifubaoView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checkboxes get no listener here; DialogShowPay attaches its own in initListener.
    target.checkboxWeixin = Utils.findRequiredViewAsType(source, R.id.checkbox_weixin, "field 'checkboxWeixin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_weixin, "field 'layoutWeixin' and method 'onViewClicked'");
    target.layoutWeixin = Utils.castView(view, R.id.layout_weixin, "field 'layoutWeixin'", RelativeLayout.class);
    layoutWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tijiao, "field 'textTijiao' and method 'onViewClicked'");
    target.textTijiao = Utils.castView(view, R.id.text_tijiao, "field 'textTijiao'", TextView.class);
    textTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkboxYue = Utils.findRequiredViewAsType(source, R.id.checkbox_yue, "field 'checkboxYue'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_yue, "field 'layoutYue' and method 'onViewClicked'");
    target.layoutYue = Utils.castView(view, R.id.layout_yue, "field 'layoutYue'", RelativeLayout.class);
    layoutYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogShowPay target = this.target;
    // target is nulled just below, so a second unbind finds null here and throws. Each binding
    // supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxZhifubao = null;
    target.layoutZhifubao = null;
    target.checkboxWeixin = null;
    target.layoutWeixin = null;
    target.textTijiao = null;
    target.checkboxYue = null;
    target.layoutYue = null;

    // Removing the listeners drops the anonymous listeners' references to target along with the
    // views.
    layoutZhifubaoView.setOnClickListener(null);
    layoutZhifubaoView = null;
    layoutWeixinView.setOnClickListener(null);
    layoutWeixinView = null;
    textTijiaoView.setOnClickListener(null);
    textTijiaoView = null;
    layoutYueView.setOnClickListener(null);
    layoutYueView = null;
  }
}
