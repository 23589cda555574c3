/*
 * Connects the views of a DaijiehuoActivity layout to the activity's fields and sends clicks on
 * nine of them to the activity's one onViewClicked method. The constructor looks up each required
 * view under a root view and casts it to the field's type. For clickable views it also keeps the
 * view in one of the view… fields, so that unbind can detach the listener later. unbind clears the
 * activity's fields first and then the listeners, and it may run only once per binding.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class DaijiehuoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. It becomes null afterwards, and unbind checks for that
   * null to refuse a second call.
   */
  private DaijiehuoActivity target;

  /**
   * Each view… field keeps one clickable view so unbind can remove its listener. By the time that
   * happens, the matching activity field has already been set to null, so these fields are the
   * only remaining reference.
   */
  private View view2131230805;

  private View view2131231240;

  private View view2131230976;

  private View view2131230973;

  private View view2131230959;

  private View view2131230960;

  private View view2131230961;

  private View view2131231381;

  private View view2131231222;

  /**
   * Uses the window's decor view as the search root. setContentView must already have run, or the
   * required lookups below find nothing and fail.
   */
  public DaijiehuoActivity_ViewBinding(DaijiehuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing view, or one of the wrong type, fails right away, and the
   * quoted description string names the field and method in the error.
   */
  public DaijiehuoActivity_ViewBinding(final DaijiehuoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps. This leaves the plain View in the local
    // variable, which is reused for the listener and the view… field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230805 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the activity must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131231240 = view;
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
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.textCname = Utils.findRequiredViewAsType(source, R.id.text_cname, "field 'textCname'", TextView.class);
    // The type follows the layout, not the name: textHuiyuan is bound as an ImageView.
    target.textHuiyuan = Utils.findRequiredViewAsType(source, R.id.text_huiyuan, "field 'textHuiyuan'", ImageView.class);
    target.textJiaoyi = Utils.findRequiredViewAsType(source, R.id.text_jiaoyi, "field 'textJiaoyi'", TextView.class);
    target.textChepaihao = Utils.findRequiredViewAsType(source, R.id.text_chepaihao, "field 'textChepaihao'", TextView.class);
    target.textHaoping = Utils.findRequiredViewAsType(source, R.id.text_haoping, "field 'textHaoping'", TextView.class);
    // ratingbar is bound as a RatingBar, so the activity field must have a compatible type.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textJulizhuanghuodi = Utils.findRequiredViewAsType(source, R.id.text_julizhuanghuodi, "field 'textJulizhuanghuodi'", TextView.class);
    target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang' and method 'onViewClicked'");
    target.imageZhuangdaohang = Utils.castView(view, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang'", ImageView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_xiedaohang, "field 'imageXiedaohang' and method 'onViewClicked'");
    target.imageXiedaohang = Utils.castView(view, R.id.image_xiedaohang, "field 'imageXiedaohang'", ImageView.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image1 gets no listener. The tap for this slot is handled by imageLayout1, bound next, and
    // the same holds for image2 and image3.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_layout1, "field 'imageLayout1' and method 'onViewClicked'");
    target.imageLayout1 = Utils.castView(view, R.id.image_layout1, "field 'imageLayout1'", LinearLayout.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_layout2, "field 'imageLayout2' and method 'onViewClicked'");
    target.imageLayout2 = Utils.castView(view, R.id.image_layout2, "field 'imageLayout2'", LinearLayout.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_layout3, "field 'imageLayout3' and method 'onViewClicked'");
    target.imageLayout3 = Utils.castView(view, R.id.image_layout3, "field 'imageLayout3'", LinearLayout.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_quxiao, "field 'textQuxiao' and method 'onViewClicked'");
    target.textQuxiao = Utils.castView(view, R.id.text_quxiao, "field 'textQuxiao'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", TextView.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are only looked up. They could be bound anywhere in this sequence,
    // because no step depends on another.
    target.textYunfei = Utils.findRequiredViewAsType(source, R.id.text_yunfei, "field 'textYunfei'", TextView.class);
    target.textDingjin = Utils.findRequiredViewAsType(source, R.id.text_dingjin, "field 'textDingjin'", TextView.class);
  }

  /**
   * Releases the activity's view references and click listeners. It is meant to run once, when the
   * activity's views go away.
   */
  @Override
  public void unbind() {
    DaijiehuoActivity target = this.target;
    // A second call, or a call after the bindings were cleared, throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding is marked as cleared before its
    // fields are touched.
    this.target = null;

    // Setting each field to null stops the activity from holding views after unbind.
    target.back = null;
    target.title = null;
    target.rightText = null;
    target.textDizhi = null;
    target.textJuli = null;
    target.textFahuoName = null;
    target.textFahuoPhone = null;
    target.textShouhuoName = null;
    target.textShouhuoPhone = null;
    target.imageTouxiang = null;
    target.textCname = null;
    target.textHuiyuan = null;
    target.textJiaoyi = null;
    target.textChepaihao = null;
    target.textHaoping = null;
    target.ratingbar = null;
    target.textJulizhuanghuodi = null;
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
    target.textQuxiao = null;
    target.queren = null;
    target.textYunfei = null;
    target.textDingjin = null;

    // Each listener is removed before its view is dropped. These fields are set in the constructor
    // for every binding, so none is null on the first unbind.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
  }
}
