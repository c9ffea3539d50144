/*
 * Shows device properties as label and value rows, read from the stored result under key 10. When
 * the STORE_ID preference is non-empty, the content is inflated into a parent frame and a
 * HamburgerMenuController is created; otherwise the plain device info layout is used. Titles come
 * from a page parsed from the overview response, and the back arrow logs an analytics event before
 * closing the screen.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsService;
import unnamed.DhcMobileFirstManager;
import unnamed.DiagLog;
import unnamed.HamburgerMenuController;
import unnamed.MobileDataParseEngine;
import unnamed.PageParser;
import unnamed.PrefsHelper;
import unnamed.ReportBase;
import unnamed.R;
import unnamed.TestCaseManager;

public class DeviceInfoActivity extends Activity {

	ListView mvdDeviceInfoList;
	DeviceInfoAdapter arrayAdapter;
	/**
	 * Empty by default, so the list shows no rows when no result is found.
	 */
	HashMap<String, String> mvdDeviceInfoMap = new HashMap<>();
	private HashMap<Integer, ReportBase> mvdGenericDTOHashMap;
	ImageButton back_arrow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The page must be found, since its strings are read for the titles below in both layouts.
		FragmentLeafPage deviceInfoActivityPage = PageParser.parseFromPageMap(FragmentLeafPage.class, DhcMobileFirstManager.getInstance().getOverviewResponse(getApplicationContext()), "DHCMobileFirstDeviceInfoActivity");
		if(!TextUtils.isEmpty(PrefsHelper.getString(getApplicationContext(), "STORE_ID"))){
			setContentView(R.layout.activity_parent);
			// The parent layout supplies a frame that the device info content is added into.
			FrameLayout container = (FrameLayout) findViewById(R.id.activity_parent_framelayout);
			View contentView = getLayoutInflater().inflate(R.layout.activity_device_info, null);

            View toolbar = contentView.findViewById(R.id.toolbar);
            TextView toolBarTextView = (TextView) toolbar.findViewById(R.id.apptitle);
            toolBarTextView.setText(deviceInfoActivityPage.getStrings().get("welcomeDescription"));

            container.addView(contentView);
            // A failure while setting this title is logged and the screen still loads.
            try {
                VZWTextView titleDeviceInfo = (VZWTextView) contentView.findViewById(R.id.Device_title);
                titleDeviceInfo.setText(deviceInfoActivityPage.getStrings().get("deviceTitle"));
            } catch(Exception e){
                DiagLog.logError("Error", e.getLocalizedMessage());
            }

        } else {
			setContentView(R.layout.activity_device_info);
		}

		// Requests test case 10, the same key read from the result map below.
		new MobileDataParseEngine(getApplicationContext()).fetchTestCase(10);
        // Looked up across the whole activity, so in either layout it sets the first apptitle view
        // found.
        VZWTextView toolBarTextView = (VZWTextView) findViewById(R.id.apptitle);
        toolBarTextView.setText(deviceInfoActivityPage.getStrings().get("mvdm"));

		back_arrow = (ImageButton) findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsService.getInstance().logEvent(v,null, "Back Arrow", AnalyticsService.GestureType.CLICK,"SELFDIAGNOSTICS",false);
                finish();
            }
        });

		if(!TextUtils.isEmpty(PrefsHelper.getString(getApplicationContext(), "STORE_ID"))) {
			new HamburgerMenuController(getApplicationContext(),DeviceInfoActivity.this);
		}
		mvdDeviceInfoList = (ListView) findViewById(R.id.deviceinfo_list);

		mvdGenericDTOHashMap = TestCaseManager.getInstance().getResultMap();
		ReportBase found = mvdGenericDTOHashMap.get(10);
		// A missing result, or one without extra properties, leaves the empty map in place.
		if(found != null && found.getExtraProperties() != null) {
			mvdDeviceInfoMap = found.getExtraProperties().getPropertyMap();
		}
		arrayAdapter = new DeviceInfoAdapter(mvdDeviceInfoMap, this);
		mvdDeviceInfoList.setAdapter(arrayAdapter);

	}

	/**
	 * Rows are map entries copied into a list when the adapter is built; their order is the
	 * HashMap's iteration order, not sorted.
	 */
	public class DeviceInfoAdapter extends BaseAdapter {

		private final ArrayList entries;
		HashMap<String, String> mvdDeviceInfoMap;
		Context context;
		LayoutInflater inflater;
		public DeviceInfoAdapter(HashMap<String, String> mvdDeviceInfoMap, Context context) {
			this.mvdDeviceInfoMap = mvdDeviceInfoMap;
		     this.entries = new ArrayList<>();
		     entries.addAll(this.mvdDeviceInfoMap.entrySet());
			this.context = context;
			inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mvdDeviceInfoMap.size();
		}

		@Override
		public Object getItem(int position) {
			return getEntry(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public Map.Entry<String, String> getEntry(int index) {
			return (Map.Entry<String, String>) entries.get(index);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses a recycled row when one is given and inflates only otherwise.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.deviceinfolist_item, parent, false);
			}
			Map.Entry<String, String> entry = getEntry(position);
			TextView deviceInfoLbl = (TextView) convertView.findViewById(R.id.deviceinfo_lbl);
			TextView deviceInfoValue = (TextView) convertView.findViewById(R.id.deviceinfo_value);

			// The key gets a trailing colon; the value is shown as is.
			deviceInfoLbl.setText(entry.getKey() + ":");
			deviceInfoValue.setText(entry.getValue());

			return convertView;
		}
	}

}
