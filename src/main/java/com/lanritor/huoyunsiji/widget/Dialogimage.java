/*
 * Displays a given Drawable in a centered, full-width, title-less popup as soon as the object is
 * constructed. The image goes into the ImageView with id title in dialog_layout_image. No buttons
 * or listeners are wired, so closing rests on the inner Dialog's default cancel behaviour.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanritor.huoyunsiji.R;

    public class Dialogimage extends Dialog {

    private Context context;
    private Drawable image;
    private Dialog mDialog;
    private ImageView imageView;

    public Dialogimage(Context context, Drawable image) {
        super(context);
        this.context = context;
        // image must be stored before initView runs, because initView hands it to the ImageView.
        this.image = image;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_image);
        Window dialogWindow = mDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        // The view with id title is used as an ImageView here; the lookup works only after
        // setContentView.
        imageView = mDialog.findViewById(R.id.title);
        imageView.setImageDrawable(image);

        mDialog.show();
    }

}
