package com.cybemex.geofencing.smart.activity.fragment;

/**
 * Told the filter and sort the user submitted on the search settings screen.
 */
public interface SmartSearchSettingFragment$SettingsSet {
	void onChanged(int selectedFilterIndex, int selectedSortIndex);
}
