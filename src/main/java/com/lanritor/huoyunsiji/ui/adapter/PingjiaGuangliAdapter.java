/*
 * Shows comment entries in a RecyclerView: a circular avatar, name, goods name, a vehicle line, an
 * icon chosen by comment type, and a phone icon whose tap is forwarded by position. The owner
 * replaces the whole list through setList and must refresh the adapter itself. Child views are
 * looked up once per holder and reused on every bind.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.UserCommentBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:评价管理适配器
 */
public class PingjiaGuangliAdapter extends RecyclerView.Adapter<PingjiaGuangliAdapter.MyVh> {

    /**
     * The list starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<UserCommentBean.DataBeanX.DataBean> list ;
    private Context context;

    public PingjiaGuangliAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter. The caller must call
     * notifyDataSetChanged afterwards, as DaipingjiaFragment does.
     */
    public void setList(List<UserCommentBean.DataBeanX.DataBean> list) {
        this.list = list;
    }

    @Override
    public MyVh onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it. RecyclerView adds it later,
        // and the layout params still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_pingjia,parent,false);
        return new MyVh(view);
    }

    @Override
    public void onBindViewHolder(MyVh myVh, final int position) {

        myVh.text_name.setText(list.get(position).getName());
        myVh.goods_name.setText(list.get(position).getGoods_name());
        // Length, vehicle name and model are joined with no separator.
        myVh.car_name.setText(list.get(position).getLength()+list.get(position).getCar_name()+list.get(position).getModel());

        ImageUtils.setCircleImage(myVh.image_header, ConnectUrl.REQUESTURL_IMAGE+list.get(position).getImg());

        // A null type throws NullPointerException in this string switch. Any value other than "1",
        // "2" or "3" leaves the icon untouched.
        switch (list.get(position).getType()){
            case "1":
                myVh.image_pingjia.setImageDrawable(context.getResources().getDrawable(R.mipmap.haopin_1));
                break;
            case "2":
                myVh.image_pingjia.setImageDrawable(context.getResources().getDrawable(R.mipmap.zhongping));
                break;
            case "3":
                myVh.image_pingjia.setImageDrawable(context.getResources().getDrawable(R.mipmap.chaping));
                break;
            default:
                break;
        }

        // The captured position stays valid only while the list is rebound as a whole. The listener
        // must be set before the icon is tapped.
        myVh.image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingjiaOperationListerner.onPhoneListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check is needed because setList also accepts null.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the six child views, found once when the holder is made, so binding needs no lookups.
     */
    public class MyVh extends RecyclerView.ViewHolder{

        private final ImageView image_header;
        private final ImageView image_phone;
        private final ImageView image_pingjia;
        private final TextView text_name;
        private final TextView goods_name;
        private final TextView car_name;

        public MyVh(View itemView) {
            super(itemView);

            image_header = itemView.findViewById(R.id.image_header);
            image_phone = itemView.findViewById(R.id.image_phone);
            image_pingjia = itemView.findViewById(R.id.image_pingjia);
            text_name = itemView.findViewById(R.id.text_name);
            goods_name = itemView.findViewById(R.id.goods_name);
            car_name = itemView.findViewById(R.id.car_name);
        }
    }


    /**
     * One listener, replaced by each call to setPingjiaOperationListerner.
     */
    private PingjiaOperationListerner pingjiaOperationListerner;

    public interface PingjiaOperationListerner{
        void onPhoneListener(int position);
    }

    public void setPingjiaOperationListerner(PingjiaOperationListerner pingjiaOperationListerner) {
        this.pingjiaOperationListerner = pingjiaOperationListerner;
    }
}
