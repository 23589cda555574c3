/*
 * Shows a cargo transport agreement for one order and lets the driver submit it. On creation the
 * activity binds its views, sets the title and posts the order id to GOODSAGREEMENTS; a code 200
 * reply is parsed with Gson into a HuowuXieyiBean and copied into the text views by setView.
 * Submitting needs three checks in onViewClicked to pass (payment time, plate number, agreement
 * checkbox) before http() posts the form to GOODSAGREEMENT. On success the screen closes and an
 * EventFlag "qiandingSuccess" is posted on the default EventBus for other screens to react to.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.HuowuXieyiBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YunshuxieyiActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_zhuang_shengshiqu)
    TextView textZhuangShengshiqu;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.text_xie_shengshiqu)
    TextView textXieShengshiqu;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.text_wight)
    TextView textWight;
    @BindView(R.id.text_area)
    TextView textArea;
    @BindView(R.id.car_num)
    EditText carNum;
    @BindView(R.id.edit_buchong)
    EditText editBuchong;
    @BindView(R.id.checkbox_xieyi)
    CheckBox checkboxXieyi;
    @BindView(R.id.text_xieyi)
    TextView textXieyi;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    @BindView(R.id.text_zongyunfei)
    TextView textZongyunfei;
    @BindView(R.id.edit_time)
    EditText editTime;

    /**
     * Order id read from the extras under the key "o_id"; it stays null when no extras arrive and
     * is then sent as is by both requests.
     */
    private String o_id;
    /**
     * Last agreement parsed by httpDeatil, kept so the data outlives the response callback.
     */
    private HuowuXieyiBean huowuXieyiBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunshuxieyi);
        ButterKnife.bind(this);
        // The views must be bound before initView and before any response reaches setView,
        // otherwise those calls would hit null fields.
        initView();
        httpDeatil();
    }

    private void initView() {
        title.setText("货物运输协议");
    }

    /**
     * Only the "o_id" string is read; any other extras are ignored.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            o_id = extras.getString("o_id");
        }
    }

    /**
     * One handler serves all three clickable views, told apart by view id.
     */
    @OnClick({R.id.back, R.id.text_xieyi, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_xieyi:
                // The "huowu" type is passed to YinsiXieyiActivity so it can pick which agreement
                // text to show.
                Bundle bundle = new Bundle();
                bundle.putString("type","huowu");
                go(YinsiXieyiActivity.class,bundle);
                break;
            case R.id.btn_tijiao:
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap; only exactly empty text is rejected, so a value made of spaces passes.
                if ("".equals(editTime.getText().toString())){
                    ToastUtils.show("请填写何时付运费");
                    return;
                }
                if ("".equals(carNum.getText().toString())){
                    ToastUtils.show("请核对车牌");
                    return;
                }
                if (!checkboxXieyi.isChecked()) {
                    ToastUtils.show("请选择阅读协议");
                    return;
                }
                http();
                break;
        }
    }
    /**
     * Sends the agreement form: the order id, the same literal type as httpDeatil, and the current
     * text of the supplement, plate and payment-time fields, read at the moment of the tap.
     */
    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSAGREEMENT, RequestMethod.POST);

        request.add("o_id", o_id);
        request.add("type", "2");
        request.add("appointment", editBuchong.getText().toString());
        request.add("car_nums",carNum.getText().toString());
        request.add("last_times",editTime.getText().toString());

        // The request goes on the shared NoHttp queue with what = 1, which is the value onSucceed
        // checks for.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {
                            // finish() only schedules the close, so the event below is still
                            // posted in the same call.
                            YunshuxieyiActivity.this.finish();
                            EventBus.getDefault().post(new EventFlag("qiandingSuccess"));
                        } else {
                            // Any code other than 200 shows the server's "info" message and keeps
                            // the screen open for another try.
                            ToastUtils.show(jsonObject.getString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Loading is hidden here and again in onFinish, and shStatus reports the failed
                // response.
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
     * Loads the agreement details for o_id; it is called once from onCreate and is not repeated
     * after a submit.
     */
    private void httpDeatil() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSAGREEMENTS, RequestMethod.POST);

        request.add("o_id", o_id);
        request.add("type","2");

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {
                            // Only the top-level code is read by hand; the whole body is then
                            // mapped onto HuowuXieyiBean, and setView reads from its data object.
                            huowuXieyiBean = new Gson().fromJson(response.get().toString(),HuowuXieyiBean.class);
                            setView(huowuXieyiBean);
                        } else {
                            ToastUtils.show(jsonObject.getString("info"));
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
     * Fills the read-only fields plus the plate field; the plate stays editable, so the driver can
     * correct it before submitting.
     */
    private void setView(HuowuXieyiBean huowuXieyiBean) {
        // Province, city and region are joined with no separator, so parts "A", "B" and "C" show
        // as "ABC".
        textZhuangShengshiqu.setText(huowuXieyiBean.getData().getHair_province_name() + huowuXieyiBean.getData().getHair_city_name() + huowuXieyiBean.getData().getHair_region_name());
        textXieShengshiqu.setText(huowuXieyiBean.getData().getCollect_province_name() + huowuXieyiBean.getData().getCollect_city_name() + huowuXieyiBean.getData().getCollect_region_name());
        textZhuanghuoDizhi.setText(huowuXieyiBean.getData().getHair_address());
        textXiehuoDizhi.setText(huowuXieyiBean.getData().getCollect_address());
        goodsName.setText(huowuXieyiBean.getData().getGoods_name());
        // Weight and area are shown with a unit suffix appended, and the freight total below gets
        // a currency sign in front.
        textWight.setText(huowuXieyiBean.getData().getWight() + "吨");
        textArea.setText(huowuXieyiBean.getData().getArea() + "方");
        textZongyunfei.setText("¥" + huowuXieyiBean.getData().getFreight_money());
        carNum.setText(huowuXieyiBean.getData().getCar_num());
    }
}
