/*
 * Sets the fragment's recyclerview field to the required view with that id, and unbind sets it
 * back to null. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class DaipingjiaFragment_ViewBinding implements Unbinder {
  private DaipingjiaFragment target;

  public DaipingjiaFragment_ViewBinding(DaipingjiaFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaipingjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
