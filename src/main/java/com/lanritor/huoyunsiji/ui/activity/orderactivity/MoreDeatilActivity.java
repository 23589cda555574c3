/*
 * Shows an order's goods details. After binding views and setting the title, onCreate posts the
 * order id to the goods-details endpoint and fills five text views from the data object of the
 * JSON reply. order_id comes from the extras hook and is the only input to the request. A reply
 * code other than 200 is shown as a toast of its info field. The loading indicator is shown on
 * start and hidden when the request ends, and the back button closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreDeatilActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_xinxi)
    TextView textXinxi;
    @BindView(R.id.text_fangshi)
    TextView textFangshi;
    @BindView(R.id.text_zhuangxie)
    TextView textZhuangxie;
    @BindView(R.id.text_leixing)
    TextView textLeixing;
    @BindView(R.id.text_yaoqiu)
    TextView textYaoqiu;
    /**
     * Stays null when no extras, or no order_id key, were given, and is then passed to the request
     * as is.
     */
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_deatil);
        // Binding must come before initViw and the request, since both write to bound views.
        ButterKnife.bind(this);
        initViw();
        httpOrderDeatil();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {

            order_id = extras.getString("order_id");
        }
    }

    private void initViw() {
        title.setText("更多详情");
    }

    //订单详情
    private void httpOrderDeatil() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSMORE_DETAILS, RequestMethod.POST);
        request.add("o_id", order_id);
        // The what value 1 tags this request; onSucceed checks it and ignores replies with any
        // other tag.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    JSONObject result = response.get();
                    try {
                        if (200 == result.getInt("code")) {
                            // A missing data object or key throws JSONException, which is only
                            // printed. Fields set before the failure keep their new text and the
                            // rest keep their old text.
                            textXinxi.setText(result.getJSONObject("data").getString("goods_name"));
                            textFangshi.setText(result.getJSONObject("data").getString("packing"));
                            textZhuangxie.setText(result.getJSONObject("data").getString("unloading"));
                            textLeixing.setText(result.getJSONObject("data").getString("vehicle_type"));
                            textYaoqiu.setText(result.getJSONObject("data").getString("special"));
                        } else {
                            ToastUtils.show(result.getString("info"));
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

            // Runs after either success or failure, so the loading indicator is hidden in both
            // cases.
            @Override
            public void onFinish(int what) {
                hideLoading();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
