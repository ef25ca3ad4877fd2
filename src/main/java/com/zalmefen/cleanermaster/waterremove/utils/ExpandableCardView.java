/*
 * Inflates expandable_cardview into itself, so the card layout is child 0. After inflation it
 * moves every later child into card_container. Expand and collapse measure the target height and
 * hand the start height and change to ExpandAnimation. isExpanded and isAnimating gate both, so a
 * tap during an animation or in the same state does nothing. onMeasure pins the card to the first
 * child's height while it is still collapsed with wrap_content.
 */
package com.zalmefen.cleanermaster.waterremove.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.feedback.ExpandAnimation;
import app.feedback.ExpandCallbackAdapter;
import app.feedback.ExpandListener;

import com.zalmefen.cleanermaster.waterremove.R;

import listeners.ExpandStateCallback;

/**
 * A card (card_layout) whose container (card_container) shows only its first child when collapsed
 * and all of its children when expanded; a tap on the card toggles it through ExpandAnimation.
 * Children written inside the card in a layout move into the container.
 */
public class ExpandableCardView extends LinearLayout {
    public boolean isAnimating;
    public boolean isExpanded;
    public ExpandListener listener;

    public ExpandableCardView(Context context) {
        this(context, null);
    }

    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout becomes child 0 of this view.
        LayoutInflater.from(context).inflate(R.layout.expandable_cardview, this, true);
        findViewById(R.id.card_layout).setOnClickListener(view -> {
            if (isExpanded) {
                collapse();
            } else {
                expand();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup container = findViewById(R.id.card_container);
        // Removing index 1 shifts the next child into it, so the loop drains every child after the
        // first. Each child is removed before addView because a view can have only one parent.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            container.addView(child);
        }
    }

    public void setOnExpandedListener(ExpandStateCallback callback) {
        listener = new ExpandCallbackAdapter(callback);
    }

    public void expand() {
        if (isAnimating || isExpanded) {
            return;
        }
        View card = findViewById(R.id.card_layout);
        View container = findViewById(R.id.card_container);
        // The width is fixed to the card's and the height left open, so the result is the full
        // height of the children.
        container.measure(MeasureSpec.makeMeasureSpec(card.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int startHeight = card.getHeight();
        // Direction 1 expands. For a card 120 px tall whose container measures 400, the change is
        // 280.
        animateHeight(1, startHeight, container.getMeasuredHeight() - startHeight);
    }

    public void collapse() {
        if (isAnimating || !isExpanded) {
            return;
        }
        int startHeight = findViewById(R.id.card_layout).getHeight();
        // Direction 0 collapses. From 400 px down to a first child of 120 px, the change is 280.
        animateHeight(0, startHeight, startHeight - collapsedHeight());
    }

    private void animateHeight(int direction, int startHeight, int heightDelta) {
        isAnimating = true;
        ExpandAnimation animation = new ExpandAnimation(this, direction, startHeight, heightDelta);
        animation.setDuration(300);
        startAnimation(animation);
    }

    private int collapsedHeight() {
        ViewGroup container = findViewById(R.id.card_container);
        // An empty container collapses the card to zero height.
        return container.getChildCount() == 0 ? 0 : container.getChildAt(0).getHeight();
    }

    /** Before its first expansion the card is sized to its first child. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup container = findViewById(R.id.card_container);
        ViewGroup.LayoutParams cardParams = findViewById(R.id.card_layout).getLayoutParams();
        // Once the height is set, the card is no longer WRAP_CONTENT, so this sizing happens only
        // once.
        if (!isExpanded && !isAnimating && cardParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
                && container.getChildCount() > 0) {
            View header = container.getChildAt(0);
            header.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            cardParams.height = header.getMeasuredHeight();
            container.getLayoutParams().height = header.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
