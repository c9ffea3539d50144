/*
 * Hosts the family base controls screen, whose three tabs (blocked contacts, usage limits and time
 * limits) are all drawn by one BlockControlsView. Page data comes in through onPhoneLayout and
 * reloadData, which hand the page's responseJson to the parser for the current page type. Each
 * parser reports to this fragment, so its result arrives in onJsonSuccess, where it is rendered
 * with the matching tab selected. The navigate and confirm methods dispatch new pages through the
 * PageController, and their results return through reloadData. onPhoneLayout must run before
 * reloadData or onJsonSuccess, because baseControls is created there.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.json.account.ManageFamilyBaseControlsControlTabParser;
import com.cybemex.hss.mvm.json.account.ManageFamilyBaseControlsTimeLimitsParser;
import com.cybemex.hss.mvm.json.account.ManageFamilyBaseControlsUsageLimitsParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.List;
import java.util.Map;

import unnamed.PageResult;
import unnamed.SessionManager;
import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.Analytics;
import unnamed.PageController;
import unnamed.ResponseListener;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.BaseFragment2;
import unnamed.ControlsJsonListener;
import unnamed.BlockControlsView;

public class ManageFamilyBaseControlsFragment extends BaseFragment2 implements ResponseListener {
    private BlockControlsView baseControls;
    /**
     * Receives the button clicks of the confirmation dialog built in showConfirmationDialog.
     */
    private DialogClickHandler callback = new ControlsJsonListener(this);

    // Accessor used by the helper listener classes.
    public static BlockControlsView getBaseControls(ManageFamilyBaseControlsFragment fragment) {
        return fragment.baseControls;
    }

    /**
     * Each loader starts a background parse with this fragment as listener, so the parsed page
     * comes back through onJsonSuccess.
     */
    private void loadControlTab(String urlString) {
        new ManageFamilyBaseControlsControlTabParser(getActivity(), urlString, this).execute();
    }

    private void loadUsageLimits(String urlString) {
        new ManageFamilyBaseControlsUsageLimitsParser(getActivity(), urlString, this).execute();
    }

    private void loadTimeLimits(String urlString) {
        new ManageFamilyBaseControlsTimeLimitsParser(getActivity(), urlString, this).execute();
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        super.onJsonSuccess(responseObject);
        // The response is set and the view rendered before a tab is picked, so selectTab acts on
        // the freshly drawn view.
        this.baseControls.setResponse((PageNode) responseObject);
        this.baseControls.render(getView());
        // Maps the page type to a tab index. For example, ucUsgLmtsView selects tab 1. Any other
        // type, including an empty one, leaves the current tab selection untouched.
        if (!TextUtils.isEmpty(((PageNode) responseObject).getPageInfo().getPageType()) && ((PageNode) responseObject).getPageInfo().getPageType().equals("ucBlckContactsView")) {
            this.baseControls.selectTab(0);
        } else if (!TextUtils.isEmpty(((PageNode) responseObject).getPageInfo().getPageType()) && ((PageNode) responseObject).getPageInfo().getPageType().equals("ucUsgLmtsView")) {
            this.baseControls.selectTab(1);
        } else if (!TextUtils.isEmpty(((PageNode) responseObject).getPageInfo().getPageType()) && ((PageNode) responseObject).getPageInfo().getPageType().equals("ucTimeRangeView")) {
            this.baseControls.selectTab(2);
        }
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.manage_family_base_controls_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // A new view is built on every layout pass, and the page's responseJson is always parsed
        // first with the control tab parser.
        this.baseControls = new BlockControlsView(this);
        loadControlTab(((DataWrapper) getDataWrapper()).responseJson);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        this.baseControls.onDataObject(dataWrapper);
        // The progress dialog is closed before branching, so it is hidden for every page type,
        // including types no branch handles.
        PageController.getPageController(getActivity()).hideProgressDialog();
        // The three confirmation page types come from the confirm methods below and end in a
        // dialog rather than a new parse.
        if (!TextUtils.isEmpty(dataWrapper.pageInfo.getPageType()) && (dataWrapper.pageInfo.getPageType().equals("ucUsgLmtsConfirm") || dataWrapper.pageInfo.getPageType().equals("ucBlckContactsCnfm") || dataWrapper.pageInfo.getPageType().equals("ucTimeRangeCnfm"))) {
            showConfirmationDialog(dataWrapper);
        } else if (!TextUtils.isEmpty(dataWrapper.pageInfo.getPageType()) && dataWrapper.pageInfo.getPageType().equals("ucBlckContactsView")) {
            loadControlTab(dataWrapper.responseJson);
            // Only the blocked contacts view stores the new wrapper as this fragment's data; the
            // usage and time views parse without replacing it.
            setDataWrapper(dataWrapper);
        } else if (!TextUtils.isEmpty(dataWrapper.pageInfo.getPageType()) && dataWrapper.pageInfo.getPageType().equals("ucUsgLmtsView")) {
            loadUsageLimits(dataWrapper.responseJson);
        } else if (!TextUtils.isEmpty(dataWrapper.pageInfo.getPageType()) && dataWrapper.pageInfo.getPageType().equals("ucTimeRangeView")) {
            loadTimeLimits(dataWrapper.responseJson);
        }
    }

    public void onRefreshData(DataWrapper data) {
    }

    // Tab index: 0 block contacts, 1 usage limits, 2 time limits.
    public void navigateToControl(String mdn, boolean isUsageType, int tabId) {
        // An empty or null mdn falls back to the session's mdn as the selectedMdn parameter.
        MVMRequest request = new MVMRequest(getActivity());
        if (TextUtils.isEmpty(mdn)) {
            request.addParam("selectedMdn", SessionManager.getInstance().getMdn());
        } else {
            request.addParam("selectedMdn", mdn);
        }
        // The dispatched page is placed in the host fragment's container.
        int nextPageId = getHostFragment().getContainerId();
        Analytics.getInstance().trackPage("ucBlckContactsView");
        // Tab 0 goes to blocked contacts, 1 to usage limits and 2 to time limits; any other tabId
        // returns without dispatching anything.
        switch (tabId) {
            case 0:
                PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucBlckContactsView", "", false, nextPageId);
                return;
            case 1:
                PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucUsgLmtsView", "", false, nextPageId);
                return;
            case 2:
                PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucTimeRangeView", "", false, nextPageId);
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches the caller-built request as a ucUsgLmtsConfirm page. The result comes back
     * through reloadData, which shows the confirmation dialog.
     */
    public void confirmUsageLimits(MVMRequest request) {
        Analytics.getInstance().trackPage(getScreenBean().getId());
        int nextPageId = getHostFragment().getContainerId();
        PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucUsgLmtsConfirm", "", false, nextPageId);
    }

    /**
     * Same flow as confirmUsageLimits, but with the ucBlckContactsCnfm page type.
     */
    public void confirmBlockContacts(MVMRequest request) {
        Analytics.getInstance().trackPage(getScreenBean().getId());
        int nextPageId = getHostFragment().getContainerId();
        PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucBlckContactsCnfm", "", false, nextPageId);
    }

    /**
     * Same flow as confirmUsageLimits, but with the ucTimeRangeCnfm page type.
     */
    public void confirmTimeRange(MVMRequest request) {
        Analytics.getInstance().trackPage(getScreenBean().getId());
        int nextPageId = getHostFragment().getContainerId();
        PageController.getPageController(getActivity()).dispatchPage(this, request, new DataWrapper(), "ucTimeRangeCnfm", "", false, nextPageId);
    }

    public void showConfirmationDialog(DataWrapper responseBean) {
        ActionDialogFragment dialogFragment = new ActionDialogFragment();
        DialogInfoBean dialogInfoBean = new DialogInfoBean();
        // The title is the scrnMsgSafeGuardStatus entry of scrnMsgMap. If that is empty and a
        // scrnMsg list exists, the list's first entry is used; for example, an empty status with
        // the list ["Saved"] gives the title "Saved". If both are empty, the title stays empty.
        String message = (String) ((Map) responseBean.pageInfo.getScreenMessages().get("scrnMsgMap")).get("scrnMsgSafeGuardStatus");
        if (TextUtils.isEmpty(message) && responseBean.pageInfo.getScreenMessages().get("scrnMsg") != null) {
            List<String> screenMsgList = (List) responseBean.pageInfo.getScreenMessages().get("scrnMsg");
            if (screenMsgList.size() > 0) {
                message = screenMsgList.get(0);
            }
        }
        dialogInfoBean.setDialogTitle(message);
        dialogInfoBean.setButtonText(StaticKeyBean.getInstance().getValue("okCaps"));
        // Only an error code of 0 marks the dialog as a success; any other code leaves the bean's
        // success flag unset.
        if (responseBean.status.getErrorCode() == 0) {
            dialogInfoBean.setSuccess(true);
        }
        dialogFragment.setListener(this.callback);
        dialogFragment.setDialogInfo(dialogInfoBean);
        dialogFragment.show(getFragmentManager(), "ToggleAlertsConfirmation");
    }
}
