/*
 * Drives a feed card whose action runs when the user swipes its top layer open. onOpen shows a
 * spinner, locks swiping, and dispatches the Action stored as the layout's tag. The action goes
 * either straight to homePresenter or behind a confirmation dialog. The shared onSuccess and
 * onFailure callbacks route the result back. A failure unlocks swiping. A FeedModel response
 * redraws the card, then after a delay slides the top layer and hands the new state to the parent
 * feed fragment. The swipe listener is added in onLayoutViewAttached and removed in
 * onLayoutViewDetached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFSwipeLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.ubiquitous.models.BuyDataFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

import java.util.HashMap;
import java.util.Map;

public class TextSwipeFeedHolder extends BaseFeedCard implements MFSwipeLayout.SwipeListener {

    private static String TAG = "rtl";

    /**
     * Carries the Action as its tag. onOpen passes this layout to handleAction, which reads the
     * tag back.
     */
    private MFSwipeLayout swipeLayout2;
    private View swipeIndicator;
    private View topLayer;
    private RelativeLayout bottomLayer2;
    private MFTextView bottomText;
    private ImageView checkMarkImage;
    private ProgressBar bottomProgressBar;
    private View textSwipeFeedLayout;

    /**
     * Bound in initLayout. After a successful swipe, copyFrom overwrites it in place with the
     * service response.
     */
    private FeedModel feedModel17;

    /**
     * Kept as fields so every presenter call reuses the same pair, which forward into
     * onActionSuccess and onActionFailure.
     */
    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            onActionSuccess(response);
        }
    };

    private Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception e) {
            onActionFailure(e);
        }
    };

    public TextSwipeFeedHolder(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);
    }

    @Override
    public void initLayout(View layoutView) {
        swipeLayout2 = (MFSwipeLayout) layoutView.findViewById(AppResources10.Id.layout_feedgeneric_textSwipeLayoutContainer);
        swipeIndicator = layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_swipeIndicator);
        bottomProgressBar = (ProgressBar) layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_bottomLayerPb);
        topLayer = layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_topLayer);
        bottomText = (MFTextView) layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_bottomTv);
        checkMarkImage = (ImageView) layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_checkMark);
        textSwipeFeedLayout = layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_textSwipeFeedLayout);
        bottomLayer2 = (RelativeLayout) layoutView.findViewById(AppResources10.Id.layout_feed_type_textSwipe_bottomLayer);


        feedModel17 = getFeedModel();

        enableSwipe();
        headingView.setText(feedModel17.getLabel());
        subHeadingView.setText(feedModel17.getCaption());
        bindAction(feedModel17.getAction());
        swipeLayout2.setWillOpenPercentAfterClose(0.75f);

        // The action button starts disabled and the card ignores clicks, so the swipe is the only
        // trigger. onActionSuccess enables the button again.
        actionView.setEnabled(false);
        cardView.setClickable(false);

        checkMarkImage.setImageDrawable(IconHelper.getConfirmationIcon(
                fragment.getActivity(),
                ResourceUtils2.getColor(fragment.getActivity(), AppResources10.Color.white),
                AppResources10.DrawableIds.background_check_mark_blue));
    }

    /**
     * Tags the action on both the button and the swipe layout, so either view can be handed to
     * handleAction. A null action leaves any earlier text and tags in place.
     */
    private void bindAction(Action action) {
        if (action != null) {
            actionView.setText(action.getTitle());
            actionView.setTag(action);
            swipeLayout2.setTag(action);
        }
        MobileFirstApplication.getLogHandler().debug(TAG, "DragDistance:" + swipeLayout2.getDragDistance());
        swipeLayout2.setWillOpenPercentAfterClose(0.75f);
    }

    private void enableSwipe() {
        swipeLayout2.setSwipeEnabled(true);
        swipeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLayoutViewAttached() {
        super.onLayoutViewAttached();
        if(swipeLayout2 != null) {
            swipeLayout2.addSwipeListener(this);
        }
    }

    @Override
    public void onLayoutViewDetached() {
        super.onLayoutViewDetached();
        if(swipeLayout2 != null) {
            swipeLayout2.removeSwipeListener(this);
        }
    }

    /**
     * Dispatches by action type. "openPage" goes straight to the presenter. "popup" applies only
     * to a BuyDataFeedModel and asks for confirmation first. Other types, a popup on another
     * model, or a missing ConfirmOperation make no presenter call, so neither callback runs.
     */
    protected void handleAction(View view) {
        MobileFirstApplication.getLogHandler().debug(TAG, "View :" + view);
        final Action action = (Action) view.getTag();
        if (action != null) {
            if ("openPage".equals(action.getActionType())) {
                applyActionLogMap(action);
                homePresenter.handleActionWithCallbacks(action, onSuccess, onFailure);
            }else if ("popup".equals(action.getActionType())) {
                if(feedModel17 instanceof BuyDataFeedModel) {
                    final BuyDataFeedModel buyDataFeedModel = (BuyDataFeedModel)feedModel17;

                    final ConfirmOperation confirmOperation = buyDataFeedModel.getConfirmOperation2();

                    if(confirmOperation == null) {
                        return;
                    }

                    // Only the dialog's buttons continue the flow. Confirm sends the primary
                    // action through the same callbacks. Cancel closes the layout, unlocks
                    // swiping, and only logs the secondary action.
                    fragment.displayConfirmationDialog(confirmOperation, null)
                            .setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                                // Positive callback method
                                @Override
                                public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                                    // perform the action
                                    Action action = confirmOperation.getPrimaryAction();
                                    applyActionLogMap(action);
                                    homePresenter.handleActionWithCallbacks(action, onSuccess, onFailure);
                                }

                                // negative callback method
                                @Override
                                public void onCancelButtonPressed(BaseDialogFragment dialog) {
                                    swipeLayout2.close();
                                    swipeLayout2.setSwipeEnabled(true);

                                    Action action = confirmOperation.getSecondaryAction();

                                    if(action == null) {
                                        return;
                                    }

                                    Map<String, String> logMap = new HashMap<>();

                                    // The link name is label, colon, action title, for example
                                    // "Buy 2GB:Cancel". With a null or empty label, nothing is
                                    // logged.
                                    if(buyDataFeedModel.getLabel() != null &&
                                            !"".equals(buyDataFeedModel.getLabel())) {
                                        logMap.put("vzdl.page.linkName", buyDataFeedModel.getLabel() + ":" + action.getTitle());
                                        action.setLogMap(logMap);
                                        homePresenter.logAction(action);
                                    }

                                }
                            });

                }
            }

        } else {

          MobileFirstApplication.getLogHandler().debug(TAG, "action is null......");
        }

    }

    /**
     * Undoes the swipe lock set in onOpen so the user can swipe again, then hands the exception to
     * the presenter's shared handler.
     */
    protected void onActionFailure(Exception e) {
        swipeLayout2.close();
        swipeLayout2.setSwipeEnabled(true);

        homePresenter.getOnActionExceptionCallback().notify(e);
    }

    /**
     * Only a FeedModel response changes the card. Any other response goes to the presenter's
     * general success callback, and the card is left as onOpen set it.
     */
    protected void onActionSuccess(final BaseResponse response) {
        MobileFirstApplication.getLogHandler().debug(TAG, "OnResultSuccess ....Done....");

        if(!(response instanceof FeedModel)) {
            homePresenter.getOnActionSuccessCallback().notify(response);
            return;
        }

        final FeedModel model = (FeedModel) response;

        swipeIndicator.setVisibility(View.GONE);
        swipeLayout2.setSwipeEnabled(false);
        checkMarkImage.setVisibility(View.VISIBLE);

        bottomText.setVisibility(View.VISIBLE);
        bottomText.setText(model.getLabel());

        bottomProgressBar.setVisibility(View.GONE);

        // A priceValue of "confirmation" shows the image, tinted with detailAmount parsed as a
        // color. Color.parseColor accepts forms like "#0077CC" and throws IllegalArgumentException
        // for text it cannot parse.
        if("confirmation".equals(model.getPriceValue())) {
            imageView.setVisibility(View.VISIBLE);
            if (model.getDetailAmount() != null) {
                imageView.setImageDrawable(
                       IconHelper.getConfirmationIcon(
                                fragment.getActivity(),
                                Color.parseColor(model.getDetailAmount()),
                                AppResources10.DrawableIds.background_check_mark_white)
                );
            }
        }

        headingView.setText(model.getLabel());

        subHeadingView.setVisibility(View.GONE);

        // Rebinding tags the new model's action and enables the button, while swiping stays off.
        bindAction(model.getAction());
        actionView.setEnabled(true);


        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The 1500 ms delay leaves the success state on screen before the slide starts.
        Handler handler = new Handler();
        handler.postDelayed(new SlideOutRunnable(response), 1500);

    }


    /**
     * Holds the response until the slide ends. It then copies the response into feedModel17 and
     * reports the swipe to the parent feed fragment with the new heading.
     */
    class SlideOutRunnable implements Runnable {
        private BaseResponse response;
        SlideOutRunnable(BaseResponse response) {
            this.response = response;
        }

        public void run() {
            // Animates translationX from minus twice the width to minus the width over 1500 ms.
            // For a 400 px wide layer, that is -800 to -400. The width is read when run executes,
            // so a layer with width 0 does not move.
            ObjectAnimator anim = ObjectAnimator.ofFloat(topLayer, "translationX", -topLayer.getWidth() * 2, -topLayer.getWidth()).setDuration(1500);

            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.start();
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Card Update with new state from service
                    final FeedModel model = (FeedModel)SlideOutRunnable.this.response;
                    // Updating the bound model in place means feedModel17 already holds the
                    // service state when the parent fragment is notified.
                    feedModel17.copyFrom(model);

                    getParentFeedFragment().onFeedSwiped(getFeedName(), model.getHeading());
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {

                }
            });

        }
    }

    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public void onStartOpen(MFSwipeLayout layout) {
    }

    /**
     * Runs when the swipe completes. It swaps the check mark for a white-tinted spinner faded in
     * over 500 ms, and locks swiping so the action cannot fire again while pending. Then it
     * dispatches the layout's tagged action.
     */
    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public synchronized void onOpen(MFSwipeLayout layout) {
        MobileFirstApplication.getLogHandler().debug(TAG, "onOpen");
        checkMarkImage.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.VISIBLE);

        //apply a fade in animation
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        bottomProgressBar.startAnimation(alphaAnimation);
        bottomProgressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF,
                PorterDuff.Mode.SRC_IN);

        swipeLayout2.setSwipeEnabled(false);

        handleAction(layout);
    }

    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public void onStartClose(MFSwipeLayout layout) {
    }

    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public void onClose(MFSwipeLayout layout) {
        bottomProgressBar.setVisibility(View.GONE);
        checkMarkImage.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public void onUpdate(MFSwipeLayout layout, int leftOffset, int topOffset) {
        // For a layout 540 px wide, a left offset of 270 gives a scale of 0.5, so the check mark
        // grows with the drag.
        float scale = (leftOffset * 1.0f) / layout.getWidth(); //0.0 - 1.0 at this point.
        checkMarkImage.setScaleX(scale);
        checkMarkImage.setScaleY(scale);
    }

    @SuppressWarnings("unused") // API implementation - Swipe Listener
    @Override
    public void onHandRelease(MFSwipeLayout layout, float xvel, float yvel) {
    }
}
