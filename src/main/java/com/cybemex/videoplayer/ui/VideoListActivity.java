/*
 * Activity showing the video list layout with a cast button that appears once cast devices are
 * available. onCreate sets the theme, inflates the layout, builds a cast state listener and wires
 * the route button to the shared CastContext. The listener is registered only between onResume and
 * onPause. On any state other than no devices, the button is made visible and a one-time
 * introductory overlay is shown over it.
 */
package com.cybemex.videoplayer.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import unnamed.CastLogger;
import unnamed.CastResources;

public class VideoListActivity extends FragmentActivity {
    private static final String TAG = "VideoListActivity";

    private boolean isHoneyCombOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    private CastStateListener castStateListener;
    private CastContext castContext;
    private IntroductoryOverlay introductoryOverlay;

    private MediaRouteButton mediaRouteButton;
    private MenuItem mediaRouteMenuItem;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the layout
        // inflates with it.
        setTheme(CastResources.Style.Theme_CastVideosDark);
        super.onCreate(savedInstanceState);

        setContentView(CastResources.Layout.cast_video_list_activity);

        castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                // A change back to no devices leaves the button as it is, because nothing here
                // hides it again.
                if (newState != CastState.NO_DEVICES_AVAILABLE) {
                    mediaRouteButton.setVisibility(View.VISIBLE);
                    showIntroductoryOverlay();
                }
            }
        };

        castContext = CastContext.getSharedInstance(this);
        mediaRouteButton = findViewById(CastResources.Id.media_route_button);

        setMediaRouteButton();

    }

    @Override
    public void onResume() {
        // Adding the listener on resume and removing it on pause limits cast state callbacks to
        // the time the activity is in the foreground.
        castContext.addCastStateListener(castStateListener);
        super.onResume();
    }

    @Override
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        super.onPause();
    }


    private void setMediaRouteButton() {
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
    }


    @Override
    public void onDestroy() {
        CastLogger.debug(TAG, "onDestroy is called");
        super.onDestroy();
    }

    private void showIntroductoryOverlay() {
        // Any overlay still shown is removed before a new one is built, so repeated state changes
        // do not stack overlays.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if ((mediaRouteButton != null) && mediaRouteButton.isShown()) {
            // Posting defers the build to a later message on the current thread's looper, after
            // the visibility change above has taken effect.
            new Handler().post(new Runnable() {
                @Override
                public void run () {
                    introductoryOverlay = new IntroductoryOverlay.Builder(
                            VideoListActivity.this, mediaRouteButton)
                            .setTitleText("Introducing Cast")
                            .setSingleTime().setOnOverlayDismissedListener(new IntroductoryOverlay.OnOverlayDismissedListener() {
                                @Override
                                public void onOverlayDismissed() {
                                    introductoryOverlay = null;
                                }
                            })
                            .build();
                    introductoryOverlay.show();
                }
            });
        }
    }


}
