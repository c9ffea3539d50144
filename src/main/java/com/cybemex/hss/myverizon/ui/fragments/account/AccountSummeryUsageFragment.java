/*
 * Builds a usage summary screen entirely from the UsageInfoBean already attached to the fragment's
 * data wrapper, so no request is made here. An optional title and subtitle come from the usage
 * overview map. Each usage detail bean then becomes a tappable, colored progress bar appended to
 * the root layout.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.mvm.beans.usage.AccountSummeryUsageDetailBean;
import com.cybemex.hss.mvm.beans.usage.UsageInfoBean;
import com.cybemex.hss.mvm.beans.usage.UsageOverviewMapBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.ui.views.MVMProgressBarView;
import com.cybemex.hss.myverizon.R;

import java.util.ArrayList;

import unnamed.ColorMapper;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.BaseFragment2;
import unnamed.UsageDetailClickListener;

public class AccountSummeryUsageFragment extends BaseFragment2 {

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_account_summery_usage;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // The root view is cast to ViewGroup because the progress views are appended directly to
        // it, so this layout's root must be a ViewGroup.
        ViewGroup layoutGroup = (ViewGroup) view;
        DataWrapper dw = (DataWrapper) getDataWrapper();
        UsageInfoBean usageInfoBean = (UsageInfoBean) dw.infoBean;

        UsageOverviewMapBean usageOverviewMapBean = usageInfoBean.getUsageOverviewMap();
        if (usageOverviewMapBean != null) {
            // The title is shown only when it is non-empty; otherwise the text view keeps its
            // layout default. getTitle must not return null, since equals is called on its result.
            if (!usageOverviewMapBean.getTitle().equals("")) {
                VZWTextView titleText = (VZWTextView) view.findViewById(R.id.text_title);
                titleText.setText(usageOverviewMapBean.getTitle());
                titleText.setVisibility(View.VISIBLE);
            }

            if (!usageOverviewMapBean.getMessage().equals("")) {
                VZWTextView titleText = (VZWTextView) view.findViewById(R.id.text_subtitle);
                titleText.setText(usageOverviewMapBean.getMessage());
                titleText.setVisibility(View.VISIBLE);
            }
        }

        // Entries under the "usageDetailBean" key are cast to AccountSummeryUsageDetailBean and
        // appended in list order after the layout's existing children.
        ArrayList<PageNode> info = usageInfoBean.getBeanList("usageDetailBean");
        for(int i = 0; i < info.size(); i++) {
            AccountSummeryUsageDetailBean detail = (AccountSummeryUsageDetailBean) info.get(i);
            MVMProgressBarView progressBarView = new MVMProgressBarView(getActivity());
            Logger.debug(TAG, "Percentage :::::" +  detail.getPercentage()+ "  TEXT:" + detail.getText());
            progressBarView.setHeader(detail.getText());
            progressBarView.setDetailText(detail.getDetailText());
            progressBarView.setClickEnabled(true);
            // The bean's color value is mapped by ColorMapper to a color resource, which is then
            // resolved to a color int.
            progressBarView.setProgressColor(getResources().getColor(ColorMapper.toColorRes(detail.getProgressColor())));
            // A tap hands this fragment and the tapped detail bean to UsageDetailClickListener.
            progressBarView.setOnClickListener(new UsageDetailClickListener(this, detail));
            progressBarView.setProgress(detail.getPercentage());
            // Only the inner progress view is added to the layout, not the MVMProgressBarView
            // wrapper, and it is invalidated after its progress and color are set.
            View view1 = progressBarView.getProgressView();
            view1.invalidate();
            layoutGroup.addView(view1);

        }
    }
}
