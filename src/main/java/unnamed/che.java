package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * PanelSlideListener with empty bodies, so a caller overrides only the events it needs.
 */
public class che implements PanelSlideListener {
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelCollapsed(View panel) {
    }

    @Override
    public void onPanelExpanded(View panel) {
    }

    @Override
    public void onPanelAnchored(View panel) {
    }

    @Override
    public void onPanelHidden(View panel) {
    }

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
