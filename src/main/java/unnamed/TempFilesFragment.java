/*
 * Shows a list of apps ranked by reported cache size under a header whose title, message and
 * button depend on the total junk bytes stored by test case 27. Users can clear cache for all apps
 * through a reflective PackageManager call, or, on Android O and later, one app at a time through
 * its settings page or a guided assist flow. Rows come from the test case's options in
 * updateListAdapter, are sorted in descending order, and on O and later the first ten are copied
 * into cachedAppCaches. Before leaving for settings the row click sets retestPending and
 * assistFlowActive; onResume then reruns the test in the background, and the next adapter rebuild
 * reuses the snapshot and refreshes only the tapped app through updateCacheSize.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TempFilesFragment extends MobileFirstBaseFragment{

	 /**
	  * Inflated in onCreateView and left null when there is no activity, in which case
	  * setupRecyclerView does nothing and onCreateView returns null.
	  */
	 private View rootView;

	 private static String tempFilesFolder = "DHCMobileFirstTempFiles";
	 private RecyclerView recyclerView;
	 /**
	  * Supplies every title, message and button label on this screen. It is read from the
	  * arguments in onCreate, so it must exist before onCreateView asks it for the screen heading.
	  */
	 private DHCMobileFirstLeafListFragmentResponseModel leafModel;
	 private AssistBean assistModel;
	 AssistiveUtils assistiveUtils;

	 /**
	  * Current rows. It may refer to the list returned by the test case's options or to
	  * cachedAppCaches itself, so a change through one reference shows through the other.
	  */
	 ArrayList<ResultItem> appCaches = new ArrayList<ResultItem>();
	 /**
	  * Snapshot of at most ten top entries, kept across the trip to settings so the same rows, in
	  * the same order, come back afterwards.
	  */
	 ArrayList<ResultItem> cachedAppCaches = new ArrayList<ResultItem>();
	 /**
	  * Recreated in each onCreateView; collects the labels of apps the user opened for clearing.
	  */
	 ArrayList<String> clearedPackages;
	 /**
	  * Index into appCaches of the last tapped app: the list row minus one for the header.
	  * updateCacheSize reads it.
	  */
	 int selectedPosition;
	 /**
	  * Set before leaving for settings or the assist flow; onResume consumes it on O and later so
	  * the test reruns once per return.
	  */
	 Boolean retestPending = false;
	 /**
	  * Once true, updateListAdapter on O and later shows the snapshot without re-sorting, instead
	  * of reloading the test options.
	  */
	 Boolean assistFlowActive = false;

	 @Override
	 public void onCreate(Bundle icicle) {
		 super.onCreate(icicle);
		 // The arguments must carry the screen model under the key "model".
		 Bundle bundle = getArguments();
		 leafModel = bundle.getParcelable("model");
	 }

	 @Override
	 public void onAttach(Context activity) {
		 super.onAttach(activity);
		 // Makes this fragment the controller's callback target, so that updateResult and
		 // reRunTestCase reach it.
		 DeviceHealthController.getInstance().setCallbackFragment(this);

		 // Marks test case 27 as acted on by the user and closes its alert timing. Any failure is
		 // swallowed, so attaching goes on regardless.
		 try {
			 TestCaseManager.getInstance().getTestCaseById(27).setUserTookAction(true);
			 ResultManager.getInstance().recordAlertEnd(activity,TestCaseManager.getInstance().getTestCaseById(27));

		 } catch (Exception e) {}

		 DiagLog.logSelfDebug("onAttach DHCMobileFirstTemporaryFilesFragment");
	 }

	 @Override
	 public void onStart() {
		 super.onStart();
		 DiagLog.logSelfDebug("onStart");
   }

	 @Override
	 public void onResume() {
		 super.onResume();
		 DiagLog.logSelfDebug("Retest is preserved as: " + retestPending);
		 // Only on O and later does a return from settings trigger a retest. The flag is cleared
		 // first so a later resume does not run it again, and the stored last-update time is reset
		 // to zero before the background run starts.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && retestPending == true) {
			 retestPending = false;
			 TestCaseManager.getInstance().setLastUpdateTime(0);
			 TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackground();
			 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("clear temp files","temporaryFiles");
		 }
		 // Records a page view only when the controller does not report "temporaryFiles" as the
		 // current title.
		 if (!DeviceHealthController.getInstance().isSameTitle("temporaryFiles") && getActivity() != null) {
			 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("temporaryFiles", null);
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
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 Activity activity = getActivity();
		 if (activity != null) {
			 DeviceHealthController.getInstance().setCallbackFragment(this);
			 DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
			 // Each new view starts with an empty list of cleared packages.
			 clearedPackages = new ArrayList<String>();
			 rootView = inflater.inflate(R.layout.dhc_mf_tempfile_layout, container, false);
			 // Needs rootView, so it runs only after inflation.
			 setupRecyclerView();
		 }
		 return rootView;
	 }

	 private void setupRecyclerView() {
		 // Both guards are needed because updateResult can call this before a view or activity
		 // exists.
		 if (getActivity() != null && rootView != null) {
			 recyclerView = (RecyclerView) rootView.findViewById(R.id.temp_list_item);
			 recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
			 TestCase test = TestCaseManager.getInstance().getTestCaseById(27);
			 updateListAdapter(test);
		 }
	 }

	 private void updateListAdapter(TestCase test) {
		 try {
			 // In the assist flow on O and later the snapshot is reused, and only the tapped app's
			 // cache size is queried again. Otherwise the rows are reloaded from the test options.
			 if (assistFlowActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				 appCaches = cachedAppCaches;
				 updateCacheSize();
			 } else {
				 appCaches = new ArrayList<ResultItem>();
				 // From here appCaches is the list getOptions returns, which may be null; the
				 // check below covers that.
				 appCaches = test.getOptions();
			 }

			 if (appCaches != null && appCaches.size() > 0) {
				 // In the assist flow the snapshot keeps its order, so selectedPosition still
				 // points at the same app.
				 if (!assistFlowActive) {
					 sortByCacheSize();
				 }
				 /**
				  * Making a copy of the first ten apps that use cache
				  */
				 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					 // This identity check matters when appCaches already is the snapshot:
					 // clearing it would empty the very list being copied from. With 14 sorted
					 // apps, indexes 0 to 9 are copied.
					 if (cachedAppCaches != appCaches) {
						 cachedAppCaches.clear();
						 for (int i = 0; i < appCaches.size() && i < 10; i++) {
							 cachedAppCaches.add(appCaches.get(i));
						 }
					 }
				 }
				 if (recyclerView != null) {
					 recyclerView.setAdapter(new TempFilesAdapter());
				 }
			 } else {
				 // An adapter is set even with no rows, so the header row still appears and can
				 // switch to its alternate layout.
				 if (recyclerView != null) recyclerView.setAdapter(new TempFilesAdapter());
			 }
		 } catch (Exception e) {
			 DiagLog.logSelfDebug("updateListAdapter Exception : " + e.getMessage());
		 }
	 }

	 /**
	  * Queries StorageStatsManager for the package named by the selected row's label, on the
	  * default volume for the first user profile. If the reported cache bytes are below the stored
	  * value, it stores the new value and sets the description to the "clearedOneApp" text, which
	  * bindItem shows in orange. For example, a stored 5,000,000 and a query result of 200,000
	  * gives a value of 200,000 and the cleared text. This API needs O, and both callers reach it
	  * only on O and later.
	  */
	 public void updateCacheSize() {
		 try {
			 StorageStatsManager mstorageStatsManager = (StorageStatsManager) getContext().getSystemService(
					 Context.STORAGE_STATS_SERVICE);
			 UserManager um = (UserManager) getContext().getSystemService(
					 Context.USER_SERVICE);

			 List<UserHandle> userHandles =
					 um.getUserProfiles();

			 String title = appCaches.get(selectedPosition).getLabel();
			 try {
				 StorageStats st = mstorageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, title, userHandles.get(0));
				 ResultItem app = appCaches.get(selectedPosition);
				 //Check if the app cache has been cleared or not
				 if (st.getCacheBytes() < app.getPercentage()) {
					 app.setPercentage(st.getCacheBytes());
					 app.setDescription(leafModel.getInfoMap().get("clearedOneApp"));
				 }
			 } catch (IOException e) {
				 DiagLog.logErrorSelf("getCache IoeException: Failure!" + e.getMessage());
			 } catch (PackageManager.NameNotFoundException e) {
				 DiagLog.logErrorSelf("getCache NameNotFound: Failure!" + e.getMessage());
			 }

		 } catch (Exception e) {
			 DiagLog.logSelfDebug("GetCacheexception:" + e.getMessage());
		 }

	 }

	 @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	 public void sortByCacheSize() {

		 Collections.sort(appCaches, new Comparator() {
			 @Override
			 public int compare(Object o1, Object o2) {
				 return compareByPercentage((ResultItem) o1, (ResultItem) o2);
			 }

			 public int compareByPercentage(ResultItem f1, ResultItem f2) {
				 return Float.valueOf(f2.getPercentage()).compareTo(Float.valueOf(f1.getPercentage()));
			 }
		 });
	 }


	 @Override
	 public void updateResult(TestCase testCase) {
		 try {
			 DiagLog.logSelfDebug("DHCMobileFirstTemporaryFilesFragment updateResult");
			 if (testCase == null) {
				 TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(27));
				 setupRecyclerView();
			 } else {
				 setupRecyclerView();
				 DeviceHealthController.getInstance().hideProgressSpinner();
			 }
		 } catch (Exception e) {

		 }
	 }

	 @Override
	 public void reRunTestCase() {
		 if (getActivity() != null) {
			 DiagLog.logSelfDebug("DHCMobileFirstTemporaryFilesFragment reRunTestCase");
			 int permissionCheck = ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), "android.permission.CLEAR_APP_CACHE");
			 //If the permission is not granted then kick off an async check to run the test again in the background
			 if (permissionCheck != 0) {
				 DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
				 TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackground();
			 } else {
				 TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(27));
			 }
		 }

	 }

	 /**
	  * Row 0 is the header, and rows 1 to n show appCaches[row - 1]. The adapter reads the outer
	  * fields at bind time, so it always shows the current list.
	  */
	 public class TempFilesAdapter extends RecyclerView.Adapter<TempFilesAdapter.TempFileViewHolder> {

		 @Override
		 public void onBindViewHolder(TempFileViewHolder view, int position) {

			 bindItem(view, position);
		 }

		 @Override
		 public TempFileViewHolder onCreateViewHolder(ViewGroup parent, int type) {
			 return inflateViewHolder(parent, type);
		 }

		 /**
		  * getItemViewType returns only 0 (header layout) or 1 (app row layout), so v is always
		  * inflated.
		  */
		 public TempFileViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
			 View v = null;
			 switch (viewType) {
				 case 0:
					 v = LayoutInflater.from(parent.getContext())
							 .inflate(R.layout.dhc_mf_temp_header_layout, parent, false);
					 break;

				 case 1:
					 v = LayoutInflater.from(parent.getContext())
							 .inflate(
									 R.layout.dhc_mf_temp_item
									 , parent, false);
					 break;
			 }

			 return new TempFileViewHolder(v);
		 }

		 /**
		  * Fills the header with the red or good state from the junk total, plus the clear button
		  * below O. It fills app rows with icon, name and cache text, and on O and later a click
		  * handler for per-app clearing. Any exception is swallowed, leaving the row partly bound.
		  */
		 public void bindItem(TempFileViewHolder view, final int position) {
			 try {
				 Activity activity = getActivity();
				 if (activity != null) {
					 if (position == 0) {
						 View tempFileHeaderView = view.itemView.findViewById(R.id.dhc_mf_temp_file_top);
						 MFHeaderView mainHeaderTitleView = (MFHeaderView) tempFileHeaderView.findViewById(R.id.headerMainWithSubtitleNoImage);
						 mainHeaderTitleView.getDivider().setVisibility(View.GONE);

						 RoundRectButton button = (RoundRectButton) view.itemView.findViewById(R.id.dhc_mf_temp_button);
						 button.setText(leafModel.getButtonMap().get("clearTempFile").getTitle());

						 //Alternate header for when there is no junk to clean up
						 View tempFileHeaderViewAlt = view.itemView.findViewById(R.id.dhc_mf_temp_file_top_alt);
						 MFHeaderView mainHeaderTitleViewAlt = (MFHeaderView) tempFileHeaderViewAlt.findViewById(R.id.header_title_view);
						 MFTextView mainHeaderSubTitleTextViewAlt = (MFTextView) tempFileHeaderViewAlt.findViewById(R.id.dhc_mf_header_big_subtitle);

						 TestCase tempFileTestCase = TestCaseManager.getInstance().getTestCaseById(27);
						 // The "junk" entry holds the net temp-file byte count. A missing key or a
						 // parse error leaves 0, which selects the good state.
						 JSONObject data = tempFileTestCase.getExtraData();
						 long netTempFileBytes = 0;
						 if (data != null) {
							 try {
								 netTempFileBytes = data.getLong("junk");
							 } catch (JSONException e) {
								 DiagLog.logErrorSelf(e.getMessage());
							 } catch (Exception e) {
								 DiagLog.logErrorSelf(e.getMessage());
							 }
						 }
						 // With no rows the main header is hidden and the alternate one, whose
						 // texts are set just below, is shown.
						 if (appCaches == null || appCaches.size() == 0) {
							 DiagLog.logSelfDebug("use alt header");
							 tempFileHeaderView.setVisibility(View.GONE);
							 tempFileHeaderViewAlt.setVisibility(View.VISIBLE);
						 }
						 // The threshold is 50 * 1024 * 1024 = 52,428,800 bytes. For example,
						 // 60,000,000 gives the "red" summary and button state 2, while 10,000,000
						 // gives "greenNoWorry" and state 3.
						 if (netTempFileBytes > 50 * 1024 * 1024) {

							 //set state to error
							 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								 mainHeaderTitleView.setTitle(leafModel.getSummaryMap().get("red"));
								 mainHeaderTitleView.setMessage(leafModel.getDetailMap().get("clearTempFilesPerApp"));
								 mainHeaderTitleViewAlt.setTitle(leafModel.getSummaryMap().get("red"));
								 mainHeaderSubTitleTextViewAlt.setText(leafModel.getDetailMap().get("clearTempFilesPerApp"));
							 } else {
								 mainHeaderTitleView.setTitle(leafModel.getSummaryMap().get("red"));
								 mainHeaderTitleView.setMessage(leafModel.getDetailMap().get("clearTempFiles"));
								 mainHeaderTitleViewAlt.setTitle(leafModel.getSummaryMap().get("red"));
								 mainHeaderSubTitleTextViewAlt.setText(leafModel.getDetailMap().get("clearTempFiles"));
							 }
							 button.setButtonState(2);
						 } else {

							 //set state to good
							 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								 mainHeaderTitleView.setTitle(leafModel.getSummaryMap().get("greenNoWorry"));
								 mainHeaderTitleView.setMessage(leafModel.getDetailMap().get("clearTempFilesPerApp"));
								 mainHeaderTitleViewAlt.setTitle(leafModel.getSummaryMap().get("greenNoWorry"));
								 mainHeaderSubTitleTextViewAlt.setText(leafModel.getDetailMap().get("clearTempFilesPerApp"));
							 } else {
								 mainHeaderTitleView.setTitle(leafModel.getSummaryMap().get("greenNoWorry"));
								 mainHeaderTitleView.setMessage(leafModel.getDetailMap().get("clearTempFiles"));
								 mainHeaderTitleViewAlt.setTitle(leafModel.getSummaryMap().get("greenNoWorry"));
								 mainHeaderSubTitleTextViewAlt.setText(leafModel.getDetailMap().get("clearTempFiles"));
							 }
							 button.setButtonState(3);
						 }
						 // Without CLEAR_APP_CACHE the button label changes to point the user to
						 // settings.
						 int permissionCheck = ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), "android.permission.CLEAR_APP_CACHE");

						 // if the system doesnt have permission yet, add text to let the user know where to get it
						 if (permissionCheck != 0) {
							 button.setText(leafModel.getButtonMap().get("clearFromSettings").getTitle());
						 }

						 // On O and later the header button is hidden, and clearing is offered per
						 // row instead.
						 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							 button.setVisibility(View.GONE);
						 } else {
							 button.setOnClickListener(new View.OnClickListener() {

								 public void onClick(View view) {
									 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Build.MANUFACTURER.equalsIgnoreCase("google")) {
										 retestPending = true;
										 if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
											 Intent Lools = view.getContext().getPackageManager().getLaunchIntentForPackage("com.samsung.android.lool");
											 startActivity(Lools);
											 DeviceHealthController.getInstance().setCurrentIndex(27);
											 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("temp files:Clear From Settings", "temporaryFiles");

										 } else {
											 Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
											 startActivity(intent);
											 DeviceHealthController.getInstance().setCurrentIndex(27);
											 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("temp files:Clear From Settings", "temporaryFiles");
										 }

									 } else {
										 // The permission is checked again at tap time, since it
										 // can differ from when the row was bound.
										 int permissionCheck = ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), "android.permission.CLEAR_APP_CACHE");

										 // if the system doesnt have permission yet, send user to settings page and instruct them to finish the job there
										 if (permissionCheck != 0) {
											 Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
											 startActivity(intent);
											 DeviceHealthController.getInstance().setCurrentIndex(27);
											 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("temp files:Clear From Settings", "temporaryFiles");
											 // if the user has given permission, delete the cache
										 } else {
											 try {
												 // The spinner is shown before the reflective call,
												 // and both catch blocks hide it again on failure.
												 DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
												 PackageManager pm = getActivity().getPackageManager();
												 // freeStorageAndNotify is looked up by reflection
												 // with a (long, IPackageDataObserver) signature.
												 // Passing Long.MAX_VALUE asks the system to free as
												 // much space as it can.
												 Method freeStorageAndNotify = pm.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
												 freeStorageAndNotify.invoke(pm, Long.MAX_VALUE, new IPackageDataObserver.Stub() {
													 // The package name and success flag are ignored. Any
													 // completion resets the last-update time and reruns
													 // the test in the background.
													 public void onRemoveCompleted(final String packageName, final boolean succeeded) {
														 DiagLog.logSelfDebug("onRemoveCompleted");
														 TestCaseManager.getInstance().setLastUpdateTime(0);
														 TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackground();
													 }

												 });
											 } catch (NoSuchMethodException ne) {
												 DeviceHealthController.getInstance().hideProgressSpinner();
												 DiagLog.logSelfDebug(ne.getMessage());
											 } catch (Exception e) {
												 DeviceHealthController.getInstance().hideProgressSpinner();
												 DiagLog.logSelfDebug(e.getMessage());
											 }
											 // The click is tracked even when the reflective call
											 // failed, since it follows the try block.
											 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("clear temp files","temporaryFiles");

										 }
									 }

								 }
							 });
						 }

					 } else {
						 ImageView tempItemIcon = ((ImageView) view.itemView.findViewById(R.id.dhc_mf_history_icon));
						 MFTextView packageNameView = (MFTextView) view.itemView.findViewById(R.id.dhc_mf_history_title);
						 MFTextView cacheSizeView = (MFTextView) view.itemView.findViewById(R.id.dhc_mf_history_sub_title);

						 // Skips the header row: list row 3 shows appCaches[2].
						 final ResultItem app = appCaches.get(position - 1);

						 // The label holds the package name; the icon is left as in the layout
						 // when none is found.
						 Drawable icon = AppUtils.getAppIcon(getActivity().getApplicationContext(), app.getLabel());
						 if (icon != null) {
							 tempItemIcon.setImageDrawable(icon);
						 }

						 packageNameView.setText(app.getDetail());
						 // A row whose description equals the "clearedOneApp" text, as set by
						 // updateCacheSize, shows that text in orange over its full length.
						 if (app.getDescription().equalsIgnoreCase(leafModel.getInfoMap().get("clearedOneApp"))) {
							 Spannable spannableString = new SpannableString(leafModel.getInfoMap().get("clearedOneApp"));
							 spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							 cacheSizeView.setText(spannableString);
						 } else {
							 cacheSizeView.setText(app.getDescription());
						 }
						 DiagLog.logSelfDebug("app description: " + app.getDescription());


						 DiagLog.logSelfDebug("Manufacturer is: " + Build.MANUFACTURER);

						 // Add the alternative new method to clean caches on a per app basis for Android O
						 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							 DiagLog.logSelfDebug("This is a Android O phone so use the alternative per app cache cleaning");
							 DiagLog.logSelfDebug("Packagename: " + app.getLabel());
							 View arrow = view.itemView.findViewById(R.id.dhc_mf_temp_item_arrow);
							 arrow.setVisibility(View.VISIBLE);

							 RelativeLayout itemLayout = (RelativeLayout) view.itemView.findViewById(R.id.dhc_mf_temp_item);
							 itemLayout.setOnClickListener(new View.OnClickListener() {

								 public void onClick(View view) {
									 DiagLog.logSelfDebug("Search text 111345");
									 // If any "CLEAR_STORAGE" transaction is configured, the
									 // guided assist flow is used; otherwise the app's details
									 // settings page opens.
									 List<AppConfig2> appConfigEntryList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "CLEAR_STORAGE");
									 if (appConfigEntryList != null && appConfigEntryList.size() > 0) {
										 // The flags and selectedPosition are set before leaving,
										 // so onResume reruns the test and updateListAdapter
										 // refreshes this row from the snapshot.
										 retestPending = true;
										 assistFlowActive = true;
										 clearedPackages.add(appCaches.get(position - 1).getLabel());
										 selectedPosition = position - 1;
										 assistiveUtils = AssistiveUtils.getInstance(getActivity());
										 Gson gsonAssist = new Gson();
										 // Takes the first configured entry's data map value under
										 // its first search term, and parses that entry's button
										 // target JSON into an AssistBean with Gson.
										 ConfigEntry cf = appConfigEntryList.get(0).getDataMap().get(appConfigEntryList.get(0).getAppSearchTerms()[0]);
										 assistModel = gsonAssist.fromJson(cf.getBtnTarget(), AssistBean.class);
										 // Returns without launching when parsing gives no model;
										 // the flags set above stay set.
										 if (assistModel == null) {
											 return;
										 }
										 assistiveUtils.setAssistModel(assistModel);
										 assistModel.getStartAssistance().setSelectedApplication(app.getLabel());
										 // From M on, drawing over other apps needs the overlay
										 // permission, so the dialog asking for it is shown
										 // instead of launching.
										 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
											 if (!Settings.canDrawOverlays(getActivity())) {
												 assistiveUtils.showOverlayPermissionDialog(getActivity());
											 } else {
												 assistiveUtils.launchAssist(assistModel, false);
											 }
										 } else {
											 assistiveUtils.launchAssist(assistModel, false);
										 }
										 DeviceHealthController.getInstance().setCurrentIndex(27);
										 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
												 trackClick("assistive clear storage settings", "temporaryFiles");
										 Map<String, Object> dataMapAssist = new HashMap<String, Object>();
										 dataMapAssist.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
										 dataMapAssist.put("vzwi.mvmapp.flowType", "guided navigation");
										 dataMapAssist.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
										 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
												 trackAction(assistModel.getStartAssistance().getFlowName(), dataMapAssist);
									 } else {
										 retestPending = true;
										 assistFlowActive = true;
										 clearedPackages.add(appCaches.get(position - 1).getLabel());
										 selectedPosition = position - 1;
										 // Opens the system details page for the package, using a
										 // URI of the form package:<label>.
										 Intent intent = new Intent();
										 intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
										 Uri uri = Uri.fromParts("package", app.getLabel(), null);
										 intent.setData(uri);

										 startActivity(intent);
										 DeviceHealthController.getInstance().setCurrentIndex(27);
										 DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("temp files:Clear From Settings", "temporaryFiles");

									 }
								 }
							 });

						 }
					 }
				 }
			 } catch (Exception e) {

			 }
		 }

		 /**
		  * One header plus at most ten app rows. For example, 4 apps give 5 items, 25 apps give
		  * 11, and a null list gives just the header.
		  */
		 @Override
		 public int getItemCount() {
			 if (appCaches != null) {
				 if (appCaches.size() >= 10) {
					 // Inflate header + item count
					 return 11;
				 } else {
					 return appCaches.size() + 1;
				 }
			 } else {
				 return 1;
			 }
		 }

		 @Override
		 public int getItemViewType(int position) {
			 if (position == 0) {
				 return 0;
			 } else {
				 return 1;
			 }
		 }


		 /**
		  * Holds no references of its own; bindItem looks up its views on every bind.
		  */
		 public class TempFileViewHolder extends RecyclerView.ViewHolder {
			 public TempFileViewHolder(View view) {
				 super(view);
			 }

		 }
	 }
 }
