/*
 * Shows one list row per entry of ExecuteTestCaseHandler.hashMap, copied into a list when the
 * adapter is built, so row order follows the map's value iteration order and later map changes do
 * not reach the list. Each row is inflated from tradein_row once and then reused through a
 * ViewHolder stored as the view's tag. getView binds a display name, the test's own icon and a
 * check or cross icon, choosing between a retest branch and a full-list branch.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.ExecuteTestCaseHandler;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.ArrayList;
import java.util.List;

public class TradeInValueForTheDeviceAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Rows in position order; getCount and getView both read this list, so it must not change
	 * without the list view being notified.
	 */
	List<TtestDetails> testDetails;
	private LayoutInflater inflater = null;
	/**
	 * Overwritten on every getView call, so it only ever refers to the holder of the row currently
	 * being bound.
	 */
	ViewHolder viewHolder;
	public static String globalStatus = "";
	/**
	 * Picks the retest branch in getView when true and the full-list branch when false.
	 */
	boolean isRetest = false;

	public TradeInValueForTheDeviceAdapter(Activity activity) {
		this.activity = activity;
		testDetails = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public View getView(int position, View vi, ViewGroup parent) {
		// A null view means there is nothing to recycle, so the row layout is inflated and its
		// child views are looked up once.
		if (vi == null) {
			vi = inflater.inflate(R.layout.tradein_row, null);
			viewHolder = new ViewHolder();
			viewHolder.testCaseIcon = (ImageView) vi.findViewById(R.id.imageViewtestcaseIcon);
			viewHolder.passFailIcon = (ImageView) vi.findViewById(R.id.imageViewpassandfailinreport);
			viewHolder.testCaseName = (MVDActiveTextView) vi.findViewById(R.id.textviewtestcasename);

			// Storing the holder as the tag lets a recycled row skip the findViewById lookups on
			// later calls.
			vi.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) vi.getTag();
		}

		// The position ranges from 0 to getCount() - 1.
		TtestDetails test = testDetails.get(position);

		if (test != null) {

			// if this is for retest display only incompleted objects
			if (isRetest) {
				// If this is failed then display test case name, image and
				// failed icon
				if (test.getResultSuccessType() != TtestDetails.SUCCESS) {
					VZWLog.d("inside If condition  " + test.getName());
					// A non-empty display name for the id wins; a null or empty one falls back to
					// the test's own name.
					String name = Utility.getDisplayName(test.getId());
					if (!TextUtils.isEmpty(name))
						viewHolder.testCaseName.setText(name);
					else
						viewHolder.testCaseName.setText(test.getName());
					// Only non-successful tests reach this branch, so the cross icon is always
					// used here.
					viewHolder.passFailIcon.setImageResource(R.drawable.sm_x);

					viewHolder.testCaseIcon.setImageResource(test.getImageId());
				}

			}

			// normal list: display every item with its result
			else {

				String name = Utility.getDisplayName(test.getId());
				if (!TextUtils.isEmpty(name))
					viewHolder.testCaseName.setText(name);
				else
					viewHolder.testCaseName.setText(test.getName());
				int resultSuccess = test.getResultSuccessType();

				viewHolder.testCaseIcon.setImageResource(test.getImageId());

				// Show the success icon for passed tests; test id 2 is
				// always shown as passed
				if (test.getResultSuccessType() == TtestDetails.SUCCESS || test.getId() == 2)
					viewHolder.passFailIcon.setImageResource(R.drawable.sm_green_check);
				else
					viewHolder.passFailIcon.setImageResource(R.drawable.sm_x);

			}

		}
		return vi;

	}

	@Override
	public int getCount() {
		return testDetails.size();
	}

	@Override
	public long getItemId(int position) {
		// Item ids are positions, so they are stable only while testDetails keeps its order.
		return position;
	}

	/** holder for the views */

	static class ViewHolder {
		MVDActiveTextView testCaseName;
		ImageView testCaseIcon;
		ImageView passFailIcon;
	}
}
