/*
 * Shows a fixed glossary of speed-test terms: eight title and description pairs read from string
 * resources and listed through MetricsAdapter under a header. MetricItem holds each pair.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.util.ArrayList;

public class SpeedTestMetricsFragment extends BaseFragment {
	ListView metricsList;
	MFHeaderView headerView;
	private MetricsAdapter adapter;
	private ArrayList<ReportDTO> reports = null;
	private ArrayList<MetricItem> metrics = null;
	private String TAG = "SpeedTest";

	@Override
	public void initFragment(View rootView) {
		metricsList = (ListView) rootView.findViewById(R.id.listView1);
		headerView= (MFHeaderView) rootView.findViewById(R.id.textViewHeader);
		init();

	}

	@Override
	public int getLayout() {
		return R.layout.speedtest_metrics_screen;
	}


	/**
	 * Builds everything from resources each time it runs, replacing the previous list and adapter.
	 */
	private void init() {
		LogHelper.logLongMessage("Init called ");
		disableGlobalAnimation();
		headerView.setTitle(getResources().getString(R.string.metrics_header_title));
		// Hides the header's message line so only the title shows.
		headerView.getMessage().setVisibility(View.GONE);

		// The list begins and ends with null, giving ten entries: null, then the eight terms in
		// the order download, upload, average and peak speed, ping time, Mbps, Gbps and ms, then
		// null.
		metrics = new ArrayList<>();
		metrics.add(null);
		MetricItem downloadSpeed = new MetricItem();
		downloadSpeed.setContent(getResources().getString(R.string.download_speed_title),getResources().getString(R.string.download_speed_des));
		metrics.add(downloadSpeed);
		MetricItem uploadSpeed = new MetricItem();
		uploadSpeed.setContent(getResources().getString(R.string.upload_speed_title),getResources().getString(R.string.upload_speed_des));
		metrics.add(uploadSpeed);
		MetricItem averageSpeed = new MetricItem();
		averageSpeed.setContent(getResources().getString(R.string.average_speed_title),getResources().getString(R.string.average_speed_des));
		metrics.add(averageSpeed);
		MetricItem peakSpeed = new MetricItem();
		peakSpeed.setContent(getResources().getString(R.string.peak_speed_title),getResources().getString(R.string.peak_speed_des));
		metrics.add(peakSpeed);
		MetricItem pingTime = new MetricItem();
		pingTime.setContent(getResources().getString(R.string.ping_time_title),getResources().getString(R.string.ping_time_des));
		metrics.add(pingTime);
		MetricItem mbps = new MetricItem();
		mbps.setContent(getResources().getString(R.string.mbps_title),getResources().getString(R.string.mbps_des));
		metrics.add(mbps);
		MetricItem gbps = new MetricItem();
		gbps.setContent(getResources().getString(R.string.gbps_title),getResources().getString(R.string.gbps_des));
		metrics.add(gbps);
		MetricItem ms = new MetricItem();
		ms.setContent(getResources().getString(R.string.ms_title),getResources().getString(R.string.ms_des));
		metrics.add(ms);
		metrics.add(null);
		adapter = new MetricsAdapter(getContext(), metrics);
		metricsList.setAdapter(adapter);
		// A transparent divider of zero height leaves no visible gap between rows.
		metricsList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		metricsList.setDividerHeight(0);
		adapter.notifyDataSetChanged();

	}

	@Override
	public String getPageType() {
		return "";
	}
	/**
	 * Holds one term's title and description; both are null until setContent is called.
	 */
	public static class MetricItem{
		private String title;
		private String description;

		public String getTitle() {
			return title;
		}

		public String getDescription() {
			return description;

		}

		/**
		 * Sets both texts together, overwriting any earlier pair.
		 */
		public void setContent(String title,String description) {
			this.title = title;
			this.description = description;

		}
	}
}
