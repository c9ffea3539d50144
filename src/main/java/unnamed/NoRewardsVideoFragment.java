/*
 * Shows a no-rewards screen with a title, a message and a background that is a looping video on
 * phones and a Glide-loaded image on tablets. If video playback fails, it falls back to that same
 * image. The view model is read from the arguments under the key NoRewardsImageFragment also uses;
 * this class has no factory, so the caller must supply arguments with that key.
 * loadFragmentArguments must run before initFragment or getPageType, which both dereference
 * viewModel.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsReadyToUseViewModel;

public class NoRewardsVideoFragment extends BaseEntertainmentFragment {

    private VideoView backgroundVideo;
    private ImageView backgroundImage;
    private RewardsReadyToUseViewModel viewModel;

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            viewModel = getArguments()
                    .getParcelable("rewardsReadyToUseNoRewards");
        }

    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.loyalty_use_rewards_no_rewards_to_use;
    }

    @Override
    public String getPageType() {
        return viewModel.getPageType();
    }

    @Override
    public void initFragment(View root) {
        super.initFragment(root);
        bindBackground(root);
        bindTexts(root);
    }

    private void bindBackground(View view) {
        backgroundImage = (ImageView) view.findViewById(AppResources10.Id.iv_backgroundImage);
        backgroundVideo = (VideoView) view.findViewById(AppResources10.Id.vv_backgroundVideo);

        // The isTablet boolean resource picks the path: tablets get the still image and everything
        // else tries the video first.
        if (getResources().getBoolean(AppResources10.Bool.isTablet)) {
            loadImage();
        } else {
            playVideo();
        }

    }

    /**
     * Both views are looked up in bindBackground, so this must run after it; the video path comes
     * from the view model's secondary label.
     */
    private void playVideo() {
        backgroundVideo.setVisibility(View.VISIBLE);
        //Video path
        String path = viewModel.getSecondaryLabel();
        // start() may be called before the player is prepared; VideoView records the request and
        // begins playback once preparation completes.
        backgroundVideo.setVideoPath(path);

        //play video
        backgroundVideo.start();

        //loop once prepared
        backgroundVideo.setOnPreparedListener(createPreparedListener());

        // A playback error switches to the image path, so a bad or missing video still leaves a
        // background on screen.
        backgroundVideo.setOnErrorListener(createErrorListener());

    }

    private void bindTexts(View view) {
        MFTextView title = (MFTextView) view.findViewById(AppResources10.Id.mftv_title);
        MFTextView message = (MFTextView) view.findViewById(AppResources10.Id.mftv_message);
        title.setText(viewModel.getTitle());
        message.setText(viewModel.getMessage());
    }

    private MediaPlayer.OnPreparedListener createPreparedListener() {
        return new MediaPlayer.OnPreparedListener() {
            // VideoView has no looping setter of its own, so looping is switched on directly on
            // the MediaPlayer it hands to this callback.
            @Override
            public void onPrepared(MediaPlayer mp) {
                //looping
                mp.setLooping(true);

            }
        };
    }

    private MediaPlayer.OnErrorListener createErrorListener() {
        return new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Reuses the tablet image path, which also hides the video view so it does not
                // cover the image.
                loadImage();
                // Returning true marks the error as handled, so VideoView does not go on to its
                // own error handling.
                return true;
            }
        };
    }

    private void loadImage() {
        backgroundImage.setVisibility(View.VISIBLE);
        // Needed on the error path; on the tablet path the video was never made visible here.
        backgroundVideo.setVisibility(View.GONE);
        String img = viewModel.getFooterText();
        img += CommonUtils.getWidthParamThird(getActivity());
        // Final copy because img is reassigned and the anonymous listener below needs an
        // effectively final value.
        final String url = img;
        Glide.with(getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Tags the view with the URL only after a successful load; returning false
                        // lets Glide still set the drawable.
                        ImageLoadHelper.setTagIfAbsent(backgroundImage, url);
                        return false;
                    }
                })
                .error(AppResources10.DrawableIds.mf_imageload_error)
                .into(backgroundImage);
    }
}
