/*
 * Plays one media link in one of two ways, chosen by the "type" extra. "mp4" uses the on-screen
 * video view; any other value uses a MediaPlayer driven by a single play/pause button. Both start
 * playing on their own once prepared, and onDestroy releases whatever was set up.
 */
package com.garritra.cybrainschool.views.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;

import java.io.IOException;

/**
 * Plays an attachment link: extra "type" is "mp4" (VideoView with controls) or "mp3"
 * (MediaPlayer with a play/pause button); extra "url" is the link.
 */
public class MediaPlayActivity extends BaseActivity {
    /**
     * Created only on the non-"mp4" path, so it stays null for video.
     */
    private MediaPlayer mediaPlayer;
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_play);
        String type = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");
        videoView = findViewById(R.id.media_video);
        Button playPause = findViewById(R.id.media_play_pause);
        ((TextView) findViewById(R.id.media_title)).setText(url.substring(url.lastIndexOf('/') + 1));

        if ("mp4".equals(type)) {
            playPause.setVisibility(View.GONE);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(url));
            videoView.setOnPreparedListener(mp -> videoView.start());
        } else {
            videoView.setVisibility(View.GONE);
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                // Preparation does not block onCreate; the prepared listener set above starts
                // playback when it completes.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                common.showSneakBar(this, "Unable to play this file.");
            }
            // The label follows the state: pausing a playing file shows "Play", and any other
            // press starts the file and shows "Pause".
            playPause.setOnClickListener(v -> {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPause.setText("Play");
                } else {
                    mediaPlayer.start();
                    playPause.setText("Pause");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) mediaPlayer.release();
        // Called in both modes; in audio mode the video view is hidden and was never given a
        // source.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
