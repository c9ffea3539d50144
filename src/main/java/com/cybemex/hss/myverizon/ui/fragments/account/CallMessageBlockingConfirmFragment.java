/*
 * Shows the call/message blocking confirmation page. When the base class holds no page response
 * yet, a CallMessageBlockingConfirmParser is started with the wrapper's request data, and
 * onJsonSuccess fills the page once the result arrives. When a response is already stored, the
 * page is filled at once. Filling sets the message text from the header's screen message map and
 * appends one link view per link bean.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;
import com.cybemex.hss.mvm.ui.views.MVMLinkView;
import com.cybemex.hss.myverizon.R;

import java.util.List;
import java.util.Map;

import unnamed.CallMessageBlockingConfirmParser;
import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;

/**
 * Fragment class for representing the Call Blocking Confirmation page
 *
 */
public class CallMessageBlockingConfirmFragment extends BaseFragment2 implements ResponseListener {

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_activate_phone_confirmation;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);

        // Without a stored response the page is filled asynchronously through onJsonSuccess. With
        // one, it is filled synchronously from the stored bean.
        if (getPageResponse() == null ) {
            DataWrapper dw = (DataWrapper) getDataWrapper();
            new CallMessageBlockingConfirmParser(this, getActivity(),dw.requestData, this).execute();

        } else {
            populate((CallMessageBlockingBean) getPageResponse());
        }
    }

    private void populate(final CallMessageBlockingBean pageInfo) {
        // The "scrnMsgMap" entry of the header's response map is cast unchecked. It must be
        // present, because get is called on it with no null check.
        Map<String, String> screenMessageMap = (Map<String, String>) pageInfo.getHeaderInfo().getResponseMap().get("scrnMsgMap");

        // When the "cmbConfMsgTxt1" key is absent, the message text is left unchanged.
        if (screenMessageMap.get("cmbConfMsgTxt1") != null) {
            super.setMessageText(screenMessageMap.get("cmbConfMsgTxt1"));
        }

        if (pageInfo.getLinks() != null) {
            addLinkViews(pageInfo.getLinks(), getView());
        }
    }

    protected boolean shouldLoadData() {
        return false;
    }

    @Override
    public void onJsonSuccess(Object o) {
        super.onJsonSuccess(o);
        // The parsed object must be a CallMessageBlockingBean, or the cast throws
        // ClassCastException.
        populate((CallMessageBlockingBean) o);
    }

    @Override
    public void onJsonError(Object o) {
        super.onJsonError(o);
    }

    /**
     * mainView must be a LinearLayout. Each bean becomes an MVMLinkView, appended in list order,
     * and a null list adds nothing.
     */
    private void addLinkViews(List<LinkBean> linkBeans, View mainView) {
        if (linkBeans == null || linkBeans == null) {
            return;
        }

        MVMLinkView linkView;
        for (PageNode pageResponse : linkBeans) {
            linkView = new MVMLinkView(getActivity(), (LinkBean)pageResponse);
            ((LinearLayout)mainView).addView(linkView.getLinkView());
        }
    }

}
