/*
 * Presents a centered confirmation popup whose message embeds a caller-supplied amount, and
 * reports a yes tap to one listener before closing. Building the message depends on the stored
 * amount, which ties the constructor's assignments to the moment initView runs.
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

    /**
     * Confirms cancelling with a penalty, and construction shows the inner mDialog immediately.
     * damages is the amount text spliced into the message: "50" shows as "...您将支付50元违约金".
     */
    public class DialogQuxiaozhifu extends Dialog implements View.OnClickListener {

    private Context context;
    private String damages;
    private Dialog mDialog;

    public DialogQuxiaozhifu(Context context, String damages) {
        super(context);
        this.context = context;
        // damages must be stored before initView, which builds the message from it. Swapping these
        // lines would splice null into the text, giving "...您将支付null元违约金".
        this.damages = damages;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        // The feature request must precede setContentView or the platform throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_quxiaodingdan_yixieshang);
        Window dialogWindow = mDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        ((TextView)mDialog.findViewById(R.id.title)).setText("您取消订单已和商家协商，您将支付"+damages+"元违约金");
        mDialog.findViewById(R.id.yes).setOnClickListener(this);

        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yes:
                // Requires the listener to have been set before the tap; dismissal follows the
                // callback.
                quxiaoZhifuListener.quxiaozhifuUpdateorder();
                mDialog.dismiss();
                break;
        }
    }

    private QuxiaoZhifuListener quxiaoZhifuListener;
    public void setQuxiaoZhifuListener(QuxiaoZhifuListener quxiaoZhifuListener){
        this.quxiaoZhifuListener = quxiaoZhifuListener;
    }
    public interface  QuxiaoZhifuListener{
        void quxiaozhifuUpdateorder();
    }

}
