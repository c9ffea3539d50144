package com.cybemex.hss.mvm.ui.parent.fragments.groups;

import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

/**
 * The devices tab of the legacy home screen: group 1 in PageController.
 */
public class DeviceGroupFragment extends GroupFragment {

	public DeviceGroupFragment() {
		super(1);
	}
}
