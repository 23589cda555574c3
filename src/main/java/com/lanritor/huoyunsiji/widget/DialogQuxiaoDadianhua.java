/*
 * Builds and immediately shows a centered, full-width, title-less popup from the
 * dialog_layout_quxiaodingdan_lianxisiji layout when constructed, and reports a tap on its yes
 * button to one registered listener. The visible popup is a separate inner Dialog held in mDialog.
 * The outer Dialog this class extends gets no content from this code.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanritor.huoyunsiji.R;

    public class DialogQuxiaoDadianhua extends Dialog implements View.OnClickListener {

    private Context context;
    private Dialog mDialog;

    public DialogQuxiaoDadianhua(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        // Android throws if a window feature is requested after content is added, so this call has
        // to come before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_quxiaodingdan_lianxisiji);
        Window dialogWindow = mDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Full screen width with height following the layout, so the popup spans edge to edge
            // and sits vertically centered.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        mDialog.findViewById(R.id.yes).setOnClickListener(this);

        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The listener is invoked directly, so setQuxiaoDadianhuaListener needs to have run
            // before the user can tap yes. The popup is dismissed only after the callback returns.
            case R.id.yes:
                quxiaoDadianhuaListener.quxiaodadianhuaUpdateorder();
                mDialog.dismiss();
                break;
        }
    }

    private QuxiaoDadianhuaListener quxiaoDadianhuaListener;
    public void setQuxiaoDadianhuaListener(QuxiaoDadianhuaListener quxiaoDadianhuaListener){
        this.quxiaoDadianhuaListener = quxiaoDadianhuaListener;
    }
    public interface  QuxiaoDadianhuaListener{
        void quxiaodadianhuaUpdateorder();
    }

}
