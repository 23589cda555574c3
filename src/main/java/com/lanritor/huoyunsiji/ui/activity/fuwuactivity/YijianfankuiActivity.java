/*
 * Feedback screen: the user types a question and the submit button posts it to the feedback
 * endpoint with the current user's id and type 2. The screen closes only when the server answers
 * with code 200. Empty input is stopped before any request.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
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

//意见反馈
public class YijianfankuiActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_content)
    EditText editContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijianfankui);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("意见反馈");
    }

    /**
     * One handler serves both buttons, and the switch tells them apart by view id.
     */
    @OnClick({R.id.back, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_tijiao:
                // Only a fully empty field is stopped; text made only of spaces still passes and
                // is sent.
                if ("".equals(editContent.getText().toString())){
                    ToastUtils.show("请输入您的问题");
                } else {
                    httpContent();
                }
                break;
        }
    }

    //反馈内容
    private void httpContent(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINFEED_BACK, RequestMethod.POST);
        // The user id is read from UserInfoManger's shared instance each time a request is sent.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type", "2");
        // The text is read again when the request is built, so it is whatever the field holds at
        // submit time.
        request.add("text", editContent.getText().toString());
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // On code 200 the screen closes; any other code leaves it open with the typed
                    // text kept and no message shown.
                    if (what == 1 && response.get().getInt("code") == 200) {
                        finish();
                    }

                } catch (JSONException e) {
                    // A reply without a numeric code is only printed, and the screen stays open.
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
                // Clearing here also covers a success that does not close the screen.
                hideLoading();
            }
        });
    }


}
