/*
 * Shows usage for one line inside a tab, taking its page from the "data" argument set by
 * TabHostFragment. The presenter is created once in onCreate, so it outlives re-creation of the
 * view while the fragment instance lives. onPhoneLayout binds the page on the first layout; on
 * later layouts it reuses the view the presenter has cached and moves it into the new layout.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.PerLineUsagePresenter;
import unnamed.Presenter;

/**
 * Fragment to show usage for each line
 */

public class PerLineUsageFragment extends BaseFragment2 {
    private Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "PerLineUsageFragment created>>>>>>>>>>");
        presenter = new PerLineUsagePresenter(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_per_line_usage_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        Bundle bundle = getArguments();
        PageNode bean = (PageNode) bundle.getSerializable("data");
        setPageResponse(bean);
        PerLineUsagePresenter lineUsagePresenter = (PerLineUsagePresenter) presenter;
        // Once the presenter holds a cached view, that view is reattached instead of being bound
        // again.
        if (!lineUsagePresenter.hasCachedView()) {
            lineUsagePresenter.setPageResponse(bean);
            lineUsagePresenter.bindView(view);
        } else {
            LinearLayout layout = (LinearLayout) view;
            View cachedView = lineUsagePresenter.getCachedView();
            if(cachedView != null) {
                // A view can have only one parent, so it is first removed from its old layout;
                // addView would otherwise throw IllegalStateException.
                ViewGroup parentView = (ViewGroup) cachedView.getParent();
                if(parentView != null) {
                    parentView.removeView(cachedView);
                }
            }
            layout.addView(lineUsagePresenter.getCachedView());
        }
    }
}
