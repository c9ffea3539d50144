/*
 * Shows a reward's advertising images from an ImageViewModel read out of the fragment arguments.
 * initFragment gives the four text slots no text, puts the first URL into the main image and
 * appends one new ImageView to the row container for each remaining URL, each loaded with Glide.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ImageViewModel;

import java.util.List;

/**
 * Reward detail section showing the advertising images, the first one large and the others below
 * it.
 */
public class RewardAdvertisingFragment extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "advertisingImage";
    private ImageViewModel response;

    public static RewardAdvertisingFragment newInstance(ImageViewModel response) {
        RewardAdvertisingFragment fragment = new RewardAdvertisingFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        // A fixed page type that does not depend on the model.
        return "rewardAdvertising";
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, null);
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        List<String> urls = response != null ? response.getImageUrls() : null;
        // With no model or an empty list, the main image gets null and the loop below adds
        // nothing.
        bindImage(root, urls != null && !urls.isEmpty() ? urls.get(0) : null);
        if (urls != null) {
            // Starts at 1 because index 0 already went to the main image. Example: three URLs give
            // the main image plus two appended views, in list order.
            for (int i = 1; i < urls.size(); i++) {
                ImageView image = new ImageView(getContext());
                // Lets the full-width, wrap-content view keep the image's aspect ratio.
                image.setAdjustViewBounds(true);
                getRowContainer(root).addView(image, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Glide.with(getContext()).load(urls.get(i)).into(image);
            }
        }
    }
}
