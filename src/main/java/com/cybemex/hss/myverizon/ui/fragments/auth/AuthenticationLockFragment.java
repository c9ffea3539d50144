/*
 * Shows a lock screen whose content comes from a PageNode, either one the base fragment already
 * holds or one fetched from the request URL. onPhoneLayout binds the three views, then either
 * starts a PageFetchTask or renders at once. A fetched page arrives in onJsonSuccess, which hands
 * the node to the base render before renderPage. renderPage chooses by page type: a login lock
 * shows the message and the forgot-password link, and an authentication lock shows an error
 * message from the screen message map and a continue button. The forgot-password click clears the
 * request URL on the shared pageRequest before it dispatches the forgot_password page.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseActivity2;
import unnamed.BaseFragment2;
import unnamed.ContinueClickListener2;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.PageFetchTask;
import unnamed.PageNode;

public class AuthenticationLockFragment extends BaseFragment2 implements View.OnClickListener {

    private VZWTextView messageView;
    private VZWTextView forgotPasswordView;
    private VZWButton actionButton;
    private HashMap<String, String> msgMap = new HashMap<>();
    /**
     * Set in onPhoneLayout. onClick later clears its requestUrl and reuses the same object for the
     * forgot-password dispatch.
     */
    private DataWrapper pageRequest;

    @Override
    protected int getLayoutView()
    {
        return 2130968747;
    }

    protected boolean showsActionBar()
    {
        return true;
    }

    @Override
    protected void onPhoneLayout(View contentView)
    {
        pageRequest = (DataWrapper) getDataWrapper();
        messageView = (VZWTextView) contentView.findViewById(R.id.lockMsg);
        forgotPasswordView = (VZWTextView) contentView.findViewById(R.id.lockForgotPW);
        actionButton = (VZWButton) contentView.findViewById(R.id.lockContinueButton);
        // Only the link gets its listener here. The continue button's listener is set in
        // renderPage, and only for the authentication lock case.
        forgotPasswordView.setOnClickListener(this);
        // A response the base fragment already holds is rendered without a new fetch. Otherwise
        // the page arrives later in onJsonSuccess.
        if (getPageResponse() == null)
        {
            new PageFetchTask(this, getActivity(), pageRequest.requestUrl, this).execute();
        }
        else
        {
            renderPage(getPageResponse());
        }
    }

    @Override
    public void onJsonSuccess(Object response) {
        PageNode pageResponse = (PageNode) response;
        // The base fragment's render gets the node first, and then renderPage updates this
        // screen's own views.
        render(pageResponse);
        renderPage(pageResponse);

    }

   private void renderPage(PageNode pageResponse) {
       setAppHeaderName(pageResponse.getPageInfo().getScreenHeading());

       // A login lock offers the forgot-password link, an authentication lock a continue button
       if ("loginLock".equalsIgnoreCase(pageResponse.getPageInfo().getPageType())) {
           messageView.setText(pageResponse.getMessageInfo().getMessage());
           actionButton.setVisibility(View.GONE);
           forgotPasswordView.setVisibility(View.VISIBLE);
       } else if ("authenticationLock".equalsIgnoreCase(pageResponse.getPageInfo().getPageType())) {

           // If the screen messages, the scrnMsgMap entry or its errorMsg key is absent,
           // messageView keeps whatever text it had.
           if (pageResponse.getPageInfo() != null
                   && pageResponse.getPageInfo().getScreenMessages() != null
                   && pageResponse.getPageInfo().getScreenMessages().get("scrnMsgMap") != null) {
               Map<String, String> bpwMap = (Map<String, String>) pageResponse.getPageInfo().getScreenMessages().get("scrnMsgMap");

               if (bpwMap.get("errorMsg") != null) {
                   messageView.setText(bpwMap.get("errorMsg"));
               }
           }

           forgotPasswordView.setVisibility(View.GONE);
           actionButton.setVisibility(View.VISIBLE);
           actionButton.setOnClickListener(new ContinueClickListener2(this));
       }

   }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lockForgotPW:
                // The activity's page container goes with the dispatch.
                int actionId = ((BaseActivity2) getActivity()).getContainerId();
                // After this line the shared request object no longer carries this page's URL when
                // it is passed to the dispatch.
                pageRequest.requestUrl = null;
                PageController.getPageController(getActivity()).dispatchPage(this, new MVMRequest(getActivity()),
                        pageRequest, "forgot_password", null, true, actionId);
                break;
            default:
                break;
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper pageRequest = (DataWrapper) pageResult;
        // Refetches from the URL in the given result, which must be a DataWrapper. When the
        // fragment is not visible, the back stack is also popped.
        new PageFetchTask(this, getActivity(), pageRequest.requestUrl, this).execute();
        if (!isVisible()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
