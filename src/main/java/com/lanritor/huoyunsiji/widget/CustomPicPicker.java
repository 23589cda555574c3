/*
 * Photo-source bottom sheet: the take and pick buttons report "take" or "pick" to a
 * PhotoClickListener and close the sheet, while cancel closes it with no callback. Construction
 * only builds the inner mPickerDialog; the caller sets the listener and then calls show(), which
 * displays that inner dialog rather than this Dialog.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanritor.huoyunsiji.R;

public class CustomPicPicker extends Dialog implements View.OnClickListener {
    private Dialog mPickerDialog;
    private Context context;
    private PhotoClickListener photoClickListener;

    public CustomPicPicker(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Bottom gravity with full width and wrap-content height pins the sheet to the lower edge of
     * the screen across its whole width.
     */
    private void initView() {
        //  dialog
        mPickerDialog = new Dialog(context, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.layout_dialog_pic);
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
                // Reported before dismiss, so the listener can start its action while the sheet is
                // still showing.
                photoClickListener.onClick("take");
                mPickerDialog.dismiss();
                break;
            case R.id.pickPhotoBtn:
                photoClickListener.onClick("pick");
                mPickerDialog.dismiss();
                break;

            case R.id.cancelBtn:
                mPickerDialog.dismiss();
                break;

        }
    }


    /**
     * Required before either photo button is tapped, since onClick calls the listener directly.
     */
    public void setPhotoClickListener(PhotoClickListener photoListene) {
        this.photoClickListener = photoListene;
    }


    public interface PhotoClickListener {

        void onClick(String text);
    }

    @Override
    public void show() {
        mPickerDialog.show();
    }


}
