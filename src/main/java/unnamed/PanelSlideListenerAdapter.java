/*
 * Gives the five extra panel callbacks empty bodies, while the library's SimplePanelSlideListener
 * supplies the standard ones. A listener handed to the panel can subclass this and override just
 * the events it reacts to.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * PanelSlideListener with empty bodies, so a caller overrides only the events it needs.
 */
public class PanelSlideListenerAdapter extends SlidingUpPanelLayout.SimplePanelSlideListener implements PanelSlideListener {
    /**
     * Receives the view, interpolator and duration used for a hide; all are ignored here.
     */
    @Override
    public void onPanelHiddenExecuted(View view, Interpolator interpolator, int duration) {
    }

    @Override
    public void onPanelShownExecuted(View view, Interpolator interpolator, int duration) {
    }

    @Override
    public void onPanelCollapsedStateY(View panel, boolean isKeyboardShowing) {
    }

    @Override
    public void onPanelExpandedStateY(View panel, boolean isKeyboardShowing) {
    }

    @Override
    public void onPanelLayout(View view, PanelState panelState) {
    }
}
