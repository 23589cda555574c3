/*
 * Bottom-anchored payment chooser with three mutually exclusive options, each selectable by its
 * checkbox or by tapping its whole row, plus a submit button that passes the chosen option code to
 * a listener. The code lives in payStatus, which every click handler updates together with the
 * three checkboxes, so at most one box is checked and payStatus matches it. Wiring happens in
 * onCreate: set content, bind the annotated fields and row/submit clicks, then attach the checkbox
 * listeners. Unlike the other popups in this package, its own code never calls show.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanritor.huoyunsiji.R;

    public class DialogShowPay extends Dialog {
    @BindView(R.id.checkbox_zhifubao)
    CheckBox checkboxZhifubao;
    @BindView(R.id.layout_zhifubao)
    RelativeLayout layoutZhifubao;
    @BindView(R.id.checkbox_weixin)
    CheckBox checkboxWeixin;
    @BindView(R.id.layout_weixin)
    RelativeLayout layoutWeixin;
    @BindView(R.id.text_tijiao)
    TextView textTijiao;
    @BindView(R.id.checkbox_yue)
    CheckBox checkboxYue;
    @BindView(R.id.layout_yue)
    RelativeLayout layoutYue;
    private PayStatusListener payStatusListener;

    // 0 = none selected, 1 = Alipay, 2 = WeChat, 3 = balance
    private int payStatus = 0;
    private Context context;

    /**
     * themeResId goes straight to Dialog; context is kept for the toast shown from onViewClicked.
     */
    public DialogShowPay(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhifu);
        // Binding must follow setContentView, because it searches the window's views, which exist
        // only once the layout is set. A missing required id makes it throw.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Anchors the chooser to the bottom edge at full width.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        // Runs after bind because the checkbox fields are null until binding fills them.
        initListener();
    }

    private void initListener() {
        // When onClick runs, the CheckBox has already toggled, so isChecked reports the new state.
        // Checking sets code 1 and clears the other two boxes; unchecking leaves none checked and
        // resets to 0. Example: tapping this box twice moves payStatus from 0 to 1 to 0, so submit
        // then shows the toast. setChecked on the other boxes does not fire their click listeners,
        // so nothing cascades.
        checkboxZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxZhifubao.isChecked()){
                    payStatus = 1;
                    checkboxWeixin.setChecked(false);
                    checkboxYue.setChecked(false);
                }else
                    payStatus=0;
            }
        });

        // Same pattern as above with code 2, clearing the first and third boxes.
        checkboxWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxWeixin.isChecked()){
                    payStatus = 2;
                    checkboxZhifubao.setChecked(false);
                    checkboxYue.setChecked(false);
                }else
                    payStatus=0;
            }
        });

        // Same pattern with code 3, clearing the first two boxes.
        checkboxYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxYue.isChecked()){
                    payStatus = 3;
                    checkboxZhifubao.setChecked(false);
                    checkboxWeixin.setChecked(false);
                }else
                    payStatus=0;
            }
        });
    }

    /**
     * A row tap always selects its option, even when it is already selected, whereas a checkbox
     * tap toggles. Each case sets all three boxes explicitly so the single-selection rule holds
     * whatever the previous state was.
     */
    @OnClick({R.id.layout_zhifubao, R.id.layout_weixin, R.id.layout_yue ,R.id.text_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_zhifubao:
                payStatus = 1;
                checkboxZhifubao.setChecked(true);
                checkboxWeixin.setChecked(false);
                checkboxYue.setChecked(false);
                break;
            case R.id.layout_weixin:
                payStatus = 2;
                checkboxZhifubao.setChecked(false);
                checkboxWeixin.setChecked(true);
                checkboxYue.setChecked(false);
                break;
            case R.id.layout_yue:
                payStatus = 3;
                checkboxZhifubao.setChecked(false);
                checkboxWeixin.setChecked(false);
                checkboxYue.setChecked(true);
                break;
            // With payStatus 0, submit shows a toast asking for a payment method and skips the
            // listener. Otherwise the listener gets 1, 2 or 3, and this method leaves the dialog
            // open.
            case R.id.text_tijiao:
                if(payStatus==0){
                    Toast.makeText(context,"请选择支付方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                payStatusListener.payStatus(payStatus);
                break;
        }
    }

    /**
     * Must be set before submit is tapped with a selection, since onViewClicked calls it without a
     * check.
     */
    public void setPayStatusListener(PayStatusListener payStatusListener){
        this.payStatusListener = payStatusListener;
    }
    public interface PayStatusListener{
        void payStatus(int payStatus);
    }
}
