/*
 * Plays, in a full-screen activity, the YouTube video whose id arrives in the "videoCode" intent
 * extra. onCreate hides the title bar, sets full screen, reads the id and initializes the player
 * view with this activity as its listener. On success the video loads unless the player was
 * restored. On a recoverable failure a recovery dialog is shown under RECOVERY_DIALOG_REQUEST, and
 * onActivityResult retries initialization when that request code returns. Other failures show a
 * toast.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalvovio.care.myhealth.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Full-screen activity that plays the YouTube video whose id is passed
 * in the "videoCode" intent extra.
 */
public class YouTubeActivity extends YouTubeBaseActivity implements OnInitializedListener {

    /** The player view used to play YouTube videos.*/
    private YouTubePlayerView youTubeView;

    /**
     * Read in onCreate and used later in onInitializationSuccess to load the video.
     */
    String videoCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_youtube);

        videoCode = getIntent().getStringExtra("videoCode");

        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Recoverable errors get the library's own dialog, whose result comes back through
        // onActivityResult.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // The error's name is formatted into the error_player string resource.
            String errorMessage = String.format(
                    getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);

        // When the player was restored, loadVideo is skipped so the restored playback is not
        // restarted.
        if (!wasRestored) {
            player.loadVideo(videoCode);
        }
    }

    /**
     * Ties the recovery dialog's result to the retry in onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The retry runs for any result code, including a cancelled dialog.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * The YouTubePlayerView is itself the Provider, so the retry initializes the same view again.
     */
    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
