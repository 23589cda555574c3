/*
 * Shows, on construction, a centered title-less popup holding an amount field and a yes button,
 * and hands the entered text to a registered listener. Tapping yes with an empty field shows a
 * short toast asking for the amount and keeps the popup open. Any non-empty text, such as "0" or
 * "abc", is passed on unchanged as a String, and the popup closes. The popup is the inner mDialog,
 * not the outer Dialog this class extends.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lanritor.huoyunsiji.R;

    public class DialogQuxiaoTianxie extends Dialog implements View.OnClickListener {

    private Context context;
    private Dialog mDialog;
    private EditText edit_jine;

    public DialogQuxiaoTianxie(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_quxiaodingdan_tianxie);
        Window dialogWindow = mDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        // Looked up after setContentView so the field exists in the inflated layout; onClick
        // rereads its text on every tap.
        edit_jine = mDialog.findViewById(R.id.edit_jine);
        mDialog.findViewById(R.id.yes).setOnClickListener(this);

        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yes:
                // Only the exact empty string is rejected: a lone space passes, because the text
                // is not trimmed before the check.
                if("".equals(edit_jine.getText().toString())){
                    Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener must already be set when yes is tapped, and it receives the same
                // untrimmed text that passed the check above.
                quxiaoTianxieListener.quxiaoTianxieUpdateorder(edit_jine.getText().toString());
                mDialog.dismiss();
                break;
        }
    }

    private QuxiaoTianxieListener quxiaoTianxieListener;
    public void setQuxiaoTianxieListener(QuxiaoTianxieListener quxiaoTianxieListener){
        this.quxiaoTianxieListener = quxiaoTianxieListener;
    }
    public interface  QuxiaoTianxieListener{
        void quxiaoTianxieUpdateorder(String jine);
    }

}
