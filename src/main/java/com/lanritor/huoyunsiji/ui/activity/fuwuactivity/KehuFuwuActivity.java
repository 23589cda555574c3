/*
 * Customer-service screen: on start it posts type 2 to the customer-service endpoint and fills a
 * horizontal category strip and a vertical entry list from the reply. Tapping a category posts
 * again with that category's id and replaces only the entry list. Tapping an entry opens
 * YinsiXieyiActivity with that entry's id. The submit button sends name, phone and message to the
 * same endpoint through http, which then shows the server's info text instead of refreshing the
 * lists. Each successful list reply overwrites kuhufuwuListBean, and only the two adapters keep
 * what is shown.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.KuhufuwuListBean;
import com.lanritor.huoyunsiji.ui.activity.YinsiXieyiActivity;
import com.lanritor.huoyunsiji.ui.adapter.KehufuwuAdapter;
import com.lanritor.huoyunsiji.ui.adapter.KehufuwuTitleAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing both adapter listener interfaces lets each adapter call back into this screen:
 * onTitleClick from the category strip and onItemClick from the entry list.
 */
public class KehuFuwuActivity  extends BaseActivity implements KehufuwuTitleAdapter.ItemOnclickListener, KehufuwuAdapter.ItemOnclickListener {
    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerviewTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_matter)
    EditText editMatter;

    /**
     * Holds the last parsed list reply; it is replaced on each successful fetch and read only
     * inside the callback that set it.
     */
    private KuhufuwuListBean kuhufuwuListBean;
    private KehufuwuTitleAdapter kehufuwuTitleAdapter;
    private KehufuwuAdapter kehufuwuAdapter;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehu_fuwu);
        // Binding must follow setContentView and come before initView, which already uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        // Empty name and phone select the fetch branch in http, so this first request carries only
        // type.
        http("","","");
    }

    private void initView() {
        title.setText("客户服务");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation turns the category list into a scrolling strip, while the entry
        // list below keeps the default vertical layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewTitle.setLayoutManager(manager);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        kehufuwuTitleAdapter = new KehufuwuTitleAdapter(this);
        kehufuwuTitleAdapter.setItemOnclickListener(this);
        recyclerviewTitle.setAdapter(kehufuwuTitleAdapter);
        kehufuwuAdapter = new KehufuwuAdapter(this);
        kehufuwuAdapter.setItemOnclickListener(this);
        recyclerview.setAdapter(kehufuwuAdapter);
    }

    /**
     * 获取数据；姓名和手机号都不为空时提交留言
     */
    private void http(String name,String phone,String guest){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINCUSTOMER_SERVICE, RequestMethod.POST);
        request.add("type","2");
        // Name, phone and guest are sent only when both name and phone are non-empty:
        // http("","","") sends type alone, http("a","1","") sends type, name, phone and an empty
        // guest.
        if (!"".equals(name) && !"".equals(phone)) {
            request.add("name", name);
            request.add("phone", phone);
            request.add("guest", guest);
        }
        // Each call goes through the shared request queue. The what value 1 given here is the one
        // onSucceed checks.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // The what value must match the 1 given to the queue, and any code other than
                    // 200 leaves the screen unchanged with no message.
                    if (what == 1 && response.get().getInt("code") == 200) {
                        // Repeats the test used when building the request, so a submit reply shows
                        // its info text and never touches the lists.
                        if (!"".equals(name) && !"".equals(phone)){
                            ToastUtils.show(response.get().getString("info"));
                        } else{
                            // The whole JSON text is parsed again with Gson so both lists can be
                            // taken from getLaw_dat; notifyDataSetChanged is what makes each
                            // RecyclerView redraw.
                            kuhufuwuListBean = new Gson().fromJson(response.get().toString(),KuhufuwuListBean.class);
                            kehufuwuTitleAdapter.setList(kuhufuwuListBean.getLaw_dat().getTitle());
                            kehufuwuTitleAdapter.notifyDataSetChanged();
                            kehufuwuAdapter.setList(kuhufuwuListBean.getLaw_dat().getLiebiao());
                            kehufuwuAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // The loading state is cleared before the failed response is handed to shStatus.
                hideLoading();
                shStatus(response);
            }

            @Override
            public void onFinish(int what) {
                // Clearing the loading state here also covers the success path, because onSucceed
                // does not clear it itself.
                hideLoading();
            }
        });
    }

    /**
     * 获取分类数据
     */
    private void httpTitleclick(String id){
        // Same endpoint and type as http, plus the category id; the title adapter keeps its data,
        // so the strip stays as it is while only the entry list changes.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINCUSTOMER_SERVICE, RequestMethod.POST);
        request.add("type","2");
        request.add("id", id);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    if (what == 1 && response.get().getInt("code") == 200) {
                            kuhufuwuListBean = new Gson().fromJson(response.get().toString(),KuhufuwuListBean.class);
                            kehufuwuAdapter.setList(kuhufuwuListBean.getLaw_dat().getLiebiao());
                            kehufuwuAdapter.notifyDataSetChanged();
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

    @OnClick({R.id.back, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tijiao:
                // Submitting needs both name and phone; if either is empty a toast is shown and
                // nothing is sent. The message field may be empty.
                if ("".equals(editName.getText().toString()) || "".equals(editPhone.getText().toString())){
                    ToastUtils.show("请输入姓名或手机号");
                } else {
                    http(editName.getText().toString(),editPhone.getText().toString(),editMatter.getText().toString());
                }

                break;
        }
    }

    //点击列表
    @Override
    public void onItemClick(String id) {
        // The fixed type "kehufuwu" goes along with the tapped entry id as extras for
        // YinsiXieyiActivity.
        Bundle bundle = new Bundle();
        bundle.putString("type", "kehufuwu");
        bundle.putString("id", id);
        go(YinsiXieyiActivity.class,bundle);
    }

    //分类
    @Override
    public void onTitleClick(int position,String id) {
        // The tapped position is stored in the title adapter and the strip is redrawn before the
        // request, so the selection changes at once, without waiting for the reply.
        kehufuwuTitleAdapter.setThisPosition(position);
        kehufuwuTitleAdapter.notifyDataSetChanged();
        httpTitleclick(id);
    }
}
