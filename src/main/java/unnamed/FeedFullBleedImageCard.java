package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedFullBleedImageCard extends FeedTextImageCard {
    private ImageView bgImage;
    private FeedModel feedModel3;
    private int imageWidth;

    public FeedFullBleedImageCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        this.feedModel3 = getFeedModel();
        this.bgImage = (ImageView) view.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);
        this.imageWidth = (int) getScreenWidth();
        // Content starts invisible and unclickable until the image loads, keeping its layout
        // space.
        setContentVisibility(View.INVISIBLE, null);
        resizeTopContainer();
        // Detail text without a "?" gets the PNG width parameter appended as it is. Text that
        // already carries a query string goes through buildImageUrl with the stored image width.
        String imageUrl = (this.feedModel3.getDetailText() == null || !this.feedModel3.getDetailText().contains("?")) ? this.feedModel3.getDetailText() + CommonUtils.getPngAlphaWidthParam(this.fragment.getContext(), 1.5f) : buildImageUrl(this.feedModel3.getDetailText(), this.imageWidth, 0);
        loadImage(this.bgImage, imageUrl);
    }

    @Override
    protected int getTopContainerHeight() {
        if (isTablet()) {
            // On tablets the screen width in imageWidth is overwritten with the value from
            // calcWidthFor(headlineView), and that value stays in the field.
            this.imageWidth = calcWidthFor(this.headlineView);
        }
        return FeedViewUtils.calculateScaledHeight(this.imageWidth, 360, 360);
    }

    @Override
    protected void onImageLoaded() {
        super.onImageLoaded();
        setContentVisibility(View.VISIBLE, this.cardClickListener);
    }

    @Override
    public void onImageFailed() {
        super.onImageFailed();
        setContentVisibility(View.INVISIBLE, null);
    }

    /**
     * Shared by the load and failure callbacks. It skips null text views, re-runs bindAction and
     * swaps the card's click listener; a null listener leaves the card with no click handler.
     */
    private void setContentVisibility(int visibility, View.OnClickListener listener) {
        if (this.headlineView != null) {
            this.headlineView.setVisibility(visibility);
        }
        if (this.subHeadingView != null) {
            this.subHeadingView.setVisibility(visibility);
        }
        if (this.copyrightText != null) {
            this.copyrightText.setVisibility(visibility);
        }
        bindAction();
        if (this.cardView != null) {
            this.cardView.setOnClickListener(listener);
        }
        // Only a header action touches the learn-more view, and only to make it VISIBLE; without
        // one its visibility is left as it was.
        if (this.feedModel3.getHeaderAction() != null) {
            this.learnMoreView.setVisibility(View.VISIBLE);
        }
    }
}
