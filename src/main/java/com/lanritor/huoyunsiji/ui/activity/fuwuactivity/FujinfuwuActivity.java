/*
 * Lists nearby service points. onCreate sets up the title, back and a RecyclerView with
 * FujinfuwuListAdapter, registers this activity as the adapter's row listener and calls http. http
 * POSTs the current latitude and longitude from LocationManager. On a 200 reply the body is parsed
 * with Gson, and the resulting list is kept and handed to the adapter. Rows then report phone and
 * address taps by position. A phone tap fills and shows the CallPopupUtil popup, and an address
 * tap opens a map search.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.FujinfuwuBean;
import com.lanritor.huoyunsiji.ui.adapter.FujinfuwuListAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.rennonor.common.core.LocationManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 附近服务：按当前位置列出附近的服务点，可拨打电话或在地图中定位
 */
public class FujinfuwuActivity extends BaseActivity implements FujinfuwuListAdapter.FujinfuwuListener {

    private FujinfuwuListAdapter fujinfuwuListAdapter;
    /**
     * The same list object is given to the adapter, so an adapter position indexes it directly. It
     * is null until the first successful reply.
     */
    private List<FujinfuwuBean.ListBean> list;
    private CallPopupUtil callPopupUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fujinfuwu);
        ((TextView) findViewById(R.id.title)).setText("附近服务");
        // Views here are looked up directly rather than through ButterKnife.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        fujinfuwuListAdapter = new FujinfuwuListAdapter(this);
        // The listener is registered before the adapter gets data, so every row it later shows can
        // report taps.
        fujinfuwuListAdapter.setFujinfuwuListener(this);
        recyclerview.setAdapter(fujinfuwuListAdapter);
        // Created once and reused; each phone tap only swaps the number before showing it.
        callPopupUtil = new CallPopupUtil(this);
        http();
    }

    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.SERVICENEARBY, RequestMethod.POST);
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.get();
                    if (jsonObject.getInt("code") == 200) {
                        list = new Gson().fromJson(jsonObject.toString(), FujinfuwuBean.class).getList();
                        // notifyDataSetChanged follows setList so the RecyclerView redraws with
                        // the new rows.
                        fujinfuwuListAdapter.setList(list, true);
                        fujinfuwuListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 reply leaves the previous list in place and shows info.
                        ToastUtils.show(jsonObject.getString("info"));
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
    public void onPhoneClick(int position) {
        callPopupUtil.setPhoneStr(list.get(position).getPhone());
        callPopupUtil.show();
    }

    @Override
    public void onAddressClick(int position) {
        // 地图应用按名称和地址搜索该服务点
        FujinfuwuBean.ListBean bean = list.get(position);
        // geo:0,0 gives no fixed coordinates, so the map uses only q. Uri.encode escapes the
        // joining space and other characters, e.g. name A and address B become q=A%20B.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(bean.getName() + " " + bean.getAddress()))));
    }
}
