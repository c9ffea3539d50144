package com.cybemex.hss.mvm.ui.parent.fragments.groups;

import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

/**
 * The shop tab of the legacy home screen: group 4 in PageController.
 */
public class ShopGroupFragment extends GroupFragment {

	public ShopGroupFragment() {
		super(4);
	}
}
