/*
 * Builds promo card views. createCardView inflates a card layout into a parent group, loads the
 * promo image with Glide, then fills in the logo, title, subtitle and action label. When the
 * promo's button map has a "PrimaryButton" entry, tapping the card draws a random number, builds a
 * transition name from that number and the promo id, and passes the card background under that
 * name to the container's displayDetail. The layout to inflate comes from cardType, which
 * setCardType can change before cards are made. Private helpers for a lens-flare animation, a
 * title gradient and a greyed-out look work on the same view ids.
 */
package com.cybemex.mobilefirst.inStore.model.Ar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import unnamed.AppResources10;
import unnamed.GradientCropTransformation;
import unnamed.ImageLoadHelper;
import unnamed.ImageUtils3;
import unnamed.ResourceUtils2;
import unnamed.RetailUtils;
import unnamed.StringUtils2;

public class RetailCardFactory {


    private static final int DEFAULT_LOGO_HEIGHT = 36;
    private static final String FMT_PNG_ALPHA_WID = "?&fmt=png-alpha";
    public static final int ANIMATION_DURATION = 2000;

    private static final float IMAGE_MARGIN = 0f;
    public static final int IMAGE_CORNER_RADIUS = 0;
    /**
     * Milliseconds in one day: 1000 × 60 × 60 × 24 = 86,400,000. The int product fits without
     * overflow before it widens to long.
     */
    private static final long FULL_DAY_MILLI = 1000 * 60 * 60 * 24;
    public static final String NO_TIME_VALUE = "00:00:00";
    private static final int DPI_420 = 420;
    /**
     * Zero means no layout has been chosen, and getCardType then falls back to the standard reward
     * card layout.
     */
    private int cardType = 0;
    /**
     * Shared by all factory instances and overwritten on each card tap, so it holds only the id of
     * the most recent transition.
     */
    public static int randomId;
    /**
     * The flare scales from 1× up to 6× and back down again.
     */
    public static final float INITIAL_FLAME_IMAGE_SIZE = 1.0f;
    public static final float TARGET_FLAME_IMAGE_SIZE = 6.0f;
    public static final float TARGET_IMAGE_SIZE = 1f;
    /**
     * The background image starts at 1.1× and settles to 1×.
     */
    public static final float INITIAL_IMAGE_SIZE = 1.1f;
    /**
     * Horizontal flare travel in pixels, from -130 to 300, which is 430 px over the flare
     * animation.
     */
    public static final int INITIAL_POINT_TO_TRANSLATE_X = -130;
    public static final int TARGET_POINT_TO_TRANSLATE_X = 300;
    /**
     * The forward scale (2000 ms) plus the reverse scale (1000 ms) equals FLAME_ANIMATION_DURATION
     * (3000 ms), so the flare finishes shrinking just as its translation ends.
     */
    private static final long SCALE_ANIMATION_DURATION = 2000;
    private static final long REVERSE_SCALE_ANIMATION_DURATION = 1000;
    private static final long FLAME_ANIMATION_DURATION = 3000;
    /**
     * %d takes randomId and %s takes the promo id. For example, randomId 42 with promo "P7" gives
     * "42rewardCardBackgroundP7", and a negative id such as -5 gives "-5rewardCardBackgroundP7".
     */
    public static final String CARD_BACKGROUND_TRANSITION_FORMAT = "%drewardCardBackground%s";
    /**
     * Property names passed to ObjectAnimator, which animates the matching setters on the view.
     */
    public static final String TRANSLATION_X = "translationX";
    public static final String HORIZONTAL_SCALING = "scaleX";
    public static final String VERTICAL_SCALING = "scaleY";


    public void setCardType(int type) {
        cardType = type;
    }

    /**
     * After setCardType(0), or with no call at all, this returns the standard reward card layout;
     * any other value is returned unchanged as a layout id.
     */
    public int getCardType() {
        int card = cardType;
        if (cardType == 0) {
            card = AppResources10.layout.standard_reward_card;
        }
        return card;
    }

