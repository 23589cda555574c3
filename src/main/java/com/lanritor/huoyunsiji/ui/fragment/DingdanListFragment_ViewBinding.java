/*
 * Assigns the fragment's pull-to-refresh list from the given source view to listview, and unbind
 * clears it again; a second unbind throws.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;

public class DingdanListFragment_ViewBinding implements Unbinder {
  private DingdanListFragment target;

  public DingdanListFragment_ViewBinding(DingdanListFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if that view is not a PullToRefreshListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    DingdanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
