/*
 * A bottom-sheet dialog listing vehicle types (che) from a list the caller supplies through
 * setList; it makes no network request of its own. Tapping a row records that row's id and name
 * and moves the highlight. Confirm keeps the dialog open until a row has been chosen, then passes
 * the id and name to the ChexingListener.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CarsetBean;
import com.lanritor.huoyunsiji.ui.adapter.ChexingAdapter;

import java.util.List;

public class CustomChexingPicker extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView mDpvChexing;
    private Dialog mPickerDialog;
    private ChexingAdapter chexingAdapter;
    private String p_id = "1";
    private ChexingListener chexingListener;
    /**
     * che_id and che_name start empty and are set only by a row tap.
     */
    private String che_id = "";
    private String che_name = "";
    private List<CarsetBean.DataBean> list;
    private TextView text;

    /**
     * list must not be null, because its size decides whether the RecyclerView or the placeholder
     * text is shown. This method does not reset che_id, so a choice made before a new list is
     * supplied remains the one confirm reports.
     */
    public void setList(List<CarsetBean.DataBean> list) {
        this.list = list;
        if (list.size() == 0) {
            mDpvChexing.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
            mDpvChexing.setVisibility(View.VISIBLE);
        }
        chexingAdapter.setList(list);
        chexingAdapter.notifyDataSetChanged();
    }

    public interface ChexingListener {
        void onChexing(String id, String name);
    }

    /**
     * initView must come first, since initData uses the adapter it creates.
     */
    public CustomChexingPicker(Context context) {
        super(context);
        this.context = context;
        initView();
        initData();
    }

    private void initData() {
        chexingAdapter.setOncheItemClickListener(new ChexingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String id, String name) {
                che_id = id;
                che_name = name;
                chexingAdapter.setThisPosition(position);
                chexingAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mPickerDialog = new Dialog(context,R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_chexing_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mDpvChexing = mPickerDialog.findViewById(R.id.dpv_chexing);
        text = mPickerDialog.findViewById(R.id.text);
        mDpvChexing.setLayoutManager(new LinearLayoutManager(context));
        chexingAdapter = new ChexingAdapter(context);
        // The adapter is attached now while still empty, so setList only has to swap in data and
        // notify.
        mDpvChexing.setAdapter(chexingAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mPickerDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // An empty che_id means no row has been tapped since construction; the centered
                // toast asks for a choice and the dialog stays open.
                if (che_id.equals("")) {
                    Toast toast = Toast.makeText(context, "请选择车型", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                Log.d("NoHttpSample", che_id + "***" + che_name);
                // chexingListener must already be set through setChexingListener; cancel never
                // calls it.
                chexingListener.onChexing(che_id, che_name);
                mPickerDialog.dismiss();
                break;
        }
    }

    public void setChexingListener(ChexingListener chexingListener) {
        this.chexingListener = chexingListener;
    }

    @Override
    public void show() {
        // Shows the inner dialog, not the Dialog this class extends.
        mPickerDialog.show();
    }


}
