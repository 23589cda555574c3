/*
 * Shows a web page for one of three account actions, chosen by the type extra. getBundleExtras
 * maps the type label to a page address carrying the current user's id. initView titles the screen
 * with that label and loads the address into an AgentWeb placed inside lin_web. The activity's
 * pause, resume and destroy callbacks are forwarded to the AgentWeb's lifecycle.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennonor.common.core.UserInfoManger;
import com.just.agentweb.AgentWeb;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;

public class YunfeiActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    /**
     * Page to load; it is set only when type matches one of the three labels below.
     */
    private String url;
    private String type;
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunfei);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            type = extras.getString("type");

            // Labels are compared with String equality, and each case appends the user id from
            // UserInfoManger as the user_id query value.
            switch (type) {
                case "我要提现":
                    url = "http://portal.example/portal/index/tixian?user_id=" + UserInfoManger.Companion.getMInstance().getUserInfo().getId();
                    break;
                case "绑定支付宝":
                    url = "http://portal.example/portal/index/bangding?user_id=" + UserInfoManger.Companion.getMInstance().getUserInfo().getId();
                    break;
                case "账单列表":
                    url = "http://portal.example/portal/index/order?user_id=" + UserInfoManger.Companion.getMInstance().getUserInfo().getId();
                    break;
            }
        }
    }

    private void initView() {
        // Both type and url are used here, so the extras must have been read before onCreate calls
        // initView.
        title.setText(type);
        // The web view fills lin_web, and useDefaultIndicator adds AgentWeb's default loading
        // progress indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onPause() {
        // mAgentWeb is created in onCreate through initView, so these lifecycle callbacks depend
        // on that having run.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
