/*
 * Connects YunshuxieyiActivity to its layout: the constructor finds each required view by id,
 * casts it and stores it in the activity's fields, and it wires the back, agreement-text and
 * submit views to onViewClicked. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners and may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YunshuxieyiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private YunshuxieyiActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners.
   */
  private View view7f080055;

  private View view7f0802ad;

  private View view7f080062;

  /**
   * With only the activity given, the window's decor view is used as the root that all ids are
   * searched under.
   */
  public YunshuxieyiActivity_ViewBinding(YunshuxieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunshuxieyiActivity_ViewBinding(final YunshuxieyiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    // A DebouncingOnClickListener drops a click that comes too soon after the one before, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textZhuangShengshiqu = Utils.findRequiredViewAsType(source, R.id.text_zhuang_shengshiqu, "field 'textZhuangShengshiqu'", TextView.class);
    target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
    target.textXieShengshiqu = Utils.findRequiredViewAsType(source, R.id.text_xie_shengshiqu, "field 'textXieShengshiqu'", TextView.class);
    target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.textWight = Utils.findRequiredViewAsType(source, R.id.text_wight, "field 'textWight'", TextView.class);
    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", EditText.class);
    target.editBuchong = Utils.findRequiredViewAsType(source, R.id.edit_buchong, "field 'editBuchong'", EditText.class);
    target.checkboxXieyi = Utils.findRequiredViewAsType(source, R.id.checkbox_xieyi, "field 'checkboxXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.text_xieyi, "field 'textXieyi' and method 'onViewClicked'");
    target.textXieyi = Utils.castView(view, R.id.text_xieyi, "field 'textXieyi'", TextView.class);
    view7f0802ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textZongyunfei = Utils.findRequiredViewAsType(source, R.id.text_zongyunfei, "field 'textZongyunfei'", TextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
  }

  /**
   * Releases the views so the activity no longer holds them after its layout is gone.
   */
  @Override
  public void unbind() {
    YunshuxieyiActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.textZhuangShengshiqu = null;
    target.textZhuanghuoDizhi = null;
    target.textXieShengshiqu = null;
    target.textXiehuoDizhi = null;
    target.goodsName = null;
    target.carName = null;
    target.textWight = null;
    target.textArea = null;
    target.carNum = null;
    target.editBuchong = null;
    target.checkboxXieyi = null;
    target.textXieyi = null;
    target.btnTijiao = null;
    target.textZongyunfei = null;
    target.editTime = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f0802ad.setOnClickListener(null);
    view7f0802ad = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
