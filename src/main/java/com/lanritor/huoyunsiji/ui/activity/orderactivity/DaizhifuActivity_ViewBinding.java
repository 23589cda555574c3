/*
 * Wires the views of DaizhifuActivity's layout into its fields, routes clicks on six of them to
 * its onViewClicked(View), and undoes all of that on unbind. The two-argument constructor looks up
 * each id under the given root view and assigns the result to the activity's field. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind clears the activity's fields and detaches and drops those six listeners, so it must
 * follow construction and may run only once.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

/**
 * Holds the bound activity until unbind; a null target means the bindings have already been
 * cleared.
 */
public class DaizhifuActivity_ViewBinding implements Unbinder {
    private DaizhifuActivity target;

    /**
     * Each view field below keeps one clickable view (back, right text, the two navigation images,
     * the contact layout and queren, in that order) so unbind can remove its listener without
     * looking the view up again.
     */
    private View view7f080055;

    private View view7f080208;

    private View view7f080100;

    private View view7f0800fd;

    private View view7f080124;

    private View view7f0801f6;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set before this runs, or the required lookups throw.
     */
    public DaizhifuActivity_ViewBinding(DaizhifuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are looked up under source. Each required lookup throws IllegalStateException naming
     * the field when the id is missing, and castView or findRequiredViewAsType throws when the
     * view has a different type.
     */
    public DaizhifuActivity_ViewBinding(final DaizhifuActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f080055 = view;
        // All six click listeners pass the clicked view to the same onViewClicked, which must tell
        // them apart by the view's id. The debouncing base class ignores repeat clicks that arrive
        // before the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // title has no listener, so only the field is set.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        view7f080208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textDizhi = Utils.findRequiredViewAsType(source, R.id.text_dizhi, "field 'textDizhi'", TextView.class);
        target.textJuli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'textJuli'", TextView.class);
        target.textFahuoName = Utils.findRequiredViewAsType(source, R.id.text_fahuo_name, "field 'textFahuoName'", TextView.class);
        target.textFahuoPhone = Utils.findRequiredViewAsType(source, R.id.text_fahuo_phone, "field 'textFahuoPhone'", TextView.class);
        target.textShouhuoName = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_name, "field 'textShouhuoName'", TextView.class);
        target.textShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_phone, "field 'textShouhuoPhone'", TextView.class);
        target.textCarName = Utils.findRequiredViewAsType(source, R.id.text_car_name, "field 'textCarName'", TextView.class);
        target.textHuowu = Utils.findRequiredViewAsType(source, R.id.text_huowu, "field 'textHuowu'", TextView.class);
        target.textYaoqiu = Utils.findRequiredViewAsType(source, R.id.text_yaoqiu, "field 'textYaoqiu'", TextView.class);
        target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang' and method 'onViewClicked'");
        target.imageZhuangdaohang = Utils.castView(view, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang'", ImageView.class);
        view7f080100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_xiedaohang, "field 'imageXiedaohang' and method 'onViewClicked'");
        target.imageXiedaohang = Utils.castView(view, R.id.image_xiedaohang, "field 'imageXiedaohang'", ImageView.class);
        view7f0800fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three image and layout pairs are bound for display only; none of them gets a
        // listener here.
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.imageLayout1 = Utils.findRequiredViewAsType(source, R.id.image_layout1, "field 'imageLayout1'", LinearLayout.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.imageLayout2 = Utils.findRequiredViewAsType(source, R.id.image_layout2, "field 'imageLayout2'", LinearLayout.class);
        target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
        target.imageLayout3 = Utils.findRequiredViewAsType(source, R.id.image_layout3, "field 'imageLayout3'", LinearLayout.class);
        target.textYunfei = Utils.findRequiredViewAsType(source, R.id.text_yunfei, "field 'textYunfei'", TextView.class);
        target.textFujia = Utils.findRequiredViewAsType(source, R.id.text_fujia, "field 'textFujia'", TextView.class);
        target.textDingjin = Utils.findRequiredViewAsType(source, R.id.text_dingjin, "field 'textDingjin'", TextView.class);
        target.textPaystatus = Utils.findRequiredViewAsType(source, R.id.text_paystatus, "field 'textPaystatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_lianxisiji, "field 'layoutLianxisiji' and method 'onViewClicked'");
        target.layoutLianxisiji = Utils.castView(view, R.id.layout_lianxisiji, "field 'layoutLianxisiji'", LinearLayout.class);
        view7f080124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // queren is bound last. If any earlier lookup throws, no later field or listener is set
        // and the activity is left partly bound.
        view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
        target.queren = Utils.castView(view, R.id.queren, "field 'queren'", TextView.class);
        view7f0801f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing everything twice.
        DaizhifuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rightText = null;
        target.textDizhi = null;
        target.textJuli = null;
        target.textFahuoName = null;
        target.textFahuoPhone = null;
        target.textShouhuoName = null;
        target.textShouhuoPhone = null;
        target.textCarName = null;
        target.textHuowu = null;
        target.textYaoqiu = null;
        target.textZhuanghuoDizhi = null;
        target.imageZhuangdaohang = null;
        target.textXiehuoDizhi = null;
        target.imageXiedaohang = null;
        target.image1 = null;
        target.imageLayout1 = null;
        target.image2 = null;
        target.imageLayout2 = null;
        target.image3 = null;
        target.imageLayout3 = null;
        target.textYunfei = null;
        target.textFujia = null;
        target.textDingjin = null;
        target.textPaystatus = null;
        target.layoutLianxisiji = null;
        target.queren = null;

        // Listeners are removed from the kept views so those views stop referencing anonymous
        // listeners that hold the activity.
        view7f080055.setOnClickListener(null);
        view7f080055 = null;
        view7f080208.setOnClickListener(null);
        view7f080208 = null;
        view7f080100.setOnClickListener(null);
        view7f080100 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
        view7f080124.setOnClickListener(null);
        view7f080124 = null;
        view7f0801f6.setOnClickListener(null);
        view7f0801f6 = null;
    }
}
