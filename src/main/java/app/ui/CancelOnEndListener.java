/*
 * Animator listener that calls cancel on its stored ObjectAnimator when an animation ends. The
 * start, repeat and cancel callbacks do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;

/**
 * Listener que cancela o ObjectAnimator ao fim da animacao.
 */
public final class CancelOnEndListener implements Animator.AnimatorListener {

    public final ObjectAnimator animator;

    public CancelOnEndListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.cancel();
    }
}
