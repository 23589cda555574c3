/*
 * Feeds a RecyclerView one text row per AddressBean.DataBean, showing its name and marking at most
 * one row as selected. The caller fills the list with setList, chooses the marked row with
 * setThisPosition, and registers a listener that gets the tapped row's position, id and name. The
 * selection is only read while a row is bound, so a new value shows once the affected rows are
 * rebound.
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
public class AddressQuAdapter extends RecyclerView.Adapter<AddressQuAdapter.leftViewHolder> {

    private Context context;
    private List<AddressBean.DataBean> list;
    private AddressQuAdapter.OnItemClickListener onQuItemClickListener;
    /**
     * Index of the highlighted row. Positions start at 0, so -1 matches no row and nothing is
     * highlighted until a caller sets a position.
     */
    private int thisPosition = -1;

    public AddressQuAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, not a copy, and notifies no one, so rows already on screen keep
     * their old text until the caller refreshes the adapter.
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
        // The chosen row gets a blue226 background behind white text. Every other row is reset to
        // white and black1a1a, because a recycled view still carries the colors of the row it
        // showed before.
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
                // Passes the position captured when this row was bound, with that entry's id and
                // name. The listener is called directly, so it must be registered before any row
                // can be tapped.
                onQuItemClickListener.onClick(position, list.get(position).getId(), list.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //region 点击事件
    public void setOnQuItemClickListener(AddressQuAdapter.OnItemClickListener onQuItemClickListener) {
        this.onQuItemClickListener = onQuItemClickListener;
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
