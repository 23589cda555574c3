package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;
public class ShoudaopingjiaFragment_ViewBinding implements Unbinder {
  private ShoudaopingjiaFragment target;

  public ShoudaopingjiaFragment_ViewBinding(ShoudaopingjiaFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoudaopingjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
