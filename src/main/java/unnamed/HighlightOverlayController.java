/*
 * Draws step-by-step guidance on top of other apps as separate WindowManager windows: a toolbar
 * window, a frame of four bar windows plus a tap icon around an accessibility node's screen
 * bounds, animated scroll hints, and popups. The constructors add the toolbar at once, and its
 * buttons and the popup choices report back through AssistFlowListener. topOverlay is one shared
 * container that holds either a scroll hint or a popup, and addOverlayView detaches it before any
 * window is added. Popup shows and clicks are recorded through AnalyticsManager. release() removes
 * every window and clears most fields, after which the object is not meant to be used again.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vz.assisttouch.model.Path;
import com.vz.assisttouch.model.StartAssistance;

import java.util.HashMap;
import java.util.Map;

public class HighlightOverlayController {
    private Context mContext;
    private WindowManager windowManager;
    private LayoutInflater inflater;

    /**
     * Reusable window containers. A container with children is treated as attached: children are
     * only added after the container's window is added, and the remove methods use getChildCount()
     * > 0 to decide whether WindowManager.removeView is needed.
     */
    private FrameLayout topOverlay;
    private FrameLayout toolbarOverlay;

    /**
     * Toolbar sub-views, rebound each time showToolbar inflates a new toolbar layout. They stay
     * null until then, so the state methods below test titleView before touching them.
     */
    private RelativeLayout wrongLayout;
    private RelativeLayout permissionLayout;
    private TextView titleView;
    private ImageView tickView;
    private ImageView closeButton;
    private ImageView backButton;
    private TextView settingsButton;
    private TextView permissionText;

    /**
     * Current highlight windows. showHighlight replaces them with new layouts on each call, and
     * removeHighlightViews detaches any of them that has children.
     */
    private LinearLayout topHighlightLayout;
    private LinearLayout bottomHighlightLayout;
    private LinearLayout leftHighlightLayout;
    private LinearLayout rightHighlightLayout;
    private FrameLayout tapHighlightLayout;
    /**
     * Hand image of the scroll hint that is showing now. Both removeTopOverlay and
     * removeToolbarOverlay set it to null on every call, even when nothing was detached.
     */
    ImageView handView;
    private TextView scrollText;

    /**
     * Session data shared with the flow: startAssistance supplies configured texts and falls back
     * to string resources when null, and assistState drives the "no" choice of the ready-to-leave
     * popup. Both stay null with the two-argument constructor.
     */
    private AssistFlowListener callback;
    private StartAssistance startAssistance;
    private AssistSession assistState;

    /**
     * Builds a controller with no configured texts, so the toolbar shows resource strings.
     * showReadyToLeavePopup and showSessionExpiryPopup read startAssistance without a null check,
     * so they need the four-argument constructor.
     */
    public HighlightOverlayController(Context context, AssistFlowListener callback) {
        this.mContext = context;
        this.callback = callback;
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        topOverlay = new FrameLayout(mContext);
        toolbarOverlay = new FrameLayout(mContext);
        topOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbarOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The toolbar window is added right away. Calling showToolbar again needs
        // removeToolbarOverlay first, because toolbarOverlay can be added to the WindowManager
        // only once at a time.
        showToolbar();
    }

    public HighlightOverlayController(Context context, StartAssistance startAssistance, AssistFlowListener callback, AssistSession state) {
        this.mContext = context;
        this.startAssistance = startAssistance;
        this.callback = callback;
        this.assistState = state;
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        topOverlay = new FrameLayout(mContext);
        toolbarOverlay = new FrameLayout(mContext);
        topOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbarOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showToolbar();
    }

    /**
     * Frames the node's on-screen bounds with four 5dp bars, each in its own pass-through window,
     * and places a tap icon at the bottom-right corner. Each bar lies inside the rectangle: top
     * bar from rect.top down, bottom bar ending at rect.bottom, left bar from rect.left, right bar
     * ending at rect.right. Transparent spacer views push each bar into place, and each window is
     * added before its children so the "has children means attached" rule holds.
     */
    public void showHighlight(AccessibilityNodeInfo node, Path path) {
        // Returns early for a node without a parent, even when the path level would frame the node
        // itself.
        if (node == null || node.getParent() == null) {
            return;
        }

        // xPos stays 0, so the bar margins below reduce to rect.left on the left and displayWidth
        // - rect.right on the right.
        int xPos = 0;

        Display display = windowManager.getDefaultDisplay();
        int displayWidth = display.getWidth();

        Rect rect = new Rect();
        int boundLevel = path.getLevel();
        int parentLevel = path.getParentLevel();
        // getAncestorNode maps level 1, 2 and 3 to parent, grandparent and great-grandparent; any
        // other level frames the node itself. A missing ancestor aborts before any window is
        // added.
        AccessibilityNodeInfo boundsNode = getAncestorNode(node, boundLevel);
        if (boundsNode == null) {
            return;
        }
        boundsNode.getBoundsInScreen(rect);

        // A nonzero parent level replaces the frame with that ancestor's bounds. If that ancestor
        // is missing, the bounds node's rectangle is kept.
        if (parentLevel != 0) {
            AccessibilityNodeInfo parent = getAncestorNode(node, parentLevel);
            if (parent != null) {
                rect = new Rect();
                parent.getBoundsInScreen(rect);
            }
        }

        // Top horizontal line
        WindowManager.LayoutParams topLayoutParams;
        topHighlightLayout = new LinearLayout(mContext);
        topHighlightLayout.setOrientation(LinearLayout.VERTICAL);
        // From Android O, apps have to use TYPE_APPLICATION_OVERLAY for windows over other apps;
        // the older system window types are kept only for earlier releases. NOT_FOCUSABLE with
        // NOT_TOUCH_MODAL lets touches outside these windows reach the app below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The top window starts at y = status-bar height and its spacer is rect.top minus that
            // height, so the bar begins at rect.top. At density 3 with rect.top = 500: y = 75,
            // spacer = 425, bar covers 500 to 515.
            topLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, getStatusBarHeight(), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            topLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, getStatusBarHeight(), WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }

        topLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        addOverlayView(topHighlightLayout, topLayoutParams);

        // Empty view above top bar to fill up to top of highlight item
        View hTopView = new View(mContext);
        hTopView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rect.top - getStatusBarHeight()));
        topHighlightLayout.addView(hTopView);
        hTopView.setBackgroundColor(mContext.getResources().getColor(R.color.transparentbackground));

        // Top horizontal bar
        View hTopBar = new View(mContext);
        LinearLayout.LayoutParams hTopParams = new LinearLayout.LayoutParams(rect.width(), getBarThickness());
        // Margins keep the bar exactly over the rectangle inside a full-width window. With
        // displayWidth 1080, left 100, right 400: width 300, left margin 100, right margin 680,
        // and 100 + 300 + 680 = 1080.
        hTopParams.setMargins(xPos + rect.left, 0, displayWidth - (xPos + rect.left + rect.width()), 0);
        hTopBar.setLayoutParams(hTopParams);
        hTopBar.setBackgroundResource(R.drawable.assist_highlight_bar);
        topHighlightLayout.addView(hTopBar);

        // bottom horizontal line
        WindowManager.LayoutParams bottomLayoutParams;
        bottomHighlightLayout = new LinearLayout(mContext);
        bottomHighlightLayout.setOrientation(LinearLayout.VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Placed at rect.bottom minus the bar thickness, so the bottom bar's lower edge lines
            // up with rect.bottom and the bar stays inside the frame.
            bottomLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, rect.top + rect.height() - getBarThickness(), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            bottomLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, rect.top + rect.height() - getBarThickness(), WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }
        bottomLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        addOverlayView(bottomHighlightLayout, bottomLayoutParams);

        // Bottom horizontal bar
        View hBottomBar = new View(mContext);
        LinearLayout.LayoutParams hBottomParams = new LinearLayout.LayoutParams(rect.width(), getBarThickness());
        hBottomParams.setMargins(xPos + rect.left, 0, displayWidth - (xPos + rect.left + rect.width()), 0);
        hBottomBar.setLayoutParams(hBottomParams);
        hBottomBar.setBackgroundResource(R.drawable.assist_highlight_bar);
        bottomHighlightLayout.addView(hBottomBar);

        // Empty view below bottom bar
        View hBottomView = new View(mContext);
        // Fills the space from rect.bottom down to the display height, after the bar inside this
        // vertical layout.
        hBottomView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, display.getHeight() - (rect.top + rect.height())));
        bottomHighlightLayout.addView(hBottomView);
        hBottomView.setBackgroundColor(mContext.getResources().getColor(R.color.transparentbackground));

        // left vertical line
        WindowManager.LayoutParams leftLayoutParams;
        leftHighlightLayout = new LinearLayout(mContext);
        leftHighlightLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The left window starts at x = 0, and the spacer of width rect.left shifts the bar to
            // the rectangle's left edge. Its height is rect.height, so it meets the top and bottom
            // bars.
            leftLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, rect.top, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            leftLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, rect.top, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }
        leftLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        addOverlayView(leftHighlightLayout, leftLayoutParams);

        // Empty view to left of left bar
        View vLeftView = new View(mContext);
        // A rect.left of 0 makes this spacer zero-width and the bar sits at the screen edge.
        vLeftView.setLayoutParams(new FrameLayout.LayoutParams(rect.left, rect.height()));
        leftHighlightLayout.addView(vLeftView);
        vLeftView.setBackgroundColor(mContext.getResources().getColor(R.color.transparentbackground));

        // Left vertical bar
        View vLeftBar = new View(mContext);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(getBarThickness(), rect.height());
        vLeftBar.setLayoutParams(leftParams);
        vLeftBar.setBackgroundResource(R.drawable.assist_highlight_bar);
        leftHighlightLayout.addView(vLeftBar);

        // right vertical line
        WindowManager.LayoutParams rightLayoutParams;
        rightHighlightLayout = new LinearLayout(mContext);
        rightHighlightLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The right window starts one bar thickness left of rect.right, with the bar first, so
            // the bar's right edge lands on rect.right.
            rightLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, rect.right - getBarThickness(), rect.top, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            rightLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, rect.right - getBarThickness(), rect.top, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }

        rightLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        addOverlayView(rightHighlightLayout, rightLayoutParams);

        // Right vertical bar
        View vRightBar = new View(mContext);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(getBarThickness(), rect.height());
        vRightBar.setLayoutParams(rightParams);
        vRightBar.setBackgroundResource(R.drawable.assist_highlight_bar);
        rightHighlightLayout.addView(vRightBar);

        // Empty view to right of right bar
        View vRightView = new View(mContext);
        // Pads the window out to the screen's right edge; the bar is first in this horizontal
        // layout, unlike the left side.
        vRightView.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth() - rect.right, rect.height()));
        rightHighlightLayout.addView(vRightView);
        vRightView.setBackgroundColor(mContext.getResources().getColor(R.color.transparentbackground));

        // The tap icon is anchored 22dp left of rect.right and 13dp above rect.bottom. At density
        // 2 with rect.right = 400 and rect.bottom = 700, it goes to x = 356, y = 674.
        int tapXPos = rect.left + rect.width() - (int) AssistLauncher.dpToPixels(22, mContext);
        WindowManager.LayoutParams tapLayoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tapLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, tapXPos, rect.bottom - (int) AssistLauncher.dpToPixels(13, mContext), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            tapLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, tapXPos, rect.bottom - (int) AssistLauncher.dpToPixels(13, mContext), WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }

        tapLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        tapHighlightLayout = new FrameLayout(mContext);

        ImageView tapView = new ImageView(mContext);
        tapView.setImageResource(R.drawable.assist_tap);

        // The tap window is added last and only then gets its child, so isHighlighting turns true
        // only once the whole frame has been added.
        addOverlayView(tapHighlightLayout, tapLayoutParams);
        tapHighlightLayout.addView(tapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 5dp converted to pixels; the same value sizes the bars and offsets the bottom and right
     * windows, so they stay aligned.
     */
    private int getBarThickness() {
        return (int) AssistLauncher.dpToPixels(5, mContext);
    }

    /**
     * A fixed 25dp used as the status-bar height; it is not read from the system.
     */
    private int getStatusBarHeight() {
        return (int) AssistLauncher.dpToPixels(25, mContext);
    }

    // Show hand hinting a horizontal scroll
    public void showHorizontalScroll(AccessibilityEvent event) {
        if (topOverlay.getChildCount() == 0) {
            WindowManager.LayoutParams layoutParams;
            int height = 600;

            View handLayout = inflater.inflate(R.layout.assist_horizontal_scroll_layout, null);
            handView = (ImageView) handLayout.findViewById(R.id.hand);
            handView.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE), PixelFormat.TRANSPARENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE), PixelFormat.TRANSPARENT);
            }
            // The window is added with no children, so the removeTopOverlay inside addOverlayView
            // detaches nothing. The child is added only afterwards, since a filled but unattached
            // container would make that removal call removeView on a window that isn't attached.
            layoutParams.gravity = Gravity.BOTTOM;
            startHandAnimation(handView);
            addOverlayView(topOverlay, layoutParams);
            topOverlay.addView(handLayout);
        }
    }

    //*************************************************************************************************************
    // Show Ready To Leave Popup


    public void showReadyToLeavePopup() {

        // Records a page view only when the analytics page map has an "assistTouchCompleted"
        // entry. Its page name gets "/assistTouchReadytoleave" appended, e.g. "home" becomes
        // "home/assistTouchReadytoleave".
        AnalyticsManager analytics = AnalyticsManager.getInstance(mContext);

        if (analytics.getPageMap()!= null && analytics.getPageMap().get("assistTouchCompleted") != null) {
            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> pageMap = (Map<String, Object>) analytics.getPageMap().get("assistTouchCompleted");

            dataMap.put("vzwi.mvmapp.flowName", startAssistance.getSearchText());
            dataMap.put("vzwi.mvmapp.flowType", "guided navigation");
            dataMap.put("vzwi.mvmapp.flowcompleted", "1");
            String assistLeavePageName = (String)pageMap.get("pageName");
            assistLeavePageName = assistLeavePageName + "/assistTouchReadytoleave";
            dataMap.put("pageName", assistLeavePageName);

            analytics.trackPageView("assistTouchCompleted", dataMap);
        }

        String title;
        String message;
        String yesCta;
        String noCta;

        // Each text uses the configured value when it is non-empty, otherwise the matching string
        // resource. yesCta and noCta are assigned exactly once, so the click listeners below can
        // capture them.
        if (!TextUtils.isEmpty(startAssistance.getReadyToLeavePopupTitle())) {
            title = startAssistance.getReadyToLeavePopupTitle();
        } else {
            title = mContext.getString(R.string.ready_to_leave_popup_title);
        }

        if (!TextUtils.isEmpty(startAssistance.getReadyToLeavePopupMessage())) {
            message = startAssistance.getReadyToLeavePopupMessage();
        } else {
            message = mContext.getString(R.string.ready_to_leave_popup_message);
        }

        if (!TextUtils.isEmpty(startAssistance.getReadyToLeavePopupYesCtaName())) {
            yesCta = startAssistance.getReadyToLeavePopupYesCtaName();
        } else {
            yesCta = mContext.getString(R.string.ready_to_leave_popup_yes_cta_name);
        }

        if (!TextUtils.isEmpty(startAssistance.getReadyToLeavePopupNoCtaName())) {
            noCta = startAssistance.getReadyToLeavePopupNoCtaName();
        } else {
            noCta = mContext.getString(R.string.ready_to_leave_popup_no_cta_name);
        }

        showPopup(title, message, yesCta, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> linkdatamap = new HashMap<>();
                String linkName = yesCta;
                if(linkName != null) {
                    linkName = linkName.replace(",", " ").replaceAll("[^a-zA-Z0-9//|:. ]+", "");
                }

                linkdatamap.put("vzwi.mvmapp.LinkName", linkName);
                linkdatamap.put("vzwi.mvmapp.pageLink", analytics.getCurrentPageName() + "|" + linkName);
                analytics.trackAction(linkName, linkdatamap);

                // Ends the flow but keeps the toolbar window; finishAssistance clears only the top
                // overlay and the highlight.
                finishAssistance();
            }
        }, noCta, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> linkdatamap = new HashMap<>();
                String linkName = noCta;
                if(linkName != null) {
                    linkName = linkName.replace(",", " ").replaceAll("[^a-zA-Z0-9//|:. ]+", "");
                }

                linkdatamap.put("vzwi.mvmapp.LinkName", linkName);
                linkdatamap.put("vzwi.mvmapp.pageLink", analytics.getCurrentPageName() + "|" + linkName);
                analytics.trackAction(linkName, linkdatamap);

                // Staying in the flow: if the session has a found node and is not animating, the
                // popup is closed and the current path is framed again. Otherwise every window is
                // cleared, the toolbar is rebuilt, and a downward scroll hint is shown if the
                // current path asks for one.
                if (assistState != null && assistState.getFoundNode() != null && !assistState.isAnimating()) {
                    removeTopOverlay();
                    Path path = assistState.getCurrentPath();
                    highlight(assistState.getFoundNode(), path);
                } else {
                    // removeAllViews detaches toolbarOverlay first, which showToolbar needs before
                    // it can add that container again.
                    removeAllViews();
                    showToolbar();
                    if (assistState != null && assistState.getCurrentPath().isShowScroll()) {
                        assistState.getOverlayManager().showScroll(true);
                    }
                }
            }
        });
    }

    //*************************************************************************************************************
    // Show session expired popup


    public void showSessionExpiryPopup() {

        // Same analytics rule as the ready-to-leave popup, with "/assistTouchSessionExpiry"
        // appended to the page name.
        AnalyticsManager analytics = AnalyticsManager.getInstance(mContext);

        if (analytics.getPageMap()!= null && analytics.getPageMap().get("assistTouchCompleted") != null) {
            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> pageMap = (Map<String, Object>) analytics.getPageMap().get("assistTouchCompleted");

            dataMap.put("vzwi.mvmapp.flowName",startAssistance.getSearchText());
            dataMap.put("vzwi.mvmapp.flowType", "guided navigation");
            dataMap.put("vzwi.mvmapp.flowcompleted", "1");
            String assistLeavePageName = (String)pageMap.get("pageName");
            assistLeavePageName = assistLeavePageName + "/assistTouchSessionExpiry";
            dataMap.put("pageName", assistLeavePageName);

            analytics.trackPageView("assistTouchCompleted", dataMap);
        }

        String title;
        String message;
        String yesCta;

        if (!TextUtils.isEmpty(startAssistance.getSessionExpiryPopupTitle())) {
            title = startAssistance.getSessionExpiryPopupTitle();
        } else {
            title = mContext.getString(R.string.session_expiry_popup_title);
        }

        if (!TextUtils.isEmpty(startAssistance.getSessionExpiryPopupMessage())) {
            message = startAssistance.getSessionExpiryPopupMessage();
        } else {
            message = mContext.getString(R.string.session_expiry_popup_message);
        }

        if (!TextUtils.isEmpty(startAssistance.getSessionExpiryPopupYesCtaName())) {
            yesCta = startAssistance.getSessionExpiryPopupYesCtaName();
        } else {
            yesCta = mContext.getString(R.string.session_expiry_popup_yes_cta_name);
        }

        // One-button popup: the first button slot gets null and is hidden, and the confirm label
        // goes into the second slot.
        showPopup(title, message, null, null, yesCta, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> linkdatamap = new HashMap<>();
                String linkName = yesCta;
                if(linkName != null) {
                    linkName = linkName.replace(",", " ").replaceAll("[^a-zA-Z0-9//|:. ]+", "");
                }

                linkdatamap.put("vzwi.mvmapp.LinkName", linkName);
                linkdatamap.put("vzwi.mvmapp.pageLink", analytics.getCurrentPageName() + "|" + linkName);
                analytics.trackAction(linkName, linkdatamap);

                // Clears the overlays and reports onStepBack rather than onFlowEnd.
                dismissSession();
            }
        });
    }

    //*************************************************************************************************************
    // Show Complete PopUp


    public void showCompletePopup() {

        AnalyticsManager analytics = AnalyticsManager.getInstance(mContext);

        // Unlike the other popups, this one checks startAssistance for null. The page name gets
        // "/" plus the configured completed-page name appended.
        if (startAssistance != null && analytics.getPageMap()!= null && analytics.getPageMap().get("assistTouchCompleted") != null) {

            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> pageMap = (Map<String, Object>) analytics.getPageMap().get("assistTouchCompleted");
            dataMap.put("vzwi.mvmapp.flowName", startAssistance.getSearchText());
            dataMap.put("vzwi.mvmapp.flowType", "guided navigation");
            dataMap.put("vzwi.mvmapp.flowcompleted", "1");
            String assistLeavePageName = (String) pageMap.get("pageName");
            assistLeavePageName = assistLeavePageName + "/" + startAssistance.getCompletedPageName();
            dataMap.put("pageName", assistLeavePageName);

            analytics.trackPageView("assistTouchCompleted", dataMap);

        }

        // With startAssistance present, the title and button label are used as configured, with no
        // empty check. A null or empty label hides the button in showPopup, and the message falls
        // back to an empty string.
        String title = startAssistance != null ? startAssistance.getToolbarTitleComplete() : mContext.getString(R.string.toolbar_title_complete);
        String message = startAssistance != null && !TextUtils.isEmpty(startAssistance.getToolbarDescriptionComplete()) ? startAssistance.getToolbarDescriptionComplete() : "";
        String yesCta = startAssistance != null ? startAssistance.getToolbarCtaName() : mContext.getString(R.string.toolbar_complete_cta);

        showPopup(title, message, null, null, yesCta, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> linkdatamap = new HashMap<>();
                String linkName = yesCta;
                if(linkName != null) {
                    linkName = linkName.replace(",", " ").replaceAll("[^a-zA-Z0-9//|:. ]+", "");
                }

                linkdatamap.put("vzwi.mvmapp.LinkName", linkName);
                linkdatamap.put("vzwi.mvmapp.pageLink", analytics.getCurrentPageName() + "|" + linkName);
                analytics.trackAction(linkName, linkdatamap);

                finishAssistance();
            }
        });


    }

    /**
     * Shows a full-screen popup in topOverlay after removing any highlight and any hint or popup
     * already there. A null or empty label hides that button, so the one-button popups pass null
     * for the first slot.
     */
    private void showPopup(String title, String message, String yesCta, View.OnClickListener yesListener, String noCta, View.OnClickListener noListener) {

        removeHighlightViews();
        removeTopOverlay();

        View popupLayout = inflater.inflate(R.layout.assist_complete_layout, null);

        TextView completeHeader = (TextView) popupLayout.findViewById(R.id.assist_text_title);
        // The typefaces are loaded from app assets on every call, using asset paths stored in
        // string resources.
        Typeface boldFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_assist_NHaasGroteskDSStd_75Bd));
        completeHeader.setTypeface(boldFont);

        TextView desc = (TextView) popupLayout.findViewById(R.id.assist_text_desc);
        Typeface regularFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_assist_NHaasGroteskDSStd_55Rg));
        desc.setTypeface(regularFont);

        completeHeader.setText(title);
        desc.setText(message);

        TextView yes = (TextView) popupLayout.findViewById(R.id.asst_text_yes);
        yes.setTypeface(regularFont);

        if (!TextUtils.isEmpty(yesCta)) {
            yes.setVisibility(View.VISIBLE);
            yes.setText(yesCta);
            yes.setOnClickListener(yesListener);
        } else {
            yes.setVisibility(View.GONE);
        }

        TextView no = (TextView) popupLayout.findViewById(R.id.asst_text_no);
        no.setTypeface(regularFont);

        if (!TextUtils.isEmpty(noCta)) {
            no.setVisibility(View.VISIBLE);
            no.setText(noCta);
            no.setOnClickListener(noListener);
        } else {
            no.setVisibility(View.GONE);
        }

        WindowManager.LayoutParams layoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // MATCH_PARENT in both directions makes the popup cover the screen, so it takes the
            // touches while it is shown.
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN), PixelFormat.TRANSLUCENT);
        }

        layoutParams.gravity = Gravity.CENTER;
        // topOverlay was already emptied above, so this add cannot trigger a removeView; the popup
        // content is attached only after the window.
        addOverlayView(topOverlay, layoutParams);
        topOverlay.addView(popupLayout);
    }

    //*************************************************************************************************************
    // Show Scroll Up and Down


    public void showScroll(boolean scrollDown) {

        if (topOverlay.getChildCount() == 0) {
            WindowManager.LayoutParams layoutParams;
            int height = 600;

            View handLayout = inflater.inflate(R.layout.assist_scroll_layout, null);
            handView = (ImageView) handLayout.findViewById(R.id.hand);
            scrollText = (TextView) handLayout.findViewById(R.id.text_scroll);

            Typeface regularFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_assist_NHaasGroteskDSStd_55Rg));
            scrollText.setTypeface(regularFont);

            handView.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE), PixelFormat.TRANSPARENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE), PixelFormat.TRANSPARENT);
            }
            layoutParams.gravity = Gravity.BOTTOM;
            // Sets the caption and animation before the window is added. The addOverlayView call
            // that follows runs removeTopOverlay, which clears handView.
            updateScrollDirection(scrollDown);
            addOverlayView(topOverlay, layoutParams);
            topOverlay.addView(handLayout);
        }
    }

    /**
     * Does nothing unless handView is set; it relies on scrollText having been bound along with
     * handView. The captions are fixed English strings, not resources.
     */
    public void updateScrollDirection(boolean scrollDown) {
        if (handView != null) {
            String scroll = scrollDown ? "Scroll Down" : "Scroll Up";
            scrollText.setText(scroll);
            animateHand(handView, scrollDown);
        }
    }

    /**
     * Single entry point for adding a window. It reacquires the WindowManager if the field is
     * null, and first detaches topOverlay if it has content, so a hint or popup never stays up
     * under a new window.
     */
    private void addOverlayView(View view, ViewGroup.LayoutParams params) {
        if (windowManager == null) {
            windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }

        removeTopOverlay();
        windowManager.addView(view, params);
    }

    /**
     * Clearing the tag and children also resets the "attached" marker used by the checks above.
     * handView is cleared on every call, even when no window was attached.
     */
    public void removeTopOverlay() {
        if (topOverlay != null && topOverlay.getChildCount() > 0) {
            topOverlay.setTag(null);
            topOverlay.removeAllViews();
            windowManager.removeView(topOverlay);
        }
        handView = null;
    }

    /**
     * Detaches each highlight window that has children. The layouts stay in their fields, but
     * after removeAllViews their child counts are 0, so a second call does nothing.
     */
    public void removeHighlightViews() {
        if (topHighlightLayout != null && topHighlightLayout.getChildCount() > 0) {
            topHighlightLayout.removeAllViews();
            windowManager.removeView(topHighlightLayout);
        }
        if (bottomHighlightLayout != null && bottomHighlightLayout.getChildCount() > 0) {
            bottomHighlightLayout.removeAllViews();
            windowManager.removeView(bottomHighlightLayout);
        }
        if (leftHighlightLayout != null && leftHighlightLayout.getChildCount() > 0) {
            leftHighlightLayout.removeAllViews();
            windowManager.removeView(leftHighlightLayout);
        }
        if (rightHighlightLayout != null && rightHighlightLayout.getChildCount() > 0) {
            rightHighlightLayout.removeAllViews();
            windowManager.removeView(rightHighlightLayout);
        }
        if (tapHighlightLayout != null && tapHighlightLayout.getChildCount() > 0) {
            tapHighlightLayout.removeAllViews();
            windowManager.removeView(tapHighlightLayout);
        }
    }

    /**
     * Removes the whole toolbar window. The toolbar's view fields keep pointing at the detached
     * views until showToolbar binds new ones.
     */
    public void removeToolbarOverlay() {
        if (toolbarOverlay != null && toolbarOverlay.getChildCount() > 0) {
            toolbarOverlay.setTag(null);
            toolbarOverlay.removeAllViews();
            windowManager.removeView(toolbarOverlay);
        }
        handView = null;
    }

    /**
     * The toolbar goes first, then the hint or popup, then the highlight.
     */
    public void removeAllViews() {
        removeToolbarOverlay();
        removeTopOverlay();
        removeHighlightViews();
    }

    /**
     * Sweeps the hand 200px each side of its position, 400px in all, reversing every 2000ms
     * without end.
     */
    private void startHandAnimation(ImageView handView) {
        TranslateAnimation anim = new TranslateAnimation(-200.0f, 200.0f, 0.0f, 0.0f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setDuration(2000);
        handView.startAnimation(anim);
    }

    /**
     * scrollDown moves the hand 150px upward from its place; otherwise it moves from 150px up back
     * down to its place. Each 1500ms pass also fades from full opacity to 0.01.
     */
    public void animateHand(ImageView handView, boolean scrollDown) {
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, -150.0f);
        if (!scrollDown) {
            anim = new TranslateAnimation(0f, 0f, -150.0f, 0f);
        }
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);

        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.01f);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setRepeatMode(Animation.RESTART);

        // true makes the translate and the fade share the set's interpolator; the duration set
        // below applies to both.
        AnimationSet set = new AnimationSet(true);
        set.setFillEnabled(true);

        set.setDuration(1500);
        set.addAnimation(anim);

        set.addAnimation(alphaAnim);

        handView.startAnimation(set);

    }


    //*************************************************************************************************************
    // Toolbar Overlay configuration


    public void showToolbar() {

        WindowManager.LayoutParams layoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN),
                    PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN),
                    PixelFormat.TRANSLUCENT);
        }

        Typeface regularFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_assist_NHaasGroteskDSStd_55Rg));

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.assist_toolbar_layout, null);

        titleView = view.findViewById(R.id.vzMiniGuide);
        wrongLayout = view.findViewById(R.id.ast_layout_wrong);
        permissionLayout = view.findViewById(R.id.ast_layout_permission);
        tickView = view.findViewById(R.id.vzTickView);
        closeButton = view.findViewById(R.id.ast_button_close);
        backButton = view.findViewById(R.id.ast_button_back);
        settingsButton = view.findViewById(R.id.ast_button_settings);
        settingsButton.setTypeface(regularFont);
        permissionText = view.findViewById(R.id.ast_text_permission);

        TextView startOverButton = view.findViewById(R.id.ast_button_start);
        TextView wrongText = view.findViewById(R.id.ast_text_wrong);

        titleView.setText(startAssistance != null ? startAssistance.getToolbarTitle() : mContext.getString(R.string.toolbar_title));
        wrongText.setText(startAssistance != null ? startAssistance.getToolbarErrorTitle() : mContext.getString(R.string.toolbar_error_title));
        permissionText.setText(startAssistance != null ? startAssistance.getToolbarPermissionText1() : mContext.getString(R.string.toolbar_permission_text1));
        settingsButton.setText(startAssistance != null ? startAssistance.getToolbarSettings() : mContext.getString(R.string.toolbar_settings));

        startOverButton.setTypeface(regularFont);
        startOverButton.setText(startAssistance != null ? startAssistance.getToolbarStartOver() : mContext.getString(R.string.toolbar_start_over));

        startOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFlowStart();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startAssistance != null && startAssistance.isShowReadyToLeavePopup()){
                        showReadyToLeavePopup();
                } else if (callback != null) {
                    callback.onFlowEnd();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBackPressed();
                }
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onStepAdvance();
                }
            }
        });

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Added directly rather than through addOverlayView, so showing the toolbar leaves any
        // hint or popup in topOverlay in place.
        windowManager.addView(toolbarOverlay, layoutParams);
        toolbarOverlay.addView(view);
    }

    /**
     * These state methods change the toolbar in place and do nothing if no toolbar has been bound
     * or after release.
     */
    public void showPermissionPrompt() {
        if (titleView != null) {
            titleView.setText(startAssistance != null ? startAssistance.getToolbarPermissionTitle() : mContext.getString(R.string.toolbar_permission_title));
            wrongLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Like showPermissionPrompt, but with the second permission text and without the settings
     * button.
     */
    public void showPermissionDetails() {
        if (titleView != null) {
            titleView.setText(startAssistance != null ? startAssistance.getToolbarPermissionTitle() : mContext.getString(R.string.toolbar_permission_title));
            permissionText.setText(startAssistance != null ? startAssistance.getToolbarPermissionText2() : mContext.getString(R.string.toolbar_permission_text2));
            wrongLayout.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
    }

    public void showPermissionTimed() {
        if (titleView != null) {
            titleView.setText(startAssistance != null ? startAssistance.getToolbarPermissionTitle() : mContext.getString(R.string.toolbar_permission_title));
            wrongLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            permissionText.setText(startAssistance != null ? startAssistance.getToolbarPermissionText3() : mContext.getString(R.string.toolbar_permission_text3));
            // Removes the whole toolbar 3000ms later on the main thread. If release has run by
            // then, toolbarOverlay is null and only handView is cleared.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeToolbarOverlay();
                }
            }, 3000L);
        }
    }

    /**
     * Keeps the toolbar window; only the hint or popup and the highlight are removed before
     * onFlowEnd.
     */
    public void finishAssistance() {
        removeTopOverlay();
        removeHighlightViews();
        if (callback != null) {
            callback.onFlowEnd();
        }
    }

    public void dismissSession() {
        removeTopOverlay();
        removeHighlightViews();
        if (callback != null) {
            callback.onStepBack();
        }
    }

    /**
     * Clears the hint, popup and highlight, restores the normal toolbar title and shows the error
     * layout without the back button.
     */
    public void showWrongState() {
        removeTopOverlay();
        removeHighlightViews();

        if (titleView != null) {
            titleView.setText(startAssistance != null ? startAssistance.getToolbarTitle() : mContext.getString(R.string.toolbar_title));
            wrongLayout.setVisibility(View.VISIBLE);
            if(backButton != null)
                backButton.setVisibility(View.GONE);
        }
    }

    /**
     * True once a full frame has been drawn, because the tap window is the last part showHighlight
     * adds.
     */
    public boolean isHighlighting() {
        return tapHighlightLayout != null && tapHighlightLayout.getChildCount() > 0;
    }

    public boolean isWrongShown() {
        // isShown also requires every ancestor to be visible and attached, so this is false once
        // the toolbar window has been removed, even while wrongLayout itself is VISIBLE.
        return wrongLayout != null && wrongLayout.isShown();
    }

    private AccessibilityNodeInfo getAncestorNode(AccessibilityNodeInfo node, int level) {
        // Level 3 reuses level 2 and takes one more parent; a missing link at any step gives null.
        switch (level) {
            case 1:
                return node.getParent();
            case 2:
                AccessibilityNodeInfo parentNode = node.getParent();
                return parentNode != null ? parentNode.getParent() : null;
            case 3:
                AccessibilityNodeInfo grandNode = getAncestorNode(node, 2);
                return grandNode != null ? grandNode.getParent() : null;
            default:
                return node;
        }
    }

    public void highlight(AccessibilityNodeInfo node, Path path) {
        showHighlight(node, path);
    }

    /**
     * Windows are removed before windowManager is cleared, because every removal goes through it.
     * Most later calls would then hit the cleared context or containers.
     */
    public void release() {
        removeAllViews();
        windowManager = null;
        mContext = null;
        inflater = null;
        topOverlay = null;
        toolbarOverlay = null;
        wrongLayout = null;
        titleView = null;
        tickView = null;
        closeButton = null;
        callback = null;
    }

}
