/*
 * Shows an in-app notification as a banner inside the current activity's view tree and turns taps
 * on it into notification actions. display picks a parent, searching first for a view carrying the
 * banner tag and then for a compatible container. It inflates and binds the banner layout, fills
 * texts and tints, and either attaches it and schedules auto dismissal or, when the presenter is
 * not active, stores the notification in EngagePreferences. The banner holds this presenter as its
 * click and dismiss listener. onClick expects display to have run, and hideById does nothing until
 * it has.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.engage.InAppBannerView;

import java.util.Locale;

final class InAppBannerPresenter extends BaseInAppNotificationPresenter implements View.OnClickListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Preferred parent passed in by the caller; when null, display starts from the activity's
     * content root.
     */
    private ViewGroup container;

    /**
     * Assigned on each display call and null before the first.
     */
    private InAppBannerView banner;

    InAppBannerPresenter(final Activity activity, final View container, final InAppPayload inAppNotification,
                         final boolean replace) {

        super(activity, inAppNotification, replace);
        this.container = (ViewGroup) container;
    }

    @Override
    protected final int getLayoutId() {

        return AppResources6.layout.banner;
    }

    @Override
    public final void hideById(final String notificationId) {

        // A DISMISS action is dispatched only when the banner exists, is shown and dismiss reports
        // success, so nothing is sent before display or when dismiss returns false.
        if (this.banner != null && this.banner.shown && this.banner.dismiss()) {

            this.dispatchAction(this.getContext(), new EngageNotificationAction(this.getNotification(), ActionType
                    .DISMISS, "Close"), notificationId);
        }
    }

    @Override
    protected final void applyStyles(final View rootView, final TextView titleView, final TextView bodyView,
                                     final TextView messageView) {

        super.applyStyles(rootView, titleView, bodyView, messageView);

        // The base styles are already applied at this point; the lines below add text styling for
        // the two button labels only when a style is set.
        if (this.getNotification().content3.style == null) {
            return;
        }

        final InAppContent.BaseStyle style = this.getNotification().content3.style;

        // Uses the banner's own views, not the titleView and bodyView arguments, which display
        // passes as null.
        applyTextStyle(this.getContext(), banner.titleView, style.textColor, style.font, 0, false, true);

        if (this.getNotification().content3.button2 != null) {
            applyTextStyle(this.getContext(), banner.bodyView, style.textColor, style.font, 0, false, true);
        }
    }

    @Override
    public final void onClick(final View target) {

        String.format(Locale.US, "View.onClick() invoked from banner notification Id=%d, Tag=%s",
                target.getId(), target.getTag());

        // The stored copy of the notification is removed before dismiss is checked, so it is
        // removed even when dismiss fails and no action follows.
        EngagePreferences.getInstance(this.getContext()).removeInAppNotification(this.getNotification(), true, true);

        if (!banner.dismiss()) {
            return;
        }

        // Button containers run their button's action; the close button dispatches DELETED, and a
        // tap on the message dispatches an action built from button one with the label Tap.
        if (target.getId() == AppResources6.id.button_one_container) {

            performAction(this.getContext(), this.getNotification(), this.getNotification().content3.button1);

        } else if (target.getId() == AppResources6.id.button_two_container) {

            performAction(this.getContext(), this.getNotification(), this.getNotification().content3.button2);

        } else if (target.getId() == AppResources6.id.close) {

            final EngageNotificationAction action = new EngageNotificationAction(this.getNotification(), ActionType.DELETED);
            dispatchAction(this.getContext(), action, "Deleted");

        } else if (target.getId() == AppResources6.id.message) {

            final EngageNotificationAction action = new EngageNotificationAction(this.getNotification(),
                    this.getNotification().content3.button1);

            dispatchAction(this.getContext(), action, "Tap");
        }
    }

    /**
     * Depth-first search for the first ViewGroup whose tag string equals the banner tag from
     * EngageUtils, starting at the content root when view is null. It gives up with null past
     * depth 20 or a viewCount above 100. viewCount grows by one per level and, inside a
     * ViewAnimator, by one more per ViewGroup sibling, so it bounds path length and sibling
     * position rather than the total number of views visited.
     */
    private ViewGroup findTaggedView(ViewGroup view, int depth, int viewCount) {

        if (depth > 20 || viewCount > 100) {

            String.format(Locale.US, "Max tagged view iteration reached. Depth=%d, ViewCount=%d", depth, viewCount);
            return null;

        } else {

            ViewGroup taggedView = null;

            if (view == null) {
                view = (ViewGroup) ((ViewGroup) this.getActivity().getWindow().getDecorView()
                        .getRootView()).getChildAt(0);
            }

            String.format(Locale.US, "getTaggedView(View=%s, depth=%d, viewCount=%d",
                    view.getClass().getSimpleName(), depth, viewCount);

            final String tag = EngageUtils.getBannerTag(this.getContext());

            if (view.getTag() != null && tag != null && tag.equals(view.getTag().toString())) {

                String.format("Found tagged view for in app banner notification Id=%d, Class=%s, View=%s",
                        view.getId(), view.getClass().getSimpleName(), view.toString());

                taggedView = view;

            } else {

                for (int i = 0; i < view.getChildCount(); i++) {

                    final View childView = view.getChildAt(i);

                    // ViewAnimator children are searched through findTaggedViewInAnimator; views
                    // that are not ViewGroups cannot hold the banner and are skipped.
                    if (childView instanceof ViewAnimator) {
                        taggedView = this.findTaggedViewInAnimator((ViewAnimator) childView, depth + 1, viewCount + 1);

                    } else if (childView instanceof ViewGroup) {
                        taggedView = this.findTaggedView((ViewGroup) childView, depth + 1, viewCount + 1);

                    } else {

                        String.format(Locale.US, "View=%s is not a compatible view to attach the banner to", childView
                                .getClass().getSimpleName());
                    }

                    if (taggedView != null) {
                        break;
                    }
                }
            }

            return taggedView;
        }
    }

    /**
     * Searches each ViewGroup child of the animator in order, including children not currently
     * displayed. depth and viewCount rise by one after each such child, so the fourth ViewGroup
     * child starts three higher than the first.
     */
    private ViewGroup findTaggedViewInAnimator(final ViewAnimator recycler, int depth, int viewCount) {

        ViewGroup taggedView = null;

        for (int i = 0; i < recycler.getChildCount(); i++) {

            final View view = recycler.getChildAt(i);

            if (view instanceof ViewGroup) {
                taggedView = this.findTaggedView((ViewGroup) view, depth, viewCount);
                viewCount += 1;
                depth += 1;
            }

            if (taggedView != null) {
                break;
            }
        }

        return taggedView;
    }

    /**
     * A banner cannot go into a ScrollView, which accepts only one direct child, or into a
     * ViewAnimator, which shows one child at a time; null is also rejected.
     */
    private static boolean isCompatibleView(final ViewGroup view) {

        final boolean isViewCompatible = (view != null) && !(view instanceof ViewAnimator) && !(view instanceof ScrollView);

        if (!isViewCompatible) {

            String.format(Locale.US, "View Id=%d, Type=%s is not a compatible view for in app banner notifications", view != null ? view.getId() : null, view != null ? view.getClass().getSimpleName() : null);
        }

        return isViewCompatible;
    }

    @Override
    public final void display() {

        // The parent is chosen in this order: a tagged view found under it; the parent itself if
        // compatible; for a ViewAnimator, its current child if compatible; otherwise the first
        // compatible ViewGroup child; and last the content root.
        ViewGroup parentView = this.container;

        if (parentView == null) {
            parentView = (ViewGroup) ((ViewGroup) this.getActivity().getWindow().getDecorView().getRootView()).getChildAt(0);
        }

        ViewGroup taggedView = this.findTaggedView(parentView, 0, 0);

        if (taggedView == null) {

            if (!isCompatibleView(parentView)) {

                if (parentView != null) {

                    if (parentView instanceof ViewAnimator) {

                        final ViewAnimator recycler = (ViewAnimator) parentView;

                        if (recycler.getCurrentView() instanceof ViewGroup) {
                            parentView = (ViewGroup) recycler.getCurrentView();
                        }
                    }

                    if (!isCompatibleView(parentView)) {
                        for (int i = 0; i < parentView.getChildCount(); i++) {

                            final View view = parentView.getChildAt(i);

                            if (view instanceof ViewGroup && isCompatibleView((ViewGroup) view)) {

                                String.format(Locale.US,
                                        "Found available view for in app banner notification Id=%d, Type=%s, View=%s",
                                        view.getId(), view.getClass().getSimpleName(), view.toString());

                                taggedView = (ViewGroup) view;
                                break;
                            }
                        }

                    } else {

                        taggedView = parentView;
                    }
                }

            } else {

                taggedView = parentView;
            }
        }

        // Reached when no compatible view was found under the parent, or the parent was null.
        if (taggedView == null) {

            taggedView = (ViewGroup) ((ViewGroup) this.getActivity().getWindow().getDecorView()
                    .getRootView()).getChildAt(0);
        }

        // Inflated without a parent, so the banner gets default layout parameters from the
        // container when addView attaches it below.
        this.banner = (InAppBannerView) this.getLayoutInflater()
                .inflate(this.getLayoutId(), null, false);

        this.banner.notification = this.getNotification();
        // The field names do not follow the ids. titleView is the positive_action label and
        // bodyView the negative_action label. buttonContainer and contentContainer are the first
        // and second button containers, and iconView and imageView are their arrows.
        this.banner.closeButton =  banner.findViewById(AppResources6.id.close);
        this.banner.messageView =  banner.findViewById(AppResources6.id.message);
        this.banner.titleView =  banner.findViewById(AppResources6.id.positive_action);
        this.banner.bodyView =  banner.findViewById(AppResources6.id.negative_action);
        this.banner.buttonContainer =  banner.findViewById(AppResources6.id.button_one_container);
        this.banner.contentContainer =  banner.findViewById(AppResources6.id.button_two_container);
        this.banner.iconView =  banner.findViewById(AppResources6.id.button_one_arrow);
        this.banner.imageView =  banner.findViewById(AppResources6.id.button_two_arrow);
        this.banner.setVisibility(View.INVISIBLE);

        this.banner.messageView.setText(this.banner.notification.content3.text);
        this.banner.messageView.setTag("Body");
        this.banner.messageView.setOnClickListener(this.banner);

        // button1 is dereferenced without a check, so display requires the content to have a first
        // button.
        this.banner.titleView.setText(this.banner.notification.content3.button1.label);
        this.banner.buttonContainer.setTag(this.banner.notification.content3.button1.label);
        this.banner.buttonContainer.setOnClickListener(this.banner);

        // The second button is shown only with a non-empty label; otherwise its container is
        // removed from layout.
        if (this.banner.notification.content3.button2 != null && !TextUtils.isEmpty(banner.notification.content3.button2.label)) {

            this.banner.bodyView.setText(this.banner.notification.content3.button2.label);
            this.banner.contentContainer.setTag(this.banner.notification.content3.button2.label);
            this.banner.contentContainer.setOnClickListener(this.banner);

        } else {

            this.banner.contentContainer.setVisibility(View.GONE);
        }

        this.banner.closeButton.setTag("Close");
        this.banner.closeButton.setOnClickListener(this.banner);

        // Black unless the style gives a text color; the same color tints the close icon and the
        // arrows.
        String color = "#000000";
        final InAppContent content = this.banner.notification.content3;

        if (content.style != null && !TextUtils.isEmpty(content.style.textColor)) {

            color = content.style.textColor;
        }

        if (!TextUtils.isEmpty(color)) {

            try {
                // parseColor throws on an unparseable color, and the catch then skips the tint as
                // well as the arrow and second container changes below.
                final int clr = Color.parseColor(color);
                final PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                final PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(clr, mMode);

                this.banner.closeButton.setColorFilter(mColorFilter);

                // With arrows disabled, both arrows stay in layout but hidden. With them enabled,
                // the second button container is removed when there is no second button or its
                // action is UNKNOWN, even if its label was set above.
                if (!this.banner.notification.content3.displayArrows) {

                    this.banner.iconView.setVisibility(View.INVISIBLE);
                    this.banner.imageView.setVisibility(View.INVISIBLE);

                } else {

                    this.banner.iconView.setColorFilter(mColorFilter);

                    if (this.banner.notification.content3.button2 != null && this.banner.notification.content3.button2.action != ActionType.UNKNOWN) {

                        this.banner.imageView.setColorFilter(mColorFilter);

                    } else {

                        this.banner.contentContainer.setVisibility(View.GONE);
                    }
                }

            } catch (final Exception e) {

                String.format(Locale.US, "Error setting image color to RGB=%s", color);
            }
        }

        this.banner.dismissListener = this;
        this.banner.clickListener = this;
        this.banner.parentContainer = taggedView;
        // Runs after the child views are bound, because applyStyles reads banner.titleView and
        // banner.bodyView.
        this.applyStyles(this.banner, null, null, this.banner.messageView);

        // When not active, the banner is never attached in this method; the notification is stored
        // in preferences instead.
        if (this.isActive()) {

            // Add the banner to the display
            if (!(this.banner.parentContainer instanceof FrameLayout) && !(this.banner.parentContainer instanceof RelativeLayout)) {

                // In a FrameLayout or RelativeLayout a later child is drawn above earlier ones, so
                // the banner is appended to overlay the content; in other containers it is
                // inserted at index 0 so it comes first in child order.
                this.banner.parentContainer.addView(this.banner, 0);

            } else {

                this.banner.parentContainer.addView(this.banner);
            }

            String.format(Locale.US, "Banner displayed TransactionId=%s", this.banner.notification.transactionId);

            // The display count and auto dismissal start only once the banner has been attached.
            this.incrementDisplayCount();
            this.scheduleAutoDismiss();

        } else {

            EngagePreferences.getInstance(Engage.getAppContext())
                    .addInAppNotification(this.getNotification());
        }
    }
}
