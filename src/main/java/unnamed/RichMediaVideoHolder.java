/*
 * Plays the card's header text as a video URI in a VideoView, muted and looping, starting at
 * seekPosition once the player is prepared. The attach, detach and action-click overrides are
 * empty and don't call super. So the base class versions of these hooks never run for this card.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class RichMediaVideoHolder extends BaseFeedCard {
    private static String TAG = "rti";

    private VideoView videoView;

    public int seekPosition = 0;


    public RichMediaVideoHolder(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);

    }

    @Override
    public void initLayout(View layoutView) {
        setupVideo(layoutView);
    }

    @Override
    public void onLayoutViewDetached() {

    }

    @Override
    public void onLayoutViewAttached() {

    }

    private void setupVideo(View layoutView) {
        videoView = (VideoView)layoutView.findViewById(AppResources10.Id.layout_feed_type_richmedia_full_bleed_textureView);
        videoView.setVideoURI(Uri.parse(feedModel.getHeaderText()));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0,0);
                mp.setLooping(true);
                // seekPosition is read only here, when the player is prepared. Setting it later
                // takes effect only on the next prepare, and the default of 0 starts from the
                // beginning.
                mp.seekTo(seekPosition);
                videoView.start();
            }
        });


    }


    @Override
    protected void onActionClick(View view) {

    }



}
