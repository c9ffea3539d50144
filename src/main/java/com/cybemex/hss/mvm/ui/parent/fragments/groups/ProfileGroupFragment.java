package com.cybemex.hss.mvm.ui.parent.fragments.groups;

import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

/**
 * The profile tab of the legacy home screen: group 2 in PageController.
 */
public class ProfileGroupFragment extends GroupFragment {

	public ProfileGroupFragment() {
		super(2);
	}
}
