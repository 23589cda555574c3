/*
 * Bottom sheet that reports one of two sort choices to a PaixuClickListener: the take button sends
 * code "1" with the label 正序 (ascending), and the pick button sends "2" with 倒序 (descending). It
 * is not shown on construction, so the caller must call show(), which displays the inner
 * mPickerDialog rather than this Dialog. Cancel dismisses with no callback.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanritor.huoyunsiji.R;

public class CustomOrderPicker extends Dialog implements View.OnClickListener {
    private Dialog mPickerDialog;
    private Context context;
    private PaixuClickListener paixuClickListener;

    public CustomOrderPicker(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Only builds and configures the inner dialog; nothing appears until show() is called.
     */
    private void initView() {
        //  dialog
        mPickerDialog = new Dialog(context, R.style.goods_info_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.layout_dialog_paixu);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        mPickerDialog.findViewById(R.id.takePhotoBtn).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.pickPhotoBtn).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.cancelBtn).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                // The first argument is the code and the second the display label; the listener
                // runs before the sheet is dismissed.
                paixuClickListener.onPaixuClick("1","正序");
                mPickerDialog.dismiss();
                break;
            case R.id.pickPhotoBtn:
                paixuClickListener.onPaixuClick("2","倒序");
                mPickerDialog.dismiss();
                break;

            case R.id.cancelBtn:
                mPickerDialog.dismiss();
                break;

        }
    }


    /**
     * Set this before show() so that a tap on either sort button has a listener to call.
     */
    public void setPaixuClickListener(PaixuClickListener paixuClickListener) {
        this.paixuClickListener = paixuClickListener;
    }


    public interface PaixuClickListener {

        void onPaixuClick(String text,String name);
    }

    @Override
    public void show() {
        mPickerDialog.show();
    }
}
