/*
 * Drives the expandable card through an expand and a collapse without running frames. Each call
 * leaves an ExpandAnimation on the view, and applying it at time 1f jumps straight to its end
 * state. The listener must see true and then false, one call per finished change.
 */
package com.zalmefen.cleanermaster.waterremove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.animation.Transformation;

import app.feedback.ExpandAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExpandableCardViewTest {
    @Test
    public void expandsAndThenCollapses() {
        ExpandableCardView card = new ExpandableCardView(RuntimeEnvironment.getApplication());
        List<Boolean> states = new ArrayList<>();
        card.setOnExpandedListener((view, expanded) -> states.add(expanded));

        card.expand();
        ((ExpandAnimation) card.getAnimation()).applyTransformation(1f, new Transformation());
        assertTrue(card.isExpanded);
        assertFalse(card.isAnimating);

        card.collapse();
        ((ExpandAnimation) card.getAnimation()).applyTransformation(1f, new Transformation());
        assertFalse(card.isExpanded);
        assertEquals(Arrays.asList(true, false), states);
    }
}
