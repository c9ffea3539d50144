/*
 * Hosts two tabs for one bill: account overview and charges by line. onPhoneLayout treats the root
 * view as a FragmentTabHost and reads the bill bean from the data wrapper. It adds one tab per
 * title, tagged with its index, and each tab carries its part of the bill in a Bundle under "data"
 * for the child fragment. It then selects tag "0" and calls onTabChanged directly. onTabChanged
 * restyles every tab label, highlights the selected one and records a page view for it.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillBean;
import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillChargesByLineInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import unnamed.AnalyticsTracker;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.ViewBillTabChangeHandler;

public class ViewBillTabHostFragment extends BaseFragment2 implements TabHost.OnTabChangeListener {

    private ViewBillTabChangeHandler tabChangeHandler;
    private FragmentTabHost tabHost;
    /**
     * Titles are in tab order, and their count sets the number of tabs. Index 0 (tag "0") becomes
     * the account overview; every other index becomes charges by line.
     */
    private String[] tabTitles = {"ACCOUNT OVERVIEW", "CHARGES BY LINE"};
    private ViewBillBean billBean;

    @Override
    protected int getLayoutView() {
        return R.layout.view_bill_tab_host_fragment;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);
        // The layout root must be a FragmentTabHost. The child fragment manager nests the tab
        // fragments inside this one, and android.R.id.tabcontent is the container they fill.
        tabHost = (FragmentTabHost) view;
        tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // The wrapper's info bean must be a ViewBillBean. A null bean throws when the first tab
        // reads its account summary.
        billBean = (ViewBillBean) dataWrapper.infoBeanObj;

        for (int index = 0; index < tabTitles.length; index++) {
            if (index == 0) {
                String tabTag = Integer.toString(index);
                Bundle extra = new Bundle();
                // The overview tab gets the bill's account summary, later read back as a PageNode
                // by ViewBillAccountSummeryTabFragment.
                extra.putSerializable("data", billBean.getAccountSummary());
                extra.putString("tab", tabTag);
                View tabIndicatorView = createTabIndicator(getActivity(), tabTitles[index], index);
                tabHost.addTab(tabHost.newTabSpec(tabTag).setIndicator(tabIndicatorView), ViewBillAccountSummeryTabFragment.class, extra);
            } else {
                ViewBillChargesByLineInfoBean viewBillChargesByLineInfoBean = billBean.getChargesByLineInfo();

                String tabTag = Integer.toString(index);
                Bundle extra = new Bundle();
                // The charges-by-line bean goes under the same "data" key that
                // ViewBillChargesByLineInfoTabFragment reads.
                extra.putSerializable("data", viewBillChargesByLineInfoBean);
                extra.putString("tab", tabTag);
                View tabIndicatorView = createTabIndicator(getActivity(), tabTitles[index], index);
                tabHost.addTab(tabHost.newTabSpec(tabTag).setIndicator(tabIndicatorView), ViewBillChargesByLineInfoTabFragment.class, extra);
            }
        }
        tabHost.setOnTabChangedListener(this);
        // The first added tab is already current, so selecting it again fires no change event.
        // Calling onTabChanged directly applies the styling and tracking for the first tab.
        tabHost.setCurrentTabByTag("0");
        onTabChanged("0");
    }

    /**
     * Inflates the tab_indicator layout, whose root must be a VZWTextView, and sets the
     * upper-cased title on it.
     */
    private View createTabIndicator(Context context, String text, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        VZWTextView textView = (VZWTextView) inflater.inflate(R.layout.tab_indicator, null);
        textView.setBackgroundResource(R.drawable.mvm_actionbar_tab_select);

        textView.setText(text.toUpperCase());
        return textView;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (null != tabChangeHandler) {
            tabChangeHandler.onTabChanged(tabId, tabHost);
        }
        // Tab ids are the index tags set in onPhoneLayout, so parsing "1" gives position 1. A
        // non-numeric id would throw NumberFormatException.
        int tabPosition = Integer.parseInt(tabId);
        TabWidget tabWidget = tabHost.getTabWidget();
        int count = tabWidget.getTabCount();

        // Example with two tabs and tabId "1": tab 0 gets tab_text and a transparent background.
        // Tab 1 gets tab_text_selected and tracks "RC_View_Bill_Chg_By_Line".
        for (int i = 0; i < count; i++) {
            VZWTextView tv = (VZWTextView) tabWidget.getChildTabViewAt(i);
            if (i == tabPosition) {
                tv.setTextColor(this.getResources().getColor(R.color.tab_text_selected));
                tv.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                // Position 0 is tracked as the account overview page; any other selected position
                // counts as charges by line.
                if (i == 0) {
                    AnalyticsTracker.trackPage(getActivity(), "RC_View_Bill_Acc_Overview");
                } else {
                    AnalyticsTracker.trackPage(getActivity(), "RC_View_Bill_Chg_By_Line");
                }
            } else {
                tv.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                tv.setTextColor(this.getResources().getColor(R.color.tab_text));
            }

            /*  this is to chnage the size of tabs */
            tv.setPadding(0, getActivity().getResources().getDimensionPixelOffset(R.dimen.mvm_tab_text_padding_top), 0,
                  getActivity().getResources().getDimensionPixelOffset(R.dimen.mvm_tab_text_padding_bottom));

            // On API 23 and up, the selector drawable replaces the transparent background set
            // above. On older versions, the transparent colour stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setBackgroundResource(R.drawable.mvm_actionbar_tab_select);
            }
        }
    }
}
