/*
 * Displays an in-app message as a banner that slides down into view and back up out of it. After
 * layout, onGlobalLayout builds both 400 ms translate animations from the measured height and
 * posts the slide-in to the main thread. dismiss starts the slide-out. The animation listener tags
 * the view while it leaves and removes it from parentContainer when the slide-out ends. Detaching
 * from the window tells InAppNotificationManager to drop dismissListener.
 */
package com.cybemex.engage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.AppResources6;
import unnamed.EngageUtils;
import unnamed.InAppNotificationManager;
import unnamed.InAppPayload;
import unnamed.NotificationView;

/**
 * Main view for displaying a banner style in app message.
 */
public class InAppBannerView extends LinearLayout implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, Animation.AnimationListener {
    public View.OnClickListener clickListener;
    public NotificationView dismissListener;
    public InAppPayload notification;
    public ViewGroup parentContainer;
    public LinearLayout contentContainer;
    public LinearLayout buttonContainer;
    public ImageView imageView;
    public ImageView iconView;
    public ImageButton closeButton;
    public TextView titleView;
    public TextView messageView;
    public TextView bodyView;
    private Animation slideOutAnimation;
    Animation slideInAnimation;
    /**
     * Height captured at first layout; the slide-in starts this far above the resting position.
     */
    private int bannerHeight = 0;
    /**
     * Set once dismiss starts the slide-out, which stops onGlobalLayout from starting a slide-in
     * afterwards.
     */
    private boolean dismissed = false;
    public boolean shown = false;

    /**
     * This constructor does not register the layout listener, so a banner built through it never
     * slides in, and dismiss falls back to the current height.
     */
    public InAppBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InAppBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onGlobalLayout then runs after each layout pass until dismiss removes the listener.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.toString(widthMeasureSpec);
        MeasureSpec.toString(heightMeasureSpec);

        // The height is the suggested minimum plus each child's height, with each child measured
        // exactly at its layout-params size; the width is the full screen width.
        int mHeight = getSuggestedMinimumHeight();
        int mWidth = EngageUtils.getScreenWidth(getContext());

        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY));
            mHeight += child.getMeasuredHeight();
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY);
        // The total is passed as an AT_MOST cap, so LinearLayout's own measurement may come out
        // shorter; for example, children of 80 and 40 px over a minimum of 0 allow up to 120 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);

        String.format(Locale.US, "InAppBannerView Height=%d, Width=%d", mHeight, mWidth);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Runs however the view leaves the window, including its removal when the slide-out ends.
        InAppNotificationManager.getInstance().removeNotification(dismissListener);
    }

    @Override
    public void onClick(View view) {
        // clickListener must be set by the owner; it is not null-checked.
        clickListener.onClick(view);
    }

    private void prepareAnimation(Animation animation) {
        // fillAfter keeps the view at the animation's end position, so a slid-out banner stays off
        // screen until it is removed.
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setAnimationListener(this);
    }

    /**
     * Dismiss the in-app message.
     *
     * @return true if this view was not already in the process of being dismissed.
     */
    public final boolean dismiss() {
        // Stop listening for layout changes
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Detect if we're already dismissing.
        if (getTag(AppResources6.id.close) == null) {
            // The close tag is set only while a slide-out runs and is cleared when it ends, so
            // calling dismiss again during that time returns false.
            startSlideOutAnimation();
            shown = false;
            dismissed = true;
            return true;
        }
        return false;
    }

    /**
     * Triggers a slide out animation, removing the in-app message from the view hierarchy on completion.
     */
    private void startSlideOutAnimation() {
        // Before the first layout, or without the layout listener, it slides out by its current height.
        if (slideOutAnimation == null) {
            // Built from the current height when onGlobalLayout has not prepared one; a height of
            // 0 gives a slide-out that does not move.
            slideOutAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
            prepareAnimation(slideOutAnimation);
        }
        startAnimation(slideOutAnimation);
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes after dismiss, or after the posted slide-in has run, do no setup here.
        if (!shown && !dismissed) {
            // Perform animation set up and slide to visible
            float initialY = 0;
            int top = 0;
            bannerHeight = getHeight();
            // The banner starts one full height above its resting place; for example, a 120 px
            // banner slides from -120 to 0 and later back to -120.
            initialY = top - bannerHeight;

            slideInAnimation = new TranslateAnimation(0, 0, initialY, 0);
            prepareAnimation(slideInAnimation);

            slideOutAnimation = new TranslateAnimation(0, 0, 0, initialY);
            prepareAnimation(slideOutAnimation);

            // Posting defers the slide-in to a later turn of the main loop instead of starting it
            // inside the layout callback.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    startAnimation(slideInAnimation);
                    shown = true;
                }
            });
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The animations are compared by identity with the two built here, so any other animation
        // is ignored.
        if (animation == slideInAnimation) {
            setVisibility(View.VISIBLE);
        } else if (animation == slideOutAnimation) {
            // dismiss checks this tag to detect a slide-out already in progress.
            setTag(AppResources6.id.close, "removing");
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == slideOutAnimation) {
            // Remove banner view from the hierarchy
            parentContainer.removeView(this);
            // Clearing the tag after removal lets a later dismiss on this view start a new
            // slide-out.
            setTag(AppResources6.id.close, null);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
