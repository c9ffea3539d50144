/*
 * Lists saved speed-test reports from SpeedTestPreferences, keeping only the type that matches the
 * current mode (router or LTE). They are shown in reverse of storage order, after a leading empty
 * slot. The list is built in initFragment and rebuilt once when the page becomes visible while
 * SpeedTestUtils.debugMode is set.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.util.ArrayList;
import java.util.Collections;

public class SpeedTestHistoryFragment extends BaseFragment {
	ListView historyList;
	private ReportHistoryAdapter adapter;
	private ArrayList<ReportDTO> reports = null;
	private ArrayList<LocationDTO> locations = null;
	private String TAG = "SpeedTest";

	@Override
	public void initFragment(View rootView) {
		historyList = (ListView) rootView.findViewById(R.id.listView1);
		init();

	}

	@Override
	public int getLayout() {
		return R.layout.speedtest_historyscreen;
	}

	private void init() {
		LogHelper.logLongMessage("Init called ");
		reports = new ArrayList<ReportDTO>();
		locations = new ArrayList<LocationDTO>();
		SpeedTestPreferences prefs = SpeedTestPreferences.getInstance(getContext());
		// Entries that are null, of another type, or that throw while being read are skipped, so
		// reports and locations stay aligned entry for entry.
		for (int i = 0; i < prefs.getSize(); i++) {
			try {
				ReportDTO reportItem = prefs.getReport(i);
				LocationDTO locationItem = prefs.getLocation(i);
				if (SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest() && reportItem != null && "routerTest".equalsIgnoreCase(reportItem.getSpeedTestType())) {
					reports.add(reportItem);
					locations.add(locationItem);
				} else if (!SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest() && reportItem != null && "lteTest".equalsIgnoreCase(reportItem.getSpeedTestType())) {
					reports.add(reportItem);
					locations.add(locationItem);
				}
			} catch (Throwable e) {
				LogHelper.logLongMessage("**Exception** "+e.getMessage());
			}
		}
		// After the reverse the null sits at index 0 while locations gets no such slot, so report
		// k matches location k - 1; stored r0, r1 with l0, l1 become null, r1, r0 and l1, l0.
		reports.add(null);
		Collections.reverse(reports);
		Collections.reverse(locations);
		adapter = new ReportHistoryAdapter(getContext(), reports, locations);
		historyList.setAdapter(adapter);
		historyList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		historyList.setDividerHeight(0);
		adapter.notifyDataSetChanged();
		
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

		// Reloads only once per set flag, because the flag is cleared right after.
		if (menuVisible && SpeedTestUtils.debugMode) {
			LogHelper.logLongMessage("Visible");
			init();
			SpeedTestUtils.debugMode = false;
		}
	}

	@Override
	public String getPageType() {
		return "";
	}

}
