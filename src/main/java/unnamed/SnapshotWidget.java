/*
 * Runs a draggable floating camera button and a full-screen status overlay, both added straight to
 * the WindowManager as overlay windows. initViews must run first: it inflates both views, fills
 * the view fields and attaches the one-shot layout listener that records the screen size used to
 * clamp drags. Touches on the camera icon go through a single TouchHandler, which moves the
 * button, tracks whether the gesture stayed within the tap slop and snaps the button to a side
 * edge on release. The click and long-click handlers read that shared tap state before notifying
 * the Listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class SnapshotWidget {

    /**
     * Tap slop in raw pixels, checked separately on each axis; a gesture stops counting as a tap
     * once either axis reaches 70 or more.
     */
    private static final float MIN_TAP_DISTANCE_MOVEMENT = 70.0f;
    //Views
    public View floatingView;
    public View statusView;
    public AppCompatTextView statusText;
    public ProgressBar progressBar;
    public AppCompatImageView statusImage;
    public ImageView cameraIcon;
    public AppCompatButton closeButton;
    public AppCompatImageView spacerView;
    /**
     * One animator is shared by every snap-to-edge animation, so a new drag release replaces the
     * previous animation's target and update listener.
     */
    public ValueAnimator moveAnimator;
    //Other
    public Listener listener = null;
    /**
     * Both stay 0 until the first global layout of floatingView, so a drag before then clamps
     * against a zero-sized screen.
     */
    public int screenHeight;
    public int screenWidth;
    public final Context context;
    public final WindowManager windowManager;
    /**
     * Assigned in createFloatingView and mutated in place by TouchHandler; the same object is
     * passed back to updateViewLayout.
     */
    public WindowManager.LayoutParams floatingParams;
    /**
     * Posted after a successful snapshot and removed in removeViews so it cannot run against a
     * view that is no longer attached.
     */
    public Runnable hideStatusRunnable;
    public final ClientConfig clientConfig;

    public SnapshotWidget(Context context, WindowManager windowManager, ClientConfig clientConfig) {
        this.context = context;
        this.windowManager = windowManager;
        this.clientConfig = clientConfig;
    }

    /**
     * The listener measures once and then unregisters itself, so later layouts do not update
     * screenHeight or screenWidth.
     */
    public final OnGlobalLayoutListener createLayoutListener() {
        return new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onVisible();
                removeLayoutListener(floatingView.getViewTreeObserver());
            }

            private void onVisible() {
                // measureScreenSize returns height first and width second, matching the order read
                // below.
                final Pair<Integer, Integer> measurements = measureScreenSize(floatingView);
                screenHeight = measurements.first;
                screenWidth = measurements.second;
            }

            public final void removeLayoutListener(ViewTreeObserver observer) {
                ViewTreeObservers.removeGlobalLayoutListener(observer, this);
            }
        };
    }

    public final LayoutParams createFloatingParams() {
        int layoutFlag;
        // TYPE_APPLICATION_OVERLAY is the overlay type allowed from API 26 on; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = LayoutParams.TYPE_PHONE;
        }
        // Not-touch-modal and not-focusable let touches outside the small button reach the windows
        // behind it and keep it from taking key focus.
        final LayoutParams floatingParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            layoutFlag,
            LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        );
        floatingParams.windowAnimations = android.R.style.Animation_Translucent;
        // With END gravity, x is the distance from the right edge, and with CENTER_VERTICAL, y is
        // an offset from the vertical centre; TouchHandler's drag and snap math relies on both.
        floatingParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

        return floatingParams;
    }

    public final LayoutParams createStatusParams() {
        int layoutFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = LayoutParams.TYPE_PHONE;
        }
        // The status overlay fills the screen, so its reveal radius (the view's diagonal) covers
        // the whole display.
        final LayoutParams statusParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            layoutFlag,
            LayoutParams.FLAG_FULLSCREEN,
            PixelFormat.TRANSLUCENT
        );
        statusParams.windowAnimations = android.R.style.Animation_Translucent;

        return statusParams;
    }

    public final ValueAnimator createMoveAnimator() {
        final ValueAnimator moveAnimator = new ValueAnimator();
        moveAnimator.setInterpolator(new AccelerateInterpolator());
        moveAnimator.setDuration(250);
        return moveAnimator;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public final View createFloatingView(LayoutInflater inflater) {
        final View floatingView = inflater.inflate(R.layout.contentsquare_floating_widget_layout, null, false);
        // The field must be set before the view is added, because TouchHandler reads
        // floatingParams on the first ACTION_DOWN.
        floatingParams = createFloatingParams();
        windowManager.addView(floatingView, floatingParams);
        cameraIcon = floatingView.findViewById(R.id.client_mode_icon_id);

        // One handler instance is shared by the touch, click and long-click listeners so they all
        // see the same tap state for a gesture.
        final TouchHandler dragTouchListener = new TouchHandler();
        cameraIcon.setOnTouchListener(dragTouchListener);
        cameraIcon.setOnClickListener(new ClickHandler(dragTouchListener));
        cameraIcon.setOnLongClickListener(new LongClickHandler(dragTouchListener));

        // In static snapshot mode the default icon from the layout is replaced here;
        // updateCameraIcon applies the same choice later.
        if (this.clientConfig.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)){
            cameraIcon.setImageResource(R.drawable.contentsquare_static_snapshot_camera);
        }

        return floatingView;
    }

    public void removeViews() {
        // A null window token means the view is not attached, so removeView is only called on
        // attached views.
        if (floatingView.getWindowToken() != null) windowManager.removeView(floatingView);
        if (statusView.getWindowToken() != null) {
            statusView.removeCallbacks(hideStatusRunnable);
            windowManager.removeView(statusView);
        }
    }

    /**
     * Shows the {@param view} with a circular reveal animation.
     */
    @TargetApi(21)
    public final void showWithReveal(final View view) {
        final int[] location = new int[2];
        floatingView.getLocationOnScreen(location);

        // The circle is centred horizontally on the floating button's on-screen position at its
        // top edge, and grows from radius 0 to the view's diagonal so the whole view ends up
        // uncovered.
        final Animator animator = ViewAnimationUtils.createCircularReveal(
            view,
            location[0] + getViewWidth(floatingView) / 2,
            location[1],
            0,
            ((float) Math.hypot(view.getWidth(), view.getHeight()))
        );

        ViewVisibility.show(view);
        animator.start();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showSnapshotStatus(ScreenRecordingSession.Status status) {
        int message;
        int resImage;
        // A failed snapshot keeps the overlay up until the close button is pressed; any other
        // status hides itself after a delay.
        if (status == ScreenRecordingSession.Status.FAILED) {
            if (this.clientConfig.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false))  {
                message = R.string.contentsquare_static_snapshot_status_failed;
            } else {
                message = R.string.contentsquare_snapshot_status_failed;
            }
            resImage = R.drawable.contentsquare_img_snapshot_fail;
            // The listener is set again on every failure; setOnClickListener replaces the previous
            // one, so one press still runs dismissAll once.
            showCloseButton();
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAll();
                }
            });
        } else {
            if (this.clientConfig.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
                message = R.string.contentsquare_static_snapshot_status_saved;
            } else {
                message = R.string.contentsquare_snapshot_status_saved;
            }
            resImage = R.drawable.contentsquare_img_snapshot_success;
            // After 2000 ms hideStatusRunnable runs dismissAll, which hides the overlay with the
            // reveal animation on API 21 and later.
            statusView.postDelayed(hideStatusRunnable, 2000);
        }
        //The tag records which drawable is shown
        statusImage.setImageResource(resImage);
        statusImage.setTag(resImage);
        statusText.setText(message);
        ViewVisibility.hide(progressBar);
        ViewVisibility.show(statusImage);
    }

    public int getViewWidth(View v) {
        return v.getWidth();
    }

    /**
     * Tints the indeterminate spinner drawable with the app's blue colour and returns the bar so
     * initViews can store it.
     */
    public final ProgressBar setupProgressBar(View statusView) {
        final ProgressBar progressBar = statusView.findViewById(R.id.snapshot_status_progress);
        DrawableTint.setTint(
            progressBar.getIndeterminateDrawable(),
            ColorResources.getColor(context.getResources(), R.color.contentsquare_blue, null)
        );
        return progressBar;
    }

    /**
     * Prefers the window's visible display frame, which excludes system bars; for example, a 1080
     * by 2400 display with a 63 px status bar can measure 1080 by 2337 here.
     */
    private Pair<Integer, Integer> measureScreenSize(View fromView) {
        int measuredScreenHeight = 0, measuredScreenWidth = 0;
        final View rootView = fromView.getRootView();
        if (rootView != null) {
            final Rect visibleFrame = new Rect();
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            measuredScreenHeight = visibleFrame.height();
            measuredScreenWidth = visibleFrame.width();
        }

        //If the visible frame gives no size, fall back to the display metrics
        if (measuredScreenHeight == 0 || measuredScreenWidth == 0) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            measuredScreenHeight = displayMetrics.heightPixels;
            measuredScreenWidth = displayMetrics.widthPixels;
        }
        // The first value is the height and the second is the width.
        return new Pair<>(measuredScreenHeight, measuredScreenWidth);
    }

    /**
     * Hides the {@param view} with a circular reveal animation.
     */
    @TargetApi(21)
    public final void hideWithReveal(final View view) {
        final int[] location = new int[2];
        floatingView.getLocationOnScreen(location);

        // The same centre as showWithReveal, with the radius shrinking from the diagonal to 0.
        final Animator animator = ViewAnimationUtils.createCircularReveal(
            view,
            location[0] + getViewWidth(floatingView) / 2,
            location[1],
            ((float) Math.hypot(view.getWidth(), view.getHeight())),
            0
        );

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden only after the animation finishes; until then it stays
                // visible while the circle shrinks.
                ViewVisibility.hide(statusView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // no-op
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // no-op
            }
        });
        animator.start();
    }

    public void hideCloseButton() {
        closeButton.setVisibility(View.GONE);
        spacerView.setVisibility(View.GONE);
    }

    public void showFloatingView() {
        ViewVisibility.hide(floatingView);
    }

    /**
     * hideStatusView starts an animation and returns at once, so the other two calls run while
     * that animation is still playing.
     */
    private void dismissAll() {
        hideStatusView();
        hideFloatingView();
        hideCloseButton();
    }

    public final void hideStatusView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hideWithReveal(statusView);
        } else {
            ViewVisibility.hide(statusView);
        }
    }

    @SuppressLint("InflateParams")
    public void initViews() {
        // Created before the views so showSnapshotStatus and removeViews always find a runnable
        // once initViews has run.
        hideStatusRunnable = new Runnable() {
            @Override
            public void run() {
                dismissAll();
            }
        };

        moveAnimator = createMoveAnimator();

        final LayoutInflater inflater = LayoutInflater.from(context);
        floatingView = createFloatingView(inflater);
        // The listener fires after the view's first layout in its window, which gives
        // measureScreenSize a root view to measure.
        floatingView.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener());

        statusView = inflater.inflate(R.layout.contentsquare_snapshot_status_layout, null, false);
        progressBar = setupProgressBar(statusView);
        statusImage = statusView.findViewById(R.id.snapshot_status_image);
        statusText = statusView.findViewById(R.id.snapshot_status_text);
        spacerView = statusView.findViewById(R.id.snapshot_spacer);
        closeButton = statusView.findViewById(R.id.close_button);
        // The status window is added right away; its visible state is then driven by
        // ViewVisibility calls and the reveal animations.
        windowManager.addView(statusView, createStatusParams());
    }

    /**
     * Requires initViews to have run, since it touches statusText, progressBar, statusImage and
     * floatingView.
     */
    public void showProgress() {
        if (this.clientConfig.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            statusText.setText(R.string.contentsquare_static_snapshot_status_in_progress);
        } else {
            statusText.setText(R.string.contentsquare_snapshot_status_in_progress);
        }
        ViewVisibility.show(progressBar);
        // The spinner is made visible before the overlay is revealed, so it shows from the first
        // frame of the animation.
        showStatusView();
        ViewVisibility.hide(statusImage);
        ViewVisibility.hide(floatingView);
    }

    /**
     * Uses the same flag as createFloatingView, so calling this after the flag changes keeps the
     * icon in line with it.
     */
    public void updateCameraIcon() {
        if (this.clientConfig.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            ViewVisibility.setImageResource(cameraIcon, R.drawable.contentsquare_static_snapshot_camera);
        } else {
            ViewVisibility.setImageResource(cameraIcon, R.drawable.contentsquare_img_client_mode_fab);
        }
    }

    public void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        spacerView.setVisibility(View.VISIBLE);
    }

    public void hideFloatingView() {
        ViewVisibility.show(floatingView);
    }

    /**
     * Circular reveal needs API 21; older versions just switch visibility with no animation.
     */
    public final void showStatusView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showWithReveal(statusView);
        } else {
            ViewVisibility.show(statusView);
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface Listener {
        void onTap();

        void onLongPress();
    }

    /**
     * Returning true means no click is delivered after a long press, so onTap and onLongPress
     * never both fire for one gesture.
     */
    public class LongClickHandler implements OnLongClickListener {
        public final TouchHandler dragTouchListener;

        public LongClickHandler(TouchHandler dragTouchListener) {
            this.dragTouchListener = dragTouchListener;
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press that began a drag past the slop is ignored, so dragging and holding
            // does not trigger onLongPress.
            final boolean isTap = dragTouchListener.isTap();
            if (isTap && listener != null) listener.onLongPress();
            // Consume the long click so that no click follows.
            return true;
        }
    }

    public class ClickHandler implements OnClickListener {
        public final TouchHandler dragTouchListener;

        public ClickHandler(TouchHandler dragTouchListener) {
            this.dragTouchListener = dragTouchListener;
        }

        @Override
        public void onClick(View v) {
            final boolean isTap = dragTouchListener.isTap();
            // The click still arrives after a drag, because onTouch returns false; the tap check
            // is what keeps a drag from counting as a tap.
            if (isTap && listener != null) listener.onTap();
        }
    }

    /**
     * Handles one gesture at a time: ACTION_DOWN resets its state and records start positions,
     * ACTION_MOVE moves the window, and ACTION_UP snaps it to an edge.
     */
    public class TouchHandler implements OnTouchListener {
        // The touch coordinates where the first ACTION_DOWN event of the gesture happened.
        public float touchDownX;
        public float touchDownY;
        // The widget coordinates (params) at the time of the first ACTION_DOWN event of the gesture.
        public int startParamX;
        public int startParamY;
        // Flag for whether we've already determined that this was not a tap gesture.
        public boolean tapCandidate = true;

        /**
         * Returns true if the touch gesture was a tap.
         */
        public boolean isTap() {
            return tapCandidate;
        }

        /**
         * Updates touch gesture state so that {@link #isTap()} works only if the gesture was a tap.
         */
        public final void updateTapState(MotionEvent event) {
            // Once the gesture leaves the slop it stays a non-tap, even if the finger returns
            // close to the start point.
            if (tapCandidate) {
                tapCandidate = isWithinTapSlop(event);
            }
        }

        public final void recordTouchDown(MotionEvent event, LayoutParams floatingParams) {
            startParamX = floatingParams.x;
            startParamY = floatingParams.y;
            touchDownX = event.getRawX();
            touchDownY = event.getRawY();
        }

        public final boolean isWithinTapSlop(MotionEvent event) {
            final float dxTouchDown = Math.abs(touchDownX - event.getRawX());
            final float dyTouchDown = Math.abs(touchDownY - event.getRawY());
            // Both axes must be under 70; for example, a move of 69 px right and 10 px down is
            // still a tap, while 70 px right is not.
            return dxTouchDown < MIN_TAP_DISTANCE_MOVEMENT && dyTouchDown < MIN_TAP_DISTANCE_MOVEMENT;
        }

        public final void moveWidget(MotionEvent event) {
            final Pair<Integer, Integer> position = computeDragPosition(event);
            floatingParams.x = position.first;
            floatingParams.y = position.second;
        }

        /**
         * Uses raw screen coordinates, so the result does not depend on where the moving view
         * happens to be.
         */
        public final Pair<Integer, Integer> computeDragPosition(MotionEvent event) {
            final int dragDistanceX = (int) (event.getRawX() - touchDownX);
            final int xBarrierLeft = 0;

            final int dragDistanceY = (int) (event.getRawY() - touchDownY);
            final int yTopBarrier = -screenHeight / 2;
            final int yBottomBarrier = screenHeight / 2;

            // x counts from the right edge, so dragging right lowers it; for example, startParamX
            // 200 with a 50 px drag to the right gives 150, and the value never goes below 0.
            final int updatedX = Math.max(startParamX - dragDistanceX, xBarrierLeft);
            // Keeps the button's left side on screen; for example, on a 1080 px wide screen with a
            // 100 px button, x is held at 980 or less.
            final int boundedX = Math.min(screenWidth - getViewWidth(floatingView), updatedX);

            final int updatedY = startParamY + dragDistanceY;
            // y is clamped to half the screen height on either side of centre; for a 2000 px
            // screen, that is from -1000 to 1000.
            final int boundedY = Math.min(yBottomBarrier, Math.max(updatedY, yTopBarrier));
            final Pair<Integer, Integer> position = new Pair<>(boundedX, boundedY);
            return position;
        }

        /**
         * The screenWidth parameter hides the field of the same name; onTouch passes the field in.
         */
        public final void animateToEdge(final View view, final LayoutParams layoutParams, Integer screenWidth) {
            final int width = getViewWidth(view);
            final int offsetRight = screenWidth - width;
            // Compares the button's centre, measured from the right edge, to half the screen
            // width; with 1080 width and a 100 px button, x 300 gives 350 and snaps to 0 (the
            // right edge), while x 600 gives 650 and snaps to 980 (the left edge).
            final int finalX = layoutParams.x + width / 2 < screenWidth / 2 ? 0 : offsetRight;

            moveAnimator.setFloatValues(layoutParams.x, finalX);
            // Removing the old listener keeps an earlier call's layoutParams and view from also
            // being updated on every frame.
            moveAnimator.removeAllUpdateListeners();
            moveAnimator.addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    layoutParams.x = ((Number) valueAnimator.getAnimatedValue()).intValue();
                    // Each frame pushes the new x to the window, since changing layoutParams alone
                    // does not move an attached window.
                    windowManager.updateViewLayout(view, layoutParams);
                }
            });
            moveAnimator.start();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts out as a tap candidate no matter how the previous
                    // one ended.
                    tapCandidate = true;
                    recordTouchDown(event, floatingParams);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveWidget(event);
                    // The window is moved before the tap check, so even a move inside the slop
                    // shifts the button.
                    windowManager.updateViewLayout(floatingView, floatingParams);
                    updateTapState(event);
                    break;
                case MotionEvent.ACTION_UP:
                    // Snapping runs on every release, including taps, which animate from the
                    // current x to the nearer edge.
                    animateToEdge(floatingView, floatingParams, screenWidth);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own handling still
            // delivers click and long-click callbacks.
            return false;
        }
    }
}
