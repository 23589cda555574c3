/*
 * Connects the views of DaiwanchengActivity's layout to that activity's fields, sends clicks on
 * six of them to its onViewClicked, and undoes all of it in unbind. The constructor looks up each
 * view by id under a root view, casts it to the field's type and assigns it, so a missing id or a
 * wrong widget type fails at bind time rather than later. Views that take clicks are also kept in
 * this object's own fields so unbind can detach their listeners. unbind may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the bindings through
 * unbind. The activity's fields are written directly from here, so they cannot be private.
 */
public class DaiwanchengActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private DaiwanchengActivity target;

  /**
   * Clickable views are kept apart from the activity fields so unbind can still remove their
   * listeners after it has nulled the activity's own references.
   */
  private View backView;

  private View rightTextView;

  private View imageZhuangdaohangView;

  private View imageXiedaohangView;

  private View layoutLianxisijiView;

  private View querenView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found by id.
   */
  public DaiwanchengActivity_ViewBinding(DaiwanchengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in layout order. Each findRequired call throws IllegalStateException, using the
   * quoted field description, if the id is absent. castView throws when the view is not the
   * declared class, for example if back were not an ImageView.
   */
  public DaiwanchengActivity_ViewBinding(final DaiwanchengActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is fetched once, cast into the field, stored for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap on
    // back cannot call onViewClicked twice. The clicked view is passed on so the activity can tell
    // the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and keeps no copy here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDizhi = Utils.findRequiredViewAsType(source, R.id.text_dizhi, "field 'textDizhi'", TextView.class);
    target.textJuli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'textJuli'", TextView.class);
    target.textFahuoName = Utils.findRequiredViewAsType(source, R.id.text_fahuo_name, "field 'textFahuoName'", TextView.class);
    target.textFahuoPhone = Utils.findRequiredViewAsType(source, R.id.text_fahuo_phone, "field 'textFahuoPhone'", TextView.class);
    target.textShouhuoName = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_name, "field 'textShouhuoName'", TextView.class);
    target.textShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_phone, "field 'textShouhuoPhone'", TextView.class);
    target.textCarName = Utils.findRequiredViewAsType(source, R.id.text_car_name, "field 'textCarName'", TextView.class);
    target.textHuowu = Utils.findRequiredViewAsType(source, R.id.text_huowu, "field 'textHuowu'", TextView.class);
    target.textYaoqiu = Utils.findRequiredViewAsType(source, R.id.text_yaoqiu, "field 'textYaoqiu'", TextView.class);
    target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang' and method 'onViewClicked'");
    target.imageZhuangdaohang = Utils.castView(view, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang'", ImageView.class);
    imageZhuangdaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_xiedaohang, "field 'imageXiedaohang' and method 'onViewClicked'");
    target.imageXiedaohang = Utils.castView(view, R.id.image_xiedaohang, "field 'imageXiedaohang'", ImageView.class);
    imageXiedaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.imageLayout1 = Utils.findRequiredViewAsType(source, R.id.image_layout1, "field 'imageLayout1'", LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.imageLayout2 = Utils.findRequiredViewAsType(source, R.id.image_layout2, "field 'imageLayout2'", LinearLayout.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.imageLayout3 = Utils.findRequiredViewAsType(source, R.id.image_layout3, "field 'imageLayout3'", LinearLayout.class);
    target.editFujia = Utils.findRequiredViewAsType(source, R.id.edit_fujia, "field 'editFujia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_lianxisiji, "field 'layoutLianxisiji' and method 'onViewClicked'");
    target.layoutLianxisiji = Utils.castView(view, R.id.layout_lianxisiji, "field 'layoutLianxisiji'", LinearLayout.class);
    layoutLianxisijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", TextView.class);
    querenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeated call throws
    // instead of clearing twice.
    DaiwanchengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released while the activity object still
    // lives.
    target.back = null;
    target.title = null;
    target.rightText = null;
    target.textDizhi = null;
    target.textJuli = null;
    target.textFahuoName = null;
    target.textFahuoPhone = null;
    target.textShouhuoName = null;
    target.textShouhuoPhone = null;
    target.textCarName = null;
    target.textHuowu = null;
    target.textYaoqiu = null;
    target.textZhuanghuoDizhi = null;
    target.imageZhuangdaohang = null;
    target.textXiehuoDizhi = null;
    target.imageXiedaohang = null;
    target.image1 = null;
    target.imageLayout1 = null;
    target.image2 = null;
    target.imageLayout2 = null;
    target.image3 = null;
    target.imageLayout3 = null;
    target.editFujia = null;
    target.layoutLianxisiji = null;
    target.queren = null;

    // Each listener captures the activity, so removing it from the view breaks that reference.
    // This must use the stored views because the activity fields were already cleared above.
    backView.setOnClickListener(null);
    backView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    imageZhuangdaohangView.setOnClickListener(null);
    imageZhuangdaohangView = null;
    imageXiedaohangView.setOnClickListener(null);
    imageXiedaohangView = null;
    layoutLianxisijiView.setOnClickListener(null);
    layoutLianxisijiView = null;
    querenView.setOnClickListener(null);
    querenView = null;
  }
}
