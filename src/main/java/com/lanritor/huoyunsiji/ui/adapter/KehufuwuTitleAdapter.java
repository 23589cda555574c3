/*
 * Shows a list of title entries from KuhufuwuListBean.LawDatBean.TitleBean and highlights one of
 * them. thisPosition marks the highlighted index. onBindViewHolder gives that row the green972
 * color and every other row black1a1a. Tapping a title reports its position and id to the
 * ItemOnclickListener. Moving the highlight takes a setThisPosition call followed by a rebind.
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

public class KehufuwuTitleAdapter extends RecyclerView.Adapter<KehufuwuTitleAdapter.MyVh> {

    private Context context;
    private List<KuhufuwuListBean.LawDatBean.TitleBean> list;
    private ItemOnclickListener itemOnclickListener;//按钮触发器
    /**
     * Index of the highlighted row. Starting at 0 highlights the first title until it is changed,
     * and a value outside the list highlights no row.
     */
    private int thisPosition=0;

    public KehufuwuTitleAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
    }

    public void setList(List<KuhufuwuListBean.LawDatBean.TitleBean> list) {
        this.list = list;
    }

    /**
     * Only stores the index. Rows already drawn keep their colors until the adapter rebinds them.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @NonNull
    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVh(LayoutInflater.from(context).inflate(R.layout.item_layout_kehufuwutitle,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVh holder, int position) {
        holder.text.setText(list.get(position).getName());//标题文本
        // Rows are recolored on every bind, so a recycled row never keeps the highlight from its
        // previous position.
        if (thisPosition==position){
            holder.text.setTextColor(context.getResources().getColor(R.color.green972));
        }else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black1a1a));
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the position, which the caller can feed back into setThisPosition,
                // and the entry's id, read from the list at tap time.
                itemOnclickListener.onTitleClick(position,list.get(position).getId());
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
        void onTitleClick(int position,String id);
    }
}
