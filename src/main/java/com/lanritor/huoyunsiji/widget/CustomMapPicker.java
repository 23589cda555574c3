/*
 * Shows a bottom sheet with take, pick and cancel buttons as soon as it is constructed, and
 * reports the chosen button to a PhotoClickListener as "take" or "pick". The visible window is the
 * inner mPickerDialog, not this Dialog itself, so show() and every dismiss go through that inner
 * instance. Cancel closes the sheet without any callback.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanritor.huoyunsiji.R;

public class CustomMapPicker extends Dialog implements View.OnClickListener {
    private Dialog mPickerDialog;
    private Context context;
    private PhotoClickListener photoClickListener;

    public CustomMapPicker(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Builds the inner dialog and shows it at once, so the sheet is on screen before the caller
     * can set a listener.
     */
    private void initView() {
        //  dialog
        mPickerDialog = new Dialog(context, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.layout_dialog_map);
        // getWindow may return null; then the sheet keeps the style's default placement and size.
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
        mPickerDialog.show();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                // The listener runs before dismiss, so it is called while the sheet is still
                // showing.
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
     * Must be set before the user taps take or pick, since onClick calls the listener directly.
     */
    public void setMapClickListener(PhotoClickListener photoListene) {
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
