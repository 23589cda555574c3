/*
 * Shows three evaluation lists as tabs of a pager whose swiping is turned off, so the XTabLayout
 * strip is the only way to switch. The tab titles come from titles through MyFragmentPagerAdapter,
 * and the back arrow closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.ui.adapter.MyFragmentPagerAdapter;
import com.lanritor.huoyunsiji.ui.fragment.DaipingjiaFragment;
import com.lanritor.huoyunsiji.ui.fragment.FabiaopingjiaFragment;
import com.lanritor.huoyunsiji.ui.fragment.ShoudaopingjiaFragment;
import com.lanritor.huoyunsiji.widget.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价管理
 *
 */
public class PingjiaActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewpager;


    /**
     * Titles in the same order as fragmentList; the adapter pairs them by position.
     */
    private String[] titles = {"收到的评价", "发表的评价", "待评价"};
    private List<Fragment> fragmentList;
    private MyFragmentPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        title.setText("评价管理");
        // Swiping between pages is disabled, so pages change only through the tabs.
        viewpager.setScrollable(false);
        fragmentList = new ArrayList<>();
        fragmentList.add(new ShoudaopingjiaFragment());
        fragmentList.add(new FabiaopingjiaFragment());
        fragmentList.add(new DaipingjiaFragment());
        // setupWithViewPager below takes each tab's text from this adapter, so the adapter must be
        // set first.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive. With three pages, this covers all
        // of them while the middle tab is shown.
        viewpager.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(XTabLayout.MODE_FIXED);
    }


    /**
     * The back arrow just closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
