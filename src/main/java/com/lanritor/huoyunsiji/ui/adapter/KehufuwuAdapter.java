/*
 * Shows titles from KuhufuwuListBean.LawDatBean.LiebiaoBean entries in the
 * item_layout_kehufuwutitle row layout, all in one gray color. setList supplies the entries.
 * Tapping a title passes that entry's id, not its position, to the ItemOnclickListener set through
 * setItemOnclickListener.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.KuhufuwuListBean;

import java.util.ArrayList;
import java.util.List;

public class KehufuwuAdapter extends RecyclerView.Adapter<KehufuwuAdapter.MyVh> {

    private Context context;
    private List<KuhufuwuListBean.LawDatBean.LiebiaoBean> list;
    private ItemOnclickListener itemOnclickListener;//按钮触发器

    public KehufuwuAdapter(Context context) {
        this.context = context;
        // Empty until setList is called, so nothing shows before data arrives; a null list also
        // counts as zero rows.
        list=new ArrayList<>();
    }

    public void setList(List<KuhufuwuListBean.LawDatBean.LiebiaoBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVh(LayoutInflater.from(context).inflate(R.layout.item_layout_kehufuwutitle,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVh holder, int position) {
        holder.text.setText(list.get(position).getPost_title());//标题文本
        // Every row gets the same color. KehufuwuTitleAdapter uses the same row layout but colors
        // its rows by selection.
        holder.text.setTextColor(context.getResources().getColor(R.color.gray8e8e));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time, from the list at the row's bound position, and the
                // listener must already be set.
                itemOnclickListener.onItemClick(list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public class MyVh extends RecyclerView.ViewHolder {

        private final TextView text;

        public MyVh(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);//标题文本
        }
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener){
        this.itemOnclickListener=itemOnclickListener;
    }

    public interface ItemOnclickListener{
        void onItemClick(String id);
    }
}
