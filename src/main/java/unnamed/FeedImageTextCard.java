/*
 * Feed card with an image loaded at half the screen width and a two-line headline. initLayout
 * measures the screen, sizes the top container and loads the image. It then builds the styled
 * headline and tints the image background from the model's line style. getFeedTitle reports the
 * price label as the card's title.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedImageTextCard extends FeedTextImageCard {
    private View imageBackground;
    private int imageWidth;
    private int mViewWidth;
    private FeedModel feedModel5;

    public FeedImageTextCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void initLayout(View view) {
        this.feedModel5 = getFeedModel();
        this.imageBackground = view.findViewById(AppResources10.Id.feedImageBG);
        // The inherited imageView must already be set when initLayout runs, because its context
        // supplies the screen width.
        this.mViewWidth = (int) getScreenWidthFor(this.imageView.getContext());
        // Example: a screen width of 1080 gives an image width of 540. The int cast truncates, so
        // 1081 also gives 540.
        this.imageWidth = (int) (((double) this.mViewWidth) * 0.5d);
        resizeTopContainer();
        // Detail text with no "?" gets the PNG width parameter appended. Text that already has a
        // query string goes through buildImageUrl with the half width.
        String imageUrl = (this.feedModel5.getDetailText() == null || !this.feedModel5.getDetailText().contains("?")) ? this.feedModel5.getDetailText() + CommonUtils.getPngAlphaWidthParam(this.fragment.getContext(), 1.5f) : buildImageUrl(this.feedModel5.getDetailText(), this.imageWidth, 0);
        loadImage(this.imageView, imageUrl);
        applyStyledText();
        applyImageBackgroundColor();
    }

    private void applyImageBackgroundColor() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (this.imageBackground != null && !TextUtils.isEmpty(this.feedModel.getLineStyle())) {
            this.imageBackground.setBackgroundColor(Color.parseColor(this.feedModel.getLineStyle()));
        }
    }

    /**
     * Builds the headline as priceColor, a newline, then priceLabel, and colours only the first
     * line when priceAltColor is a valid code. Example: "Sale" and "$5" give "Sale\n$5", with the
     * span covering characters 0 to 4. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. With an empty
     * priceColor the headline view is not touched here.
     */
    private void applyStyledText() {
        if (!TextUtils.isEmpty(this.feedModel.getPriceColor())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.feedModel.getPriceColor());
            stringBuilder.append("\n");
            stringBuilder.append(this.feedModel.getPriceLabel());
            Spannable wordtoSpan = new SpannableString(stringBuilder.toString());
            if (isValidColorCode(this.feedModel.getPriceAltColor())) {
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(this.feedModel.getPriceAltColor())), 0, this.feedModel.getPriceColor().length(), 33);
            }
            this.headlineView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    protected int getTopContainerHeight() {
        if (isTablet()) {
            this.mViewWidth = calcWidthFor(this.headlineView);
        }
        // Unlike the eyebrow and full-bleed cards, the last argument here is 320 rather than 360.
        return FeedViewUtils.calculateScaledHeight(this.mViewWidth, 360, 320);
    }

    @Override
    protected String getFeedTitle() {
        // Returns an empty string rather than null when there is no feed model.
        if (getFeedModel() == null) {
            return "";
        }
        return getFeedModel().getPriceLabel();
    }
}
