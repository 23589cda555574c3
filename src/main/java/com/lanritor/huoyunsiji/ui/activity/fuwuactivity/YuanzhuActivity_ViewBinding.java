/*
 * Connects a YuanzhuActivity to its views. Each required view is looked up by id and stored in the
 * activity's fields. Clicks on back and the five image buttons all go to the activity's single
 * onViewClicked, which gets the clicked view and must tell them apart. Each clickable view is also
 * kept in a field here so that unbind can later remove its listener. The lookups throw unless the
 * content view with these ids already exists, and unbind works only once.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class YuanzhuActivity_ViewBinding implements Unbinder {
  private YuanzhuActivity target;

  private View view7f08019c;

  private View view7f080164;

  private View view7f080165;

  private View view7f080166;

  private View view7f080167;

  private View view7f080168;

  /**
   * Binds against the window's decor view, so any id in the activity's content view can be found.
   */
  public YuanzhuActivity_ViewBinding(YuanzhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is captured by every click listener, so clicks keep reaching this activity until unbind
   * removes the listeners.
   */
  public YuanzhuActivity_ViewBinding(final YuanzhuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws with a similar message if the view under R.id.back is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can remove this listener, because unbind nulls the activity's own field.
    view7f08019c = view;
    // Debounced: after a click, further clicks are ignored until the main thread posts back, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title gets no listener, so no view is saved for it here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Same steps as back: find, cast, save the view, then route its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.image_jiuyuanshigu, "field 'imageJiuyuanshigu' and method 'onViewClicked'");
    target.imageJiuyuanshigu = Utils.castView(view, R.id.image_jiuyuanshigu, "field 'imageJiuyuanshigu'", ImageView.class);
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_rengong, "field 'imageRengong' and method 'onViewClicked'");
    target.imageRengong = Utils.castView(view, R.id.image_rengong, "field 'imageRengong'", ImageView.class);
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_falvyuanzhu, "field 'imageFalvyuanzhu' and method 'onViewClicked'");
    target.imageFalvyuanzhu = Utils.castView(view, R.id.image_falvyuanzhu, "field 'imageFalvyuanzhu'", ImageView.class);
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_diaodu, "field 'imageDiaodu' and method 'onViewClicked'");
    target.imageDiaodu = Utils.castView(view, R.id.image_diaodu, "field 'imageDiaodu'", ImageView.class);
    view7f080167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_luxiantuisong, "field 'imageLuxiantuisong' and method 'onViewClicked'");
    target.imageLuxiantuisong = Utils.castView(view, R.id.image_luxiantuisong, "field 'imageLuxiantuisong'", ImageView.class);
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second unbind throws
    // instead of touching the views again.
    YuanzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageJiuyuanshigu = null;
    target.imageRengong = null;
    target.imageFalvyuanzhu = null;
    target.imageDiaodu = null;
    target.imageLuxiantuisong = null;

    // Each listener is removed before its saved view is dropped, so none of these views keeps a
    // listener that still points at the activity.
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}
