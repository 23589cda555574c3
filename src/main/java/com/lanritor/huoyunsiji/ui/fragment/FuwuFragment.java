/*
 * Shows the service tab: a banner carousel filled from a server request, plus five tappable rows
 * that each open a screen. onCreateView inflates the layout and binds the views. onActivityCreated
 * then posts the banner request, whose callbacks drive the loading indicator and fill the banner
 * when the server answers with code 200. onDestroyView releases the bindings, so the banner field
 * goes null and a late answer is dropped. Every row tap reaches onViewClicked, which switches on
 * the view id to pick the screen to open.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.BannerBean;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.FujinfuwuActivity;
import com.lanritor.huoyunsiji.ui.activity.InsertCarActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.WeizhangActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.YuanzhuActivity;
import com.lanritor.huoyunsiji.ui.activity.fuwuactivity.YuanzhuDeatilActivity;
import com.lanritor.huoyunsiji.utils.UnitUtils;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FuwuFragment extends BaseFragment {
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which nulls the
     * bound fields below, and a second unbind would throw.
     */
    Unbinder unbinder;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.weizhang_layout)
    LinearLayout weizhangLayout;
    @BindView(R.id.fuwu_layout)
    LinearLayout fuwuLayout;
    @BindView(R.id.huochedaohang_layout)
    LinearLayout huochedaohangLayout;
    @BindView(R.id.yuanzhu_layout)
    LinearLayout yuanzhuLayout;
    @BindView(R.id.huodong_layout)
    LinearLayout huodongLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View   view = inflater.inflate(R.layout.fragment_fuwu, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
      // Runs here rather than in onCreateView, so the views are already bound and the fragment has
      // its activity when the request starts.
      httpBanner();
    }

    private void httpBanner() {
        // POST with no parameters; the body is parsed as a JSON object before any callback sees
        // it.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.SERVICEROTATION, RequestMethod.POST);
        // The what value 1 is handed back to every callback, and onSucceed only acts when it is 1.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // After onDestroyView the banner is unbound, and after detach there is no
                // activity; the answer is dropped then.
                if (xbanner == null) {
                    return;
                }
                try {
                    if (what == 1) {
                        // Any other code is ignored without a message, and the banner keeps
                        // whatever it showed before.
                        if (200 == response.get().getInt("code")) {

                            Gson    gson        = new Gson();
                            // The whole reply is parsed again with Gson into BannerBean; the code
                            // check above read the raw JSONObject.
                            final   BannerBean bannerBean = gson.fromJson(response.get().toString(), BannerBean.class);
                            final List<BannerBean.DataBean> bannerList        = bannerBean.getData();
                            // Every banner image gets corners rounded by 5 dp, converted to pixels
                            // for this screen, and is requested at 300 by 300 pixels.
                            final RequestOptions options               = RequestOptions.bitmapTransform(new RoundedCorners(UnitUtils.dp2px(getActivity(), 5))).override(300, 300);
                            xbanner.setData(bannerList,null);
                            xbanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // The URL is the image base address joined with the item's img
                                    // path; position indexes bannerList, so it relies on the same
                                    // list having been given to setData.
                                    Glide.with(getActivity()).load(ConnectUrl.REQUESTURL_IMAGE + bannerList.get(position).getImg()).apply(options).into((ImageView) view);
                                }
                            });

                        }
                    }

                } catch (JSONException e) {
                    // A missing or non-numeric code field lands here; only the stack trace is
                    // printed and the banner stays as it was.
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
                // onFinish also runs after a success, so the loading view is hidden on both paths,
                // not only in onFailed.
                hideLoading();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound fields is what lets the request callback see xbanner as null once the
        // view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.weizhang_layout, R.id.fuwu_layout, R.id.huochedaohang_layout, R.id.yuanzhu_layout, R.id.huodong_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weizhang_layout:
                go(WeizhangActivity.class);
                break;
            case R.id.fuwu_layout://附近服务
                go(FujinfuwuActivity.class);
                break;
            case R.id.huochedaohang_layout://货车导航
                go(InsertCarActivity.class);
                break;
            case R.id.yuanzhu_layout:
                go(YuanzhuActivity.class);
                break;
            case R.id.huodong_layout://近期活动
                // These string extras are the same type and title that MyFragment sends for its
                // activities row.
                Bundle extras = new Bundle();
                extras.putString("type", "6");//参数类型
                extras.putString("title", "近期活动");
                go(YuanzhuDeatilActivity.class, extras);
                break;
        }
    }
}
