/*
 * Shows one order that is not yet complete, titled "待完成". It loads the order from the server,
 * offers navigation to the loading and unloading places through map apps, offers a call popup, and
 * lets the user post status 3 together with a note. getBundleExtras supplies order_id, and
 * onCreate binds the views, builds the call popup and then requests the order details. On success
 * the details are stored in mDataBean and copied into the views. Each navigation tap stores a
 * target in lat, lng and location and opens CustomMapPicker, whose callback onClick builds the map
 * URI from those fields. The confirm action posts the status and, on code 200, posts an EventFlag
 * and closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.LocationManager;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.OrderDeatilBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.CustomMapPicker;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DaiwanchengActivity extends BaseActivity implements CustomMapPicker.PhotoClickListener {

    /**
     * A new picker is made on each navigation tap, with this activity as its listener.
     */
    private CustomMapPicker customMapPicker;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.text_dizhi)
    TextView textDizhi;
    @BindView(R.id.text_juli)
    TextView textJuli;
    @BindView(R.id.text_fahuo_name)
    TextView textFahuoName;
    @BindView(R.id.text_fahuo_phone)
    TextView textFahuoPhone;
    @BindView(R.id.text_shouhuo_name)
    TextView textShouhuoName;
    @BindView(R.id.text_shouhuo_phone)
    TextView textShouhuoPhone;
    @BindView(R.id.layout_lianxisiji)
    LinearLayout layoutLianxisiji;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.image_zhuangdaohang)
    ImageView imageZhuangdaohang;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
    @BindView(R.id.image_xiedaohang)
    ImageView imageXiedaohang;
    @BindView(R.id.text_huowu)
    TextView textHuowu;
    @BindView(R.id.text_yaoqiu)
    TextView textYaoqiu;
    @BindView(R.id.text_car_name)
    TextView textCarName;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image_layout1)
    LinearLayout imageLayout1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image_layout2)
    LinearLayout imageLayout2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image_layout3)
    LinearLayout imageLayout3;
    @BindView(R.id.edit_fujia)
    EditText editFujia;
    @BindView(R.id.queren)
    TextView queren;
    /**
     * Stays null until the detail request succeeds with data. The navigation taps return early
     * while it is null.
     */
    private OrderDeatilBean.DataBean mDataBean;
    /**
     * location, lat and lng hold the target of the last navigation tap, and onClick reads them.
     * lat and lng start out empty.
     */
    private String location;
    private String lng = "";
    private String lat = "";

    /**
     * Comes from the extras. If the extras lack it, it stays null and is sent as null in both
     * requests.
     */
    private String order_id;
    private CallPopupUtil callPopupUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daiwancheng);
        ButterKnife.bind(this);
        // initView must run before the detail request, because setview passes the phone number to
        // callPopupUtil.
        initView();
        initData();
        httpOrderDeatil();
    }

    /**
     * Sends the user id, the order id and the device's current coordinates from LocationManager as
     * a POST request, queued with what value 1.
     */
    private void httpOrderDeatil() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSORDER_DETAILS, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("o_id", order_id);
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The body is parsed with Gson, and code is compared as the string "200". A
                // non-200 code shows msg. A reply missing data or info returns without any
                // message, which leaves mDataBean null.
                OrderDeatilBean orderBean = new Gson().fromJson(response.get().toString(), OrderDeatilBean.class);
                if (!TextUtils.equals("200", orderBean.code)) {
                    ToastUtils.show(orderBean.msg);
                    return;
                }
                if (orderBean.data == null || orderBean.data.info == null) {
                    return;
                }
                mDataBean = orderBean.data.info;
                setview(mDataBean);
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                hideLoading();
                shStatus(response);
            }

            // onFinish hides the loading view after success or failure, which is why onSucceed
            // does not hide it itself.
            @Override
            public void onFinish(int what) {
                hideLoading();
            }
        });
    }

    private void setview(OrderDeatilBean.DataBean bean) {
        // Builds the route line. For example, hair city A, region B and collect city C, region D
        // give "A B - C D".
        textDizhi.setText(bean.getHair_city_name() + " " + bean.getHair_region_name() + " - " + bean.getCollect_city_name() + " " + bean.getCollect_region_name());

        textJuli.setText("预估距离约" + bean.getDistance() + "km");
        textFahuoName.setText("姓名: " + bean.getName());
        textFahuoPhone.setText("联系电话： " + bean.getUser_phone());
        textShouhuoName.setText("姓名: " + bean.getConsignee_name());
        textShouhuoPhone.setText("联系电话： " + bean.getConsignee_phone());
        // The province, city, region and street parts are joined with no separator.
        textZhuanghuoDizhi.setText(bean.getHair_province_name() + bean.getHair_city_name() + bean.getHair_region_name() + bean.getHair_address());
        textXiehuoDizhi.setText(bean.getCollect_province_name() + bean.getCollect_city_name() + bean.getCollect_region_name() + bean.getCollect_address());
        // Weight comes first, then area. For example, wight "5" and area "12" give "5吨 12方".
        textHuowu.setText(bean.getWight() + "吨 " + bean.getArea() + "方");
        textYaoqiu.setText(bean.getRemarks());
        textCarName.setText(bean.getCar_name());
        // Only the first three cargo images are shown, and any further entries are ignored. With
        // fewer than three, the image views left over are not changed.
        for (int i = 0; i < bean.getCargo_img().size(); i++) {
            if (i == 0) {
                ImageUtils.setImage(image1, ConnectUrl.REQUESTURL_IMAGE + bean.getCargo_img().get(i));
            }
            if (i == 1) {
                ImageUtils.setImage(image2, ConnectUrl.REQUESTURL_IMAGE + bean.getCargo_img().get(i));
            }
            if (i == 2) {
                ImageUtils.setImage(image3, ConnectUrl.REQUESTURL_IMAGE + bean.getCargo_img().get(i));
            }
        }


        // Before this runs, this class has given the call popup no phone number.
        callPopupUtil.setPhoneStr(bean.getUser_phone());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            order_id = extras.getString("order_id");
        }
    }

    private void initView() {
        title.setText("待完成");
        // Shows the right-hand text, which opens MoreDeatilActivity for the same order.
        rightText.setVisibility(View.VISIBLE);
        callPopupUtil = new CallPopupUtil(this);
    }

    private void initData() {
    }

    /**
     * One handler serves all six bound views and tells them apart by view id.
     */
    @OnClick({R.id.back,R.id.image_zhuangdaohang, R.id.image_xiedaohang, R.id.layout_lianxisiji, R.id.right_text, R.id.queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_zhuangdaohang:
                if (mDataBean == null) return;
                lat = mDataBean.getLat1();  //装货地纬度
                lng = mDataBean.getLng1(); //装货地经度
                location = mDataBean.getHair_city_name() + " " + mDataBean.getHair_region_name();

                // The map choice arrives later in onClick(String), which uses the lat, lng and
                // location set just above.
                customMapPicker = new CustomMapPicker(this);
                customMapPicker.setMapClickListener(this);
                break;
            case R.id.image_xiedaohang:
                if (mDataBean == null) return;
                lat = mDataBean.getLat2();  //卸货地纬度
                lng = mDataBean.getLng2(); //卸货地经度
                location = mDataBean.getCollect_city_name() + " " + mDataBean.getCollect_region_name();

                customMapPicker = new CustomMapPicker(this);
                customMapPicker.setMapClickListener(this);
                break;

            case R.id.layout_lianxisiji:
                // Shows the popup with the number given in setview, if the details have loaded.
                callPopupUtil.show();
                break;

            case R.id.queren:
                httpUpdateorderstatus();
                break;

            case R.id.right_text:
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                // Passes the same order_id on under the key "order_id".
                go(MoreDeatilActivity.class, bundle);
                break;
        }
    }

    /**
     * Posts status "3" for this order, with the note text as "additional". An empty note is sent
     * as an empty string.
     */
    private void httpUpdateorderstatus() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSUPDATEORDERSTATUS, RequestMethod.POST);
        request.add("id", order_id);
        request.add("status", "3");
        request.add("additional", editFujia.getText().toString());
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Only the reply to request 1, the one queued below, is handled.
                if (what == 1) {
                    JSONObject jsonObject = null;
                    try {
                        Log.d("NoHttp", response.get().toString());
                        jsonObject = response.get();
                        // Here code is read as an int. org.json's getInt also accepts a numeric
                        // string such as "200".
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            // Other screens subscribed on EventBus get the "songdaSuccess" flag
                            // before this screen closes.
                            EventBus.getDefault().post(new EventFlag("songdaSuccess"));
                            finish();
                        } else {
                            // The error text is read from "info". If that key is missing,
                            // getString throws, the exception is printed, and no message is shown.
                            ToastUtils.show(response.get().getString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                hideLoading();
                shStatus(response);
            }

            @Override
            public void onFinish(int what) {
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(String type) {
        switch (type) {
            case "take":
                // Coordinates and name come from the last navigation tap. location is put into the
                // URI as it stands, without encoding. Without an app that handles the amapuri
                // scheme, goMap says so instead of opening anything.
                Uri amapUri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + location + "&dev=0&t=0");
                goMap(new Intent(Intent.ACTION_VIEW, amapUri));
                break;
            case "pick":
                // The latlng value is ordered lat first, then lng. The same holds for the
                // baidumap scheme.
                Uri baiduUri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + location + "&mode=driving");
                goMap(new Intent(Intent.ACTION_VIEW, baiduUri));
                break;
        }
    }
}
