package app.sync;

import animation.AnimationListener;
import animation.BaseAnimation;
import animation.ValueAnimation;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;

import model.GroupParams;

/**
 * Relays value changes from three animations to its own listeners, so anyone added through
 * addListener hears a change in any of them.
 */
public final class ListenerGroup implements Content, AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean flag;
    public final int mode;
    public final ValueAnimation first;
    public final ValueAnimation second;
    public final ValueAnimation third;

    /**
     * Each animation is registered with the layer, and this group subscribes to it. The casts
     * assume createAnimation returns a ValueAnimation; any other type throws ClassCastException
     * here.
     */
    public ListenerGroup(BaseLayer registry, GroupParams params) {
        // Throws NullPointerException on null params before any field is read.
        params.getClass();
        flag = params.flag;
        mode = params.mode;
        BaseAnimation firstSource = params.first.createAnimation();
        first = (ValueAnimation) firstSource;
        BaseAnimation secondSource = params.second.createAnimation();
        second = (ValueAnimation) secondSource;
        BaseAnimation thirdSource = params.third.createAnimation();
        third = (ValueAnimation) thirdSource;
        registry.addAnimation(firstSource);
        registry.addAnimation(secondSource);
        registry.addAnimation(thirdSource);
        firstSource.addListener(this);
        secondSource.addListener(this);
        thirdSource.addListener(this);
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    // Forwards a change notification to every registered listener.
    @Override
    public final void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    /**
     * This group holds no contents, so the lists are ignored.
     */
    @Override
    public final void setContents(List items, List others) {
    }
}
