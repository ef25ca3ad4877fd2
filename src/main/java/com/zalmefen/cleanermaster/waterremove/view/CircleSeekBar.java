/*
 * Keeps the progress in curProcess, always clamped to 0 to max, and draws it as an arc from the
 * top. Touch events turn the finger's angle around the centre into a progress value in moveTo,
 * then tell the listener. Setting the progress from code redraws without telling the listener.
 */
package com.zalmefen.cleanermaster.waterremove.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.seekbar.SeekBarChangeListener;

/**
 * A ring whose reached arc shows the progress, 0 to its maximum (android:max in the layout, 1000
 * unless set) clockwise from the top; dragging around the ring sets the progress and tells the
 * listener.
 */
public class CircleSeekBar extends View {
    /**
     * Used when the layout gives no android:max.
     */
    public static final int MAX = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final int max;
    private int curProcess;
    private SeekBarChangeListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max});
        max = attributes.getInt(0, MAX);
        attributes.recycle();
        // 12 dp converted to pixels, so the ring is equally thick at every screen density.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.LTGRAY);
        reachedPaint.setStyle(Paint.Style.STROKE);
        reachedPaint.setStrokeWidth(stroke);
        reachedPaint.setStrokeCap(Paint.Cap.ROUND);
        reachedPaint.setColor(Color.parseColor("#6610FE"));
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Values outside 0 to the maximum are clamped. */
    public void setCurProcess(int process) {
        curProcess = Math.max(0, Math.min(max, process));
        invalidate();
    }

    public void setReachedColor(int color) {
        reachedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side, so the thick stroke is not clipped at the view's
        // edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(ringBounds, ringPaint);
        // -90 is the top in Canvas angles, which start at three o'clock and run clockwise.
        canvas.drawArc(ringBounds, -90, getSweepAngle(), false, reachedPaint);
    }

    /** The reached arc in degrees. */
    public float getSweepAngle() {
        // 250 of 1000 gives 90°, a quarter of the ring.
        return 360f * curProcess / max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                moveTo(event.getX(), event.getY());
                // Returning true on DOWN is what lets this view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The angle of the touch around the centre, clockwise from the top, sets the progress. */
    private void moveTo(float x, float y) {
        // With x and y swapped in atan2 and y flipped, 0° is straight up and angles grow
        // clockwise. A touch right of centre gives 90°, which is 250 of 1000.
        double angle = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        if (angle < 0) {
            // Left-hand touches come out negative. For example, -90 becomes 270, which is 750 of
            // 1000.
            angle += 360;
        }
        setCurProcess((int) Math.round(angle / 360 * max));
        if (listener != null) {
            // Reports the clamped value, not the raw angle.
            listener.onProgressChanged(this, curProcess);
        }
    }
}
