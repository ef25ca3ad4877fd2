package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the drags on a scrolling feedback field (RateUsDialogFragment) for the field itself: its
 * parents may not take the touch stream until the finger lifts.
 */
public final class ScrollTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent((event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_UP);
        return false;
    }
}
