/*
 * Plays a video from the address in the "VideoURL" extra, in landscape, with standard media
 * controls. extendComponents finds the VideoView, parses the address and attaches a controller.
 * Playback starts from the prepared callback without a tap. Back always finishes the activity.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import unnamed.AppResources10;

public class VideoViewActivity extends BaseActivity {

    VideoView videoView = null;
    private static final int MSEC = 5000;
    final String videoToPlay = "http://prod.video.vikings.clubs.nfl.com//MIN/videos/dct/video_audio/2015/03-March/wallace-51-yard-td-500k.mp4";

    @Override
    public void extendComponents(Bundle savedInstanceState) {
        videoView = (VideoView) findViewById(AppResources10.id.myvideoview);
        Bundle extras = getIntent().getExtras();
        // Requires the starting intent to carry extras with a "VideoURL" string.
        Uri videoRef = Uri.parse(extras.getString("VideoURL"));
        MediaController mediaController = new MediaController(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Starts playback as soon as the player reports that the media is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

        videoView.setVideoURI(videoRef);
        videoView.setMediaController(mediaController);
    }

    @Override
    public int getMainLayout() {
        return AppResources10.layout.video_view_activity;
    }

    /**
     * Empty override, so any header title passed in is ignored.
     */
    @Override
    public void setHeaderName(String headerTitle) {
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
