package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * The sliding panel's listener with the five callbacks of the panel fork the code was written for.
 */
public interface PanelSlideListener extends SlidingUpPanelLayout.PanelSlideListener {
    void onPanelHiddenExecuted(View view, Interpolator interpolator, int duration);

    void onPanelShownExecuted(View view, Interpolator interpolator, int duration);

    void onPanelCollapsedStateY(View panel, boolean isKeyboardShowing);

    void onPanelExpandedStateY(View panel, boolean isKeyboardShowing);

    void onPanelLayout(View view, PanelState panelState);
}
