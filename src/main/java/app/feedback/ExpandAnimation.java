/*
 * Animates the heights of an ExpandableCardView's card_layout and card_container from startHeight
 * toward startHeight plus heightDelta when direction is 1, or minus heightDelta for any other
 * direction. On the final frame it clears the card's isAnimating flag, sets isExpanded, and
 * reports the new state through the ExpandCallbackAdapter held as the card's listener.
 */
package app.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.utils.ExpandableCardView;

public final class ExpandAnimation extends Animation {
    public final ExpandableCardView cardView;
    public final int direction;
    public final int startHeight;
    public final int heightDelta;

    public ExpandAnimation(ExpandableCardView view, int direction, int startHeight, int heightDelta) {
        this.cardView = view;
        this.direction = direction;
        this.startHeight = startHeight;
        this.heightDelta = heightDelta;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Only the final frame clears the in-progress flag, records the new state and tells the
        // listener: TRUE for direction 1, otherwise FALSE.
        if (interpolatedTime == 1.0f) {
            this.cardView.isAnimating = false;
            this.cardView.isExpanded = this.direction == 1;
            ExpandListener expandListener = this.cardView.listener;
            if (expandListener != null) {
                if (this.direction == 1) {
                    View cardViewWrapper = this.cardView.findViewById(R.id.card_layout);
                    // The listener must be an ExpandCallbackAdapter, since it is cast here to
                    // reach the wrapped callback.
                    ExpandCallbackAdapter expandCallback = (ExpandCallbackAdapter) expandListener;
                    expandCallback.callback.onExpandChanged(cardViewWrapper, Boolean.TRUE);
                } else {
                    View cardViewWrapper2 = this.cardView.findViewById(R.id.card_layout);
                    ExpandCallbackAdapter expandCallback2 = (ExpandCallbackAdapter) expandListener;
                    expandCallback2.callback.onExpandChanged(cardViewWrapper2, Boolean.FALSE);
                }
            }
        }
        // Runs on every frame, including the final one, so the last height is set after the
        // listener has already been told.
        final ViewGroup.LayoutParams layoutParams = ((CardView) this.cardView.findViewById(R.id.card_layout)).getLayoutParams();
        // Example: startHeight 200, heightDelta 100 and interpolatedTime 0.5 give 250 for
        // direction 1 and 150 otherwise; the int cast drops any fraction.
        layoutParams.height = this.direction == 1 ? (int) (this.startHeight + (this.heightDelta * interpolatedTime)) : (int) (this.startHeight - (this.heightDelta * interpolatedTime));
        ((LinearLayout) this.cardView.findViewById(R.id.card_container)).requestLayout();
        ((LinearLayout) this.cardView.findViewById(R.id.card_container)).getLayoutParams().height = this.direction == 1 ? (int) (this.startHeight + (this.heightDelta * interpolatedTime)) : (int) (this.startHeight - (this.heightDelta * interpolatedTime));
    }

    /**
     * Reports that this animation changes view bounds, since it resizes views on each frame.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
