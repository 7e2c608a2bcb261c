/*
 * Runs a drag state machine on top of ConstraintLayout. onInterceptTouchEvent watches touches
 * bound for children and claims the gesture once it turns horizontal. onTouchEvent then moves the
 * content through setOffset and settles it with animateOffset on release. The offset field holds
 * the content position, and showActions ties the actions' visibility to it. Without both swipe
 * children, touches pass through unchanged.
 */
package pixie.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import clear.todo.list.calendar.task.board.R;

/**
 * A list row that slides its content (child swipe_content) left to show the actions behind it
 * (child swipe_actions). A horizontal drag moves the content between 0 and minus the actions'
 * width; on release it opens fully when dragged past half of that width, else it closes. The
 * offset is the content's left edge. The actions are shown only while the content is moved.
 */
public class SwipeLayout extends ConstraintLayout {
    public View contentView;
    public View actionView;
    private boolean swipeEnabled;
    private int offset;
    /**
     * The offset when the gesture began; moves are added to it, so a row already open at minus the
     * width can be dragged closed.
     */
    private int startOffset;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    /**
     * Movement in pixels, from the system's ViewConfiguration, that a move must exceed to count as
     * a drag, so taps and small jitters don't slide the row.
     */
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(R.id.swipe_content);
        actionView = findViewById(R.id.swipe_actions);
        showActions();
    }

    public boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (actionView != null) {
            // Disabling hides the actions entirely (GONE); enabling shows them only while the
            // content is moved.
            actionView.setVisibility(enabled ? (offset != 0 ? VISIBLE : INVISIBLE) : GONE);
        }
    }

    public int getOffset() {
        return offset;
    }

    /** Moves the content's left edge to offset. */
    public void setOffset(int value) {
        if (contentView != null) {
            // offsetLeftAndRight takes a delta, so the target minus the current left edge is
            // passed: with the left edge at -40 and a value of -120, the content moves by -80.
            contentView.offsetLeftAndRight(value - contentView.getLeft());
        }
        offset = value;
        showActions();
    }

    /** Slides the content from one offset to another. */
    public void animateOffset(int from, int to) {
        if (animator != null) {
            animator.cancel();
        }
        if (from == to) {
            setOffset(to);
            return;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200L);
        // Each frame goes through setOffset so the actions' visibility follows; reaching 0 hides
        // them again.
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void showActions() {
        if (actionView != null && swipeEnabled) {
            actionView.setVisibility(offset != 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass puts the content back at its laid-out position; reapplying the offset
        // keeps an open row open.
        if (contentView != null && offset != 0) {
            contentView.offsetLeftAndRight(offset - contentView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || contentView == null || actionView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = offset;
                dragging = false;
                // Down is not intercepted, so children still receive taps; only the starting point
                // is noted.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The gesture is claimed only when horizontal motion exceeds the slop and
                // outweighs vertical motion, so a parent list can still scroll vertically. The
                // parent is then told not to take the events that follow.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || contentView == null || actionView == null) {
            return super.onTouchEvent(event);
        }
        int width = actionView.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = offset;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Clamped to the range from minus the width to 0: with a width of 200 and a
                    // start of 0, a dx of -250 gives -200 and a dx of +30 gives 0.
                    setOffset(Math.max(-width, Math.min(0, startOffset + Math.round(dx))));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Integer halving decides the snap: with a width of 200, an offset of -101
                    // opens to -200, while -100 closes to 0.
                    animateOffset(offset, offset < -width / 2 ? -width : 0);
                } else if (offset != 0) {
                    // A tap without a drag on an open row closes it.
                    animateOffset(offset, 0);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
