/*
 * Rebuilds the hotspot client list for one test case: clears it on the UI thread, fills it in the
 * background from the "hotspotclients" JSON array, then attaches a fresh adapter. Only test id 33
 * is read; each client becomes an entry whose label and description come from its "IpAddr" and
 * "MACAddr" keys, with a fixed icon.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.os.AsyncTask;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseAppInfoDTO;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotspotActivity$GetTestDetailsTask extends AsyncTask<TestCaseDTO, TestCaseDTO, TestCaseDTO> {
	final HotspotActivity activity;

	public HotspotActivity$GetTestDetailsTask(HotspotActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.packageNameArray.clear();
	}

	@Override
	protected TestCaseDTO doInBackground(TestCaseDTO... params) {
		TestCaseDTO testCaseDTO = params[0];
		JSONObject json = testCaseDTO.getJson();
		TestCaseAppInfoDTO testCaseAppInfoDTO = new TestCaseAppInfoDTO();
		// Any other id leaves the list empty, since onPreExecute already cleared it.
		switch (testCaseDTO.getId()) {
		// mobile hotspot test case
		case 33:
			JSONArray hotspotClients = new JSONArray();

			if (json != null) {
				try {
					// getJSONArray throws when the key is missing; the catch keeps entries added
					// before a failure.
					hotspotClients = json.getJSONArray("hotspotclients");
					LogUtil.d("BatteryUsageActivity", "jsonArray" + hotspotClients.length());
					for (int i = 0; i < hotspotClients.length(); i++) {
						JSONObject j = new JSONObject();
						// Get a json object from json array
						j = (JSONObject) hotspotClients.get(i);

						TestCaseAppInfoDTO dto = new TestCaseAppInfoDTO();
						dto.setAppLabel((String) j.get("IpAddr"));
						dto.setAppDescription((String) j.get("MACAddr"));
						dto.setAppIcon(activity.getResources().getDrawable(R.drawable.selfdaignostic_logs));
						activity.packageNameArray.add(dto);
					}

				} catch (JSONException e) {
					LogUtil.e(e.getMessage());
				}
			}
		}
		// The same DTO is returned; onPostExecute does not use it.
		return testCaseDTO;
	}

	@Override
	protected void onPostExecute(TestCaseDTO result) {
		// A new adapter is set rather than notifying, so the RecyclerView rebinds from the filled
		// list.
		activity.mlistItemView.setAdapter(new HotspotActivity$AdapterClass(activity));
	}
}
