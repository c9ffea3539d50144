package com.cybemex.hss.mvm.ui.parent.fragments;

import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;

/**
 * One tab of the legacy home screen (account, devices, profile, support, shop). Its layout holds
 * the container into which PageController pushes the group's pages through
 * getChildFragmentManager, so the pages of each tab keep their own back stack.
 */
public abstract class GroupFragment extends BaseFragment2 {

	private final int groupId;

	protected GroupFragment(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * The index PageController keeps this group under (0 account ... 4 shop).
	 */
	public int getGroupId() {
		return groupId;
	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_group;
	}

	/**
	 * Pages of this group go into its own container, not the activity's.
	 */
	@Override
	public int getContainerId() {
		return R.id.group_container;
	}

	/**
	 * Finishes the transactions still queued on the group's pages, so that the next page is added
	 * on top of the current one.
	 */
	public void prepareForNavigation() {
		if (isAdded()) {
			getChildFragmentManager().executePendingTransactions();
		}
	}
}
