package unnamed;

import android.view.View;

/**
 * A view that the animator listeners show and hide; animating is true while a hide runs.
 */
class AnimatedView {
    final Target view;
    boolean animating;

    AnimatedView(View view) {
        this.view = new Target(view);
    }

    static class Target {
        final View view;

        Target(View view) {
            this.view = view;
        }

        /** Sets the visibility, whether the user or an animation asked for it. */
        void applyVisibility(int visibility, boolean fromUser) {
            view.setVisibility(visibility);
        }
    }
}
