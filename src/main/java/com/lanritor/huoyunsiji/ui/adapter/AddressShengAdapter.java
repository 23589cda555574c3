/*
 * Shows each AddressBean.DataBean in a RecyclerView as a single name row and highlights the row
 * whose index is stored in thisPosition. Callers supply data with setList, move the highlight with
 * setThisPosition, and receive taps through setOnShengItemClickListener as a position, an id and a
 * name. The highlight is read only during binding, so a change appears after the rows involved are
 * bound again.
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
public class AddressShengAdapter extends RecyclerView.Adapter<AddressShengAdapter.leftViewHolder> {

    private Context context;
    private List<AddressBean.DataBean> list;
    private OnItemClickListener onShengItemClickListener;
    /**
     * Holds -1 by default, which equals no row index, so no row starts highlighted.
     */
    private int thisPosition = -1;

    public AddressShengAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the reference as given and triggers no redraw. Visible rows update only after the
     * caller notifies the adapter of the change.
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
        // Highlighted rows use blue226 with white text. The else branch restores white and
        // black1a1a because views are reused and would otherwise keep a previous row's highlight.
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
                // Forwards the index fixed at bind time plus the entry's id and name. The listener
                // has to be set before the first tap because it is invoked without a check.
                onShengItemClickListener.onClick(position, list.get(position).getId(), list.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //region 点击事件
    public void setOnShengItemClickListener(OnItemClickListener onShengItemClickListener) {
        this.onShengItemClickListener = onShengItemClickListener;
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
