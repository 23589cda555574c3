/*
 * Shows the detail of one freight order, either awaiting payment (status "3") or finished. It lets
 * the driver navigate to the loading or unloading point, call the shipper, rate the order or open
 * the order's dialog. onCreate binds the views, sets the title from status and posts a detail
 * request, whose reply fills mDataBean and the screen through setview. For an offline-paid order,
 * setview starts a Timer whose task calls initData every 2 s until the server answers code 202;
 * the screen then posts an event and closes. The navigation and confirm clicks return early until
 * the detail has arrived.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.lanritor.huoyunsiji.widget.CustomPingjiaPicker;
import com.lanritor.huoyunsiji.widget.DialogOrderCancel;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PhotoClickListener so the map picker it creates can report which map app the user
 * chose through onClick(String).
 */
public class DaizhifuActivity extends BaseActivity implements CustomMapPicker.PhotoClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.image_zhuangdaohang)
    ImageView imageZhuangdaohang;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.image_xiedaohang)
    ImageView imageXiedaohang;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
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
    @BindView(R.id.text_huowu)
    TextView textHuowu;
    @BindView(R.id.text_yaoqiu)
    TextView textYaoqiu;
    @BindView(R.id.queren)
    TextView queren;
    @BindView(R.id.text_car_name)
    TextView textCarName;
    @BindView(R.id.text_dizhi)
    TextView textDizhi;
    @BindView(R.id.text_paystatus)
    TextView textPaystatus;
    @BindView(R.id.text_yunfei)
    TextView textYunfei;
    @BindView(R.id.text_fujia)
    TextView textFujia;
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
    @BindView(R.id.text_dingjin)
    TextView textDingjin;
    @BindView(R.id.layout_lianxisiji)
    LinearLayout layoutLianxisiji;
    /**
     * Order id from the launch extras. It is sent with the detail request, the status poll, the
     * rating and the More screen.
     */
    private String order_id;
    /**
     * Order detail from the last successful response. It stays null until then, which the click
     * handlers check.
     */
    private OrderDeatilBean.DataBean mDataBean;
    /**
     * Call popup, created in initView and given the shipper's phone in setview.
     */
    private CallPopupUtil callPopupUtil;
    private CustomMapPicker customMapPicker;
    private String to_user_id;
    /**
     * Order state from the extras. "3" means awaiting payment and any other value is shown as
     * completed; the confirm button opens rating only for "4".
     */
    private String status;
    /**
     * Both stay null unless setview sees an offline-paid order.
     */
    private TimerTask task;
    private Timer timer;
    /**
     * From the extras. "0" leaves the rating button active; any other value shows the order as
     * already rated and disables the button.
     */
    private String order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daizhifu);
        // Views must be bound before initView and setview write to them.
        ButterKnife.bind(this);
        initView();
        // The detail request is asynchronous, so at first the screen shows only what initView set.
        httpOrderDeatil();
    }

    /**
     * Destination chosen by the last navigation click. onClick reads these when the map picker
     * reports a choice, so they must be set before the picker is created.
     */
    private String lng = "";
    private String lat = "";
    private String location;

    private void httpOrderDeatil() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSORDER_DETAILS, RequestMethod.POST);
        // Sends the signed-in user's id, the order id, and the device's current latitude and
        // longitude from LocationManager.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("o_id", order_id);
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        // Request code 1 comes back as what in each callback.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Parses the whole JSON body into OrderDeatilBean. code arrives as a string, so
                // success is compared with "200".
                OrderDeatilBean bean = new Gson().fromJson(response.get().toString(), OrderDeatilBean.class);
                if (TextUtils.equals("200", bean.code)) {
                    // If data or info is absent, the screen stays blank and mDataBean stays null,
                    // with no message shown.
                    if (bean.data != null) {
                        if (bean.data.info != null) {
                            mDataBean = bean.data.info;
                            setview(mDataBean);
                        }
                    }
                } else {
                    // Any other code shows the server's msg as a toast.
                    ToastUtils.show(bean.msg);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Loading is hidden here and again in onFinish, and the response is handed to the
                // base class's shStatus.
                hideLoading();
                shStatus(response);
            }

            @Override
            public void onFinish(int what) {
                hideLoading();
            }
        });
    }

    private void setview(OrderDeatilBean.DataBean dataBean) {
        // Route summary: hair city "武汉" and region "洪山" with collect city "长沙" and region "岳麓"
        // give "武汉 洪山 - 长沙 岳麓".
        textDizhi.setText(dataBean.getHair_city_name() + " " + dataBean.getHair_region_name() + " - " +
                dataBean.getCollect_city_name() + " " + dataBean.getCollect_region_name());
        textJuli.setText("预估距离约" + dataBean.getDistance() + "km");
        textFahuoName.setText("姓名: " + dataBean.getName());
        textFahuoPhone.setText("联系电话： " + dataBean.getUser_phone());//发货人
        textShouhuoName.setText("姓名: " + dataBean.getConsignee_name());
        textShouhuoPhone.setText("联系电话： " + dataBean.getConsignee_phone());//收货人
        // Full addresses join province, city, region and street with no separator.
        textZhuanghuoDizhi.setText(dataBean.getHair_province_name() + dataBean.getHair_city_name() + dataBean.getHair_region_name() + dataBean.getHair_address());
        textXiehuoDizhi.setText(dataBean.getCollect_province_name() + dataBean.getCollect_city_name() + dataBean.getCollect_region_name() + dataBean.getCollect_address());
        textDingjin.setText("¥" + dataBean.getEarnest_money() + "元");
        textCarName.setText(dataBean.getCar_name());
        // Weight is labeled in tons and area in cubic meters, so "5" and "20" give "5吨 20方".
        textHuowu.setText(dataBean.getWight() + "吨 " + dataBean.getArea() + "方");
        textYaoqiu.setText(dataBean.getRemarks());
        textYunfei.setText("¥" + dataBean.getSum() + "元");
        textFujia.setText("¥" + dataBean.getAdditional() + "元");
        // Status "3" shows how the order will be paid: pay_status "1" is online and "2" is
        // offline, and any other pay_status leaves the payment label and button unchanged. Other
        // statuses show the order as paid and set up the rating button.
        if (status.equals("3")) {
            if ("1".equals(dataBean.getPay_status())) {
                textPaystatus.setText("线上支付");
            } else if ("2".equals(dataBean.getPay_status())) {
                textPaystatus.setText("线下支付");
                //线下支付：显示微信收款码，并轮询支付状态
                if (dataBean.getPay_status().equals("2")) {
                    queren.setText("微信收款码");
                    queren.setBackground(getResources().getDrawable(R.drawable.background_layout_yuanjiao_green972_25dp));
                    // Polls after a 1 s delay, then every 2 s. task is kept so a paid result or
                    // onDestroy can cancel it, and timer so onDestroy can end its thread.
                    (timer = new Timer()).schedule(task = new TimerTask() {
                        @Override
                        public void run() {
                            initData();
                        }
                    }, 1000, 2000);
                }
            }
        } else {
            textPaystatus.setText("已支付");
            // setEnabled(false) stops the button from delivering clicks, so onViewClicked's rating
            // branch cannot be reached for an order already rated.
            if ("0".equals(order_type)) {
                queren.setText("立即评价");
                queren.setBackground(getResources().getDrawable(R.drawable.background_layout_yuanjiao_green972_25dp));
            } else {
                queren.setFocusable(false);
                queren.setEnabled(false);
                queren.setText("已评价");
                queren.setBackground(getResources().getDrawable(R.drawable.background_layout_yuanjiao_gray666_25dp));
            }
        }
        // Only the first three cargo images are shown, each URL built from the image base URL plus
        // the stored path. Extra entries are skipped, and an empty list leaves all three image
        // views as laid out.
        for (int i = 0; i < dataBean.getCargo_img().size(); i++) {
            if (i == 0) {
                ImageUtils.setImage(image1, ConnectUrl.REQUESTURL_IMAGE + dataBean.getCargo_img().get(i));
            }
            if (i == 1) {
                ImageUtils.setImage(image2, ConnectUrl.REQUESTURL_IMAGE + dataBean.getCargo_img().get(i));
            }
            if (i == 2) {
                ImageUtils.setImage(image3, ConnectUrl.REQUESTURL_IMAGE + dataBean.getCargo_img().get(i));
            }
        }
        // The call popup dials the shipper (user_phone), not the consignee.
        callPopupUtil.setPhoneStr(dataBean.getUser_phone());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without extras, all four fields stay null.
        if (extras != null) {
            order_id = extras.getString("order_id");
            to_user_id = extras.getString("to_user_id");
            status = extras.getString("status");
            order_type = extras.getString("order_type");
        }

    }

    /**
     * Asks the payment-status endpoint about this order. When polling, it is called from the
     * Timer's own thread each period.
     */
    private void initData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYLISTORDERSTAUTS, RequestMethod.POST);
        request.add("id", order_id);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Matches request code 1 used in add above.
                if (what == 1) {
                    try {
                        Log.d("NoHttp", response.get().toString());
                        int code = response.get().getInt("code");
                        // 202 marks the order paid. The task is cancelled so no further polls
                        // start, other screens are told with goodPaySuccess, and finish leads to
                        // onDestroy, which cancels the timer itself. Any other code keeps polling.
                        if (code == 202) {
                            task.cancel();
                            EventBus.getDefault().post(new EventFlag("goodPaySuccess"));
                            finish();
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

    /**
     * 初始化view
     */
    private void initView() {
        // The title depends only on status, so it is set before the detail is loaded.
        if ("3".equals(status)) {
            title.setText("待支付");
        } else {
            title.setText("已完成");
        }
        rightText.setVisibility(View.VISIBLE);
        // Created here so it exists before setview gives it a phone number and before a contact
        // click shows it.
        callPopupUtil = new CallPopupUtil(this);
    }

    @OnClick({R.id.back, R.id.image_zhuangdaohang, R.id.image_xiedaohang, R.id.layout_lianxisiji, R.id.queren, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The loading point uses lat1/lng1 and the hair city and region; the unloading point
            // below uses lat2/lng2 and the collect names. The fields are set before the picker is
            // built so onClick sees this destination.
            case R.id.image_zhuangdaohang:
                if (mDataBean == null) {
                    return;
                }
                lat = mDataBean.getLat1();
                lng = mDataBean.getLng1();
                location = mDataBean.getHair_city_name() + " " + mDataBean.getHair_region_name();
                customMapPicker = new CustomMapPicker(this);
                customMapPicker.setMapClickListener(this);
                break;
            case R.id.image_xiedaohang:
                if (mDataBean == null) {
                    return;
                }
                lat = mDataBean.getLat2();
                lng = mDataBean.getLng2();
                location = mDataBean.getCollect_city_name() + " " + mDataBean.getCollect_region_name();
                customMapPicker = new CustomMapPicker(this);
                customMapPicker.setMapClickListener(this);

                break;
            case R.id.layout_lianxisiji:
                // This also works before the detail loads, but the phone number is set only once
                // setview has run.
                callPopupUtil.show();
                break;
            case R.id.queren:
                if (mDataBean == null) {
                    return;
                }
                // Status "4" opens the rating picker for the shipper's user name and to_user_id; a
                // submitted rating posts pingjiaSuccess and updateUser and closes the screen.
                // Status "3" with offline payment opens DialogOrderCancel with the order id and
                // the order's code. Other cases do nothing.
                if (status.equals("4")) {
                    CustomPingjiaPicker pickerView = new CustomPingjiaPicker(this, mDataBean.getUser_name(), to_user_id);
                    pickerView.httpPingjia(order_id);
                    pickerView.show();
                    pickerView.setPingjiaClickListener(new CustomPingjiaPicker.PingjiaClickListener() {
                        @Override
                        public void onPingjiaClick() {
                            EventBus.getDefault().post(new EventFlag("pingjiaSuccess"));
                            EventBus.getDefault().post(new EventFlag("updateUser"));
                            finish();
                        }
                    });
                } else if (status.equals("3")) {
                    if (mDataBean.getPay_status().equals("2")) {
                        new DialogOrderCancel(this, order_id, mDataBean.getCode());
                    }
                }
                break;
            case R.id.right_text:
                // Opens MoreDeatilActivity with only the order id.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                go(MoreDeatilActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(String flag) {
        // "pick" opens Baidu Maps and "take" opens Amap, both with driving directions to the
        // stored destination. Other flags are ignored.
        switch (flag) {
            case "pick":
                //打开百度地图
                String url = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + location + "&mode=driving";
                Uri baiduUri = Uri.parse(url);
                Intent baiduIntent = new Intent(Intent.ACTION_VIEW, baiduUri);
                goMap(baiduIntent);
                break;
            case "take":
                //打开高德地图
                Uri amapUri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + location + "&dev=0&t=0");
                Intent amapIntent = new Intent(Intent.ACTION_VIEW, amapUri);
                goMap(amapIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // task and timer are set only for offline-payment orders, so they may be null. Cancelling
        // stops polling and ends the timer's thread once the screen is gone.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
