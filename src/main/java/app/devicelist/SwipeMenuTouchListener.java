/*
 * Watches touches on a RecyclerView and reports long-press menu open and close events to a
 * SwipeListener. Each event finds the child under the finger and compares it with the child from
 * the previous event. A move on the same child more than 350 ms after the touch began opens that
 * child's menu. The next up event while a menu is open closes it. The listener never intercepts,
 * so rows still get their own touches.
 */
package app.devicelist;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

import app.keys.SwipeMenuHandler;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeMenuTouchListener implements RecyclerView.OnItemTouchListener {

    public final SwipeListener listener;

    /**
     * True between onMenuOpen and the up event that triggers onMenuClose. While it is set, later
     * events never open a second menu.
     */
    public boolean isMenuOpen;

    /**
     * openedView is the child whose menu is open, and it is what onMenuClose receives. lastView is
     * the child under the finger at the previous event, or null if that point hit no child.
     */
    public View openedView;
    public View lastView;

    /**
     * Event time when the current press started on its child. The 350 ms hold is measured from
     * this value.
     */
    public long touchStartTime;

    /**
     * Implemented by the handler passed to the constructor. onMenuOpen receives the child and its
     * adapter position, or -1.
     */
    public interface SwipeListener {
        void onMenuClose(View view);

        void onMenuOpen(View view, int i);
    }

    public SwipeMenuTouchListener(SwipeMenuHandler swipeMenuHandler) {
        this.listener = swipeMenuHandler;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View view;
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        float x = e.getX();
        float y = e.getY();
        int childCount = rv.getChildCount();
        int position = -1;
        // Search from the topmost child down for the one under the touch point.
        int index = childCount - 1;
        while (true) {
            if (index < 0) {
                view = null;
                break;
            }
            view = rv.getChildAt(index);
            float translationX = view.getTranslationX();
            float translationY = view.getTranslationY();
            // Bounds are shifted by each child's translation, so rows that are moving or animating
            // are hit where they are drawn.
            if (x >= view.getLeft() + translationX && x <= view.getRight() + translationX && y >= view.getTop() + translationY && y <= view.getBottom() + translationY) {
                break;
            }
            index--;
        }
        // A down event has the same down time and event time, so it always falls to the else
        // branch and restarts the timer unless a menu is open. For example, a down at t=1000 on
        // row R sets the start, and a move on R at t=1400 passes 400 > 350 and opens the menu.
        if ((Intrinsics.areEqual(this.lastView, view) && view != null && e.getDownTime() != e.getEventTime()) || this.isMenuOpen) {
            SwipeListener swipeListener = this.listener;
            // Holding the same child for more than 350 ms opens its menu.
            if (e.getEventTime() - this.touchStartTime > 350 && e.getAction() == 2 && view != null && Intrinsics.areEqual(this.lastView, view) && swipeListener != null && !this.isMenuOpen) {
                View findViewById = view.findViewById(R.id.menuView);
                Intrinsics.checkNotNullExpressionValue(findViewById, "child.findViewById<View>(iIdForCheck)");
                // The menu only opens if the child's menuView is not already visible.
                if (findViewById.getVisibility() != 0) {
                    this.isMenuOpen = true;
                    this.openedView = view;
                    RecyclerView.ViewHolder holder = rv.getChildViewHolder(view);
                    if (holder != null) {
                        RecyclerView ownerRecyclerView = rv;
                        if (ownerRecyclerView != null) {
                            position = ownerRecyclerView.getChildAdapterPosition(view);
                        }
                    }
                    // The position stays -1 if no ViewHolder is found for the child.
                    swipeListener.onMenuOpen(view, position);
                }
            } else if (e.getAction() == 1 && this.isMenuOpen) {
                // Action 1 is ACTION_UP. Lifting the finger anywhere while the menu is open closes
                // it and resets the state.
                if (swipeListener != null) {
                    swipeListener.onMenuClose(this.openedView);
                }
                this.openedView = null;
                this.isMenuOpen = false;
            }
        } else {
            // A new child, no child or a down event restarts the hold timer from this event.
            this.touchStartTime = e.getEventTime();
        }
        this.lastView = view;
        // Returning false leaves every event to the RecyclerView and its rows. This listener only
        // watches them.
        return false;
    }
}
