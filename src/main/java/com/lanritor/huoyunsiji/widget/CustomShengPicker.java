/*
 * Bottom-sheet list picker that shows a RecyclerView of the strings passed to the constructor and
 * hands the chosen one to a ShengListener. The sheet is shown during construction. Tapping an item
 * reports it and closes the sheet at once, while the confirm button reports the last selection
 * again or asks the user to choose when there is none. sheng_name carries that selection between
 * the adapter callback and confirm.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.adapter.ChePaiShengAdapter;

public class CustomShengPicker extends Dialog implements View.OnClickListener {
    private Dialog mPickerDialog;
    private Context context;
    private RecyclerView mDpvsheng;

    private ChePaiShengAdapter chePaiShengAdapter;

    private ShengListener shengListener;
    private String p_id = "1";
    private String sheng_name = "";
    private String[] list;

    public CustomShengPicker(Context context, String[] list) {
        super(context);
        this.context = context;
        this.list = list;
        // initView must run first, because initData registers on chePaiShengAdapter, which
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        chePaiShengAdapter.setOnShengItemClickListener(new ChePaiShengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String data) {
                // Item taps report straight away instead of waiting for confirm, so the listener
                // must already be set by the first tap.
                sheng_name = data;
                shengListener.sheng(sheng_name);
                mPickerDialog.dismiss();
            }
        });
    }


    private void initView() {
        //  dialog
        mPickerDialog = new Dialog(context, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_chexing_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        // The title row of the layout is hidden, while the cancel and confirm ids are still looked
        // up and wired, so they must exist in dialog_chexing_picker.
        LinearLayout layout_title = mPickerDialog.findViewById(R.id.layout_title);
        layout_title.setVisibility(View.GONE);
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mDpvsheng = mPickerDialog.findViewById(R.id.dpv_chexing);
        // A LinearLayoutManager with the default vertical orientation lays the rows out as a
        // single list.
        mDpvsheng.setLayoutManager(new LinearLayoutManager(context));
        chePaiShengAdapter = new ChePaiShengAdapter(context, list);
        mDpvsheng.setAdapter(chePaiShengAdapter);
        mPickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mPickerDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // sheng_name is "" until an item is tapped, so pressing confirm with no selection
                // shows a centered toast and returns, leaving the sheet open.
                if (sheng_name.equals("")) {
                    Toast toast = Toast.makeText(context, "请选择", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                Log.d("NoHttpSample", "***" + sheng_name);
                shengListener.sheng(sheng_name);
                mPickerDialog.dismiss();
                break;

        }
    }


    /**
     * Set this right after construction, because the sheet is already visible and item taps call
     * the listener directly.
     */
    public void setShengListener(ShengListener shengListener) {
        this.shengListener = shengListener;
    }

    public interface ShengListener {
        void sheng(String city);
    }


}
