/*
 * Centered yes/no confirmation dialog that appears during construction: yes calls
 * QuxiaoDingdanListener.onQuxiao and then closes, while no only closes.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanritor.huoyunsiji.R;

public class DialogQuxiao extends Dialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context context;
    private QuxiaoDingdanListener quxiaoDingdanListener;

    public DialogQuxiao(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * The inner mDialog is shown here, so it is visible before setQuxiaoDingdanListener can be
     * called.
     */
    private void initView() {
        //  dialog
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_quxiaodingdan);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        mDialog.findViewById(R.id.no).setOnClickListener(this);
        mDialog.findViewById(R.id.yes).setOnClickListener(this);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no:
                mDialog.dismiss();
                break;
            case R.id.yes:
                // The listener runs before dismiss, so it must be set before the user can tap yes.
                quxiaoDingdanListener.onQuxiao();
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Does nothing: the dialog is displayed only once, in initView, so calling show() after a
     * dismiss does not bring it back.
     */
    @Override
    public void show() {

    }

    /**
     * Call this right after construction, as the dialog is already visible.
     */
    public void setQuxiaoDingdanListener(QuxiaoDingdanListener quxiaoDingdanListener) {
        this.quxiaoDingdanListener = quxiaoDingdanListener;
    }

    public interface QuxiaoDingdanListener {
        void onQuxiao();
    }
}
