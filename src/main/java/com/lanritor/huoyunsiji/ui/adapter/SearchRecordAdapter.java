/*
 * Binds each search-result row from the public fields of the result beans: avatar, goods name, a
 * weight/volume/vehicle line, both addresses, poster name, rating, distance and shipping time.
 * Rows come from the list kept at construction, indexed by position. Both the row and its phone
 * icon report that position to one OrderOperationListerner.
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
import com.lanritor.huoyunsiji.bean.SearchRecordBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * @描述：搜索列表adapter
 */
public class SearchRecordAdapter extends CommonAdapter {

    /**
     * This is an unchecked view of the constructor's raw list. Its elements must be
     * SearchRecordBean.DataBean, or binding throws ClassCastException.
     */
    private List<SearchRecordBean.DataBean> list;

    public SearchRecordAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);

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

        // A null img field is concatenated as the text "null" after the image base address.
        ImageUtils.setCircleImage(imageHeader, ConnectUrl.REQUESTURL_IMAGE+list.get(position).img);

        goodsName.setText(list.get(position).goods_name);

        // The check compares strings: area "0" drops the volume, otherwise weight "0" drops the
        // weight. For example, weight "0", area "20" and car "Y" give "20方  Y". A value such as
        // "0.0" is not "0", so both parts show.
        if ("0".equals(list.get(position).area)){
            goodsGuige.setText(list.get(position).wight+"吨"+"  "+list.get(position).car_name);
        }else if ("0".equals(list.get(position).wight)){
            goodsGuige.setText(list.get(position).area+"方"+"  "+list.get(position).car_name);
        }else {
            goodsGuige.setText(list.get(position).wight+"吨"+"  "+list.get(position).area+"方"+"  "+list.get(position).car_name);
        }

        // Address parts are joined with no separator.
        textZhuanghuo.setText(list.get(position).hair_province_name+list.get(position).hair_city_name+
                list.get(position).hair_region_name+list.get(position).hair_address);

        textXiehuo.setText(list.get(position).collect_province_name+list.get(position).collect_city_name+
                list.get(position).collect_region_name+list.get(position).collect_address);

        userName.setText(list.get(position).user_name);

        // Five stars with a step of 1, so a fractional rate snaps to whole stars.
        ratingbar.setNumStars(5);
        ratingbar.setStepSize(1);
        ratingbar.setRating(list.get(position).rate);

        // A null or empty distance blanks the view, so a reused row loses its previous text.
        if (TextUtils.isEmpty(list.get(position).distance)){
            juli.setText("");
        }else {
            juli.setText("距装货地约"+list.get(position).distance+"km");
        }

        textFahuotime.setText(list.get(position).fahuotime);

        // Both handlers read orderOperationListerner at click time. It must be set before the
        // first tap, or the call throws NullPointerException.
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

    private OrderOperationListerner orderOperationListerner;

    /**
     * Row-tap and phone-tap callbacks, each given the bound position.
     */
    public interface OrderOperationListerner{
        void onItemListener(int position);
        void onItemPhoneListener(int position);
    }

    public void setOrderOperationListerner(OrderOperationListerner orderOperationListerner) {
        this.orderOperationListerner = orderOperationListerner;
    }
}
