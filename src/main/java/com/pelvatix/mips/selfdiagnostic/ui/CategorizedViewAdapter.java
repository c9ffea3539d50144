/*
 * Backs a fixed three-row RecyclerView list of diagnostic summaries (battery, storage and
 * performance), where each row gets an icon, a title, a detail text and a ring chart.
 * onCreateViewHolder inflates the row layout, CategorizedViewHolder caches its child views, and
 * onBindViewHolder picks each row's content by position. It gathers figures from SettingsUtil,
 * from a test case run through TestCaseExecution, from the storage DTO given to the constructor
 * and from Utils list item 11. Every ring is drawn by circularImageBar, which turns up to three
 * percentages into coloured arcs on a new bitmap and sets it on the row's background image.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;


public class CategorizedViewAdapter extends RecyclerView.Adapter<CategorizedViewAdapter.CategorizedViewHolder> {
	TestCaseDTO storageInfo = new TestCaseDTO();
	TestCaseDTO deviceInfo = new TestCaseDTO();
	/**
	 * Row positions handled by onBindViewHolder; they run from 0 to 2, matching the count that
	 * getItemCount returns.
	 */
	final int BATTERY_ITEM = 0;
	final int STORAGE_ITEM = 1;
	final int PERFORMANCE_ITEM = 2;

	public CategorizedViewAdapter(TestCaseDTO storageInmfo,
			TestCaseDTO mobileInfo, TestCaseDTO deviceInfo) {
		// storageInfo is taken from the second argument, whose JSON supplies the free, total and
		// junk byte counts for the storage row; the first argument is not kept.
		this.storageInfo = mobileInfo;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public void onBindViewHolder(final CategorizedViewHolder holder, final int position) {

		if (position == BATTERY_ITEM) {
			holder.icon
					.setBackgroundResource(R.drawable.categorized_battery);

			circularImageBar(holder.icon_background, 90, 0, 0,
					Color.parseColor("#4A9A4D"), Color.parseColor("#ED1C24"),
					Color.parseColor("#ED1C24"));

			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText("Battery");

			holder.details.setVisibility(View.VISIBLE);
			HashMap<String, String> map2 = SettingsUtil
					.getBatteryInfo(Utils.getAppContext());
			String batteryStatus = map2.get("HEALTH");
			String batteryLevel = map2
					.get("PERCENTAGE");
			String mStatus = "";
			mStatus = "Status: " + batteryStatus + "\n\n";
			int level = 0;
			// PERCENTAGE is read as text with one trailing character, which is cut off before
			// parsing: "57%" becomes 57. A missing key or non-numeric text throws here, and
			// nothing in this method catches it.
			level = Integer.parseInt(batteryLevel.substring(0,
					batteryLevel.length() - 1));

			// Above 15 percent the level is drawn as a green arc in the first slot; at 15 or below
			// it goes to the third slot, drawn red, so level 12 gives a 12 percent red arc.
			if (level > 15) {
				circularImageBar(holder.icon_background, level, 0, 0,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#FADF4C"),
						Color.parseColor("#ED1C24"));
			} else {
				circularImageBar(holder.icon_background, 0, 0, level,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#FADF4C"),
						Color.parseColor("#ED1C24"));
			}

			holder.details.setText(mStatus + level + "% Estimate remaining.");

		} else if (position == STORAGE_ITEM) {
			String externalMemory = "";
			TestCaseDTO testInfo = new TestCaseDTO();
			testInfo.setGroupId(2);
			// Test case 32 of group 2 is run on every bind of this row, and its JSON is read right
			// after the call returns; if that JSON is null or either count is not positive, the SD
			// card text stays empty.
			testInfo.setId(32);// GET EXTERNAL CARD SIZE
			TestCaseExecution.runTestCase(testInfo);
			if (testInfo.getJson() != null) {

				try {
					long freeExternalMemory = testInfo.getJson().getLong(
							"free");
					long totalExternalMemory = testInfo.getJson().getLong(
							"total");

					if (freeExternalMemory > 0 && totalExternalMemory > 0) {

						externalMemory = "SD card "
								+ SettingsUtil
										.formatSize((totalExternalMemory - freeExternalMemory))
								+ "/"
								+ SettingsUtil.formatSize(totalExternalMemory);
					}
				} catch (JSONException ex) {
					LogUtil.d(ex.getMessage() + "Exception in onBindViewHolder");
				}
			}

			JSONObject obj = new JSONObject();

			obj = storageInfo.getJson();

			long freeMemory = 0;
			long totalMemory = 0;
			long junkMemory = 0;

			// If free and total parse but junk is missing, the catch keeps the first two values
			// and only junk falls back to 0; a missing free leaves all three at 0.
			if (obj != null) {

				try {

					freeMemory = obj.getLong("free");
					totalMemory = obj.getLong("total");
					junkMemory = obj.getLong("junk");

				} catch (JSONException ex) {
					LogUtil.d(ex.getMessage() + "Exception in onBindViewHolder");
					junkMemory = 0;
				}
			}

			// Worked example with total 1000, free 50 and junk 3: freeMemoryPercent is 5.0,
			// totalUsedMemory is 950*100/1000 = 95, and junkPercent is 300/1000 = 0 until the bump
			// below raises it to 1, so the ring shows 94 percent used plus 1 percent junk.
			int junkPercent = 0;
			double freeMemoryPercent;
			if (freeMemory > 0 && totalMemory > 0) {
				freeMemoryPercent = (double) (100 * freeMemory) / totalMemory;
			} else {
				freeMemoryPercent = 0.0;
			}
			int totalUsedMemory;
			if (freeMemory > 0 && totalMemory > 0) {
				totalUsedMemory = (int) ((totalMemory - freeMemory) * 100 / totalMemory);
			} else {
				totalUsedMemory = 0;
			}
			if (junkMemory > 0 && totalMemory > 0) {
				junkPercent = (int) (100 * junkMemory / totalMemory);
			}

			LogUtil.d("junkMemoryPercent " + junkPercent);
			// any junk at all is shown as at least one percent
			if (junkMemory > 0 && junkPercent < 1) {
				junkPercent = 1;
			}

			holder.icon
					.setBackgroundResource(R.drawable.categorized_storage);

			LogUtil.d("freeMemoryPercent " + freeMemoryPercent);
			// At 10 percent free or less, the used share minus junk goes in the second slot
			// (yellow) instead of the first (green); in the example above, 5.0 is under the limit,
			// so the ring is 94 yellow plus 1 red.
			if (freeMemoryPercent <= 10)
			{
				circularImageBar(holder.icon_background, 0, totalUsedMemory - junkPercent, junkPercent,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#FADF4C"),
						Color.parseColor("#ED1C24"));
			}
			else
			{
				circularImageBar(holder.icon_background, totalUsedMemory - junkPercent, 0, junkPercent,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#FADF4C"),
						Color.parseColor("#ED1C24"));
			}
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText("Storage usage");
			holder.details.setVisibility(View.VISIBLE);

			// The detail text shows used over total, then the junk size, then the SD card line,
			// which is an empty string when the external figures were unavailable.
			holder.details.setText("Memory "
					+ SettingsUtil.formatSize((totalMemory-freeMemory)) + "/"
					+ SettingsUtil.formatSize(totalMemory)
					+ "\nTemporary files: "
					+ SettingsUtil.formatSize(junkMemory) + "\n" + externalMemory);

		} else if (position == PERFORMANCE_ITEM) {

			String perfDetails = "";
			// CPU Data binding
			if (Utils.getListItem(11).getCategory() == 0) { // CPU Normal Usage
				circularImageBar(holder.icon_background, 100, 0, 0,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#ED1C24"),
						Color.parseColor("#FADF4C"));
				perfDetails += "CPU usage is normal.";
			} else {
				circularImageBar(holder.icon_background, 0, 100, 0,
						Color.parseColor("#4A9A4D"),
						Color.parseColor("#ED1C24"),
						Color.parseColor("#FADF4C"));
				perfDetails += "CPU usage is high.";
			}
			holder.icon
					.setBackgroundResource(R.drawable.categorized_general);

			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText("Performance");

			holder.details.setVisibility(View.VISIBLE);
			holder.details.setText("" + perfDetails);

		} else {
			holder.icon
					.setBackgroundResource(R.drawable.categorized_general);

			circularImageBar(holder.icon_background, 0, 0, 100,
					Color.parseColor("#4A9A4D"), Color.parseColor("#ED1C24"),
					Color.parseColor("#FADF4C"));

			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText("General");

			holder.details.setVisibility(View.VISIBLE);
			holder.details.setText("Device run time: 300hr");
		}

		holder.itemView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
			}
		});
	}

	@Override
	public CategorizedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// attachToRoot is false because RecyclerView adds the row view to the list itself.
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.categorized_view, viewGroup, false);
		return new CategorizedViewHolder(itemView);
	}
	public static void circularImageBar(ImageView canvasImgView, int pecent1,
			int pecent2, int pecent3, int color1, int color2, int color3) {
		// Returns without drawing when there is no view to draw into.
		if (canvasImgView == null)
			return;
		try {
			// The bitmap is 100dp square, but the stroke width and inset are fixed pixels; the 30
			// pixel inset is half of the 60 pixel stroke, so the stroke's outer edge meets the
			// bitmap border.
			int height = (int) Utils.convertDpToPixel(100);
			int width = (int) Utils.convertDpToPixel(100);

			Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bmp);
			Paint pt = new Paint();
			RectF rectf = new RectF();
			pt.setStrokeWidth(60);

			pt.setStyle(Paint.Style.STROKE);

			rectf.set(30, 30, width - 30, height - 30);
			// Angles start at 270, the top of the circle, and run clockwise, each segment starting
			// where the previous one ends. With 40, 0 and 10, the first colour sweeps 144 from
			// 270, the second sweeps 0 from 414, the third sweeps 36 from 414, and the grey
			// remainder sweeps 180 from 450. Integer division truncates each sweep.
			int per1 = 270 + 360 * pecent1 / 100;
			int per2 = 270 + (pecent1 + pecent2) * 360 / 100;
			int per3 = 270 + (pecent1 + pecent2 + pecent3) * 360 / 100;

			// A full grey track is drawn first so that any share not covered by the three segments
			// stays grey.
			pt.setColor(Color.parseColor("#ECEDEE"));
			canvas.drawArc(rectf, 270, 360, false, pt);
			pt.setColor(color1);
			canvas.drawArc(rectf, 270, 360 * pecent1 / 100, false, pt);
			pt.setColor(color2);

			canvas.drawArc(rectf, per1, 360 * pecent2 / 100, false, pt);
			pt.setColor(color3);

			canvas.drawArc(rectf, per2, 360 * pecent3 / 100, false,
					pt);
			pt.setColor(Color.parseColor("#ECEDEE"));
			canvas.drawArc(rectf, per3, 360
					* (100 - (pecent1 + pecent2 + pecent3))
					/ 100, false, pt);

			canvasImgView.setImageBitmap(bmp);
			canvasImgView.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
			// A drawing failure is only logged; the method returns normally and the caller carries
			// on binding.
			LogUtil.d(ex.getMessage() + "Exception in circularImageBar");
		}
	}

	public static class CategorizedViewHolder extends RecyclerView.ViewHolder {

		protected ImageView icon;
		protected ImageView icon_background;
		protected VZWTextView title;
		protected VZWTextView details;
		protected TextView description;
		protected TextView extraInfo;

		/**
		 * Looks up every child view once per inflated row, so binding does no view searches; a
		 * view of another type under the title or details id throws ClassCastException here.
		 */
		public CategorizedViewHolder(View v) {
			super(v);
			icon=(ImageView)v.findViewById(R.id.categori_icon);
			icon_background=(ImageView)v.findViewById(R.id.categori_icon_back);
			title=(VZWTextView)v.findViewById(R.id.title);
			details = (VZWTextView) v.findViewById(R.id.details);
			description = (TextView)v.findViewById(R.id.description);
			extraInfo = (TextView)v.findViewById(R.id.extraInfo);
		}
	}

}
