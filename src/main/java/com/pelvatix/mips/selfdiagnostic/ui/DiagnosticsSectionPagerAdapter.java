/*
 * Supplies the pager's tabs from the DiagnosticActivity it is given: an internal-storage tab, plus
 * an external tab unless the external DTO's value matches the external-memory-unavailable string.
 * Each page is a new StorageFragment whose arguments carry the chosen DTO and JSON, and that
 * fragment reads the same activity for the rest of its data.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
public class DiagnosticsSectionPagerAdapter extends FragmentPagerAdapter {

	final DiagnosticActivity activity;

	public DiagnosticsSectionPagerAdapter(DiagnosticActivity activity,
			FragmentManager fm) {
		super(fm);
		this.activity = activity;

	}

	@Override
	public int getCount() {
		// Only the internal storage tab when no external memory is available
		return activity.externalStorageDto.getValue().equalsIgnoreCase(
				activity.getResources().getString(
						R.string.external_memory_unavailable)) ? 1 : 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? activity.getResources().getString(
				R.string.internal_storage_title) : activity.getResources()
				.getString(R.string.external_storage_title);
	}

	@Override
	public Fragment getItem(int i) {

		// Both DTO titles are rewritten on every call, so the shared objects that the fragments
		// later read from the activity carry the localized tab titles.
		StorageFragment fragment = new StorageFragment(activity);
		Bundle args = new Bundle();
		activity.internalStorageDto.setTitle(activity.getResources()
				.getString(R.string.internal_storage_title));
		activity.externalStorageDto.setTitle(activity.getResources()
				.getString(R.string.external_storage_title));
		if (i == 0) {
			args.putSerializable("dto", activity.internalStorageDto);
			args.putString("json", activity.internalStorageJson);
		} else {
			args.putSerializable("dto", activity.externalStorageDto);
			args.putString("json", activity.externalStorageJson);
		}
		fragment.setArguments(args);
		return fragment;

	}
}
