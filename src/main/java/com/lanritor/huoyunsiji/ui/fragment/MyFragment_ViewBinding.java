/*
 * Connects a MyFragment to its inflated view tree. Eleven views are looked up by id and stored in
 * the fragment's fields. Thirteen views get click listeners that all call the fragment's single
 * onViewClicked. Six of the clickable views are also fragment fields, and the last seven are wired
 * for clicks only and never handed to the fragment. Every clickable view is saved in this binding
 * so that unbind can remove its listener. Unbind clears fields and listeners together and works
 * only once.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * One saved view per click target. These fields are held only so that unbind can remove the
   * listeners, and they are never read elsewhere.
   */
  private View imageLiebiaoClickView;

  private View pingjiaLayoutClickView;

  private View kehuLayoutClickView;

  private View tongjiLayoutClickView;

  private View yijianLayoutClickView;

  private View layout1ClickView;

  private View huochedaohangLayoutClickView;

  private View layoutQianbaoClickView;

  private View layoutBianjiClickView;

  private View fuwuLayoutClickView;

  private View weizhangLayoutClickView;

  private View huodongLayoutClickView;

  private View yuanzhuLayoutClickView;

  /**
   * Every lookup is required, so a source lacking any of these ids throws at that point, and the
   * views after it are not bound.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // If image_liebiao is missing, the exception text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.image_liebiao, "field 'imageLiebiao' and method 'onViewClicked'");
    target.imageLiebiao = Utils.castView(view, R.id.image_liebiao, "field 'imageLiebiao'", ImageView.class);
    imageLiebiaoClickView = view;
    // Debounced: further clicks are ignored until the main thread posts back, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell apart the thirteen
        // views that share it.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound as fields without a listener, so unbind has only the field to
    // clear.
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textJiaoyi = Utils.findRequiredViewAsType(source, R.id.text_jiaoyi, "field 'textJiaoyi'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingjia_layout, "field 'pingjiaLayout' and method 'onViewClicked'");
    target.pingjiaLayout = Utils.castView(view, R.id.pingjia_layout, "field 'pingjiaLayout'", LinearLayout.class);
    pingjiaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kehu_layout, "field 'kehuLayout' and method 'onViewClicked'");
    target.kehuLayout = Utils.castView(view, R.id.kehu_layout, "field 'kehuLayout'", LinearLayout.class);
    kehuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji_layout, "field 'tongjiLayout' and method 'onViewClicked'");
    target.tongjiLayout = Utils.castView(view, R.id.tongji_layout, "field 'tongjiLayout'", LinearLayout.class);
    tongjiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian_layout, "field 'yijianLayout' and method 'onViewClicked'");
    target.yijianLayout = Utils.castView(view, R.id.yijian_layout, "field 'yijianLayout'", LinearLayout.class);
    yijianLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is looked up under R.id.mine_smart_refresh_layout but stored as
    // mSmartRefreshLayout, and the lookup throws unless that view is a SmartRefreshLayout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    layout1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: the description names just the method, and
    // the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.huochedaohang_layout, "method 'onViewClicked'");
    // This saved view is the only reference kept to it, and unbind needs it to remove the
    // listener.
    huochedaohangLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qianbao, "method 'onViewClicked'");
    layoutQianbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bianji, "method 'onViewClicked'");
    layoutBianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_layout, "method 'onViewClicked'");
    fuwuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhang_layout, "method 'onViewClicked'");
    weizhangLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong_layout, "method 'onViewClicked'");
    huodongLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuanzhu_layout, "method 'onViewClicked'");
    yuanzhuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before any clearing makes a second unbind throw IllegalStateException
    // rather than repeat the work on cleared fields.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fragment fields; the seven click-only views have no fragment field to
    // clear.
    target.imageLiebiao = null;
    target.imageTouxiang = null;
    target.textName = null;
    target.textJiaoyi = null;
    target.textMoney = null;
    target.pingjiaLayout = null;
    target.kehuLayout = null;
    target.tongjiLayout = null;
    target.yijianLayout = null;
    target.mSmartRefreshLayout = null;
    target.layout1 = null;

    // All thirteen listeners are removed here, including those of the click-only views, so none of
    // the views still reaches the fragment through a listener.
    imageLiebiaoClickView.setOnClickListener(null);
    imageLiebiaoClickView = null;
    pingjiaLayoutClickView.setOnClickListener(null);
    pingjiaLayoutClickView = null;
    kehuLayoutClickView.setOnClickListener(null);
    kehuLayoutClickView = null;
    tongjiLayoutClickView.setOnClickListener(null);
    tongjiLayoutClickView = null;
    yijianLayoutClickView.setOnClickListener(null);
    yijianLayoutClickView = null;
    layout1ClickView.setOnClickListener(null);
    layout1ClickView = null;
    huochedaohangLayoutClickView.setOnClickListener(null);
    huochedaohangLayoutClickView = null;
    layoutQianbaoClickView.setOnClickListener(null);
    layoutQianbaoClickView = null;
    layoutBianjiClickView.setOnClickListener(null);
    layoutBianjiClickView = null;
    fuwuLayoutClickView.setOnClickListener(null);
    fuwuLayoutClickView = null;
    weizhangLayoutClickView.setOnClickListener(null);
    weizhangLayoutClickView = null;
    huodongLayoutClickView.setOnClickListener(null);
    huodongLayoutClickView = null;
    yuanzhuLayoutClickView.setOnClickListener(null);
    yuanzhuLayoutClickView = null;
  }
}
