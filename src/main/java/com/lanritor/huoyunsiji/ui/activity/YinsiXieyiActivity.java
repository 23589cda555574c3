/*
 * Shows an agreement or an article in a WebView. getBundleExtras stores type and id, and onCreate
 * sets a title from type and calls httpWebview. httpWebview POSTs to the article endpoint with id
 * when type is "kehufuwu", and to the transport-agreement endpoint otherwise. On a 200 reply,
 * data.post_title replaces the title when data is present, and the HTML in res is loaded into the
 * WebView. Other codes toast the info message.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.utils.MyWebViewClient;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:协议/文章正文。type "huowu" 为货物运输协议，type "kehufuwu" 加 id 为客户服务文章
 */
public class YinsiXieyiActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Any value other than "kehufuwu", including null, selects the transport agreement.
     */
    private String type;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi_xieyi);
        ButterKnife.bind(this);
        // Provisional title; a reply that carries data.post_title replaces it.
        title.setText("kehufuwu".equals(type) ? "客户服务" : "货物运输协议");
        // Set before httpWebview runs, so the client is attached when the reply's HTML is loaded.
        webview.setWebViewClient(new MyWebViewClient(webview));
        httpWebview();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            type = extras.getString("type");
            id = extras.getString("id");
        }
    }

    private void httpWebview() {
        Request<JSONObject> request;
        if ("kehufuwu".equals(type)) {
            request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINARTICLE, RequestMethod.POST);
            // id is the value read from the extras and is sent only with the article request.
            request.add("id", id);
        } else {
            request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINTRUCK, RequestMethod.POST);
        }
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    JSONObject objResponse = response.get();
                    if (objResponse.getInt("code") == 200) {
                        // optJSONObject returns null when data is missing or is not an object. The
                        // title update is then skipped instead of throwing.
                        JSONObject data = objResponse.optJSONObject("data");
                        if (data != null) {
                            title.setText(data.getString("post_title"));
                        }
                        // With a null base URL, the page is rendered from the res string as UTF-8
                        // HTML. A missing res throws JSONException, which is only printed, and the
                        // page stays blank.
                        webview.loadDataWithBaseURL(null, objResponse.getString("res"), "text/html", "UTF-8", null);
                    } else {
                        // The error text here comes from info, not msg as in the login screen.
                        ToastUtils.show(objResponse.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
