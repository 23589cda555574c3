/*
 * Binds YijianfankuiActivity's back, title and edit_content fields and routes clicks on back and
 * btn_tijiao to onViewClicked. It keeps both clickable views so unbind can remove their listeners
 * and clear the fields.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YijianfankuiActivity_ViewBinding implements Unbinder {
  private YijianfankuiActivity target;

  private View view7f080055;

  private View view7f080062;

  public YijianfankuiActivity_ViewBinding(YijianfankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YijianfankuiActivity_ViewBinding(final YijianfankuiActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once, kept in a field and given a listener; castView checks that it
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // btn_tijiao has no field in the activity, so it is kept only in view7f080062 to be detached
    // later.
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onViewClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward the clicked view, so onViewClicked can tell back from submit by
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YijianfankuiActivity target = this.target;
    // A second unbind call throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.editContent = null;

    // Removing the listeners drops the last references these anonymous classes hold to the
    // activity.
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
