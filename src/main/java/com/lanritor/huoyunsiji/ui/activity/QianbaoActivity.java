/*
 * Wallet screen: shows the stored user's balance, and sends three of its rows to YunfeiActivity
 * with a "type" string that says which action to show. The back arrow closes it.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;

/**
 * 钱包
 *
 */
public class QianbaoActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.text_yue)
    TextView textYue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianbao);
        ButterKnife.bind(this);
        title.setText("我的运费");
        // The balance comes from the stored user, prefixed with "¥". A stored user must already
        // exist when this screen opens.
        textYue.setText("¥"+ UserInfoManger.Companion.getMInstance().getUserInfo().getMoney());
    }


    /**
     * Five ids are bound to this handler, but layout_5 has no case below, so tapping it does
     * nothing.
     */
    @OnClick({R.id.back, R.id.layout_zhifubao, R.id.layout_zhangdan, R.id.text_tixian, R.id.layout_5})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The three rows open the same YunfeiActivity and differ only in the "type" text,
            // which must match exactly what the receiver expects.
            case R.id.text_tixian:
                bundle = new Bundle();
                bundle.putString("type", "我要提现");
                go(YunfeiActivity.class, bundle);
                break;
            case R.id.layout_zhifubao:
                bundle = new Bundle();
                bundle.putString("type", "绑定支付宝");
                go(YunfeiActivity.class, bundle);
                break;
            case R.id.layout_zhangdan:
                bundle = new Bundle();
                bundle.putString("type", "账单列表");
                go(YunfeiActivity.class, bundle);
                break;
        }
    }
}
