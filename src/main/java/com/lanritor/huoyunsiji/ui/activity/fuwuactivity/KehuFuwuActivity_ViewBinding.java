/*
 * Binds KehuFuwuActivity's views and click handlers. It fills the activity's six view fields and
 * routes clicks on back and tijiao to onViewClicked. It keeps those two views so unbind can detach
 * their listeners and clear the fields.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class KehuFuwuActivity_ViewBinding implements Unbinder {
  private KehuFuwuActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; view7f0802c3 below does the same
   * for tijiao.
   */
  private View view7f080055;

  private View view7f0802c3;

  public KehuFuwuActivity_ViewBinding(KehuFuwuActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KehuFuwuActivity_ViewBinding(final KehuFuwuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, using the quoted description, if the id is missing
    // or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerviewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerview_title, "field 'recyclerviewTitle'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editMatter = Utils.findRequiredViewAsType(source, R.id.edit_matter, "field 'editMatter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080055 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one and
    // otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the switch in onViewClicked picks the branch by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "method 'onViewClicked'");
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KehuFuwuActivity target = this.target;
    // A second unbind call fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerviewTitle = null;
    target.recyclerview = null;
    target.editName = null;
    target.editPhone = null;
    target.editMatter = null;

    // Detaching the listeners releases the anonymous classes that still hold the activity.
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
