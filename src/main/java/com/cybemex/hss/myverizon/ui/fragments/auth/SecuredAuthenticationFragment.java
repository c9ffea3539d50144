/*
 * Asks the user for a secret whose kind comes from the page info's login type, posts it, and on
 * success finishes the activity. onPhoneLayout reads the page info from the passed DataWrapper,
 * fills the message, hint and button text, and sets the input masking. A continue click with text
 * sends a request keyed by the link bean's page type and shows a progress dialog. onResponse hands
 * the raw string to SecuredAuthenticationParser and also requests profile details. The parsed
 * PageNode becomes a new DataWrapper broadcast with the ACTION_GROUP intent, and the JSON and
 * Volley error paths dismiss the dialog.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ScrollView;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.json.SecuredAuthenticationParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.PasswordTextWatcher;
import unnamed.ProfileDetailErrorListener;
import unnamed.ProfileDetailSuccessListener;
import unnamed.ProgressDialog;
import unnamed.ResponseListener;
import unnamed.SecuredResponseListener;

public class SecuredAuthenticationFragment extends BaseFragment2 {

    private PageInfoBean pageInfo;
    private VZWEditText passwordField;

    private DataWrapper pageRequest;
    /**
     * Set to this fragment in onPhoneLayout. Empty-field errors are shown through it.
     */
    private BaseFragment2 errorHost;
    /**
     * Shown when the password request is sent. It is dismissed in onJsonSuccess, onJsonError and
     * onErrorResponse.
     */
    private ProgressDialog progressDialog;
    private ScrollView mScrollView;


    /**
     * Created along with the fragment. getResponseListener gives it to outside code that holds the
     * fragment.
     */
    private ResponseListener responseListener = new SecuredResponseListener(this);

    /**
     * These static accessors expose the listener and the fragment's TAG. The three tag accessors
     * all return the same TAG value.
     */
    public static ResponseListener getResponseListener(SecuredAuthenticationFragment fragment){
        return fragment.responseListener;
    }

    public static String getLogTag(SecuredAuthenticationFragment fragment) {
        return fragment.TAG;
    }

    public static String getErrorTag(SecuredAuthenticationFragment fragment) {
        return fragment.TAG;
    }

    public static String getWarnTag(SecuredAuthenticationFragment fragment) {
        return fragment.TAG;
    }

    @Override
    protected int getLayoutView()
    {
        return 2130968751;
    }

    protected boolean showsActionBar()
    {
        return true;
    }


    @Override
    protected void onPhoneLayout(View contentView)
    {
        errorHost = this;
        pageRequest = (DataWrapper)getDataWrapper();
        // The request must carry page info. Its scrnMsgMap must hold myVzwMsg and textBoxMsg,
        // because toString is called on both values.
        pageInfo = pageRequest.pageInfo;
        progressDialog = new ProgressDialog();
        passwordField = (VZWEditText) contentView.findViewById(R.id.enterPassword);
        mScrollView = (ScrollView) contentView.findViewById(R.id.sa_scroll_view);
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));

        Logger.d(TAG, "mPageInfoBean.getScrnHdg()>>>>>>>>>>>>>>>" + pageInfo.getScreenHeading());
        setAppHeaderName(pageInfo.getScreenHeading());
        Map<String, String> map = (Map<String, String>) pageInfo.getScreenMessages().get("scrnMsgMap");
        VZWTextView messageView = (VZWTextView) contentView.findViewById(R.id.message);
        VZWButton submitButton = (VZWButton) contentView.findViewById(R.id.continueButton);
        messageView.setText(map.get("myVzwMsg").toString());
        passwordField.setHint((map.get("textBoxMsg")).toString());
        submitButton.setText(StaticKeyBean.getInstance().getValue("Continue"));
        submitButton.setOnClickListener(this);

        // Mask the input for a billing password or the last four digits of the SSN
        switch (this.pageInfo.getLoginType().trim().toLowerCase())
        {
            // The login type is trimmed and lower-cased first, so a value such as " SSN " still
            // matches. Any other type keeps the layout's input type.
            case "bpw":
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;

            case "ssn":
                passwordField.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Together with the numeric password input type, this allows at most 4 digits.
                passwordField.setMaxLength(4);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // The base click handling runs before the continue branch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.continueButton:
                // For an empty field, the enterAllRequired text is shown with the field's hint
                // appended directly to it. The scroll view is then moved back to the top.
                if(passwordField.getText().length() == 0) {
                    errorHost.showErrorMessage(StaticKeyBean.getInstance().getValue("enterAllRequired")
                            + passwordField.getHint());
                    mScrollView.scrollTo(0, 0);
                } else {
                    // The link bean's page info supplies both the request base and the page type
                    // used as the request key. The password is the only parameter added.
                    LinkBean mLinkBean = pageRequest.linkBean;
                    MVMRequest request = new MVMRequest(getActivity(), mLinkBean.getPageInfo());
                    request.addParam("password", passwordField.getText().toString());
                    NetworkRequestor.getInstance(getActivity()).sendRequest(mLinkBean.getPageInfo().getPageType()
                            , request.build(), this::onResponse, this, true);
                    // The dialog is shown right after the request is handed to NetworkRequestor.
                    progressDialog.show(getChildFragmentManager(), "progress_dialog");
                }
                break;
        }
    }

    @Override
    public void onResponse(Object stringResponse) {
        super.onResponse(stringResponse);
        Logger.d(TAG, "SecureResponse:"+stringResponse.toString());
        // The raw response string goes to SecuredAuthenticationParser for parsing, and the profile detail
        // request starts at the same time.
        SecuredAuthenticationParser fetchTask = new SecuredAuthenticationParser(getActivity(), stringResponse.toString(), this);
        fetchTask.execute();
        fetchProfileDetail();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.d(TAG, "onErrorResponse:"+error);
        progressDialog.dismiss();
    }

    @Override
    public void onJsonSuccess(Object response) {
        PageNode pageResponse = (PageNode) response;
        // A fresh DataWrapper carries the response's request URL and this page's link bean, and it
        // goes into the intent under the "page" extra.
        DataWrapper pageRequest = new DataWrapper();
        pageRequest.requestUrl = pageResponse.getRequestUrl();
        pageRequest.linkBean = this.pageRequest.linkBean;

        Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
        intent.putExtra("page", pageRequest);
        progressDialog.dismiss();
        // The broadcast is sent before finish, while the activity still exists.
        LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onJsonError(Object response) {
        progressDialog.dismiss();
        ServerException errorResponse = (ServerException) response;
        // The response must be a ServerException whose error info is an ErrorInfoBean. Its message
        // is shown on this page, and the user stays here.
        showErrorMessage(((ErrorInfoBean) errorResponse.getErrorInfo()).getErrorMessage());
    }

    private void fetchProfileDetail() {
        // Skips the extra request when the linked page itself is profileDetail. The comparison
        // ignores case.
        if (!"profileDetail".equalsIgnoreCase(pageRequest.linkBean.getPageInfo().getPageType())) {
            MVMRequest request = new MVMRequest(getActivity());
            ProfileDetailSuccessListener successListener = new ProfileDetailSuccessListener(this);
            ProfileDetailErrorListener errorListener = new ProfileDetailErrorListener(this);

            NetworkRequestor.getInstance(getActivity()).sendRequest("profileDetail", request.build(),
                    successListener, errorListener, true);
        }
    }


}
