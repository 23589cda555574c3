/*
 * Shows one order's details from the server, lets the current user accept it, then pays the
 * deposit by Alipay, WeChat or account balance, and opens Baidu or Amap navigation to either
 * address. The detail request fills the views and stores the order in mDataBean, which every later
 * step reads. Pressing confirm posts the accept request, and its success opens DialogShowPay. The
 * chosen method comes back through payStatus, which sends the matching pay request. Alipay runs on
 * a worker thread and reports through the handler. Balance pay takes a second confirmation through
 * Dialogyuepay and onYuePay. A "paySuccess" EventBus flag closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.LocationManager;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.utils.WxExt;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.OrderDeatilBean;
import com.lanritor.huoyunsiji.bean.PayResult;
import com.lanritor.huoyunsiji.bean.WxPayBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.CustomMapPicker;
import com.lanritor.huoyunsiji.widget.DialogShowPay;
import com.lanritor.huoyunsiji.widget.Dialogyuepay;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callbacks: the pay method picked in DialogShowPay, the map app picked in
 * CustomMapPicker, and the balance-pay confirmation from Dialogyuepay.
 */
public class DaijiedanActivity extends BaseActivity implements DialogShowPay.PayStatusListener, CustomMapPicker.PhotoClickListener, Dialogyuepay.YuePayDingdanListener {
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
    @BindView(R.id.text_huiyuan)
    ImageView textHuiyuan;
    @BindView(R.id.text_cname)
    TextView textCname;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.text_jiaoyi)
    TextView textJiaoyi;
    @BindView(R.id.text_chepaihao)
    TextView textChepaihao;
    @BindView(R.id.text_haoping)
    TextView textHaoping;
    @BindView(R.id.layout_lianxisiji)
    LinearLayout layoutLianxisiji;
    @BindView(R.id.text_julizhuanghuodi)
    TextView textJulizhuanghuodi;
    @BindView(R.id.image_zhuangdaohang)
    ImageView imageZhuangdaohang;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
    @BindView(R.id.image_xiedaohang)
    ImageView imageXiedaohang;
    @BindView(R.id.text_yunfei)
    TextView textYunfei;
    @BindView(R.id.text_car_name)
    TextView textCarName;
    @BindView(R.id.text_huowu)
    TextView textHuowu;
    @BindView(R.id.text_zhuangxie)
    TextView textZhuangxie;
    @BindView(R.id.text_beizhu)
    TextView textBeizhu;
    @BindView(R.id.edit_dingjin)
    TextView editDingjin;
    @BindView(R.id.queren)
    TextView queren;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    /**
     * Filled from the extras key "order_id" in getBundleExtras. It is sent as o_id, id or order_id
     * depending on the request. The confirm and more-details buttons do nothing while it is empty.
     */
    private String order_id;
    /**
     * Stays null until the detail response has code "200" and a non-null data.info. The click
     * handlers check it before use.
     */
    private OrderDeatilBean.DataBean mDataBean;
    /**
     * lat, lng and location hold whichever point's navigation icon was tapped last. They are set
     * just before the picker is created, and onClick reads them to build the map URI.
     */
    private String lng = "";
    private String lat = "";
    private String location;
    private DialogShowPay dialogShowPay;
    /**
     * The what tag on the message that carries the Alipay result from the worker thread to the
     * handler.
     */
    private static final int SDK_PAY_FLAG = 2;
    private CustomMapPicker customMapPicker;
    private CallPopupUtil callPopupUtil;
    @BindView(R.id.isRefundable)
    TextView mTvIsRefundable;//可退不可退


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daijiedan);
        // Must run before initView, which writes to the bound title and rightText views.
        ButterKnife.bind(this);
        // initView creates callPopupUtil, which setview later uses, so both init calls come before
        // the detail request.
        initView();
        initData();
        httpOrderDeatil();
    }

    /**
     * Receives EventBus flags, which isBindEventBusHere below enables for this activity. A
     * "paySuccess" flag, including those this screen posts itself, closes the screen.
     */
    @Subscribe
    public void onEvent(EventFlag eventFlag) {
        if (eventFlag.getFlag().equals("paySuccess")) {
            finish();
        }
    }


    /**
     * 订单详情
     * user_id
     * o_id
     */

    private void httpOrderDeatil() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSORDER_DETAILS, RequestMethod.POST);
        //用户id
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("o_id", order_id);
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        // Every request in this class is queued with what = 1, so the what == 1 checks in the
        // response handlers always pass.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The code field is compared as the string "200" here, while the accept and pay
                // handlers read it as an int.
                OrderDeatilBean orderDeatilBean = new Gson().fromJson(response.get().toString(), OrderDeatilBean.class);
                if (!TextUtils.equals("200", orderDeatilBean.code)) {
                    // The early return still lets onFinish hide the loading indicator.
                    ToastUtils.show(orderDeatilBean.msg);
                    return;
                }
                // If data or info is missing, nothing is shown and mDataBean stays null, so the
                // navigation and confirm buttons stay inert.
                if (orderDeatilBean.data != null && orderDeatilBean.data.info != null) {
                    mDataBean = orderDeatilBean.data.info;
                    setview(mDataBean);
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
     * Copies the order into the views. For example, hair city "A" and region "B" with collect city
     * "C" and region "D" give the header "A B - C D".
     */
    private void setview(OrderDeatilBean.DataBean dataBean) {
        //头部
        textDizhi.setText(dataBean.getHair_city_name() + " " + dataBean.getHair_region_name() + " - " + dataBean.getCollect_city_name() + " " + dataBean.getCollect_region_name());
        textJuli.setText("预估距离约" + dataBean.getDistance() + "km");
        //货主信息
        textFahuoName.setText("姓名: " + dataBean.getName());
        textFahuoPhone.setText("联系电话： " + dataBean.getUser_phone());
        textShouhuoName.setText("姓名: " + dataBean.getConsignee_name());
        textShouhuoPhone.setText("联系电话： " + dataBean.getConsignee_phone());

        //中间图标
        ImageUtils.setCircleImage(imageTouxiang, ConnectUrl.REQUESTURL_IMAGE + dataBean.getImg());
        // Shows the same getName value that is also displayed as the shipper's name above.
        textCname.setText(dataBean.getName());
        textJiaoyi.setText("交易量 " + dataBean.getCounts());
        textChepaihao.setText("发货量 " + dataBean.getCount());
        ratingbar.setNumStars(5);//五星
        // With five stars and step 1, the bar shows the rate in whole stars.
        ratingbar.setStepSize(1.0f);
        // With the star settings above, the rating is shown in whole stars out of five.
        ratingbar.setRating(dataBean.getRate());
        //底部
        textJulizhuanghuodi.setText("距离装货地约" + dataBean.getCollect_distance() + "km");
        // Province, city, region and street are joined with no separator between them.
        textZhuanghuoDizhi.setText(dataBean.getHair_province_name() + dataBean.getHair_city_name() + dataBean.getHair_region_name() + dataBean.getHair_address());
        textXiehuoDizhi.setText(dataBean.getCollect_province_name() + dataBean.getCollect_city_name() + dataBean.getCollect_region_name() + dataBean.getCollect_address());
        //运费
        textYunfei.setText(dataBean.getFreight_money());
        //车型
        textCarName.setText(dataBean.getCarname());
        // Shows the goods text as the server returns it.
        textHuowu.setText(dataBean.getGoodslistdata());
        //装卸要求
        textZhuangxie.setText(dataBean.getZhuangxie());
        //备注
        textBeizhu.setText(dataBean.getBeizhu());
        //定金
        editDingjin.setText(dataBean.getEarnest_money());
        //定金是否可退
        mTvIsRefundable.setText(TextUtils.equals("1", dataBean.is_deposit_refused)
                ? "定金可退" : "定金不可退");

        //联系司机
        callPopupUtil.setPhoneStr(dataBean.getUser_phone());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // With null extras, order_id stays null, and the confirm and more-details buttons return
        // early.
        if (extras != null) {
            order_id = extras.getString("order_id");
        }
    }

    private void initData() {
        // One dialog instance is created per activity and shown again on each successful accept.
        dialogShowPay = new DialogShowPay(this, R.style.goods_info_dialog);
        dialogShowPay.setPayStatusListener(this);
    }

    private void initView() {
        title.setText("待接单");
        rightText.setVisibility(View.VISIBLE);
        //联系司机
        callPopupUtil = new CallPopupUtil(this);
    }

    @OnClick({R.id.back, R.id.image_zhuangdaohang, R.id.image_xiedaohang,
            R.id.layout_lianxisiji, R.id.queren, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_zhuangdaohang:
                //装货导航
                if (mDataBean == null) {
                    return;
                }
                // lat1/lng1 belong to the loading point, and lat2/lng2 (below) belong to the
                // unloading point.
                lat = mDataBean.getLat1();
                lng = mDataBean.getLng1();
                location = mDataBean.getHair_city_name() + " " + mDataBean.getHair_region_name();
                // A new picker is created on each tap. The user's choice returns through
                // onClick(String) via the listener set next.
                customMapPicker = new CustomMapPicker(this);
                customMapPicker.setMapClickListener(this);
                break;
            case R.id.image_xiedaohang:
                //卸货导航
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
                callPopupUtil.show();
                break;
            case R.id.queren:
                //确认
                if (mDataBean == null || TextUtils.isEmpty(order_id)) {
                    return;
                }
                httpUpdateorderstatus();
                break;
            case R.id.right_text:
                //更多详情
                if (TextUtils.isEmpty(order_id)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                go(MoreDeatilActivity.class, bundle);
                break;
        }
    }

    /**
     * car_id: 司机id
     * status： 1 接单
     * id   订单id
     * earnest_money：定金金额
     */
    private void httpUpdateorderstatus() {
        // The deposit is read back from the displayed text, not from mDataBean. Empty text becomes
        // "0", and " 50 " is sent as "50".
        String dingjin = editDingjin.getText().toString().trim();
        if (TextUtils.isEmpty(dingjin)) {
            dingjin = "0";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSUPDATEORDERSTATUS, RequestMethod.POST);
        request.add("id", order_id);
        request.add("status", "1");
        request.add("car_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("earnest_money", dingjin);
        // A code of 200 opens the pay dialog. Any other code shows the server's "info" text.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        // A missing "code", or "info" on an error code, throws JSONException,
                        // which the user is told as a failed accept. The error text is read from
                        // "info" here, while the pay endpoints use "msg".
                        Log.d("NoHttp", response.get().toString());
                        // A missing "code", or "info" on an error code, throws JSONException,
                        // which the user is told as a failed accept. The error text is read from
                        // "info" here, while the pay endpoints use "msg".
                        int code = response.get().getInt("code");
                        if (code == 200) {
                            dialogShowPay.show();
                        } else {
                            ToastUtils.show(response.get().getString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show("接单失败，请重试");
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
    public void payStatus(int payStatus) {
        // mDataBean is non-null here because the pay dialog only opens after an accept, and
        // accepting requires the order to be loaded. The dialog is dismissed right after the
        // request is queued, without waiting for the reply.
        httpOrderPay(mDataBean.getOrder_sn(), payStatus);
        dialogShowPay.dismiss();

    }

    /**
     * 支付:
     * orderSn：订单号
     * types:固定传1
     * type ： 1 支付宝 2微信，3 为余额支付
     */
    private void httpOrderPay(String orderSn, final int payStatus) {
        Request<JSONObject> request;
        if (payStatus == 3) {
            request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYGETMONEY, RequestMethod.POST);
            request.add("order_id", order_id);
            request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        } else {
            request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYPAY, RequestMethod.POST);
            request.add("orderSn", orderSn);
            //支付方式
            request.add("type", payStatus);
            request.add("types", 1);
            request.add("status", mDataBean.getStatus());
        }
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    JSONObject jsonObject = response.get();
                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            if (payStatus == 1) {
                                // For Alipay, the "data" string is passed unchanged to the SDK as
                                // the order info.
                                String data = jsonObject.getString("data");
                                goAlipay(data);
                            } else if (payStatus == 2) {
                                WxPayBean wxPayBean = new Gson().fromJson(response.get().toString(), WxPayBean.class);
                                WxExt.INSTANCE.payWx(DaijiedanActivity.this, wxPayBean.data);
                            } else if (payStatus == 3) {
                                // Balance pay has two steps: this first reply's "msg" is shown in
                                // a confirmation dialog, and only its onYuePay callback sends the
                                // actual balance payment.
                                new Dialogyuepay(DaijiedanActivity.this, jsonObject.getString("msg"))
                                        .setYuePayDingdanListener(DaijiedanActivity.this);
                            }
                        } else {
                            // On a non-200 code, only balance pay shows the server message. Alipay
                            // and WeChat failures show nothing.
                            if (payStatus == 3) {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }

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

    public void onYuePay() {
        // Reached only from the balance dialog, which is opened after a successful pay request, so
        // mDataBean is already set.
        httpOrderYuePay(mDataBean.getOrder_sn());
    }

    /**
     * 余额支付
     * orderSn
     */
    private void httpOrderYuePay(String order_sn) {
        // Sends the final balance payment for the order number. Only a 200 reply has an effect.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYYUEPAY, RequestMethod.POST);
        request.add("orderSn", order_sn);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    JSONObject jsonObject = response.get();
                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            // On success it shows the message, posts "paySuccess" and
                            // "updateUser", and closes the screen. A non-200 reply is ignored
                            // without a message.
                            ToastUtils.show("" + jsonObject.getString("msg"));
                            EventBus.getDefault().post(new EventFlag("paySuccess"));
                            EventBus.getDefault().post(new EventFlag("updateUser"));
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
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to the handler because toasts and finish belong on the main thread.
     */
    private void goAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(DaijiedanActivity.this);
                // The second argument asks the SDK to show its loading UI during the call.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.d("NoHttpSample", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status "6001" shows the SDK's memo text and stops. Any status other than "6001"
                // or "9000" is ignored.
                if (resultStatus.equals("6001")) {
                    ToastUtils.show(payResult.getMemo());
                    return;
                }
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    ToastUtils.show("支付成功");
                    // Besides closing this screen, the flag reaches other subscribers, and onEvent
                    // here also receives it.
                    EventBus.getDefault().post(new EventFlag("paySuccess"));
                    finish();

                }
            }
        }
    };

    @Override
    public void onClick(String type) {
        switch (type) {
            case "pick":
                //百度地图
                Uri baiduUri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + location + "&mode=driving");
                Intent baiduIntent = new Intent(Intent.ACTION_VIEW, baiduUri);
                goMap(baiduIntent);
                break;
            case "take":
                //高德地图
                String url = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + location + "&dev=0&t=0";
                Uri amapUri = Uri.parse(url);
                Intent amapIntent = new Intent(Intent.ACTION_VIEW, amapUri);
                goMap(amapIntent);
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true enables this activity's EventBus handling, which the onEvent subscriber
        // needs to receive "paySuccess".
        return true;
    }
}
