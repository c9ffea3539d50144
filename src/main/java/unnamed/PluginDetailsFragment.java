/*
 * Shows one installed app, chosen by the "packageName" argument: a header row with icon, build id,
 * version and an uninstall button, then one row for each ResultKey held for that app. The inner
 * PluginAdapter finds the matching AppDetails in TestCaseManager's message list and copies its
 * result keys into pluginList. Its getView then reads selectedPackage and pluginList from the
 * outer fragment. onCreateView and updateResult both rebuild the adapter through showPluginList,
 * and reRunTestCase runs test case 48 again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.Iterator;

public class PluginDetailsFragment extends MobileFirstBaseFragment
{

	private static String logTag = "DHCMobileFirstAppPluginDetails";
	private ListView listView;
	private PluginAdapter adapter;
	ArrayList<AppDetails> packages = new ArrayList<AppDetails>();
	/**
	 * Shared with PluginAdapter, whose constructor replaces packages and pluginList; if no package
	 * name matches, selectedPackage stays this empty AppDetails.
	 */
	AppDetails selectedPackage = new AppDetails();
	private DHCMobileFirstLeafListFragmentResponseModel responseModel;
	private View rootView;
	ArrayList<ResultKey> pluginList = new ArrayList<ResultKey>();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		responseModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");

	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		DeviceHealthController.getInstance().setCallbackFragment(this);
		try
		{

			// Marks test case 48 as acted on and records its alert end; any exception is swallowed
			// so attaching continues.
			TestCase testCase = TestCaseManager.getInstance().getTestCaseById(48);
			testCase.setUserTookAction(true);
			ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(48));

		}
		catch (Exception e)
		{
		}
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
		// Tracks the "addetils" page view only when the title differs and an activity is attached.
		if (!DeviceHealthController.getInstance().isSameTitle("addetils") && getActivity() != null)
		{

			DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("addetils", null);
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
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle bundle)
	{
		DeviceHealthController.getInstance().setCallbackFragment(PluginDetailsFragment.this);
		rootView = inflater.inflate(R.layout.dhc_mf_apps_ad_plugin_layout, container, false);
		showPluginList();
		return rootView;
	}

	/**
	 * A new adapter is built on each call, so its constructor reads the package list again;
	 * exceptions are ignored and no adapter is then set.
	 */
	private void showPluginList()
	{
		try
		{
			if (getActivity() == null | rootView == null)
			{
				return;
			}
			DeviceHealthController.getInstance().updateToolbar(getActivity(), responseModel.getScreenHeading());

			listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
			adapter = new PluginAdapter();
			listView.setAdapter(adapter);
		}
		catch (Exception e)
		{

		}
	}

	@Override
	public void updateResult(TestCase testCase)
	{
		DiagLog.logSelfDebug("DHCMobileFirstAppsFromUnknownSourcesFragment updateResult");
		showPluginList();
	}

	public class PluginAdapter extends BaseAdapter
	{

		public PluginAdapter()
		{
			// The match ignores case and stops at the first hit; a null or empty name matches
			// nothing.
			String packageName = getArguments().getString("packageName");
			DiagLog.logSelfDebug("packageName " + packageName);

			packages = new ArrayList<AppDetails>();
			pluginList = new ArrayList<ResultKey>();
			packages = TestCaseManager.getInstance().getMessages();
			for (int i = 0; i < packages.size(); i++)
			{
				if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(packages.get(i).getPackageName()))
				{
					selectedPackage = packages.get(i);
					DiagLog.logSelfDebug("index " + i + " packageName " + packages.get(i).getPackageName() + " count " + selectedPackage.getScore());
					break;
				}
			}
			// Copies the selected app's result keys; a null key list throws here, and
			// showPluginList's catch absorbs it.
			Iterator iterator = selectedPackage.getResultKeys().iterator();
			while (iterator.hasNext())
			{
				pluginList.add((ResultKey) iterator.next());
			}
		}

		@Override
		public int getCount()
		{
			// The row count comes from getScore, not pluginList's size: a score of 3 gives 4 rows.
			// getView reads pluginList at position - 1, so the score is expected to equal the key
			// count.
			if (selectedPackage == null || selectedPackage.getResultKeys() == null || selectedPackage.getScore() == 0)
			{
				return 1;
			}
			// first row is the app header, the rest are its plugins
			return (int) (selectedPackage.getScore() + 1);
		}

		@Override
		public Object getItem(final int position)
		{
			return position;
		}

		@Override
		public long getItemId(final int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent)
		{
			// Rows are inflated anew on each call; convertView is returned only when no activity
			// is attached or an exception occurs.
			View row = convertView;
			try
			{
				if (getActivity() != null)
				{
					if (position == 0)
					{
						row = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_row_item_with_button_layout, null);
						final ImageView iconImageView = (ImageView) row.findViewById(R.id.dhc_mf_item_icon);
						final MFTextView titleView = (MFTextView) row.findViewById(R.id.dhc_mf_category_item_title);
						final MFTextView subTitleView = (MFTextView) row.findViewById(R.id.dhc_mf_category_item_sub_title);

						final AppDetails appDetails = selectedPackage;
						// The icon replaces the placeholder only when one is found for the
						// package.
						final Drawable icon = AppUtils.getAppIcon(getActivity().getApplicationContext(), appDetails.getPackageName());
						if (icon != null)
						{
							// Clears the placeholder background.
							iconImageView.setBackgroundColor(Color.TRANSPARENT);
							iconImageView.setImageDrawable(icon);
							iconImageView.invalidate();
						}
						titleView.setText(appDetails.getBuildId());
						subTitleView.setText(appDetails.getVersion());
						RoundRectButton roundRectButton = (RoundRectButton) row.findViewById(R.id.uninstall_button);
						// The model's button map must hold an "uninstall" entry, or this throws
						// and the row is returned as convertView.
						roundRectButton.setText(responseModel.getButtonMap().get("uninstall").getTitle());
						roundRectButton.setOnClickListener(new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								try
								{
									Uri packageURI = Uri.parse("package:" + appDetails.getPackageName());
									Intent uninstallIntent = null;
									// ACTION_UNINSTALL_PACKAGE exists from Ice Cream Sandwich on;
									// older releases use ACTION_DELETE with the same package URI.
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
									{
										uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
									}
									else
									{
										uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
									}
									getActivity().startActivity(uninstallIntent);
									// After launching the uninstall screen, sets index 48, tracks
									// the action and leaves this screen with onBackPressed.
									DeviceHealthController.getInstance().setCurrentIndex(48);
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("uninstall", "addetils");
									getActivity().onBackPressed();
								}
								catch (Exception e)
								{

								}
							}
						});
					}
					else
					{

						row = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_row_item_plugin_details_layout, null);

						final MFTextView titleView = (MFTextView) row.findViewById(R.id.dhc_mf_ad_plugin_title);
						final MFTextView subTitle1View = (MFTextView) row.findViewById(R.id.dhc_mf_ad_plugin_type_details);
						final MFTextView subTitle2View = (MFTextView) row.findViewById(R.id.dhc_mf_ad_plugin_privacy_details);

						// Position 1 maps to pluginList index 0, since row 0 is the header.
						ResultKey pluginItem = pluginList.get(position - 1);
						titleView.setText(pluginItem.getKey());
						subTitle1View.setText(pluginItem.getUrl());
						subTitle2View.setText(pluginItem.getLabel());
					}
				}

			}
			catch (Exception e)
			{
			}
			return row;
		}
	}

	@Override
	public void reRunTestCase()
	{
		// Runs test case 48 again only while an activity is attached.
		if (getActivity() != null)
		{
			TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(48));
		}
	}
}
