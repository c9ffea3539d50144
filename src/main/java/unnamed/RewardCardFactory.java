/*
 * Builds Android views for reward cards: standard RewardCard, ShimmeringReward, CountdownReward
 * and PlaceholderReward. Each builder inflates a layout into the given list, adds it at once, then
 * binds the background image and, except for placeholders, the logo or category, title, subtitle
 * and details text. Shared helpers do the work: bindCardBackground loads the image through Glide
 * with a bundled fallback, and bindCardViews fills the text and click handling. The countdown
 * builder stores its reward and CountdownCardView in fields that the shared completion listener
 * reads, so one factory instance tracks only the most recently built countdown card. A click on a
 * card with a primary action builds a shared-element transition name and hands the background view
 * to the binder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.PlaceholderReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ShimmeringReward;
import com.cybemex.mobilefirst.loyalty.views.custom.countdown.CountdownCardView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class RewardCardFactory implements RewardViewFactory {

    /**
     * Random prefix of the transition name built by the last card click in shareCardTransition;
     * being static, it is shared by every factory instance and overwritten on each click.
     */
    public static int randomId;
    /**
     * Zero means no layout was chosen, and getCardType then falls back to the standard reward card
     * layout.
     */
    private int cardType = 0;

    /**
     * Both fields are set only by createView(CountdownReward). Building a second countdown card
     * with the same factory replaces them, so completionListener always acts on the newest view.
     */
    private CountdownReward countdownReward;
    private CountdownCardView countdownCardView;
    private int lastDays = 0;
    private int lastHours = 0;
    private int lastMinutes = 0;

    /**
     * When a countdown completes, switches the stored view to hours:minutes:seconds formatting; it
     * does nothing if no countdown view has been built yet.
     */
    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onComplete() {
            if (countdownCardView != null) {
                countdownCardView.setFormatter(new HourMinuteSecondFormatter());
            }
        }
    };

    /**
     * Returns true only while less than one whole day remains, because toDays truncates:
     * 86,399,999 ms gives 0 days and true, while 86,400,000 ms gives 1 day and false.
     */
    private TickListener tickListener = new TickListener() {

        @Override
        public boolean onTick(long millisUntilFinished) {
            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            return days == 0;
        }
    };
    /**
     * This one pair object is what createView(CountdownReward) registers on every countdown reward
     * it builds.
     */
    private CountdownListenerPair countdownTimer = new CountdownListenerPair(completionListener, tickListener);

    @Override
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns the layout resource given to setCardType, or standard_reward_card when none was set
     * (cardType 0).
     */
    public int getCardType() {
        if (cardType == 0) {
            return AppResources.Layout.standard_reward_card;
        }
        return cardType;
    }

    /**
     * Standard card: the view is inflated unattached and then added explicitly, so it is in the
     * list before binding. The background gets the scale-in animation (animate true), and clicks
     * are wired only if the card reports itself clickable.
     */
    @Override
    public View createView(RewardCard rewardCard, RewardCardBinder cardBinder, ViewGroup cardList) {
        LayoutInflater inflater = (LayoutInflater) cardBinder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(getCardType(), cardList, false);
        cardList.addView(view);
        bindCardBackground(cardBinder, view, rewardCard, true);
        bindCardViews(view, rewardCard, cardBinder, rewardCard.isClickable());

        // An active card has its image greyed out and its title, subtitle and details text turned
        // white.
        if (rewardCard.isActive()) {
            applyGreyOut(view, cardBinder.getContext());
        }

        // Highlighted cards reveal the lock icon; the layout must contain lockImage.
        if (rewardCard.isHighlighted()) {
            view.findViewById(AppResources.Id.lockImage).setVisibility(View.VISIBLE);
        }

        // For cards that are both active and highlighted, the title shader runs from white to
        // white. Because a paint shader overrides the text colour, the title paints plain white.
        if (rewardCard.isActiveAndHighlighted()) {
            applyTitleGradient(view,
                    cardBinder.getContext().getResources().getColor(AppResources.Color.mf_styleguide_white),
                    cardBinder.getContext().getResources().getColor(AppResources.Color.mf_styleguide_white));
        }

        StringUtils.hasText(rewardCard.getBadge());

        return view;
    }


    /**
     * Shimmering card: it uses its own layout and builds the background without the scale
     * animation, so the shadow shows at once. An inactive card gets a gradient title unless it is
     * pinned, in which case the title is set to white.
     */
    @Override
    public View createView(ShimmeringReward rewardCard, RewardCardBinder cardBinder, ViewGroup cardList) {
        LayoutInflater inflater = (LayoutInflater) cardBinder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(AppResources.Layout.background_shimmer_reward_card_fragment, cardList, false);
        cardList.addView(view);
        bindCardBackground(cardBinder, view, rewardCard, false);
        bindCardViews(view, rewardCard, cardBinder, rewardCard.isClickable());

        if (rewardCard.isActive()) {
            applyGreyOut(view, cardBinder.getContext());
        } else {
            int gradient2 = cardBinder.getContext().getResources().getColor(AppResources.Color.mf_special_offer_gradient2);
            int gradient3 = cardBinder.getContext().getResources().getColor(AppResources.Color.mf_special_offer_gradient3);

            //Visa cards keep a white title
            if (!rewardCard.isPinned()) {
                applyTitleGradient(view, gradient2, gradient3);
            } else {
                MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
                cardTitle.setTextColor(cardTitle.getContext().getResources().getColor(AppResources.Color.white));
            }
        }

        if (rewardCard.isHighlighted()) {
            view.findViewById(AppResources.Id.lockImage).setVisibility(View.VISIBLE);
        }

        // Only unlocked cards play the lens-flare sweep, which needs a lensflare image in the
        // layout.
        if (!rewardCard.isLocked()) {
            animateFlame(view);
        }

        return view;
    }


    /**
     * Countdown card: the title colour is set from the active and pinned state, and the formatter
     * is chosen from the remaining time. The listener pair and view are then registered with the
     * reward, fonts are set on the time element, and the current remaining time is pushed to the
     * view.
     */
    @Override
    public View createView(CountdownReward rewardCard, RewardCardBinder cardBinder, ViewGroup cardList) {
        this.countdownReward = rewardCard;
        LayoutInflater inflater = (LayoutInflater) cardBinder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(AppResources.Layout.countdown_reward_card_fragment, cardList, false);
        cardList.addView(view);
        bindCardBackground(cardBinder, view, rewardCard, false);
        bindCardViews(view, rewardCard, cardBinder, rewardCard.isClickable());

        int gradient2 = cardBinder.getContext().getResources().getColor(AppResources.Color.mf_special_offer_gradient2);
        int gradient3 = cardBinder.getContext().getResources().getColor(AppResources.Color.mf_special_offer_gradient3);

        if (rewardCard.isActive()) {
            setTitleColor(view, AppResources.Color.grey);
        } else {
            if (!rewardCard.isPinned()) {
                applyTitleGradient(view, gradient2, gradient3);
            } else {
                MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
                cardTitle.setTextColor(cardTitle.getContext().getResources().getColor(AppResources.Color.white));
            }
        }

        // Kept in a field so completionListener can reformat it later; the layout must contain
        // rewardCountdown.
        countdownCardView = (CountdownCardView) view.findViewById(AppResources.Id.rewardCountdown);

        if (rewardCard.getRemainingTime() > 0) {

            // 1000*60*60*24 is 86,400,000 ms and fits in an int. For example, 90,000,000 ms (25 h)
            // picks the day/hour/minute formatter, while 3,600,000 ms (1 h) picks
            // hour/minute/second. Exactly one day counts as not more.
            boolean isMoreThanOneDay = rewardCard.getRemainingTime() > 1000 * 60 * 60 * 24;

            if (isMoreThanOneDay) {
                //show days hours mins
                countdownCardView.setFormatter(new DayHourMinuteFormatter());
            } else {
                //show hours, mins, seconds
                countdownCardView.setFormatter(new HourMinuteSecondFormatter());
            }

            // Registers the factory's shared listener pair, then binds this card's countdown view
            // to the reward; every countdown card built adds the same pair object.
            rewardCard.addCompletionListener(countdownTimer);
            rewardCard.bindCardView(countdownCardView);
        } else {

            //just set the expired time
            countdownCardView.setFormatter(new HourMinuteSecondFormatter());
            // Expired or zero remaining time: the value is fixed at zero in hour:minute:second
            // form and no listener is registered.
            countdownCardView.getTimeElement().setValue("00:00:00");
        }

        CountdownView2 timeElement = countdownCardView.getTimeElement();

        // Labels use the default bold typeface; values use a bundled font, looked up by a
        // string-resource name through FontCache and made bold.
        Typeface boldFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Typeface valueFont = null;

        FontCache fontLoader = FontCache.getInstance(cardBinder.getContext().getAssets());
        Typeface fontType = fontLoader.getFont(cardBinder.getContext().getString(AppResources.Font.NHaasGroteskDSStd_75Bd));
        valueFont = Typeface.create(fontType, Typeface.BOLD);

        timeElement.getLabelPaint().setTypeface(boldFont);
        timeElement.getValuePaint().setTypeface(valueFont);

        // Pushes the current remaining time to the view straight away; this is skipped when
        // expired, so the fixed zero value set above stays.
        if (rewardCard.getRemainingTime() > 0) {
            countdownCardView.onCountdownTick(rewardCard.getRemainingTime());
        }

        timeElement.setVisible(true);

        // Lock Image
        View imageView = view.findViewById(AppResources.Id.lockImage);
        // Unlike the other builders, this one also hides the lock image explicitly when the card
        // is not highlighted.
        if (rewardCard.isHighlighted()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Active countdown cards are greyed and all three text views set to grey. This runs after
        // the title colour step above, so it overrides it.
        if (rewardCard.isActive()) {
            ImageUtils3.grayOutCard(view);
            setTextColors(view, cardBinder.getContext(), AppResources.Color.grey);
        }

        return view;
    }

    /**
     * Placeholder cards get only an optional title and a non-animated background: no logo,
     * subtitle, details or click handling.
     */
    @Override
    public View createView(PlaceholderReward rewardCard, RewardCardBinder cardBinder, ViewGroup cardList) {
        LayoutInflater inflater = (LayoutInflater) cardBinder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(AppResources.Layout.reward_placeholder, cardList, false);
        cardList.addView(view);
        MFTextView mfTextView = (MFTextView) view.findViewById(AppResources.Id.title);
        displayPlaceHolderMessage(rewardCard.getTitle(), mfTextView);
        bindCardBackground(cardBinder, view, rewardCard, false);
        return view;
    }

    /**
     * Shows the text only when it is non-null and non-empty; otherwise the view keeps the
     * visibility from its layout.
     */
    private void displayPlaceHolderMessage(String s, MFTextView mfTextView) {
        if (s != null && !StringUtils.isEmpty(s)) {
            mfTextView.setVisibility(View.VISIBLE);
            mfTextView.setText(s);
        }
    }

    /**
     * Pinned cards show their category in visaCardTitle and hide cardType; other cards load a logo
     * or fall back to the category text. Title, subtitle and details are bound in that order for
     * all cards.
     */
    private void bindCardViews(View view, final RewardCard card, final RewardCardBinder cardBinder, boolean setOnClickListener) {
        if (!card.isPinned()) {
            bindCardLogo(cardBinder, view, card);
        } else {
            bindVisaCardTitle(view, card);
        }
        bindCardTitle(view, card);
        bindCardSubtitle(view, card);
        bindViewDetails(view, card, cardBinder, setOnClickListener);
    }

    private void bindCardTitle(View view, RewardCard card) {
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
        // Screens of 280 dpi or less, for example 240 dpi, get a fixed 16sp title; denser screens
        // keep the layout size.
        boolean is280dpi = view.getContext().getResources().getDisplayMetrics().densityDpi <= 280;

        if (is280dpi) {
            cardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        cardTitle.setText(card.getTitle());

        // A positive maxItems caps the title's line count and ellipsizes at the end; zero or
        // negative leaves the layout defaults.
        int maxItems = card.getMaxItems();
        if (maxItems > 0) {
            cardTitle.setMaxLines(maxItems);
            cardTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Loads the logo asynchronously as a bitmap. The category text appears only when there is no
     * logo URL or the load fails, and a failed load also hides the logo view again.
     */
    private void bindCardLogo(RewardCardBinder cardBinder, final View view, final RewardCard card) {
        final MFTextView cardType = (MFTextView) view.findViewById(AppResources.Id.cardType);
        if (card.hasLogoUrl()) {
            final ImageView cardTypeLogo = (ImageView) view.findViewById(AppResources.Id.cardLogo);
            cardTypeLogo.setVisibility(View.VISIBLE);
            cardTypeLogo.setContentDescription(card.getCategory());
            Glide.with(cardBinder.getContext())
                    .asBitmap()
                    .load(card.getLogoUrl())
                    .error(AppResources.Drawable.mf_imageload_error)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            float logoSize = 36;
                            // After fitting the bitmap at size 36, the logo URL is stored both as
                            // a view tag and as the test content description.
                            ImageUtils3.fitBitmapToView(view, cardTypeLogo, resource, (int) logoSize);
                            ImageLoadHelper.setTagIfAbsent(cardTypeLogo, card.getLogoUrl());
                            ActionTextHelper.INSTANCE.setAppiumContentDescription(cardTypeLogo, card.getLogoUrl());
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Log.d("RewardCardFactory", "onLoadFailed errorDrawable " + errorDrawable);
                            // Falls back to the category text and hides the logo view that was
                            // made visible before the load.
                            bindCardType(cardType, card);
                            cardTypeLogo.setVisibility(View.GONE);
                        }
                    });
        } else {
            bindCardType(cardType, card);
        }
    }

    /**
     * Hides cardType unconditionally, so cardType must exist in the layout. The category goes into
     * visaCardTitle only when it is non-empty and that view exists.
     */
    private void bindVisaCardTitle(View view, RewardCard card) {
        MFTextView cardType = (MFTextView) view.findViewById(AppResources.Id.cardType);
        cardType.setVisibility(View.GONE);
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.visaCardTitle);
        String title = card.getCategory();
        if (!TextUtils.isEmpty(title) && cardTitle != null) {
            cardTitle.setText(title);
            cardTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the view is missing or the category is empty, leaving cardType at its
     * layout visibility.
     */
    private void bindCardType(MFTextView cardType, RewardCard card) {
        String title = card.getCategory();
        if (cardType != null && !TextUtils.isEmpty(title)) {
            cardType.setText(title);
            cardType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Countdown sub-subtitles take precedence. Otherwise the subtitle view shows the subtitle, or
     * else the expiration date, and then bindCardSubtitleText may overwrite it.
     */
    private void bindCardSubtitle(View view, RewardCard card) {
        MFTextView cardSubtitle = (MFTextView) view.findViewById(AppResources.Id.cardSubtitle);
        MFTextView cardSubSubtitle = (MFTextView) view.findViewById(AppResources.Id.cardSubSubtitle);
        if (!bindCountdownSubtitles(cardSubtitle, cardSubSubtitle, card)) {

            if (cardSubSubtitle != null) {
                cardSubSubtitle.setVisibility(View.GONE);
            }

            if (cardSubtitle != null) {
                if (card.hasSubtitle()) {
                    cardSubtitle.setVisibility(View.VISIBLE);
                    cardSubtitle.setText(card.getSubtitle());
                    // A subtitle ends binding here, so header or footer text never replaces it. An
                    // expiration date falls through and can be overwritten below.
                    return;
                } else if (card.hasExpirationDate()) {
                    cardSubtitle.setVisibility(View.VISIBLE);
                    cardSubtitle.setText(card.getExpirationDate());
                }
            }

            // Reached only without a subtitle; header or footer text set here replaces any
            // expiration date shown above.
            bindCardSubtitleText(cardSubtitle, card);
        } else {
            // When the sub-subtitle is in use, the details container is switched to wrap its
            // content.
            LinearLayout detailsContainer = (LinearLayout) view.findViewById(AppResources.Id.details_container);
            if (detailsContainer != null) {
                detailsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

        }
    }

    /**
     * Returns true only for a completed countdown reward whose layout has a sub-subtitle view, in
     * one of two cases. If time is up and header text exists, the header is shown as expired text;
     * if the card is highlighted with a subtitle, that subtitle is shown in grey. For example,
     * completed with 0 ms left and a non-empty header shows the header, hides the subtitle and
     * returns true.
     */
    private boolean bindCountdownSubtitles(MFTextView cardSubtitle, MFTextView cardSubSubtitle, RewardCard card) {

        boolean expiredText = false;
        boolean isCountdownReward = card instanceof CountdownReward;

        if (isCountdownReward && cardSubSubtitle != null) {
            CountdownReward countdownReward = (CountdownReward) card;

            if (countdownReward.isCompleted()) {

                //don't show expired subs text when header text is empty
                if ((countdownReward.getRemainingTime() <= 0) && StringUtils.isNotEmpty(card.getHeaderText())) {
                    //display expired copy here
                    cardSubSubtitle.setText(card.getHeaderText());
                    cardSubSubtitle.setVisibility(View.VISIBLE);
                    cardSubtitle.setVisibility(View.GONE);
                    expiredText = true;

                } else if (card.isHighlighted() && StringUtils.isNotEmpty(card.getSubtitle())) {
                    //show the subtitle here in grey instead
                    cardSubSubtitle.setText(card.getSubtitle());
                    cardSubSubtitle.setVisibility(View.VISIBLE);
                    cardSubSubtitle.setTextColor(ResourceUtils.getColor(cardSubSubtitle.getContext(), AppResources.Color.grey));
                    cardSubtitle.setVisibility(View.GONE);
                    expiredText = true;
                }
            }
        }
        return expiredText;
    }

    /**
     * Precedence runs dismissible card with header text, then footer text, then header text, each
     * shown in white. The return in the dismissible branch also skips the clearing for highlighted
     * active cards at the end.
     */
    private void bindCardSubtitleText(MFTextView cardSubtitle, RewardCard card) {
        if (card.isDismissible() && card.getHeaderText() != null) {
            cardSubtitle.setVisibility(View.VISIBLE);
            cardSubtitle.setTextColor(ResourceUtils.getColor(MobileFirstApplication.getAppContext(), AppResources.Color.white));
            cardSubtitle.setText(card.getHeaderText());
            return;
        } else if (card.getFooterText() != null) {
            cardSubtitle.setVisibility(View.VISIBLE);
            cardSubtitle.setTextColor(ResourceUtils.getColor(MobileFirstApplication.getAppContext(), AppResources.Color.white));
            cardSubtitle.setText(card.getFooterText());
        } else if (card.getHeaderText() != null) {
            cardSubtitle.setVisibility(View.VISIBLE);
            cardSubtitle.setTextColor(ResourceUtils.getColor(MobileFirstApplication.getAppContext(), AppResources.Color.white));
            cardSubtitle.setText(card.getHeaderText());
        }

        // Clears the text of highlighted active cards but leaves the subtitle view visible.
        if (card.isHighlighted() && card.isActive()) {
            cardSubtitle.setText("");
        }
    }

    /**
     * Only cards that have a primary action and are not highlighted show the action title and,
     * when allowed, get a whole-card click handler. All other cards hide viewDetails and get no
     * listener from here.
     */
    private void bindViewDetails(View view, final RewardCard card, final RewardCardBinder cardBinder, boolean setOnClickListener) {
        MFTextView viewDetails = (MFTextView) view.findViewById(AppResources.Id.viewDetails);
        final ImageView cardBackground = (ImageView) view.findViewById(AppResources.Id.cardBackground);
        if (card.hasPrimaryAction() && !card.isHighlighted()) {
            Action action = card.getPrimaryAction();
            viewDetails.setText(action.getTitle());
            // Builds the accessibility text: an action titled "Redeem" gives "Double tap to
            // Redeem".
            String contentDes = new StringBuilder()
                    .append("Double tap to ")
                    .append(action.getTitle())
                    .toString();
            viewDetails.setContentDescription(contentDes);

            if (setOnClickListener) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareCardTransition(card, cardBackground, cardBinder);
                    }
                });
            }
        } else {
            viewDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one transition name from a fresh random int and the card id: randomId 42 and id "abc"
     * give "42rewardCardBackgroundabc", and a negative int keeps its minus sign. The same string
     * is set on the background, on Lollipop and up where transition names exist, and used as the
     * map key passed to the binder.
     */
    private void shareCardTransition(RewardCard card, ImageView cardBackground, RewardCardBinder cardBinder) {
        Map<String, View> sharedViews = new HashMap<>();
        randomId = new Random().nextInt();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardBackground.setTransitionName(String.format("%drewardCardBackground%s", randomId, card.getId()));
        }
        sharedViews.put(String.format("%drewardCardBackground%s", randomId, card.getId()), cardBackground);
        cardBinder.bind(card, sharedViews);
    }


    /**
     * Hides the shadow, then loads the card's detail image with centre-crop and gradient-crop
     * transforms. On failure Glide falls back to the bundled black card drawable with the same
     * transforms. The shadow becomes visible on load, on failure, or at once when not animating.
     */
    private void bindCardBackground(RewardCardBinder cardBinder, View view, RewardCard card, boolean animate) {
        View shadowView = view.findViewById(AppResources.Id._shadow);
        if (shadowView != null) {
            shadowView.setAlpha(0);
        }
        ImageView cardBackground = (ImageView) view.findViewById(AppResources.Id.cardBackground);
        Resources resources = cardBinder.getContext().getResources();

        // 6 dp converted to pixels, for example 18 at density 3.0. The second value is always 0,
        // whatever the density.
        float pixels = 6 * resources.getDisplayMetrics().density;
        float alpha = 0 * resources.getDisplayMetrics().density;
        BitmapPool bitmapPool = Glide.get(cardBinder.getContext()).getBitmapPool();

        int placeHolderResourceId = AppResources.Drawable.vzup_reward_card_black_small;
        // The fallback drawable is loaded through an android.resource URI built from the package,
        // resource type and entry name, so it gets the same transforms as the main image.
        RequestBuilder placeHolderRequest = Glide.with(cardBinder.getContext())
                .load("android.resource://" + cardBinder.getContext().getPackageName() + "/" + resources.getResourceTypeName(placeHolderResourceId) + "/" + resources.getResourceEntryName(placeHolderResourceId))
                .error(AppResources.Drawable.vzup_reward_card_black_small)
                .transform(new CenterCrop(),
                        new GradientCropTransformation(bitmapPool, pixels, alpha, GradientCropTransformation.Mode.ALL));

        RequestBuilder<Drawable> request = Glide.with(cardBinder.getContext())
                .load(card.getDetail())
                .error(placeHolderRequest)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (shadowView != null) {
                            shadowView.setAlpha(1);
                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (shadowView != null) {
                            shadowView.setAlpha(1);
                        }
                        showLayerView(card, view);
                        ActionTextHelper.INSTANCE.setAppiumContentDescription(cardBackground, card.getDetail());
                        return false;
                    }
                })
                .transform(new CenterCrop(),
                        new GradientCropTransformation(bitmapPool, pixels, alpha, GradientCropTransformation.Mode.ALL));
        // With animate set, both the main and fallback requests get the scale-in transition;
        // without it, the shadow is shown immediately.
        if (animate) {
            animateBackgroundScale(view, cardBackground, request);
            animateBackgroundScale(view, cardBackground, placeHolderRequest);
        } else {
            if (shadowView != null) {
                shadowView.setAlpha(1);
            }
        }
        // The load starts only now, after the listener and transitions are attached; Glide starts
        // the fallback request only if this one fails.
        request.into(cardBackground);
    }

    /**
     * Reveals the overlay only for locked cards; nothing in this class hides it again.
     */
    private void showLayerView(RewardCard card, View view) {
        if (card.isLocked()) {
            final View layerView = view.findViewById(AppResources.Id.layerView);
            if (layerView != null) {
                layerView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Starts nothing itself. It attaches a transition to the request, so the 2-second scale from
     * 110% down to 100% begins when Glide runs the transition on the loaded image, and the shadow
     * fades in when the scale ends.
     */
    private void animateBackgroundScale(View view, ImageView cardBackground, RequestBuilder<Drawable> request) {
        final View shadowView = view.findViewById(AppResources.Id._shadow);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardBackground, "scaleX", 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardBackground, "scaleY", 1.1f, 1f);
        final AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.setDuration(2000);
        scaleDown.play(scaleX).with(scaleY);
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (shadowView != null) {
                    fadeInShadow(shadowView);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        request.transition(GenericTransitionOptions.with(new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                scaleDown.start();
            }
        }));
    }

    /**
     * Fades the shadow from fully transparent to opaque over one second, always starting from 0
     * whatever its current alpha.
     */
    private void fadeInShadow(View shadowView) {
        ObjectAnimator fadeInShadow = ObjectAnimator.ofFloat(shadowView, "alpha", 0f, 1f);
        fadeInShadow.setDuration(1000);
        final AnimatorSet fadeInAnim = new AnimatorSet();
        fadeInAnim.play(fadeInShadow);
        fadeInAnim.start();
    }

    /**
     * Makes the flare visible and starts two sets at the same time. One is a 3-second accelerating
     * slide along x from -130 px to 300 px; the other is a 2-second scale-up from 1x to 6x on both
     * axes.
     */
    private void animateFlame(View view) {
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        final ImageView lensflare = (ImageView) view.findViewById(AppResources.Id.lensflare);
        lensflare.setVisibility(View.VISIBLE);
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(lensflare, "translationX", -130f, 300f);
        moveUp.setInterpolator(accelerateInterpolator);
        final AnimatorSet scaleDownX = new AnimatorSet();
        scaleDownX.setDuration(3000);
        scaleDownX.play(moveUp);
        scaleDownX.start();
        final AnimatorSet scaleDownY = new AnimatorSet();
        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(lensflare, "scaleX", 6f, 1f);
        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(lensflare, "scaleY", 6f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(scaleDownX2, scaleDownY2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lensflare.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator scaleUpX2 = ObjectAnimator.ofFloat(lensflare, "scaleX", 1f, 6f);
        ObjectAnimator scaleUpY2 = ObjectAnimator.ofFloat(lensflare, "scaleY", 1f, 6f);
        scaleDownY.setDuration(2000);
        scaleDownY.playTogether(scaleUpX2, scaleUpY2);
        scaleDownY.start();
    }

    /**
     * Puts a vertical linear shader on the title paint, running from the first colour at the top
     * to the second at one line height and mirrored beyond it. Because the shader overrides the
     * text colour, later setTextColor calls do not show.
     */
    private void applyTitleGradient(View view, int gradient_2, int gradient_3) {
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
        TextPaint paint = cardTitle.getPaint();
        Shader shader = new LinearGradient(0, 0, 0, cardTitle.getLineHeight(), gradient_2, gradient_3, Shader.TileMode.MIRROR);
        paint.setShader(shader);
    }

    private void setTitleColor(View view, int color) {
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
        cardTitle.setTextColor(color);
    }

    /**
     * Greys the card image, then forces the title, subtitle and details text to white; all three
     * views must exist in the layout.
     */
    private void applyGreyOut(View view, Context context) {
        ImageUtils3.grayOutCard(view);
        changeGreyOutText(view, context);
    }

    private void changeGreyOutText(View view, Context context) {
        int whiteColor = AppResources.Color.white;
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
        MFTextView cardSubtitle = (MFTextView) view.findViewById(AppResources.Id.cardSubtitle);
        MFTextView viewDetails = (MFTextView) view.findViewById(AppResources.Id.viewDetails);
        cardTitle.setTextColor(ResourceUtils.getColor(context, whiteColor));
        cardSubtitle.setTextColor(ResourceUtils.getColor(context, whiteColor));
        viewDetails.setTextColor(ResourceUtils.getColor(context, whiteColor));
    }

    /**
     * Sets the same three text views as changeGreyOutText, but to a colour resource id chosen by
     * the caller and resolved through ResourceUtils.
     */
    private void setTextColors(View view, Context context, int color) {
        MFTextView cardTitle = (MFTextView) view.findViewById(AppResources.Id.cardTitle);
        MFTextView cardSubtitle = (MFTextView) view.findViewById(AppResources.Id.cardSubtitle);
        MFTextView viewDetails = (MFTextView) view.findViewById(AppResources.Id.viewDetails);
        cardTitle.setTextColor(ResourceUtils.getColor(context, color));
        cardSubtitle.setTextColor(ResourceUtils.getColor(context, color));
        viewDetails.setTextColor(ResourceUtils.getColor(context, color));
    }
}
