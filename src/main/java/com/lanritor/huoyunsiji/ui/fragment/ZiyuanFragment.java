/*
 * Shows a pageable list of freight sources that a driver can filter by origin, destination, sort
 * order and vehicle type, and from which the driver can call the poster or try to take an order.
 * The filter state lives in the hair_*, collect_*, paixu, cheId and page fields. Each picker
 * callback updates its part, resets page to 0 and calls httpList, which sends every filter to the
 * server and fills the list that the adapter displays. At start-up, when a located province
 * exists, httpLocation first resolves the province and city names to region ids, and only then
 * loads the list. Tapping an item chains two requests: a user verification check, then an order
 * status check that either opens the order screen or reloads the list.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.AddressBean;
import com.lanritor.huoyunsiji.bean.CarsetBean;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.lanritor.huoyunsiji.ui.activity.RenzhengchenggongActivity;
import com.lanritor.huoyunsiji.ui.activity.ZhaohuojiluActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaijiedanActivity;
import com.lanritor.huoyunsiji.ui.adapter.CurrentDaySourceListAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.CustomAddressPicker;
import com.lanritor.huoyunsiji.widget.CustomChexingPicker;
import com.lanritor.huoyunsiji.widget.CustomOrderPicker;
import com.lanritor.huoyunsiji.widget.DialogWanshanziliao;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货源列表
 */

public class ZiyuanFragment  extends BaseFragment implements CustomAddressPicker.AddressListener, CustomOrderPicker.PaixuClickListener, CustomChexingPicker.ChexingListener, CurrentDaySourceListAdapter.OrderOperationListerner {


