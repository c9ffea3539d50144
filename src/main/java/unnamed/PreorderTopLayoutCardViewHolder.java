package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.preorder.views.RoundRectButton;

public class PreorderTopLayoutCardViewHolder extends CaretFeedCardViewHolder {

    RoundRectButton leftButton;
    RoundRectButton rightButton;
    /**
     * Like secondaryAction, assigned only when the button map has its key, so it otherwise keeps
     * the previous value, null on a new holder.
     */
    Action primaryAction;
    Action secondaryAction;
    private ImageView backgroundImage;
    private int imageWidth;

    public PreorderTopLayoutCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {

        backgroundImage = (ImageView) view.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_right);
        ConstraintLayout topLayout = (ConstraintLayout)view.findViewById(AppResources10.Id.top_layout);
        FrameLayout imageFrame = (FrameLayout)view.findViewById(AppResources10.Id.image_frame);

        // Stored because getTopViewHeight scales from it; before initLayout it is 0.
        imageWidth = (int) getScreenCardWidth();
        if (feedModel.getImageUrl() != null) {
            String image_url = buildImageUrl(feedModel.getImageUrl(), imageWidth, 0);
            loadImage(backgroundImage, image_url);
            imageFrame.setVisibility(View.VISIBLE);
        } else {
            // Without an image the white background stands in and the image frame is set GONE so
            // it takes no space.
            topLayout.setBackgroundColor(fragment.getContext().getResources().getColor(AppResources10.Color2.white));
            imageFrame.setVisibility(View.GONE);
        }

        if (feedModel.getButtonMap().get("PrimaryButton")!= null) {
            primaryAction = feedModel.getButtonMap().get("PrimaryButton");
        }
        if (feedModel.getButtonMap().get("SecondaryButton") != null) {
            secondaryAction = feedModel.getButtonMap().get("SecondaryButton");
        }
        applyButtonColors(primaryAction, secondaryAction);
        bindPrimaryButton();
        bindSecondaryButton();

        resizeTopView();
    }


    @Override
    protected int getTopViewHeight() {
        int width = 360;

        // Case-insensitive match on "F_T10_LargeDualCTA" passes 510 instead of 360; a label
        // "f_t10_largedualcta" also matches.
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
     * Unlike the image variant, this toggles headingView rather than subHeadingView; bindCaret
     * runs on each call regardless of visibility.
     */
    private void setContentVisibility(int visibility, View.OnClickListener onClickListener) {
        if (headlineTextView != null) {
            headlineTextView.setVisibility(visibility);
        }
        if (headingView != null) {
            headingView.setVisibility(visibility);
        }
        if (copyrightView != null) {
            copyrightView.setVisibility(visibility);
        }
        bindCaret();
        if (cardView != null) {
            cardView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Primary colors go to the right button and secondary colors to the left, the same placement
     * used for their text and clicks.
     */
    private void applyButtonColors(Action action, Action secondaryAction) {
        if(action != null) {
            if(action.getFillColor() != null) {
                rightButton.setPrimaryColorCode(action.getFillColor());
            }
            if(action.getBorderColor() != null) {
                rightButton.setSecondaryColorCode(action.getBorderColor());
            }
        }

        if(secondaryAction != null) {
            if(secondaryAction.getFillColor() != null) {
                leftButton.setPrimaryColorCode(secondaryAction.getFillColor());
            }
            if(secondaryAction.getBorderColor() != null) {
                leftButton.setSecondaryColorCode(secondaryAction.getBorderColor());
            }
        }
    }

    private void bindSecondaryButton() {
        if (secondaryAction != null) {
            leftButton.setText(secondaryAction.getTitle());
            // Here the secondary button always gets state 2 and it is the primary that switches to
            // 1 when both buttons exist.
            leftButton.setButtonState(2);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(secondaryAction);
                }
            });

        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void bindPrimaryButton() {
        if (primaryAction != null) {
            rightButton.setText(primaryAction.getTitle());
            if (secondaryAction != null) {
                rightButton.setButtonState(1);
            } else {
                rightButton.setButtonState(2);
            }
            // setSaveEnabled(false) keeps the button from saving and restoring its own view state,
            // so its look comes only from this binding.
            rightButton.setSaveEnabled(false);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(primaryAction);
                }
            });

        } else {
            // Hidden here and not made visible again in this class.
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks are tracked first, then handed to the action handler.
     */
    private void handleAction(Action action) {
        trackActionClick(action);
        actionHandler.performAction(action);
    }
}
