/*
 * Shows the result of test case 30 as a list with a header row, one checkbox row per app in that
 * test case's options, and a row with an uninstall button. The adapter loads those options into
 * the shared apps list and clears their selection flags. The checkbox listeners flip the flags and
 * update the button row, and the button starts an uninstall request for each flagged package
 * label. The lifecycle callbacks register this fragment with DeviceHealthController and track the
 * page view. When a result update arrives, setupList runs again and builds a fresh adapter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;

/**
 * Gets updateResult and reRunTestCase calls once it is registered as the controller's callback
 * fragment in onAttach and onCreateView.
 */
public class UnknownSourcesFragment extends MobileFirstBaseFragment {
	/**
	 * Read from the "model" argument in onCreate; supplies the toolbar heading and the summary,
	 * detail, info and button maps that getView keys by strings such as "green" or "uninstall".
	 */
	private DHCMobileFirstLeafListFragmentResponseModel responseModel;
	private ListView itemList;
	private View rootView;
	private AppsAdapter adapter;
	/**
	 * Shared by the adapter and every listener it creates; the adapter constructor replaces it
	 * with test case 30's options, so each ResultItem's selected flag is the only record of what
	 * is checked.
	 */
	ArrayList<ResultItem> apps = new ArrayList<ResultItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments that hold a parcelable under "model"; getView reads every header text
		// from it.
		this.responseModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Registers here as well as in onCreateView, so the controller points at this fragment
		// before any view exists.
		DeviceHealthController.getInstance().setCallbackFragment(this);
		// Marks test case 30 as acted on and closes its alert; any exception from the lookup or
		// recording is swallowed so attaching still completes.
		try{
			TestCaseManager.getInstance().getTestCaseById(30).setUserTookAction(true);
			ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(30));
		}catch(Exception e){
			// ignored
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
		// The page view is tracked only when isSameTitle reports a different title, and only while
		// an activity is attached.
		if (!DeviceHealthController.getInstance().isSameTitle("appsFromUnknownSources")) {
			if (getActivity() != null) {
				DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("appsFromUnknownSources", null);
			}
		}
		DiagLog.logSelfDebug("onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		DiagLog.logSelfDebug("onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		DiagLog.logSelfDebug("onStop");
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) { 
		DeviceHealthController.getInstance().setCallbackFragment(this);
		// setupList needs rootView, so it must run after this inflation.
		rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
		setupList();
		return rootView;
	}

	/**
	 * Every call builds a new AppsAdapter, which reloads the options and clears all selections. A
	 * new result therefore resets the checkboxes, and any failure leaves the previous adapter in
	 * place.
	 */
	private void setupList() {
		try{
			if(getActivity() != null && rootView != null) {
				DeviceHealthController.getInstance().updateToolbar(getActivity(),responseModel.getScreenHeading());
				itemList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
				adapter = new AppsAdapter();
				itemList.setAdapter(adapter);
			}
		}
		catch(Exception e){
			// ignored
		}
	}

	@Override
	public void updateResult(TestCase testCase) {
		// Called by the controller when a test case result changes; the list is rebuilt from test
		// case 30 whatever testCase was passed.
		DiagLog.logSelfDebug("DHCMobileFirstAppsFromUnknownSourcesFragment updateResult");
		setupList();
	}

	@Override
	public void reRunTestCase() {
		// Runs test case 30 again through the executor; nothing happens while detached, and the
		// list refreshes later through updateResult.
		if(getActivity() != null) {
			TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(30));
		}
	}

	public class AppsAdapter extends BaseAdapter {
		public AppsAdapter() {
			// The empty list is replaced at once; getOptions may return null, which getCount
			// treats as no apps.
			apps = new ArrayList<ResultItem>();
			apps = TestCaseManager.getInstance().getTestCaseById(30).getOptions();
			if( apps != null) {
				for (int i = 0; i < apps.size(); i++) {
					apps.get(i).setSelected(false);
				}
			}
		}

		// Header row, one row per app and the uninstall button row
		@Override
		public int getCount() {
			// Example: with 3 apps, the count is 5 (position 0 is the header, positions 1 to 3 are
			// the apps, position 4 is the button). With a null or empty list, the count is 1, so
			// only the header is built.
			if(apps != null && apps.size() != 0)
				return apps.size() + 2;
			return 1;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is never reused: each call inflates a new row. If an exception is
			// thrown, the method returns whatever convertView holds at that point.
			final  int index = position;
			try {
				if(getActivity() != null) {
					if(index == 0) {
						LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
						convertView = inflater.inflate(R.layout.dhc_mf_category_header_layout, null);
						View view_top = convertView.findViewById(R.id.view_top);
						MFHeaderView headerTitleView =  (MFHeaderView) view_top.findViewById(R.id.header_title_view);
						MFTextView bigSubTitleView = (MFTextView) view_top.findViewById(R.id.dhc_mf_header_big_subtitle);

						View alt_top = convertView.findViewById(R.id.alt_top);
						MFHeaderView altheaderTitleView =  (MFHeaderView) alt_top.findViewById(R.id.headerMainWithSubtitleNoImage);

						// The view_top header is shown when there are no apps, and the alt_top
						// header replaces it once at least one app is listed.
						view_top.setVisibility(View.VISIBLE);
						alt_top.setVisibility(View.GONE);
						if (apps != null && apps.size() > 0) {
							view_top.setVisibility(View.GONE);
							alt_top.setVisibility(View.VISIBLE);
						}



						// Clears the bottom margin of the alt header's inner layout.
						ConstraintLayout relativeLayout2 = (ConstraintLayout) altheaderTitleView.findViewById(R.id.relativeLayout2);
						ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) relativeLayout2.getLayoutParams();
						p.bottomMargin = 0;
						relativeLayout2.setLayoutParams(p);

						final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(30);
						// Category 0 uses the "green" texts and category 1 the "yellow" texts. Any
						// other category uses "red" when apps are listed, or else the info map's
						// yellow subtitle and description, and it also gets the settings link.
						if (testCase.getCategory() == 0) {
							headerTitleView.setTitle(responseModel.getSummaryMap().get("green"));
							bigSubTitleView.setText((CharSequence) responseModel.getDetailMap().get("green"));
							altheaderTitleView.setTitle(responseModel.getSummaryMap().get("green"));
							altheaderTitleView.setMessage(responseModel.getDetailMap().get("green"));
						} else if (testCase.getCategory() == 1) {
							headerTitleView.setTitle(responseModel.getSummaryMap().get("yellow"));
							bigSubTitleView.setText((CharSequence) responseModel.getDetailMap().get("yellow"));
							altheaderTitleView.setTitle(responseModel.getSummaryMap().get("yellow"));
							altheaderTitleView.setMessage(responseModel.getDetailMap().get("yellow"));
						} else {
							if (apps != null && apps.size() > 0) {
								headerTitleView.setTitle(responseModel.getSummaryMap().get("red"));
								altheaderTitleView.setTitle(responseModel.getSummaryMap().get("red"));
								// toString drops any spans, so plain text reaches both views
								// before the link is appended.
								SpannableString ss1 = new SpannableString((CharSequence) responseModel.getDetailMap().get("red"));
								bigSubTitleView.setText(ss1.toString());
								altheaderTitleView.setMessage(ss1.toString());
							} else {
								headerTitleView.setTitle(responseModel.getInfoMap().get("subtitleYellow"));
								altheaderTitleView.setTitle(responseModel.getInfoMap().get("subtitleYellow"));
								SpannableString ss1 = new SpannableString((CharSequence) responseModel.getInfoMap().get("descYellow"));
								bigSubTitleView.setText(ss1.toString());
								altheaderTitleView.setMessage(ss1.toString());
							}
							// The leading newline puts the link on its own line, and the span
							// covers that prefix too.
							Spannable unknownAppSetting = new SpannableString("\n "+responseModel.getInfoMap().get("unknownAppSetting"));
							unknownAppSetting.setSpan(new ClickableSpan() {
								@Override
								public void onClick(View view) {
									// Opens the system security settings and records index 30 on
									// the controller before tracking the tap.
									Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
									getActivity().startActivity(intent);
									DeviceHealthController.getInstance().setCurrentIndex(30);
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "appsFromUnknownSources");
								}

								@Override
								public void updateDrawState(TextPaint ds) {
									super.updateDrawState(ds);
									ds.setUnderlineText(true);
									ds.setColor(getResources().getColor(R.color.black));
									ds.setFakeBoldText(true);
								}
							}, 0, unknownAppSetting.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// The link goes into both headers because either one may be the
							// visible one.
							bigSubTitleView.append(unknownAppSetting);
							altheaderTitleView.getMessage().append(unknownAppSetting);

							// A transparent highlight suppresses the tap highlight. LinkMovementMethod
							// is what makes the span receive clicks.
							bigSubTitleView.setHighlightColor(Color.TRANSPARENT);
							bigSubTitleView.setClickable(true);
							bigSubTitleView.setMovementMethod(LinkMovementMethod.getInstance());

							altheaderTitleView.getMessage().setHighlightColor(Color.TRANSPARENT);
							altheaderTitleView.getMessage().setClickable(true);
							altheaderTitleView.getMessage().setMovementMethod(LinkMovementMethod.getInstance());
						}
					} else if (index > 0 && apps != null && index < apps.size() + 1) {
						LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
						convertView = inflater.inflate(R.layout.dhc_mf_row_item, null);
						// Only the first app row hides its mf_row_item view.
						if (index == 1) {
							convertView.findViewById(R.id.mf_row_item).setVisibility(View.GONE);
						}
						final RoundRectCheckBox checked = (RoundRectCheckBox) convertView.findViewById(R.id.dhc_mf_check_box);
						ImageView icon = (ImageView) convertView.findViewById(R.id.dhc_mf_app_icon);
						MFTextView title = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_title);
						MFTextView detailText = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_sub_title);

						ResultItem item = apps.get(index-1);
						Drawable itemIcon = AppUtils.getAppIcon(getActivity().getApplicationContext(), item.getLabel());
						if (itemIcon != null) {
							icon.setImageDrawable(itemIcon);
						}
						title.setText(item.getDetail());
						detailText.setText(item.getDescription());
						// Rows are rebuilt on every scroll, so the box is restored from the item's
						// flag each time.
						if (apps.get(index-1).isSelected()) {
							checked.setChecked(true);
						} else {
							checked.setChecked(false);
						}

						checked.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
								// Flips the stored flag instead of copying isChecked, so the flag
								// stays right only while it agrees with the box.
								apps.get(index-1).setSelected(!apps.get(index-1).isSelected());
								// Child indexes count visible rows, so the first visible position
								// is taken off. When it is null, the button row sets its own state
								// from the flags when it is next built.
								View childAppView = itemList.getChildAt(apps.size()+1-itemList.getFirstVisiblePosition());
								if (isChecked) {
									if (childAppView != null) {
										RoundRectButton uninstallButton = (RoundRectButton) childAppView.findViewById(R.id.uninstall_button);
										uninstallButton.setButtonState(2);
									}
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "appsFromUnknownSources");
								} else {
									if (childAppView != null) {
										RoundRectButton uninstallButton = (RoundRectButton) childAppView.findViewById(R.id.uninstall_button);
										// Enabled while any app is still selected
										for (int i = 0; i < apps.size(); i++) {
											if (apps.get(i).isSelected()) {
												uninstallButton.setButtonState(2);
												break;
											}
											uninstallButton.setButtonState(3);
										}
									}

									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "appsFromUnknownSources");
								}
							}
						});
					} else if (apps.size() >= 1) {
						// Child 0 is the first visible row; its height counts toward the filler
						// and is 0 when that row does not exist yet.
						View childAppView = itemList.getChildAt(0);
						Display display = getActivity().getWindowManager().getDefaultDisplay();
						int height = display.getHeight();
						int childHeight = 0;
						if (childAppView != null) {
							childHeight = childAppView.getHeight();
						}
						LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
						convertView = inflater.inflate(R.layout.dhc_mf_uninstall_button, null);
						RoundRectButton btnBetaTest = (RoundRectButton) convertView.findViewById(R.id.uninstall_button);
						btnBetaTest.setText(responseModel.getButtonMap().get("uninstall").getTitle());
						ImageView fillItem = (ImageView) convertView.findViewById(R.id.fill_item);
						if(fillItem != null) {
							// Stretch the filler so the button sits at the bottom of the screen
							int fillHeight = (int) (childHeight + dpToPx((apps.size()*96) + 86 + 56 + 16 + 24));
							if (height > fillHeight) {
								fillItem.getLayoutParams().height = height - fillHeight;
							}
						}
						// Starts in state 3 and switches to state 2 as soon as one app is
						// selected, matching the checkbox listener.
						btnBetaTest.setButtonState(3);
						for (int i = 0; i < apps.size(); i++) {
							if (apps.get(i).isSelected()) {
								btnBetaTest.setButtonState(2);
								break;
							} else {
								btnBetaTest.setButtonState(3);
							}
						}

						btnBetaTest.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Starts one uninstall activity for each selected app, in list
								// order, using its label as the package name.
								for (int i = 0; i < apps.size(); i++) {
									if (apps.get(i).isSelected()) {
										Uri packageURI = Uri.parse("package:" + apps.get(i).getLabel());
										Intent uninstall = null;
										// Before Ice Cream Sandwich, the request uses
										// ACTION_DELETE; from that version on, it uses
										// ACTION_UNINSTALL_PACKAGE.
										if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
											uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
										} else {
											uninstall = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
										}
										getActivity().startActivity(uninstall);
										DeviceHealthController.getInstance().setCurrentIndex(30);
									}
								}
								// Tracked once per click, even when nothing is selected.
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("uninstall", "appsFromUnknownSources");
							}
						});
					}
				}
			} catch (Exception e){
				// ignored
			}
			return convertView;
		}
	}

	/**
	 * Scales by densityDpi / 160, so at 480 dpi each dp is 3 px; it needs an attached activity.
	 */
	private float dpToPx(float dp){
		return dp * (getActivity().getResources().getDisplayMetrics().densityDpi / 160f);
	}
}
