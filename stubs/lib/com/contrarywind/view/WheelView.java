// Stands in for PickerView's WheelView (com.contrarywind.view): a vertical wheel of items; dragging
// scrolls it, tapping a row above or below the middle moves that row to the middle, and the
// item in the middle is the current one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    /** Distance scrolled, in pixels; item i is in the middle when it equals i * itemHeight. */
    private float offset;
    private float lastY;
    private float downY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setOffset(offset);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(offset / itemHeight);
        return cyclic ? Math.floorMod(index, count) : index;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void setOffset(float value) {
        int count = count();
        if (!cyclic) value = Math.max(0, Math.min(value, Math.max(0, count - 1) * itemHeight));
        offset = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float middle = getHeight() / 2f;
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ROWS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            if (!cyclic && (i < 0 || i >= count)) continue;
            Object item = adapter.getItem(Math.floorMod(i, count));
            float y = middle + i * itemHeight - offset;
            paint.setColor(i == Math.round(offset / itemHeight) ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(item == null ? "" : item.toString(), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(offset - (event.getY() - lastY));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap: bring the tapped row to the middle.
                    setOffset(offset + Math.round((event.getY() - getHeight() / 2f) / itemHeight) * itemHeight);
                    performClick();
                }
                // Letting go snaps straight to the nearest row, with no fling or animated settle,
                // unlike PickerView's WheelView, which keeps scrolling after a fast swipe.
                setOffset(Math.round(offset / itemHeight) * itemHeight);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setOffset(Math.round(offset / itemHeight) * itemHeight);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