    @BindView(R.id.text_right)
    TextView textRight;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, which sets every bound
     * view field to null.
     */
    Unbinder unbinder;
    @BindView(R.id.text_chufa)
    TextView textChufa;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.text_daoda)
    TextView textDaoda;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.text_paixu)
    TextView textPaixu;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.text_shaixuan)
    TextView textShaixuan;
    @BindView(R.id.layout_4)
    LinearLayout layout4;
    @BindView(R.id.listview)
    PullToRefreshListView listview;



    /**
     * Recreated on each origin or destination click; isZhuang tells its shared address callback
     * which group of ids to fill.
     */
    private CustomAddressPicker customAddressPicker;
    /**
     * True while the picker edits the origin (hair_* ids and textChufa), false for the destination
     * (collect_* ids and textDaoda). It is set just before show(), so address() writes to the
     * group that was clicked.
     */
    private boolean isZhuang;
    /**
     * Origin region ids, sent as fsheng, fshi and fqu. An empty string leaves that level unset.
     * They are filled by httpLocation from the device location or by the address picker.
     */
    private String hair_sheng_id="";
    private String hair_shi_id="";
    private String hair_qu_id="";
    /**
     * Destination region ids, sent as sheng, shi and qu. They change only through the address
     * picker.
     */
    private String collect_sheng_id="";
    private String collect_shi_id="";
    private String collect_qu_id="";
    /**
     * Sort key from the order picker, sent as order. It is null until the picker reports one.
     */
    private String paixu;
    private CurrentDaySourceListAdapter mAdapter;
    /**
     * The same instance is held by mAdapter. httpList clears and appends to it in place, and the
     * item callbacks index into it by adapter position.
     */
    private List<CurrentDaySourceBean.DataBean> list;

    private CustomChexingPicker customChexingPicker;

    private CallPopupUtil callPopupUtil;

    /**
     * Vehicle-type filter, sent as management. It is null until chosen, and the picker's "0" entry
     * maps to an empty string.
     */
    private String cheId;
    /**
     * Zero-based page to request. Pull-down and every filter change reset it to 0, and pull-up
     * adds one. httpList steps it back when a later page comes back empty or fails.
     */
    private int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ziyuan, container, false);
        // Binding here fills the view fields before onActivityCreated runs initView and any
        // request uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before any request, since the httpList callbacks write into the list and
        // adapter it creates.
        initView();

        // With no located province, the list loads at once with no origin. Otherwise the origin is
        // resolved first, starting with the top-level regions (an empty sid).
        if(LocationManager.Companion.getMInstance().getMProvince().equals("")){
            httpList();
        }else{
            httpLocation("");
        }

    }





    /**
     * Two-stage lookup of the located origin. With an empty sid it fetches top-level regions,
     * matches the province by name, stores hair_sheng_id and calls itself with that id. With a
     * non-empty sid it matches the city by name, stores hair_shi_id, sets the origin label and
     * loads the list. A name that matches nothing still loads the list, with the origin found so
     * far.
     */
    private void httpLocation(String sid){



        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINREGION, RequestMethod.POST);

        request.add("sid",sid);

        // The request is queued with what = 1, which onSucceed checks before reading the body.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // After onDestroyView the bound views are null and there is no list to fill.
                if (textChufa == null) {
                    return;
                }
                try {
                    if (what == 1) {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {

                            AddressBean addressBean = new Gson().fromJson(response.get().toString(), AddressBean.class);

                            // An empty sid means this response lists provinces, and a non-empty
                            // sid means it lists the cities of that province.
                            if(sid.equals("")){
                                String province=LocationManager.Companion.getMInstance().getMProvince();
                                if(!province.equals("")){

                                    for(int i=0;i<addressBean.getData().size();i++){
                                        if(province.equals(addressBean.getData().get(i).getName())){

                                            hair_sheng_id=addressBean.getData().get(i).getId();
                                            // The recursive call starts the city stage with this
                                            // province's id as sid, and that call is the one that
                                            // loads the list.
                                            httpLocation(addressBean.getData().get(i).getId());

                                        }
                                    }
                                    // No province of that name: the list loads without an origin.
                                    if(hair_sheng_id.equals("")){
                                        httpList();
                                    }

                                }
                            }else{

                                // In the second stage the list loads with the city when its name
                                // matches, else with the province alone, which the label then
                                // shows.
                                String city=LocationManager.Companion.getMInstance().getMCity();

                                if(!city.equals("")){

                                    for(int i=0;i<addressBean.getData().size();i++){
                                        if(city.equals(addressBean.getData().get(i).getName())){

                                            hair_shi_id=addressBean.getData().get(i).getId();

                                            // The label shows the matched city name, and the list
                                            // then loads with both province and city ids set.
                                            textChufa.setText(addressBean.getData().get(i).getName());

                                            httpList();
                                        }
                                    }

                                }
                                if(hair_shi_id.equals("")){
                                    textChufa.setText(LocationManager.Companion.getMInstance().getMProvince());
                                    httpList();
                                }

                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Loading is hidden here and again in onFinish.
                hideLoading();
                shStatus(response);

            }

            @Override
            public void onFinish(int what) {
                // Closes the indicator opened in onStart, after both success and failure.
                hideLoading();
            }


        });

    }


    private void initView() {
        // 设置刷新模式两个都可以
        initRefreshListView(listview);
        // Both directions must be enabled for the pull-down and pull-up callbacks below to be
        // reached.
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        list=new ArrayList<>();

        // The adapter wraps the list field itself, so in-place changes followed by
        // notifyDataSetChanged are shown.
        mAdapter=new CurrentDaySourceListAdapter(getActivity(),R.layout.item_layout_peihuodating,list);

        // Item taps come back to onItemListener, and phone taps come back to onItemPhoneListener.
        mAdapter.setOrderOperationListerner(this);

        listview.setAdapter(mAdapter);

        callPopupUtil=new CallPopupUtil(getActivity());

        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-down restarts at the first page, which httpList treats as a replacement of
                // the list.
                page=0;

                httpList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-up asks for the next page, which httpList appends. For example, after pages
                // 0 and 1 have loaded, page becomes 2, and an empty answer steps it back to 1.
                page++;

                httpList();

            }


        });

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why responses still in flight check
        // textChufa or listview first.
        unbinder.unbind();
    }

    /**
     * 处理控件点击事件
     */
    @OnClick({R.id.text_right, R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4})
    public void onViewClicked(View view) {
        // layout_1 and layout_2 open the same picker and differ only in the isZhuang flag that
        // address() reads.
        switch (view.getId()) {
            case R.id.text_right:
                go(ZhaohuojiluActivity.class);
                break;
            case R.id.layout_1:
                customAddressPicker = new CustomAddressPicker(getActivity(), "全部");
                customAddressPicker.setAddressListener(this);
                isZhuang = true;
                customAddressPicker.show();
                break;
            case R.id.layout_2:
                customAddressPicker = new CustomAddressPicker(getActivity(), "全部");
                customAddressPicker.setAddressListener(this);
                isZhuang = false;
                customAddressPicker.show();
                break;
            case R.id.layout_3:
                CustomOrderPicker customOrderPicker=new CustomOrderPicker(getActivity());
                customOrderPicker.setPaixuClickListener(this);
                customOrderPicker.show();

                break;
            case R.id.layout_4:
                customChexingPicker=new CustomChexingPicker(getActivity());

                customChexingPicker.setChexingListener(this);

                // The vehicle picker is shown only when httpcarset has loaded its entries, not
                // here.
                httpcarset();

                break;
        }
    }


    @Override
    public void address(String sheng_id, String shi_id, String qu_id, String shengName, String shiName, String quName) {
        // A new region restarts paging, so httpList replaces the list.
        page=0;
        if (isZhuang) {
            hair_sheng_id=sheng_id;
            hair_shi_id=shi_id;
            hair_qu_id=qu_id;

            // The label shows the most specific level that has a name. An empty province shows 全国.
            // Otherwise the first empty level shows its parent's name: province A, city B and an
            // empty district show B.
            if("".equals(shengName)){
                textChufa.setText("全国");
                httpList();
                return;
            }

            if("".equals(shiName)){
                textChufa.setText(shengName);
                httpList();
                return;
            }

            if("".equals(quName)){
                textChufa.setText(shiName);
                httpList();
                return;
            }

            textChufa.setText(quName);
            httpList();

        } else {
            // The destination follows the same rules, applied to the collect_* ids and textDaoda.
            collect_sheng_id=sheng_id;
            collect_shi_id=shi_id;
            collect_qu_id=qu_id;

            if("".equals(shengName)){
                textDaoda.setText("全国");
                httpList();
                return;
            }

            if("".equals(shiName)){
                textDaoda.setText(shengName);
                httpList();
                return;
            }

            if("".equals(quName)){
                textDaoda.setText(shiName);
                httpList();
                return;
            }

            textDaoda.setText(quName);
            httpList();
        }
    }

    @Override
    public void onPaixuClick(String paixu, String name) {
        page=0;

        // paixu is the key sent to the server, and name is only the label shown in textPaixu.
        this.paixu=paixu;

        textPaixu.setText(name);

        httpList();

    }

    @Override
    public void onChexing(String id, String name) {
        page=0;

        // "0" is the id httpcarset gives the prepended 全部 entry, and it maps to an empty filter.
        if(id.equals("0")){
            cheId="";
            httpList();
        }else{
            cheId=id;
            httpList();
        }

        textShaixuan.setText(name);

    }

    private void httpList(){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSSOURCE, RequestMethod.POST);

        // sheng, shi and qu carry the destination, and fsheng, fshi and fqu carry the origin.
        request.add("sheng",collect_sheng_id);
        request.add("shi",collect_shi_id);
        request.add("qu",collect_qu_id);
        request.add("fsheng",hair_sheng_id);
        request.add("fshi",hair_shi_id);
        request.add("fqu",hair_qu_id);
        request.add("order",paixu);
        request.add("management",cheId);
        // The current coordinates go with every request, alongside the region filters.
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        request.add("lat",LocationManager.Companion.getMInstance().getMLatitude());

        // page is read when the request is built, so a later change of the field does not affect a
        // request already sent.
        request.add("page",page);

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {

                // A code other than "200" shows the server message and leaves both list and page
                // unchanged.
                CurrentDaySourceBean bean = new Gson().fromJson(response.get().toString(), CurrentDaySourceBean.class);
                if (!TextUtils.equals("200", bean.code)) {
                    ToastUtils.show(bean.msg);
                    return;
                }

                // The first page replaces the list, and later pages are appended after the rows
                // already shown.
                if (page == 0) {
                    list.clear();
                }

                // An empty or missing data array adds nothing, and an empty later page is stepped
                // back so the next pull-up asks for it again. The adapter is notified either way,
                // so a cleared first page shows as empty.
                if (bean.data != null && !bean.data.isEmpty()) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        list.add(bean.data.get(i));
                    }
                } else if (page > 0) {
                    page--;
                }
                mAdapter.notifyDataSetChanged();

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
                // Runs after both success and failure, so the pull indicator always stops. That
                // includes the non-200 early return. After onDestroyView, unbind has set listview
                // to null.
                if (listview != null) {
                    listview.onRefreshComplete();
                }
            }


        });

    }


    /**
     * Loads the vehicle types for the filter picker and shows the picker once they arrive.
     */
    private void httpcarset(){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCARSET, RequestMethod.POST);

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    if (what == 1) {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {

                            CarsetBean carsetBean = new Gson().fromJson(response.get().toString(), CarsetBean.class);

                            // A 全部 entry with id "0" is put first, and onChexing treats that id as
                            // no filter.
                            CarsetBean.DataBean dataBean=new CarsetBean.DataBean();
                            dataBean.setCar_name("全部");
                            dataBean.setId("0");

                            carsetBean.getData().add(0,dataBean);

                            // customChexingPicker was created in onViewClicked before this request
                            // was sent.
                            customChexingPicker.setList(carsetBean.getData());

                            customChexingPicker.show();

                        }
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

    @Override
    public void onItemListener(int position) {

        // Taking an order always starts with the user verification check, not with the order
        // itself.
        httpverification(position);

    }

    @Override
    public void onItemPhoneListener(int position) {

        // position is an index into the same list the adapter displays.
        callPopupUtil.setPhoneStr(list.get(position).getUser_phone());
        // The popup dials whichever number was last set on it.
        callPopupUtil.show();

    }


    private void httpverification(final int position){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINVERIFICATION, RequestMethod.POST);

        // Sends the signed-in user's id from the shared user info, with type "2".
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
                try {
                    if (what == 1) {
                        JSONObject jsonObject = response.get();
                        Log.d("NoHttpSample", response.get().toString());
                        // Code 200 goes on to the order status check. 201 opens the verification
                        // screen with renzheng set to false. 202 and 204 open the profile dialog
                        // with that code. 203 and any other code show the info message.
                        if (jsonObject.getInt("code") == 200) {

                            // oid was captured when the item was tapped, before this response
                            // arrived.
                            httpOrderStatus(oid);

                        } else if(jsonObject.getInt("code") == 201){

                            Bundle bundle=new Bundle();
                            bundle.putBoolean("renzheng",false);

                            go(RenzhengchenggongActivity.class,bundle);

                        }else if(jsonObject.getInt("code") == 203){

                            ToastUtils.show(jsonObject.getString("info"));

                        } else if(jsonObject.getInt("code") == 204 || jsonObject.getInt("code") == 202){

                            DialogWanshanziliao dialogWanshanziliao=new DialogWanshanziliao(getActivity(),jsonObject.getInt("code"));
                            dialogWanshanziliao.show();

                        } else {
                            ToastUtils.show(jsonObject.getString("info"));
                        }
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

    /**
     * Checks whether the tapped order is still open, then opens it or refreshes the list.
     */
    private void httpOrderStatus(final String id){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSSTATE, RequestMethod.POST);

        request.add("id", id);

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    if (what == 1) {
                        JSONObject jsonObject = response.get();
                        Log.d("NoHttpSample", response.get().toString());
                        if (jsonObject.getInt("code") == 200) {

                            // Status "0" opens the order screen with this id. Status "1" means the
                            // order has been taken. Any other status does nothing.
                            if("0".equals(jsonObject.getString("status"))){
                                Bundle bundle=new Bundle();
                                bundle.putString("order_id",id);

                                go(DaijiedanActivity.class,bundle);
                            }else if("1".equals(jsonObject.getString("status"))){
                                ToastUtils.show("该订单已被接单");
                                // The reload starts again from page 0.
                                page=0;
                                httpList();
                            }

                        } else {
                            // A code other than 200 shows the server's info text and leaves the
                            // list unchanged.
                            ToastUtils.show(jsonObject.getString("info"));
                        }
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
