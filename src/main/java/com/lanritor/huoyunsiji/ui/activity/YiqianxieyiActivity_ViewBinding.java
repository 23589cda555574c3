/*
 * Connects YiqianxieyiActivity's annotated fields and click handler to the views of its layout.
 * The one-argument constructor searches the activity's whole decor view, so it must run after
 * setContentView. Each required lookup throws, naming the field, when the id is absent or has the
 * wrong type. back, layout_fahuo and layout_siji also get a click listener routed to
 * onViewClicked, and these three views are kept so unbind can detach them. unbind nulls every
 * bound field and may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YiqianxieyiActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private YiqianxieyiActivity target;

  /**
   * Clickable view kept so unbind can remove its listener; the next two fields serve the same
   * purpose for the two tab layouts.
   */
  private View view2131230805;

  private View view2131231007;

  private View view2131231018;

  public YiqianxieyiActivity_ViewBinding(YiqianxieyiActivity target) {
    // Uses the window's decor view as the search root, so every view inflated into the activity
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YiqianxieyiActivity_ViewBinding(final YiqianxieyiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when no view with
    // the id exists; the description names both the field and the method the view serves.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports a type mismatch using the same
    // field description.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230805 = view;
    // The listener passes the clicked view to onViewClicked, whose switch on the view id picks the
    // back, layout_fahuo or layout_siji branch. ButterKnife's debouncing drops a second click that
    // arrives before the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.text_dingdanbianhao, "field 'textDingdanbianhao'", TextView.class);
    target.textWight = Utils.findRequiredViewAsType(source, R.id.text_wight, "field 'textWight'", TextView.class);
    target.textCarname = Utils.findRequiredViewAsType(source, R.id.text_carname, "field 'textCarname'", TextView.class);
    target.textEarnest = Utils.findRequiredViewAsType(source, R.id.text_earnest, "field 'textEarnest'", TextView.class);
    target.textFreight = Utils.findRequiredViewAsType(source, R.id.text_freight, "field 'textFreight'", TextView.class);
    target.textLasttime = Utils.findRequiredViewAsType(source, R.id.text_lasttime, "field 'textLasttime'", TextView.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goodsName, "field 'textGoodsName'", TextView.class);
    target.textZhuangxieaddress = Utils.findRequiredViewAsType(source, R.id.text_zhuan_xie_address, "field 'textZhuangxieaddress'", TextView.class);
    target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
    target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
    target.textAppointment = Utils.findRequiredViewAsType(source, R.id.text_appointment, "field 'textAppointment'", TextView.class);
    // line_fahuo and line_siji are held as plain View, so no cast is needed.
    target.lineFahuo = Utils.findRequiredView(source, R.id.line_fahuo, "field 'lineFahuo'");
    // layout_fahuo and layout_siji follow the same pattern as back: bind the field, keep the view,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.layout_fahuo, "field 'layoutFahuo' and method 'onViewClicked'");
    target.layoutFahuo = Utils.castView(view, R.id.layout_fahuo, "field 'layoutFahuo'", LinearLayout.class);
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineSiji = Utils.findRequiredView(source, R.id.line_siji, "field 'lineSiji'");
    view = Utils.findRequiredView(source, R.id.layout_siji, "field 'layoutSiji' and method 'onViewClicked'");
    target.layoutSiji = Utils.castView(view, R.id.layout_siji, "field 'layoutSiji'", LinearLayout.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textUserphone = Utils.findRequiredViewAsType(source, R.id.text_userphone, "field 'textUserphone'", TextView.class);
    target.textUserdizhi = Utils.findRequiredViewAsType(source, R.id.text_userdizhi, "field 'textUserdizhi'", TextView.class);
    target.textUsertime = Utils.findRequiredViewAsType(source, R.id.text_usertime, "field 'textUsertime'", TextView.class);
    target.layoutUserxinxi = Utils.findRequiredViewAsType(source, R.id.layout_userxinxi, "field 'layoutUserxinxi'", LinearLayout.class);
    target.textCarusername = Utils.findRequiredViewAsType(source, R.id.text_carusername, "field 'textCarusername'", TextView.class);
    target.textCarphone = Utils.findRequiredViewAsType(source, R.id.text_carphone, "field 'textCarphone'", TextView.class);
    target.layoutSijixinxi = Utils.findRequiredViewAsType(source, R.id.layout_sijixinxi, "field 'layoutSijixinxi'", LinearLayout.class);
    // The field is named columnWebview but bound to the id webview, so renaming the field must
    // keep the layout id.
    target.columnWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'columnWebview'", WebView.class);
    target.textFahuoren = Utils.findRequiredViewAsType(source, R.id.text_fahuoren, "field 'textFahuoren'", TextView.class);
    target.textChengyunsiji = Utils.findRequiredViewAsType(source, R.id.text_chengyunsiji, "field 'textChengyunsiji'", TextView.class);
  }

  @Override
  public void unbind() {
    YiqianxieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.title = null;
    target.textDingdanbianhao = null;
    target.textWight = null;
    target.textCarname = null;
    target.textEarnest = null;
    target.textFreight = null;
    target.textLasttime = null;
    target.textGoodsName = null;
    target.textZhuangxieaddress = null;
    target.textZhuanghuoDizhi = null;
    target.textXiehuoDizhi = null;
    target.textAppointment = null;
    target.lineFahuo = null;
    target.layoutFahuo = null;
    target.lineSiji = null;
    target.layoutSiji = null;
    target.textUsername = null;
    target.textUserphone = null;
    target.textUserdizhi = null;
    target.textUsertime = null;
    target.layoutUserxinxi = null;
    target.textCarusername = null;
    target.textCarphone = null;
    target.layoutSijixinxi = null;
    target.columnWebview = null;
    target.textFahuoren = null;
    target.textChengyunsiji = null;

    // Removing the listeners stops the kept views from holding the anonymous listeners, which
    // reference the activity.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
  }
}
