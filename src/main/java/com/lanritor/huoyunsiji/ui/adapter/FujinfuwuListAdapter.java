/*
 * Lists FujinfuwuBean.ListBean entries, each with a name, an address, a phone icon and a location
 * icon. setList supplies the entries together with one flag that decides whether phone icons
 * appear on every row. Binding fills the texts by position. It forwards taps on the two icons, by
 * position, to the FujinfuwuListener set through setFujinfuwuListener.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.FujinfuwuBean;

import java.util.ArrayList;
import java.util.List;

public class FujinfuwuListAdapter extends RecyclerView.Adapter<FujinfuwuListAdapter.MyVh> {

    private Context context;
    /**
     * Starts empty, so the count is 0 until setList is called; getItemCount also treats null as
     * zero rows.
     */
    private List<FujinfuwuBean.ListBean> list;
    private boolean isshowPhone;//是否显示电话
    private FujinfuwuListener fujinfuwuListener;

    public FujinfuwuListAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
    }

    /**
     * The list and the flag are replaced together, and the adapter is not notified here. Rows
     * already on screen keep their old content and phone visibility until they are rebound.
     */
    public void setList(List<FujinfuwuBean.ListBean> list,boolean isshowPhone) {
        this.list = list;
        this.isshowPhone=isshowPhone;
    }

    @NonNull
    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVh(LayoutInflater.from(context).inflate(R.layout.item_layout_fujinfuwulist,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVh holder, int position) {
        holder.text_name.setText(list.get(position).getName());//名称
        holder.text_address.setText(list.get(position).getAddress());//地址
        // With the flag false, the phone button is removed from the layout for this row, and with
        // it true a reused row shows it again. Its click handler is still attached below.
        if (!isshowPhone){//无电话显示
            holder.image_phone.setVisibility(View.GONE);
        } else {
            holder.image_phone.setVisibility(View.VISIBLE);
        }
        //拨打电话
        holder.image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujinfuwuListener.onPhoneClick(position);
            }
        });
        //定位
        holder.image_dingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujinfuwuListener.onAddressClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Holds the four child views, found once when the row is inflated.
     */
    public class MyVh extends RecyclerView.ViewHolder {

        private final TextView text_name;
        private final TextView text_address;
        private final ImageView image_phone;
        private final ImageView image_dingwei;

        public MyVh(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);//名称
            text_address = itemView.findViewById(R.id.text_address);//地址
            image_phone = itemView.findViewById(R.id.image_phone);//电话
            image_dingwei = itemView.findViewById(R.id.image_dingwei);//定位
        }
    }

    public void setFujinfuwuListener(FujinfuwuListener fujinfuwuListener){
        this.fujinfuwuListener=fujinfuwuListener;
    }

    /**
     * Each callback receives only the row position, and the implementer reads the entry from its
     * own list.
     */
    public interface FujinfuwuListener {
        void onPhoneClick(int position);
        void onAddressClick(int position);
    }
}
