package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;
import com.cybemex.mobilefirst.setup.models.webpunchout.WebPunchOutModel;

/**
 * Web punch-out fragment shown as a top tab.
 * <p>
 *     Navigates back inside the web view when possible, reports whether the top tabs
 *     should be hidden based on the page data, and shows top alerts only while the
 *     tab is visible.
 * </p>
 */
public class TopTabsWebPunchOutFragment extends WebViewOpenURLInAppWebPunchOutFragment {

    /*
     * Whether this tab is visible. Top alerts are only shown while it is.
     * Defaults to true.
    */
    private boolean isMenuVisible = true;

    /**
     * The model is read from the bill response's dynamic tab. When it is null, the fragment is
     * returned with no arguments, model or URL action set.
     */
    public static TopTabsWebPunchOutFragment newInstance(CurrentBillMacroResponse currentBillMacroResponse) {
        Bundle arguments = new Bundle();
        WebPunchOutModel webPunchOutData = currentBillMacroResponse.getDynamicTabPunchOut();
        arguments.putParcelable("WebViewOpenURLInAppWebPunchOutFragment",
                webPunchOutData);
        TopTabsWebPunchOutFragment punchOutFragment = new TopTabsWebPunchOutFragment();
        if (webPunchOutData != null) {
            punchOutFragment.webPunchOutModel = webPunchOutData;
            punchOutFragment.openURLAction = webPunchOutData.getOpenUrlAction();
            punchOutFragment.setArguments(arguments);
        }
        return punchOutFragment;
    }

    /**
     * Same as newInstance, but the model is looked up by key; an unknown key gives a bare
     * fragment.
     */
    public static TopTabsWebPunchOutFragment newInstanceForKey(CurrentBillMacroResponse currentBillMacroResposne, String key) {
        Bundle arguments = new Bundle();
        WebPunchOutModel webPunchOutData = currentBillMacroResposne.getPunchOutModelFor(key);
        arguments.putParcelable("WebViewOpenURLInAppWebPunchOutFragment",
                webPunchOutData);
        TopTabsWebPunchOutFragment punchOutFragment = new TopTabsWebPunchOutFragment();
        if (webPunchOutData != null) {
            punchOutFragment.webPunchOutModel = webPunchOutData;
            punchOutFragment.openURLAction = webPunchOutData.getOpenUrlAction();
            punchOutFragment.setArguments(arguments);
        }
        return punchOutFragment;
    }

    /**
     * There is no null check: the model's URL action is read directly, so the model must be
     * non-null.
     */
    public static TopTabsWebPunchOutFragment newInstance(DynamicTabPunchOutModel dynamicTabPunchOutModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("WebViewOpenURLInAppWebPunchOutFragment", dynamicTabPunchOutModel);
        TopTabsWebPunchOutFragment punchOutFragment = new TopTabsWebPunchOutFragment();
        punchOutFragment.webPunchOutModel = dynamicTabPunchOutModel;
        punchOutFragment.openURLAction = dynamicTabPunchOutModel.getOpenUrlAction();
        punchOutFragment.setArguments(arguments);
        return punchOutFragment;
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's history first and leaves the fragment only when there is none.
        if (this.canGoBackInWebView()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts whether the top tabs should be hidden, read from the "topTabs" entry of the page data.
     */
    @Override
    public void updateTopTabs(String url, JsonObject jsonObject) {
        // The page data is expected to hold "topTabs" as a JSON object, because the cast requires
        // it.
        JsonObject newTabsDisplayLogicLoadObj = (JsonObject) jsonObject.get("topTabs");
        // Tabs are hidden only when "topTabsHidden" is present and true. A missing flag posts
        // false, meaning shown.
        TopTabsVisibilityEvent tabsEvent = new TopTabsVisibilityEvent(newTabsDisplayLogicLoadObj.has("topTabsHidden") && newTabsDisplayLogicLoadObj.get("topTabsHidden").getAsBoolean());
        this.getEventBus().post(tabsEvent);
    }

    /**
     * Shows the top alerts if Tab is visible.
     */
    @Override
    public void showTopAlert(String message, Gson jsonObject) {
        // Alerts arriving while the tab is not visible are dropped, not queued.
        if (isMenuVisible) {
            super.showTopAlert(message, jsonObject);
        }
    }

    public boolean canGoBackInWebView() {
        // This returns false before the web view exists.
        return this.webView != null && this.webView.canGoBack();
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Keeps the flag in step with the visibility the host passes, which gates showTopAlert.
        this.isMenuVisible = menuVisible;
    }
}
