/*
 * Shows the driver's order list for one status filter and lets the driver act on each row. Rows
 * are loaded page by page into `list`, which the adapter shares. Pull-down and any successful
 * action or matching EventBus flag reset `page` to 0 and call `httpList`; pull-up appends the next
 * page. The adapter reports row buttons through the listener methods, which open dialogs or
 * screens or send requests. Payments go through Alipay on a worker thread that posts back to
 * `handler`, through `WxExt` for WeChat, or are settled by the server for balance.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.utils.WxExt;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.OrderBean;
import com.lanritor.huoyunsiji.bean.PayResult;
import com.lanritor.huoyunsiji.bean.WxPayBean;
import com.lanritor.huoyunsiji.ui.activity.YiqianxieyiActivity;
import com.lanritor.huoyunsiji.ui.activity.YunshuxieyiActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaijiehuoActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaiwanchengActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaizhifuActivity;
import com.lanritor.huoyunsiji.ui.adapter.DingdanListAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.CustomPingjiaPicker;
import com.lanritor.huoyunsiji.widget.DialogQuxiao;
import com.lanritor.huoyunsiji.widget.DialogQuxiaoDadianhua;
import com.lanritor.huoyunsiji.widget.DialogQuxiaoTianxie;
import com.lanritor.huoyunsiji.widget.DialogQuxiaozhifu;
import com.lanritor.huoyunsiji.widget.DialogShowPay;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//司机端订单列表

public class DingdanListFragment extends BaseFragment implements DingdanListAdapter.OrderOperationListerner{
    /**
     * Message code that `goAlipay` sets and `handler` matches to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG=2;
    @BindView(R.id.listview)
    PullToRefreshListView listview;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views live only while the
     * fragment's view exists.
     */
    Unbinder unbinder;


    /**
     * Created once in initView and reused by onPhoneListener; the cancel-by-phone path builds its
     * own popup instead.
     */
    private CallPopupUtil callPopupUtil;

    /**
     * Filter read from the "entity" argument. -1 means all orders and is left out of the list
     * request; the value is also sent as "status" when paying.
     */
    private int status;

    /**
     * Zero-based page for `httpList`. Page 0 replaces the rows on success and any higher page
     * appends. A pull-up that fails or comes back empty is stepped back, e.g. page 2 empty -> page
     * 1, so the next pull-up asks for 2 again.
     */
    private int page = 0;

    private DingdanListAdapter dingdanListAdapter;
    /**
     * The same instance is handed to the adapter in initData, so it is changed in place and
     * followed by notifyDataSetChanged. Positions from the adapter callbacks index straight into
     * it.
     */
    private List<OrderBean.DataBean> list;
    /**
     * Holds the last parsed page; only its data rows are copied into `list`.
     */
    private OrderBean orderBean;

    /**
     * Receives the Alipay result map from the pay thread. A no-argument Handler runs handleMessage
     * on the looper of the thread that created this fragment, so the toast and reload run there
     * and not on the pay thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:

                    // `msg.obj` is the map returned by `PayTask.payV2` in goAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("6001")) {
                        // 6001 shows the memo Alipay returned. Any status other than 6001 or 9000
                        // is passed over without feedback.
                        ToastUtils.show(payResult.getMemo());
                    } else if (resultStatus.equals("9000")) {
                        ToastUtils.show("支付成功");
                        // Back to the first page so the reload replaces the list instead of
                        // appending to it.
                        page = 0;
                        httpList();
                    }
                    break;
            }
        }
    };

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Stores the filter under "entity", the key onActivityCreated reads back; pass -1 to list
     * every status.
     */
    public static DingdanListFragment newInstance(int status){
        Bundle bundle = new Bundle();
        bundle.putInt("entity",status);
        DingdanListFragment dingdanListFragment = new DingdanListFragment();
        dingdanListFragment.setArguments(bundle);
        return dingdanListFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingdan_list, container, false);
        // Binding before returning the view fills `listview` before onActivityCreated uses it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this call throws.
        status = getArguments().getInt("entity");
        // The order matters: initView wires the refresh listener, and initData creates `list` and
        // the adapter before the first `httpList` writes into them.
        initView();
        initData();
        httpList();
    }

    @Subscribe
    public void onEvent(EventFlag event) {
        // Any of these eight flags reloads from page 0; all other flags are ignored.
        if ("shenqingSuccess".equals(event.getFlag()) || "qiandingSuccess".equals(event.getFlag())
                || "WXpaySuccess".equals(event.getFlag()) || "paySuccess".equals(event.getFlag())
                || "jiehuoSuccess".equals(event.getFlag()) || "songdaSuccess".equals(event.getFlag())
                || "goodPaySuccess".equals(event.getFlag()) || "pingjiaSuccess".equals(event.getFlag())){
            page = 0;
            httpList();
        }
    }


    private void initView(){
        initRefreshListView(listview);
        // BOTH turns on pull-down refresh and pull-up load-more, which map to the two callbacks
        // below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        callPopupUtil = new CallPopupUtil(getActivity());
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 0;
                httpList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page before requesting it; onSucceed or onFailed undo the step
                // when nothing comes back.
                page ++;
                httpList();
            }
        });


    }

    private void initData(){
        list = new ArrayList<>();
        dingdanListAdapter = new DingdanListAdapter(getActivity(),R.layout.item_layout_dingdan,list);
        // Row buttons call back into the On*Listener methods of this fragment.
        dingdanListAdapter.setOrderOperationListerner(this);
        listview.setAdapter(dingdanListAdapter);
    }

    private void httpList(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERMYORDER, RequestMethod.POST);
        // `user_id` is sent only when logged in; otherwise the request goes out without it.
        if (UserInfoManger.Companion.getMInstance().isLogin()){
            request.add("user_id",UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        }
        if (status != -1){//-1为全部
            request.add("status",status);
        }
        request.add("page",page);
        request.add("type","2");
        // Queued with what = 1, the value onSucceed checks before touching the response.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what==1){
                    JSONObject json = response.get();
                    try {
                        // A code other than 200 leaves the rows and `page` unchanged and shows
                        // nothing.
                        if (200 == json.getInt("code")){
                            // Clearing happens only after a successful answer, so a failed refresh
                            // keeps the old rows on screen.
                            if (page == 0){
                                list.clear();
                            }
                            orderBean = new Gson().fromJson(response.get().toString(),OrderBean.class);
                            // Rows are appended in the order the server returned them, after any
                            // rows from earlier pages.
                            for (int i = 0; i < orderBean.getData().size(); i++) {
                                list.add(orderBean.getData().get(i));
                            }
                            // An empty later page is stepped back, so the next pull-up asks for it again.
                            if (orderBean.getData().isEmpty() && page > 0) {
                                page--;
                            }
                                dingdanListAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        // A malformed body is only printed; the list stays as it was and onFinish
                        // still ends the refresh.
                        e.printStackTrace();
                    }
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
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // `listview` null.
                if (listview!=null){
                    listview.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Cancels an order as the driver, with status "6" and cancel type "2". Damages are sent only
     * when `tianxie` is true, so callers without a penalty pass false and an empty string.
     */
    private void httpUpdateorderstatus(boolean tianxie,String id, String damages){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSUPDATEORDERSTATUS, RequestMethod.POST);
        request.add("status","6");
        request.add("id",id);
        request.add("cancel_order_type","2");   //2为司机取消
        if (tianxie){
            request.add("damages",damages); //违约金
        }
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what==1){
                    try {
                        JSONObject jb = response.get();
                        int code = jb.getInt("code");
                        if (code==200) {
                            // On success the list reloads from page 0, replacing its rows.
                            page = 0;
                            httpList();
                        } else {
                            // A non-200 answer shows the server's "info" text and leaves the list
                            // unchanged.
                            ToastUtils.show(response.get().getString("info"));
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

    /**
     * Tells the server the driver is phoning the customer for order `id`. `user_id` is read
     * without a login check, unlike in httpList.
     */
    private void httpgoodscall_push(String id){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCALL_PUSH, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("id",id);
        request.add("type","2");   //1为用户拨打电话，2为司机拨打电话
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what==1){
                    try {
                        JSONObject jb = response.get();
                        int code = jb.getInt("code");
                        if (code==200) {
                            // A successful notice reloads the list from page 0 so the row shows
                            // the server's new state.
                            page = 0;
                            httpList();
                        } else {
                            ToastUtils.show(response.get().getString("info"));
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here leaves `listview` null for any request still in flight, which onFinish in
        // httpList checks for.
        unbinder.unbind();
    }

    @Override
    public void onItemListener(int position) {
        // Asks the server for the order's current state before choosing a detail screen, so the
        // choice follows the live status and not the cached row.
        httpOrderStatus(list.get(position).getId(),position);
    }

    @Override
    public void onCancelListener(int position) {
        // Status "0" cancels with no penalty. Every other status is routed by the row's `is_phone`
        // value.
        if ("0".equals(list.get(position).getStatus())){//当前状态为待接货状态
            DialogQuxiao dialogQuxiao = new DialogQuxiao(getActivity());
            dialogQuxiao.setQuxiaoDingdanListener(new DialogQuxiao.QuxiaoDingdanListener() {
                @Override
                public void onQuxiao() {
                    // The order id is read from `list` when the user confirms, not when the dialog
                    // is built.
                    httpUpdateorderstatus(false,list.get(position).getId(),"");
                }
            });
        }else {//待完成待结算状态

            // "0" calls the customer, "1" asks for a penalty amount, and "3" deals with an unpaid
            // penalty. Any other value does nothing.
            switch (list.get(position).getIs_phone()){
                case "0"://已有接货信息，可以联系用户

                    DialogQuxiaoDadianhua dialogQuxiaoDadianhua = new DialogQuxiaoDadianhua(getActivity());
                    dialogQuxiaoDadianhua.setQuxiaoDadianhuaListener(new DialogQuxiaoDadianhua.QuxiaoDadianhuaListener() {
                        @Override
                        public void quxiaodadianhuaUpdateorder() {
                            // The server is notified and the dialer popup is opened with the row's
                            // phone number at the same time.
                            httpgoodscall_push(list.get(position).getId());
                            CallPopupUtil callPopupUtil=new CallPopupUtil(getActivity());
                            callPopupUtil.setPhoneStr(list.get(position).getPhone());
                            callPopupUtil.show();
                        }
                    });
                    break;

                case "1"://填写违约金取消订单
                    DialogQuxiaoTianxie dialogQuxiaoTianxie = new DialogQuxiaoTianxie(getActivity());
                    dialogQuxiaoTianxie.setQuxiaoTianxieListener(new DialogQuxiaoTianxie.QuxiaoTianxieListener() {
                        @Override
                        public void quxiaoTianxieUpdateorder(String damage) {
                            // The entered penalty is passed as `damages` with `tianxie` true.
                            httpUpdateorderstatus(true,list.get(position).getId(), damage);
                        }
                    });
                    break;


                case "3"://待付款
                    // "2" means the driver owes the penalty and is shown the pay dialog with the
                    // row's `damages`. "1" means the customer must pay, and the driver only gets a
                    // notice. Other values do nothing.
                    if ("2".equals(list.get(position).getCancel_order_type())){//"2"为司机付款
                        DialogQuxiaozhifu dialogQuxiaozhifu = new DialogQuxiaozhifu(getActivity(), list.get(position).getDamages());
                        dialogQuxiaozhifu.setQuxiaoZhifuListener(new DialogQuxiaozhifu.QuxiaoZhifuListener() {
                            @Override
                            public void quxiaozhifuUpdateorder() {
                                DialogShowPay dialogShowPay=new DialogShowPay(getActivity(), R.style.goods_info_dialog);
                                dialogShowPay.setPayStatusListener(new DialogShowPay.PayStatusListener() {
                                    @Override
                                    public void payStatus(int payStatus) {
                                        // payStatus is used as the pay type: 1 Alipay, 2 WeChat,
                                        // 3 balance (paid by the server itself).
                                        httpOrderPay(list.get(position).getOrder_sn(),payStatus);
                                        // The dialog closes right after the pay request is queued;
                                        // the outcome is reported by httpOrderPay.
                                        dialogShowPay.dismiss();
                                    }
                                });
                                dialogShowPay.show();
                            }
                        });
                    }else if ("1".equals(
                            list.get(position).getCancel_order_type())){
                        ToastUtils.show("等待客户支付违约金");
                    }
                    break;
            }
        }
    }

    @Override
    public void onJiehuoListener(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id",list.get(position).getId());//订单id
        // Opens the pickup screen directly from the cached row, without the status check that
        // onItemListener makes.
        go(DaijiehuoActivity.class,bundle);
    }

    @Override
    public void onPingjiaListener(int position) {
        // The picker gets the customer's name and id; httpPingjia is called with the order id
        // before the picker is shown.
        CustomPingjiaPicker customPicker = new CustomPingjiaPicker(getActivity(), list.get(position).getUser_name(), list.get(position).getTo_user_id());
        customPicker.httpPingjia(list.get(position).getId());
        customPicker.show();
        customPicker.setPingjiaClickListener(new CustomPingjiaPicker.PingjiaClickListener() {
            @Override
            public void onPingjiaClick() {
                // After a rating, the list reloads and "updateUser" is posted for other
                // subscribers.
                page = 0;
                httpList();
                EventBus.getDefault().post(new EventFlag("updateUser"));
            }
        });
    }

    @Override
    public void onPhoneListener(int position) {
        // Reuses the popup built in initView, changing only its number.
        callPopupUtil.setPhoneStr(list.get(position).getPhone());
        callPopupUtil.show();
    }

    @Override
    public void onXieyiListener(int position) {
        // Every branch puts the order id under "o_id"; only the target screen differs.
        Bundle bundle=new Bundle();

        // Each flag is expected to be "0" or "1". Both mixed combinations open
        // YiqianxieyiActivity. Any other value, including null, opens nothing.
        if ("1".equals(list.get(position).getIs_appointment_car()) &&
                "1".equals(
                        list.get(position).getIs_appointment_users()
                )){//预约车和预约人

            bundle.putString("o_id",list.get(position).getId());
            go(YiqianxieyiActivity.class,bundle);

        }else if ("0".equals(list.get(position).getIs_appointment_car()) &&
                "0".equals(
                        list.get(position).getIs_appointment_users()
                )){//都不预约

            bundle.putString("o_id",list.get(position).getId());
            go(YunshuxieyiActivity.class,bundle);

        }else if ("1".equals(list.get(position).getIs_appointment_car()) &&
                "0".equals(
                        list.get(position).getIs_appointment_users()
                )){//代签收预约车

            bundle.putString("o_id",list.get(position).getId());
            go(YiqianxieyiActivity.class,bundle);

        }else if ("1".equals(list.get(position).getIs_appointment_users()) &&
                "0".equals(
                        list.get(position).getIs_appointment_car()
                )) {//代签收预约人

            bundle.putString("o_id", list.get(position).getId());
            go(YiqianxieyiActivity.class, bundle);
        }
    }

    /**
     * Loads the order's state and opens the matching screen for row `position`. Server status 1
     * opens the pickup screen and 2 the in-progress screen. 3 and 4 both open DaizhifuActivity,
     * with 4 also passing `to_user_id`, e.g. status "2" opens DaiwanchengActivity with `order_id`.
     * Any other status opens nothing.
     */
    private void httpOrderStatus(String id, int position){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSSTATE, RequestMethod.POST);
        request.add("id",id);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what==1){
                    JSONObject json = response.get();
                    try {
                        Log.d("NoHttpSample",response.get().toString());
                        if (200 == json.getInt("code")){
                            // The state comes from the top-level "status" field of the reply, not
                            // from the cached row.
                            String orderState = json.getString("status");
                            switch (orderState){
                                case "1"://待接货
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",list.get(position).getId());//订单id
                                    go(DaijiehuoActivity.class,bundle);
                                    break;

                                case "2"://待完成
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("order_id",list.get(position).getId());//订单id
                                    go(DaiwanchengActivity.class,bundle2);
                                    break;

                                case "3"://待支付
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("order_id",list.get(position).getId());//订单id
                                    // `order_type` carries the row's `is_comment_car` value, and
                                    // `status` carries its cached status for the next screen.
                                    bundle3.putString("order_type",list.get(position).getIs_comment_car());
                                    bundle3.putString("status",list.get(position).getStatus());//订单状态是待结算还是待支付
                                    go(DaizhifuActivity.class,bundle3);
                                    break;

                                case "4"://待评价
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putString("order_id",list.get(position).getId());//订单id
                                    bundle4.putString("order_type",list.get(position).getIs_comment_car());
                                    bundle4.putString("status",list.get(position).getStatus());
                                    bundle4.putString("to_user_id",list.get(position).getTo_user_id());//用户id
                                    go(DaizhifuActivity.class,bundle4);
                                    break;
                            }
                        }else {
                            // A non-200 answer shows the server's "info" text and opens nothing.
                            ToastUtils.show(json.getString("info"));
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

    /**
     * Requests payment for `ordersn` with `pay` as the pay type and `types` fixed at 1; the
     * fragment's `status` filter goes along too. The reply decides the next step. Type 1 passes
     * the "data" string to goAlipay and type 2 parses a WxPayBean for `WxExt`. Any other type
     * shows "info" and reloads.
     */
    private void httpOrderPay(String ordersn,int pay){


        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYPAY, RequestMethod.POST);
        request.add("orderSn",ordersn);
        request.add("type",pay);//1为支付宝
        request.add("types",1);//此为app的
        request.add("status",status);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what==1) {
                    JSONObject json = response.get();
                    try {
                        // A non-200 reply starts no payment and shows nothing.
                        if (200 == json.getInt("code")){
                            if (pay == 1){
                                String orderInfo = json.getString("data");
                                goAlipay(orderInfo);
                            }else if (pay == 2){
                                WxPayBean wxPayBean = new Gson().fromJson(response.get().toString(), WxPayBean.class);
                                WxExt.INSTANCE.payWx(getActivity(),wxPayBean.data);
                            }else {
                                ToastUtils.show(json.getString("info"));
                                // No external app is involved on this path, so the list reloads
                                // straight away to show the result.
                                page = 0;
                                httpList();
                            }
                            Log.d("NoHttpSample",response.get().toString());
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

    /**
     * `payV2` blocks until Alipay returns, so it runs on a new thread. Its result map is posted to
     * `handler` under SDK_PAY_FLAG and handled there, not on the pay thread.
     */
    private void goAlipay(String orderInfo){
        // 构造调用支付宝的Runnable
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Log.d("NoHttpSample",result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through `handler` moves the result off the pay thread before any toast
                // or reload runs.
                handler.sendMessage(msg);
            }
        };

// 启动支付线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
