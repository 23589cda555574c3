// Stands in for XTabLayout (com.androidkun.xtablayout): a strip of tabs titled from the
// ViewPager's PagerAdapter.getPageTitle; tapping or selecting a tab shows its page, and paging
// marks its tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /**
     * Fixed colors in this stub; the real XTabLayout takes tab text colors from its XML
     * attributes, which are ignored here.
     */
    private static final int SELECTED_COLOR = 0xFF28C76F;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private int mode = MODE_FIXED;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // A bare row of TextViews; unlike the real XTabLayout, no indicator line is drawn under
        // the selected tab.
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, CharSequence title) {
            this.position = position;
            view = new TextView(getContext());
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(v -> select());
        }

        public void select() {
            if (viewPager != null) viewPager.setCurrentItem(position);
            markSelected(position);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view);
        }
        applyMode();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
        markSelected(pager.getCurrentItem());
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** MODE_FIXED shares the width equally; MODE_SCROLLABLE sizes tabs to their titles and scrolls. */
    public void setTabMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    private void applyMode() {
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void markSelected(int position) {
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
