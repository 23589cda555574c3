/*
 * Settings screen where back closes the screen and logout clears the stored user info. Logout then
 * restarts MainActivity in a fresh task.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.rennonor.common.core.UserInfoManger;

/**
 * 设置：退出登录后以游客身份重新打开首页
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_tuichu)
    TextView textTuichu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title.setText("设置");
    }

    @OnClick({R.id.back, R.id.text_tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_tuichu:
                // Cleared before MainActivity starts, so that screen opens with no user.
                UserInfoManger.Companion.getMInstance().clearUserInfo();
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before MainActivity starts. Back therefore cannot return to screens opened while
                // logged in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
