package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class FullBleedImageCardViewHolder extends CaretFeedCardViewHolder {


    private ImageView backgroundImage;
    private int imageWidth;

    public FullBleedImageCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void bindView(View convertView) {

        backgroundImage = (ImageView) convertView.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);
        // Stored in a field because getCardWidth reads it; before the first bindView it is 0.
        imageWidth = (int) getScreenCardWidth();
        // Keep the content hidden until showContent() is called
        setContentVisibility(View.INVISIBLE, null);
        resizeTopView();

        //Bind Image
        String image_url = buildImageUrl(feedModel.getImageUrl(), imageWidth, 0);
        loadImage(backgroundImage, image_url);

    }

    @Override
    protected int getCardWidth() {
        return FeedViewUtils.calculateScaledHeight(
            imageWidth,
            360,
            360
        );
    }

    @Override
    protected void showContent() {
        super.showContent();
        setContentVisibility(
                View.VISIBLE,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCardClicked(v);
                    }
                });
    }

    @Override
    public void hideContent() {
        super.hideContent();
        setContentVisibility(View.INVISIBLE, null);
    }

    /**
     * Each view is null-checked, so missing views are skipped; passing a null listener removes the
     * card's click handler while the content is hidden.
     */
    private void setContentVisibility(int visibility, View.OnClickListener onClickListener) {
        if (headlineTextView != null) {
            headlineTextView.setVisibility(visibility);
        }
        if (subHeadingView != null) {
            subHeadingView.setVisibility(visibility);
        }
        if (copyrightView != null) {
            copyrightView.setVisibility(visibility);
        }
        if (caretImageView != null) {
            caretImageView.setVisibility(visibility);
        }
        if (cardView != null) {
            cardView.setOnClickListener(onClickListener);
        }
    }

}
