/*
 * Preorder feed card with a background image or color, up to two buttons and an optional
 * learn-more link, all taken from the feed model's button map. bindView looks up the views, sizes
 * and loads the image, picks the actions stored under "PrimaryButton" and "SecondaryButton",
 * colors and binds them, then wires the link and resizes the top view. The primary action drives
 * the right button and the secondary the left, and each button click records the action before
 * performing it. showContent makes the text visible, refreshes the caret and sets the card's click
 * listener.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.preorder.views.RoundRectButton;

public class PreorderImageCardViewHolder extends CaretFeedCardViewHolder {

    RoundRectButton leftButton;
    RoundRectButton rightButton;
    /**
     * Assigned only when the map holds the key, so otherwise the field keeps its previous value,
     * which is null on a new holder.
     */
    Action primaryAction;
    Action secondaryAction;
    private ImageView backgroundImage;
    private MFTextView learnMoreText;
    private int imageWidth;

    public PreorderImageCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void bindView(View view) {

        backgroundImage = (ImageView) view.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_right);
        FrameLayout imageFrame = (FrameLayout) view.findViewById(AppResources10.Id.image_frame);

        imageWidth = (int) getScreenCardWidth();
        // With an image URL the image is loaded and its frame shown; otherwise only a non-empty
        // background color is painted on the image view, and with neither nothing changes.
        if (feedModel.getImageUrl() != null) {
            String image_url = buildImageUrl(feedModel.getImageUrl(), imageWidth, 0);
            loadImage(backgroundImage, image_url);
            imageFrame.setVisibility(View.VISIBLE);
        } else if (backgroundImage != null && !TextUtils.isEmpty(feedModel.getBgColor())) {
            backgroundImage.setBackgroundColor(Color.parseColor(feedModel.getBgColor()));
        }

        if (feedModel.getButtonMap().get("PrimaryButton") != null) {
            primaryAction = feedModel.getButtonMap().get("PrimaryButton");
        }
        if (feedModel.getButtonMap().get("SecondaryButton") != null) {
            secondaryAction = feedModel.getButtonMap().get("SecondaryButton");
        }
        applyButtonColors(primaryAction, secondaryAction);
        bindPrimaryButton();
        bindSecondaryButton();
        applyTypefaces();

        learnMoreText = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_learnMore);
        if (this.feedModel.getButtonMap().get("learnMoreLink") != null) {
            setTextOrHide(learnMoreText, feedModel.getButtonMap().get("learnMoreLink").getTitle());
            // The underline uses the link's own text color, the same code then applied as its text
            // color.
            LinkTextHelper.underlineText(learnMoreText, Color.parseColor(feedModel.getButtonMap().get("learnMoreLink").getTextColor()), feedModel.getButtonMap().get("learnMoreLink").getTitle());
            setTextColorFromCode(learnMoreText, feedModel.getButtonMap().get("learnMoreLink").getTextColor());
            learnMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is run through executeAction directly, so unlike the buttons it
                    // does not call trackActionClick.
                    actionHandler.executeAction(feedModel.getButtonMap().get("learnMoreLink"));
                }


            });
        }

        applyTextColors();
        resizeTopView();
    }


    @Override
    protected int getCardWidth() {
        int width = 360;

        // A case-insensitive match on the analytics label "F_T10_LargeDualCTA" swaps the 360 for
        // 510 in the scaling call; any other label keeps 360.
        if (getFeedModel().getAnalyticsLabel().equalsIgnoreCase("F_T10_LargeDualCTA")) {
            width = 510;
        }

        return FeedViewUtils.calculateScaledHeight(
                imageWidth,
                360,
                width
        );
    }

    @Override
    protected void showContent() {
        super.showContent();
        setContentVisibility(View.VISIBLE, cardClickListener);
    }

    /**
     * bindCaret runs on every call whatever the visibility, and the listener replaces any earlier
     * one on the card view.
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
        bindCaret();
        if (cardView != null) {
            cardView.setOnClickListener(onClickListener);
        }
    }

    private void applyButtonColors(Action action, Action secondaryAction) {
        if (action != null) {
            if (action.getFillColor() != null) {
                rightButton.setPrimaryColorCode(action.getFillColor());
            }
            if (action.getBorderColor() != null) {
                rightButton.setSecondaryColorCode(action.getBorderColor());
            }
        }

        if (secondaryAction != null) {
            if (secondaryAction.getFillColor() != null) {
                leftButton.setPrimaryColorCode(secondaryAction.getFillColor());
            }
            if (secondaryAction.getBorderColor() != null) {
                leftButton.setSecondaryColorCode(secondaryAction.getBorderColor());
            }
        }
    }

    /**
     * The left button gets state 1 when a primary action also exists and state 2 when it stands
     * alone, while the primary button always gets state 2.
     */
    private void bindSecondaryButton() {
        if (secondaryAction != null) {
            leftButton.setText(secondaryAction.getTitle());
            if (primaryAction != null) {
                leftButton.setButtonState(1);
            } else {
                leftButton.setButtonState(2);
            }
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(secondaryAction);
                }
            });


        } else {
            // Hidden here and not made visible again anywhere in this class.
            leftButton.setVisibility(View.GONE);
        }
    }

    private void bindPrimaryButton() {
        if (primaryAction != null) {
            rightButton.setText(primaryAction.getTitle());
            rightButton.setButtonState(2);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(primaryAction);
                }
            });

        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by both buttons: the click is tracked first, then the action handler performs it.
     */
    private void handleAction(Action action) {
        trackActionClick(action);
        actionHandler.performAction(action);
    }

}
