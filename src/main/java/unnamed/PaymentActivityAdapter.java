/*
 * Binds a list of MonthlyActivity rows taken from a CreditPoints object, one ActivityViewHolder
 * per row. onBindViewHolder first fills the description and date, then calls the overridable
 * bindAmount and bindIcon steps. Flagged rows then get a clickable link for the CreditPoints
 * action, while other rows get the activity's note, and disabled rows are dimmed. Subclasses
 * change the row layout through getRowLayout and the amount color through styleActivityText, which
 * bindAmount calls last. A tap on the link is passed to the BasePresenter, which executes the
 * action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;

import java.util.List;

public class PaymentActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Alpha for disabled rows. Every other bind sets opaqueAlpha again, because holders are
     * recycled.
     */
    private final float dimmedAlpha = 0.2f;
    private final float opaqueAlpha = 1.0f;
    /**
     * Coin icon size in dp, converted to pixels each time an icon is loaded.
     */
    private final int coinWidth = 32;
    private final int coinHeight = 32;
    protected final CreditPoints creditPoints;
    protected final List<MonthlyActivity> activities;

    private BasePresenter basePresenter;

    public PaymentActivityAdapter(CreditPoints creditPoints,BasePresenter basePresenter) {
        super();
        this.creditPoints = creditPoints;
        // Read once at construction and shared with subclasses through the protected field.
        this.activities = creditPoints.getMonthlyActivities();
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // The view type is ignored here; every holder uses getRowLayout, which subclasses
        // override.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getRowLayout(), parent, false);
        return new ActivityViewHolder(view);
    }

    protected int getRowLayout() {
        return R.layout.payment_activity_row;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The activity is fetched before the holder type check, so position must be a valid index
        // into activities.
        final MonthlyActivity activity = activities.get(position);
        if (holder instanceof ActivityViewHolder) {
            final ActivityViewHolder pmtHolder = (ActivityViewHolder) holder;
            pmtHolder.typeText.setText(activity.getDescription());


            // Both branches set visibility, so a recycled holder does not keep the previous row's
            // date state.
            if (activity.hasDate()) {
                pmtHolder.dateText.setVisibility(View.VISIBLE);
                pmtHolder.dateText.setText(activity.getDate());
            } else {
                pmtHolder.dateText.setVisibility(View.GONE);
            }

            bindAmount(pmtHolder, activity);
            bindIcon(pmtHolder, activity);

            // Flagged rows show the shared CreditPoints action as a link instead of the note. The
            // empty prefix makes the whole label clickable.
            if(activity.isFlagged()) {
                bindActionLink("",pmtHolder.rewardLabel,creditPoints.getAction());
            } else {
                if (activity.getNote() != null) {
                    pmtHolder.rewardLabel.setText(activity.getNote());
                    pmtHolder.rewardLabel.setVisibility(View.VISIBLE);
                } else {
                    pmtHolder.rewardLabel.setVisibility(View.GONE);
                }
            }

            if (activity.isDisabled()) {
                pmtHolder.backgroundLayout.setAlpha(dimmedAlpha);
            } else {
                pmtHolder.backgroundLayout.setAlpha(opaqueAlpha);
            }
        }
    }

    /**
     * Writes the prefix first, because setClickableText appends the link after whatever the view
     * already shows.
     */
    protected void bindActionLink(String stringToPrefix, MFTextView textView, final Action action) {
        textView.setText(stringToPrefix);
        setClickableText(textView, action.getTitle(),ContextCompat.getColor(textView.getContext(), R.color.link_text_color),true,new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                basePresenter.executeAction(action);
            }
        });
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Appends linkText to the view's current text and makes only the appended part clickable. That
     * part is underlined, drawn in the given color and optionally fake-bold. Example: current text
     * "Earn " (5 chars) and link "Details" (7 chars) give a span from 5 to 12. A null view is
     * skipped.
     */
    public static void setClickableText(MFTextView textView, String linkText, final int linkHighlightColor, final Boolean linkBold,
                                        final LinkTextHelper.ClickListener clickListener) {
        if (textView != null) {

            String existingText = textView.getText().toString();
            String wholeText = existingText + linkText;

            SpannableString spannableString = new SpannableString(wholeText);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickListener.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(linkHighlightColor);
                    ds.setFakeBoldText(linkBold);
                }
            };

            spannableString.setSpan(clickableSpan, existingText.length(), wholeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
            // highlight keeps a pressed link from showing a colored background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }


    @Override
    public int getItemCount() {
        return activities.size();
    }


    protected void bindAmount(ActivityViewHolder pmtHolder, MonthlyActivity activity) {
        pmtHolder.amountText.setText(activity.getAmount());
        // An amount that is exactly an em dash is centered; any other text, including empty, is
        // left-aligned.
        if(StringUtils2.isNotEmpty(activity.getAmount()) && activity.getAmount().equalsIgnoreCase("\u2014")) {
            pmtHolder.amountText.setGravity(Gravity.CENTER);
        } else {
            pmtHolder.amountText.setGravity(Gravity.LEFT);
        }
        // Called last, so subclasses can color the amount after its text and gravity are set.
        styleActivityText(pmtHolder.amountText, activity);
    }

    protected void bindIcon(ActivityViewHolder pmtHolder, MonthlyActivity activity) {
        // A null or empty status hides the icon; any other status shows the same coin image.
        if (activity.getStatus() == null || activity.getStatus().equals("")) {
            pmtHolder.typeImage.setVisibility(View.GONE);
        } else {
            pmtHolder.typeImage.setVisibility(View.VISIBLE);
            loadCoinIcon(pmtHolder.typeImage, activity.getStatus());
        }
    }

    /**
     * Decodes the coin drawable and scales it to coinWidth by coinHeight, converted through
     * CommonUtils.dpToPx, on each call.
     */
    private void loadCoinIcon(final ImageView imageView, String value) {
        final Context context = imageView.getContext();
        int mWidth = CommonUtils.dpToPx(context, coinWidth);
        int mHeight = CommonUtils.dpToPx(context, coinHeight);

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.full_br_coin);
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);

        imageView.setImageBitmap(newBitmap);
        imageView.invalidate();
    }

    /**
     * Empty hook, so base rows keep the amount color from the layout.
     */
    protected void styleActivityText(MFTextView messageText, MonthlyActivity activity) {

    }


    /**
     * Finds the row views once when the holder is created. typeImage and amountText are
     * package-visible so that subclass overrides of bindIcon and bindAmount can reach them.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private MFTextView typeText;
        private MFTextView dateText;
        private RelativeLayout backgroundLayout;
        ImageView typeImage;
        MFTextView amountText;
        private MFTextView rewardLabel;
        private View divider;

        public ActivityViewHolder(final View itemView) {
            super(itemView);
            backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.backgroundRelativeLayout);
            typeText = (MFTextView) itemView.findViewById(R.id.activityTypeTextView);
            dateText = (MFTextView) itemView.findViewById(R.id.activityDateTextView);
            amountText = (MFTextView) itemView.findViewById(R.id.activityAmountTextView);
            typeImage = (ImageView) itemView.findViewById(R.id.activityTypeImageView);
            rewardLabel = (MFTextView) itemView.findViewById(R.id.activityRewardLabelTextView);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
