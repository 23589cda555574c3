/*
 * Base fragment that registers with EventBus while its view exists and passes loading,
 * error-toast, navigation and refresh-list helpers on to the host activity. onAttach stores the
 * host and host() casts it to BaseActivity, so every forwarded call needs the fragment to be
 * attached to a BaseActivity subclass; otherwise the cast throws ClassCastException.
 */
package com.lanritor.huoyunsiji.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fragment基类：EventBus；加载框、网络错误提示、跳转交给宿主 Activity
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored once on attach and read by every forwarding helper through host().
        mActivity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The isRegistered check stops a recreated view from registering a second time, which
        // EventBus rejects with an exception.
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

    /**
     * 加载框、错误提示、跳转与刷新列表都交给宿主 BaseActivity
     */
    private BaseActivity host() {
        return (BaseActivity) mActivity;
    }

    public void showLoading() {
        host().showLoading();
    }

    public void hideLoading() {
        host().hideLoading();
    }

    public void shStatus(Response<JSONObject> response) {
        host().shStatus(response);
    }

    public void go(Class<?> cls) {
        host().go(cls);
    }

    public void go(Class<?> cls, Bundle extras) {
        host().go(cls, extras);
    }

    public void initRefreshListView(PullToRefreshListView lv) {
        host().initRefreshListView(lv);
    }

    @Override
    public void onDestroyView() {
        // Unregistering depends on isRegistered, not on isBindEventBusHere, so it does nothing
        // when the fragment never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
