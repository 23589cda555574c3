/*
 * Shows each string of a fixed array as a RecyclerView row and reports the tapped row's index and
 * text to the registered listener. The array is given once at construction, and no row is ever
 * marked as selected.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;

/**
 * 左边列表adapter
 */
public class ChePaiShengAdapter extends RecyclerView.Adapter<ChePaiShengAdapter.leftViewHolder> {

    private Context context;
    private String[] list;
    private OnItemClickListener onShengItemClickListener;

    /**
     * The array is stored as given. A null array gives zero rows through getItemCount.
     */
    public ChePaiShengAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public leftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.left_layout_item, parent, false);
        return new leftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(leftViewHolder holder, final int position) {
        holder.tv_name.setText(list[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so it must be registered before the first tap. The
                // position is the one captured when this row was bound.
                onShengItemClickListener.onClick(position, list[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.length;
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
        void onClick(int position, String name);
    }
//endregion
}
