/*
 * Shows usage alerts in a UsageAlertsView that is given the app's launch info. With no page
 * response, the first layout parses the page's responseJson and onJsonSuccess renders the parsed
 * page. Otherwise, a view made here is given the stored response. reloadData and onRefreshData
 * both forward their data to the view, and scrollToTop brings the alerts scroll view back to its
 * top.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;
import android.widget.ScrollView;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.json.account.ManageUsageAlertsParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;
import unnamed.ContentView;
import unnamed.UsageAlertsView;

public class ManageUsageAlertsFragment extends BaseFragment2 implements ResponseListener {
    private ContentView contentView;

    @Override
    protected int getLayoutView() {
        return R.layout.manage_usage_alerts_fragment;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            this.contentView = new UsageAlertsView(this);
            ((UsageAlertsView) this.contentView).setLaunchInfo(LaunchAppBean.getInstance().getLaunchInfo());
            loadUsageAlerts();
            return;
        }
        // An existing view keeps the response it already holds; only a newly made view is given
        // the stored page response.
        if (this.contentView == null) {
            this.contentView = new UsageAlertsView(this);
            ((UsageAlertsView) this.contentView).setLaunchInfo(LaunchAppBean.getInstance().getLaunchInfo());
            this.contentView.setResponse(getPageResponse());
        }
        this.contentView.render(view);
    }

    public void loadUsageAlerts() {
        new ManageUsageAlertsParser(getActivity(), ((DataWrapper) getDataWrapper()).responseJson, this).execute();
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        super.onJsonSuccess(responseObject);
        this.contentView.setResponse((PageNode) responseObject);
        this.contentView.render(getView());
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // Relies on contentView, so it works only after onPhoneLayout has run.
        this.contentView.onDataObject(dataWrapper);
    }

    public void onRefreshData(DataWrapper data) {
        this.contentView.onDataObject(data);
    }

    public void scrollToTop() {
        // Before the view exists, or after it is destroyed, there is nothing to scroll, so the
        // call does nothing.
        if (getView() != null) {
            ((ScrollView) getView().findViewById(R.id.svUsageAlerts)).smoothScrollTo(0, 0);
        }
    }
}
