/*
 * Animator listener that tracks cancellation. At start it marks owner.animating, clears the
 * cancelled flag and makes the view VISIBLE; at end it clears animating and, unless cancelled,
 * sets the view GONE and calls onHidden. Android calls onAnimationEnd after onAnimationCancel, so
 * the flag set on cancel is what skips the hide.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    final AnimatedView owner;
    final EndCallback endAction;
    final boolean visible;
    /**
     * Set only by onAnimationCancel and cleared at each start.
     */
    private boolean cancelled;

    VisibilityAnimatorListener(AnimatedView owner, boolean visible, EndCallback endAction) {
        this.owner = owner;
        this.visible = visible;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.animating = true;
        // Reset per run, so a listener reused after a cancel can hide the view again.
        this.cancelled = false;
        this.owner.view.applyVisibility(View.VISIBLE, this.visible);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.animating = false;
        // A cancelled run leaves the view visible and never calls onHidden.
        if (!this.cancelled) {
            this.owner.view.applyVisibility(View.GONE, this.visible);
            if (this.endAction != null) {
                this.endAction.onHidden();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Clears animating here as well, since a cancelled run must not leave the owner marked as
        // animating.
        this.owner.animating = false;
        this.cancelled = true;
    }
}
