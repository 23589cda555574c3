/*
 * Runs login by phone number plus verification code. Clicks on back, send-code and login reach
 * onViewClicked, which checks the trimmed phone (and the code) and queues a POST through http with
 * what 1 or 2. The shared response listener shows a loading indicator while a request runs. It
 * shows the server's msg for any non-200 code or for a sent code. On a successful login it parses
 * the whole body into UserBean, marks the user logged in, stores it in UserInfoManger, opens
 * MainActivity with the user id and closes this screen.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.bean.UserBean;
import com.rennonor.common.model.bean.UserInfoBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号+验证码登录：成功后保存司机信息，带 user_id 回到 MainActivity
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because the binder searches the inflated window.
        // title and the other fields are null before this line.
        ButterKnife.bind(this);
        title.setText("登录");
    }

    @OnClick({R.id.back, R.id.text_code, R.id.btn_login})
    public void onViewClicked(View view) {
        // The phone is read and trimmed on every click, back included, so both request branches
        // see the same value. A number made only of spaces counts as empty.
        String phone = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_code:
                if ("".equals(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINSEND_CODE, RequestMethod.POST);
                request.add("phone", phone);
                // what 1 tells the shared listener this was the send-code request, so a 200 reply
                // only shows the server's message.
                http(1, request);
                break;
            case R.id.btn_login:
                if ("".equals(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if ("".equals(editCode.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                Request<JSONObject> login = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINLOGIN, RequestMethod.POST);
                login.add("phone", phone);
                login.add("code", editCode.getText().toString().trim());
                // what 2 marks the login request; a 200 reply to it is treated as a user payload.
                http(2, login);
                break;
        }
    }

    /**
     * what 1: 发送验证码；what 2: 登录
     */
    private void http(int what, Request<JSONObject> request) {
        NoHttp.getRequestQueueInstance().add(what, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.get();
                    // Any non-200 code stops here with the server's msg, whichever request it was.
                    // A body without code or msg throws JSONException, which is only printed.
                    if (jsonObject.getInt("code") != 200) {
                        ToastUtils.show(jsonObject.getString("msg"));
                    } else if (what == 1) {
                        ToastUtils.show(jsonObject.getString("msg"));
                    } else {
                        // Gson maps the whole reply onto UserBean, and its data object is taken as
                        // the user. isUserLogin is set here, not read from the reply.
                        UserInfoBean user = new Gson().fromJson(jsonObject.toString(), UserBean.class).getData();
                        user.isUserLogin = true;
                        UserInfoManger.Companion.getMInstance().setUserInfo(user);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // MainActivity receives the id as the extra user_id. finish then removes
                        // the login screen from the back stack.
                        intent.putExtra("user_id", user.getId());
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Failure hides the indicator here and again in onFinish. shStatus reports the
                // failed response.
                hideLoading();
                shStatus(response);
            }

            @Override
            public void onFinish(int what) {
                // Runs when the request ends, so the success path, which does not hide the
                // indicator itself, relies on this call.
                hideLoading();
            }
        });
    }
}
