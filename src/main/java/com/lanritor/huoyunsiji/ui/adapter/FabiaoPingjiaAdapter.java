/*
 * Shows a RecyclerView list of comment entries from UserCommentBean. Each entry has a name, goods
 * name, vehicle line, avatar, comment text, creation time and a label for its type. setList swaps
 * in the data, and onCreateViewHolder inflates item_layout_fabiaopingjia into a MyVh that caches
 * its child views. onBindViewHolder then fills those views by position. Taps on the phone icon go
 * by position to the PingjiaOperationListerner set through setPingjiaOperationListerner.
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
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.UserCommentBean;
import com.lanritor.huoyunsiji.utils.DateFormatUtils;
import com.lanritor.huoyunsiji.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FabiaoPingjiaAdapter extends RecyclerView.Adapter<FabiaoPingjiaAdapter.MyVh> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    private List<UserCommentBean.DataBeanX.DataBean> list;
    private PingjiaOperationListerner pingjiaOperationListerner;

    public FabiaoPingjiaAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
    }

    /**
     * Replaces the reference only and does not notify the adapter, so new data appears once the
     * adapter is notified or rows are rebound. A null list makes getItemCount return 0.
     */
    public void setList(List<UserCommentBean.DataBeanX.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVh(LayoutInflater.from(context).inflate(R.layout.item_layout_fabiaopingjia,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVh holder, int position) {
        holder.text_name.setText(list.get(position).getName());
        holder.goods_name.setText(list.get(position).getGoods_name());
        // Length, car name and model are concatenated with no separator.
        holder.car_name.setText(list.get(position).getLength()+list.get(position).getCar_name()+list.get(position).getModel());
        ImageUtils.setCircleImage(holder.image_header, ConnectUrl.REQUESTURL_IMAGE+list.get(position).getImg());
        holder.content.setText(list.get(position).getContent());
        // create_time holds seconds as text. It is parsed and multiplied by 1000 to get
        // milliseconds, so "1600000000" becomes 1600000000000. Text that is not a whole number
        // makes Long.parseLong throw NumberFormatException during binding.
        holder.creattime.setText(DateFormatUtils.long2Str(Long.parseLong(list.get(position).getCreate_time())*1000,false));
        // Only types "1", "2" and "3" set a label. Any other value leaves text_pingjia as it was
        // on this holder.
        switch (list.get(position).getType()){
            case "1":
                holder.text_pingjia.setText("已好评");
                break;
            case "2":
                holder.text_pingjia.setText("已中评");
                break;
            case "3":
                holder.text_pingjia.setText("已差评");
                break;
        }
        // The handler calls the listener field directly, so setPingjiaOperationListerner has to
        // run before the first tap.
        holder.image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingjiaOperationListerner.onPhoneListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding avoids repeated
     * findViewById calls.
     */
    public class MyVh extends RecyclerView.ViewHolder {

        private final ImageView image_header;
        private final ImageView image_phone;
        private final TextView text_pingjia;
        private final TextView creattime;
        private final TextView content;
        private final TextView text_name;
        private final TextView goods_name;
        private final TextView car_name;

        public MyVh(View itemView) {
            super(itemView);
            image_header = itemView.findViewById(R.id.image_header);//头像
            image_phone = itemView.findViewById(R.id.image_phone);//电话
            text_pingjia = itemView.findViewById(R.id.text_pingjia);//状态
            creattime = itemView.findViewById(R.id.creattime);//时间
            content = itemView.findViewById(R.id.content);//内容
            text_name = itemView.findViewById(R.id.text_name);//客户名称
            goods_name = itemView.findViewById(R.id.goods_name);//货物名称
            car_name = itemView.findViewById(R.id.car_name);//车辆型号
        }
    }

    public void setPingjiaOperationListerner(PingjiaOperationListerner pingjiaOperationListerner){
        this.pingjiaOperationListerner=pingjiaOperationListerner;
    }

    public interface PingjiaOperationListerner {
        //拨打电话
        void onPhoneListener(int position);
    }
}
