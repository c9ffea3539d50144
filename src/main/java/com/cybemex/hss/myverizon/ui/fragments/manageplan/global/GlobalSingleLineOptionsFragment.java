/*
 * Shows single-line global options from a bean already on the data wrapper and makes no request of
 * its own. Each layout pass builds a new GlobalSingleLineOptionsLayout, stores the wrapper's
 * response bean as the page response and binds it. reloadData passes data on only for the
 * "globalFeatureLst" page type. The back key sets the "showIntlGlob" session flag before the base
 * back handling.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan.global;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalBean;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.layouts.phone.manageplan.global.GlobalSingleLineOptionsLayout;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePageLayout;
import unnamed.DataWrapper;
import unnamed.SessionManager;

public class GlobalSingleLineOptionsFragment extends BaseFragment2 {

    private BasePageLayout layout;

    @Override
    protected int getLayoutView() {
        return R.layout.manageplan_global_singleline_options;
    }

    @Override
    protected void onPhoneLayout(View view) {
        layout = new GlobalSingleLineOptionsLayout(this);
        DataWrapper wrapper = (DataWrapper) getDataWrapper();
        // The wrapper's response bean must be an InternationalGlobalBean, or the cast fails.
        InternationalGlobalBean bean = (InternationalGlobalBean) wrapper.responseBean;
        setPageResponse(bean);
        layout.setResponse(bean);
        layout.bindView(view);
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.onServerError(dataWrapper);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        PageInfoBean pageInfoBean = dataWrapper.pageInfo;
        // The match ignores case, so "GLOBALFEATURELST" also reloads; null page info or any other
        // page type is ignored.
        if(null!= pageInfoBean && "globalFeatureLst".equalsIgnoreCase(pageInfoBean.getPageType())) {
            layout.reloadData(dataWrapper);
        }
    }

    @Override
    public void onBackPressed() {
        // when back is pressed on this screen, set the flag to true before leaving
        SessionManager.getInstance().setBoolean("showIntlGlob", true);
        super.onBackPressed();
    }
}
