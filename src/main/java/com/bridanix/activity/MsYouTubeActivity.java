/*
 * Plays one YouTube video in portrait with the library's player view. The video id comes from the
 * "path" extra and is loaded once the player reports ready. The view observes the activity
 * lifecycle and is released in onDestroy. An options menu is inflated, and its settings item is
 * consumed without any action.
 */
package com.bridanix.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bridanix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class MsYouTubeActivity extends AppCompatActivity {
    private YouTubePlayerView youTubePlayerView;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ms_you_tube);

        youTubePlayerView = findViewById(R.id.videoview);
        // Locks the screen to portrait regardless of device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

// Add the YouTubePlayerView as a lifecycle observer
        getLifecycle().addObserver(youTubePlayerView);
        // videoId stays null without extras, and onReady then loads nothing.
        if(null != getIntent() && null != getIntent().getExtras()){
            videoId = getIntent().getExtras().getString("path");
        }
        // The callback can fire after onCreate returns, so it reads videoId as set above;
        // loadVideo starts playback at second 0.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Load and play a video on the YouTube player
                if(null != videoId && !videoId.isEmpty()) {
                    youTubePlayer.loadVideo(videoId, 0);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the view was assigned.
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ms_you_tube, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
