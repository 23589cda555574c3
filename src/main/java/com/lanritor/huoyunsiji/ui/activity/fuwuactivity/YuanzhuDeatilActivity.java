/*
 * Shows a page whose heading comes from the launch extras and whose body is HTML fetched from the
 * server. getBundleExtras keeps the extras' type and title. onCreate builds the screen and sends
 * one POST carrying that type. The response listener then fills textContent, or shows the server's
 * info text. The loading indicator is shown on start and hidden on failure and again on finish.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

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

/**
 * 援助详情 / 近期活动：标题来自启动参数 title，正文按 type 从服务器获取
 */
public class YuanzhuDeatilActivity extends BaseActivity {

    private TextView textContent;
    private String type;
    private String titleText;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // With no extras, type and titleText stay null, and the heading then shows empty.
        if (extras != null) {
            type = extras.getString("type");
            titleText = extras.getString("title");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuanzhu_deatil);
        ((TextView) findViewById(R.id.title)).setText(titleText);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        textContent = findViewById(R.id.text_content);
        // Called after textContent is assigned, because the success callback writes into it.
        httpContent();
    }

    private void httpContent() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.SERVICEAID, RequestMethod.POST);
        request.add("type", type);
        // The what value 1 is passed back to every callback below, and this listener does not read
        // it.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.get();
                    // Only code 200 counts as success; any other code shows the server's info text
                    // and leaves the content unchanged.
                    if (jsonObject.getInt("code") == 200) {
                        // content is HTML, so fromHtml renders its markup instead of showing the
                        // tags.
                        textContent.setText(Html.fromHtml(jsonObject.getJSONObject("data").getString("content")));
                    } else {
                        ToastUtils.show(jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    // A missing field or a field of the wrong type ends up here, and the text view
                    // keeps whatever it showed before.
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
                // This also hides the indicator after a success, because onSucceed does not hide
                // it.
                hideLoading();
            }
        });
    }
}
