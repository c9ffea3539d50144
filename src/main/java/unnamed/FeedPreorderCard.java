/*
 * Feed card with an optional background image and up to two action buttons. initLayout either
 * loads the image or hides the image frame and paints the top layout white. It then reads the
 * primary and secondary actions, colours and binds the buttons, and sizes the top container. The
 * primary action always drives the right button and the secondary the left; a missing action hides
 * its button. A button tap applies the action's log map and hands the action to the home
 * presenter. The card injects its own members from the application graph when it is constructed.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.preorder.views.RoundRectButton;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedPreorderCard extends FeedTextImageCard {
    private ImageView bgImage;
    RoundRectButton leftButton;
    RoundRectButton rightButton;
    Action primaryAction;
    Action secondaryAction;
    private int imageWidth;
    private FeedModel feedModel2;

    public FeedPreorderCard(BaseFragment fragment, View view) {
        super(fragment, view);
        // Injection runs right after the base constructor, using the application context of the
        // card's root view.
        MobileFirstApplication.dependencyGraphOf(mView.getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initLayout(View view) {
        this.feedModel2 = getFeedModel();
        this.bgImage = (ImageView) view.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);
        this.leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_left);
        this.rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.preorder_btn_right);
        ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(AppResources10.Id.top_layout);
        FrameLayout imageFrame = (FrameLayout) view.findViewById(AppResources10.Id.image_frame);
        this.imageWidth = (int) getScreenWidth();
        // Without detail text no image load is started. The image frame is removed and the top
        // layout gets a white background instead.
        if (this.feedModel2.getDetailText() != null) {
            // Unlike the other image cards, the URL always goes through buildImageUrl, whether or
            // not the detail text already has a query string.
            loadImage(this.bgImage, buildImageUrl(this.feedModel2.getDetailText(), this.imageWidth, 0));
            imageFrame.setVisibility(View.VISIBLE);
        } else {
            topLayout.setBackgroundColor(this.fragment.getContext().getResources().getColor(AppResources10.Color2.white));
            imageFrame.setVisibility(View.GONE);
        }
        this.primaryAction = this.feedModel.getPrimaryAction();
        this.secondaryAction = this.feedModel.getSecondaryAction();
        applyButtonColors(this.primaryAction, this.secondaryAction);
        bindPrimaryButton();
        bindSecondaryButton();
        resizeTopContainer();
    }

    @Override
    protected int getTopContainerHeight() {
        if (isTablet()) {
            this.imageWidth = calcWidthFor(this.headlineView);
        }
        // Sub-label F_T10_LargeDualCTA passes 510 instead of 360 as the last argument. A null
        // sub-label passes 360.
        return FeedViewUtils.calculateScaledHeight(this.imageWidth, 360, "F_T10_LargeDualCTA".equalsIgnoreCase(getFeedModel().getSubLabel()) ? 510 : 360);
    }

    @Override
    protected void onImageLoaded() {
        super.onImageLoaded();
        // Once the image is in, content becomes visible and the card becomes clickable.
        setContentVisibility(View.VISIBLE, this.cardClickListener);
    }

    /**
     * Skips null text views, re-runs bindAction and sets the card click listener. It is called
     * only from onImageLoaded, with VISIBLE.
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

    /**
     * Primary colours go to the right button and secondary colours to the left. Each fill and
     * border colour is applied only when non-null, so a missing one leaves that button's current
     * colour.
     */
    private void applyButtonColors(Action primary, Action secondary) {
        if (primary != null) {
            if (primary.getFillColor() != null) {
                this.rightButton.setPrimaryColorCode(primary.getFillColor());
            }
            if (primary.getBorderColor() != null) {
                this.rightButton.setSecondaryColorCode(primary.getBorderColor());
            }
        }
        if (secondary != null) {
            if (secondary.getFillColor() != null) {
                this.leftButton.setPrimaryColorCode(secondary.getFillColor());
            }
            if (secondary.getBorderColor() != null) {
                this.leftButton.setSecondaryColorCode(secondary.getBorderColor());
            }
        }
    }

    /**
     * Secondary action on the left button. With none, the left button is removed.
     */
    private void bindSecondaryButton() {
        if (this.secondaryAction != null) {
            this.leftButton.setText(this.secondaryAction.getTitle());
            // The left button always gets state 2 when a secondary action exists.
            this.leftButton.setButtonState(2);
            this.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the field at click time, so it acts on whatever
                    // secondaryAction holds then, not the value present when it was bound.
                    FeedPreorderCard.this.handleAction(FeedPreorderCard.this.secondaryAction);
                }
            });
            return;
        }
        this.leftButton.setVisibility(View.GONE);
    }

    private void bindPrimaryButton() {
        if (this.primaryAction != null) {
            this.rightButton.setText(this.primaryAction.getTitle());
            // With both actions present the right button gets state 1 beside the left button's
            // state 2. With only a primary action the right button takes state 2 itself.
            if (this.secondaryAction != null) {
                this.rightButton.setButtonState(1);
            } else {
                this.rightButton.setButtonState(2);
            }
            // Keeps Android from saving and restoring this button's view state.
            this.rightButton.setSaveEnabled(false);
            this.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedPreorderCard.this.handleAction(FeedPreorderCard.this.primaryAction);
                }
            });
            return;
        }
        this.rightButton.setVisibility(View.GONE);
    }

    private void handleAction(Action action) {
        // The action's log map is applied before homePresenter executes it.
        applyActionLogMap(action);
        this.homePresenter.executeAction(action);
    }
}
