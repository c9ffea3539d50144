package com.cybemex.hss.mvm.ui.parent.fragments.groups;

import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

/**
 * The account tab of the legacy home screen: group 0 in PageController.
 */
public class AccountGroupFragment extends GroupFragment {

	public AccountGroupFragment() {
		super(0);
	}
}
