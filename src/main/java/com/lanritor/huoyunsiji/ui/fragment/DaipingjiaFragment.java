/*
 * Loads comment entries for the logged-in user and lets the user call the other party from a row.
 * After the activity is created, it sets up the list and a call popup and then posts one request
 * to the comment endpoint. A code of 200 parses the body with Gson, keeps it in userCommentBean
 * and gives its inner list to the adapter. Any other code shows the server's info text. A phone
 * tap reads the number from userCommentBean at the position the adapter reported, so both must
 * come from the same response.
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
import com.lanritor.huoyunsiji.ui.adapter.PingjiaGuangliAdapter;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DaipingjiaFragment extends BaseFragment implements PingjiaGuangliAdapter.PingjiaOperationListerner {

    /**
     * Bound in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;

    private PingjiaGuangliAdapter pingjiaGuangliAdapter;

    private CallPopupUtil callPopupUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daipingjia, container, false);

        // The unbinder must be set here, because onDestroyView calls unbind on it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter and listener are created before http(), so the response always finds
        // pingjiaGuangliAdapter set.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        pingjiaGuangliAdapter = new PingjiaGuangliAdapter(getActivity());
        pingjiaGuangliAdapter.setPingjiaOperationListerner(this);
        recyclerview.setAdapter(pingjiaGuangliAdapter);

        callPopupUtil = new CallPopupUtil(getActivity());

        http();
    }

    /**
     * This is null until the first successful response. onPhoneListener reads it, so a phone tap
     * can only follow a loaded list.
     */
    private UserCommentBean userCommentBean;
    private void http(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERCOMMENT, RequestMethod.POST);
        // A logged-in user is required, because getUserInfo() is used directly.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type","3");
        request.add("status","");
        request.add("types","2");

        // The what value is 1, and onSucceed handles only that value.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1){
                    try {
                        // A missing or non-numeric code throws JSONException. The catch only logs
                        // it, and the list stays as it was.
                        if (200 == response.get().getInt("code")){
                            Gson gson = new Gson();
                            userCommentBean = gson.fromJson(response.get().toString(),UserCommentBean.class);

                            // setList does not notify, so this call is what makes the new rows
                            // appear.
                            pingjiaGuangliAdapter.setList(userCommentBean.getData().getData());
                            pingjiaGuangliAdapter.notifyDataSetChanged();
                        }else {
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
    public void onPhoneListener(int position) {
        // Uses the same index as the adapter row. For example, a tap on the third row reads
        // element 2 and shows the popup with its phone number.
        callPopupUtil.setPhoneStr(userCommentBean.getData().getData().get(position).getPhone());
        callPopupUtil.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound RecyclerView field once the view is destroyed.
        unbinder.unbind();
    }
}
