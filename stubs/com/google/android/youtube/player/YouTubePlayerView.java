package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerView: a plain player that shows
 * which video it plays. No real video.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView screen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        addView(screen);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_MISSING);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            /** The plain player has no fullscreen mode to control. */
            @Override
            public void addFullscreenControlFlag(int flag) {
            }

            @Override
            public void loadVideo(String videoId) {
                screen.setText("Playing video " + videoId);
            }
        }, false);
    }
}
