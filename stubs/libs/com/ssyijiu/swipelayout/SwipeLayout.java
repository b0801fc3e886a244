// Stand-in for the SwipeLayout library (com.ssyijiu.swipelayout): not the library itself.
// Use from XML with two children: child 0 is the action (delete) view, which sits at the right
// edge behind the content; child 1 is the content. Dragging the content to the left reveals the
// action view; letting go past half its width opens the row, otherwise it closes. At most one
// row is open at a time (SwipeLayoutManager). The content needs an opaque background, since the
// action view lies under it.
package com.ssyijiu.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean open;
    private OnSwipeLayoutClickListener onSwipeLayoutClickListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The action view behind the content (child 0).
     */
    public View getDeleteView() {
        return getChildAt(0);
    }

    /**
     * The sliding content (child 1).
     */
    public View getContentView() {
        return getChildAt(1);
    }

    public void setOnSwipeLayoutClickListener(OnSwipeLayoutClickListener listener) {
        this.onSwipeLayoutClickListener = listener;
    }

    public void open() {
        View content = getContentView();
        View delete = getDeleteView();
        if (content == null || delete == null) {
            return;
        }
        SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
        if (!manager.isOpenInstance(this)) {
            manager.closeOpenInstance();
        }
        open = true;
        manager.setOpenInstance(this);
        content.animate().translationX(-delete.getWidth()).setDuration(200).start();
    }

    public void close() {
        open = false;
        SwipeLayoutManager.getInstance().clearOpenInstance(this);
        View content = getContentView();
        if (content != null) {
            content.animate().translationX(0).setDuration(200).start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View delete = getDeleteView();
        if (delete != null && getChildCount() > 1) {
            int width = right - left;
            delete.layout(width - delete.getMeasuredWidth(), delete.getTop(), width, delete.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag(ev)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        View delete = getDeleteView();
        if (content == null || delete == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isHorizontalDrag(ev)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float translation = startTranslation + ev.getX() - downX;
                    content.setTranslationX(Math.max(-delete.getWidth(), Math.min(0, translation)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle();
                } else if (open) {
                    close();
                } else if (onSwipeLayoutClickListener != null) {
                    onSwipeLayoutClickListener.onClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        View content = getContentView();
        startTranslation = content == null ? 0 : content.getTranslationX();
        SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
        if (!manager.isOpenInstance(this)) {
            manager.closeOpenInstance();
        }
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return dx > touchSlop && dx > dy;
    }

    private void settle() {
        View content = getContentView();
        if (-content.getTranslationX() > getDeleteView().getWidth() / 2f) {
            open();
        } else {
            close();
        }
    }

    public interface OnSwipeLayoutClickListener {
        /**
         * A tap on the row while it is closed.
         */
        void onClick();
    }
}
