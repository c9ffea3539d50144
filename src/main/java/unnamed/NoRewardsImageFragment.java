/*
 * Shows a no-rewards screen with a title, a message and a background image loaded through Glide.
 * The view model travels in the fragment arguments: newInstance stores it and
 * loadFragmentArguments reads it back under the same key. It must be read before initFragment or
 * getPageType run, because both dereference viewModel. The image URL is the view model's footer
 * text with a width parameter from CommonUtils appended.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsReadyToUseViewModel;

public class NoRewardsImageFragment extends BaseEntertainmentFragment {

    private ImageView backgroundImage;
    private RewardsReadyToUseViewModel viewModel;

    /**
     * Builds the fragment with its view model in the arguments; the key here must match the one
     * read in loadFragmentArguments.
     */
    public static NoRewardsImageFragment newInstance(RewardsReadyToUseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rewardsReadyToUseNoRewards", viewModel);
        NoRewardsImageFragment fragment = new NoRewardsImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments viewModel stays null, and the later getPageType and initFragment calls
        // throw NullPointerException.
        if (getArguments() != null) {
            viewModel = getArguments()
                    .getParcelable("rewardsReadyToUseNoRewards");
        }

    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.loyalty_use_no_rewards_one_history;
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
        backgroundImage = (ImageView) view.findViewById(AppResources10.Id.iv_backgroundImg);
        loadImage();
    }

    private void bindTexts(View view) {
        MFTextView title = (MFTextView) view.findViewById(AppResources10.Id.mf_title);
        MFTextView message = (MFTextView) view.findViewById(AppResources10.Id.mf_message);
        title.setText(viewModel.getTitle());
        message.setText(viewModel.getMessage());
    }

    private void loadImage() {
        backgroundImage.setVisibility(View.VISIBLE);
        String img = viewModel.getFooterText();
        // Plain string concatenation, so a null footer text would put the literal "null" at the
        // start of the URL.
        img += CommonUtils.getWidthParamThird(getActivity());
        // The listener below captures the URL, and img is reassigned, so it is not effectively
        // final; this final copy is what the anonymous class may use.
        final String url = img;
        Glide.with(getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false leaves the failure to Glide, which then shows the error
                        // drawable given to error() below.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The view is tagged with the URL only after a successful load; returning
                        // false still lets Glide put the drawable into the view itself.
                        ImageLoadHelper.setTagIfAbsent(backgroundImage, url);
                        return false;
                    }
                })
                .error(AppResources10.DrawableIds.mf_imageload_error)
                .into(backgroundImage);
    }
}
