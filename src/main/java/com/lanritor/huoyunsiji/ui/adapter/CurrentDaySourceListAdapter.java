/*
 * Fills each row of a list of cargo sources from CurrentDaySourceBean.DataBean entries and turns
 * taps into callbacks. The constructor keeps the same data list that the base CommonAdapter
 * receives, and convert reads every field from that list by position. A row shows an avatar, goods
 * name, a spec line, loading and unloading addresses, user name, rating, distance and a time text.
 * Taps on the whole row and on the phone icon go to the OrderOperationListerner passed to
 * setOrderOperationListerner, which has to be set before the first tap.
 */
package com.lanritor.huoyunsiji.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CurrentDaySourceListAdapter extends CommonAdapter {

    private final Context context;
    /**
     * Holds the list reference handed to the superclass. convert indexes it by position, so it has
     * to stay in step with the rows the adapter shows.
     */
    private List<CurrentDaySourceBean.DataBean> list;
    private OrderOperationListerner orderOperationListerner;//按钮触发器

    public CurrentDaySourceListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context=context;
        list=datas;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        RelativeLayout layout=viewHolder.getView(R.id.layout);
        ImageView image_header=viewHolder.getView(R.id.image_header);//头像
        ImageView image_phone=viewHolder.getView(R.id.image_phone);//拨打电话
        TextView goods_name=viewHolder.getView(R.id.goods_name);//货物名称
        TextView goods_guige=viewHolder.getView(R.id.goods_guige);//规格
        TextView text_zhuanghuo=viewHolder.getView(R.id.text_zhuanghuo);//装货地点
        TextView text_xiehuo=viewHolder.getView(R.id.text_xiehuo);//卸货地点
        TextView user_name=viewHolder.getView(R.id.user_name);//用户名
        RatingBar ratingbar=viewHolder.getView(R.id.ratingbar);//用户评分
        TextView juli=viewHolder.getView(R.id.juli);//距离
        TextView text_fahuotime=viewHolder.getView(R.id.text_fahuotime);//发车时间

        // The avatar URL is the ConnectUrl image base with the entry's img path appended directly,
        // with no separator added here.
        ImageUtils.setCircleImage(image_header, ConnectUrl.REQUESTURL_IMAGE+list.get(position).getImg());
        goods_name.setText(list.get(position).getGoods_name());//货物名称
        // The spec line depends on which measure is "0". Area "0" gives weight in 吨 plus car name,
        // so wight "12" and car_name "X" yield "12吨  X". Otherwise wight "0" gives area in 方.
        // Otherwise both appear. When both are "0", the first branch wins and shows "0吨". Parts
        // are separated by two spaces.
        if ("0".equals(list.get(position).getArea())){//规格
            goods_guige.setText(list.get(position).getWight()+"吨"+"  "+list.get(position).getCar_name());
        }else if ("0".equals(list.get(position).getWight())) {
            goods_guige.setText(list.get(position).getArea()+"方"+"  "+list.get(position).getCar_name());
        }else {
            goods_guige.setText(list.get(position).getWight()+"吨"+"  "+list.get(position).getArea()+"方"+"  "+list.get(position).getCar_name());
        }
        // Province, city, region and street are joined with no separator, and the next line builds
        // the unloading address the same way.
        text_zhuanghuo.setText(list.get(position).getHair_province_name()+list.get(position).getHair_city_name()+list.get(position).getHair_region_name()+list.get(position).getHair_address());
        text_xiehuo.setText(list.get(position).getCollect_province_name()+list.get(position).getCollect_city_name()+list.get(position).getCollect_region_name()+list.get(position).getCollect_address());
        user_name.setText(list.get(position).getUser_name());//用户名
        // Five stars with a step of one, so the rating is drawn in whole-star steps.
        ratingbar.setNumStars(5);
        ratingbar.setStepSize(1.0f);
        ratingbar.setRating(list.get(position).getRate());//评分
        // TextUtils.isEmpty covers both a null and an empty distance. Setting "" also clears
        // distance text left on a recycled row.
        if (TextUtils.isEmpty(list.get(position).getDistance())){
            juli.setText("");
        }else {
            juli.setText("距装货地约"+list.get(position).getDistance()+"km");
        }
        text_fahuotime.setText(list.get(position).getFahuotime());//发车时间

        //整个条目点击
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderOperationListerner.onItemListener(position);
            }
        });
        //拨打电话
        image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderOperationListerner.onItemPhoneListener(position);
            }
        });
    }

    public void setOrderOperationListerner(OrderOperationListerner orderOperationListerner){
        this.orderOperationListerner =orderOperationListerner;
    }

    /**
     * Both callbacks get only the row position, so the implementer looks up the entry in its own
     * list.
     */
    public interface OrderOperationListerner {
        //整个条目点击
        void onItemListener(int position);
        //拨打电话
        void onItemPhoneListener(int position);
    }
}