    /**
     * Inflates with the container's Context. Because attachToRoot is true and viewGroup is given,
     * inflate returns viewGroup itself, so the returned view and every later lookup and click
     * listener refer to the whole parent group.
     */
    public View createCardView(Promo card, final RetailCardContainer cardContainer, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) cardContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int cardLayout = getCardType();
        View view = layoutInflater.inflate(cardLayout, viewGroup, true);
        // The image loads with animation off, so the scale-in from loadAnimation is not applied on
        // this path.
        displayImage(cardContainer, view, card, false);
        // Decided once here and passed down; a missing or null button map counts as no button.
        boolean shouldAddActionButton = card.getButtonMap() != null && card.getButtonMap().containsKey("PrimaryButton");
        displayRewardCard(view, card, cardContainer, shouldAddActionButton);
        return view;

    }

    /**
     * Shows the message only when it is non-null and non-empty; otherwise the text view's
     * visibility stays as it was.
     */
    private void displayPlaceHolderMessage(String message, MFTextView textView) {
        if (message != null && !StringUtils2.isEmpty(message)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }

    }

    /**
     * Fills the card in a fixed order: header logo or type, title, subtitle, then the action label
     * and click handling.
     */
    private void displayRewardCard(View elementPager, final Promo card, final RetailCardContainer CardContainer, boolean shouldAddActionButton) {

        displayCardType(CardContainer, elementPager, card);

        displayTitle(elementPager, card);

        displaySubtitle(elementPager, card);
        displayDetails(elementPager, card, CardContainer, shouldAddActionButton);
    }


    private void displayTitle(View rewardView, Promo elementItem) {
        // Assumes the layout contains cardTitle, because the lookup result is used without a null
        // check.
        MFTextView text = (MFTextView) rewardView.findViewById(AppResources10.id.cardTitle);
        text.setText(elementItem.getTitle());

    }

    private void displayCardType(final RetailCardContainer CardContainer, View rewardView, final Promo card) {
        final ImageView cardTypeLogo;
        // With a header logo URL, the logo view is made visible, given the promo title as its
        // accessibility description, and loaded as a bitmap.
        if (card.getHeaderLogoUrl() != null) {
            cardTypeLogo = (ImageView) rewardView.findViewById(AppResources10.id.cardLogo);
            cardTypeLogo.setVisibility(View.VISIBLE);
            cardTypeLogo.setContentDescription(card.getTitle());
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(CardContainer.getContext()).asBitmap().load(card.getHeaderLogoUrl()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide go on to show the error drawable set below.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The URL is recorded on the view through ImageLoadHelper only after a
                    // successful load. Returning false lets Glide place the bitmap into the view
                    // itself.
                    ImageLoadHelper.setTagIfAbsent(cardTypeLogo, card.getHeaderLogoUrl());
                    return false;
                }
            }).error(AppResources10.drawable.mf_imageload_error);
            bitmapRequestBuilder.into(cardTypeLogo);

        } else {
            final MFTextView cardType;
            cardType = (MFTextView) rewardView.findViewById(AppResources10.id.cardType);

        }
    }

    /**
     * The subtitle appears only when the cardSubtitle view exists and the promo has a subtitle;
     * otherwise the view keeps its layout visibility.
     */
    private void displaySubtitle(View card, Promo elementItem) {
        MFTextView text = (MFTextView) card.findViewById(AppResources10.id.cardSubtitle);
        MFTextView text2 = (MFTextView) card.findViewById(AppResources10.id.cardSubtitle2);
        if (text != null && elementItem.getSubtitle() != null) {
            text.setVisibility(View.VISIBLE);

            // cardSubtitle2 is used here without a null check, so a layout that receives a
            // strike-through value must contain it.
            if (elementItem.getSubtitleWstrike() != null) {
                text.setText(elementItem.getSubtitle());
                text2.setText(elementItem.getSubtitleWstrike());
                RetailUtils.strikeThrough(text2);

            } else {
                text.setText(elementItem.getSubtitle());
            }
        }

    }

    /**
     * When a button applies, its title becomes both the label and its accessibility description.
     * For example, the title "Shop" gives "Double tap to Shop".
     */
    private void displayDetails(View rewardView, final Promo card, final RetailCardContainer CardContainer, boolean shouldAddActionButton) {
        final MFTextView detailLabelTextView = (MFTextView) rewardView.findViewById(AppResources10.id.viewDetails);
        final ImageView cardBackground = (ImageView) rewardView.findViewById(AppResources10.id.cardBackground);
        if (shouldAddActionButton) {
            RetailOption retailOption = card.getButtonMap().get("PrimaryButton");
            OpenRetailPageAction action = new OpenRetailPageAction(retailOption.getTitle(), retailOption.getPageType(), retailOption.getApplicationContext(), retailOption.getPresentationStyle());
            detailLabelTextView.setText(retailOption.getTitle());
            detailLabelTextView.setContentDescription("Double tap to " + retailOption.getTitle());
            // The listener is set on the whole card view rather than on the label, so a tap
            // anywhere on it opens the detail.
            rewardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewDetails(card, cardBackground, CardContainer);
                }
            });
        } else {
            // Without a primary button, the label is removed from the layout and the card gets no
            // click listener here.
            detailLabelTextView.setVisibility(View.GONE);
        }

    }


    /**
     * Builds a one-entry map from the transition name to the card background and hands it to the
     * container.
     */
    private void viewDetails(Promo card, ImageView cardBackground, RetailCardContainer CardContainer) {
        Map<String, View> sharedElements = new HashMap<>();
        Random r = new Random();
        // A new random int on each tap, which can be negative, stored in the shared static field.
        randomId = r.nextInt();
        // View transition names exist only from API 21 (LOLLIPOP); below that, only the map entry
        // is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardBackground.setTransitionName(String.format(CARD_BACKGROUND_TRANSITION_FORMAT, randomId, card.getPromoId()));
        }
        // The key must equal the name set on the view above, and it does because both come from
        // the same format call with the same values.
        sharedElements.put(String.format(CARD_BACKGROUND_TRANSITION_FORMAT, randomId, card.getPromoId()), cardBackground);
        CardContainer.displayDetail(card, sharedElements);
    }

    private void displayImage(final RetailCardContainer CardContainer, View elementPager, Promo elementItem, boolean shouldAnimateExistingImage) {
        final ImageView cardBackground;
        if (elementItem.getButtonMap() != null) {
            cardBackground = (ImageView) elementPager.findViewById(AppResources10.id.cardhuntCentered);
        } else {
            cardBackground = (ImageView) elementPager.findViewById(AppResources10.id.cardhuntCentered);
        }
        // IMAGE_MARGIN is 0, so the margin is 0 px at any density; a density of 2.75 still gives
        // 0.
        float margin = IMAGE_MARGIN * CardContainer.getContext().getResources().getDisplayMetrics().density;
        // Bitmap pool passed to the crop transformation so it can reuse bitmaps.
        BitmapPool pool = Glide.get(CardContainer.getContext()).getBitmapPool();

        // The width parameter from CommonUtils is appended to the image URL, and the same string
        // is later recorded on the view after a successful load.
        final String url = elementItem.getImageURL() + CommonUtils.getWidthParamThird(CardContainer.getContext());

        // FitCenter runs first, then GradientCropTransformation with zero margins on all corners.
        // The listener returns false in both cases, so Glide still applies the image or the error
        // drawable itself.
        RequestBuilder<Drawable> requestBuilder = Glide.with(CardContainer.getContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ImageLoadHelper.setTagIfAbsent(cardBackground, url);
                return false;
            }
        }).error(AppResources10.drawable.mf_imageload_error).transform(
                new FitCenter(),
                new GradientCropTransformation(pool, margin, margin, GradientCropTransformation.CornerType.ALL));

        // The transition must be attached before into() starts the request, which is why
        // loadAnimation runs first.
        if (shouldAnimateExistingImage) {
            loadAnimation(cardBackground, requestBuilder);
        }
        requestBuilder.into(cardBackground);
    }


    /**
     * Builds a 2000 ms set that scales the view from 1.1 to 1 on both axes together. It starts
     * only when Glide runs the transition as the image is shown, not here.
     */
    private void loadAnimation(final ImageView backgroundImage, RequestBuilder<Drawable> requestBuilder) {
        ObjectAnimator horizontalScaling = ObjectAnimator.ofFloat(backgroundImage, HORIZONTAL_SCALING, INITIAL_IMAGE_SIZE, TARGET_IMAGE_SIZE);
        ObjectAnimator verticalScaling = ObjectAnimator.ofFloat(backgroundImage, VERTICAL_SCALING, INITIAL_IMAGE_SIZE, TARGET_IMAGE_SIZE);
        final AnimatorSet scaleAnim = new AnimatorSet();
        scaleAnim.setDuration(ANIMATION_DURATION);
        scaleAnim.play(horizontalScaling).with(verticalScaling);

        requestBuilder.transition(GenericTransitionOptions.with(new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                scaleAnim.start();
            }
        }));

    }

    /**
     * Shows the flare and moves it from x -130 to 300 with acceleration over 3000 ms. At the same
     * time it scales the flare from 1 to 6 over 2000 ms, then back from 6 to 1 over 1000 ms, after
     * which the flare is hidden.
     */
    private void animateFlame(View container) {
        AccelerateInterpolator acc = new AccelerateInterpolator();
        final ImageView flameImage = (ImageView) container.findViewById(AppResources10.id.lensflare);
        flameImage.setVisibility(View.VISIBLE);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(flameImage, TRANSLATION_X, INITIAL_POINT_TO_TRANSLATE_X, TARGET_POINT_TO_TRANSLATE_X);

        translateX.setInterpolator(acc);
        AnimatorSet translationAnim = new AnimatorSet();
        translationAnim.setDuration(FLAME_ANIMATION_DURATION);
        translationAnim.play(translateX);
        translationAnim.start();

        final AnimatorSet scaleAnim = new AnimatorSet();
        ObjectAnimator horizontalScaling = ObjectAnimator.ofFloat(flameImage, HORIZONTAL_SCALING, TARGET_FLAME_IMAGE_SIZE, INITIAL_FLAME_IMAGE_SIZE);
        ObjectAnimator verticalScaling = ObjectAnimator.ofFloat(flameImage, VERTICAL_SCALING, TARGET_FLAME_IMAGE_SIZE, INITIAL_FLAME_IMAGE_SIZE);

        final AnimatorSet backwardScaleAnim = new AnimatorSet();
        backwardScaleAnim.setDuration(REVERSE_SCALE_ANIMATION_DURATION);
        backwardScaleAnim.playTogether(horizontalScaling, verticalScaling);
        backwardScaleAnim.addListener(new Animator.AnimatorListener() {
                                          @Override
                                          public void onAnimationStart(Animator animator) {

                                          }

                                          @Override
                                          public void onAnimationEnd(Animator animator) {
                                              // Hiding the flare only after the shrink completes
                                              // keeps it visible through the whole 3000 ms
                                              // sequence.
                                              flameImage.setVisibility(View.GONE);
                                          }

                                          @Override
                                          public void onAnimationCancel(Animator animator) {

                                          }

                                          @Override
                                          public void onAnimationRepeat(Animator animator) {

                                          }
                                      });
        final ObjectAnimator animx = ObjectAnimator.ofFloat(flameImage, HORIZONTAL_SCALING, INITIAL_FLAME_IMAGE_SIZE, TARGET_FLAME_IMAGE_SIZE);
        final ObjectAnimator animy = ObjectAnimator.ofFloat(flameImage, VERTICAL_SCALING, INITIAL_FLAME_IMAGE_SIZE, TARGET_FLAME_IMAGE_SIZE);

        scaleAnim.setDuration(SCALE_ANIMATION_DURATION);

        scaleAnim.playTogether(animx, animy);
        scaleAnim.addListener(new Animator.AnimatorListener() {
                                  @Override
                                  public void onAnimationStart(Animator animator) {

                                  }

                                  @Override
                                  public void onAnimationEnd(Animator animator) {
                                      // Chaining through onAnimationEnd makes the shrink start
                                      // only after the grow finishes, not alongside it.
                                      backwardScaleAnim.start();
                                  }

                                  @Override
                                  public void onAnimationCancel(Animator animator) {

                                  }

                                  @Override
                                  public void onAnimationRepeat(Animator animator) {

                                  }
                              }
        );
        scaleAnim.start();


    }


    /**
     * Draws a vertical gradient from the top of the title down one line height. MIRROR tiling
     * repeats it reversed on each further line, so multi-line titles alternate direction.
     */
    private void applyTitleGradient(View cardView, int startColor, int endColor) {
        MFTextView cardTitle = (MFTextView) cardView.findViewById(AppResources10.id.cardTitle);
        Shader textShader = new LinearGradient(0, 0, 0, cardTitle.getLineHeight(),
                startColor, endColor,
                Shader.TileMode.MIRROR);
        // A shader on the text paint is used instead of the plain text colour when the title is
        // drawn.
        cardTitle.getPaint().setShader(textShader);
    }

    /**
     * Greys the card through ImageUtils3, then switches its text to white.
     */
    private void applyGreyOut(View elementPager, Context context) {
        ImageUtils3.grayOutCard(elementPager);
        changeGreyOutText(elementPager, context);
    }


    /**
     * Assumes cardTitle, cardSubtitle and viewDetails all exist in the view, since each one is
     * recoloured without a null check.
     */
    private void changeGreyOutText(View elementPager, Context context) {
        int lightTextColor = AppResources10.color.white;
        MFTextView cardTitle = (MFTextView) elementPager.findViewById(AppResources10.id.cardTitle);
        MFTextView cardSubtitle = (MFTextView) elementPager.findViewById(AppResources10.id.cardSubtitle);
        MFTextView viewDetails = (MFTextView) elementPager.findViewById(AppResources10.id.viewDetails);
        cardTitle.setTextColor(ResourceUtils2.getColor(context, lightTextColor));
        cardSubtitle.setTextColor(ResourceUtils2.getColor(context, lightTextColor));
        viewDetails.setTextColor(ResourceUtils2.getColor(context, lightTextColor));
    }

}
