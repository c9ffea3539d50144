/*
 * Shows either a permission page asking for usage access and network usage consent or, once both
 * are granted and accepted, a tabbed pager of data-usage pages built by LeafListPagerAdapter.
 * onCreate reads the response model from the "model" argument and creates the loader handed to the
 * adapter. onCreateView, updateResult and onResume each re-check the stored preference flags and
 * the DeviceSupportChecker result, then call showPermissionPage or showTabs. On the permission
 * page, the app-usage switch opens the system usage access screen and the network switch stores
 * its flag. The Done button stores all three flags as true and runs test cases 47 and 44.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvatix.mips.mobilefirst.dhc.custom.component.DHCMobileFirstViewPager;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;

public class DataUsageFragment extends MobileFirstBaseFragment implements ViewPager.OnPageChangeListener
{

	private static String logTag = "DHCMobileFirstAppDataUsage";
	private TabLayout tabLayout;
	/**
	 * Index of the tab last chosen in onPageSelected, 0 or 1; showTabs passes it to setCurrentItem
	 * so a rebuilt pager reopens the same tab.
	 */
	int selectedPage = 0;
	private LeafListPagerAdapter pagerAdapter;
	private DHCMobileFirstViewPager viewPager;
	/**
	 * Created in onCreate and handed to each new LeafListPagerAdapter in showTabs.
	 */
	private NetworkWifiFragmentFactory dataLoader;
	private DHCMobileFirstLeafListFragmentResponseModel responseModel;
	private View rootView;
	/**
	 * Switch states on the permission page; showPermissionPage and handleOnResumeUI set
	 * appUsageAllowed from the live device check, not from preferences.
	 */
	private boolean appUsageAllowed = false;
	private boolean networkUsageAllowed = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		dataLoader = new NetworkWifiFragmentFactory(getActivity());
		// The model supplies the toolbar heading and all permission page text, so this argument
		// must be present before onCreateView runs.
		responseModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");

	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		DeviceHealthController.getInstance().setCallbackFragment(this);
		try
		{

			// Marks test case 47 as acted on and records its alert end; any exception here, such
			// as from a null test case, is swallowed so attaching continues.
			TestCase testCase = TestCaseManager.getInstance().getTestCaseById(47);
			testCase.setUserTookAction(true);
			ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(47));

		}
		catch (Exception e)
		{
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment onStart");

	}

	@Override
	public void onResume()
	{
		super.onResume();
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment onResume");
		handleOnResumeUI();
	}

	/**
	 * Runs on every resume, so after the user returns from the usage access settings screen the
	 * app switch and Done button reflect the current grant; it acts only while the permission
	 * layout is visible.
	 */
	private void handleOnResumeUI()
	{
		try
		{
			if (getActivity() == null | rootView == null)
			{
				return;
			}
			DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment handleOnResumeUI 11");
			LinearLayout tabsView = (LinearLayout) rootView.findViewById(R.id.dhc_mf_apps_data_page_permission);

			if (tabsView != null && tabsView.getVisibility() == View.VISIBLE)
			{
				DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment handleOnResumeUI 22");
				final View view = rootView.findViewById(R.id.dhc_mf_apps_data_usage_permission_top);
				final RoundRectButton doneButton = (RoundRectButton) view.findViewById(R.id.doneButton);
				DeviceSupportChecker deviceSupportChecker = new DeviceSupportChecker();
				appUsageAllowed = deviceSupportChecker.isSupported(getContext().getApplicationContext());

				final SwitchCompat appUsageSwitch = (SwitchCompat) view.findViewById(R.id.appUsageSwitch);
				final SwitchCompat networkUsageSwitch = (SwitchCompat) view.findViewById(R.id.networkUsageSwitch);
				// The listener is cleared before setChecked so this programmatic change does not
				// fire openUsageSettings and reopen the settings screen.
				appUsageSwitch.setOnCheckedChangeListener(null);
				appUsageSwitch.setChecked(appUsageAllowed);
				// This replacement listener only opens settings; unlike the one set in
				// showPermissionPage, it records no tracking action.
				appUsageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
					{
						openUsageSettings();
					}
				});
				// On this path, Done is enabled only when every shown switch is on.
				boolean appRowShown = view.findViewById(R.id.appUsagePermission).getVisibility() == View.VISIBLE;
				boolean networkRowShown = view.findViewById(R.id.networkUsagePermission).getVisibility() == View.VISIBLE;
				// Example: below Lollipop the app row is gone, so with the network switch on Done
				// is enabled whatever appUsageAllowed holds.
				if ((appRowShown && !appUsageSwitch.isChecked()) || (networkRowShown && !networkUsageSwitch.isChecked()))
				{
					doneButton.setEnabled(false);
				}
				else
				{
					doneButton.setEnabled(true);
				}

			}
		}
		catch (final Exception e)
		{
			DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment updateResult exception");
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment onPause");

	}

	@Override
	public void onStop()
	{
		super.onStop();
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment onStop");

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle bundle)
	{
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment onCreateView");
		DeviceHealthController.getInstance().setCallbackFragment(this);

		// The toolbar heading is set before inflating, from the model read in onCreate.
		DeviceHealthController.getInstance().updateToolbar(getActivity(), responseModel.getScreenHeading());
		rootView = inflater.inflate(R.layout.dhc_mf_apps_data_usage_layout, container, false);
		// These locals hide the fields of the same name; the fields are set later in
		// showPermissionPage.
		boolean appUsageAllowed = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
		boolean networkUsageAllowed = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
		DeviceSupportChecker deviceSupportChecker = new DeviceSupportChecker();
		boolean supported = deviceSupportChecker.isSupported(getContext().getApplicationContext());
		DiagLog.logSelfDebug("supported " + supported);
		// When the device check fails, the app usage flag and the user-accepted flag are both
		// stored as false, so an earlier acceptance is withdrawn and the permission page follows.
		if (!supported)
		{
			appUsageAllowed = supported;
			PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, appUsageAllowed);
			PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED, appUsageAllowed);

		}

		boolean isUserAccepted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
		DiagLog.logSelfDebug("isUserAccepted " + isUserAccepted);
		// When supported, appUsageAllowed keeps its stored value, so tabs need all three stored
		// flags true, as the Done button writes them; for example accepted and app usage true but
		// network false gives the permission page.
		if (isUserAccepted && appUsageAllowed && networkUsageAllowed)
		{
			showTabs();
		}
		else
		{
			showPermissionPage();
		}
		return rootView;
	}

	/**
	 * Hides the spinner the Done button shows and picks the page again; unlike onCreateView it
	 * uses the live support check in place of the stored app usage flag and writes no preferences.
	 */
	@Override
	public void updateResult(final TestCase testCase)
	{
		DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment updateResult");
		DeviceHealthController.getInstance().hideProgressSpinner();
		try
		{
			final DeviceSupportChecker supportChecker = new DeviceSupportChecker();
			boolean isSupported = supportChecker.isSupported(getContext().getApplicationContext());
			DiagLog.logSelfDebug("supported " + isSupported);
			boolean networkUsageAllowed = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
			boolean isUserAccepted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
			DiagLog.logSelfDebug("isUserAccepted " + isUserAccepted);

			if (isUserAccepted && isSupported && networkUsageAllowed)
			{
				showTabs();
			}
			else
			{
				showPermissionPage();
			}

		}
		catch (final Exception e)
		{
			DiagLog.logSelfDebug("DHCMobileFirstAppDataUsageFragment updateResult exception");
		}

	}

	@Override
	public void reRunTestCase()
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	/**
	 * Records the current tab and tracks a page view only when the controller's title differs;
	 * isDataFragmentMode picks the usage or data name for each tab. Positions other than 0 and 1
	 * change nothing.
	 */
	@Override
	public void onPageSelected(int position)
	{
		if (getActivity() == null)
		{
			return;
		}
		if (position == 0)
		{
			selectedPage = 0;
			if (DhcMobileFirstManager.getInstance().isDataFragmentMode())
			{
				if (!DeviceHealthController.getInstance().isSameTitle("networkUsage"))
				{
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkUsage", null);
				}
			}
			else
			{
				if (!DeviceHealthController.getInstance().isSameTitle("networkData"))
				{
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkData", null);

				}
			}
		}
		else if (position == 1)
		{
			selectedPage = 1;
			if (DhcMobileFirstManager.getInstance().isDataFragmentMode())
			{
				if (!DeviceHealthController.getInstance().isSameTitle("wifiUsage"))
				{
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("wifiUsage", null);
				}
			}
			else
			{
				if (!DeviceHealthController.getInstance().isSameTitle("wifiData"))
				{

					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("wifiData", null);
				}
			}
		}

	}

	public void showTabs()
	{
		// Needs an attached activity and an inflated view; otherwise it returns without touching
		// the layout.
		if (getActivity() == null || rootView == null)
		{
			return;
		}
		final LinearLayout permissionLayout = (LinearLayout) rootView.findViewById(R.id.dhc_mf_apps_data_page_permission);
		permissionLayout.setVisibility(View.GONE);

		final LinearLayout tabsView = (LinearLayout) rootView.findViewById(R.id.dhc_mf_apps_data_page_layout);
		tabsView.setVisibility(View.VISIBLE);

		tabLayout = (TabLayout) rootView.findViewById(R.id.dhc_mf_main_tab_layout);
		viewPager = (DHCMobileFirstViewPager) rootView.findViewById(R.id.dhc_mf_main_viewpager);
		// A new adapter is built on each call, over the child fragment manager, so repeated calls
		// replace the pager contents.
		pagerAdapter = new LeafListPagerAdapter(getChildFragmentManager(), responseModel, dataLoader);
		pagerAdapter.context = getActivity().getApplicationContext();
		// Removing before adding keeps one registration of this listener when showTabs runs again,
		// such as from updateResult.
		viewPager.removeOnPageChangeListener(this);
		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);
		// setupWithViewPager ties tabs to the adapter; createTabs then hands the page titles to
		// AppHelper.createCustomTab.
		tabLayout.setupWithViewPager(viewPager);
		createTabs();
		viewPager.setCurrentItem(this.selectedPage);
	}

	private void createTabs()
	{
		// One title per adapter page; getPageTitle must return non-null for each index or toString
		// throws.
		String[] list = new String[pagerAdapter.getCount()];
		for (int i = 0; i < pagerAdapter.getCount(); i++)
		{
			list[i] = pagerAdapter.getPageTitle(i).toString();
		}
		AppHelper.createCustomTab(tabLayout, getContext(), list, viewPager);
	}

	private void showPermissionPage()
	{
		try
		{
			if (getActivity() == null | rootView == null)
			{
				return;
			}
			// Tracks the "appsData" page view only when the controller's title differs.
			if (!DeviceHealthController.getInstance().isSameTitle("appsData"))
			{
				DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("appsData", null);
			}
			final LinearLayout permissionLayout = (LinearLayout) rootView.findViewById(R.id.dhc_mf_apps_data_page_permission);
			permissionLayout.setVisibility(View.VISIBLE);

			final LinearLayout dataUsageLayout = (LinearLayout) rootView.findViewById(R.id.dhc_mf_apps_data_page_layout);
			dataUsageLayout.setVisibility(View.GONE);
			final View view = rootView.findViewById(R.id.dhc_mf_apps_data_usage_permission_top);
			final MFHeaderView permissionHeader = (MFHeaderView) view.findViewById(R.id.permission_header);
			permissionHeader.setTitle(responseModel.getSummaryMap().get("permissionsTitle"));
			permissionHeader.setMessage(responseModel.getDetailMap().get("permissionsMessage"));
			DeviceSupportChecker deviceSupportChecker = new DeviceSupportChecker();
			boolean supported = deviceSupportChecker.isSupported(getContext().getApplicationContext());
			DiagLog.logSelfDebug("supported " + supported);
			// App usage follows the live device check while network usage follows the stored
			// preference, so only the network switch state carries over between visits.
			appUsageAllowed = supported;
			networkUsageAllowed = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
			final MFTextView appAndNetworkUsagePermissionMessage = (MFTextView) view.findViewById(R.id.appAndNetworkUsagePermissionMessage);
			// Each info map text is cast to CharSequence; a missing key sets null text.
			appAndNetworkUsagePermissionMessage.setText((CharSequence) responseModel.getInfoMap().get("aapAndNetPerMessage"));

			final MFTextView appUsagePermissionTitle = (MFTextView) view.findViewById(R.id.appUsagePermissionTitle);
			appUsagePermissionTitle.setText((CharSequence) responseModel.getInfoMap().get("aapUsagePerTitle"));
			final MFTextView appUsagePermissionMessage = (MFTextView) view.findViewById(R.id.appUsagePermissionMessage);
			appUsagePermissionMessage.setText((CharSequence) responseModel.getInfoMap().get("aapUsagePerMessage"));

			final MFTextView networkUsagePermissionMessage = (MFTextView) view.findViewById(R.id.networkPermissionMessage);
			networkUsagePermissionMessage.setVisibility(View.VISIBLE);
			networkUsagePermissionMessage.setText((CharSequence) responseModel.getInfoMap().get("networkUsagePerMessage"));

			final RoundRectButton doneButton = (RoundRectButton) view.findViewById(R.id.doneButton);
			doneButton.setVisibility(View.VISIBLE);
			doneButton.setText(responseModel.getInfoMap().get("done"));
			final SwitchCompat appUsageSwitch = (SwitchCompat) view.findViewById(R.id.appUsageSwitch);
			appUsageSwitch.setChecked(appUsageAllowed);
			appUsageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
					// Records the new switch state, then opens settings; the switch itself stores
					// nothing, the grant is read again on resume.
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("AppUsageSwitchChecked " + isChecked, "appsData");
					openUsageSettings();
				}
			});

			final MFTextView networkUsagePermissionTitle = (MFTextView) view.findViewById(R.id.networkUsagePermissionTitle);
			networkUsagePermissionTitle.setText((CharSequence) responseModel.getInfoMap().get("networkUsagePerTitle"));
			final SwitchCompat networkUsageSwitch = (SwitchCompat) view.findViewById(R.id.networkUsageSwitch);
			networkUsageSwitch.setChecked(networkUsageAllowed);
			networkUsageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("NetworkUsageSwitchChecked " + isChecked, "appsData");
					// Unlike the app switch, the network choice is stored in preferences right
					// away.
					networkUsageAllowed = isChecked;
					PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, networkUsageAllowed);
					// Below Lollipop the app row is hidden, so the network switch alone decides
					// Done; otherwise both flags must be true.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
					{
						if (isChecked)
						{
							doneButton.setEnabled(true);
						}
						else
						{
							doneButton.setEnabled(false);
						}
					}
					else
					{
						if (appUsageAllowed && isChecked)
						{
							doneButton.setEnabled(true);
						}
						else
						{
							doneButton.setEnabled(false);
						}
					}

				}
			});
			final DeviceInfoProvider2 deviceInfoProvider = AppUtils.getDeviceInfoProvider();
			// Three cases set the first Done state: below Lollipop only the network row shows; if
			// data collection is disabled only the app row shows; otherwise both rows show and
			// both must be on. Example: Lollipop or later, collection enabled, app granted,
			// network off gives Done disabled.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			{
				view.findViewById(R.id.appUsagePermission).setVisibility(View.GONE);
				if (networkUsageAllowed)
				{
					doneButton.setEnabled(true);
				}
				else
				{
					doneButton.setEnabled(false);
				}
			}
			else if (!deviceInfoProvider.isDataCollectionEnabled(getActivity().getApplicationContext()))
			{
				view.findViewById(R.id.networkUsagePermission).setVisibility(View.GONE);
				if (appUsageAllowed)
				{
					doneButton.setEnabled(true);
				}
				else
				{
					doneButton.setEnabled(false);
				}
			}
			else
			{
				if (appUsageAllowed && networkUsageAllowed)
				{
					doneButton.setEnabled(true);
				}
				else
				{
					doneButton.setEnabled(false);
				}
			}

			// Stores all three flags as true whatever the switches show, shows a spinner, and
			// passes test cases 47 then 44 to executeList.
			doneButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
					PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, true);
					PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, true);
					PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED, true);
					ArrayList<TestCase> testCaseList = new ArrayList<TestCase>();
					testCaseList.add(TestCaseManager.getInstance().getTestCaseById(47));
					testCaseList.add(TestCaseManager.getInstance().getTestCaseById(44));
					TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeList(testCaseList);
					DiagLog.logSelfDebug("DHCMobileFirstAppDataUsagePermissionFragment accept button click");
					DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("DoneButtonClicked", "appsData");

				}
			});
		}
		catch (final Exception e)
		{
		}
	}

	/**
	 * Opens the system usage access screen for this package through a "package:" URI; request code
	 * 47 matches the index passed to setCurrentIndex.
	 */
	public void openUsageSettings()
	{
		try
		{
			Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
			intent.setData(uri);
			getActivity().startActivityForResult(intent, 47);
			DeviceHealthController.getInstance().setCurrentIndex(47);
		}
		catch (final Throwable e)
		{
			// Fall back to the generic usage access screen without a package
			Intent i = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
			// This fallback drops the URI and the NEW_TASK flag; a failure here is not caught.
			getActivity().startActivityForResult(i, 47);
			DeviceHealthController.getInstance().setCurrentIndex(47);
		}
	}
}
