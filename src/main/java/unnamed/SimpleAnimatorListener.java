/*
 * Animator listener that makes the owner's view VISIBLE at start, passing along the visible flag,
 * and calls onShown at the end. Unlike VisibilityAnimatorListener it neither records cancellation
 * nor updates owner.animating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SimpleAnimatorListener extends AnimatorListenerAdapter {
    final AnimatedView owner;
    final EndCallback endAction;
    final boolean visible;

    SimpleAnimatorListener(AnimatedView owner, boolean visible, EndCallback endAction) {
        this.owner = owner;
        this.visible = visible;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.view.applyVisibility(View.VISIBLE, this.visible);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endAction may be null; Android also calls onAnimationEnd after a cancel, so onShown runs
        // then too.
        if (this.endAction != null) {
            this.endAction.onShown();
        }
    }
}
