/*
 * Shows one row per FaBean in a RecyclerView. A row either shows an address with an edit control
 * or, when the entry's type is empty, only a choose control. Taps go to an OnClicklistenr with the
 * row position and the entry id: xiugai for the edit control, xuanze for the choose control. An
 * edit tap also flips that row's own views to the choose state at once, without changing the list
 * data.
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
 * 常用路线发货地址adapter
 */
public class ChangyongAdapter extends RecyclerView.Adapter<ChangyongAdapter.MyVh> {

    private Context context;
    private List<ChangyongluxianBean.CommonBean.FaBean> list;
    private OnClicklistenr onClicklistenr;

    public ChangyongAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the list by reference and notifies no one, so shown rows change only after the caller
     * refreshes the adapter.
     */
    public void setList(List<ChangyongluxianBean.CommonBean.FaBean> list) {
        this.list = list;
    }

    @Override
    public MyVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_layout_changyongzhaung, parent, false);
        return new MyVh(v);
    }

    @Override
    public void onBindViewHolder(MyVh myVh, final int position) {
        // A null type also takes this branch, since "".equals(null) is false. The address joins
        // the province, city and region names with no separator, so the parts "A", "B", "C" show
        // as "ABC". INVISIBLE hides the choose control but keeps its space in the layout.
        if (!"".equals(list.get(position).getType())) {
            myVh.text_address.setText(list.get(position).getHair_province_name() + list.get(position).getHair_city_name() + list.get(position).getHair_region_name());
            myVh.text_address.setVisibility(View.VISIBLE);
            myVh.text_xuanze.setVisibility(View.INVISIBLE);
            myVh.text_xiugai.setVisibility(View.VISIBLE);
        } else {
            // With an empty type only the choose control is shown. GONE takes the address and edit
            // views out of the layout entirely.
            myVh.text_xuanze.setVisibility(View.VISIBLE);
            myVh.text_address.setVisibility(View.GONE);
            myVh.text_xiugai.setVisibility(View.GONE);
        }

        // 点击事件
        myVh.text_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts this row into the choose state before calling the listener. The entry
                // itself is untouched, so if the row is rebound while its type is still non-empty,
                // the address and edit control come back.
                myVh.text_xiugai.setVisibility(View.GONE);
                myVh.text_address.setVisibility(View.GONE);
                myVh.text_xuanze.setVisibility(View.VISIBLE);
                onClicklistenr.xiugai(position, list.get(position).getId());
            }
        });

        myVh.text_xuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callbacks pass the position captured at bind time and the entry's id. The
                // listener must be set before any tap because it is called directly.
                onClicklistenr.xuanze(position, list.get(position).getId());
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
        void xiugai(int position, String item_id);
        void xuanze(int position, String item_id);
    }
//endregion
}
