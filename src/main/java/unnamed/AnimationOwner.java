package unnamed;

/**
 * Owns the float value that a ValueAnimation moves.
 */
class AnimationOwner {
    final Value target;

    AnimationOwner(Value target) {
        this.target = target;
    }

    /** A float the animation reads at its start and sets on each frame. */
    interface Value {
        float getValue();

        void setValue(float value);
    }
}
