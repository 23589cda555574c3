/*
 * Shows the user's saved common routes in two lists and lets each entry be deleted or given a new
 * region. http() posts the current user id to ConnectUrl.GOODSCOMMONLYS, parses the reply into
 * ChangyongluxianBean, and setview() hands getFa() to the first list and getShou() to the second.
 * A tap in either adapter calls back into this activity. Delete goes through httpXiugai, and a
 * region pick goes through httpaddress with type "1" for the first list or "2" for the second. On
 * a code-200 reply both paths call http() again, so the lists are always rebuilt from the server's
 * copy rather than edited locally.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.ChangyongluxianBean;
import com.lanritor.huoyunsiji.ui.adapter.ChangyongAdapter;
import com.lanritor.huoyunsiji.ui.adapter.ChangyongXieAdapter;
import com.lanritor.huoyunsiji.widget.CustomAddressPicker;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用路线
 */
public class ChangyongActivity extends BaseActivity implements ChangyongAdapter.OnClicklistenr, ChangyongXieAdapter.OnClicklistenr {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.recyclerview_zhuang)
    RecyclerView recyclerviewZhuang;
    @BindView(R.id.recyclerview_xie)
    RecyclerView recyclerviewXie;
    /**
     * Holds only the most recently opened picker; xuanze and Xiexuanze each replace it with a new
     * instance.
     */
    private CustomAddressPicker customAddressPicker;

    /**
     * Adapter for recyclerviewZhuang, fed with getFa(); its clicks arrive at xiugai and xuanze.
     */
    private ChangyongAdapter changyongAdapter;
    /**
     * Adapter for recyclerviewXie, fed with getShou(); its clicks arrive at Xiexiugai and
     * Xiexuanze.
     */
    private ChangyongXieAdapter changyongXieAdapter;

    /**
     * Both adapters are created and attached before http() runs, because setview writes into them
     * when the reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changyong);
        // Must follow setContentView so the bound views exist before title and the RecyclerViews
        // are touched.
        ButterKnife.bind(this);
        title.setText("常用路线");
        recyclerviewZhuang.setLayoutManager(new LinearLayoutManager(this));
        changyongAdapter = new ChangyongAdapter(this);
        changyongAdapter.setOnClicklistenr(this);
        recyclerviewZhuang.setAdapter(changyongAdapter);

        recyclerviewXie.setLayoutManager(new LinearLayoutManager(this));
        changyongXieAdapter = new ChangyongXieAdapter(this);
        changyongXieAdapter.setOnClicklistenr(this);
        recyclerviewXie.setAdapter(changyongXieAdapter);
        http();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The last parsed reply; every reload replaces it, so it never keeps placeholder rows from an
     * earlier reload.
     */
    private ChangyongluxianBean changyongluxianBean;

    /**
     * Loads both route lists for the signed-in user. onStart shows the loading indicator and
     * onFinish hides it.
     */
    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCOMMONLYS, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        // Request tag 1 is the only value onSucceed handles. Any other tag would be dropped
        // silently. Each call goes through the shared request queue.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject jsonObject = response.get();
                        // Only code 200 refreshes the lists. Any other code toasts the server's
                        // msg and leaves the lists as they were. A missing "code" or "msg" key
                        // only logs the JSONException.
                        if (jsonObject.getInt("code") == 200) {
                            // Parses the whole reply again, this time with Gson, so the bean gets
                            // the common.fa and common.shou lists that setview reads.
                            changyongluxianBean = new Gson().fromJson(response.get().toString(), ChangyongluxianBean.class);
                            setview(changyongluxianBean);
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Hides the indicator here as well as in onFinish, before shStatus reports the
                // failed response.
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
     * Edits the bean's own lists in place before giving them to the adapters. Example: 2 entries
     * in getFa() become 3, the last with id "-1" and type "". With 3 entries nothing is added, so
     * no empty row is shown.
     */
    private void setview(ChangyongluxianBean changyongluxianBean) {


        // 不足 3 条时追加一个空条目（id 为 -1）用于新增
        if (changyongluxianBean.getCommon().getFa().size() < 3) {

            ChangyongluxianBean.CommonBean.FaBean faBean = new ChangyongluxianBean.CommonBean.FaBean();
            faBean.setType("");
            faBean.setId("-1");
            changyongluxianBean.getCommon().getFa().add(faBean);
        }

        // setList replaces the adapter's list, and notifyDataSetChanged redraws every row, since
        // rows may have been added or removed.
        changyongAdapter.setList(changyongluxianBean.getCommon().getFa());
        changyongAdapter.notifyDataSetChanged();


        // Same placeholder rule for the second list, applied on its own, so one list can show an
        // empty row while the other does not.
        if (changyongluxianBean.getCommon().getShou().size() < 3) {

            ChangyongluxianBean.CommonBean.ShouBean bean = new ChangyongluxianBean.CommonBean.ShouBean();
            bean.setType("");
            bean.setId("-1");
            changyongluxianBean.getCommon().getShou().add(bean);

        }


        changyongXieAdapter.setList(changyongluxianBean.getCommon().getShou());
        changyongXieAdapter.notifyDataSetChanged();

    }

    /**
     * position is not used; only the entry id is sent, through the same request that Xiexiugai
     * uses.
     */
    @Override
    public void xiugai(int position, String id) {
        httpXiugai(id);

    }

    /**
     * Posts the entry id to ConnectUrl.GOODSCOMMON_DEL. On code 200 it calls http(), which
     * rebuilds both lists and their placeholder rows.
     */
    private void httpXiugai(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCOMMON_DEL, RequestMethod.POST);
        request.add("id", id);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {
                            http();
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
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
     * Opens a new address picker for an entry of the first list. The captured id is sent with the
     * chosen province, city and district as type "1".
     */
    @Override
    public void xuanze(int position, String id) {

        customAddressPicker = new CustomAddressPicker(ChangyongActivity.this, "取消");


        customAddressPicker.setAddressListener(new CustomAddressPicker.AddressListener() {
            @Override
            public void address(String province_id, String city_id, String district_id, String province, String city, String district) {

                Log.d("NoHttpzhuang", id + "**" + province_id + "*" + city_id + "*" + district_id + "*" + province + "*" + city + "*" + district);

                httpaddress("1", id, province_id, city_id, district_id, province, city, district);
            }
        });
        customAddressPicker.show();

    }

    /**
     * Same request as xiugai. The server id alone says which entry is affected, whichever list it
     * came from.
     */
    @Override
    public void Xiexiugai(int position, String id) {
        httpXiugai(id);
    }

    /**
     * Mirrors xuanze for the second list, except that the selection is sent as type "2".
     */
    @Override
    public void Xiexuanze(int position, String id) {
        customAddressPicker = new CustomAddressPicker(ChangyongActivity.this, "取消");


        customAddressPicker.setAddressListener(new CustomAddressPicker.AddressListener() {
            @Override
            public void address(String province_id, String city_id, String district_id, String province, String city, String district) {
                Log.d("NoHttpxie", id + "**" + province_id + "*" + city_id + "*" + district_id + "*" + province + "*" + city + "*" + district);
                httpaddress("2", id, province_id, city_id, district_id, province, city, district);
            }
        });
        customAddressPicker.show();

    }

    /**
     * Builds the save request for one entry. type "1" sends the hair_* fields, and any other value
     * is sent as type "2" with the collect_* fields. An id of "-1" (the placeholder row) sends no
     * id field at all. Example: type "2", id "-1" gives user_id, type=2 and the six collect_*
     * values.
     */
    private void httpaddress(String type, String id,
                             String province_id,
                             String city_id,
                             String district_id,
                             String province,
                             String city,
                             String district

    ) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCOMMON_ADDRESS, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        if (!"-1".equals(id)) {
            request.add("id", id);
        }
        if ("1".equals(type)) {
            request.add("type", "1");
            request.add("hair_province_id", province_id);
            request.add("hair_province_name", province);
            request.add("hair_city_id", city_id);
            request.add("hair_city_name", city);
            request.add("hair_region_id", district_id);
            request.add("hair_region_name", district);
        } else {
            request.add("type", "2");
            request.add("collect_province_id", province_id);
            request.add("collect_province_name", province);
            request.add("collect_city_id", city_id);
            request.add("collect_city_name", city);
            request.add("collect_region_id", district_id);
            request.add("collect_region_name", district);

        }

        // On code 200 the whole list is fetched again with http(), so the new region appears only
        // after the server returns it.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        JSONObject jsonObject = response.get();
                        if (jsonObject.getInt("code") == 200) {
                            http();
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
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
