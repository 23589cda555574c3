/*
 * Shows the verification-status screen. getBundleExtras reads the renzheng flag. onCreate keeps
 * the success image and text unless the flag is false, in which case it hides the image and
 * replaces the status text.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;

/**
 * 认证状态：默认认证成功，extra renzheng=false 时显示尚未认证通过
 */
public class RenzhengchenggongActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_status)
    ImageView imageStatus;
    @BindView(R.id.text_status)
    TextView textStatus;

    /**
     * Defaults to true, so a missing bundle and a missing key both show the success state.
     */
    private boolean renzheng = true;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            renzheng = extras.getBoolean("renzheng", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzhengchenggong);
        ButterKnife.bind(this);
        title.setText("实名认证");
        if (!renzheng) {
            // INVISIBLE keeps the image's space in the layout, so the status text stays where it
            // was.
            imageStatus.setVisibility(View.INVISIBLE);
            textStatus.setText("尚未认证通过，请联系客服");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
