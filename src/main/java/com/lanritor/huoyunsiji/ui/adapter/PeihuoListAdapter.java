/*
 * Fills each freight-listing row with an avatar, the goods name, a weight/volume/vehicle line, the
 * loading and unloading addresses, the poster's name, a five-star rating, the distance and the
 * shipping time. Rows are read by position from the list kept at construction, not from the
 * per-row data argument. Taps on the whole row and on its phone icon go to one listener, as the
 * row position.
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
import com.lanritor.huoyunsiji.bean.PeihuodatingBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * @描述：配货大厅adapter
 */
public class PeihuoListAdapter extends CommonAdapter {

    /**
     * This is the same reference given to the base adapter, assigned unchecked from a raw List.
     * Its elements must be PeihuodatingBean.DataBean, or reading a row throws ClassCastException.
     */
    private List<PeihuodatingBean.DataBean> list;

    private Context context;

    public PeihuoListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.list = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        RelativeLayout itemLayout = holder.getView(R.id.layout);
        ImageView imageHeader = holder.getView(R.id.image_header);
        ImageView imagePhone = holder.getView(R.id.image_phone);
        TextView goodsName = holder.getView(R.id.goods_name);
        TextView goodsGuige = holder.getView(R.id.goods_guige);
        TextView textZhuanghuo = holder.getView(R.id.text_zhuanghuo);
        TextView textXiehuo = holder.getView(R.id.text_xiehuo);
        TextView userName = holder.getView(R.id.user_name);
        RatingBar ratingbar = holder.getView(R.id.ratingbar);
        TextView juli = holder.getView(R.id.juli);
        TextView textFahuotime = holder.getView(R.id.text_fahuotime);

        // The row's image path is appended to the fixed image base address. A null path is
        // concatenated as the text "null".
        ImageUtils.setCircleImage(imageHeader, ConnectUrl.REQUESTURL_IMAGE+list.get(position).getImg());

        goodsName.setText(list.get(position).getGoods_name());

        // Area "0" shows only the weight, otherwise weight "0" shows only the volume, otherwise
        // both show. For example, weight "12", area "0" and car "X" give "12吨  X". If both are
        // "0", the first branch wins.
        if ("0".equals(list.get(position).getArea())){
            goodsGuige.setText(list.get(position).getWight()+"吨"+"  "+list.get(position).getCar_name());
        }else if ("0".equals(list.get(position).getWight())){
            goodsGuige.setText(list.get(position).getArea()+"方"+"  "+list.get(position).getCar_name());
        }else {
            goodsGuige.setText(list.get(position).getWight()+"吨"+"  "+list.get(position).getArea()+"方"+"  "+list.get(position).getCar_name());
        }

        // Province, city, district and street are joined with no separator, for both addresses.
        textZhuanghuo.setText(list.get(position).getHair_province_name()+list.get(position).getHair_city_name()+
                list.get(position).getHair_region_name()+list.get(position).getHair_address());

        textXiehuo.setText(list.get(position).getCollect_province_name()+list.get(position).getCollect_city_name()+
                list.get(position).getCollect_region_name()+list.get(position).getCollect_address());

        userName.setText(list.get(position).getUser_name());

        // Five stars with a step of 1, so the row's rate is drawn snapped to whole stars.
        ratingbar.setNumStars(5);
        ratingbar.setStepSize(1);
        ratingbar.setRating(list.get(position).getRate());

        // A null or empty distance clears the text, so a reused row does not keep an old value. A
        // distance of "3.5" shows as about 3.5 km from the loading site.
        if (TextUtils.isEmpty(list.get(position).getDistance())){
            juli.setText("");
        }else {
            juli.setText("距装货地约"+list.get(position).getDistance()+"km");
        }

        textFahuotime.setText(list.get(position).getFahuotime());

        // The listener field is read only at click time, so a listener set after binding still
        // receives clicks. The position passed is the one captured at bind time.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderOperationListerner.onItemListener(position);
            }
        });

        imagePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderOperationListerner.onItemPhoneListener(position);
            }
        });
    }

    /**
     * This stays null until setOrderOperationListerner is called, and a tap before then throws
     * NullPointerException.
     */
    private OrderOperationListerner orderOperationListerner;

    /**
     * One callback for a tap on the whole row and one for the phone icon, both given the adapter
     * position.
     */
    public interface OrderOperationListerner{
        void onItemListener(int position);
        void onItemPhoneListener(int position);
    }

    public void setOrderOperationListerner(OrderOperationListerner orderOperationListerner) {
        this.orderOperationListerner = orderOperationListerner;
    }
}
