/*
 * Builds a sign-in screen where the user types an ID and either asks to register or moves on to
 * have that ID validated. onPhoneLayout reads the page info and screen messages from the data
 * wrapper, sets the header, shows a styled error banner when the screen data holds one, fills the
 * input hint, and points both buttons at onClick. onClick dispatches either the registration page
 * or a validation request that carries the typed ID and any stored device-registration setting.
 * onServerError picks one of three outcomes by error code: a background registration task, a
 * dispatch of the page type the response carries, or the base handling. The input field is
 * assigned during layout and read in onClick, so layout must run before a Next click is handled.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.AnimationUtils2;
import unnamed.BaseActivity2;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.PrefSettings;
import unnamed.StringUtils;
import unnamed.UserIdTextWatcher;
import unnamed.WifiLoginClickHandler;
import unnamed.NonVerizonRegistrationTask;
import unnamed.NonVerizonRegistrationCallback;

/**
 * Handle registration and Log in for wifi subscribers
 *
 *
 */
public class WifiLoginFragment extends BaseFragment2 {

    /**
     * Click handler for dialogs, created with this fragment as its owner, one per fragment
     * instance.
     */
    private DialogClickHandler actionHandler = new WifiLoginClickHandler(
            this);

    /**
     * Assigned in onPhoneLayout and read by the Next branch of onClick, which also uses it to fill
     * the wrapper's extra data.
     */
    private VZWEditText userIdInput;

