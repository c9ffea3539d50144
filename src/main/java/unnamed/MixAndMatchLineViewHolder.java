/*
 * Binds one mix-and-match line row: title, message and info text, either a plan image or a plan
 * name with its subtitle appended, a selection border and tick mark, an optional caption, and up
 * to four actions shown as buttons or links. The constructor looks up every child view once, and
 * bind then only updates them, so bind can run again whenever the holder is reused for another
 * row. Every click is forwarded to the shared OnLinkClickListener with the matching Action from
 * the model, and nothing happens when that listener is null.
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

public class MixAndMatchLineViewHolder extends YourLinesBaseHolder {
    private static final String TAG = "pzx";

    MFTextView title;
    MFTextView message;
    MFTextView info;
    ImageView imageView;
    MFTextView planName;
    MFTextView applyPlanLink;
    ImageView tickMark;
    MFTextView additionalMessage;
    RoundRectButton secondaryButton;
    View borderView;
    MFTextView pickPlanLink;
    RoundRectButton applyButton;

    /**
     * The listener is also stored in the actionListener field, which the click handlers and link
     * setup read. No lookup is checked for null, so each of these views must exist in the inflated
     * layout.
     */
    public MixAndMatchLineViewHolder(final View itemView, MobileFirstImageUtils.OnLinkClickListener actionListener) {
        super(itemView, actionListener);
        title = (MFTextView) itemView.findViewById(AppResources.Id.title);
        message = (MFTextView) itemView.findViewById(AppResources.Id.message);
        info = (MFTextView) itemView.findViewById(AppResources.Id.info);
        imageView = (ImageView) itemView.findViewById(AppResources.Id.imageUrl);
        planName = (MFTextView) itemView.findViewById(AppResources.Id.planName);
        applyPlanLink = (MFTextView) itemView.findViewById(AppResources.Id.applyPlanLink);
        tickMark = (ImageView) itemView.findViewById(AppResources.Id.tickMark);
        secondaryButton = (RoundRectButton) itemView.findViewById(AppResources.Id.secondary_btn);
        borderView = itemView.findViewById(AppResources.Id.border_view);
        pickPlanLink = (MFTextView) itemView.findViewById(AppResources.Id.pickPlanLink);
        applyButton = (RoundRectButton) itemView.findViewById(AppResources.Id.apply_btn);
        this.actionListener = actionListener;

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
                // The action is read from the model when the button is clicked, not when the row
                // is bound.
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


            // A non-empty image URL wins over the plan name, and the unused view is made INVISIBLE
            // rather than GONE so it keeps its space. The content description is the plan name
            // plus " selected" when expanded, e.g. "Unlimited selected", and the plan name plus a
            // trailing space otherwise.
            if (!TextUtils.isEmpty(itemModel.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                String mixMatchlineImage = itemModel.isExpanded() ? "selected" : "";
                imageView.setContentDescription(itemModel.getPlanName() + " "+ mixMatchlineImage);
                planName.setVisibility(View.INVISIBLE);
                MobileFirstImageUtils.loadImage(imageView, itemModel.getImageUrl());
                // Removable lines get a taller image: 42 instead of 30.
                int imageHeight = itemModel.isRemovable() ? 42 : 30;
                MobileFirstImageUtils.setImageHeight(imageView, imageHeight);
            } else {
                imageView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(itemModel.getPlanName())) {
                    planName.setVisibility(View.VISIBLE);
                    planName.setText(itemModel.getPlanName());
                    // Must come after setText, since the styling reads the text already in the
                    // view.
                    styleTrailingText(planName, itemModel);
                } else {
                    planName.setVisibility(View.INVISIBLE);
                }
            }

            if(itemModel.getSelectAction() != null) {
                applyPlanLink.setVisibility(View.VISIBLE);
                if (itemModel.getSelectAction() != null) {
                    // The action title becomes the link text with empty text on either side, drawn
                    // in black, and actionListener is passed along with it.
                    MobileFirstImageUtils.setLinkText(applyPlanLink, itemModel.getSelectAction(), "", itemModel.getSelectAction().getTitle(), "", actionListener, AppResources.Color.black);
                }
            } else {
                applyPlanLink.setVisibility(View.INVISIBLE);
            }

            // The tick follows isExpanded while the border follows isSelected, so the two can
            // differ.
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
                additionalMessage.setVisibility(View.GONE);
            }

            bindButtons(itemModel);
        }
    }


    /**
     * The apply button is GONE without a tertiary action. The pick-plan link only turns INVISIBLE
     * without a secondary action and keeps its space.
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

    private void onApplyClicked(MixAndMatchYourLinesItemModel itemModel, View v) {
        if (actionListener != null) {
            actionListener.onLinkClicked(itemModel.getTertiaryAction());
        }
    }

    /**
     * Acts only when there is a non-empty subtitle: it switches the typeface, appends a space and
     * the subtitle, then bolds the original text. For "Unlimited" and "Plus" the text becomes
     * "Unlimited Plus", and the span covers indexes 0 to 9, the word "Unlimited". Without a
     * subtitle the text and typeface stay as they were.
     */
    private void styleTrailingText(MFTextView textView, MixAndMatchYourLinesItemModel item) {
        if (StringUtils.isNotEmpty(item.getSubtitle())) {
            textView.setMFTypefaceDyamically(textView.getContext().getString(AppResources.Font.font_assist_NHaasGroteskDSStd_55Rg));
            String newline = textView.getText().toString() + " " + item.getSubtitle();
            SpannableStringBuilder ssb = new SpannableStringBuilder(newline);
            ssb.setSpan(
                    new StyleSpan(Typeface.BOLD), // Span to add
                    0, // Start of the span (inclusive)
                    textView.getText().toString().length(), // End of the span (exclusive)
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Do not extend the span when text add later

            textView.setText(ssb);
        }
    }
}
