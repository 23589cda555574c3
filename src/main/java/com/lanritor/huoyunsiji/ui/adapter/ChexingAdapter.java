/*
 * Turns a list of CarsetBean.DataBean into rows showing each car_name, with at most one row
 * highlighted by the index in thisPosition. A tap passes the row's position, id and car_name to
 * the listener. The caller decides whether to move the highlight, through setThisPosition and a
 * refresh.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CarsetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 左边列表adapter
 */
public class ChexingAdapter extends RecyclerView.Adapter<ChexingAdapter.leftViewHolder> {

    private Context context;
    private List<CarsetBean.DataBean> list;
    private OnItemClickListener oncheItemClickListener;
    /**
     * -1 highlights nothing, because row positions start at 0.
     */
    private int thisPosition = -1;

    public ChexingAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Takes the reference without copying it or notifying the adapter, so visible rows update only
     * after a refresh.
     */
    public void setList(List<CarsetBean.DataBean> list) {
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
        CarsetBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getCar_name());
        // Only the background marks the selection: green972 for the chosen row and white
        // otherwise. The else branch is needed because recycled views keep the last background
        // set. Text color is never changed here.
        if (position == getthisPosition()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.green972));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position with the entry's id and car_name. The listener
                // must be set before any tap because it is called directly.
                oncheItemClickListener.onClick(position, list.get(position).getId(), list.get(position).getCar_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //region 点击事件
    public void setOncheItemClickListener(OnItemClickListener oncheItemClickListener) {
        this.oncheItemClickListener = oncheItemClickListener;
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
