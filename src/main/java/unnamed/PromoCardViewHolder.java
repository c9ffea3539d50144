/*
 * Promo card that colors its layout and texts from feed model fields and, when a sub-value message
 * exists, shows it in a rounded pill with an optional link button. initViews adds the content
 * layout and promo views to those the parent finds, and bindView applies typefaces and background
 * colors before the promo part. The model's ctaText is used as a color code for both the pill and
 * the headline, and detailUrl as the sub-heading color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class PromoCardViewHolder extends CaretFeedCardViewHolder {

    protected RelativeLayout contentLayout;
    protected MFTextView promoText;
    protected MFTextView promoButton;

    public PromoCardViewHolder(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    protected void initViews(View convertView) {
        super.initViews(convertView);
        contentLayout = (RelativeLayout) convertView.findViewById(AppResources10.Id.contentLayout);
        promoText = (MFTextView) convertView.findViewById(AppResources10.Id.promoTxt);
        promoButton = (MFTextView) convertView.findViewById(AppResources10.Id.promoBtn);
    }

    @Override
    public void bindView(View convertView) {
        applyTypefaces();
        bindBackground();
        if (feedModel.getSubValueMsg() != null) {
            bindPromoText();
        }
    }

    private void bindPromoText() {
        // The caret is hidden whenever the promo pill is shown.
        caretImageView.setVisibility(View.GONE);
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so the rounding does not scale with
        // density.
        drawable.setCornerRadius(6);
        // Without ctaText the pill drawable has no fill color set.
        if (feedModel.getCtaText() != null) {
            drawable.setColor(Color.parseColor(feedModel.getCtaText()));
        }
        promoText.setBackground(drawable);
        setTextOrHide(promoText,feedModel.getSubValueMsg());
        bindPromoButton();
    }

    private void bindPromoButton() {
        // The button needs both a "FeedLink" action and its title; the click looks the action up
        // again and passes it to executeAction.
        if (feedModel.getButtonMap().get("FeedLink") != null && feedModel.getButtonMap().get("FeedLink").getTitle() != null) {
            setTextOrHide(promoButton, feedModel.getButtonMap().get("FeedLink").getTitle());
            promoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionHandler.executeAction(feedModel.getButtonMap().get("FeedLink"));
                }
            });
        }
    }

    private void bindBackground() {
        if (contentLayout != null && !TextUtils.isEmpty(feedModel.getBgColor())) {
            contentLayout.setBackgroundColor(Color.parseColor(feedModel.getBgColor()));
        }

        if (headlineView != null) {
            setTextColorFromCode(headlineView, feedModel.getCtaText());
        }

        if (subHeadingView != null) {
            setTextColorFromCode(subHeadingView, feedModel.getDetailUrl());
        }
    }

}
