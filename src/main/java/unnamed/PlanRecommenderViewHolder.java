/*
 * Binds one plan recommender row in much the same way as the mix-and-match line holder: title,
 * message and info text, a plan image or a plan name with its subtitle appended, a tick mark, a
 * selection border, a caption, and the same action buttons and links. It also shows an optional
 * badge text and a card action link. That link is swapped for a second link built with the
 * footnote when the row also has a select action and a footnote. Each click is forwarded to the
 * shared OnLinkClickListener with the matching Action and is skipped when the listener is null.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesItemModel;

public class PlanRecommenderViewHolder extends YourLinesBaseHolder {
    private static final String TAG = "pzw";

    MFTextView title;
    MFTextView message;
    MFTextView info;
    ImageView imageView;
    MFTextView planName;
    MFTextView planEyebrow;
    MFTextView applyPlanLink;
    MFTextView whyPlanLink;
    ImageView tickMark;
    MFTextView additionalMessage;
    RoundRectButton secondaryButton;
    View borderView;
    MFTextView pickPlanLink;
    RoundRectButton applyButton;
    MFTextView whyPlanLinkOne;

    /**
     * Every child view is looked up once here. The listener also goes into the actionListener
     * field read by the click handlers and link setup.
     */
    public PlanRecommenderViewHolder(final View itemView, MobileFirstImageUtils.OnLinkClickListener actionListener) {
        super(itemView, actionListener);
        title = (MFTextView) itemView.findViewById(AppResources.Id.title);
        message = (MFTextView) itemView.findViewById(AppResources.Id.message);
        imageView = (ImageView) itemView.findViewById(AppResources.Id.imageUrl);
        planName = (MFTextView) itemView.findViewById(AppResources.Id.planName);
        planEyebrow = (MFTextView) itemView.findViewById(AppResources.Id.planeyebrow);
        info = (MFTextView) itemView.findViewById(AppResources.Id.info);
        applyPlanLink = (MFTextView) itemView.findViewById(AppResources.Id.applyPlanLink);
        whyPlanLink = (MFTextView) itemView.findViewById(AppResources.Id.whyPlanLink);
        tickMark = (ImageView) itemView.findViewById(AppResources.Id.tickMark);
        secondaryButton = (RoundRectButton) itemView.findViewById(AppResources.Id.secondary_btn);
        borderView = itemView.findViewById(AppResources.Id.border_view);
        pickPlanLink = (MFTextView) itemView.findViewById(AppResources.Id.pickPlanLink);
        applyButton = (RoundRectButton) itemView.findViewById(AppResources.Id.apply_btn);
        this.actionListener = actionListener;

        whyPlanLinkOne = (MFTextView) itemView.findViewById(AppResources.Id.whyPlanLink_one);
        additionalMessage = (MFTextView) itemView.findViewById(AppResources.Id.additionalMessage);

    }

    @Override
    public <LineItem extends MixAndMatchYourLinesBaseItemModel> void bind(LineItem item) {
        if (item instanceof MixAndMatchYourLinesItemModel) {
            final MixAndMatchYourLinesItemModel itemModel = (MixAndMatchYourLinesItemModel) item;

            title.setText(itemModel.getTitle());
            message.setText(itemModel.getMessage());
            info.setText(itemModel.getInfo());

            if(itemModel.getInfoAction() != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(itemModel.getInfoAction().getTitle());
                // The info action is read from the model at click time.
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(actionListener != null) {
                            actionListener.onLinkClicked(itemModel.getInfoAction());
                        }
                    }
                });
            } else {
                secondaryButton.setVisibility(View.GONE);
            }

            // Unlike the line holder, no content description or image height is set here. The plan
            // name is made INVISIBLE whenever an image is shown.
            if (!TextUtils.isEmpty(itemModel.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                planName.setVisibility(View.INVISIBLE);
                MobileFirstImageUtils.loadImage(imageView, itemModel.getImageUrl());
            } else {
                imageView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(itemModel.getPlanName())) {
                    planName.setVisibility(View.VISIBLE);
                    planName.setText(itemModel.getPlanName());
                    // Runs after setText, because the styling builds on the text already in the
                    // view.
                    styleTrailingText(planName, itemModel);
                } else {
                    planName.setVisibility(View.INVISIBLE);
                }
            }

            // An empty or null badge text hides the badge as GONE, so it takes no space.
            if(!TextUtils.isEmpty(itemModel.getBadgeText())) {
                planEyebrow.setText(itemModel.getBadgeText());
                planEyebrow.setVisibility(View.VISIBLE);
            } else {
                planEyebrow.setText("");
                planEyebrow.setVisibility(View.GONE);
            }

            if(itemModel.getSelectAction() != null) {
                applyPlanLink.setVisibility(View.VISIBLE);
                if (itemModel.getSelectAction() != null) {
                    // The select action title becomes the link text, drawn in black with empty
                    // text around it.
                    MobileFirstImageUtils.setLinkText(applyPlanLink, itemModel.getSelectAction(), "", itemModel.getSelectAction().getTitle(), "", actionListener, AppResources.Color.black);
                }
            } else {
                applyPlanLink.setVisibility(View.INVISIBLE);
            }



            // whyPlanLink is made visible first and bindWhyPlanLinkOne may hide it again, so at
            // most one of the two links stays visible. With no card action both are GONE.
            if (itemModel.getCardAction() != null) {
                whyPlanLink.setVisibility(View.VISIBLE);
                MobileFirstImageUtils.setLinkText(whyPlanLink, itemModel.getCardAction(), "", itemModel.getCardAction().getTitle(), "", actionListener, AppResources.Color.black);

                bindWhyPlanLinkOne(itemModel);

            } else {
                whyPlanLink.setVisibility(View.GONE);
                whyPlanLinkOne.setVisibility(View.GONE);
            }



            // The tick follows isExpanded and the border follows isSelected, two separate flags.
            if (itemModel.isExpanded()) {
                tickMark.setVisibility(View.VISIBLE);
            } else {
                tickMark.setVisibility(View.GONE);
            }

            if (itemModel.isSelected()) {
                borderView.setBackgroundResource(AppResources.Drawable.myplan_mix_match_border_selected);
            } else {
                borderView.setBackgroundResource(AppResources.Drawable.myplan_mix_match_border);
            }

            // Any non-null caption is shown, even an empty one.
            if (itemModel.getCaption() != null) {
                additionalMessage.setVisibility(View.VISIBLE);
                additionalMessage.setText(itemModel.getCaption());
            } else {
                additionalMessage.setText("");
                additionalMessage.setVisibility(View.GONE);
            }

            bindButtons(itemModel);
        }
    }

    /**
     * Called only when a card action exists, so getCardAction() is non-null here. When the row
     * also has a select action and a non-empty footnote, the plain link is replaced by
     * whyPlanLinkOne, whose link text is built from the footnote and the card action title.
     * Otherwise whyPlanLinkOne is hidden and whyPlanLink stays as bind set it.
     */
    private void bindWhyPlanLinkOne(MixAndMatchYourLinesItemModel itemModel) {

        if(itemModel.getSelectAction() != null && StringUtils.isNotEmpty(itemModel.getFootnote())) {
            whyPlanLink.setVisibility(View.GONE);

            whyPlanLinkOne.setVisibility(View.VISIBLE);

            MobileFirstImageUtils.setLinkText(whyPlanLinkOne, itemModel.getCardAction(), itemModel.getFootnote(), itemModel.getCardAction().getTitle(), "", actionListener, AppResources.Color.black);
        } else {
            whyPlanLinkOne.setVisibility(View.GONE);
        }
    }

    /**
     * The apply button is GONE without a tertiary action. The pick-plan link is only INVISIBLE
     * without a secondary action, so it keeps its space.
     */
    private void bindButtons(final MixAndMatchYourLinesItemModel itemModel) {
        if (itemModel.getTertiaryAction() != null) {
            applyButton.setVisibility(View.VISIBLE);
            applyButton.setText(itemModel.getTertiaryAction().getTitle());
            applyButton.setOnClickListener(v -> onApplyClicked(itemModel, v));
        } else
            applyButton.setVisibility(View.GONE);


        if (itemModel.getSecondaryAction() != null) {
            pickPlanLink.setVisibility(View.VISIBLE);
            if (itemModel.getSecondaryAction() != null) {
                MobileFirstImageUtils.setLinkText(pickPlanLink, itemModel.getSecondaryAction(), "", itemModel.getSecondaryAction().getTitle(), "", actionListener, AppResources.Color.black);
            }
        } else {
            pickPlanLink.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * When the button is tapped, the tertiary action is read from the model captured at bind time.
     */
    private void onApplyClicked(MixAndMatchYourLinesItemModel itemModel, View v) {
        if (actionListener != null) {
            actionListener.onLinkClicked(itemModel.getTertiaryAction());
        }
    }

    /**
     * Unlike the line holder, this bolds the subtitle, not the plan name. For "Unlimited" and
     * "Plus" the text becomes "Unlimited Plus" (length 14). start is 9 + 1 = 10 to skip the space,
     * and the bold span covers 10 to 14, the word "Plus". A null or empty subtitle leaves the text
     * and typeface unchanged.
     */
    private void styleTrailingText(MFTextView textView, MixAndMatchYourLinesItemModel item) {
        if (StringUtils.isNotEmpty(item.getSubtitle())) {
            textView.setMFTypefaceDyamically(textView.getContext().getString(AppResources.Font.font_assist_NHaasGroteskDSStd_55Rg));
            String newline = textView.getText().toString() + " " + item.getSubtitle();
            int start = textView.getText().toString().length() + 1;
            SpannableStringBuilder ssb = new SpannableStringBuilder(newline);
            ssb.setSpan(
                    new StyleSpan(Typeface.BOLD), // Span to add
                    start, // Start of the span (inclusive)
                    newline.length(), // End of the span (exclusive)
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Do not extend the span when text add later

            textView.setText(ssb);
        }
    }
}
