/*
 * Shows the recommended for you screen in a RecommendedView. The first layout, with no page
 * response, starts the nested parser with this fragment as listener and gives the view the raw
 * data wrapper. onJsonSuccess then renders the parsed RecommendedForYouBean, and later layouts
 * render the stored page response.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.RecommendedForYouBean;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;
import unnamed.ContentView;
import unnamed.RecommendedView;

public class RecommendedForYouFragment extends BaseFragment2 implements ResponseListener {
    private ContentView contentView;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_recommended_for_you;
    }

    protected boolean usesToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            this.contentView = new RecommendedView(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            new RecommendedForYouFragment$RecommendedForYouParser(this, getActivity(), dataWrapper.responseJson, this).execute();
            // The page data is set right after the parse starts, while rendering waits for
            // onJsonSuccess.
            this.contentView.setPageData(dataWrapper);
            return;
        }
        if (this.contentView == null) {
            this.contentView = new RecommendedView(this);
        }
        this.contentView.setResponse(getPageResponse());
        this.contentView.render(view);
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        // Results of any other type are ignored and leave the screen unchanged.
        if (responseObject instanceof RecommendedForYouBean) {
            super.onJsonSuccess(responseObject);
            this.contentView.setResponse((RecommendedForYouBean) responseObject);
            this.contentView.render(getView());
        }
    }
}
