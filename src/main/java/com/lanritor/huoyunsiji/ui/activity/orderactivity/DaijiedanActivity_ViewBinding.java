/*
 * Connects an activity's view fields and click handling to the views in a layout tree, and later
 * disconnects them. A constructor looks up each id in the given root view, stores the result in
 * the matching field of the activity, and, for six of the views, installs a listener that forwards
 * clicks to the activity's single onViewClicked method. The binding keeps the activity and those
 * six clickable views until unbind, which clears every field, removes the listeners and may run
 * only once per instance.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanritor.huoyunsiji.R;

/**
 * Holds what unbind needs to undo: the bound activity and each view that received a click
 * listener.
 */
public class DaijiedanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private DaijiedanActivity target;

    /**
     * These six clickable views are kept here so unbind can detach their listeners without
     * searching the layout again.
     */
    private View backView;
    private View imageZhuangdaohangView;
    private View imageXiedaohangView;
    private View layoutLianxisijiView;
    private View querenView;
    private View rightTextView;

    /**
     * Searches the whole window decor view, so every required id must already be present there
     * (typically after the activity has set its content view), otherwise the first missing lookup
     * throws.
     */
    public DaijiedanActivity_ViewBinding(DaijiedanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and each is required: the first missing id or wrong view type
     * throws, leaving later fields unassigned.
     */
    public DaijiedanActivity_ViewBinding(final DaijiedanActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message if the id is absent.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener ignores a repeat click until its reset has been posted
        // back to the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, so the activity must tell the sources
                // apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws if the view
        // is not of the requested class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textDizhi = Utils.findRequiredViewAsType(source, R.id.text_dizhi, "field 'textDizhi'", TextView.class);
        target.textJuli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'textJuli'", TextView.class);
        target.textFahuoName = Utils.findRequiredViewAsType(source, R.id.text_fahuo_name, "field 'textFahuoName'", TextView.class);
        target.textFahuoPhone = Utils.findRequiredViewAsType(source, R.id.text_fahuo_phone, "field 'textFahuoPhone'", TextView.class);
        target.textShouhuoName = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_name, "field 'textShouhuoName'", TextView.class);
        target.textShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.text_shouhuo_phone, "field 'textShouhuoPhone'", TextView.class);
        target.textCarName = Utils.findRequiredViewAsType(source, R.id.text_car_name, "field 'textCarName'", TextView.class);
        target.textHuowu = Utils.findRequiredViewAsType(source, R.id.text_huowu, "field 'textHuowu'", TextView.class);
        target.textZhuangxie = Utils.findRequiredViewAsType(source, R.id.text_zhuangxie, "field 'textZhuangxie'", TextView.class);
        target.textBeizhu = Utils.findRequiredViewAsType(source, R.id.text_beizhu, "field 'textBeizhu'", TextView.class);
        target.textJulizhuanghuodi = Utils.findRequiredViewAsType(source, R.id.text_julizhuanghuodi, "field 'textJulizhuanghuodi'", TextView.class);
        target.textZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_zhuanghuo_dizhi, "field 'textZhuanghuoDizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang' and method 'onViewClicked'");
        target.imageZhuangdaohang = Utils.castView(view, R.id.image_zhuangdaohang, "field 'imageZhuangdaohang'", ImageView.class);
        imageZhuangdaohangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.text_xiehuo_dizhi, "field 'textXiehuoDizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_xiedaohang, "field 'imageXiedaohang' and method 'onViewClicked'");
        target.imageXiedaohang = Utils.castView(view, R.id.image_xiedaohang, "field 'imageXiedaohang'", ImageView.class);
        imageXiedaohangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textYunfei = Utils.findRequiredViewAsType(source, R.id.text_yunfei, "field 'textYunfei'", TextView.class);
        target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
        target.textCname = Utils.findRequiredViewAsType(source, R.id.text_cname, "field 'textCname'", TextView.class);
        // Bound as ImageView, so the layout view with this id must be an ImageView or a subclass.
        target.textHuiyuan = Utils.findRequiredViewAsType(source, R.id.text_huiyuan, "field 'textHuiyuan'", ImageView.class);
        target.textJiaoyi = Utils.findRequiredViewAsType(source, R.id.text_jiaoyi, "field 'textJiaoyi'", TextView.class);
        target.textChepaihao = Utils.findRequiredViewAsType(source, R.id.text_chepaihao, "field 'textChepaihao'", TextView.class);
        target.textHaoping = Utils.findRequiredViewAsType(source, R.id.text_haoping, "field 'textHaoping'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.layout_lianxisiji, "field 'layoutLianxisiji' and method 'onViewClicked'");
        target.layoutLianxisiji = Utils.castView(view, R.id.layout_lianxisiji, "field 'layoutLianxisiji'", LinearLayout.class);
        layoutLianxisijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
        target.queren = Utils.castView(view, R.id.queren, "field 'queren'", TextView.class);
        querenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Requested as TextView, so an EditText (a TextView subclass) with this id also binds
        // without error.
        target.editDingjin = Utils.findRequiredViewAsType(source, R.id.edit_dingjin, "field 'editDingjin'", TextView.class);
        // The layout id and the field name differ; renaming one does not change the other.
        target.mTvIsRefundable = Utils.findRequiredViewAsType(source, R.id.isRefundable, "field 'mTvIsRefundable'", TextView.class);
    }

    /**
     * Must be called at most once; afterwards the activity's bound fields are null and any use of
     * them throws NullPointerException.
     */
    @Override
    public void unbind() {
        // Copied into a local because the field is cleared on the next lines, before the
        // activity's view fields are reset.
        DaijiedanActivity target = this.target;
        // A second unbind on the same instance takes this branch, because the first call left
        // target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's references lets the views be released once the activity no
        // longer shows them, even if the activity object itself lives longer.
        target.back = null;
        target.title = null;
        target.textDizhi = null;
        target.textJuli = null;
        target.textFahuoName = null;
        target.textFahuoPhone = null;
        target.textShouhuoName = null;
        target.textShouhuoPhone = null;
        target.textCarName = null;
        target.textHuowu = null;
        target.textZhuangxie = null;
        target.textBeizhu = null;
        target.textJulizhuanghuodi = null;
        target.textZhuanghuoDizhi = null;
        target.imageZhuangdaohang = null;
        target.textXiehuoDizhi = null;
        target.imageXiedaohang = null;
        target.textYunfei = null;
        target.imageTouxiang = null;
        target.textCname = null;
        target.textHuiyuan = null;
        target.textJiaoyi = null;
        target.textChepaihao = null;
        target.textHaoping = null;
        target.ratingbar = null;
        target.layoutLianxisiji = null;
        target.queren = null;
        target.rightText = null;
        target.editDingjin = null;
        target.mTvIsRefundable = null;

        // Each anonymous listener captures the activity, so removing them breaks the link from the
        // views back to the activity; nulling the stored views then drops this binding's own
        // references.
        backView.setOnClickListener(null);
        backView = null;
        imageZhuangdaohangView.setOnClickListener(null);
        imageZhuangdaohangView = null;
        imageXiedaohangView.setOnClickListener(null);
        imageXiedaohangView = null;
        layoutLianxisijiView.setOnClickListener(null);
        layoutLianxisijiView = null;
        querenView.setOnClickListener(null);
        querenView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
