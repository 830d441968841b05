/*
 * Extends SlidingUpPanelLayout so that several listeners can observe one panel through the single
 * listener slot set on the base class. Each constructor calls init, which hands the base class one
 * forwarding listener. That listener passes every callback it receives, in list order, to each
 * listener registered through addPanelSlideListener. setPanelSlideListener is redirected to
 * adding, so a caller expecting replacement accumulates listeners instead. setPanelState does not
 * apply the new state at once; it posts the change to the view's message queue.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;


public class CustomSlidingUpPanel extends SlidingUpPanelLayout {
    public CustomSlidingUpPanel(Context context) {
        super(context);
        init();
    }

    public CustomSlidingUpPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSlidingUpPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * Kept in insertion order, and duplicates are allowed because add does not check membership.
     * The list must not change while a callback is looping over it, or the for-each loop throws
     * ConcurrentModificationException.
     */
    ArrayList<unnamed.PanelSlideListener> panelSlideListeners = new ArrayList<unnamed.PanelSlideListener>();
    /**
     * The only listener given to the base class; init creates it once per instance.
     */
    unnamed.PanelSlideListener mainListener;
    /**
     * Runs in every constructor after the field initialisers, so the list exists and the forwarder
     * is installed before any caller can register a listener.
     */
    private void init(){
        // Forwards every panel event to all registered listeners
        mainListener = new unnamed.PanelSlideListener() {
            @Override
            public void onPanelAnchored(View panel) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelAnchored(panel);
            }

            @Override
            public void onPanelCollapsed(View panel) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelCollapsed(panel);
            }

            @Override
            public void onPanelCollapsedStateY(View panel, boolean isKeyboardShowing) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelCollapsedStateY(panel, isKeyboardShowing);
            }

            @Override
            public void onPanelExpanded(View panel) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelExpanded(panel);
            }

            @Override
            public void onPanelExpandedStateY(View panel, boolean isKeyboardShowing) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelExpandedStateY(panel, isKeyboardShowing);
            }

            @Override
            public void onPanelHidden(View panel) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelHidden(panel);
            }

            @Override
            public void onPanelHiddenExecuted(View view, Interpolator interpolator, int duration) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelHiddenExecuted(view,interpolator,duration);
            }

            @Override
            public void onPanelLayout(View view, PanelState panelState) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelLayout(view, panelState);
            }

            @Override
            public void onPanelShownExecuted(View view, Interpolator interpolator, int duration) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelShownExecuted(view,interpolator,duration);
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                for (unnamed.PanelSlideListener listener : panelSlideListeners)
                    listener.onPanelSlide(panel, slideOffset);
            }
        };
        // Goes through super on purpose: this class's own setPanelSlideListener would only append
        // mainListener to the list and leave the base class with no listener.
        super.setPanelSlideListener(mainListener);
    }

    /**
     * Null is ignored; a listener added twice receives every event twice.
     */
    public void addPanelSlideListener(unnamed.PanelSlideListener listener){
        if(listener!=null)
            panelSlideListeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice must be
     * removed twice; null or an unknown listener changes nothing.
     */
    public void removePanelSlideListener(unnamed.PanelSlideListener listener){
        if(listener!=null)
            panelSlideListeners.remove(listener);
    }

    /**
     * Appends rather than replaces, so earlier listeners keep receiving events and passing null
     * removes none of them.
     */
    public void setPanelSlideListener(unnamed.PanelSlideListener listener){
        addPanelSlideListener(listener);
    }



    /**
     * Because the change runs later through post, a state read right after this call can still see
     * the old state. Several calls are applied in the order they were posted.
     */
    public void setPanelState(final SlidingUpPanelLayout.PanelState state) {
        // The state change is posted to the view's message queue instead of applied directly
        this.post(new Runnable() {
            public void run() {
                // The qualified super call reaches the base implementation; calling setPanelState
                // here would post the change again instead of applying it.
                CustomSlidingUpPanel.super.setPanelState(state);
            }
        });
    }


}
