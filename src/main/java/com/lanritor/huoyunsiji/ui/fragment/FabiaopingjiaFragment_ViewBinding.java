/*
 * Binds FabiaopingjiaFragment's recyclerview field to the R.id.recyclerview view in the source,
 * failing through Utils if that view is missing or of another type. unbind() clears the field and
 * may run only once.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class FabiaopingjiaFragment_ViewBinding implements Unbinder {
  private FabiaopingjiaFragment target;

  public FabiaopingjiaFragment_ViewBinding(FabiaopingjiaFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FabiaopingjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind() throw IllegalStateException
    // at the check above.
    this.target = null;

    target.recyclerview = null;
  }
}
