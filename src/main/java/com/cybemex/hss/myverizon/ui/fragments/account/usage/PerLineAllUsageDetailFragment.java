/*
 * Shows one tab's usage detail. The page is read from the "data" argument that TabHostFragment
 * puts in each tab's bundle, given to a new presenter and bound at once, with no request.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.PageNode;
import unnamed.PerLineAllUsageDetailPresenter;
import unnamed.Presenter;

public class PerLineAllUsageDetailFragment extends BaseFragment2 {
	
	private Presenter presenter;
	
	

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_per_line_all_usage_layout;
	}



	@Override
	protected void onPhoneLayout(View view) {
        presenter = new PerLineAllUsageDetailPresenter(this);
		Bundle bundle = getArguments();
		PageNode bean = (PageNode) bundle.getSerializable("data");
		presenter.setPageResponse(bean);		
		presenter.bindView(view);
	}

}
