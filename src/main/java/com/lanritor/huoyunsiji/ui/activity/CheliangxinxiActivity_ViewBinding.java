/*
 * Connects CheliangxinxiActivity's fields and click handler to its layout. back, image_zheng,
 * image_fan and tijiao are bound and forward clicks to onViewClicked, while title and right_text
 * are bound as plain fields with no listener. The click views are kept so unbind can remove their
 * listeners. These direct assignments need the activity's fields to be at least package-private.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

public class CheliangxinxiActivity_ViewBinding implements Unbinder {
  private CheliangxinxiActivity target;

  private View backClickView;

  private View imageZhengClickView;

  private View imageFanClickView;

  private View tijiaoClickView;

  public CheliangxinxiActivity_ViewBinding(CheliangxinxiActivity target) {
    // Looks up views in the decor view, so setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  public CheliangxinxiActivity_ViewBinding(final CheliangxinxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView and findRequiredViewAsType throw if the view has the wrong class, for example if
    // title were an ImageView in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_text gets no listener, so taps on it never reach onViewClicked.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    // Both picture views call the same onViewClicked, which receives the clicked view and so can
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.image_zheng, "field 'imageZheng' and method 'onViewClicked'");
    target.imageZheng = Utils.castView(view, R.id.image_zheng, "field 'imageZheng'", ImageView.class);
    imageZhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_fan, "field 'imageFan' and method 'onViewClicked'");
    target.imageFan = Utils.castView(view, R.id.image_fan, "field 'imageFan'", ImageView.class);
    imageFanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheliangxinxiActivity target = this.target;
    // Calling unbind twice throws, so keep one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.imageZheng = null;
    target.imageFan = null;
    target.tijiao = null;

    // Listeners are removed as well as fields, so clicks after unbind no longer call into the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    imageZhengClickView.setOnClickListener(null);
    imageZhengClickView = null;
    imageFanClickView.setOnClickListener(null);
    imageFanClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
  }
}
