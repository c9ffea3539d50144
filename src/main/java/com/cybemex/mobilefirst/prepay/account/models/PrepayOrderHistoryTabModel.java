/*
 * Response model for one order history tab: it keeps a tab name and a map of module responses
 * keyed by name, and opens the tab fragment when handled.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;

import unnamed.PrepayOrderHistoryTabFragment;

public class PrepayOrderHistoryTabModel extends BaseResponse {
    private String tabName;
    /**
     * Created empty with the object and never replaced, so getModules never returns null. Callers
     * fill the map through the returned reference.
     */
    private HashMap<String, BaseResponse> modules = new HashMap<String, BaseResponse>();


    /**
     * The pageType argument is not used. The parent always gets the fixed page type
     * "receiptHistoryPR", whatever the caller passes.
     */
    public PrepayOrderHistoryTabModel(String pageType, String title) {
        super("receiptHistoryPR", title);
    }
    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public HashMap<String, BaseResponse> getModules() {
        return modules;
    }

    /**
     * Returns null when no module is stored under that name.
     */
    public BaseResponse getModule(String moduleName) {
        return getModules().get(moduleName);
    }

    /**
     * The fragment is built from this tab model and then handed to the back-stack replace event
     * along with this response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayOrderHistoryTabFragment.newInstance(this),this);
    }

}