    protected boolean isTitleEnabled() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_wifi_login;
    }

    /** {@inheritDoc} */
    protected boolean isHeaderVisible() {
        return true;
    }

    /** {@inheritDoc} */
    protected void onPhoneLayout(final View parent) {

        // Everything on this screen comes from the page info in the incoming data wrapper. This
        // code expects the screen data to hold a string-to-string message map under scrnMsgMap.
        // Without that map, the lookup below fails.
        DataWrapper dw = (DataWrapper) getDataWrapper();
        PageInfoBean pageInfo = dw.pageInfo;
        setAppHeaderName(pageInfo.getPageTitle());

        Map<String, ?> screenData = pageInfo.getScreenData();
        Map<String, String> scrnMsgMap = (Map<String, String>) screenData.get("scrnMsgMap");
        String errorMsg = scrnMsgMap.get("nonVerizonDMErrorMsg");

        // The banner is configured only when the message key is present. A present but blank
        // message still reaches the styling code below.
        if (errorMsg != null)
        {
            View errorView = parent.findViewById(R.id.ndm_nonVerizonErrorMsg);
            // The visibility test runs on the sanitized text. For example, a message that
            // sanitizes to "" hides the banner, but its icon, background and text are still set.
            errorMsg =  StringUtils.sanitize(errorMsg);
            // without the error view the rest of the screen is left as is
            if (errorView == null) {
                return;
            }
            // A String length is never negative, so this test is true only for an empty string.
            if (errorMsg.length()<=0) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
            VZWTextView txtMsg = (VZWTextView) errorView
                    .findViewById(R.id.error_msg);
            ImageView icon = (ImageView) errorView
                    .findViewById(R.id.error_icon);
            icon.setImageResource(R.drawable.ic_dashboard_alerts);
            errorView.setBackgroundResource(R.drawable.bg_error_message);
            txtMsg.setTextAppearance(getActivity(),R.style.strongErrorText);
            // Html.fromHtml turns the markup in the message into styled spans. The SPANNABLE
            // buffer type keeps those spans editable on the view.
            txtMsg.setText(Html.fromHtml(errorMsg), TextView.BufferType.SPANNABLE);
            AnimationUtils2.applyAnimation(txtMsg,
                    AnimationUtils2.defaultAnimation);
        }

        String myVerizonMobileMsg = scrnMsgMap.get("myVerizonMobileMsg");
        VZWTextView txtMyVerizonMsg = (VZWTextView) parent.findViewById(R.id.myVerizonMobileMsg);
        txtMyVerizonMsg.setText(myVerizonMobileMsg);
        String txtBoxMsg = scrnMsgMap.get("textBoxMsg");
        userIdInput = (VZWEditText) parent.findViewById(R.id.userId);
        userIdInput.setHint(txtBoxMsg);
        // The watcher gets this fragment, so it can react to edits of the ID as they happen.
        userIdInput.addTextChangedListener(new UserIdTextWatcher(this));
        VZWButton btnRegister = (VZWButton) parent
                .findViewById(R.id.register_now);
        VZWButton btnNext = (VZWButton) parent.findViewById(R.id.next);
        // Only the register button carries the page info as its tag.
        btnRegister.setTag(pageInfo);
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        btnNext.setOnClickListener(this);
        btnRegister.setOnClickListener(this);

    }

    /**
     * onclick event handler
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_now:
                // The activity's container id doubles as the request code for the dispatched page.
                int requestCode = ((BaseActivity2) getActivity())
                        .getContainerId();
                MVMRequest request = new MVMRequest(getActivity());
                // A fresh, empty DataWrapper goes with the registration request. No typed input is
                // sent on this path.
                request.addParam(
                        "sourceID", "REGISTER");
                PageController.getPageController(getActivity())
                        .dispatchPage(this, request, new DataWrapper(),
                                "register_now_wifi",
                                null, false, requestCode);
                break;

            case R.id.next:
                // hide key board
                StringUtils.hideKeyboard(getActivity());
                PageInfoBean pageInfo = (PageInfoBean) v.getTag();
                String userId = userIdInput.getText().toString();
                // The check uses the trimmed text. For example, "   " trims to "", shows the
                // lookup for usernameInput as an error, and returns without sending a request.
                if (userId.trim().equals("")) {
                    showErrorMessage(StaticKeyBean.getInstance()
                            .getValue(
                                    "usernameInput"));
                    return;
                }
                MVMRequest rdr = new MVMRequest(getActivity());
                // The ID is sent untrimmed. For example, " ab " goes out with its spaces, and the
                // wrapper's extra data holds the same text.
                rdr.addParam("userId", userId);

                DataWrapper dataWrapper = new DataWrapper();
                dataWrapper.extraData = userIdInput.getText().toString();

                // The stored device-registration value is added only when that preference key
                // exists.
                if (PrefSettings.getInstance(getActivity()).hasKey("registerDevice")) {
                    rdr.addParam("registerDevice", PrefSettings.getInstance(getActivity()).getValue("registerDevice"));
                }

                PageController.getPageController(getActivity())
                        .dispatchPage(this, rdr, dataWrapper,
                                "validateUserName", null, false,
                                ((BaseActivity2) getActivity())
                                        .getContainerId());
                break;
        }

    }

    /**
     * Take appropriate action based on response data

     */
    @Override
    public void onServerError(PageResult pageResult) {
        // The result is cast to DataWrapper to reach its error info, JSON and page info.
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        Logger.d(TAG, "OnServerError:" + dataWrapper.jsonData);
        ErrorInfoBean errorInfo = dataWrapper.errorInfo;
        // Code 14000 hands the response JSON to the registration task. Code 12003 dispatches, into
        // the activity's container, the page type named in the response's page info. Every other
        // code falls through to the base class.
        if (errorInfo.getErrorCode() == 14000) {
            // Do the non verizon registration workflow
            handleNonVerizonRegistration(dataWrapper);

        } else if (errorInfo.getErrorCode() == 12003) {
            int requestCode = ((BaseActivity2) getActivity())
                    .getContainerId();
            PageController.getPageController(getActivity()).dispatchPage(
                    (BaseActivity2) getActivity(),
                    dataWrapper.pageInfo.getPageType(), dataWrapper,
                    requestCode);
        } else {
            super.onServerError(dataWrapper);
        }

    }

    /**
     * Make a registration call
     *
     * @param dataWrapper
     */
    private void handleNonVerizonRegistration(DataWrapper dataWrapper) {

        // Register the device for non verizon id
        new NonVerizonRegistrationTask(this, getActivity(),
                dataWrapper.jsonData, new NonVerizonRegistrationCallback(this))
                .execute();
    }

}
