package com.cybemex.hss.mvm.ui.parent.fragments.groups;

import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

/**
 * The support tab of the legacy home screen: group 3 in PageController.
 */
public class SupportGroupFragment extends GroupFragment {

	public SupportGroupFragment() {
		super(3);
	}
}
