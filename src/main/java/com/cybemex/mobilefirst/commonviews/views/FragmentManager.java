/*
 * Contract for handing a new DataFragment to a fragment-managing host.
 */
package com.cybemex.mobilefirst.commonviews.views;

import com.cybemex.mobilefirst.commonviews.models.DataFragment;

public interface FragmentManager {

	public void addFragment(DataFragment newFrag);
}
