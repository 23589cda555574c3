/*
 * Binds order rows from OrderBean.DataBean entries: the order fields, a label for the agreement
 * state, a status label, and which action buttons are visible. The status string and a few flag
 * strings on each entry select one branch. That branch sets text_status and the visibility of
 * text_quxiao, text_querenjiehuo, text_querensongda and text_lijipingjia. Every tap is forwarded
 * by position to the OrderOperationListerner set through setOrderOperationListerner: on the row,
 * on any action button, on the phone icon or on the agreement label.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.OrderBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DingdanListAdapter extends CommonAdapter {

    private Context context;
    /**
     * The same list object given to the superclass. All fields are read from it by position rather
     * than from the item argument.
     */
    private List<OrderBean.DataBean> list;
    private OrderOperationListerner orderOperationListerner;//按钮触发器

    public DingdanListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context=context;
        list=datas;
    }
    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        RelativeLayout layout=viewHolder.getView(R.id.layout);
        ImageView image_header=viewHolder.getView(R.id.image_header);//头像
        TextView text_status=viewHolder.getView(R.id.text_status);//装卸货状态
        ImageView image_phone=viewHolder.getView(R.id.image_phone);//拨打电话
        TextView name=viewHolder.getView(R.id.name);//用户名称
        TextView goods_name=viewHolder.getView(R.id.goods_name);//货物名称
        TextView goods_guige=viewHolder.getView(R.id.goods_guige);//规格
        TextView text_zhuanghuo=viewHolder.getView(R.id.text_zhuanghuo);//装货地
        TextView text_xiehuo=viewHolder.getView(R.id.text_xiehuo);//卸货地
        TextView text_quxiao=viewHolder.getView(R.id.text_quxiao);//取消订单
        TextView text_querenjiehuo=viewHolder.getView(R.id.text_querenjiehuo);//确认接货
        TextView text_querensongda=viewHolder.getView(R.id.text_querensongda);//确认送达
        TextView text_lijipingjia=viewHolder.getView(R.id.text_lijipingjia);//立即评价
        TextView text_querenxieyi=viewHolder.getView(R.id.text_querenxieyi);//确认协议

        ImageUtils.setCircleImage(image_header, ConnectUrl.REQUESTURL_IMAGE+list.get(position).getImg());//头像
        name.setText(list.get(position).getName());//用户名称
        goods_name.setText(list.get(position).getGoods_name());//货物名称
        //规格
        goods_guige.setText(list.get(position).getArea()+"平米"+list.get(position).getWight()+"千克");
        text_zhuanghuo.setText(list.get(position).getHair_province_name()+list.get(position).getHair_city_name()+list.get(position).getHair_region_name()+list.get(position).getHair_address());//装货地
        text_xiehuo.setText(list.get(position).getCollect_province_name()+list.get(position).getCollect_city_name()+list.get(position).getCollect_region_name()+list.get(position).getCollect_address());//卸货地
        //协议执行状态
        if ("1".equals(list.get(position).getIs_appointment_car()) && "1".equals(list.get(position).getIs_appointment_users())){
            text_querenxieyi.setText("已签订协议");
            text_querenxieyi.setVisibility(View.VISIBLE);
        }else if ("0".equals(list.get(position).getIs_appointment_car()) && "0".equals(list.get(position).getIs_appointment_users())){
            text_querenxieyi.setText("运输协议");
            text_querenxieyi.setVisibility(View.VISIBLE);
        }else
            if ("1".equals(list.get(position).getIs_appointment_car()) && "0".equals(list.get(position).getIs_appointment_users())){
            text_querenxieyi.setText("待客户确认");
            text_querenxieyi.setVisibility(View.VISIBLE);
        }else if ("1".equals(list.get(position).getIs_appointment_users()) && "0".equals(list.get(position).getIs_appointment_car())){
            text_querenxieyi.setText("待确认");
            text_querenxieyi.setVisibility(View.VISIBLE);
        }
        //订单状态
        switch (list.get(position).getStatus()){
            case "1"://待接货
                //是否缴纳定金
                if ("0".equals(list.get(position).getIs_earnest())){
                    text_status.setText("待确认");
                    text_quxiao.setVisibility(View.VISIBLE);
                    text_querenjiehuo.setVisibility(View.VISIBLE);
                    text_lijipingjia.setVisibility(View.GONE);
                    text_querensongda.setVisibility(View.GONE);
                }else {
                    text_status.setText("待接货");
                    text_quxiao.setVisibility(View.VISIBLE);
                    text_querenjiehuo.setVisibility(View.VISIBLE);
                    text_lijipingjia.setVisibility(View.GONE);
                    text_querensongda.setVisibility(View.GONE);
                }
                break;
            case "2"://待完成
                text_status.setText("待完成");
                text_quxiao.setVisibility(View.GONE);
                text_querenjiehuo.setVisibility(View.GONE);
                text_querensongda.setVisibility(View.VISIBLE);
                text_lijipingjia.setVisibility(View.GONE);
                break;
            case "3"://待支付
                text_status.setText("待支付");
                text_quxiao.setVisibility(View.GONE);
                text_querenjiehuo.setVisibility(View.GONE);
                text_querensongda.setVisibility(View.GONE);
                text_lijipingjia.setVisibility(View.GONE);
                break;
            // All four buttons are hidden first, and only the unreviewed branch below shows
            // text_lijipingjia again.
            case "4":
                text_quxiao.setVisibility(View.GONE);
                text_querenjiehuo.setVisibility(View.GONE);
                text_querensongda.setVisibility(View.GONE);
                text_lijipingjia.setVisibility(View.GONE);
                //签收单
                if ("1".equals(list.get(position).getIs_receipt())){
                    // Unlike the string flags elsewhere, getReceipt is compared as a number. The
                    // value 1 selects 待寄送, and any other value selects 待上传.
                    if (1 == list.get(position).getReceipt()){
                        text_status.setText("待寄送");
                    }else {
                        text_status.setText("待上传");
                    }
                }else {
                    //是否评价 0 未评价 1 已评价
                    if ("0".equals(list.get(position).getIs_comment_car())){
                        text_status.setText("待评价");
                        text_lijipingjia.setVisibility(View.VISIBLE);
                    }else {
                        text_status.setText("已评价");
                        text_lijipingjia.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                text_status.setText("已取消");
                text_quxiao.setVisibility(View.GONE);
                text_querensongda.setVisibility(View.GONE);
                text_querenjiehuo.setVisibility(View.GONE);
                text_lijipingjia.setVisibility(View.GONE);
        }

        //整个条目点击
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderOperationListerner.onItemListener(position);
            }
        });
        //确认送达
        text_querensongda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderOperationListerner.onItemListener(position);
            }
        });
        //确认接货
        text_querenjiehuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onJiehuoListener(position);
            }
        });
        //取消订单
        text_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onCancelListener(position);
            }
        });
        //立即评价
        text_lijipingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onPingjiaListener(position);
            }
        });
        //拨打电话
        image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onPhoneListener(position);
            }
        });
        //电子协议
        text_querenxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onXieyiListener(position);
            }
        });
    }

    public void setOrderOperationListerner(OrderOperationListerner orderOperationListerner){
        this.orderOperationListerner=orderOperationListerner;
    }

    /**
     * Every callback receives only the row position, so the implementer resolves the order from
     * its own copy of the data.
     */
    public interface OrderOperationListerner {
        //整个条目点击   ==》确认送达
        void onItemListener(int position);
        //确认接货
        void onJiehuoListener(int position);
        //立即评价
        void onPingjiaListener(int position);
        //取消订单
        void onCancelListener(int position);
        //电话
        void onPhoneListener(int position);
        //查看协议
        void onXieyiListener(int position);
    }
}
