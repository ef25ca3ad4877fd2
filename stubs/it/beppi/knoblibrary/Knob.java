/*
 * Stand-in for the Knob view of it.beppi.knoblibrary, which no registry reached here serves: a
 * small working rotary control written for this project. It has a number of states; dragging
 * around its centre picks the state under the finger and tells the listener.
 */
package it.beppi.knoblibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Knob extends View {

    public interface OnStateChanged {
        void onState(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numberOfStates = 6;
    private int state;
    private OnStateChanged onStateChanged;

    public Knob(Context context) {
        this(context, null);
    }

    public Knob(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getState() {
        return state;
    }

    /** States outside 0 to numberOfStates - 1 are clamped; a change tells the listener. */
    public void setState(int newState) {
        newState = Math.max(0, Math.min(numberOfStates - 1, newState));
        if (newState == state) {
            return;
        }
        state = newState;
        invalidate();
        if (onStateChanged != null) {
            onStateChanged.onState(state);
        }
    }

    public void setNumberOfStates(int numberOfStates) {
        this.numberOfStates = Math.max(1, numberOfStates);
        setState(state);
    }

    public void setOnStateChanged(OnStateChanged onStateChanged) {
        this.onStateChanged = onStateChanged;
    }

    /** The indicator points up at state 0 and turns clockwise one step per state. */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        double angle = Math.toRadians(360.0 * state / numberOfStates);
        paint.setColor(Color.WHITE);
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * radius * 0.8),
                cy - (float) (Math.cos(angle) * radius * 0.8), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            if (angle < 0) {
                angle += 360;
            }
            setState((int) Math.round(angle / 360 * numberOfStates) % numberOfStates);
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
