/*
 * Lists entries from ConnectUrl.GOODSDISTRIBUTION for the current position, with pull-down refresh
 * and pull-up paging, and lets a tapped entry be checked and opened. httpList() loads pages into
 * the one list backing PeihuoListAdapter. It is started after the location permission request, by
 * a LocationSuccessEvent, by a "paySuccess" EventFlag, by either pull gesture, and after an order
 * is found taken, and all these paths share the page field. A tap runs two requests in a chain:
 * httpverification checks the user, and only its code 200 calls httpOrderStatus, whose status
 * decides between opening DaijiedanActivity and reloading. Logged-out users who tap the top texts
 * or an item are sent to LoginActivity.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.LocationManager;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.event.LocationSuccessEvent;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.PeihuodatingBean;
import com.lanritor.huoyunsiji.ui.activity.ChangyongActivity;
import com.lanritor.huoyunsiji.ui.activity.LoginActivity;
import com.lanritor.huoyunsiji.ui.activity.RenzhengchenggongActivity;
import com.lanritor.huoyunsiji.ui.activity.ZhaohuojiluActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaijiedanActivity;
import com.lanritor.huoyunsiji.ui.adapter.PeihuoListAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.DialogWanshanziliao;
import com.permissionx.guolindev.PermissionX;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FahuoFragment extends BaseFragment implements PeihuoListAdapter.OrderOperationListerner {
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.text_zhuanghuo)
    TextView textZhuanghuo;
    @BindView(R.id.text_xiehuo)
    TextView textXiehuo;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    Unbinder unbinder;
    /**
     * Assigned only in initView and afterwards cleared and refilled in place, so the adapter keeps
     * reading the same instance.
     */
    private List<PeihuodatingBean.DataBean> list;
    private PeihuoListAdapter peihuoListAdapter;
    /**
     * Zero-based page sent by httpList. Pull-down and reloads set it to 0, pull-up raises it by
     * one, and an empty or failed later page steps it back.
     */
    private int page = 0;
    private CallPopupUtil callPopupUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fahuo, container, false);
        // Binding happens before onViewCreated, whose initView uses listview.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView, so the list and adapter exist before any load result arrives.
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        // Every outcome of the request callback leads to a list load, either directly or through
        // the location success event.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "您需要开启定位权限", "确定", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动允许必要的权限", "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Location is started only when no fix has succeeded yet; its event loads
                        // the list. If a fix already exists, the list loads at once.
                        if (!LocationManager.Companion.getMInstance().getMIsLocationSuccess()) {
                            LocationManager.Companion.getMInstance().startLocation();
                        } else {
                            httpList();
                        }
                    } else {
                        // Without the permission the list loads with whatever position is held.
                        httpList();
                    }
                });
    }

    @Subscribe()
    public void onEvent(EventFlag eventFlag) {
        // Only the "paySuccess" flag triggers a reload, from the first page.
        if ("paySuccess".equals(eventFlag.getFlag())) {
            page = 0;
            httpList();
        }
    }

    private void httpList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSDISTRIBUTION, RequestMethod.POST);
        // user_id is added only when logged in, so the list can still be browsed without an
        // account.
        if (UserInfoManger.Companion.getMInstance().isLogin()) {
            request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        }
        request.add("version", "1.0.7");
        // Coordinates are LocationManager's current values; without a fix they are whatever it
        // holds when the request is built.
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());//经度
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());//纬度
        request.add("page", page);//分页
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The whole reply is parsed with Gson before any check, and the code is compared
                // as the string "200".
                PeihuodatingBean data = new Gson().fromJson(response.get().toString(), PeihuodatingBean.class);
                if (TextUtils.equals("200", data.code)) {
                    // Page 0 replaces the list and later pages append. An empty later page is
                    // stepped back, so the next pull-up asks for it again.
                    if (page == 0) {
                        list.clear();
                    }
                    // A null info list is handled like an empty one.
                    if (data.data.info != null && !data.data.info.isEmpty()) {
                        for (int i = 0; i < data.data.info.size(); i++) {
                            list.add(data.data.info.get(i));
                        }
                    } else if (page > 0) {
                        // For example, a pull-up from page 1 sets page to 2. An empty reply
                        // returns it to 1, so the next pull-up asks for page 2 again.
                        page--;
                    }
                    // Also runs when page 0 came back empty, so the cleared list is shown as
                    // empty.
                    peihuoListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(data.msg);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                hideLoading();
                shStatus(response);
                // A failed pull-up is asked for again on the next one.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFinish(int what) {
                hideLoading();
                // After onDestroyView, unbind sets listview to null, and a reply can still arrive
                // later, so the check keeps onRefreshComplete off a null view.
                if (listview != null) {
                    listview.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        initRefreshListView(listview);
        // BOTH enables both gestures, which the OnRefreshListener2 below handles.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        list = new ArrayList<>();
        peihuoListAdapter = new PeihuoListAdapter(getActivity(), R.layout.item_layout_peihuodating, list);
        peihuoListAdapter.setOrderOperationListerner(this);
        listview.setAdapter(peihuoListAdapter);
        callPopupUtil = new CallPopupUtil(getActivity());
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 0;
                httpList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request is sent; httpList's empty-page and failure paths undo
                // the step.
                ++page;
                httpList();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.text_zhuanghuo, R.id.text_right, R.id.text_xiehuo})
    public void onViewClicked(View view) {
        // text_zhuanghuo and text_xiehuo both open ChangyongActivity, and text_right opens
        // ZhaohuojiluActivity; each first sends logged-out users to LoginActivity.
        switch (view.getId()) {
            case R.id.text_zhuanghuo:
            case R.id.text_xiehuo:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                go(ChangyongActivity.class);
                break;
            case R.id.text_right:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                go(ZhaohuojiluActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemListener(int position) {
        // The login check must come first because httpverification reads the stored user id.
        if (!UserInfoManger.Companion.getMInstance().isLogin()) {
            go(LoginActivity.class);
            return;
        }
        httpverification(position);
    }

    @Override
    public void onItemPhoneListener(int position) {
        // Checking the position against the list size makes a tap on a row that a reload has
        // removed do nothing.
        if (list.size() > position) {
            callPopupUtil.setPhoneStr(list.get(position).getUser_phone());
            callPopupUtil.show();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe
    public void onLocationSuccess(LocationSuccessEvent event) {
        // Reloads with the current page value, which is not reset to 0 here.
        httpList();
    }

    private void httpverification(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINVERIFICATION, RequestMethod.POST);
        // Runs only after onItemListener has confirmed a login, so the user info is present.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type", "2");
        // The order is read when the item is tapped, so a reload before the answer cannot change it.
        final String oid = list.get(position).getOid();
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Only queue id 1 is handled, the id this request was added with.
                if (what == 1) {
                    JSONObject jsonObject = response.get();
                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        // Code 200 continues to the order status check. Code 201 opens
                        // RenzhengchenggongActivity with renzheng false, 202 and 204 pass the code
                        // to DialogWanshanziliao, and 203 or any other code shows the info text.
                        if (jsonObject.getInt("code") == 200) {
                            httpOrderStatus(oid);
                        } else if (jsonObject.getInt("code") == 201) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("renzheng", false);
                            go(RenzhengchenggongActivity.class, bundle);
                        } else if (jsonObject.getInt("code") == 203) {
                            ToastUtils.show(jsonObject.getString("info"));
                        } else if (jsonObject.getInt("code") == 204 || jsonObject.getInt("code") == 202){
                            new DialogWanshanziliao(getActivity(), jsonObject.getInt("code")).show();
                        }else {
                            ToastUtils.show(jsonObject.getString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    private void httpOrderStatus(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSSTATE, RequestMethod.POST);
        // id is the oid captured when the item was tapped, not read from the list again.
        request.add("id", id);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    JSONObject jsonObject = response.get();
                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        if (jsonObject.getInt("code") == 200) {
                            // Status "0" opens DaijiedanActivity with order_id, and "1" reports
                            // the order as taken and reloads; any other status leaves the screen
                            // unchanged.
                            if ("0".equals(jsonObject.getString("status"))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", id);
                                go(DaijiedanActivity.class, bundle);
                            } else if ("1".equals(jsonObject.getString("status"))) {
                                ToastUtils.show("该订单已被接单");
                                // The reload starts again from page 0 and replaces the list, so
                                // the taken order drops out.
                                page = 0;
                                httpList();
                            }
                        } else {
                            // Any code other than 200 shows the reply's info text; a missing key
                            // ends in the printed JSONException.
                            ToastUtils.show(jsonObject.getString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
