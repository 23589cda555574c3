/*
 * Connects LoginActivity's fields to the views of its layout. Clicks on back, text_code and
 * btn_login go to the activity's onViewClicked(View) through debouncing listeners. The three
 * clickable views are held in private fields only so unbind can detach their listeners. unbind
 * also nulls the activity's six view fields and may be called once.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backClickView;

  private View textCodeClickView;

  private View btnLoginClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception naming the field, not later as a null pointer.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onViewClicked'");
    target.textCode = Utils.castView(view, R.id.text_code, "field 'textCode'", TextView.class);
    textCodeClickView = view;
    // Clicks that arrive in quick succession are dropped after the first, so the send-code request
    // is not queued twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.editPhone = null;
    target.editCode = null;
    target.textCode = null;
    target.btnLogin = null;

    // Detaching each listener drops its captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    textCodeClickView.setOnClickListener(null);
    textCodeClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
  }
}
