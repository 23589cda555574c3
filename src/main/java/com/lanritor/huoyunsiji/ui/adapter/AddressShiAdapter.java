/*
 * Renders a list of AddressBean.DataBean as name rows in a RecyclerView, with one row optionally
 * highlighted by index. setList provides the entries, setThisPosition picks the highlighted index,
 * and a tap reports the row's position, id and name to the listener set through
 * setOnShiItemClickListener. Binding is the only place the index is read, so the highlight moves
 * when rows are rebound.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 左边列表adapter
 */
public class AddressShiAdapter extends RecyclerView.Adapter<AddressShiAdapter.leftViewHolder> {

    private Context context;
    private List<AddressBean.DataBean> list;
    private AddressShiAdapter.OnItemClickListener onShiItemClickListener;
    /**
     * Starts at -1, below the first position 0, so no row is highlighted at first.
     */
    private int thisPosition = -1;

    public AddressShiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Replaces the list reference without copying it and without notifying the adapter. A refresh
     * by the caller is what redraws the rows.
     */
    public void setList(List<AddressBean.DataBean> list) {
        this.list = list;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public leftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.left_layout_item, parent, false);
        return new leftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(leftViewHolder holder, final int position) {
        AddressBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        // The matching row is painted blue226 with white text. All others are painted white with
        // black1a1a explicitly, since a recycled holder would keep the highlight colors from its
        // earlier row.
        if (position == getthisPosition()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.blue226));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black1a1a));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position recorded at bind time together with the entry's id and name.
                // Because the listener is called straight away, it must be registered before rows
                // are tapped.
                onShiItemClickListener.onClick(position, list.get(position).getId(), list.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //region 点击事件
    public void setOnShiItemClickListener(AddressShiAdapter.OnItemClickListener onShiItemClickListener) {
        this.onShiItemClickListener = onShiItemClickListener;
    }

    class leftViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public leftViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.name);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, String id, String name);
    }
//endregion
}
