/*
 * Hosts the app's five bottom tabs, each backed by a fragment created on first use inside
 * R.id.frameLayout, and refreshes the logged-in user's profile from the server. onCreate binds
 * views, wires the five tab containers to onClick, then shows the home tab and, if a user is
 * logged in, calls httpUser. Every tab switch goes through showFragment: it paints all tabs grey,
 * highlights the chosen one, hides every created fragment, and adds or shows the target in one
 * transaction. httpUser also runs from onNewIntent and from an "updateUser" EventFlag; on success
 * it replaces the user stored in UserInfoManger, redraws MyFragment if attached and registers
 * push. Leaving by back needs a second press within two seconds.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.bean.UserBean;
import com.rennonor.common.model.bean.UserInfoBean;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.ui.fragment.DingdanFragment;
import com.lanritor.huoyunsiji.ui.fragment.FahuoFragment;
import com.lanritor.huoyunsiji.ui.fragment.FuwuFragment;
import com.lanritor.huoyunsiji.ui.fragment.MyFragment;
import com.lanritor.huoyunsiji.ui.fragment.ZiyuanFragment;
import com.lanritor.huoyunsiji.utils.JPushUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 *
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, MyFragment.ItemclickListener {


    /**
     * Tab labels in bottom-bar order, indexed 0–4; setName and setDefaultBottom both read them by
     * the same index.
     */
    private String[] name = new String[]{"配货大厅", "当天资源", "服务", "订单", "我的"};
    /**
     * Two icons per tab: index 2k is the unselected icon and 2k+1 the selected one for tab k. For
     * example, tab k=3 uses image[6] when grey and image[7] when highlighted, so pairs must stay
     * in this order.
     */
    private int[] image = new int[]{R.mipmap.peihuo_false, R.mipmap.peihuo_true, R.mipmap.ziyuan_false, R.mipmap.ziyuan_true, R.mipmap.fuwu_false, R.mipmap.fuwu_true, R.mipmap.dingdan_false, R.mipmap.dingdan_true, R.mipmap.wode_false, R.mipmap.wode_true};

    /**
     * The five bottom-bar containers, in order. Each holds a textview_icon and an imageview child
     * that the highlight methods look up.
     */
    private LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5;
    private FragmentManager fragmentManager;
    private final static String TAG = "MainActivity";
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Each tab fragment stays null until its tab is first shown; hideFragment and showFragment
     * treat null as "never added".
     */
    private FahuoFragment fahuoFragment;
    private ZiyuanFragment ziyuanFragment;
    private FuwuFragment fuwuFragment;
    private DingdanFragment dingdanFragment;
    private MyFragment userFragment;
    /**
     * Tab ids passed to showFragment. Values 1–5 map to linearLayout1–5 and name[id-1]; NOTICE
     * selects ZiyuanFragment, JINJIHUJIAO FuwuFragment and RELEASE DingdanFragment.
     */
    private final static int HOME = 1;
    private final static int NOTICE = 2;
    private final static int JINJIHUJIAO = 3;
    private final static int RELEASE = 4;
    private final static int USER = 5;

    private static final int GAODE_READ_PHONE_STATE = 100;


    /**
     * Static flag that is true for two seconds after a first back press. It is cleared by
     * mHandler.
     */
    private static boolean isExit = false;
    /**
     * Any message it handles resets isExit; exit() posts one 2000 ms later, which closes the
     * window for a second press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    /**
     * The first call sets isExit, shows a toast and schedules the reset. A second call within 2000
     * ms finishes the activity and ends the process.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * For these keys super.onKeyDown is skipped, so the default back action never runs and exit()
     * decides. All other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * fragmentManager must be set and initView must run before initData, because showFragment uses
     * both the manager and the tab containers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        initData();


    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The home tab is shown to guests too; the profile request runs only for a logged-in user.
        showFragment(HOME);
        if (UserInfoManger.Companion.getMInstance().isLogin()) {
            httpUser(UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        }
    }

    private void initView() {
        linearLayout1 = findViewById(R.id.linearlayout1);
        linearLayout2 = findViewById(R.id.linearlayout2);
        linearLayout3 = findViewById(R.id.linearlayout3);
        linearLayout4 = findViewById(R.id.linearlayout4);
        linearLayout5 = findViewById(R.id.linearlayout5);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);
        linearLayout4.setOnClickListener(this);
        linearLayout5.setOnClickListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Handles a new intent for the running instance. The "user_id" extra is passed to httpUser
     * as-is, including when it is absent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String user_id = intent.getStringExtra("user_id");
            httpUser(user_id);
        }
    }

    /**
     * Ignores every flag except "updateUser", which reloads the currently stored user's id.
     */
    @Subscribe
    public void onEvent(EventFlag flag) {
        if (flag.getFlag().equals("updateUser")) {
            httpUser(UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        }
    }
    /**
     * Callback from MyFragment. Any value returns to the home tab, and the value itself is
     * ignored.
     */
    @Override
    public void MyFragmentclick(String value) {
        showFragment(HOME);
    }

    /**
     * Posts user_id with type "1" to ConnectUrl.USERINDEX. Loading is shown in onStart and hidden
     * in onFinish and onFailed. Code 200 stores the parsed user; other codes toast the server's
     * "msg". A JSONException is only printed.
     */
    public void httpUser(String user_id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERINDEX, RequestMethod.POST);
        request.add("user_id", user_id);
        request.add("type", "1");
        // Each call uses the shared queue; what = 1 is the tag checked in onSucceed.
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
                            // Reparses the whole JSON text through Gson as UserBean and keeps its
                            // data part.
                            UserInfoBean user = new Gson().fromJson(response.get().toString(), UserBean.class).getData();
                            // The flag is set before storing so the stored user reports as logged
                            // in.
                            user.isUserLogin = true;
                            UserInfoManger.Companion.getMInstance().setUserInfo(user);
                            // MyFragment's views are refreshed only when it exists and is
                            // currently attached.
                            if (userFragment != null && userFragment.isAdded() && !userFragment.isDetached()) {
                                userFragment.initView();
                            }
                            // The push id is read back from the user just stored.
                            JPushUtils.jPushMethod(MainActivity.this, UserInfoManger.Companion.getMInstance().getUserInfo().getId(), null);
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
     * Tab 1 always opens. Tabs 2–5 require login; otherwise LoginActivity opens and the bar keeps
     * its current highlight.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearlayout1:
                showFragment(HOME);
                break;
            case R.id.linearlayout2:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                showFragment(NOTICE);
                break;
            case R.id.linearlayout3:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                showFragment(JINJIHUJIAO);
                break;
            case R.id.linearlayout4:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                showFragment(RELEASE);
                break;
            case R.id.linearlayout5:
                if (!UserInfoManger.Companion.getMInstance().isLogin()) {
                    go(LoginActivity.class);
                    return;
                }
                showFragment(USER);
                break;
        }
    }

    /**
     * The order is: grey all tabs, highlight tab i, hide the existing fragments, then add the
     * target (first time) or show it, all in one commit. An i outside 1–5 leaves every tab grey
     * and every fragment hidden. Example: showFragment(RELEASE) with dingdanFragment already
     * created hides the others, shows it, and highlights linearLayout4 with name[3] and image[7].
     */
    private void showFragment(int i) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        setDefaultBottom();
        setName(i);
        hideFragment(beginTransaction);

        switch (i) {
            case HOME:
                if (fahuoFragment == null) {
                    fahuoFragment = new FahuoFragment();
                    beginTransaction.add(R.id.frameLayout, fahuoFragment);
                } else {
                    beginTransaction.show(fahuoFragment);
                }
                break;
            case NOTICE:
                if (ziyuanFragment == null) {
                    ziyuanFragment = new ZiyuanFragment();
                    beginTransaction.add(R.id.frameLayout, ziyuanFragment);
                } else {
                    beginTransaction.show(ziyuanFragment);
                }
                break;
            case JINJIHUJIAO:
                if (fuwuFragment == null) {
                    fuwuFragment = new FuwuFragment();
                    beginTransaction.add(R.id.frameLayout, fuwuFragment);
                } else {
                    beginTransaction.show(fuwuFragment);
                }
                break;
            case RELEASE:
                if (dingdanFragment == null) {
                    dingdanFragment = new DingdanFragment();
                    beginTransaction.add(R.id.frameLayout, dingdanFragment);
                } else {
                    beginTransaction.show(dingdanFragment);
                }
                break;
            case USER:
                if (userFragment == null) {
                    userFragment = new MyFragment();
                    // The listener is attached only when the fragment is created; its clicks come
                    // back through MyFragmentclick.
                    userFragment.setItemclickListener(this);
                    beginTransaction.add(R.id.frameLayout, userFragment);
                } else {
                    beginTransaction.show(userFragment);
                }
                break;
        }
        // commit schedules the transaction, so the fragment change is applied after this method
        // returns.
        beginTransaction.commit();
    }

    /**
     * Only fragments already created are hidden. The target is hidden here too and then re-shown
     * in the same transaction.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {

        if (fahuoFragment != null) {
            beginTransaction.hide(fahuoFragment);
        }
        if (ziyuanFragment != null) {
            beginTransaction.hide(ziyuanFragment);
        }
        if (fuwuFragment != null) {
            beginTransaction.hide(fuwuFragment);
        }
        if (dingdanFragment != null) {
            beginTransaction.hide(dingdanFragment);
        }
        if (userFragment != null) {
            beginTransaction.hide(userFragment);
        }

    }

    /**
     * Tab id i gets container i, name[i-1] and icon image[2i-1] in green972. For example, USER (5)
     * uses name[4] and image[9].
     */
    private void setName(int i) {
        switch (i) {
            case HOME:
                TextView textview0 = linearLayout1.findViewById(R.id.textview_icon);
                ImageView imageView0 = linearLayout1.findViewById(R.id.imageview);
                textview0.setText(name[0]);
                textview0.setTextColor(getResources().getColor(R.color.green972));
                imageView0.setImageDrawable(getResources().getDrawable(image[1]));
                break;
            case NOTICE:
                TextView textview1 = linearLayout2.findViewById(R.id.textview_icon);
                ImageView imageView1 = linearLayout2.findViewById(R.id.imageview);
                textview1.setTextColor(getResources().getColor(R.color.green972));
                textview1.setText(name[1]);
                imageView1.setImageDrawable(getResources().getDrawable(image[3]));
                break;
            case JINJIHUJIAO:
                TextView textview2 = linearLayout3.findViewById(R.id.textview_icon);
                ImageView imageView2 = linearLayout3.findViewById(R.id.imageview);
                textview2.setTextColor(getResources().getColor(R.color.green972));
                textview2.setText(name[2]);
                imageView2.setImageDrawable(getResources().getDrawable(image[5]));
                break;
            case RELEASE:

                TextView textview3 = linearLayout4.findViewById(R.id.textview_icon);
                ImageView imageView3 = linearLayout4.findViewById(R.id.imageview);
                textview3.setText(name[3]);
                textview3.setTextColor(getResources().getColor(R.color.green972));
                imageView3.setImageDrawable(getResources().getDrawable(image[7]));

                break;
            case USER:
                TextView textview4 = linearLayout5.findViewById(R.id.textview_icon);
                ImageView imageView5 = linearLayout5.findViewById(R.id.imageview);
                textview4.setText(name[4]);
                textview4.setTextColor(getResources().getColor(R.color.green972));
                imageView5.setImageDrawable(getResources().getDrawable(image[9]));
                break;

        }
    }

    /**
     * Paints every tab grey with its unselected icon image[2k]. It must run before setName, or the
     * previously chosen tab would stay highlighted.
     */
    private void setDefaultBottom() {
        TextView textview0 = linearLayout1.findViewById(R.id.textview_icon);
        ImageView imageView0 = linearLayout1.findViewById(R.id.imageview);
        textview0.setTextColor(getResources().getColor(R.color.grayText));
        textview0.setText(name[0]);
        imageView0.setImageDrawable(getResources().getDrawable(image[0]));

        TextView textview1 = linearLayout2.findViewById(R.id.textview_icon);
        ImageView imageView1 = linearLayout2.findViewById(R.id.imageview);
        textview1.setTextColor(getResources().getColor(R.color.grayText));
        textview1.setText(name[1]);
        imageView1.setImageDrawable(getResources().getDrawable(image[2]));

        TextView textview2 = linearLayout3.findViewById(R.id.textview_icon);
        ImageView imageView2 = linearLayout3.findViewById(R.id.imageview);
        textview2.setText(name[2]);
        textview2.setTextColor(getResources().getColor(R.color.grayText));
        imageView2.setImageDrawable(getResources().getDrawable(image[4]));

        TextView textview3 = linearLayout4.findViewById(R.id.textview_icon);
        ImageView imageView3 = linearLayout4.findViewById(R.id.imageview);
        textview3.setText(name[3]);
        textview3.setTextColor(getResources().getColor(R.color.grayText));
        imageView3.setImageDrawable(getResources().getDrawable(image[6]));

        TextView textview4 = linearLayout5.findViewById(R.id.textview_icon);
        ImageView imageView5 = linearLayout5.findViewById(R.id.imageview);
        textview4.setText(name[4]);
        textview4.setTextColor(getResources().getColor(R.color.grayText));
        imageView5.setImageDrawable(getResources().getDrawable(image[8]));

    }
}
