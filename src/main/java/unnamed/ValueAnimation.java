/*
 * Animation that moves the owner's target value linearly from wherever it was at reset toward
 * getTargetValue.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

abstract class ValueAnimation extends Animation {
    private float delta;
    private float startValue;
    final AnimationOwner owner;

    /**
     * Returns the target value for any float value animation.
     */
    protected abstract float getTargetValue();

    ValueAnimation(AnimationOwner owner) {
        this.owner = owner;
    }

    /**
     * Example: a start value of 10 and a target of 30 give a delta of 20, so an interpolatedTime
     * of 0.25 sets the value to 15.
     */
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        this.owner.target.setValue(this.startValue + (this.delta * interpolatedTime));
    }

    /**
     * The start value and delta are captured here. Until reset runs, both stay 0f and
     * applyTransformation writes 0.
     */
    public void reset() {
        super.reset();
        this.startValue = this.owner.target.getValue();
        this.delta = getTargetValue() - this.startValue;
    }
}
