/*
 * Shows a prompt picked by the code passed in and, on confirm, opens the screen that belongs to
 * that code. Code 202 picks one message and CheliangxinxiActivity. Every other code, not just 204,
 * picks the other message and InsertCarActivity.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.activity.CheliangxinxiActivity;
import com.lanritor.huoyunsiji.ui.activity.InsertCarActivity;

/**
 * 资料未完善提示：202 未上传行驶证 -> 车主认证；204 未填车辆 -> 完善信息
 */
public class DialogWanshanziliao extends Dialog implements View.OnClickListener {

    private int code;

    public DialogWanshanziliao(Context context, int code) {
        super(context);
        this.code = code;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_wanshanziliao);
        ((TextView) findViewById(R.id.text_content)).setText(code == 202
                ? "您还未完成车主认证，请先上传行驶证" : "您还未完善车辆信息，请先完善信息");
        // Both buttons share onClick, and either one dismisses the dialog.
        findViewById(R.id.no).setOnClickListener(this);
        findViewById(R.id.yes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            // Started from the dialog's context. It uses the code given to the constructor to
            // choose the same branch as the message did.
            getContext().startActivity(new Intent(getContext(),
                    code == 202 ? CheliangxinxiActivity.class : InsertCarActivity.class));
        }
        dismiss();
    }
}
