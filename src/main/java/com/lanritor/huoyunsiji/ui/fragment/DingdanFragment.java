/*
 * Hosts five order-list pages under a scrollable tab bar. Each page is a DingdanListFragment
 * created with -1, then 1 to 4, inside a ViewPager whose swiping is turned off, so only the tabs
 * change pages. It listens on EventBus and selects a later tab when a success flag arrives.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseFragment;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.ui.adapter.MyFragmentPagerAdapter;
import com.lanritor.huoyunsiji.widget.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单
 */
public class DingdanFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewpager;
    Unbinder unbinder;

    private List<Fragment> fragmentList;
    private MyFragmentPagerAdapter adapter;
    /**
     * Titles are in page order, and their count must match the five pages added in initView.
     */
    private String[] titles = {"全部", "待接货", "待完成", "待支付", "待评价/寄送"};

    /**
     * The index of the tab selected at startup. Nothing here changes it, so it is the first tab.
     */
    private int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dingdan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    /**
     * Tab indexes start at zero. For example, "jiehuoSuccess" selects index 2, the third title.
     * Unknown flags do nothing.
     */
    @Subscribe
    public void onEvent(EventFlag flag){
        if ("jiehuoSuccess".equals(flag.getFlag())){
            tablayout.getTabAt(2).select();
        }else if ("songdaSuccess".equals(flag.getFlag())){
            tablayout.getTabAt(3).select();
        }else if ("goodPaySuccess".equals(flag.getFlag())){
            tablayout.getTabAt(4).select();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void initView(){
        // Disables swiping, so pages change only through tab selection.
        viewpager.setScrollable(false);
        fragmentList = new ArrayList<>();
        fragmentList.add(DingdanListFragment.newInstance(-1));
        fragmentList.add(DingdanListFragment.newInstance(1));
        fragmentList.add(DingdanListFragment.newInstance(2));
        fragmentList.add(DingdanListFragment.newInstance(3));
        fragmentList.add(DingdanListFragment.newInstance(4));
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(adapter);
        // Keeps the pages one step either side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        // Tabs are built from the adapter's titles here, so tab selection has to come after this
        // call.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(position).select();
        tablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
