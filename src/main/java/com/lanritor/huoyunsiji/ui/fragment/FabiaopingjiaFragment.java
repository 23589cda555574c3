/*
 * Shows a list of comments for the logged-in user. Once the activity is created, it connects a
 * RecyclerView to FabiaoPingjiaAdapter and posts one request to ConnectUrl.USERCOMMENT. A
 * successful JSON reply is parsed with Gson into userCommentBean and its list is handed to the
 * adapter. The request's type comes from commentType(), which a subclass can override to reuse the
 * same loading path. Phone taps from the adapter return through onPhoneListener, which reads from
 * the same userCommentBean, so adapter positions and bean positions must stay in step.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.UserCommentBean;
import com.lanritor.huoyunsiji.ui.adapter.FabiaoPingjiaAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FabiaopingjiaFragment extends BaseFragment implements FabiaoPingjiaAdapter.PingjiaOperationListerner {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * recyclerview is null.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set only by a successful load with code 200; onPhoneListener indexes into its nested list,
     * so it depends on that load having happened.
     */
    private UserCommentBean userCommentBean;
    private FabiaoPingjiaAdapter fabiaoPingjiaAdapter;
    private CallPopupUtil callPopupUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fabiaopingjia, container, false);
        // Binding must happen here, before onActivityCreated, because that method uses
        // recyclerview straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        fabiaoPingjiaAdapter = new FabiaoPingjiaAdapter(getActivity());
        // Registering this fragment as listener is what routes row phone taps to onPhoneListener.
        fabiaoPingjiaAdapter.setPingjiaOperationListerner(this);
        recyclerview.setAdapter(fabiaoPingjiaAdapter);
        callPopupUtil = new CallPopupUtil(getActivity());
        // Loads once per activity creation; nothing in this class reloads the list afterwards.
        http();
    }

    /**
     * 评价类型：2 发表的评价（收到的评价为 1）
     */
    protected String commentType() {
        return "2";
    }

    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERCOMMENT, RequestMethod.POST);
        // user_id is read from the stored user info without a login check, so this screen expects
        // a logged-in user.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type", commentType());
        request.add("status", "");
        request.add("types", "2");
        // Queue id 1 comes back as the what argument; onSucceed acts only when it is 1.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        // Only code 200 is parsed into the bean; any other code shows the reply's
                        // info text. A JSONException from a missing code or info key is only
                        // printed, and the list stays as it was.
                        if (200 == response.get().getInt("code")) {
                            Gson gson = new Gson();
                            userCommentBean = gson.fromJson(response.get().toString(), UserCommentBean.class);
                            // The list is nested twice: the reply's data object carries the rows
                            // under its own data field.
                            fabiaoPingjiaAdapter.setList(userCommentBean.getData().getData());
                            fabiaoPingjiaAdapter.notifyDataSetChanged();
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
                // A failed request hands its response to BaseFragment's shStatus after hiding the
                // loading view.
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
        unbinder.unbind();

    }

    @Override
    public void onPhoneListener(int position) {
        // The adapter position indexes the bean's list directly, which matches because that same
        // list was given to the adapter in onSucceed.
        callPopupUtil.setPhoneStr(userCommentBean.getData().getData().get(position).getPhone());
        callPopupUtil.show();
    }
}
