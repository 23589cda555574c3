// Stands in for zhy flowlayout's TagFlowLayout (com.zhy.view.flowlayout): a tag cloud built from a
// TagAdapter; a tapped tag becomes the selected one and is reported to the listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * The choice is always single here, and tapping a selected tag again keeps it selected. In the
     * library, max_select sets the limit and a second tap unselects the tag.
     */
    private void onTagTapped(View tag, int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == tag);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }
}
