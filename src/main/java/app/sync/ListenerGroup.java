/*
 * Links a trim-path shape to Lottie keyframe animations. The constructor creates start, end and
 * offset animations from the shape, adds each to the layer and subscribes this group to all three.
 * Any change in one of them therefore reaches onValueChanged, which passes it on to every listener
 * added through addListener. setContents ignores its input.
 */
package app.sync;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements Content, AnimationListener {
    /**
     * Raw list. onValueChanged casts each entry to AnimationListener, so anything else added here
     * fails at notification time.
     */
    public final ArrayList listeners = new ArrayList();
    public final String name;
    public final boolean flag;
    /**
     * Ordinal of the trim path's type enum, so the value follows that enum's declaration order.
     */
    public final int mode;
    public final BaseKeyframeAnimation startAnimation;
    public final BaseKeyframeAnimation endAnimation;
    public final BaseKeyframeAnimation offsetAnimation;

    /**
     * Each animation is registered with the layer, and this group subscribes to it. The casts
     * keep createAnimation's BaseKeyframeAnimation type.
     */
    public ListenerGroup(BaseLayer registry, ShapeTrimPath params) {
        // Fails with NullPointerException on a null shape before any field is set.
        params.getClass();
        name = params.getName();
        flag = params.isHidden();
        mode = params.getType().ordinal();
        BaseKeyframeAnimation firstSource = params.getStart().createAnimation();
        startAnimation = (BaseKeyframeAnimation) firstSource;
        BaseKeyframeAnimation secondSource = params.getEnd().createAnimation();
        endAnimation = (BaseKeyframeAnimation) secondSource;
        BaseKeyframeAnimation thirdSource = params.getOffset().createAnimation();
        offsetAnimation = (BaseKeyframeAnimation) thirdSource;
        // Each animation is added to the layer before this group subscribes to its updates.
        registry.addAnimation(firstSource);
        registry.addAnimation(secondSource);
        registry.addAnimation(thirdSource);
        firstSource.addUpdateListener(this);
        secondSource.addUpdateListener(this);
        thirdSource.addUpdateListener(this);
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    // Forwards a change notification to every registered listener.
    @Override
    public final void onValueChanged() {
        // The size is read again on each pass, so a listener added during notification is also
        // called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void setContents(List items, List others) {
    }

    @Override
    public final String getName() {
        return name;
    }
}
