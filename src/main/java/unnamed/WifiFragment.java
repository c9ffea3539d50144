/*
 * Shows the wifi status from test case 4 as a coloured header, with a button to the wifi settings.
 * Category 0 is green, using the "green1" texts when the value is "1", and hides the button.
 * Category 1 is yellow and any other category is red; both show a "see settings" button. onAttach
 * registers the fragment with DeviceHealthController and records the end of the alert for test
 * case 4 with the user-action flag set. updateResult redraws the status, and reRunTestCase runs
 * test case 4 again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class WifiFragment extends MobileFirstBaseFragment
{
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
		DeviceHealthController.getInstance().setCallbackFragment(this);
		// Any failure here, such as getTestCaseById returning nothing, is ignored so attaching
		// still completes.
		try
		{
			TestCase testCaseTemp = TestCaseManager.getInstance().getTestCaseById(4);
			testCaseTemp.setUserTookAction(true);
			ResultManager.getInstance().recordAlertEnd(context, testCaseTemp);

		}
		catch(Exception e){}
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
		// The "wifi" page view is recorded only when isSameTitle is false and an activity exists.
		if(!DeviceHealthController.getInstance().isSameTitle("wifi") && getActivity() != null)
		{
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("wifi", null);
        }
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
		// Registered again here, not only on attach.
		DeviceHealthController.getInstance().setCallbackFragment(this);
		rootView = inflater.inflate(R.layout.dhc_mf_wifi_layout,container, false);
		populateWifiStatus();
		return rootView;
	}

	/**
	 * Needs both an activity and rootView, so it does nothing before the view exists; exceptions
	 * are logged.
	 */
	private void populateWifiStatus()
	{
		try
		{
			if(getActivity() != null && rootView != null)
			{
				DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
				MFTextView headerTitle = (MFTextView) rootView.findViewById(R.id.header_title_view);
				MFTextView headerSubTitle = (MFTextView) rootView.findViewById(R.id.dhc_mf_header_big_subtitle);
				RoundRectButton wifiOption = (RoundRectButton) rootView.findViewById(R.id.wifi_option);
				TestCase wifiTestCase = TestCaseManager.getInstance().getTestCaseById(4);
				
				if(wifiTestCase.getCategory() == 0)
				{
					// The null check comes first so equalsIgnoreCase is never called on null.
					if(wifiTestCase.getValue()!= null && wifiTestCase.getValue().equalsIgnoreCase("1"))
					{
						headerTitle.setText(model.getTitles().get("green1"));
						headerSubTitle.setText(model.getSubtitles().get("green1"));
					}
					else
					{
						headerTitle.setText(model.getTitles().get("green"));
						headerSubTitle.setText(model.getSubtitles().get("green"));
					}					
					// INVISIBLE rather than GONE keeps the button's space in the layout.
					wifiOption.setVisibility(View.INVISIBLE);
				}
				else if(wifiTestCase.getCategory() == 1)
				{
					headerTitle.setText(model.getTitles().get("yellow"));
					headerSubTitle.setText(model.getSubtitles().get("yellow"));
					wifiOption.setVisibility(View.VISIBLE);
					wifiOption.setText(model.getButtonMap().get("seeSettings").getTitle());

					wifiOption.setOnClickListener(new View.OnClickListener()
					{					
						@Override
						public void onClick(View v)
						{
							try
							{
								// If opening the wifi settings screen throws, the catch opens the
								// general settings without a result. The current index and the
								// "see settings" action are recorded on both paths.
								getActivity().startActivityForResult(new
										 Intent(android.provider.Settings.ACTION_WIFI_SETTINGS),4);
								DeviceHealthController.getInstance().setCurrentIndex(4);
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "wifi");
							}
							catch(Throwable t)
							{
								getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
								DeviceHealthController.getInstance().setCurrentIndex(4);
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "wifi");
							}
						}
					});
				}
				else
				{
					headerTitle.setText(model.getTitles().get("red"));
					headerSubTitle.setText(model.getSubtitles().get("red"));
					wifiOption.setVisibility(View.VISIBLE);
					wifiOption.setText(model.getButtonMap().get("seeSettings").getTitle());
					// The red case wires the same listener as the yellow case.
					wifiOption.setOnClickListener(new View.OnClickListener()
					{					
						@Override
						public void onClick(View v)
						{
							try
							{
								getActivity().startActivityForResult(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS),4);
								DeviceHealthController.getInstance().setCurrentIndex(4);
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "wifi");
							}
							catch(Throwable t)
							{
								getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
								DeviceHealthController.getInstance().setCurrentIndex(4);
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "wifi");
							}
						}
					});
				}
			}
		}
		catch(Exception e)
		{
			DiagLog.logSelfDebug("populateWifiStatus error: " + e);
		}
	}

	@Override
	public void updateResult(TestCase testCase)
	{
		// Redraws from the current state of test case 4; the passed test case is not read.
		DiagLog.logSelfDebug("DHCMobileFirstWifiFragment updateResult");
		populateWifiStatus();
	}
	@Override
	public void reRunTestCase()
	{
		if(getActivity() != null)
		{
			// Looks up test case 4 again and hands it to TestCaseExecutor.
			TestCase wifiTestCase = TestCaseManager.getInstance().getTestCaseById(4);
		    TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(wifiTestCase);
		}	
	}

}
