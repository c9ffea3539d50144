/*
 * Shows the user name validation page through a ValidateUserNameRenderer that holds the request.
 * On layout, a held response is rendered. Otherwise an AuthenticationDataParser runs from the
 * request URL and reports back to this fragment. onJsonSuccess passes every response to the base
 * handling but renders only ValidateUserNameBean results. Exceptions go to the page controller,
 * and reloadData handles a return to the challenge question before the base reload.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.auth.ValidateUserNameBean;
import com.cybemex.hss.mvm.json.AuthenticationDataParser;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.PageController;
import unnamed.DataWrapper;
import unnamed.PageRenderer;
import unnamed.PageNode;
import unnamed.ResponseListener;
import unnamed.ValidateUserNameRenderer;

public class ValidateUserNameFragment extends BaseFragment2 implements ResponseListener {


    private PageRenderer pageRenderer;
    private DataWrapper pageRequest;

    @Override
    protected int getLayoutView()
    {
        return 2130968752;
    }

    protected boolean showsActionBar()
    {
        return true;
    }

    @Override
    protected void onPhoneLayout(View contentView)
    {
        pageRequest = (DataWrapper) getDataWrapper();
        pageRenderer = new ValidateUserNameRenderer(this);
        pageRenderer.setRequest(pageRequest);
            if (getPageResponse() == null) {
                // The parser is given this fragment as its callback, which the class takes as a
                // ResponseListener.
                AuthenticationDataParser fetchTask = new AuthenticationDataParser(getActivity(),
                        pageRequest.requestUrl, this);
                fetchTask.execute();

            } else {

                pageRenderer.render(getPageResponse());
                pageRenderer.bindView(contentView);


            }
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {

        super.onJsonSuccess(pageResponse);
        // The base handler sees every response. Only a ValidateUserNameBean is drawn, passed to
        // the renderer as a PageNode.
        if (pageResponse instanceof ValidateUserNameBean) {
            pageRenderer.render((PageNode) pageResponse);
            pageRenderer.bindView(getView());

        }
    }


    @Override
    public void onJsonError(Object response) {

        super.onJsonError(response);

    }

    /**
     * Exceptions show the page controller's error dialog.
     */
    @Override
    public void onException(Exception response) {
        PageController.getPageController(getActivity()).onException(response);
    }

    protected boolean isBackNavigable() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper pageRequest = (DataWrapper) pageResult;
        PageInfoBean info = pageRequest.pageInfo;
        // A result without page info, or with any other page type, goes straight to the base
        // reload.
        if(info != null) {

            // Returning to the challenge question: reset this page and pop back to it
            if ("wifi-challengeQuestion".equalsIgnoreCase(info.getPageType())) {
                // The request is replaced and render gets null. Then the stack pops down to the
                // newest wifi-challengeQuestion entry, which stays on the stack.
                setRequest(pageRequest);
                render(null);
                getActivity().getSupportFragmentManager().popBackStack("wifi-challengeQuestion", 0);

            }
        }
        // The base reload runs in every case, including after the pop above.
        super.reloadData(pageRequest);
    }
}
