/*
 * Shows the profile tab: name, avatar, car number and balance of a logged-in user, a
 * pull-to-refresh that asks MainActivity to reload the user, and rows that open screens. After
 * onCreateView binds the views, onActivityCreated fills the header and installs the refresh
 * listener. The verification row posts a request and routes by the reply code to a screen or a
 * toast. The statistics row hands off to whatever ItemclickListener the host set. After
 * onDestroyView unbinds the views, the request callback leaves layout1 alone.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.NavigationUtils;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.bean.UserInfoBean;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.ui.activity.BianjiziliaoActivity;
import com.lanritor.huoyunsiji.ui.activity.InsertCarActivity;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.lanritor.huoyunsiji.ui.activity.PingjiaActivity;
import com.lanritor.huoyunsiji.ui.activity.CheliangxinxiActivity;
import com.lanritor.huoyunsiji.ui.activity.RenzhengchenggongActivity;
import com.lanritor.huoyunsiji.ui.activity.SettingActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.FujinfuwuActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.KehuFuwuActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.WeizhangActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.YijianfankuiActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.YuanzhuActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.YuanzhuDeatilActivity;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {
    @BindView(R.id.image_liebiao)
    ImageView imageLiebiao;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_jiaoyi)
    TextView textJiaoyi;
    @BindView(R.id.text_money)
    TextView textMoney;
    Unbinder unbinder;
    @BindView(R.id.pingjia_layout)
    LinearLayout pingjiaLayout;
    @BindView(R.id.kehu_layout)
    LinearLayout kehuLayout;
    @BindView(R.id.tongji_layout)
    LinearLayout tongjiLayout;
    @BindView(R.id.yijian_layout)
    LinearLayout yijianLayout;
    //刷新加载
    @BindView(R.id.mine_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    /**
     * Set by the host through setItemclickListener; it must be set before the statistics row is
     * tapped, since onViewClicked calls it directly.
     */
    private ItemclickListener itemclickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View    view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    public void initView() {
        // With nobody logged in, the header keeps the layout's default texts and image.
        if (UserInfoManger.Companion.getMInstance().isLogin()) {
            UserInfoBean mUserInfo = UserInfoManger.Companion.getMInstance().getUserInfo();
            textName.setText(mUserInfo.getName());
            // The avatar URL is the image base address plus the user's img path, drawn as a
            // circle.
            ImageUtils.setCircleImage(imageTouxiang, ConnectUrl.REQUESTURL_IMAGE + mUserInfo.getImg());
            textJiaoyi.setText(mUserInfo.getCar_num());
            // The balance is the money value with 元 appended.
            textMoney.setText(mUserInfo.getMoney() + "元");
        }
    }

    private void initData(){
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
           // Only a MainActivity host can reload the user; any other host gets the refresh
           // animation and no request.
           if (mActivity instanceof MainActivity){

                (  (MainActivity)mActivity).httpUser(UserInfoManger.Companion.getMInstance().getUserInfo().getId());
           }

            // The pull animation ends after 1500 ms whether or not the reload has answered yet.
            mSmartRefreshLayout.finishRefresh(1500);
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so code that may run later, like the verification
        // callback, has to check them first.
        unbinder.unbind();
    }

    @OnClick({R.id.huochedaohang_layout, R.id.pingjia_layout, R.id.kehu_layout, R.id.layout_1, R.id.image_liebiao,
            R.id.layout_qianbao,  R.id.tongji_layout, R.id.layout_bianji, R.id.fuwu_layout, R.id.weizhang_layout, R.id.huodong_layout,
            R.id.yuanzhu_layout, R.id.yijian_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huochedaohang_layout://出车
                go(InsertCarActivity.class);
                break;
            case R.id.pingjia_layout://评价
                go(PingjiaActivity.class);
                break;
            case R.id.kehu_layout://客服
                go(KehuFuwuActivity.class);
                break;
            case R.id.layout_1://实名认证
                httpverification();
                break;
            case R.id.image_liebiao://设置
                go(SettingActivity.class);
                break;
            case R.id.layout_qianbao://钱包
                // The wallet screen is opened through the shared NavigationUtils instead of go.
                NavigationUtils.INSTANCE.goWalletActivity();
                break;
            case R.id.layout_bianji://编辑资料
                // The edit screen opens only for a logged-in user; otherwise the tap does nothing.
                if (UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(BianjiziliaoActivity.class);
                }
                break;
            case R.id.tongji_layout://统计
                // Passes an empty string; what the statistics tap does is up to the host's
                // listener.
                itemclickListener.MyFragmentclick("");
                break;
            case R.id.yijian_layout://意见反馈
                go(YijianfankuiActivity.class);
                break;
            case R.id.fuwu_layout://附近服务
                go(FujinfuwuActivity.class);
                break;
            case R.id.weizhang_layout:
                go(WeizhangActivity.class);
                break;
            case R.id.huodong_layout://近期活动
                Bundle extras = new Bundle();
                extras.putString("type", "6");//参数类型
                extras.putString("title", "近期活动");//参数
                go(YuanzhuDeatilActivity.class, extras);
                break;
            case R.id.yuanzhu_layout:
                go(YuanzhuActivity.class);
                break;
        }
    }

    //点击接口
    public interface ItemclickListener {
        /**
         * Called with an empty string when the statistics row is tapped.
         */
        void MyFragmentclick(String s);//我的界面
    }

    public void setItemclickListener(ItemclickListener itemclickListener) {
        // Replaces any listener set earlier.
        this.itemclickListener = itemclickListener;
    }

    private void httpverification() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINVERIFICATION, RequestMethod.POST);
        // Sends the current user's id and type "2", so the user info must be present before this
        // row is tapped.
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type", "2");
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Only the request queued with what 1 is handled.
                if (what == 1) {
                    JSONObject object = response.get();
                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        // Reply codes route the user: 200 opens the success screen and hides the
                        // row, 201 opens it with renzheng false, 202 opens vehicle info, 204 opens
                        // InsertCarActivity, and 203 or any other code shows the server's info
                        // text.
                        if (object.getInt("code") == 200) {
                            go(RenzhengchenggongActivity.class);
                            // INVISIBLE keeps the row's space in the layout, unlike GONE. After
                            // onDestroyView the row is unbound and there is nothing to hide.
                            if (layout1 != null) {
                                layout1.setVisibility(View.INVISIBLE);
                            }
                        } else if (object.getInt("code") == 201) {
                            Bundle extras = new Bundle();
                            // Only the 201 branch passes renzheng, and it is false; the 200 branch
                            // sends no extras.
                            extras.putBoolean("renzheng", false);
                            go(RenzhengchenggongActivity.class, extras);
                        } else if (object.getInt("code") == 202) {//认证师傅
                            go(CheliangxinxiActivity.class);
                        } else if (object.getInt("code") == 203) {
                            // 203 shows the same info toast as the fallback branch below.
                            ToastUtils.show(object.getString("info"));
                        } else if (object.getInt("code") == 204) {
                            go(InsertCarActivity.class);
                        } else {
                            ToastUtils.show(object.getString("info"));
                        }
                    } catch (JSONException e) {
                        // A missing code or info field ends here with a stack trace and no change
                        // of screen.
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
                // This also runs after a success, and that is the only place the success path
                // hides the loading view.
                hideLoading();
            }
        });
    }

}
