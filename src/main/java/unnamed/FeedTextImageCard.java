package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class FeedTextImageCard extends BaseFeedCard {
    protected MFTextView copyrightText;
    protected MFTextView eyebrowText;
    protected ImageView alertImage;
    protected ImageView caretImage;

    protected FeedTextImageCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Any of these lookups can return null for a layout without that id, and the helpers below
        // skip null views.
        this.copyrightText = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_copyrightMsg);
        this.caretImage = (ImageView) view.findViewById(AppResources10.Id.caret_image);
        this.eyebrowText = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_eyebrowmsg);
        this.alertImage = (ImageView) view.findViewById(AppResources10.Id.right_alert_image);
    }

    @Override
    public void bindViews(View bindView) {
        super.bindViews(bindView);
        applyCaretColor(this.feedModel.getLinkUrl());
        updateCaretImage(this.feedModel.getSecondaryText());
        // bindAction runs after updateCaretImage, so the caret's final visibility follows whether
        // an action exists, not the secondary text. Only the QR drawable set by updateCaretImage
        // remains.
        bindAction();
        updateAlertImage();
    }

    private void updateCaretImage(String secondaryText) {
        if (this.caretImage != null) {
            if (secondaryText != null) {
                this.caretImage.setVisibility(View.VISIBLE);
                this.caretImage.setImageDrawable(this.fragment.getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_qr_code));
            } else {
                this.caretImage.setVisibility(View.GONE);
            }
        }
    }

    private void updateAlertImage() {
        if (this.alertImage != null) {
            // The alert icon depends only on whether footer text is non-null; an empty string
            // still shows it.
            if (this.feedModel.getFooterText() != null) {
                this.alertImage.setVisibility(View.VISIBLE);
                this.alertImage.setImageDrawable(this.fragment.getContext().getResources().getDrawable(AppResources10.DrawableIds.icon_alert_white));
                return;
            }
            this.alertImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyColors() {
        super.applyColors();
        applyTextColor(this.copyrightText, this.feedModel.getIconColor());
        applyTextColor(this.eyebrowText, this.feedModel.getNote());
        applyTextColor(this.headlineView, this.feedModel.getBadgeColor());
    }

    @Override
    protected void bindText() {
        super.bindText();
        setTextOrHide(this.subHeadingView, this.feedModel.getCaption());
        setText(this.copyrightText, this.feedModel.getIconName());
        setTextOrHide(this.eyebrowText, this.feedModel.getMessage());
    }

    /**
     * Hides the view for empty or null text. setText below instead keeps the view visible and
     * shows "" for empty text.
     */
    protected void setTextOrHide(MFTextView view, CharSequence text) {
        if (view != null) {
            if (StringUtils2.isEmpty(text)) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setText(MFTextView view, CharSequence text) {
        if (view != null) {
            if (StringUtils2.isEmpty(text)) {
                text = "";
            }
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tints the caret only for a valid colour code. Any other value logs a debug line and leaves
     * the current tint in place.
     */
    protected void applyCaretColor(String hex) {
        if (this.caretImage == null) {
            return;
        }
        if (isValidColorCode(hex)) {
            this.caretImage.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC_ATOP);
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
        }
    }

    @Override
    protected void onActionClick(View view) {
        // The model's action goes into the view's tag before the base handler runs.
        if (this.feedModel.getAction() != null) {
            view.setTag(this.feedModel.getAction());
        }
        super.onActionClick(view);
        // After the base handler, the cached module is removed for a "HealthCheckFeed" card every
        // time. For a "HealthCheckAlertContainer" card it is removed only when the request id
        // equals "true", ignoring case.
        if ("HealthCheckFeed".equals(getFeedName()) || ("HealthCheckAlertContainer".equals(getFeedName()) && "true".equalsIgnoreCase(this.feedModel.getRequestId()))) {
            getParentFeedFragment().removeModuleFromCache(getFeedName());
        }
    }

    @Override
    protected void bindAction() {
        if (this.caretImage != null) {
            if (this.feedModel.getAction() != null) {
                this.caretImage.setVisibility(View.VISIBLE);
            } else {
                this.caretImage.setVisibility(View.GONE);
            }
        }
    }
}
