package unnamed;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Base of the loyalty enrollment and mini-guide pages: the toolbar header of these pages, and their
 * image and looping video backgrounds. Each page supplies its layout, page type and setup.
 */
public abstract class MobileFirstBaseFragment2 extends BaseFragment {

    /**
     * Shows the page header and the toolbar title in white over the page background. A member who
     * is already in (opted in, accepted, enrolled) gets the tick mark after the title. The sub text
     * becomes the spoken description of the header.
     */
    protected void setupHeader(String subText, boolean tickMark, String header, String title) {
        setHeaderName(header);
        if (tickMark) {
            setTitleWithTickMark(title, Color.WHITE);
        } else {
            setTitle(title, Color.WHITE);
        }
        if (subText != null && getView() != null) {
            getView().setContentDescription(subText);
        }
    }

    /** Loads the image at the URL into the view; a spinner shows while loading, an error image on failure. */
    protected void loadImage(ImageView imageView, String imageUrl) {
        if (imageView == null || imageUrl == null) {
            return;
        }
        ImageLoader imageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView,
                AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
    }

    /** Plays the video at the path in the view, looping, without sound controls. */
    protected void loadVideo(VideoView videoView, String videoPath) {
        if (videoView == null || videoPath == null || videoPath.isEmpty()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        videoView.start();
    }

    protected void setupVideoBackground(VideoView videoView, String videoPath) {
        loadVideo(videoView, videoPath);
    }

    protected void setupImageBackground(ImageView imageView, String imageUrl) {
        loadImage(imageView, imageUrl);
    }
}
