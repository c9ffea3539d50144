/*
 * Shows the privacy settings screen in a PrivacyView. The first layout, with no page response,
 * starts a parse of the page's responseJson and gives the view the raw data wrapper. onJsonSuccess
 * stores the parsed bean as the page response, sets the header and renders, so the next layout
 * pass takes the cached branch. reloadData either sends other pages to a parser with an error
 * listener or, for mngPrivacySetting, clears the response and reruns the layout to parse afresh.
 * Static accessors expose the bean, loaded flag, view and tag to the helper listeners.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.account.ManagePrivacySettingsBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.PageNode;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.DialogClickHandler;
import unnamed.BaseFragment2;
import unnamed.PrivacyJsonListener;
import unnamed.PrivacyErrorListener;
import unnamed.PrivacyParser;
import unnamed.PrivacyParserTask;
import unnamed.ContentView;
import unnamed.PrivacyView;

public class ManagePrivacySettingsFragment extends BaseFragment2 implements ResponseListener {
    /**
     * Holds the data wrapper captured at each layout pass, which is passed to the view as its page
     * data.
     */
    private DataWrapper pageData;
    private ManagePrivacySettingsBean settingsBean;
    private ContentView contentView;
    /**
     * Within this class, it is changed only through setLoaded.
     */
    private boolean loaded = false;
    DialogClickHandler clickHandler = new PrivacyJsonListener(this);

    // Accessors used by the helper listener classes.
    public static ManagePrivacySettingsBean setSettingsBean(ManagePrivacySettingsFragment fragment, ManagePrivacySettingsBean settingsBean) {
        // Returns the value it stored, so a caller can assign it and use it in one expression.
        fragment.settingsBean = settingsBean;
        return settingsBean;
    }

    public static PageNode getResponseOf(ManagePrivacySettingsFragment fragment) {
        return fragment.getPageResponse();
    }

    public static boolean setLoaded(ManagePrivacySettingsFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
        return loaded;
    }

    public static ContentView getContentView(ManagePrivacySettingsFragment fragment) {
        return fragment.contentView;
    }

    public static boolean isLoaded(ManagePrivacySettingsFragment fragment) {
        return fragment.loaded;
    }

    public static String getLogTag(ManagePrivacySettingsFragment fragment) {
        return fragment.TAG;
    }

    public static ManagePrivacySettingsBean getSettingsBean(ManagePrivacySettingsFragment fragment) {
        return fragment.settingsBean;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.manage_privacy_settings_container;
    }


    @Override
    protected void onPhoneLayout(View view) {
        this.pageData = (DataWrapper) getDataWrapper();
        // With no page response yet, the parse runs in the background and onJsonSuccess renders
        // later; meanwhile the view receives only the raw wrapper.
        if (getPageResponse() == null) {
            new PrivacyParserTask(this, getActivity(), this.pageData.responseJson, this).execute();
            this.contentView = new PrivacyView(this);
            this.contentView.setPageData(getDataWrapper());
            return;
        }
        if (this.contentView == null) {
            this.contentView = new PrivacyView(this);
        }
        this.contentView.setResponse(getPageResponse());
        this.contentView.setPageData(this.pageData);
        this.contentView.render(view);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        Logger.d(this.TAG, "OnResponse:" + response);
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        if (responseObject instanceof ManagePrivacySettingsBean) {
            super.onJsonSuccess(responseObject);
            this.contentView.setResponse((ManagePrivacySettingsBean) responseObject);
            // Storing the bean as the page response lets later layout passes render from it
            // without parsing again.
            setPageResponse((ManagePrivacySettingsBean) responseObject);
            setAppHeaderName(((ManagePrivacySettingsBean) responseObject).getPageInfo().getScreenHeading());
            this.contentView.render(getView());
        }
    }

    /**
     * Parse errors are shown by the base fragment, exceptions by the page controller's error dialog.
     */
    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    public void onException(Exception exception) {
        PageController.getPageController(getActivity()).onException(exception);
    }

    protected boolean usesToolbar() {
        return true;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        Logger.d(this.TAG, "onError in PaymentFragment:" + error.getMessage());
    }

    protected boolean usesDefaultLayout() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.reloadData(dataWrapper);
        Logger.d(this.TAG, "onReceiveDataObject : " + dataWrapper.responseJson);
        // A null pageInfo, or any page type other than mngPrivacySetting (compared ignoring case),
        // is parsed with a PrivacyErrorListener instead of this fragment.
        if (dataWrapper.pageInfo == null || !"mngPrivacySetting".equalsIgnoreCase(dataWrapper.pageInfo.getPageType())) {
            new PrivacyParser(this, getActivity(), dataWrapper.responseJson, new PrivacyErrorListener(this)).execute();
            return;
        }
        // Clearing the response sends the next onPhoneLayout down the parse branch, so the new
        // wrapper's responseJson is parsed afresh.
        setPageResponse((PageNode) null);
        setDataWrapper(dataWrapper);
        // If the fragment is not visible, the stored wrapper waits for the next layout pass.
        if (isVisible()) {
            onPhoneLayout(getView());
        }
    }
}
