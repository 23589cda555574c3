/*
 * Base activity that the app's screens extend. onCreate passes the launch extras to
 * getBundleExtras and, if the subclass opts in through isBindEventBusHere, registers with the
 * default EventBus; onDestroy undoes both the loading dialog and that registration. In between it
 * offers helpers that BaseFragment also uses: one loading dialog, a toast for failed responses,
 * launching activities, a guarded map launch and labels for pull-to-refresh lists.
 */
package com.lanritor.huoyunsiji.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.rennonor.common.utils.ActivityExtKt;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Activity基类：启动参数、EventBus、加载框、网络错误提示、跳转
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The one loading dialog. It is null until showLoading first runs and is replaced on every
     * call.
     */
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are handed over before the subclass builds its views.
        getBundleExtras(getIntent().getExtras());
        // isBindEventBusHere is asked again in onDestroy, so it must return the same value for the
        // whole life of the activity or register and unregister fall out of step.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 启动参数，extras 可能为 null
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * 返回 true 时注册 EventBus，子类需有 @Subscribe 方法
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void showLoading() {
        // Dismissing first stops repeated calls from stacking dialogs, because the field only
        // remembers the newest one.
        hideLoading();
        kProgressHUD = ActivityExtKt.showProgressDialog(this, true, android.R.color.transparent);
    }

    public void hideLoading() {
        if (kProgressHUD != null && kProgressHUD.isShowing()) kProgressHUD.dismiss();
    }

    /**
     * 请求失败提示：0 无网络响应，500 服务器出错
     */
    public void shStatus(Response<JSONObject> response) {
        // Codes other than 0 and 500, for example 404, fall through both branches and show no
        // toast.
        if (response.responseCode() == 0) {
            ToastUtils.show("当前网络状态不佳，请稍后重试");
        } else if (response.responseCode() == 500) {
            ToastUtils.show("服务器出错");
        }
    }

    public void go(Class<?> cls) {
        go(cls, null);
    }

    public void go(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * 打开地图应用导航；未安装该地图时提示，不崩溃
     */
    public void goMap(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装该地图应用");
        }
    }

    public void initRefreshListView(PullToRefreshListView lv) {
        // The first proxy covers only the pull-down header and the second only the pull-up footer,
        // so each end gets its own three labels.
        ILoadingLayout start = lv.getLoadingLayoutProxy(true, false);
        start.setPullLabel("下拉刷新");
        start.setReleaseLabel("松开刷新");
        start.setRefreshingLabel("正在刷新...");
        ILoadingLayout end = lv.getLoadingLayoutProxy(false, true);
        end.setPullLabel("上拉加载更多");
        end.setReleaseLabel("松开加载");
        end.setRefreshingLabel("正在加载...");
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down, and the unregister uses the same
        // check as the register in onCreate.
        hideLoading();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
