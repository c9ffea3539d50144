/*
 * Builds one storage tab. onCreateView inflates the layout, reads the DTO from the arguments set
 * by DiagnosticsSectionPagerAdapter and uses its id to choose between the external and internal
 * setup. Both setup methods then read the DTO and JSON from the owning DiagnosticActivity rather
 * than from the arguments, parse the free and total sizes, fill the text views and add a
 * DrawRectangle bar sized by screen density. The internal tab also reads a junk size, enables or
 * disables the optimize button from it and splits the bar into junk and other used space; the
 * external tab hides the junk row and the optimize button.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExternalStorageInfoClickListener;
import unnamed.ExternalStorageLayoutClickListener;
import unnamed.OptimizeClickListener;
import unnamed.StorageInfoClickListener;
import unnamed.StorageLayoutClickListener;

public class StorageFragment extends Fragment {

	/**
	 * Held so that the setup methods can reach the activity's DTOs and JSON strings.
	 */
	public final DiagnosticActivity activity;

	/**
	 * Set only in external(), so it stays null for the internal tab.
	 */
	public ViewPager activityPager;

	public StorageFragment(DiagnosticActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.storagefragment, container,
				false);
		TestCaseDTO dto = (TestCaseDTO) getArguments()
				.getSerializable("dto");
		// Looks up the drawable by the name stored in the DTO; getIdentifier returns 0 when no
		// such drawable exists.
		int resID = getResources().getIdentifier(dto.getIconName(), "drawable",
				getActivity().getPackageName());
		((ImageView) rootView.findViewById(R.id.IconImage))
				.setImageResource(resID);
		((TextView) rootView.findViewById(R.id.storageTitle)).setText(dto
				.getTitle());
		Button storageinfo = (Button) rootView.findViewById(R.id.ignorebutton);
		// The button state follows the DTO of the tab being shown.
		if ((dto.getId() == 32 ? activity.externalStorageDto : activity.internalStorageDto).isIgnore()) {
			storageinfo.setEnabled(false);
		} else {
			storageinfo.setEnabled(true);
		}

		// test id 32 is the external storage test
		if (dto.getId() == 32) {
			external(rootView, inflater, container, storageinfo);
		} else {
			internal(rootView, inflater, container, storageinfo);
		}

		return rootView;
	}

	public void internal(View rootView, LayoutInflater inflater,
			ViewGroup container, Button storageinfo) {

		TestCaseDTO testcasedto = activity.internalStorageDto;

		int resID = getResources().getIdentifier(testcasedto.getIconName(),
				"drawable", getActivity().getPackageName());
		((ImageView) rootView.findViewById(R.id.IconImage))
				.setImageResource(resID);

		((TextView) rootView.findViewById(R.id.storageTitle)).setText(testcasedto
				.getTitle());

		// Category 0 selects the green subtitle, 1 the first red description, and any other value
		// the second red description.
		if (activity.internalStorageDto.getCategory() == 0) {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_subtitle_green);

		} else if (activity.internalStorageDto.getCategory() == 1) {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_description_red_case_1);

		} else {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_description_red_case_2);

		}

		// Any size not parsed before an exception stays 0, because the exception is only logged; a
		// null JSON string also ends up in the generic handler.
		long freeMemory = 0;
		long totalMemory = 0;

		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(activity.internalStorageJson);
			freeMemory = jsonObject.getLong("free");
			totalMemory = jsonObject.getLong("total");
		} catch (JSONException e) {
			LogUtil.e(e.getMessage());
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		// Display density, passed to DrawRectangle so that it can turn its base size into pixels.
		float scale = getActivity().getBaseContext().getResources()
				.getDisplayMetrics().density;

		String inutiliz = SettingsUtil.formatSize(totalMemory - freeMemory);
		String storageInfo = "You are using " + inutiliz
				+ " of storage. To learn more about detail usage please tap here";

		TextView txtview = ((TextView) rootView.findViewById(R.id.storage));

		txtview.setText(storageInfo);

		LinearLayout storagelayout = (LinearLayout) rootView
				.findViewById(R.id.storageLayout);

		Button optimizebtn = (Button) rootView.findViewById(R.id.optimizebutton);

		LinearLayout rectanglelayout = (LinearLayout) rootView
				.findViewById(R.id.rectanglebar);

		// Used space as a percentage in double arithmetic; free 16 of total 64 gives 4800 / 64 =
		// 75.0.
		double storagepct = (double) ((totalMemory - freeMemory) * 100) / totalMemory;
		storageinfo.setOnClickListener(new StorageInfoClickListener(this));
		storagelayout.setOnClickListener(new StorageLayoutClickListener(this));

		long totalJunkMemory = 0;
		String memInUtilizInKB;
		// If parsing above failed, jsonObject is still null, so the resulting exception lands in
		// the generic handler and the junk size stays 0.
		try {
			totalJunkMemory = jsonObject.getLong("junk");

		} catch (JSONException e) {
			LogUtil.e(e.getMessage());
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		memInUtilizInKB = SettingsUtil.formatSize(totalJunkMemory);

		// whole-number percentage (integer division)
		double junkPct = totalMemory != 0 ? 100L * totalJunkMemory / totalMemory : 0;
		// Any non-zero junk amount shows as at least 1%; for example 400 of 64000 gives 40000 /
		// 64000 = 0, which is raised to 1.
		if (totalJunkMemory > 0 && junkPct < 1) {
			junkPct = 1.0;
		}

		// The junk share is taken out so that the two bar segments are junk and other used space;
		// 75.0 minus 1 leaves 74.0.
		storagepct = storagepct - junkPct;

		LogUtil.d("storagepct  1 =========" + storagepct + "//");
		LogUtil.d("totalJunkMemory" + totalJunkMemory);
		LogUtil.d("junkPct" + junkPct);
		// The optimize button is enabled only above 50 * 1024 * 1024 = 52,428,800 in the units of
		// the JSON junk value; at or below that the label shows 0KB even when some junk exists.
		if (totalJunkMemory > (50 * 1024 * 1024)) {
			optimizebtn.setEnabled(true);
			((TextView) rootView.findViewById(R.id.junk))
					.setText("You have " + memInUtilizInKB
							+ " amount of temporary files");
			String leftTextValue = getResources().getString(
					R.string.junk_files)
					+ System.getProperty("line.separator")
					+ memInUtilizInKB;
			((TextView) rootView.findViewById(R.id.leftTextView)).setText(leftTextValue);
		} else {
			optimizebtn.setEnabled(false);
			((TextView) rootView.findViewById(R.id.junk))
					.setText(getResources().getString(
							R.string.no_junk_files_message));
			String leftTextValue = getResources().getString(
					R.string.junk_files)
					+ System.getProperty("line.separator")
					+ "0KB";
			((TextView) rootView.findViewById(R.id.leftTextView)).setText(leftTextValue);

		}

		String rightTextValue = getResources().getString(
				R.string.total_storage)
				+ System.getProperty("line.separator")
				+ SettingsUtil.formatSize(totalMemory);
		((TextView) rootView.findViewById(R.id.topTextView)).setText(rightTextValue);

		String topTextValue = getResources().getString(
				R.string.storage_in_use)
				+ System.getProperty("line.separator")
				+ SettingsUtil.formatSize(totalMemory - freeMemory);
		((TextView) rootView.findViewById(R.id.rightTextView)).setText(topTextValue);

		LogUtil.d("junkpct" + String.valueOf(junkPct));
		// The bar receives fractions in order: junk first, then the remaining used space, e.g.
		// 0.01 and 0.74.
		DrawRectangle box = new DrawRectangle(this,
				getActivity().getBaseContext(), junkPct / 100.0,
				storagepct / 100, scale);
		rectanglelayout.addView(box);

		// OnClickListener for the Optimize button
		optimizebtn.setOnClickListener(new OptimizeClickListener(this, scale,
				junkPct));

	}

	public void external(View rootView, LayoutInflater inflater,
			ViewGroup container, Button extstorageinfo) {

		LinearLayout ext_storagelayout = (LinearLayout) rootView
				.findViewById(R.id.storageLayout);
		Button ext_optimizebtn = (Button) rootView.findViewById(R.id.optimizebutton);

		TestCaseDTO testcasedto = activity.externalStorageDto;

		if (testcasedto.getCategory() == 0) {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_subtitle_green);

		} else if (testcasedto.getCategory() == 1) {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_description_red_case_1);

		} else {
			((TextView) rootView.findViewById(R.id.storageDescription))
					.setText(R.string.storage_description_red_case_2);

		}

		LinearLayout ext_rectanglelayout = (LinearLayout) rootView
				.findViewById(R.id.rectanglebar);

		long freeMemory = 0;
		long totalMemory = 0;

		try {
			JSONObject jsonObject = new JSONObject(
					activity.externalStorageJson);
			freeMemory = jsonObject.getLong("free");
			totalMemory = jsonObject.getLong("total");
		} catch (JSONException e) {
			LogUtil.e(e.getMessage());
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		// Same percentage as on the internal tab, but with no junk share removed.
		double ext_storagepct = (double) ((totalMemory - freeMemory) * 100) / totalMemory;
		LogUtil.d("SELF", "storagepct external  1 =========" + ext_storagepct
				+ " freeMemory " + freeMemory + " totalMemory " + totalMemory);

		float scale_ext = getActivity().getBaseContext().getResources()
				.getDisplayMetrics().density;

		String ext_inutiliz = SettingsUtil
				.formatSize(totalMemory - freeMemory);
		String ext_storageInfo = "You are using " + ext_inutiliz
				+ " of storage. To learn more about detail usage please tap here";

		TextView ext_txtview = ((TextView) rootView.findViewById(R.id.storage));

		ext_txtview.setText(ext_storageInfo);

		// This is the pager in the activity's own layout, stored in a field.
		activityPager = (ViewPager) getActivity()
				.findViewById(R.id.pager);

		extstorageinfo
				.setOnClickListener(new ExternalStorageInfoClickListener(this));
		ext_storagelayout
				.setOnClickListener(new ExternalStorageLayoutClickListener(this));

		// For External Storage hide Optimize button and JunkFiles layout
		((LinearLayout) rootView.findViewById(R.id.junkLayout))
				.setVisibility(View.GONE);
		ext_optimizebtn.setVisibility(View.GONE);
		// draw the usage bar
		DrawRectangle ext_box = new DrawRectangle(this, getActivity()
				.getBaseContext(), 0.0 / 100.0,
				ext_storagepct / 100, scale_ext);

		// The external bar has an empty first segment, so only the used fraction is drawn, e.g.
		// 0.0 and 0.5 when half the space is in use.
		ext_rectanglelayout.addView(ext_box);

		((TextView) rootView.findViewById(R.id.topTextView))
				.setVisibility(View.GONE);

		// With the top view hidden, the in-use size goes into the left view, which the internal
		// tab uses for junk.
		String ext_leftTextValue = getResources().getString(
				R.string.storage_in_use)
				+ System.getProperty("line.separator")
				+ SettingsUtil.formatSize(totalMemory - freeMemory);

		((TextView) rootView.findViewById(R.id.leftTextView)).setText(ext_leftTextValue);


		String ext_rightTextValue = getResources().getString(
				R.string.total_storage)
				+ System.getProperty("line.separator")
				+ SettingsUtil.formatSize(totalMemory);


		((TextView) rootView.findViewById(R.id.rightTextView)).setText(ext_rightTextValue);
	}
}
