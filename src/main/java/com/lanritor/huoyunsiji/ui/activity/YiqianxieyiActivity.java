/*
 * Shows a signed goods transport agreement. On creation it binds the views, configures the
 * WebView, then queues two POST requests on the shared NoHttp queue. httpDeatil sends the o_id
 * from the launch extras, parses the reply with Gson into huowuXieyiBean and fills the order,
 * route, cargo and party fields through setView. httpWebview fetches an HTML body and renders it
 * in the WebView. Each reply is used only when its JSON code is 200; otherwise its info text is
 * toasted. Two header tabs switch which of the two party-detail panels is visible.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.HuowuXieyiBean;
import com.lanritor.huoyunsiji.utils.DateFormatUtils;
import com.lanritor.huoyunsiji.utils.MyWebViewClient;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:已签协议
 */
public class YiqianxieyiActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_dingdanbianhao)
    TextView textDingdanbianhao;
    @BindView(R.id.text_wight)
    TextView textWight;
    @BindView(R.id.text_carname)
    TextView textCarname;
    @BindView(R.id.text_earnest)
    TextView textEarnest;
    @BindView(R.id.text_freight)
    TextView textFreight;
    @BindView(R.id.text_lasttime)
    TextView textLasttime;
    @BindView(R.id.text_goodsName)
    TextView textGoodsName;
    @BindView(R.id.text_zhuan_xie_address)
    TextView textZhuangxieaddress;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
    @BindView(R.id.text_appointment)
    TextView textAppointment;
    @BindView(R.id.line_fahuo)
    View lineFahuo;
    @BindView(R.id.layout_fahuo)
    LinearLayout layoutFahuo;
    @BindView(R.id.line_siji)
    View lineSiji;
    @BindView(R.id.layout_siji)
    LinearLayout layoutSiji;
    @BindView(R.id.text_username)
    TextView textUsername;
    @BindView(R.id.text_userphone)
    TextView textUserphone;
    @BindView(R.id.text_userdizhi)
    TextView textUserdizhi;
    @BindView(R.id.text_usertime)
    TextView textUsertime;
    @BindView(R.id.layout_userxinxi)
    LinearLayout layoutUserxinxi;
    @BindView(R.id.text_carusername)
    TextView textCarusername;
    @BindView(R.id.text_carphone)
    TextView textCarphone;
    @BindView(R.id.layout_sijixinxi)
    LinearLayout layoutSijixinxi;
    @BindView(R.id.webview)
    WebView columnWebview;
    @BindView(R.id.text_fahuoren)
    TextView textFahuoren;
    @BindView(R.id.text_chengyunsiji)
    TextView textChengyunsiji;
    /**
     * Last successfully parsed agreement reply; it is written only on httpDeatil's success path,
     * just before setView reads it.
     */
    private HuowuXieyiBean huowuXieyiBean;
    /**
     * Order id read from the launch extras; it stays null if no extras arrive and is sent to the
     * server as it stands.
     */
    private String o_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yiqianxieyi);
        // Binding must follow setContentView because the lookup searches the inflated window. The
        // two requests below run independently and may finish in either order.
        ButterKnife.bind(this);
        initView();
        httpDeatil();
        httpWebview();
    }

    private void initView() {
        title.setText("货物运输协议");
        // 设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = columnWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置布局，适应屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放操作
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        columnWebview.setVerticalScrollBarEnabled(false);
        //设置WebView不要跳转打开系统浏览器
        columnWebview.setWebViewClient(new MyWebViewClient(columnWebview));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only the o_id key is read; a missing key leaves o_id null, and httpDeatil sends whatever
        // value it holds when called.
        if (extras != null) {
            o_id = extras.getString("o_id");
        }

    }

    private void httpDeatil() {
        // Asks GOODSAGREEMENTS for the agreement of this order, with type sent as the fixed string
        // 2; the reply is read as one JSON object.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSAGREEMENTS, RequestMethod.POST);
        request.add("o_id", o_id);
        request.add("type", "2");


        // The what value 1 tags this request and the listener checks it. httpWebview queues its
        // request with the same tag but its own listener, so each reply reaches only the listener
        // it was queued with.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                // The loading indicator shown here is hidden in onFinish, which runs after either
                // success or failure.
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject objResponse = response.get();
                        // getInt throws JSONException if code is missing or not numeric; the catch
                        // below only prints it, leaving every view unfilled.
                        int code = objResponse.getInt("code");
                        if (code == 200) {
                            Gson gson = new Gson();
                            // The already parsed object is turned back into a string so Gson can
                            // map it onto HuowuXieyiBean.
                            huowuXieyiBean = gson.fromJson(response.get().toString(), HuowuXieyiBean.class);
                            setView(huowuXieyiBean);
                        } else {
                            // Any code other than 200 shows the server's info string and leaves
                            // huowuXieyiBean and the views unchanged.
                            ToastUtils.show(objResponse.getString("info"));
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
     * Copies the parsed reply into the text views: data feeds the order, cargo and route fields,
     * users the first panel and car_users the second. Values joined with labels by string
     * concatenation show the text null when a field is null.
     */
    private void setView(HuowuXieyiBean huowuXieyiBean) {

        textDingdanbianhao.setText("运单编号：" + huowuXieyiBean.getData().getOrder_xy());
        // Route line, with two leading spaces: province, city and region of the loading end, then
        // --, then the same three parts for the unloading end.
        textZhuangxieaddress.setText("  " + huowuXieyiBean.getData().getHair_province_name() +
                huowuXieyiBean.getData().getHair_city_name() + huowuXieyiBean.getData().getHair_region_name() +
                "--" + huowuXieyiBean.getData().getCollect_province_name() +
                huowuXieyiBean.getData().getCollect_city_name() + huowuXieyiBean.getData().getCollect_region_name());
        // The full loading address is the three region names followed directly by the street
        // address, with no separator; the unloading address below is built the same way.
        textZhuanghuoDizhi.setText(huowuXieyiBean.getData().getHair_province_name() +
                huowuXieyiBean.getData().getHair_city_name() + huowuXieyiBean.getData().getHair_region_name() + huowuXieyiBean.getData().getHair_address());
        textXiehuoDizhi.setText(huowuXieyiBean.getData().getCollect_province_name() +
                huowuXieyiBean.getData().getCollect_city_name() + huowuXieyiBean.getData().getCollect_region_name() + huowuXieyiBean.getData().getCollect_address());
        // Example: a wight of 10 and an area of 30 display as 10吨 30方.
        textWight.setText(huowuXieyiBean.getData().getWight() + "吨 " + huowuXieyiBean.getData().getArea() + "方");
        // A freight_money of 500 displays as ¥500元; the earnest amount gets only the 元 suffix.
        textFreight.setText("¥" + huowuXieyiBean.getData().getFreight_money() + "元");
        textEarnest.setText(huowuXieyiBean.getData().getEarnest_money() + "元");
        textCarname.setText(huowuXieyiBean.getData().getCar_name());
        // A last_times of 3 yields a sentence saying freight is paid within 3 days after
        // unloading.
        textLasttime.setText("最晚卸货后" + huowuXieyiBean.getData().getLast_times() + "天内付运费");
        textGoodsName.setText(huowuXieyiBean.getData().getGoods_name());
        textAppointment.setText(huowuXieyiBean.getData().getAppointment());
        textUsername.setText(huowuXieyiBean.getUsers().getName());
        textUserphone.setText(huowuXieyiBean.getUsers().getPhone());
        textUserdizhi.setText(huowuXieyiBean.getUsers().getCompany_address());
        // appointment_users_time arrives as a numeric string in seconds, and multiplying by 1000
        // gives the milliseconds long2Str takes. For example, 1500 becomes 1500000. The product is
        // computed as a long.
        textUsertime.setText(DateFormatUtils.long2Str((Long.parseLong(huowuXieyiBean.getData().getAppointment_users_time())) * 1000l, true));
        textCarusername.setText(huowuXieyiBean.getCar_users().getName());
        textCarphone.setText(huowuXieyiBean.getCar_users().getPhone());
    }

    /**
     * Fetches the agreement text from LOGINTRUCK with no parameters and renders its res string as
     * HTML in the WebView.
     */
    private void httpWebview() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINTRUCK, RequestMethod.POST);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject objResponse = response.get();
                        int code = objResponse.getInt("code");
                        // Logs the whole raw reply under the NoHttpSample tag before the code is
                        // checked.
                        Log.d("NoHttpSample", response.get().toString());
                        if (code == 200) {
                            // With a null base URL the HTML is loaded as about:blank, so relative
                            // links inside it do not resolve against any server.
                            columnWebview.loadDataWithBaseURL(null, objResponse.getString("res"), "text/html", "UTF-8", null);
                        } else {
                            ToastUtils.show(objResponse.getString("info"));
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


    @OnClick({R.id.back, R.id.layout_fahuo, R.id.layout_siji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_fahuo:
                layoutUserxinxi.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden panel's space, so the layout does
                // not shift when the tabs are switched.
                layoutSijixinxi.setVisibility(View.INVISIBLE);
                lineFahuo.setVisibility(View.VISIBLE);
                lineSiji.setVisibility(View.INVISIBLE);
                textFahuoren.setTextColor(getResources().getColor(R.color.red8835));
                textChengyunsiji.setTextColor(getResources().getColor(R.color.black1a1a));

                break;
            case R.id.layout_siji:
                layoutSijixinxi.setVisibility(View.VISIBLE);
                layoutUserxinxi.setVisibility(View.INVISIBLE);
                lineFahuo.setVisibility(View.INVISIBLE);
                lineSiji.setVisibility(View.VISIBLE);
                textChengyunsiji.setTextColor(getResources().getColor(R.color.red8835));
                textFahuoren.setTextColor(getResources().getColor(R.color.black1a1a));
                break;
        }
    }

}
