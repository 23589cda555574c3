/*
 * Wires InsertCarActivity's layout to its fields and its click handler. The constructor looks up
 * each required view in the source hierarchy and stores it on the activity. For eight of those
 * views it also installs a listener that forwards to the activity's single onViewClicked(View).
 * Each clickable view is kept in a private field so unbind can later detach its listener. An
 * instance must be created after the layout is set, and unbind may run only once; afterwards both
 * the activity's view fields and this object's references are null.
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

public class InsertCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private InsertCarActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other ...ClickView
   * fields play the same role for their views.
   */
  private View backClickView;

  private View textCarwordClickView;

  private View textCartypeClickView;

  private View textCaraxisnumberClickView;

  private View btnTijiaoClickView;

  private View layoutCariskgClickView;

  private View layoutCartkgClickView;

  private View layoutCartypeClickView;

  public InsertCarActivity_ViewBinding(InsertCarActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found. The layout must already be inflated, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InsertCarActivity_ViewBinding(final InsertCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent. A layout without the back view therefore fails here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description
    // otherwise.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that follow right after another one, so a quick
    // double tap calls onViewClicked once. All eight listeners behave this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked must tell the eight sources apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no stored reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editCarnumber = Utils.findRequiredViewAsType(source, R.id.edit_carnumber, "field 'editCarnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_carword, "field 'textCarword' and method 'onViewClicked'");
    target.textCarword = Utils.castView(view, R.id.text_carword, "field 'textCarword'", TextView.class);
    textCarwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cartype, "field 'textCartype' and method 'onViewClicked'");
    target.textCartype = Utils.castView(view, R.id.text_cartype, "field 'textCartype'", TextView.class);
    textCartypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCarkg = Utils.findRequiredViewAsType(source, R.id.edit_carkg, "field 'editCarkg'", EditText.class);
    target.editCariskg = Utils.findRequiredViewAsType(source, R.id.edit_cariskg, "field 'editCariskg'", EditText.class);
    target.editCarlong = Utils.findRequiredViewAsType(source, R.id.edit_carlong, "field 'editCarlong'", EditText.class);
    target.editCarwide = Utils.findRequiredViewAsType(source, R.id.edit_carwide, "field 'editCarwide'", EditText.class);
    target.editCarhigh = Utils.findRequiredViewAsType(source, R.id.edit_carhigh, "field 'editCarhigh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_caraxisnumber, "field 'textCaraxisnumber' and method 'onViewClicked'");
    target.textCaraxisnumber = Utils.castView(view, R.id.text_caraxisnumber, "field 'textCaraxisnumber'", TextView.class);
    textCaraxisnumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    btnTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cariskg, "field 'layoutCariskg' and method 'onViewClicked'");
    // layout_cariskg, layout_cartkg and layout_cartype are all cast to TextView. The layout must
    // declare them as TextView or a subclass, or binding throws.
    target.layoutCariskg = Utils.castView(view, R.id.layout_cariskg, "field 'layoutCariskg'", TextView.class);
    layoutCariskgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cartkg, "field 'layoutCartkg' and method 'onViewClicked'");
    target.layoutCartkg = Utils.castView(view, R.id.layout_cartkg, "field 'layoutCartkg'", TextView.class);
    layoutCartkgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cartype, "field 'layoutCartype' and method 'onViewClicked'");
    target.layoutCartype = Utils.castView(view, R.id.layout_cartype, "field 'layoutCartype'", TextView.class);
    layoutCartypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsertCarActivity target = this.target;
    // Guard against a second unbind. The first call nulls target, so a repeat call throws here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call reaches the guard above and throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on. Code that reads these fields after unbind sees null.
    target.back = null;
    target.title = null;
    target.editCarnumber = null;
    target.textCarword = null;
    target.textCartype = null;
    target.editCarkg = null;
    target.editCariskg = null;
    target.editCarlong = null;
    target.editCarwide = null;
    target.editCarhigh = null;
    target.textCaraxisnumber = null;
    target.btnTijiao = null;
    target.layoutCariskg = null;
    target.layoutCartkg = null;
    target.layoutCartype = null;

    // Each anonymous listener captures target, so removing it cuts the path from the view back to
    // the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    textCarwordClickView.setOnClickListener(null);
    textCarwordClickView = null;
    textCartypeClickView.setOnClickListener(null);
    textCartypeClickView = null;
    textCaraxisnumberClickView.setOnClickListener(null);
    textCaraxisnumberClickView = null;
    btnTijiaoClickView.setOnClickListener(null);
    btnTijiaoClickView = null;
    layoutCariskgClickView.setOnClickListener(null);
    layoutCariskgClickView = null;
    layoutCartkgClickView.setOnClickListener(null);
    layoutCartkgClickView = null;
    layoutCartypeClickView.setOnClickListener(null);
    layoutCartypeClickView = null;
  }
}
