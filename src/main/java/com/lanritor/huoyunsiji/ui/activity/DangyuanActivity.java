/*
 * Screen that lets the user pick one of two is_party values and save it. onCreate takes the
 * starting choice from the cached user. The two rows call setChoice to move the check mark, and
 * submit posts user_id with the current isParty to the edit endpoint. Code 200 posts updateUser
 * and closes the screen; any other code shows the server msg.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.rennonor.common.core.UserInfoManger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 是否党员：is_party 0 是，1 否，经 USERUSER_EDIT 保存
 */
public class DangyuanActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_shi)
    ImageView imageShi;
    @BindView(R.id.layout_shi)
    RelativeLayout layoutShi;
    @BindView(R.id.image_fou)
    ImageView imageFou;
    @BindView(R.id.layout_fou)
    RelativeLayout layoutFou;
    @BindView(R.id.tijiao)
    TextView tijiao;

    /**
     * Current selection, "0" or "1". Until a row is tapped it holds whatever the cached user had,
     * which may be neither.
     */
    private String isParty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dangyuan);
        ButterKnife.bind(this);
        title.setText("是否党员");
        setChoice(UserInfoManger.Companion.getMInstance().getUserInfo().is_party());
    }

    /**
     * Keeps the field and the two check icons in step: exactly one icon shows for "0" or "1", and
     * both are hidden for any other value, for example null.
     */
    private void setChoice(String value) {
        isParty = value;
        // INVISIBLE instead of GONE keeps each row's layout the same whichever option is chosen.
        imageShi.setVisibility("0".equals(value) ? View.VISIBLE : View.INVISIBLE);
        imageFou.setVisibility("1".equals(value) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.back, R.id.layout_shi, R.id.layout_fou, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_shi:
                setChoice("0");
                break;
            case R.id.layout_fou:
                setChoice("1");
                break;
            case R.id.tijiao:
                // Submit is not blocked when no row was tapped, so isParty may be sent exactly as
                // it was loaded.
                http();
                break;
        }
    }

    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERUSER_EDIT, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("is_party", isParty);
        // The loading dialog spans onStart to onFinish. onFailed also hides it before shStatus
        // shows the status toast.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // A response lacking code or msg throws JSONException, which is only printed,
                    // leaving the screen open with no feedback.
                    if (response.get().getInt("code") == 200) {
                        EventBus.getDefault().post(new EventFlag("updateUser"));
                        finish();
                    } else {
                        ToastUtils.show(response.get().getString("msg"));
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
}
