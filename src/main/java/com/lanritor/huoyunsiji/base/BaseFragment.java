package com.lanritor.huoyunsiji.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.rennonor.common.utils.ActivityExtKt;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fragment基类：EventBus、加载框、网络错误提示、跳转
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;

    private KProgressHUD kProgressHUD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered while the view exists, since the subscribers update their views.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 返回 true 时注册 EventBus，子类需有 @Subscribe 方法
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void showLoading() {
        hideLoading();
        kProgressHUD = ActivityExtKt.showProgressDialog(mActivity, true, android.R.color.transparent);
    }

    public void hideLoading() {
        if (kProgressHUD != null && kProgressHUD.isShowing()) kProgressHUD.dismiss();
    }

    /**
     * 请求失败提示：0 无网络响应，500 服务器出错
     */
    public void shStatus(Response<JSONObject> response) {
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
        Intent intent = new Intent(mActivity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void initRefreshListView(PullToRefreshListView lv) {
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
    public void onDestroyView() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
