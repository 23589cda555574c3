/*
 * Lists the driver's cargo search records page by page in a pull-to-refresh list, with a call
 * popup for each row. A pull down resets page to 0 and reloads; a pull up moves to the next page.
 * httpList posts the user id and page to USERRECORD, and the reply either replaces the list (page
 * 0) or is appended to it. The adapter and the activity share one list instance, so changes show
 * after notifyDataSetChanged. When a page fails or comes back empty, page is stepped back so the
 * same page is asked for on the next pull.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.SearchRecordBean;
import com.lanritor.huoyunsiji.ui.adapter.SearchRecordAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZhaohuojiluActivity extends BaseActivity implements SearchRecordAdapter.OrderOperationListerner {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    /**
     * The adapter is built over the same list object, so it sees adds and clears without being
     * given a new list.
     */
    private SearchRecordAdapter mAdapter;
    private List<SearchRecordBean.DataBean> list;
    private CallPopupUtil callPopupUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaohuojilu);
        ButterKnife.bind(this);
        initView();
        httpList();
    }

    /**
     * Zero-based page index; it always holds the page that was last asked for, or was stepped back
     * after a failed or empty page.
     */
    private int page = 0;

    private void initView() {
        title.setText("找货记录");
        // The middle part of the note is colored green and the text around it grey.
        text.setText(Html.fromHtml("<font color=\"#ff999999\">我们会为您保留</font><font color=\"#28c76f\">24小时</font><font color=\"#ff999999\">内的货源记录</font>"));

        initRefreshListView(listview);
        // BOTH turns on pull down and pull up, which the two callbacks below map to reload and
        // next page.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        list = new ArrayList<>();
        mAdapter = new SearchRecordAdapter(this, R.layout.item_layout_peihuodating, list);
        mAdapter.setOrderOperationListerner(this);
        listview.setAdapter(mAdapter);
        callPopupUtil = new CallPopupUtil(this);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 0;
                httpList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                httpList();
            }
        });
    }

    /**
     * Sends the current page; the callbacks below decide whether the reply replaces or extends the
     * list.
     */
    private void httpList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERRECORD, RequestMethod.POST);
        // The user id comes from the shared UserInfoManger instance, so a user must be signed in
        // before this screen loads.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("page", page);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                SearchRecordBean searchRecordBean = new Gson().fromJson(response.get().toString(), SearchRecordBean.class);
                // The code is compared as the string "200" here, unlike the integer check in the
                // agreement screen.
                if (TextUtils.equals(searchRecordBean.code, "200")) {
                    // Clearing only on page 0 makes a pull down replace the rows and a pull up
                    // append to them.
                    if (page == 0) {
                        list.clear();
                    }
                    // A null or empty data array adds nothing, and a later page that brought
                    // nothing is asked for again on the next pull-up.
                    if (searchRecordBean.data == null ||
                            searchRecordBean.data.isEmpty()) {
                        if (page > 0) {
                            page--;
                        }
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    for (int i = 0; i < searchRecordBean.data.size(); i++) {
                        list.add(searchRecordBean.data.get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(searchRecordBean.info);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Example: at page 2 a pull up asks for page 3; if that fails, page returns to 2,
                // so the next pull up asks for 3 again.
                if (page > 0) {
                    page--;
                }
                hideLoading();
                shStatus(response);
            }

            // onRefreshComplete runs for success and failure alike, so the pull indicator never
            // stays stuck.
            @Override
            public void onFinish(int what) {
                hideLoading();
                listview.onRefreshComplete();
            }
        });
    }

    @Override
    public void onItemListener(int position) {

    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * The position indexes the shared list, so it matches the row the adapter drew.
     */
    @Override
    public void onItemPhoneListener(int position) {
        callPopupUtil.setPhoneStr(list.get(position).user_phone);
        callPopupUtil.show();
    }
}
