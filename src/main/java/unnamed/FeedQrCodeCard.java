package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedQrCodeCard extends FeedTextImageCard {
    private FeedModel feedModel4;
    private int imageWidth;
    private ImageView qrImage;

    public FeedQrCodeCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        this.feedModel4 = getFeedModel();
        this.qrImage = (ImageView) view.findViewById(AppResources10.Id.layout_feed_qr_image);
        this.imageWidth = (int) getScreenWidth();
        resizeTopContainer();
        // The 500 by 500 bitmap is built inside this call during initLayout. The error-correction
        // setting and logo name also come from the feed model.
        this.qrImage.setImageBitmap(CommonAppUtil.createQrBitmap(this.fragment.getContext(), this.feedModel4.getBadgeText(), 500, 500, this.feedModel4.getErrorCorrection(), this.feedModel4.getLogoName()));
        this.copyrightText.setText(this.feedModel4.getIconName());
    }

    @Override
    protected int getTopContainerHeight() {
        if (isTablet()) {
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
     * Null views are skipped, and a null listener leaves the card with no click handler.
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
    }
}
