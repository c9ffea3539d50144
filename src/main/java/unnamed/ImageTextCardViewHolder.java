/*
 * Feed card pairing an image with two-line header text. initLayout finds the background view,
 * takes the swipe width, sizes the image to half of it, resizes the top view, loads the image,
 * then writes the header text and background color from the feed model. getTopViewHeight scales
 * from the same swipe width, so it depends on initLayout having run.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class ImageTextCardViewHolder extends CaretFeedCardViewHolder {

    private int mViewWidth;
    private View feedImageBackground;
    private int imageWidth;

    public ImageTextCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    protected void initViews(View convertView) {
        super.initViews(convertView);
    }

    @Override
    public void initLayout(View convertView) {
        feedImageBackground = convertView.findViewById(AppResources10.Id.feedImageBG);
        mViewWidth = (int) getSwipeWidth(imageView.getContext());
        // Half the swipe width, truncated: a width of 721 gives 360.
        imageWidth = (int) (mViewWidth * .5);
        resizeTopView();

        //Bind Image
        String image_url = buildImageUrl(feedModel.getImageUrl(), imageWidth, 0);
        loadImage(imageView, image_url);

        //Bind Text
        bindText();
        applyBackgroundColor();
    }

    private void applyBackgroundColor() {
        // Skipped when the view is absent or no color string is set, leaving the layout's own
        // background.
        if (feedImageBackground != null && !TextUtils.isEmpty(feedModel.getBgColor())) {
            feedImageBackground.setBackgroundColor(Color.parseColor(feedModel.getBgColor()));
        }
    }

    private void bindText() {
        // With an empty header the headline view keeps whatever text it had.
        if (!TextUtils.isEmpty(feedModel.getHeaderText())) {
            // The sub-text is appended after a newline; a null sub-text leaves the second line empty.
            String headerText = feedModel.getHeaderText() + "\n" + (feedModel.getHeaderSubText() == null ? "" : feedModel.getHeaderSubText());
            Spannable spannablePhone = new SpannableString(headerText);
            if (isValidColorCode(feedModel.getHeaderTextColor())) {
                int color = Color.parseColor(feedModel.getHeaderTextColor());
                // The span covers only the header characters, so for header "Sale" and sub-text
                // "Today" the text is "Sale\nToday" and only indices 0 to 4 get the color.
                spannablePhone.setSpan(new ForegroundColorSpan(color), 0, (feedModel.getHeaderText().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            headlineTextView.setText(spannablePhone, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    protected int getTopViewHeight() {
        return FeedViewUtils.calculateScaledHeight(
                mViewWidth,
                360,
                320
        );
    }

    @Override
    protected String getDescriptionText() {
        return getFeedModel() == null? "" : getFeedModel().getHeaderSubText();
    }
}
