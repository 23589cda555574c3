/*
 * Shows a RecyclerView row for each ShouBean. A row with a type shows the collect province, city
 * and region names with an edit control; a row with an empty type shows only a choose control.
 * Edit taps call Xiexiugai and choose taps call Xiexuanze on the registered OnClicklistenr, each
 * with the row position and the entry id. An edit tap also switches the row's views to the choose
 * state on the spot, leaving the list data as it was.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.ChangyongluxianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用路线收货地址adapter
 */
public class ChangyongXieAdapter extends RecyclerView.Adapter<ChangyongXieAdapter.MyVh> {

    private Context context;
    private List<ChangyongluxianBean.CommonBean.ShouBean> list;
    private OnClicklistenr onClicklistenr;

    public ChangyongXieAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference and sends no change notice, so the caller must refresh the
     * adapter for rows to show new data.
     */
    public void setList(List<ChangyongluxianBean.CommonBean.ShouBean> list) {
        this.list = list;
    }

    @Override
    public MyVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_layout_changyongzhaung, parent, false);
        return new MyVh(v);
    }

    @Override
    public void onBindViewHolder(MyVh myVh, final int position) {
        // Null passes this test too, because "".equals(null) is false. The three names are joined
        // without separators, so "A", "B" and "C" display as "ABC". INVISIBLE hides the choose
        // control while leaving its space in the layout.
        if (!"".equals(list.get(position).getType())) {
            myVh.text_address.setText(list.get(position).getCollect_province_name() + list.get(position).getCollect_city_name() + list.get(position).getCollect_region_name());
            myVh.text_address.setVisibility(View.VISIBLE);
            myVh.text_xuanze.setVisibility(View.INVISIBLE);
            myVh.text_xiugai.setVisibility(View.VISIBLE);
        } else {
            // An empty type shows the choose control alone. GONE removes the address and edit
            // views from the layout.
            myVh.text_xuanze.setVisibility(View.VISIBLE);
            myVh.text_address.setVisibility(View.GONE);
            myVh.text_xiugai.setVisibility(View.GONE);
        }

        // 点击事件
        myVh.text_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only this row's views to the choose state before notifying the listener.
                // The entry keeps its type, so a later rebind of a non-empty type shows the
                // address and edit control again.
                myVh.text_xiugai.setVisibility(View.GONE);
                myVh.text_address.setVisibility(View.GONE);
                myVh.text_xuanze.setVisibility(View.VISIBLE);
                onClicklistenr.Xiexiugai(position, list.get(position).getId());
            }
        });

        myVh.text_xuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each callback gets the position fixed at bind time and the entry's id. The
                // listener is used directly, so it must be registered before the first tap.
                onClicklistenr.Xiexuanze(position, list.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //region 布局init初始化
    public class MyVh extends RecyclerView.ViewHolder {

        private final TextView text_xuanze;
        private final TextView text_address;
        private final TextView text_xiugai;

        public MyVh(View v) {
            super(v);
            text_xuanze = v.findViewById(R.id.text_zhuang_xuanze);
            text_address = v.findViewById(R.id.text_zhuang_address);
            text_xiugai = v.findViewById(R.id.text_zhuang_xiugai);
        }
    }
    //endregion

    //region 点击事件
    public void setOnClicklistenr (OnClicklistenr onClicklistenr){
        this.onClicklistenr = onClicklistenr;
    }
    public interface OnClicklistenr{
        void Xiexiugai(int position, String item_id);
        void Xiexuanze(int position, String item_id);
    }
//endregion
}
