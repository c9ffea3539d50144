/*
 * Shows how much battery drained while wifi was on, with one row per date. The "callType" argument
 * picks the data: "alert" groups battery alerts over the last two dates, and any other value
 * groups them over the previous five dates. It picks once in onCreateView and again on every
 * updateResult. populateBatteryRows rebuilds the rows from batteryUsageMap. Each row shows the
 * summed drain percent and the elapsed time from that date's last entry. The fragment registers
 * itself with DeviceHealthController on attach and on view creation, and reRunTestCase asks
 * TestCaseExecutor to run test case 39.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class WifiBatteryUsageFragment extends MobileFirstBaseFragment
{
	/**
	 * Date key to that date's entries; starts empty, so without a "callType" argument the screen
	 * shows the green state.
	 */
	private HashMap<String, ArrayList<HistoryEntry3>> batteryUsageMap = new HashMap<>();
	private DHCMobileFirstFragmentLeafModel model;
	private View rootView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		model = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Registers this fragment as DeviceHealthController's callback fragment.
		DeviceHealthController.getInstance().setCallbackFragment(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		DiagLog.logSelfDebug("onResume");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		DiagLog.logSelfDebug("onPause");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		DiagLog.logSelfDebug("onStop");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Registers again on each view creation, not only on attach.
		DeviceHealthController.getInstance().setCallbackFragment(this);
		rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout,container, false);
		
		Bundle args = getArguments();
		// Without a "callType" argument the map keeps its current contents and the rows are still
		// drawn below.
		if(args != null && args.getString("callType")!= null)
		{
			if(getActivity() != null )
			{
				DiagLog.logSelfDebug("DHCMobileFirstWifiBatteryUsagesFragment call type "+ args.getString("callType"));
				// Case-insensitive match; any other value takes the history path.
				if("alert".equalsIgnoreCase(args.getString("callType")))
				{
					batteryUsageMap = loadAlertUsage();
					// The page view is recorded only when isSameTitle returns false for this key.
					if(!DeviceHealthController.getInstance().isSameTitle("batterywifiusage"))
					{
						DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("batterywifiusage", null);
                    }
				}
				else
				{
					batteryUsageMap = loadHistoryUsage();
					DiagLog.logSelfDebug("getHistoryData alertCount 11" + batteryUsageMap.size());
					if(!DeviceHealthController.getInstance().isSameTitle("historybatterywifiusage"))
					{
						DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("historybatterywifiusage", null);
                    }
				}
			}
		}
		populateBatteryRows();
		return rootView;
	}

	/**
	 * Fills the headers and rows from batteryUsageMap. It needs both an activity and rootView, so
	 * an early updateResult does nothing, and any exception is only logged.
	 */
	private void populateBatteryRows()
	{
		try
		{
			if(getActivity() != null && rootView != null)
			{
				DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
				View viewAlerts = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
				MFHeaderView headerTitle = (MFHeaderView) viewAlerts.findViewById(R.id.header_title_view);
				MFTextView headerSubTitle = (MFTextView) viewAlerts.findViewById(R.id.dhc_mf_header_big_subtitle);
				MFHeaderView headerMainTitle = (MFHeaderView) rootView.findViewById(R.id.alt_top).findViewById(R.id.headerMainWithSubtitleNoImage);
				LinearLayout itemLayout = (LinearLayout)rootView.findViewById(R.id.itemLayout);
				// Cleared first so a redraw from updateResult replaces the rows instead of adding
				// a second set.
				itemLayout.removeAllViews();
				
				if (batteryUsageMap != null && batteryUsageMap.size() > 0)
				{
					headerTitle.setTitle(model.getTitles().get("red"));
					headerSubTitle.setText(model.getSubtitles().get("subtitle"));
					headerMainTitle.setTitle(model.getTitles().get("red"));
					headerMainTitle.setMessage(model.getSubtitles().get("subtitle"));
					
					// With data, the compact header is hidden and the main header carries the red
					// title and subtitle.
					headerTitle.setVisibility(View.GONE);
					headerSubTitle.setVisibility(View.GONE);
					headerMainTitle.setVisibility(View.VISIBLE);

					// Keys are copied and ordered by AppUtils.sortList, since HashMap key order is
					// unspecified.
					ArrayList<String> datekey = new ArrayList<String>(batteryUsageMap.keySet());
					AppUtils.sortList(datekey);
					for(int m = 0; m < datekey.size(); m++)
					{
					    ImageView appIcon;
			            RelativeLayout itemTopView;
						String date = datekey.get(m);
						itemTopView = (RelativeLayout)View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
						final ImageView dhcMfForwardArrow = (ImageView)itemTopView.findViewById(R.id.dhc_mf_forward_arrow);
						dhcMfForwardArrow.setVisibility(View.INVISIBLE);
						appIcon = (ImageView)itemTopView.findViewById(R.id.dhc_mf_item_icon);
						appIcon.setBackgroundResource(R.drawable.rebrand_black_alert);
						final TextView categoryTile = (MFTextView)itemTopView.findViewById(R.id.dhc_mf_category_item_title);
						final MFTextView categoryName = (MFTextView)itemTopView.findViewById(R.id.dhc_mf_category_item_sub_title);

						int counter = 0;
						ArrayList<HistoryEntry3> alertDetailMap = batteryUsageMap.get(date);
						categoryTile.setText(AppUtils.getDisplayTitle(date));
						long time = 0;
						// Each entry's group name is parsed as an integer percent and summed; for
						// example, "3", "5" and "2" give "10% ". time is overwritten, so it ends
						// as the last entry's updatedMillis. A non-numeric group name throws, and
						// rows already added stay.
						for(int i=0; i < alertDetailMap.size(); i++)
						{
							TestCaseReport resultInfo = alertDetailMap.get(i).getDetail();
							counter = counter + Integer.parseInt(resultInfo.getGroupName());
							time  =  resultInfo.getUpdatedMillis();
						}

						// The subtitle is built from three spans: the orange percent, the black
						// labels, then the orange elapsed time.
						Spannable startString =new SpannableString(counter+"% ");
						startString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, startString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
						categoryName.setText(startString);

						Spannable drainStartString =new SpannableString(" "+model.getExtraInfo6().get("totalBatteryDrain")+
								"\n"+model.getExtraInfo6().get("wifiEnabledFor")+" ");
						drainStartString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, drainStartString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
						categoryName.append(drainStartString);

						Spannable endString = new SpannableString(DeviceUtils4.formatElapsedTime(time));
						endString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, endString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
						categoryName.append(endString);

						itemLayout.addView(itemTopView);
					}
				}
				else
				{
					// Empty state: the divider is hidden and the green title fills both title and
					// message slots.
					TextView dhcMfDividerItem = (TextView) rootView.findViewById(R.id.divider_line);
					dhcMfDividerItem.setVisibility(View.INVISIBLE);
					headerTitle.setTitle(model.getTitles().get("green"));
					headerSubTitle.setText(model.getTitles().get("green"));
					headerMainTitle.setTitle(model.getTitles().get("green"));
					headerMainTitle.setMessage(model.getTitles().get("green"));
				}
			}
		}
		catch(Exception e)
		{
			DiagLog.logSelfDebug("Exception "+e.getMessage());
		}
	}
	
	@Override
	public void updateResult(TestCase testCase)
	{
		// Reloads from the same source chosen by "callType", then redraws; without an activity the
		// old map is kept.
		DiagLog.logSelfDebug("DHCMobileFirstWifiBatteryUsagesFragment updateResult");
		Bundle args = getArguments();
		if(args != null && args.getString("callType") != null && getActivity() != null)
		{
			batteryUsageMap = "alert".equalsIgnoreCase(args.getString("callType")) ? loadAlertUsage() : loadHistoryUsage();
		}
		populateBatteryRows();
	}
	@Override
	public void reRunTestCase()
	{
		if(getActivity() != null)
		{
			// Looks up test case 39 and hands it to TestCaseExecutor.
			TestCase bwTestCase = TestCaseManager.getInstance().getTestCaseById(39);
		    TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(bwTestCase);
		}		
	}
	
	/**
	 * Both loaders call groupAlertsByDate with the same arguments and differ only in the date
	 * list.
	 */
	private HashMap<String, ArrayList<HistoryEntry3>> loadAlertUsage()
	{
		ArrayList<String> datelist = TestCaseManager.getInstance().getLastTwoDates();
		BatteryAlertCounter wifiAlertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());
		return wifiAlertCounter.groupAlertsByDate(27, 1, datelist);	
	}
	
	private HashMap<String, ArrayList<HistoryEntry3>> loadHistoryUsage()
	{

		ArrayList<String> previousDates =  TestCaseManager.getInstance().getPreviousFiveDates();
		BatteryAlertCounter mounter = new BatteryAlertCounter(getActivity().getApplicationContext());
		return mounter.groupAlertsByDate(27, 1, previousDates);
		
	}

}
