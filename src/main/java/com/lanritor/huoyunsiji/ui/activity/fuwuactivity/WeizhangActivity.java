/*
 * Traffic-violation lookup screen that shows a page in a WebView. After initView sets up the
 * WebView, httpUrl posts to the regulations endpoint and loads the URL returned in the reply's
 * data field. The back button closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

//违章查询
public class WeizhangActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weizhang);
        ButterKnife.bind(this);
        // initView runs before httpUrl, so the settings and the WebViewClient are already in place
        // when the URL is loaded.
        initView();
        httpUrl();
    }

    private void httpUrl(){
        // The request carries no parameters; the server picks the page.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.SERVICEREGULATIONS, RequestMethod.POST);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // The data string is loaded as a URL only when code is 200; otherwise the
                    // WebView stays blank and no message is shown.
                    if (what == 1 && response.get().getInt("code") == 200) {
                        webview.loadUrl(response.get().getString("data"));
                    }

                } catch (JSONException e) {
                    // A missing or wrong-typed code or data field is only printed, and nothing is
                    // loaded.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // The loading state is cleared before the failed response goes to shStatus.
                hideLoading();
                shStatus(response);
            }

            @Override
            public void onFinish(int what) {
                // Clearing here covers the success path too, because onSucceed never hides the
                // loading state.
                hideLoading();
            }
        });
    }

    private void initView() {
        title.setText("违章查询");
        WebSettings webSettings = webview.getSettings();
        // 设置与JS交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   // 自适应
        // Built-in zoom stays on for pinch gestures, while setDisplayZoomControls(false) below
        // hides the on-screen buttons.
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小
        webSettings.setSupportZoom(true); // 可以缩放

        webSettings.setDisplayZoomControls(false); // 不显示webview缩放按钮
        webview.setVerticalScrollBarEnabled(false);
        // MyWebViewClient is handed the WebView itself when set as its client.
        webview.setWebViewClient(new MyWebViewClient(webview));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
