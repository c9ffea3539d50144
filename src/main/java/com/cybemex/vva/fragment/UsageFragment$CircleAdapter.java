/*
 * Keeps one pager page per usage-info group. Each addFragment call wraps its list in a new inner
 * usage fragment and appends it, and getItem returns pages in that order. The owning UsageFragment
 * is kept so that counting pages can reveal its circle indicator.
 */
package com.cybemex.vva.fragment;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.cybemex.vva.pojo.response.UsageInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import unnamed.Logger2;
import androidx.fragment.app.FragmentPagerAdapter;
public class UsageFragment$CircleAdapter extends FragmentPagerAdapter {

	final UsageFragment usageFragment;
	List<Fragment> fragments = new ArrayList<Fragment>();

	public UsageFragment$CircleAdapter(UsageFragment fragment, FragmentManager fm) {
		super(fm);
		usageFragment = fragment;
	}

	public void addFragment(List<UsageInfo> usageInfo) {
		Logger2.d(UsageFragment.TAG,"aks addFragment start  usageInfo  size = "+usageInfo.size());
		UsageFragment$UsageFragmentInner ufi = UsageFragment$UsageFragmentInner.getNewInstnace();
		ufi.setData(usageInfo);
		fragments.add(ufi);
		Logger2.d(UsageFragment.TAG,"aks addFragment end");
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getCount() {
		// This shows the indicator as a side effect each time the pager asks for the count and
		// there are two or more pages. It never hides the indicator here.
		if(fragments.size() > 1) {
			usageFragment.mCirclePageIndicator.setVisibility(View.VISIBLE);
		}
		return fragments.size();
	}

}
