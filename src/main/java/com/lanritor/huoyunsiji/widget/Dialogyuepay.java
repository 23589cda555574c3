/*
 * Shows a centered popup with a caller-provided message and two buttons. No closes it; yes
 * notifies a listener and then closes it. Construction builds and shows the inner mDialog.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;

    public class Dialogyuepay extends Dialog implements View.OnClickListener {

    private Context context;
    private String msg;
    private Dialog mDialog;

    public Dialogyuepay(Context context, String msg) {
        super(context);
        this.context = context;
        // msg must be set before initView, which writes it into the title view.
        this.msg = msg;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_yuepay);
        Window dialogWindow = mDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        ((TextView)mDialog.findViewById(R.id.title)).setText(msg);
        // Both buttons share this class's onClick, which tells them apart by view id.
        mDialog.findViewById(R.id.no).setOnClickListener(this);
        mDialog.findViewById(R.id.yes).setOnClickListener(this);

        mDialog.show();
    }

    // The inner dialog is already shown in initView(), so this one stays hidden.
    @Override
    public void show() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Closes without any callback, so this path works even if no listener was set.
            case R.id.no:
                mDialog.dismiss();
                break;
            case R.id.yes:
                // The listener must be set before yes is tapped; the popup closes after onYuePay
                // returns.
                yuePayDingdanListener.onYuePay();
                mDialog.dismiss();
                break;
        }
    }

    private YuePayDingdanListener yuePayDingdanListener;

    public void setYuePayDingdanListener(YuePayDingdanListener yuePayDingdanListener) {
        this.yuePayDingdanListener = yuePayDingdanListener;
    }

    public interface  YuePayDingdanListener{
        void onYuePay();
    }

}
