/*
 * Hosts a web page inside the app. initFragment reads the OpenURLAction handed to newInstance,
 * configures the toolbar (address bar or title, close and arrow buttons) and a JavaScript-enabled
 * WebView, then loads the URL. OpenUrlWebViewClient and OpenUrlWebChromeClient keep the address
 * bar, arrows and progress line in step with page loads, and swap the WebView for a full-screen
 * custom view when the page asks. Pages talk back through JsBridge, registered as mfAppInterface,
 * whose postMessage sets the title, shows alerts or dialogs, or turns JSON into an app Action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class WebViewOpenURLInAppFragment extends BaseFragment {
    private WebView webView;
    /**
     * Bridge object exposed to page scripts; created in initFragment after both WebView clients
     * are set.
     */
    JsBridge jsBridge;
    private EditText addressBar;
    private ImageView backButton;
    private ImageView forwardButton;
    private ImageView closeButton;
    private MFTextView barTitleText;
    private ProgressBar progressBar;
    private String url;
    private static String emptyMarker = "EMPTY";
    private static String emptyMarkerAlt = "EMPTY";
    /**
     * Set directly by newInstance and read by initFragment, the clients and the bridge without
     * null checks, so the fragment expects to be built through newInstance.
     */
    private OpenURLAction openURLAction;
    /**
     * Filled by injection; every use is guarded by a null check, so server stats are simply
     * skipped when it is absent.
     */
    SetupBasePresenter setupBasePresenter;
    /**
     * Latest title sent by the page; written on the JavaScript bridge thread and read when
     * updateTitle runs on the UI thread.
     */
    private String pageTitle;
    private FrameLayout frameLayout;

    /**
     * Stores the action both in the arguments bundle under the key WebViewOpenURLInAppFragment and
     * in the openURLAction field.
     */
    public static WebViewOpenURLInAppFragment newInstance(OpenURLAction openURLAction) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("WebViewOpenURLInAppFragment", openURLAction);
        WebViewOpenURLInAppFragment webViewOpenURLInAppFragment = new WebViewOpenURLInAppFragment();
        webViewOpenURLInAppFragment.openURLAction = openURLAction;
        webViewOpenURLInAppFragment.setArguments(bundle);
        return webViewOpenURLInAppFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.layout.fragment_inapp_webview;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
    }

    @Override
    public void initFragment(View root) {
        super.initFragment(root);

        // url is taken from the action only when the action's URL is non-empty.
        if (!TextUtils.isEmpty(openURLAction.getUrl())) {
            url = openURLAction.getUrl();
        }
        // The page view is reported after url is set, so the tracked webViewPage value is the URL
        // about to load.
        trackPageView7();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        forwardButton = (ImageView) root.findViewById(AppResources10.ids.btnnext);
        backButton = (ImageView) root.findViewById(AppResources10.ids.btnprev);
        closeButton = (ImageView) root.findViewById(AppResources10.ids.btn_close);
        addressBar = (EditText) root.findViewById(AppResources10.ids.addressbar);
        // TYPE_NULL keeps the soft keyboard from opening, leaving the address bar display-only.
        addressBar.setInputType(InputType.TYPE_NULL);
        barTitleText = (MFTextView) root.findViewById(AppResources10.ids.bar_title_text);
        progressBar = (ProgressBar) root.findViewById(AppResources10.ids.progress_line);

        // Operators group as (pageType equals entertainmentRewards, case ignored) OR isHideUrl. In
        // either case the URL is hidden and a title shows instead, taken from the browserTitle
        // extra param when extra params exist.
        if (openURLAction.getPageType() != null && openURLAction.getPageType().equalsIgnoreCase("entertainmentRewards")
                || openURLAction.isHideUrl()) {
            addressBar.setVisibility(View.GONE);
            barTitleText.setVisibility(View.VISIBLE);
            if (null != openURLAction.getExtraParams()) {
                barTitleText.setText(openURLAction.getExtraParams().get("browserTitle"));
            }
        } else {
            addressBar.setVisibility(View.VISIBLE);
            barTitleText.setVisibility(View.GONE);
        }

        if (openURLAction.isHideCloseButton()) {
            closeButton.setVisibility(View.GONE);
        }
        if (openURLAction.isHideWebNavigation()) {
            forwardButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        webView = (WebView) root.findViewById(AppResources10.ids.webView);
        frameLayout = (FrameLayout) root.findViewById(AppResources10.ids.frameLayout);
        // Clients and the bridge are installed before loadUrl, so the first load already drives
        // the progress bar and the page can reach mfAppInterface.
        webView.setWebViewClient(new OpenUrlWebViewClient());
        webView.setWebChromeClient(new OpenUrlWebChromeClient());
        jsBridge = new JsBridge(getActivity().getApplicationContext());
        webView.addJavascriptInterface(jsBridge, "mfAppInterface");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Server stats are written before and after loadUrl; when the injected presenter is null,
        // both are skipped.
        if (setupBasePresenter != null) {
            setupBasePresenter.writeServerStat("#WEBVIEW_OPEN_URL_BAU " + url);
        }
        webView.loadUrl(url);
        addressBar.setText(url);
        // Both arrows start grey (true selects the grey drawable) because a fresh WebView has no
        // history; onPageFinished and updateNavigationState recolour them later.
        setBackArrowState(true);
        setForwardArrowState(true);
        setClickListeners();
        if (setupBasePresenter != null) {
            setupBasePresenter.writeServerStat("#WEBVIEW_OPEN_URL_BAU_AFTER_LOAD_URL" + url);
        }

    }

    /**
     * Wires the three toolbar buttons; called once from initFragment after the views are found.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // After navigating, the arrows and address bar are recomputed from the history
                // list, then the back arrow is forced grey again if no earlier page remains.
                updateNavigationState();
                if (!webView.canGoBack()) {
                    setBackArrowState(true);
                }
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                updateNavigationState();
                if (!webView.canGoForward()) {
                    setForwardArrowState(true);
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports the action and finishes the whole hosting activity, not just
                // this fragment.
                trackAction("webview closed");
                getActivity().finish();
            }
        });

    }

    /**
     * Posts a reopen-support event only when the action's extra params hold a non-null fromSupport
     * entry; any value works, because only its presence is checked.
     */
    private void notifySupportEvent() {
        if (openURLAction != null && openURLAction.getExtraParams() != null) {
            if (openURLAction.getExtraParams().get("fromSupport") != null) {
                getEventBus().post(new SupportAction("ACTION_ReOPEN_SUPPORT_VIEW"));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifySupportEvent();
        // WebViewCacheHelper tracking happens in onViewCreated and onDestroyView, and both calls
        // are skipped when AppConfig5 reports isStripeEnabled as true.
        if (!AppConfig5.getInstance().isStripeEnabled()) {
            WebViewCacheHelper.trackWebViewUpdate(webView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!AppConfig5.getInstance().isStripeEnabled()) {
            WebViewCacheHelper.trackWebViewLoad(webView);
        }
    }

    /**
     * The hardware back key steps through page history unless web navigation is hidden. Otherwise
     * it defers to the base handler and removes the JavaScript interfaces.
     */
    @Override
    public void onBackPressed() {
        trackAction("webview closed|back");
        if (webView.canGoBack() && !openURLAction.isHideWebNavigation()) {
            webView.goBack();
            updateNavigationState();
        } else {
            super.onBackPressed();
            webView.removeJavascriptInterface("JavaScriptInterface");
            webView.removeJavascriptInterface("mfAppInterface");
        }
    }


    /**
     * Derives arrow colours and address text from a copy of the WebView's history. Example: with 3
     * entries at index 1, both arrows are active; at index 2 forward turns grey; at index 0 back
     * turns grey.
     */
    private void updateNavigationState() {
        final WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
        if (mWebBackForwardList == null) {
            setBackArrowState(true);
            setForwardArrowState(true);
            addressBar.setText(url);
        } else {
            if (mWebBackForwardList.getCurrentIndex() <= 0) {
                setBackArrowState(true);
            } else {
                setBackArrowState(false);
            }
            if (mWebBackForwardList.getCurrentIndex() < mWebBackForwardList.getSize() - 1) {
                setForwardArrowState(false);
            } else {
                setForwardArrowState(true);
            }
            // Falls back to the original url when the history has no current item.
            if (mWebBackForwardList.getCurrentItem() != null) {
                addressBar.setText(mWebBackForwardList.getCurrentItem().getUrl());
            } else {
                addressBar.setText(url);
            }
        }
    }

    /**
     * true shows the grey back arrow and false the active one; callers pass true when there is
     * nothing to go back to.
     */
    public synchronized void setBackArrowState(boolean state) {
        if (state) {
            backButton.setImageResource(AppResources10.drawables.back_arrow_grey);
        } else {
            backButton.setImageResource(AppResources10.drawables.back_arrow);
        }
    }

    public synchronized void setForwardArrowState(boolean state) {
        if (state) {
            forwardButton.setImageResource(AppResources10.drawables.forward_arrow_grey);
        } else {
            forwardButton.setImageResource(AppResources10.drawables.forward_arrow);
        }
    }

    /**
     * Reports one page view keyed by getPageType, with the loaded URL stored under
     * vzdl.page.webViewPage.
     */
    private void trackPageView7() {
        Map<String, Object> pageInfoStates = new HashMap<>();
        pageInfoStates.put("vzdl.page.webViewPage", url);
        pageInfoStates.put("pageName", "webview");
        pageInfoStates.put("vzdl.target.engagement.intent", "webview");
        getAnalyticsUtil().trackPageView(getPageType(), pageInfoStates);
    }

    private void trackAction(String actionName) {
        Map<String, Object> analyticsData = new HashMap<String, Object>();
        analyticsData.put("vzdl.page.linkName", actionName);
        // The link name is prefixed with the analytics helper's current page name. For example, a
        // current page of webview and an action of webview closed give webview|webview closed.
        analyticsData.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + actionName);
        getAnalyticsUtil().trackAction(actionName, analyticsData);
    }

    /**
     * Keeps the address bar in step with navigation, hands tel: links to the dialer, and shows the
     * progress line as each page starts.
     */
    public class OpenUrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            } else {
                // The address bar is updated for every page type except entertainmentRewards (case
                // ignored); for that type initFragment has already hidden the bar.
                if (openURLAction.getPageType() == null) {
                    addressBar.setText(url);
                } else if (openURLAction.getPageType() != null
                        && !openURLAction.getPageType().equalsIgnoreCase("entertainmentRewards")) {
                    addressBar.setText(url);
                }
            }
            // Returning false lets the WebView load the URL itself; returning true, as for tel:
            // links, stops it.
            return false;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Only enables the back arrow here; greying it is left to updateNavigationState and
            // the button handlers.
            if (webView.canGoBack()) {
                setBackArrowState(false);
            }
            super.onPageFinished(view, url);
            // Calls the page's methodCallOnLoadFromAndroid function each time a load finishes.
            view.loadUrl("javascript:methodCallOnLoadFromAndroid();");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown at each page start and hidden by the chrome client once progress reaches 100.
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    class OpenUrlWebChromeClient extends WebChromeClient {
        private OpenUrlWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
            // Progress runs from 0 to 100, and the bar stays visible at any lower value, for
            // example 99.
            if (progress == 100)
                progressBar.setVisibility(View.GONE);
        }

        /**
         * Full-screen content such as video is moved into frameLayout while the WebView is hidden;
         * onHideCustomView reverses the two visibilities.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            FileLogger2.debug("WebViewOpenURLInAppFragment", "onShowCustomView " + view);
            webView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(view);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            FileLogger2.debug("WebViewOpenURLInAppFragment", "onHideCustomView ");
            webView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public String getPageType() {
        return "WebViewOpenURLInAppFragment";
    }

    /**
     * Object that page scripts reach as mfAppInterface; only methods annotated with
     * JavascriptInterface are callable from the page.
     */
    public class JsBridge {

        Context mContext;

        JsBridge(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Called from page JavaScript off the UI thread, so every view change is posted to
         * barTitleText. Routing is by substring, so a message containing setTitle is treated as a
         * title update even if it also contains topAlert.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            MobileFirstApplication.getLogHandler().e("WebViewOpenURLInAppFragment", "value from javascript message " + message);
            Gson gson = new Gson();
            if (message.contains("setTitle")) {
                // Example: {"event":"setTitle","title":"Bills"} sets pageTitle to Bills, and the
                // bar shows it once the posted update runs.
                Map<String, Object> convertedObject = gson.fromJson(message, Map.class);
                pageTitle = (String) convertedObject.get("title");
                barTitleText.post(() -> updateTitle());
            } else if (message.contains("topAlert")) {

                Map<String, Object> convertedObject = gson.fromJson(message, Map.class);
                String messageStyle = (String) convertedObject.get("messageStyle");
                String userMessage = (String) convertedObject.get("userMessage");

                barTitleText.post(() -> {
                // Styles Top and TopPersistent (case ignored) reparse the whole message as
                // ResponseInfo and show it as a notification through the hosting BaseActivity.
                // Other styles open an error dialog built from topMessage and userMessage.
                if ("TopPersistent".equalsIgnoreCase(messageStyle) || "Top".equalsIgnoreCase(messageStyle)) {
                    ResponseInfo model = gson.fromJson(message, ResponseInfo.class);
                    BusinessError obj = BusinessErrorConverter.toModel(model);
                    ((BaseActivity) getActivity()).showNotificationIfRequired(obj);
                } else {
                    String message1 = (String) convertedObject.get("topMessage");
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // The dialog receives a fresh Exception, which records only this call
                        // site.
                        Exception emptyStackTrace = new Exception();
                        ErrorDialogFactory.newInstance(emptyStackTrace, message1, userMessage, "launchApp").show(fragmentManager, "errorDialog");
                    }
                }
                });

            } else {
                // Any other message is read as a ButtonActionWithExtraParams and converted to an
                // Action.
                ButtonActionWithExtraParams bapar = gson.fromJson(message, ButtonActionWithExtraParams.class);

                Action action = ButtonActionConverter.convertAction(bapar);
                // Messages that convert to nothing, or to openPage without a page type, are
                // ignored.
                if (action == null || (("openPage").equals(action.getActionType()) && action.getPageType() == null)) {
                    return;
                }
                if (setupBasePresenter != null) {
                    setupBasePresenter.writeServerStat("#MF_WEB_TO_NATIVE_$" + action.getPageType());
                }
                // back as page type, or back or dismiss as action type, closes the hosting
                // activity; every other action is executed by the base presenter.
                if ("back".equalsIgnoreCase(action.getPageType()) ||
                "back".equalsIgnoreCase(action.getActionType()) ||
                "dismiss".equalsIgnoreCase(action.getActionType())) {
                    getActivity().finish();
                } else {
                    getBasePresenter().executeAction(action);
                }
            }

        }

        /**
         * Runs on the UI thread via post and shows whatever pageTitle holds at that moment.
         */
        private void updateTitle() {
            barTitleText.setText(pageTitle);
        }
    }
}
