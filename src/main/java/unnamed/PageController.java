/*
 * Routes page requests from fragments, activities and local broadcasts to the screen each page
 * maps to. A caller first gets the process-wide singleton with getPageController, hands it the
 * MVMActivity and runs initilizePageController, which loads screenmap.json into screenMappings and
 * registers the broadcast receiver. After that, dispatchPage reuses cached data, parses JSON
 * already in hand or asks NetworkRequestor for content; onResponse passes the body to
 * PageControllerParser, whose result comes back through onJsonSuccess or onJsonError into
 * sendPage. sendPage then launches an activity, shows a dialog, reloads an existing fragment or
 * starts a PageLoadTask. The fields host, lastPageData, mContainerId and prefix carry one
 * request's context between these calls, and pageInProgress blocks a new dispatch until the
 * current one ends.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;
import com.cybemex.hss.mvm.controller.PageBean;
import com.cybemex.hss.mvm.controller.PageControllerParser;
import com.cybemex.hss.mvm.feedback.FeedbackReportAProblem;
import com.cybemex.hss.mvm.json.ScreenMappingParser;
import com.cybemex.hss.mvm.json.account.OpenSSOParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.mvm.ui.offlineactivity.NoInternetActivity;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.AccountGroupFragment;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.DeviceGroupFragment;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.ProfileGroupFragment;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.ShopGroupFragment;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.SupportGroupFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Central controller that dispatches page requests, parses the responses and
 * shows the resulting screens and dialogs.
 */

public class PageController implements Response.ErrorListener, Response.Listener,
		SSOLoginClient.OnSSOCompleteListner, ResponseListener {
	/**
	 * class tag
	 */
	private static final String TAG = "gsl";
	/**
	 * application context instance
	 */
	private Context mContext;
	/**
	 * Local broadcast manager used to register the action receiver
	 */
	private BroadcastHelper broadcastManager;
	/**
	 * Global progress dialog shared by all the pages
	 */
	private static ProgressDialogFragment2 progressDialog = new ProgressDialogFragment2();
	/**
	 * Group fragments by group id; the container of the group decides where a page is shown
	 */
	private SparseArray<GroupFragment> groupFragments = new SparseArray<GroupFragment>();
	/**
	 * Set in initilizePageController to the group stored under id 0. It is the host for every
	 * broadcast action, the container that "BEST" and "ViewEdgeAgreement" pages are forced into,
	 * and the fallback manager for dialogs on the home activity.
	 */
	private GroupFragment homeGroupFragment;
	/**
	 * Screen maping contains the map of the screens key is page name and value is screen information
	 */
	private static Map<String, PageNode> screenMappings;

	/**
	 * These are the  page listeners, this is used by the calling activity to update the menu
	 */
	public interface OnPageChangedListener {
		/**
		 * Screen that is selected
		 * @param pageId
		 */
		void onScreenSelected(ScreenBean pageId);

		/**
		 * OnActionReceived calls this for each ACTION_GROUP broadcast, before it routes the link,
		 * so a listener can refresh its menu before the new page arrives.
		 */
		void onPageStackChanged();

	}

	/**
	 * We use singleton here
	 */
	private static PageController instance;
	/**
	 * Receives the local broadcasts handled by the page controller
	 */
	private PageActionReceiver actionReceiver;
	/** 
	 * The fragment or activity that made the last request
	 */
	private Object host;
	/**
	 * Data of the last requested page
	 */
	private PageResult lastPageData;
	/**
	 * Listener notified about screen and page stack changes
	 */
	private OnPageChangedListener pageChangeListener;
	/**
	 * request headers
	 */
	private Map<String, String> requestHeaders;
	/**
	 * if one progress dialog is open and the user click on another menu item we shouldnot hide or show ,, the this variable tracks
	 */
	private boolean pageInProgress;
	/**
	 * Broadcast alarm created in initilizePageController with FLAG_CANCEL_CURRENT.
	 * scheduleTimeoutDialogs cancels it and sets it again each time it runs.
	 */
	private PendingIntent sessionExpireIntent;
	/**
	 * Counted by the Application-wide lifecycle callbacks, so every activity of the process is
	 * included, not only MVMActivity screens. For example, A starts (1), B starts (2), A stops
	 * (1); only the step back to 0 counts as leaving the app.
	 */
	private int activityRunningCount;
	/**
	 * Uses the same request code 0 as sessionExpireIntent, but its action is different, so the two
	 * PendingIntents stay separate and neither replaces the other.
	 */
	private PendingIntent stayConnectedIntent;
	/**
	 * OnApnRefresh sets this alarm 30 seconds ahead while the app is in the foreground and only
	 * cancels it otherwise.
	 */
	PendingIntent apnRefreshIntent;
	/**
	 * LoginClient
	 */
	private SSOLoginClient loginClient;
	/**
	 * single instance of mvmActivity
	 */
	private MVMActivity activity;
	/**
	 * Context container id , thte main container id of the page
	 */
	private int mContainerId;
	/**
	 * Request code of the location permission request
	 */
	private final int requestCodeLocation = 255;
	/**
	 * Timeout dialog that is posted once the app is in the foreground again
	 */
	private Runnable pendingTimeoutDialog;

	/**
	 * Casts mContext to Application, so the context given to the first getPageController call has
	 * to be the Application object; any other context makes this cast throw when the constructor
	 * runs.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void registerActivity() {

		((Application) mContext)
				.registerActivityLifecycleCallbacks(new ActivityCallbacks());
	}


	/**
	 * Page data of the last received action broadcast
	 */
	PageResult actionPageData;

	/**
	 * Only the start and stop callbacks change state; the other callbacks just log the activity
	 * they receive.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity,
				Bundle savedInstanceState) {

			FileLogger2.debug(TAG, "ON ACITIVTY CREATED>>>>>>>>>>>>>>" + activity);

		}

		@Override
		public void onActivityStarted(Activity activity) {

			FileLogger2.debug(TAG, "onActivityStarted>>>>>>>>>>>>>>" + activity);
			// Goes up on every start and down on every stop. At zero, page requests unblock and
			// onErrorResponse shows no dialog.
			activityRunningCount++;

		}

		@Override
		public void onActivityResumed(Activity activity) {

			FileLogger2.debug(TAG, "onActivityResumed>>>>>>>>>>>>>>" + activity);
		}

		@Override
		public void onActivityPaused(Activity activity) {

			FileLogger2.debug(TAG, "onActivityPaused>>>>>>>>>>>>>>" + activity);

		}

		@Override
		public void onActivityStopped(Activity activity) {

			FileLogger2.debug(TAG, "onActivityStopped>>>>>>>>>>>>>>" + activity);
			// Pairs with the increment in onActivityStarted, so the count matches the number of
			// started but not yet stopped activities.
			activityRunningCount--;
			FileLogger2.debug(TAG, "activityRunningCount>>>>>>>>>>>>>>" + activityRunningCount);
			if (activityRunningCount == 0) {
				// With nothing visible, a request that was still running when the user left will
				// not block the next dispatchPage after the user returns.
				pageInProgress = false;
			}

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity,
				Bundle outState) {

			FileLogger2.debug(TAG, "onActivitySaveInstanceState>>>>>>>>>>>>>>" + activity);

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

			FileLogger2.debug(TAG, "onActivityDestroyed>>>>>>>>>>>>>>" + activity);

		}

	}

	/**
	 * 
	 * Page Broadcast Receiver
	 */
	class PageActionReceiver extends BroadcastReceiver {

		/**
		 * Compares the intent action against each branch in turn. Any exception, such as a missing
		 * extra, is reported with a fixed code, so one bad broadcast cannot crash the receiver.
		 */
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void onReceive(Context context, Intent intent) {

			FileLogger2.debug(TAG, "onReceive:action" + intent);
			try {

				if ("com.cybemex.hss.mvm.ACTION_GROUP".equals(intent.getAction())) {
					OnActionReceived(intent, context);
				}  else if (Intent.ACTION_AIRPLANE_MODE_CHANGED
						.equals(intent.getAction())) {
					// Shows the no-connection dialog first. takeNetworkChangeAction then does
					// nothing unless the intent also carries a NetworkInfo extra.
					OnAirplaneModeChanged();
					takeNetworkChangeAction(intent, context);
				} else if ("com.cybemex.hss.myverizon.LOCAL_REFRESH_APN".equals(intent.getAction())) {
					OnApnRefresh(context);
				} else if ("com.cybemex.hss.myverizon.LOCAL_STAY_CONNECTED".equals(intent.getAction())) {
					FileLogger2.debug(TAG,"Scheduling Timeout Dialogs>>>>>>>>>>>>>>>>>>>>>>>>>>Stay Connected");

					// In the background the runnable is parked in the single pendingTimeoutDialog
					// slot, and onActivityResumed posts it later. A session-expire broadcast that
					// arrives afterwards overwrites a parked stay-connected one.
					if(isAppInForeground()){
						mHandler.post(stayConnectedRunnable);
					}
					else{
						pendingTimeoutDialog = stayConnectedRunnable;
					}
				} else if ("com.cybemex.hss.myverizon.LOCAL_SESSION_EXPIRE".equals(intent.getAction())) {
					FileLogger2.debug(TAG,"Scheduling Timeout Dialogs>>>>>>>>>>>>>>>>>>>>>>>>>>Session Expire");
					if(isAppInForeground()){
						mHandler.post(sessionTimeoutRunnable);
					}
					else{
						pendingTimeoutDialog = sessionTimeoutRunnable;
					}
				}
				else if ("com.cybemex.hss.myverizon.REVIEW_APP".equals(intent.getAction())) {
					// Posts the review prompt through mHandler unless the rateDialogAlreadyShown
					// setting is already true.
					onReviewApp(intent,context);
				}
				else if("com.cybemex.hss.myverizon.LOCAL_FROM_SHOP_FLOW".equals(intent.getAction())){
					onShopFlow(intent, context);
				}
				else if (ConnectivityManager.CONNECTIVITY_ACTION
						.equals(intent.getAction())) {
					takeNetworkChangeAction(intent, context);
				}
				else if ("com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STARTED"
						.equals(intent.getAction())) {
					// Runs the APN reset on a fresh cached thread pool so the receiver returns at
					// once; nothing happens before setActivityContext has supplied an activity.
					if (null != activity) {
						new ApnResetTask(activity.getApplicationContext(),
								new ApnResetTask.ApnResetListener() {
									@Override
									public void APNFinish(Boolean result) {
										FileLogger2.debug(TAG, "APN disable result "
												+ result);
									}
								}).executeOnExecutor(
								Executors.newCachedThreadPool(),
								new Void[0]);
					}
				}
				else if ("com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STOPPED"
						.equals(intent.getAction())) {
					// Clears the disabled flag before ApnRouteTask runs, so the route task starts
					// from the enabled state.
					ApnUtils.setApnDisabled(false);
					new ApnRouteTask(activity.getApplicationContext(),
							new ApnRouteTask.ApnRouteListener() {
								@Override
								public void APNFinish(Boolean result) {
									FileLogger2.debug(TAG, "APN result after restart " + result);
								}
							}).executeOnExecutor(Executors.newCachedThreadPool(),
							new Void[0]);
				}
			} catch (Exception e) {
				ErrorLogReporter.reportException(e, host, mContext, -13001);

			}

		}
	}


	/** Creates the fragment of a screen in the background and puts it into the container */
	class PageLoadTask extends AsyncTask<Void, Void, Void> {

		/**
		 * The manager and container id are the caller's choice, but doInBackground may swap them
		 * for the home group's before onPostExecute commits.
		 */
		FragmentManager mFragmentManager;
		PageResult pageData;
		int mContainerId;
		Fragment pageFragment = null;
		ScreenBean screen;
		/**
		 * True suppresses the slide-in enter animation; the pop-exit slide is kept in both cases.
		 */
		boolean mDisableAnimation = false;

		PageLoadTask(FragmentManager fragmentManager, PageResult pageData,
				int containerId, ScreenBean screen, boolean disableAnimation) {
			this.mFragmentManager = fragmentManager;
			this.pageData = pageData;
			this.mContainerId = containerId;
			this.screen = screen;
			this.mDisableAnimation = disableAnimation;

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Builds the fragment by reflection off the main thread. The cast means the class in
			// the mapping has to extend BaseFragment2; getFragmentObject returns null when the
			// class cannot be created.
			pageFragment = (BaseFragment2) getFragmentObject(screen);
			// These two page types always land in the home group's own child container, whatever
			// manager and container the caller passed.
			if (pageData != null && pageData.pageInfo!= null && "BEST".equals(pageData.pageInfo.getPageType())){
				mFragmentManager = getFragmentManager(homeGroupFragment);
				mContainerId = homeGroupFragment.getContainerId();
			}
			if (pageData != null && pageData.pageInfo!= null && "ViewEdgeAgreement".equals(pageData.pageInfo.getPageType())){
				mFragmentManager = getFragmentManager(homeGroupFragment);
				mContainerId = homeGroupFragment.getContainerId();
			}
			// Gives the fragment its screen and page data and parses them here, before the commit,
			// so the parsing work stays off the main thread.
			if (pageFragment instanceof BaseFragment2) {
				BaseFragment2 fragment = (BaseFragment2) pageFragment;
				fragment.setScreenBean(screen);
				if (pageData != null) {
					fragment.setDataWrapper(pageData);
				}

				fragment.parse();

			}

			// The launchRCApp page shows without an enter animation.
			if (screen.getId().equals("launchRCApp")) {
				mDisableAnimation = true;
			}

			// Skips the slide when launchActivity ran less than a second ago. For example, an
			// activity started at t and a fragment ready at t+400 ms gets no enter animation, so
			// two transitions do not play on top of each other.
			if (System.currentTimeMillis() - lastPageLaunchTime < 1000) {
				mDisableAnimation = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// onPostExecute runs on the main thread. If the app went to the background meanwhile,
			// the fragment is dropped; isAppInForeground also clears pageInProgress in that case.
			if (!isAppInForeground()) {
				return;

			}
			FileLogger2.debug(TAG, "screenBean.isAddToBackStack()>>>>>>>"
					+ screen.isAddToBackStack() + " PageType:"
					+ screen.getScreenName());
			// An empty header becomes the breadcrumb title when the page has no page info or no
			// screen heading.
			String screenHeader = "";

			if(pageData.pageInfo!= null && pageData.pageInfo.getScreenHeading() != null){
				screenHeader = pageData.pageInfo.getScreenHeading();
			}
			// The next page's enter transition then waits for the previous page's exit instead of
			// running at the same time.
			pageFragment.setAllowReturnTransitionOverlap(false);
			pageFragment.setAllowEnterTransitionOverlap(false);

			// A commit on a destroyed manager would throw, so the page is dropped and only the
			// progress dialog is closed.
			if(mFragmentManager.isDestroyed()) {
				hideProgressDialog();
				return;
			}
			// The back-stack entry is named after the screen id, the same id used as the fragment
			// tag. Later popBackStack(id, 0) calls and the dialog lookup in getFragmentManager()
			// find the page by that name.
			if (screen.isAddToBackStack()) {

				FragmentTransaction transaction = mFragmentManager.beginTransaction();
				// The four arguments are enter, exit, popEnter and popExit; only the enter and
				// popExit slides are ever set.
				if (!mDisableAnimation) {

					transaction
							.setCustomAnimations(R.anim.page_slide_in_right, 0, 0,
									R.anim.page_slide_out_right);

				} else {
					transaction.setCustomAnimations(0, 0, 0,
							R.anim.page_slide_out_right);

				}
				// A failed commit, for example after the state was saved, is ignored here, and the
				// progress dialog is still closed below.
				try {
					transaction.replace(mContainerId, pageFragment,
							screen.getId());
					transaction.setBreadCrumbTitle(screenHeader);
					transaction.addToBackStack(screen.getId());
					transaction.commit();
				} catch (Exception e){

				}
				hideProgressDialog();

			} else {
				// Screens not marked for the back stack replace the container content, so Back
				// skips them.
				FragmentTransaction transaction = mFragmentManager.beginTransaction();
				if (!mDisableAnimation) {

					transaction
							.setCustomAnimations(R.anim.page_slide_in_right, 0, 0,
									R.anim.page_slide_out_right);

				} else {
					transaction.setCustomAnimations(0, 0, 0,
							R.anim.page_slide_out_right);

				}
				try {
					transaction.replace(mContainerId, pageFragment,
							screen.getId());
					transaction.setBreadCrumbTitle(screenHeader);
					transaction.commit();
				} catch (Exception e){
					FileLogger2.error(TAG, "Page commit failed: " + e);
				}
				hideProgressDialog();


			}

			FileLogger2.debug(TAG,
					"Fragment Count::::"
							+ mFragmentManager.getBackStackEntryCount());
			// With more than one entry there is a page to go back to, so a SHOW_BACK local
			// broadcast is sent.
			if (mFragmentManager.getBackStackEntryCount() > 1) {
				BroadcastHelper.getInstance(mContext).send(new Intent("com.cybemex.hss.mvm.SHOW_BACK"));
			}
			// These five ids are the same tab root pages that the five-argument dispatchPage pops
			// back to; opening them leaves the splash screen as it is.
			if (null != activity && !screen.getId().equalsIgnoreCase("launchRCApp")
					&& !screen.getId().equalsIgnoreCase("deviceDetailsList")
					&& !screen.getId().equalsIgnoreCase("profileDetailSuccess")
					&& !screen.getId().equalsIgnoreCase("custSupport")
					&& !screen.getId().equalsIgnoreCase("shopVerizon")) {
				activity.hideSplashScreen();
			}
		}

		@Override
		protected void onPreExecute() {

		}

	}

	/**
	 * Starts the LAUNCH_MOBILE_FIRST activity with sign-out extras. NEW_TASK is needed because
	 * mContext need not be an activity; the ACTION string is passed on unchanged. Then the current
	 * MVMActivity is finished.
	 */
	private void callMobileFirstSignOut() {
		Intent intent = new Intent();
		intent.setAction("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
		Bundle b = new Bundle();
		b.putString("user flow", "MVMsignOut");
		b.putBoolean("MVM_SIGN_OUT", true);
		b.putString(
				"ACTION",
				"restart=$=signOut=$=Sign out=$=mobileFirstSS=$=root=$=");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(b);
		mContext.startActivity(intent);
		if (null != activity) {
			FileLogger2.debug(TAG, "kill MVM RC app");
			hideProgressDialog();
			activity.finish();
		}
	}

	private void callSessionTimoutReset() {

		// The keep-alive result is only logged by the two listeners at the end of the class; a
		// failure does not change the session state here.
		NetworkRequestor.getInstance(activity).requestKeepSessionAlive(
				keepAliveSuccessListener, keepAliveErrorListener);

	}


	/**
	 * Both buttons only dismiss. dismissAllowingStateLoss lets the dialog close even after the
	 * activity saved its state.
	 */
	DialogClickHandler missingScreenListener = new DialogClickHandler() {
		@Override
		public void onLeftClick(ActionDialogFragment fragment, View v,
				LinkBean bean) {
			fragment.dismissAllowingStateLoss();
		}

		@Override
		public void onRightClick(ActionDialogFragment fragment, View v,
				LinkBean bean) {
			fragment.dismissAllowingStateLoss();
		}

	};

	/**
	 * Must be called before any page is dispatched: isAppInForeground returns false while this is
	 * null, so sendPage and PageLoadTask drop every page, and several dialog paths read this
	 * field.
	 */
	public void setActivityContext(MVMActivity activity) {
		this.activity = activity;
	}

	public void setOnPageChangedListener(OnPageChangedListener listener) {
		this.pageChangeListener = listener;
	}

	/**
	 * The group kept under groupId (0 account ... 4 shop): the home screen shows it.
	 */
	public GroupFragment getGroupFragment(int groupId) {
		// Returns null for ids other than 0 to 4, or before initilizePageController has filled the
		// array.
		return groupFragments.get(groupId);
	}

	public static LinkBean createLinkBean(String viewName, String actionType) {
		// A null or empty view name throws at once. A null action type becomes "openPage", so
		// createLinkBean("chgplan", null) gives an openPage link to chgplan.
		if (viewName == null || viewName.equals("")) {
			throw new RuntimeException("Pagetype should not be a null or empty");
		}
		if (actionType == null) {
			actionType = "openPage";
		}

		LinkBean bean = new LinkBean();
		bean.setActionType(actionType);

		PageInfoBean pageInfo = new PageInfoBean();
		pageInfo.setPageType(viewName);

		bean.setPageInfo(pageInfo);
		return bean;

	}

	/**
	 * Pages are requested from this server from now on.
	 */
	public static void setServerUrl(String url) {
		// Static, so it sets the URL for NetworkRequestor before or after the singleton exists.
		NetworkRequestor.setServerUrl(url);
	}

	/**
	 * Lazy and unsynchronised. The context of the first call is kept for the life of the process
	 * and later contexts are ignored.
	 */
	public static PageController getPageController(Context context) {
		if (instance == null) {
			instance = new PageController(context);
		}

		return instance;
	}

	/**
	 * Makes initilizePageController run once, so the receiver is not registered twice and the
	 * group fragments are not created again.
	 */
	private boolean initialized;
	/**
	 * Must run before pages are dispatched: until it does, screenMappings is null, every getScreen
	 * returns null and each page ends in the unavailable dialog.
	 */
	public void initilizePageController() {
		if (initialized) {
			return;
		}
		initialized = true;
		broadcastManager = BroadcastHelper.getInstance(mContext);
		IntentFilter filter = new IntentFilter();

		filter.addAction("com.cybemex.hss.mvm.ACTION_GROUP");
		// This string is the value of Intent.ACTION_AIRPLANE_MODE_CHANGED, which is the constant
		// the receiver compares against.
		filter.addAction("android.intent.action.AIRPLANE_MODE");
		filter.addAction("com.cybemex.hss.myverizon.LOCAL_REFRESH_APN");
		filter.addAction("com.cybemex.hss.myverizon.LOCAL_SESSION_EXPIRE");
		filter.addAction("com.cybemex.hss.myverizon.LOCAL_STAY_CONNECTED");
		filter.addAction("com.cybemex.hss.myverizon.LOCAL_FROM_SHOP_FLOW");
		filter.addAction("com.cybemex.hss.myverizon.LOCAL_USER_INTERECTION_RECEIVED");
		filter.addAction("com.cybemex.hss.myverizon.REVIEW_APP");
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STARTED");
		filter.addAction("com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STOPPED");
		filter.addCategory(Intent.CATEGORY_DEFAULT);

		InputStream mIsmap = null;

		actionReceiver = new PageActionReceiver();
		broadcastManager.register(actionReceiver, filter);
		// Ids 0 to 4 are the keys that getGroupFragment and OnActionReceived look up; mapping
		// group ids outside this range give null.
		groupFragments.put(0, new AccountGroupFragment());
		groupFragments.put(1, new DeviceGroupFragment());
		groupFragments.put(2, new ProfileGroupFragment());
		groupFragments.put(3, new SupportGroupFragment());
		groupFragments.put(4, new ShopGroupFragment());

		FileLogger2.debug(TAG,
				"<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< INITILIZING PAGE CONTROLLER >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
						+ screenMappings);
		// If the asset cannot be opened, mIsmap stays null and the reader created below fails with
		// a NullPointerException.
		try {
			mIsmap = mContext.getResources().getAssets().open("screenmap.json");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		InputStreamReader mapReader = new InputStreamReader(mIsmap);
		try {
			// The whole asset becomes one JsonObject. ScreenMappingParser turns it into the page
			// type to PageNode map that getScreenMapping reads, and the finally block closes the
			// reader even when parsing throws.
			JsonObject json = new JsonParser().parse(mapReader)
					.getAsJsonObject();
			screenMappings = (Map<String, PageNode>) new ScreenMappingParser(
					mContext, mIsmap, this).parseResult(json);
		} finally {
			try {
				mapReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Account group (id 0) serves as the home group for hosts, forced containers and dialogs.
		homeGroupFragment = groupFragments.get(0);

		// FLAG_CANCEL_CURRENT drops any PendingIntent left from an earlier run, so a cancel in
		// scheduleTimeoutDialogs targets the current one.
		sessionExpireIntent = PendingIntent
				.getBroadcast(mContext,
						0,
						new Intent("com.cybemex.hss.myverizon.SESSION_EXPIRE"), PendingIntent.FLAG_CANCEL_CURRENT);

		stayConnectedIntent = PendingIntent
				.getBroadcast(mContext,
						0,
						new Intent("com.cybemex.hss.myverizon.STAY_CONNECTED"), PendingIntent.FLAG_CANCEL_CURRENT);

		apnRefreshIntent = PendingIntent.getBroadcast(mContext, 0,
				new Intent("com.cybemex.hss.myverizon.REFRESH_APN"), PendingIntent.FLAG_CANCEL_CURRENT);

	}

	/**
	 * Each call restarts the whole window: 900000 ms is 15 minutes, so the stay-connected alarm
	 * fires at now+840000 ms (14 minutes) and session expiry at now+900000 ms. On KitKat and above
	 * setExact is used because set() may be delivered late from that version on.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void scheduleTimeoutDialogs() {
		FileLogger2.debug(TAG,"Scheduling Timeout Dialogs>>>>>>>>>>>>>>>>>>>>>>>>>>");
		AlarmManager alarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		// Cancelling first means repeated calls leave one pending alarm of each kind rather than
		// several.
		if(null != stayConnectedIntent) {
		alarmManager.cancel(stayConnectedIntent);
		}
		if(null != sessionExpireIntent) {
		alarmManager.cancel(sessionExpireIntent);
		}
		/*
		 * the session expires after 15 min, the stay connected alert comes one minute before
		 */

		if (DeviceUtils.isKitKatOrAbove()) {
			alarmManager
					.setExact(
							AlarmManager.RTC,
							System.currentTimeMillis()
									+ 900000L
									- 60 * 1000, stayConnectedIntent);
			alarmManager.setExact(AlarmManager.RTC, System.currentTimeMillis()
					+ 900000L,
					sessionExpireIntent);

		} else {
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis()
					+ 900000L - 60 * 1000,
					stayConnectedIntent);
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis()
					+ 900000L,
					sessionExpireIntent);

		}

	}

	/**
	 * The progress dialog is a single static fragment shared by all requests. Dismissing with
	 * state loss allows this call after onSaveInstanceState, and calling it with no dialog showing
	 * does nothing.
	 */
	public void hideProgressDialog() {
		if (progressDialog.getDialog() != null && progressDialog.getDialog().isShowing()) {
			FileLogger2.debug(TAG, "hiding progress bar");
			progressDialog.dismissAllowingStateLoss();
		}
	}

	/**
	 * Callback from the parsers. The customer type is reset to postpay before the null check, so a
	 * later 13015 error in sendPage is what switches it to prepay.
	 */
	@Override
	public void onJsonSuccess(Object object) {
		FileLogger2.debug(TAG, "ONJSONSUCCESS>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + object);
		MvmSettings.getDefault().putString3("cust_type", "postpay",true);
		if (object == null) {
			return;
		}

		if (object instanceof Map) {
			// A Map result replaces the whole screen mapping table used by getScreen.
			screenMappings = (Map<String, PageNode>) object;

		} else if (object instanceof PageBean) {
			FileLogger2.debug(TAG, "mProgressDialog.isVisible()>>>"
					+ progressDialog.isVisible());

			sendPage((PageBean) object);

		} else if (object instanceof LaunchAppBean) {
			LaunchAppBean launchBean = (LaunchAppBean) object;
			FileLogger2.debug(TAG, "LaunchAppBean is received>>>>>>>>>>>>");

		} else if (object instanceof LinkBean) {
			// A bare LinkBean is opened in the browser from its browser URL.
			launchOnBrowser((LinkBean) object);
		}

	}

	/**
	 * Returns null before initilizePageController or for an unknown page type. The cast requires
	 * every PageNode in the table to be a ScreenBean.
	 */
	private ScreenBean getScreenMapping(String pagetype) {
		FileLogger2.debug(TAG, "getScreenMapping>>>>>>>" + pagetype + " mScreenMapping>>>"
				+ screenMappings);
		if (screenMappings != null) {
			PageNode mapping = screenMappings.get(pagetype);

			if (mapping == null) {
				return null;
			} else {
				return (ScreenBean) mapping;
			}
		}

		return null;
	}

	/**
	 * Gets the screen mapping.
	 * 
	 * @param pageInfo
	 *            the page info
	 * @return the mapping
	 */
	public ScreenBean getScreen(PageInfoBean pageInfo) {
		// pageInfo must not be null; its page type is the lookup key.
		return getScreenMapping(pageInfo.getPageType());
	}

	/**
	 * Gets the screen mapping.
	 * 
	 * @param screenid
	 *            the pagetype
	 * @return the mapping
	 */
	public ScreenBean getScreen(String screenid) {
		FileLogger2.debug(TAG, "fetching screen for pageType:" + screenid);
		return getScreenMapping(screenid);
	}

	
	/**
	 * JSON error is received here, an error page is built from the error info of the exception
	 */

	@Override
	public void onJsonError(Object object) {
		// The object has to be a ServerException. Its error info becomes a page of type "error"
		// whose pageId holds the error description; the page is routed through sendPage like any
		// other, so the "error" entry in screenMappings decides how it is shown.
		hideProgressDialog();
		ServerException e = (ServerException) object;
		PageBean pageBean = new PageBean();
		ErrorInfoBean errorInfo = (ErrorInfoBean) e.getErrorInfo();
		pageBean.setErrorInfo(errorInfo);
		PageResult dataWrapper = new DataWrapper();
		dataWrapper.errorInfo = errorInfo;
		dataWrapper.pageId = errorInfo.getErrorDescription();
		FileLogger2.debug(TAG, "onJsonError::JSON:" + dataWrapper.pageId);
		PageInfoBean pageInfo = new PageInfoBean();
		pageInfo.setPageType("error");
		pageBean.setPageInfo(pageInfo);

		pageBean.setPageConfig(dataWrapper);
		// The page's activity comes from the host that made the request; hosts of other types
		// leave it unset.
		if (host instanceof MVMActivity) {
			pageBean.setActivity((MVMActivity) host);

		} else if (host instanceof BaseFragment2) {
			BaseFragment2 base = (BaseFragment2) host;
			pageBean.setActivity((MVMActivity) base.getActivity());
		}
		sendPage(pageBean);

	}

	/**
	 * Shows an error dialog, or the report a problem dialog on the splash screen
	 */
	@Override
	public void onException(Exception exception) {

		// Outside the splash screen a generic dialog appears and only its right button clears the
		// progress dialog and pageInProgress. On the splash screen the report-a-problem dialog
		// opens with the launchRCApp entry point and no page, so it shows the generic title.
		FileLogger2.debug(TAG, "onException:" + exception);

		if (!activity.getActivityTag().equalsIgnoreCase(
				MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
			ActionDialogFragment fragment = new ActionDialogFragment();
			DialogInfoBean dialogInfo = new DialogInfoBean();
			dialogInfo.setDialogTitle(mContext
					.getString(R.string.string_unable_to_process));
			dialogInfo.setDialogMessage(mContext.getString(R.string.ok));
			fragment.setDialogInfo(dialogInfo);
			fragment.setListener(new DialogClickHandler() {
				@Override
				public void onLeftClick(ActionDialogFragment fragment, View v,
						LinkBean bean) {

				}

				@Override
				public void onRightClick(ActionDialogFragment fragment,
						View v, LinkBean bean) {
					fragment.dismiss();
					hideProgressDialog();
					pageInProgress = false;

				}
			});
			fragment.show(getFragmentManager(), "errorDialog");
		} else {
			showReportProblem("launchRCApp", null);
		}
	}

	/**
	 * Get the fragment manager in which dialogs of the current activity are shown
	 * 
	 * @return
	 */
	private FragmentManager getFragmentManager() {
		// Picks the manager in which dialogs appear. On the home activity it is the child manager
		// of the "fragment_home" fragment, falling back to the home group's. On other activities
		// it is the child manager of the fragment on top of the back stack, found by the entry
		// name, which PageLoadTask sets to the screen id. For example, entries [A, B] give count
		// 2, entry 1 named B, and B's child manager.
		FragmentManager manager = null;
		if (!MVMRCConstants.TAG_ACTIVITY_HOME.equals(activity
				.getActivityTag())) {
			FileLogger2.debug(TAG, "FragmentManager For OtherActivities");
			int count = activity.getSupportFragmentManager()
					.getBackStackEntryCount();

			if (count >= 1) {
				FragmentManager.BackStackEntry entry = activity
						.getSupportFragmentManager().getBackStackEntryAt(count - 1);

				BaseFragment2 baseFragment = null;
				if (entry != null) {
					// The top fragment must be a BaseFragment2 for this cast; if nothing carries
					// that tag, the activity's manager is used.
					baseFragment = (BaseFragment2) activity
							.getSupportFragmentManager().findFragmentByTag(entry.getName());
				}
				if (null != baseFragment) {
					manager = baseFragment.getChildFragmentManager();
				} else {
					manager = activity.getSupportFragmentManager();
				}

			} else {
				manager = activity.getSupportFragmentManager();

			}

		} else {
			FileLogger2.debug(TAG, "FragmentManager For HomeActivity");
			Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
					"fragment_home");
			if (null != fragment) {
				manager = fragment.getChildFragmentManager();
			} else {
				manager = homeGroupFragment.getChildFragmentManager();
			}

			FileLogger2.debug(TAG, "FragmentManager Else::::" + manager);
		}
		FileLogger2.debug(TAG, "FragmentManager::::" + manager);
		return manager;
	}

	/**
	 * Show reportProblem Dialog
	 */

	public void showReportProblem(final String entryPoint,
			final PageBean pageBean) {

		// The right button ends the whole process with System.exit(0). The feedback button opens
		// the report screen with the clicked page type and the current activity tag as entry
		// point; the left button does nothing.
		final FeedbackDialogFragment.FeedbackActionListener reportProblemListener = new FeedbackDialogFragment.FeedbackActionListener() {

			@Override
			public void onRightClick(FeedbackDialogFragment fragment, View v,
					LinkBean bean) {
				System.exit(0);
			}

			@Override
			public void onFeedbackClick(FeedbackDialogFragment fragment,
					View v, String pageType) {
				Intent feedbackIntent = new Intent(getActivity(),
						FeedbackReportAProblem.class);
				feedbackIntent.putExtra("pagetype", pageType);
				feedbackIntent.putExtra("entrypoint",activity.getActivityTag());
				activity.startActivity(feedbackIntent);

			}

			@Override
			public void onLeftClick(FeedbackDialogFragment fragment, View v,
					LinkBean bean) {

			}
		};

		FeedbackDialogFragment fragment = new FeedbackDialogFragment();

		// The entryPoint argument becomes the dialog's page type, and that value comes back in
		// onFeedbackClick.
		fragment.setPageType(entryPoint);
		fragment.setListener(reportProblemListener);
		DialogInfoBean dialogInfo = new DialogInfoBean();

		// Uses the server's user message as title when present and non-empty, otherwise the
		// generic unable-to-process text.
		if (pageBean != null
				&& pageBean.getErrorInfo() != null
				&& !CommonUtils.checkNullOrEmptyString(pageBean.getErrorInfo()
						.getErrorUserMessage())) {
			dialogInfo.setDialogTitle(pageBean.getErrorInfo().getErrorUserMessage());
		} else {
			dialogInfo.setDialogTitle(mContext.getString(R.string.string_unable_to_process));
		}

		dialogInfo.setDialogMessage(mContext.getString(R.string.string_exit_the_app));
		dialogInfo.setCancelButtonText(mContext
				.getString(R.string.string_report_a_problem));

		fragment.setDialogInfo(dialogInfo);

		fragment.show(getFragmentManager(), "errorDialog");

	}

	// error codes 18000 and 18001 hand the user over to the Mobile First app

	private boolean launchMobileFirst(ErrorInfoBean bean) {
		// Returns true only when the hand-over to the LAUNCH_MOBILE_FIRST flow has started, which
		// makes sendPage stop; a null error info never triggers it.
		if (bean == null) {
			return false;
		}
		if (18000 == bean.getErrorCode() || 18001 == bean.getErrorCode()) {
			hideProgressDialog();
			// Marks the device as not on the legacy platform before leaving, so later launches can
			// read the choice.
			MvmSettings.getInstance(mContext).putBoolean3("isLegacyPlatform", false ,true);
			startMF(null);
			return true;
		} else {
			return false;
		}

	}

	/**
	 * CLEAR_TASK together with NEW_TASK clears the current task before the new activity starts.
	 * Route extras are added only when both ApnFlags are set.
	 */
	public void startMF(Bundle b) {
		Intent intent = new Intent("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		if (ApnFlags.apnRequired && ApnFlags.apnOverride) {
			intent.putExtra("user flow", MVMRCConstants.mfExtraFlow);
			intent.putExtra("mdn", MVMRCConstants.mfEnteredMDN);
			intent.putExtra("URL", MVMRCConstants.mfServerURL);
			intent.putExtra("isInternationalChecked", MVMRCConstants.mfInternationCheck);
		}
		// Only String values of the bundle are copied; other types are skipped, and an error on
		// one key is logged without stopping the loop.
		if(null != b){
		for (String key : b.keySet()) {
			try{
			if(null != b.get(key) && b.get(key) instanceof String){
				intent.putExtra(key, (String)b.get(key));
			}}catch (Exception e){
				FileLogger2.debug(TAG, "Exception in Starting MF " + e.getMessage());
			}
		}
	}
		mContext.startActivity(intent);
        if (null != getActivity()) {
            getActivity().finish();
        }
	}

	/**
	 * Holds only the most recently started load task; a newer page overwrites the reference.
	 */
	PageLoadTask replaceFragmentTask;
	/**
	 * Page is sent., now what ever is the screenbean all those are handled here
	 * 
	 * @param pageBuilder
	 */
	private void sendPage(final PageBean pageBuilder) {
		// A response that arrives in the background is dropped here, and isAppInForeground clears
		// pageInProgress as a side effect.
		if(!isAppInForeground()){
			return;
		}
		// Cleared before any of the early returns below, so whichever path handles the page, the
		// next dispatch is accepted.
		pageInProgress = false;

		// Error codes that hand over to the LAUNCH_MOBILE_FIRST flow are checked before anything
		// else, including the page type.
		if(launchMobileFirst(pageBuilder.getErrorInfo())){
			return;
		}

		if (pageBuilder.getPageInfo() != null
				&& ("showFlow".equalsIgnoreCase(pageBuilder.getPageInfo()
						.getPageType()))) {
			// For "showFlow" the shop flow is told about the login state, and no screen is shown.
			sendLoginStatusBroadCastTOSHopFlow();
			hideProgressDialog();
			return;
		}

		if(pageBuilder.getPageInfo() != null && ("processAMAuthentication".equalsIgnoreCase(pageBuilder.getPageInfo().getPageType()))){
			// Uses the pageId of the last ACTION_GROUP broadcast, not of this response, as the
			// JSON that holds the encryptedText field.
			handleIOT(actionPageData.pageId);
			hideProgressDialog();
			return;
		}

		if(pageBuilder.getPageInfo() != null && ("wifi-enterMdn".equalsIgnoreCase(pageBuilder.getPageInfo().getPageType()))){
			startMF(null);
			hideProgressDialog();
			return;
		}


		// Reads the activity tag here, so setActivityContext must have been called before any
		// response reaches this point.
		String activityTag = activity.getActivityTag();
		// A server error with a requesting fragment goes back to that fragment through
		// onServerError. Errors without a fragment continue to the screen lookup below.
		if (checkForError(pageBuilder.getErrorInfo())) {
			if (pageBuilder.getFragment() != null) {
				ErrorLogReporter.saveErrorLog(mContext, pageBuilder, host.getClass().getSimpleName());
				pageBuilder.getFragment().onServerError(pageBuilder.getPageConfig());
				hideProgressDialog();
				return;
			}
		}
		// The lookup key is prefix plus page type. For example, prefix "start" with type "home"
		// looks up "starthome", and a null prefix counts as "". This is how one page type can map
		// to an activity screen and a fragment screen.
		StringBuilder builder = new StringBuilder(pageBuilder.getPrefix() == null ? "" : pageBuilder.getPrefix());
		if (pageBuilder.getPageInfo() != null) {
			builder.append(pageBuilder.getPageInfo().getPageType());
		}
		String pageType = builder.toString();
		if (pageType.equalsIgnoreCase("getMobileSSOAliasName")) {
			// The open-SSO parser reports back through onJsonSuccess, so handling continues there.
			handleOpenSSOPage(pageBuilder);
			hideProgressDialog();
			return;
		}else if(pageType.equalsIgnoreCase("success")){
			// A "success" page reloads the requesting fragment in place, so it needs a PageBean
			// that carries that fragment.
			pageBuilder.getFragment().reloadData(pageBuilder.getPageConfig());
			hideProgressDialog();
			return;
		}

		FileLogger2.debug(TAG, "Page Type : " + pageType);
		ScreenBean screenBean = getScreen(pageType);

		if(null != screenBean){
		// Records on the shared ScreenBean which prefixed name selected it for this dispatch.
		screenBean.setCustomTag(pageType);
		}

		if(null != pageBuilder.getPageInfo()) {
			FileLogger2.debug(TAG, "Actual Page Type : " + pageBuilder.getPageInfo().getPageType());
		}

		// No mapping for the prefixed name means no screen can be built, so the user gets the
		// unavailable dialog.
		if (screenBean == null) {
			requestedPageUnavailableDialog();
			hideProgressDialog();
			return;
		}
		// Compares the raw page type, and only after a mapping exists for the prefixed name. The
		// fraud dialog's signOut dispatch therefore needs a mapping under its prefix plus
		// "signOut".
		if(null != pageBuilder && null != pageBuilder.getPageInfo() && pageBuilder.getPageInfo().getPageType().equalsIgnoreCase("signOut")) {
			callMobileFirstSignOut();
			return;
		}
		/*
		 * Activity now
		 */
		if (screenBean.isActivity()) {

			if ((pageBuilder != null) && (pageBuilder.getErrorInfo() != null )) {
				if( 13028 == pageBuilder.getErrorInfo().getErrorCode()){

					if(DeviceUtils.hasCarrierProvider(pageBuilder.getActivity())){
						FileLogger2.debug(TAG,"SSO client available");
						loginClient = new SSOLoginClient(pageBuilder.getActivity(), this);
						loginClient.startLogin();
					}
					else{
						FileLogger2.debug(TAG,"NO SSO client available");
					}
				}
			}
			launchActivity(pageBuilder.getActivity(), pageBuilder.getPageConfig(),
					screenBean);
			hideProgressDialog();
			return;
		}

		// Dialog screens: errorCode stays -1 when there is no error info, so the three special
		// pages below open only when the server sent code 0.
		if (screenBean.isDialog()) {

			if(!isAppInForeground()){
				return;
			}
				FileLogger2.debug(TAG, "dialog type");
				int errorCode = -1;
				if (pageBuilder.getErrorInfo() != null) {
					errorCode = pageBuilder.getErrorInfo().getErrorCode();
				}


				if (errorCode == 0
						&& pageType.equalsIgnoreCase("startmandatoryUpgrade")) {
					AppUpgradeDialog fragment = new AppUpgradeDialog();
					fragment.parseUpgradeInfo(pageBuilder.getPageConfig().pageId);
					fragment.show(getFragmentManager(), "startmandatoryUpgrade");
					return;
				}

				if (errorCode == 0
						&& pageType.equalsIgnoreCase("clearspotDeclinePage")) {
					ClearSpotDeclineFragment fragment = new ClearSpotDeclineFragment();
					// The host must be a BaseFragment2 here, since the decline fragment is loaded
					// from it.
					fragment.load((BaseFragment2)host,pageBuilder.getPageConfig().pageId);
					fragment.show(getFragmentManager(),"clearspotDeclinePage");
					hideProgressDialog();
					return;
				}

				if (errorCode == 0
						&& pageType.equalsIgnoreCase("clearspotIneligiblePage")) {
					ClearSpotDeclineFragment fragment = new ClearSpotDeclineFragment();
					fragment.load((BaseFragment2)host,pageBuilder.getPageConfig().pageId);
					fragment.show(getFragmentManager(),"clearspotIneligiblePage");
					hideProgressDialog();
					return;
				}


				// A 13015 error hands over to the hybrid prepay flow, passing lastPageData.payload
				// as the MDN string. Without an activity it falls through to the normal error
				// dialog.
				if (errorCode == 13015) {
					FileLogger2.debug(TAG, "prepay mdn");
					Intent mIntent = new Intent();
					mIntent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
					mIntent.addCategory(Intent.CATEGORY_DEFAULT);
					mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					mIntent.putExtra("IsPrepay", true);
					mIntent.putExtra("mdn",(String) lastPageData.payload);

					MvmSettings.getDefault().putString3(
							"cust_type", "prepay",true);
					if (null!=mContext) {
						FileLogger2.debug(TAG, "start hybrid");
						mContext.startActivity(mIntent);
						}
					if (null != activity) {
						FileLogger2.debug(TAG, "kill RC");
						hideProgressDialog();
						activity.finish();
						return;
					}
				}

				MvmSettings.getInstance(getActivity()).getSystemFlags();

				ErrorLogReporter.saveErrorLog(mContext, pageBuilder, host.getClass().getSimpleName());
				// On the splash screen there is no page to return to, so the report-a-problem
				// dialog, whose right button exits, is shown instead of an error dialog.
				if(activityTag.equalsIgnoreCase(MVMRCConstants.TAG_ACTIVITY_SPLASH)){
					showReportProblem("launchRCApp",pageBuilder);
				}
				else {

				ActionDialogFragment fragment = new ActionDialogFragment();
				if (pageBuilder.getErrorInfo() != null) {
					// Without error info the dialog gets no text or listener from
					// setActionAndDataInDialog.
					setActionAndDataInDialog(fragment, pageBuilder.getErrorInfo());
				}
				fragment.show(pageBuilder.getActivity().getSupportFragmentManager(),
						"errorDialog");
			}
			hideProgressDialog();
			return;
		}

		// Fragment screens need a real container. The dispatch overloads that pass 0 only work for
		// mappings that are activities or dialogs; any other mapping throws here.
		if (pageBuilder.getContainerId() <= 0) {

			throw new RuntimeException("Container id should not be zero");
		}

		if (pageChangeListener != null) {
			pageChangeListener.onScreenSelected(screenBean);

		}

		// If the target manager already holds a fragment tagged with this screen id, it is reused:
		// its children are popped and it reloads the new data instead of being replaced.
		BaseFragment2 pageFragment = (BaseFragment2) pageBuilder
				.getFragmentManager().findFragmentByTag(screenBean.getId());

		if (pageFragment!= null ) {

			pageFragment.popChildToScreen();

			pageFragment.reloadData(pageBuilder.getPageConfig());
			if (null != activity) {
				activity.hideSplashScreen();
			}
			hideProgressDialog();
			return;
		}

		replaceFragment(pageBuilder.getFragmentManager(),
				pageBuilder.getPageConfig(),
				pageBuilder.getContainerId(), screenBean);

		// Clearing the prefix after a fragment load keeps it from affecting launchActivity's
		// sign-out check; the early returns above leave it set.
		this.prefix = null;

	}

	/**
	 * The right button opens the app's store page, first through a market: URI and, if no app
	 * handles that, through the web store page, and then finishes the activity. The left button
	 * only dismisses.
	 */
	private void showForecUpgradeDialog() {
		DialogInfoBean bean = new DialogInfoBean();
		ActionDialogFragment fragment = new ActionDialogFragment();
		DialogClickHandler handler = new DialogClickHandler() {
			@Override
			public void onLeftClick(ActionDialogFragment fragment, View v,
					LinkBean bean) {
				fragment.dismiss();
			}

			@Override
			public void onRightClick(ActionDialogFragment fragment, View v,
					LinkBean bean) {
			LoggingHandler.logTagged(mContext,"RC_MVM_SSL_MANDATORY_UPGRADE_CONTINUE");
			AnalyticsService.getInstance().logActivity("RC_MVM_SSL_MANDATORY_UPGRADE_CONTINUE", null, "MVM", false);
			String devicePackageName = mContext.getPackageName();
			try {
				Intent intent = (new Intent("android.intent.action.VIEW", Uri
						.parse("market://details?id=" + devicePackageName)));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Intent intent = (new Intent(
						"android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
								+ devicePackageName)));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
			/*
			 * after clicking the button in force upgrade dialog finish the app
			 * */
				fragment.dismiss();
				getActivity().finish();

			}
		};
		fragment.setListener(handler);
		bean.setTitle(activity.getString(R.string.string_applicationName));
		bean.setDialogTitle(activity.getString(R.string.alert_update_msg));
		bean.setDialogMessage(activity.getString(R.string.alert_update_button));
		fragment.setDialogInfo(bean);

		// The host must be an MVMActivity or a BaseFragment2, because the dialog is shown through
		// one of the two.
		if (host instanceof MVMActivity) {
			fragment.show(((MVMActivity) host).getSupportFragmentManager(),
					"VolleyErrorDialog");
		} else {
			fragment.show(getFragmentManager((BaseFragment2) host),
					"VolleyErrorDialog");

		}

	}

	/**
	 * Dialog to show if the requested page does not have a screen mapping
	 */
	private void requestedPageUnavailableDialog() {
		// The dialog is shown only for a BaseFragment2 or MVMActivity host; with any other host
		// nothing appears, although sendPage still closes the progress dialog.
		DialogInfoBean bean = new DialogInfoBean();
		bean.setButtonText(StaticKeyBean.getInstance().getValue("okCaps"));
		bean.setDialogTitle("The requested page is not available. Please visit www.mobile-carrier.example");
		ActionDialogFragment fragment = new ActionDialogFragment();
		fragment.setDialogInfo(bean);

		fragment.setListener(missingScreenListener);

		if (host instanceof BaseFragment2) {
			fragment.show(getFragmentManager((BaseFragment2) host),
					"missing_screenmap");
		} else if (host instanceof MVMActivity) {
			fragment.show(((MVMActivity) host).getSupportFragmentManager(),
					"missing_screenmap");

		}

	}

	/**
	 * Parse the open SSO page
	 * 
	 * @param pageBuilder
	 */
	private void handleOpenSSOPage(final PageBean pageBuilder) {
		// The JSON to parse is in the page config's pageId, and the parser reports its result to
		// onJsonSuccess.
		final OpenSSOParser parser = new OpenSSOParser(mContext,
				pageBuilder.getPageConfig().pageId, this);
		parser.execute();

	}

	/**
	 * Sets the dialog data and the click handler that fits the error code
	 */

	private ActionDialogFragment setActionAndDataInDialog(
			ActionDialogFragment fragment,ErrorInfoBean bean) {
		// Chooses the click handler by error code: 11003 gets the login handler, the six listed
		// codes get the plain error handler, any other non-zero code gets the error handler with
		// its extra flag, and 0 gets no listener. For example, 13020 gets the two-argument handler
		// and 12003 the flagged one.
		int errorCode = bean.getErrorCode();
		DialogInfoBean dInfo = new DialogInfoBean();
		// A null title becomes "", while the user message is used as given.
		dInfo.setTitle(bean.getTitle() == null ? "" : bean.getTitle());
		dInfo.setDialogTitle(bean.getErrorUserMessage());
		if (11003 == errorCode) {
			fragment.setListener(new LoginErrorHandler(dInfo, bean,
					activity));
			fragment.setDialogInfo(dInfo);
			return fragment;
		}
		if (-1000 == errorCode || 13000 == errorCode || 13008 ==errorCode || 13015 == errorCode ||   13020 == errorCode || 13031 == errorCode) {
			fragment.setListener(new ErrorDialogHandler(dInfo, bean));
			fragment.setDialogInfo(dInfo);
			return fragment;
		}

		if( 0 != errorCode ) {
			fragment.setListener(new ErrorDialogHandler(dInfo, bean, true));
		}
		fragment.setDialogInfo(dInfo);
		return fragment;

	}

	/**
	 * Check whether the error code has to be handled as an error
	 * @param exceptionBean
	 * @return
	 */
	private boolean checkForError(ErrorInfoBean exceptionBean) {
		// Decides whether sendPage hands the page to the fragment's onServerError. Null, 0, -1003,
		// 9999 and 13022 are not errors; 12003 counts only on the authentication activity; every
		// other code counts. For example, 11003 is an error.
		if (exceptionBean == null) {
			return false;
		}
		int errCode = exceptionBean.getErrorCode();

		switch (errCode) {
		case -1003:
		case 0:
			return false;
		case 12003:
			if(activity.getActivityTag().equals(MVMRCConstants.TAG_ACTIVITY_AUTHENTICATION))
				return true;
			 return false;
		case 9999:
		case 13022:
			return false;
		default:
			return true;

		}
	}

	/**
	 * Starts from a request bound to the page info when there is one. Every map entry is copied as
	 * a string property, so map values must be Strings or the cast throws.
	 */
	private MVMRequest createRequest(Map<String, String> extraParams,
			PageInfoBean mPageInfo) {

		MVMRequest mRequest = null;

		if (mPageInfo != null) {
			mRequest = new MVMRequest(mContext, mPageInfo);
		} else {
			mRequest = new MVMRequest(mContext);
		}

		if (extraParams != null && extraParams.size() > 0) {
			Iterator iterator = extraParams.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry pair = (Map.Entry) iterator.next();
				mRequest.putProperty((String) pair.getKey(),
						(String) pair.getValue());
			}

		}

		return mRequest;
	}

	/**
	 * Prefix of the current dispatch. The parser receives it, and launchActivity uses it to build
	 * the sign-out screen name.
	 */
	private String prefix;
	/**
	 * Set only by the MVMActivity dispatch overload; onErrorResponse reads it to treat a failed
	 * launchRCApp request differently.
	 */
	private String lastPageType = "";
	/**
	 * Written by launchActivity and read by PageLoadTask for its one-second animation check.
	 */
	private long lastPageLaunchTime;
	/**
	 * Starts at construction time, so the first keep-alive can go out only after three minutes of
	 * interaction.
	 */
	private long lastCallTime;

	public void dispatchPage(BaseFragment2 host, MVMRequest mRequest,
			PageResult dataWrapper, String pageType, String prefix,
			boolean mainActivity, int containerId) {
		// A second request while one is in progress is dropped, not queued. The flag is cleared by
		// sendPage, by errors, by the app going to the background and by the last activity
		// stopping.
		if (pageInProgress)
			return;
		pageInProgress = true;


		FileLogger2.debug(TAG, "Calling Page Name::: For AutoPay:" + pageType);
		ScreenBean screenMap = getScreen(pageType);
		AnalyticsService.getInstance().logActivity(pageType, null,
				"MVM", false);

		if (screenMap != null) {
			// A cached page skips the network. Only a new payload is copied onto the cached
			// wrapper, and host, lastPageData and prefix are not updated on this path.
			PageResult dw = PageCache.getInstance().get(screenMap.getId());

			FileLogger2.debug(TAG, "DataWrapper in localCache:" + dw);
			if (dw != null) {
				if (dataWrapper.payload != null){
					dw.payload = dataWrapper.payload;
				}
				PageBean pageBean = new PageBean();
				pageBean.setPageInfo(dw.pageInfo);
				pageBean.setErrorInfo(dw.errorInfo);
				pageBean.setPageConfig(dw);
				FragmentManager mManager = getFragmentManager(host);
				pageBean.setContainerId(containerId);
				pageBean.setFragmentManager(mManager);
				sendPage(pageBean);
				return;
			}
		}

		// Saved here so that onResponse, which only receives the body, can build the parser for
		// the same host and container.
		this.host = host;
		this.lastPageData = dataWrapper;
		this.mContainerId = containerId;
		this.prefix = prefix;
		FileLogger2.debug(TAG, "PAGENAME:"+ pageType);
		// Three cases: a null pageId means no data yet and a network request; "" means a page
		// built locally from the page type alone; anything else is JSON already in hand and is
		// parsed directly.
		if (dataWrapper.pageId == null) {
			String params = mRequest.build();
			FileLogger2.debug(TAG, "RequestParameters:" + params);
			MVMActivity activity = this.activity;
			if (activity == null) {
				return;
			}
			// While the splash screen is visible, no progress dialog is shown over it.
			if (!activity.isSpalshScreenShown()) {
				progressDialog.show(host.getChildFragmentManager(),
						"progress_dialog");
			}

			// This controller is both success and error listener, so the reply arrives in
			// onResponse or onErrorResponse.
			NetworkRequestor.getInstance(mContext).requestContent(pageType,
					params, this, this, mainActivity);

		} else if (dataWrapper.pageId.equals("")) {
			// The local page carries only the page type and the caller's wrapper; it goes straight
			// to sendPage without a parser.
			PageBean pageBean = new PageBean();
			PageInfoBean pInfoBean = new PageInfoBean();
			pInfoBean.setPageType(pageType);
			pageBean.setPageInfo(pInfoBean);
			pageBean.setPageConfig(dataWrapper);

			if (this.host instanceof MVMActivity) {
				pageBean.setActivity((MVMActivity) this.host);

			} else if (this.host instanceof BaseFragment2) {
				BaseFragment2 base = (BaseFragment2) this.host;
				pageBean.setActivity((MVMActivity) base.getActivity());
			}
			pageBean.setContainerId(mContainerId);
			pageBean.setFragmentManager(getFragmentManager(host));
			sendPage(pageBean);
		} else {

			// The parser takes its JSON from lastPageData.pageId and reports to onJsonSuccess or
			// onJsonError.
			PageControllerParser parser = null;
			if (this.host instanceof BaseFragment2) {
				parser = new PageControllerParser((BaseFragment2) this.host,
						this.lastPageData, this, mContainerId);

			} else if (this.host instanceof MVMActivity) {
				parser = new PageControllerParser((MVMActivity) this.host,
						this.lastPageData, this, mContainerId);
			}

			if (parser != null) {
				parser.setPrefix(this.prefix);
				parser.execute();
			} else {
				FileLogger2
						.error(TAG,
								"ERROR:THERE IS SOMETHING MISSING..PLEASE CHECK mInstance is an object of SuperFragment or MVMActivity");
			}

		}
	}

	/**
	 * Get the desired fragment manager
	 * 
	 * @param parent
	 * @return
	 */
	public FragmentManager getFragmentManager(Fragment parent) {

		// Group and dialog fragments host pages in their own child manager; other fragments hand
		// pages to their parent's child manager, or to the activity's manager at top level. For
		// example, a page inside a group resolves to the group's child manager, so pages in one
		// group replace each other in its container.
		FileLogger2.debug(TAG, "TARGET FRAGMENT:" + parent);

		FileLogger2.debug(TAG, "TARGET FRAGMENT PARENT:" + parent.getParentFragment());
		FileLogger2.debug(TAG, "TARGET FRAGMENT ACTIVITY:" + parent.getActivity());
		FragmentManager mManager = null;
		if (parent instanceof GroupFragment
				|| parent instanceof BaseDialogFragment) {
			mManager = parent.getChildFragmentManager();

		} else {
			if (parent.getParentFragment() != null) {

				mManager = parent.getParentFragment().getChildFragmentManager();

			} else {
				mManager = parent.getActivity().getSupportFragmentManager();
			}
		}

		return mManager;

	}

	/**
	 * Takes the page type from the wrapper's link, so the link and its page info must not be null.
	 * The five tab root pages are popped back to if they are already in the host's child manager,
	 * with no request made.
	 */
	public void dispatchPage(BaseFragment2 host, MVMRequest mRequest,
			PageResult dataWrapper, boolean isMainActivity, int containerId) {
		if (dataWrapper == null) {
			return;
		}
		String pageType = dataWrapper.link.getPageInfo().getPageType();
		if (pageType != null) {
			if (pageType.equalsIgnoreCase("deviceDetailsList")
					|| pageType.equalsIgnoreCase("profileDetailSuccess")
					|| pageType.equalsIgnoreCase("shopVerizon")
					|| pageType.equalsIgnoreCase("custSupport")
					|| pageType.equalsIgnoreCase("launchRCApp")) {
				ScreenBean screenBean = getScreen(pageType);
				BaseFragment2 pageFragment = null;
				if (screenBean != null) {
					pageFragment = (BaseFragment2) host
							.getChildFragmentManager().findFragmentByTag(
									screenBean.getId());
				}

				if (pageFragment != null) {
					AnalyticsService.getInstance().logActivity(pageType, null,  "MVM", false);
					FragmentManager mManager = host.getChildFragmentManager();
					// Flag 0 pops every entry above the named one and keeps the named entry
					// itself, so the root page becomes visible again.
					mManager.popBackStack(screenBean.getId(), 0);

					if (pageChangeListener != null) {
						pageChangeListener.onScreenSelected(screenBean);
					}

					return;
				}

			}
		}

		// Other page types, or a root page not yet loaded, continue to the full dispatch with a
		// default request and no prefix.
		if (mRequest == null) {
			mRequest = new MVMRequest(mContext);
		}

		dispatchPage(host, mRequest, dataWrapper,
				pageType, null, isMainActivity,
				containerId);
	}

	/**
	 * Dispatches a page requested by an activity with container id 0.
	 * 
	 * @param host
	 * @param mRequest
	 * @param dataWrapper
	 * @param pageType
	 * @param prefix
	 * @param mainActivity
	 */
	/**
	 * Shows the page of pageType, with the data the activity was opened with, in containerId.
	 */
	public void dispatchPage(MVMActivity host, String pageType,
			PageResult dataWrapper, int containerId) {
		// Container 0 suits only activity or dialog mappings; sendPage throws for a fragment
		// mapping with container 0.
		dispatchPage(host, null, dataWrapper, pageType, null, false, containerId);
	}

	public void dispatchPage(MVMActivity host, MVMRequest mRequest,
			PageResult dataWrapper, String pageType, String prefix,
			boolean mainActivity) {
		// Delegates with container 0, so the same restriction to activity and dialog mappings
		// applies.
		dispatchPage(host, mRequest, dataWrapper, pageType, prefix,
				mainActivity, 0);
	}

	public void dispatchPage(MVMActivity host, MVMRequest mRequest,
			PageResult dataWrapper, String pageType, String prefix,
			boolean mainActivity, int containerId) {
		// Same in-progress guard as the fragment overload, but this path has no PageCache lookup.
		if (pageInProgress)
			return;
		pageInProgress = true;

		this.host = host;
		this.lastPageData = dataWrapper;
		this.mContainerId = containerId;
		this.prefix = prefix;

		// Only this overload records the page type, so onErrorResponse recognises a failed
		// launchRCApp request only when an activity dispatched it.
		lastPageType = pageType;

		AnalyticsService.getInstance().logActivity(pageType, null,
				"MVM", false);

		if (dataWrapper.pageId == null) {
			if (mRequest == null) {
				mRequest = new MVMRequest(host);
			}
			// Extra parameters left in SessionManager, for example by OnActionReceived for
			// activity screens, are merged into one request and then removed, so they apply only
			// once.
			if (SessionManager.getInstance().getAttribute("extraParams") != null) {
				try {

					mRequest.putAll((HashMap<String, String>) SessionManager
							.getInstance().getAttribute("extraParams"));
					SessionManager.getInstance().removeAttribute("extraParams");
				} catch (Exception e) {
					FileLogger2.debug(TAG, "exception in casting search tags");
				}

			}

			String params = mRequest.build();

			FileLogger2.debug(TAG, "RequestParameters:" + params);
			FileLogger2.debug(TAG, "PAGENAME:" + pageType);
			// The splash screen is recognised by its activity tag and gets no progress dialog.
			if (!host.getActivityTag().equals(MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
				progressDialog.show(host.getSupportFragmentManager(),
						"progress_dialog");
			}

			NetworkRequestor.getInstance(mContext).requestContent(pageType,
					params, this, this, mainActivity);

		} else {

			// Unlike the fragment overload, an empty pageId is parsed too instead of being built
			// locally.
			PageControllerParser parser = new PageControllerParser(
					(MVMActivity) this.host, this.lastPageData, this,
					this.mContainerId);
			parser.setPrefix(this.prefix);
			parser.execute();

		}

	}

	/**
	 * A Handler created without a Looper binds to the thread that builds the controller, so every
	 * posted dialog runs on that thread.
	 */
	private Handler mHandler = new Handler();

	/**
	 * THREAD_POOL_EXECUTOR lets page loads run in parallel instead of one after another on
	 * AsyncTask's default serial executor.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void replaceFragment(FragmentManager manager,PageResult dataWrapper, int containerId,
			ScreenBean screenBean) {

		replaceFragmentTask = new PageLoadTask(manager, dataWrapper, containerId,
				screenBean, false);

		replaceFragmentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	/**
	 * Launch the activity of the screen; without a host activity the login
	 * flow is restarted
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void launchActivity(MVMActivity hostAct, PageResult dataWrapper,
			ScreenBean screenBean) {

		// Stamped before the foreground check, so PageLoadTask's one-second window starts even
		// when the launch is skipped.
		lastPageLaunchTime = System.currentTimeMillis();
		this.host = hostAct;
		if(!isAppInForeground()){
			return;
		}
		// Without a host activity no screen can be started, so the login flow restarts with a
		// loginSelection link and the device MDN.
		if (hostAct == null) {
			Bundle bundle = new Bundle();
			 LinkBean bean = createLinkBean("loginSelection", "restartLogin");
			bundle.putString(MVMRCConstants.KEY_MDN, SessionManager.getInstance().getDeviceMdn());
			bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, bean);
			LoginNavigator.launch(getActivity(), bundle);
		} else {
			String screenName = screenBean.getScreenAction();
			// The screen action of the mapping is the intent action, and the page data travels
			// under the "DATA" extra.
			Intent intent = new Intent(screenName);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("DATA", dataWrapper);
			hostAct.startActivity(intent);

			// The startlaunchRCApp screen opens without a transition; others slide in from the
			// right over a held exit.
			if (screenBean.getId().equalsIgnoreCase("startlaunchRCApp")) {
				hostAct.overridePendingTransition(0,
						0);
			} else {
				hostAct.overridePendingTransition(R.anim.activity_slide_in_right,
						R.anim.hold_anim);
			}

			FileLogger2.debug(TAG, "Activity Title:" + hostAct.getActivityTag()
					+ "screenBean.shouldActivityFinish()>>"
					+ screenBean.isPreviousActivityFinish() + " screenBeanName:"
					+ screenBean.getScreenName());
				// Any host except the home activity is finished. The home activity is finished
				// only when the screen name equals the trimmed prefix plus "signOut"; for example,
				// prefix " start " gives "startsignOut".
				StringBuilder builder = new StringBuilder((prefix == null ? ""
						: prefix).trim()).append("signOut");
				String signOutName = builder.toString();
				if (!hostAct.getActivityTag().equals(MVMRCConstants.TAG_ACTIVITY_HOME)
						|| screenBean.getScreenName().equals(signOutName)) {
					FileLogger2.debug(TAG, "Activity is being finished>>>>>>>>>" + hostAct.getActivityTag());
					hostAct.finish();


			}
		}

	}

	public void dispatchPage(ScreenBean mScreen, LinkBean mPageData,
			PageNode mapping, GroupFragment groupFragment) {



		// With neither a screen nor a link there is nothing to open.
		if (mScreen == null && mPageData == null) {
			return;
		}

		try {

			this.host = groupFragment;
			// URL-type links are opened instead of pages. The group becomes the host, and
			// launchURL casts it to BaseFragment2.
			if (mPageData != null
					&& (mPageData.getActionType()
							.equalsIgnoreCase("openurl") || mPageData
							.getActionType().equalsIgnoreCase(
									"openssourl"))) {
				launchURL((BaseFragment2) this.host, mPageData);

			} else if (mapping != null) {

				openPage(mScreen, mPageData, mapping, groupFragment);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Requests the open SSO page, or opens the link in the browser
	 * 
	 * @param mFragment
	 * @param link
	 * @param map
	 */
	public void launchOpenSSOUrl(GroupFragment mFragment, LinkBean link,
			HashMap<String, String> map) {

		// A link counts as open SSO when its type is the SSO alias page or its sub type equals the
		// openSSOPageName static key. All its page info fields then go into one request; otherwise
		// the link opens in the browser.
		PageInfoBean pageInfo = link.getPageInfo();

		String pageType = pageInfo.getPageType();
		String pageSubType = pageInfo.getPageSubType();
		String openSsoPageNmae = StaticKeyBean.getInstance().getValue(
				"openSSOPageName");

		if ((null != pageType && pageType.equals("getMobileSSOAliasName"))
				|| (null != pageSubType && pageSubType.equals(openSsoPageNmae))) {

			MVMRequest request = new MVMRequest(mContext, pageInfo);
			if (map != null) {
				request.putAll(map);
			}

			request.putProperty("browserURL", pageInfo.getBrowserUrl());
			request.putProperty("appURL", pageInfo.getAppUrl());
			// The page data is added as raw JSON rather than as a single string property.
			request.addRawParam("pageData", new Gson().toJson(pageInfo.getPageData()));
			request.putProperty("pageSubType", pageInfo.getPageSubType());
			request.putProperty("pageType", pageInfo.getPageType());
			request.putProperty("scrnHdg", pageInfo.getScreenHeading());
			request.putProperty("scrnMsgInfo", null);
			request.putProperty("scrnOptMsgsInfo", null);
			request.putProperty("scrnSubHdg",
					pageInfo.getScreenSubHeading());
			request.putProperty("value", pageInfo.getValue());

			// Both calls pass container 0, so the target mapping must be an activity or dialog
			// screen.
			if (LoginNavigator.resolveAlias(pageSubType).equalsIgnoreCase(openSsoPageNmae)) {
				dispatchPage(mFragment, request, new DataWrapper(), pageSubType, "", false, 0);
			} else {
				dispatchPage(mFragment, request, new DataWrapper(), pageType, "", false, 0);
			}
		} else {
			launchOnBrowser(link);
		}

	}

	public void launchURL(Fragment host, LinkBean bean) {
		this.host = host;
		// openSSOURL links go through the SSO path, using the host itself when it is a group,
		// otherwise its parent group.
		if (bean != null
				&& "openSSOURL".equalsIgnoreCase(bean.getActionType())) {
			if (host instanceof GroupFragment) {
				launchOpenSSOUrl((GroupFragment) host, bean, null);

			} else {
				launchOpenSSOUrl(((BaseFragment2) host).getParentGroupFragment(),
						bean, null);

			}
			return;
		}

		PageInfoBean pageData = bean.getPageInfo();

		final String appUrl = pageData.getAppUrl();

		if (appUrl == null || appUrl.equals("")) {
			launchOnBrowser(bean);
			return;
		}

		String packageName = "";

		// The text after the first colon of the app URL is taken as the package name, so the URL
		// must contain a colon. For example, "app:com.example.pkg" gives "com.example.pkg" and
		// "x:pkg:more" gives "pkg".
		packageName = appUrl.split(":")[1];

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		final ResolveInfo mInfo = getResolveInfo(packageName, intent);
		// The app's launcher activity is started when the package is installed; otherwise the link
		// falls back to the browser.
		if (mInfo != null) {
			final ComponentName componentName = new ComponentName(
					mInfo.activityInfo.packageName, mInfo.activityInfo.name);
			intent.setComponent(componentName);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		} else {
			launchOnBrowser(bean);
		}

	}

	private ResolveInfo getResolveInfo(String packageName, Intent mainIntent) {
		FileLogger2.debug(TAG, "PackageName::" + packageName);
		// Queries every launcher activity on the device and returns the first whose package
		// matches, ignoring case, or null when none does.
		final List<ResolveInfo> pkgAppsList = mContext.getPackageManager()
				.queryIntentActivities(mainIntent, PackageManager.GET_INTENT_FILTERS);
		for (ResolveInfo resolveInfo : pkgAppsList) {
			if (resolveInfo.activityInfo.packageName
					.equalsIgnoreCase(packageName)) {
				return resolveInfo;
			}

		}
		return null;

	}

	/**
	 * Open browser and launch the URL
	 */

	private void launchOnBrowser(LinkBean bean) {
		// Links without page info are ignored. The analytics call logs the link title under "url",
		// and a failure there does not stop the browser launch.
		PageInfoBean pageData = bean.getPageInfo();

		if (pageData == null) {
			return;
		}
		try {
			Map<String, Object> logMetaData = new HashMap<String, Object>();
			logMetaData.put("url", bean.getPageInfo().getTitle());
			AnalyticsService.getInstance().logActivity("launchBrowser",
					logMetaData, "MVM", false);
		} catch (Exception e) {
			FileLogger2.error(TAG, "Error logging analytics");
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(pageData.getBrowserUrl()));
		// NEW_TASK is needed because mContext need not be an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}

	public void restartLogin(MVMActivity activity,
			LinkBean bean, HashMap<String, String> extraParams) {

		// A null map is treated as empty, so the login screen still opens.
		if (extraParams == null) {
			extraParams = new HashMap<>();
		}

		Bundle bundle = new Bundle();
		Set<String> keys = extraParams.keySet();

		// Strings are tested first because a String is also Serializable, so it is stored with
		// putString. Values of other types are dropped.
		for (String key : keys) {
			Object object = extraParams.get(key);
			if (object instanceof String) {
				bundle.putString(key, object.toString());
			}

			else if (object instanceof Parcelable) {
				bundle.putParcelable(key, (Parcelable) object);
			}

			else if (object instanceof Serializable) {

				bundle.putSerializable(key, (Serializable) object);
			}

		}
		if (null != bean) {
			bundle.putParcelable("linkBean", bean);
		}

		LoginNavigator.launch(activity, bundle);
	}

	private void openPage(ScreenBean mScreen, LinkBean bean,
			PageNode mapping, GroupFragment mFragment)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {

		FileLogger2.debug(TAG, "inOpenPage>>>>>>>>>>>");

		String pageType = null;
		// The lookup tag is the link's page type, or the screen id without a link. An existing
		// page is reused only when that value equals the screen id PageLoadTask tagged it with.
		if (bean != null) {
			pageType = bean.getPageInfo().getPageType();

			String screenHeader = bean.getPageInfo().getScreenHeading();

		} else {

			pageType = mScreen.getId();

		}

		if (mFragment.getChildFragmentManager().findFragmentByTag(pageType) != null) {

			FileLogger2.debug(TAG, "inOpenPage>>>>>>>>>>> in if condition");

			// Flag 0 pops back to the existing page while keeping it, so the group shows it again
			// without reloading.
			mFragment.getChildFragmentManager().popBackStack(pageType, 0);

		} else {

			FileLogger2.debug(TAG, "inOpenPage>>>>>>>>>>> in else condition");
			// A new page gets a wrapper built from the mapping node only, without server data, and
			// is loaded into the group's container.
			PageResult wrapper = new DataWrapper();
			wrapper.rootNode = mapping;
			if(null!=mapping){
				wrapper.pageInfo = mapping.getPageInfo();
				wrapper.errorInfo = mapping.getErrorInfo();
			}
			replaceFragment(mFragment.getChildFragmentManager(), wrapper,
					mFragment.getContainerId(), mScreen);
			wrapper.rootNode = mapping;
		}

	}

	/**
	 * Instantiates the fragment class configured for the screen
	 * 
	 */

	public Fragment getFragmentObject(ScreenBean screenBean) {

		// The class name is the package plus "." plus the class name from the mapping; newInstance
		// needs a public no-argument constructor. Any failure is printed and gives null.
		Class<?> cls = null;

		if (screenBean == null) {
			return null;
		}
		try {
			FileLogger2.debug(TAG,
					"screenBean.getPackageName()>>"
							+ screenBean.getPackageName());
			FileLogger2.debug(TAG,
					"screenBean.getScreenClassName()>>"
							+ screenBean.getScreenClassName());
			cls =  Class.forName(screenBean.getPackageName()
					+ "." + screenBean.getScreenClassName());
			FileLogger2.debug(TAG, "CLS:" + cls);
			return (Fragment) cls.newInstance();

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Clears the in-progress flag first so a new request can start. A host lookup failure while
	 * loading launchRCApp opens the offline screen, a certificate failure shows the forced upgrade
	 * dialog, and everything else ends in a generic no-connection dialog.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		pageInProgress = false;

		// The special cases match on the message text; an error with a null message goes straight
		// to the generic dialog.
		if(null != error.getMessage() && error.getMessage().contains("UnknownHostException")) {

			if (null != lastPageType && lastPageType.length() > 0 &&  lastPageType.equalsIgnoreCase("launchRCApp")) {
					Intent intent = new Intent(getActivity(), NoInternetActivity.class);
					getActivity().startActivity(intent);
					getActivity().finish();
					return;
			}

			} else if(null != error.getMessage() && error.getMessage().contains("CertificateException")) {
				LoggingHandler.logTagged(mContext, "RC_MVM_SSL_MANDATORY_UPGRADE_ALERT");
				AnalyticsService.getInstance().logActivity("RC_MVM_SSL_MANDATORY_UPGRADE_ALERT", null, "MVM", false);
				showForecUpgradeDialog();
				return;
		}

		FileLogger2.error(TAG, "VolleyError:" + error);
		FileLogger2.error(TAG, "VolleyError:" + error.getMessage());
		FileLogger2.error(TAG, "VolleyError:" + error.getLocalizedMessage());

		// When no activity is started there is nowhere to show a dialog, so the error is only
		// logged.
		if (activityRunningCount == 0) {
			return;
		}
		DialogInfoBean bean = new DialogInfoBean();
		bean.setTitle(activity.getString(R.string.string_applicationName));
		bean.setDialogTitle(mContext.getString(R.string.string_no_internet_connection));
		bean.setDialogMessage(StaticKeyBean.getInstance().getValue(
				"okCaps"));

		// The dialog's handler receives a -13000 error with the default server message, the code
		// used for network failures here.
		ErrorInfoBean errorInfoBean = new ErrorInfoBean();
		errorInfoBean
				.setErrorCode(-13000);
		errorInfoBean.setErrorUserMessage(ServerException.DEFAULT_ERROR_MESSAGE);
		ActionDialogFragment fragment = new ActionDialogFragment();

		DialogClickHandler listener = new ErrorDialogHandler(bean,
				errorInfoBean);
		fragment.setListener(listener);
		fragment.setDialogInfo(bean);
		if (host instanceof MVMActivity) {
			fragment.show(((MVMActivity) host).getSupportFragmentManager(),
					"VolleyErrorDialog");
		} else {
			fragment.show(getFragmentManager((BaseFragment2) host),
					"VolleyErrorDialog");

		}

	}

	@Override
	public void onResponse(Object object) {

		// The response object's toString() is the raw body. In the background it is dropped and
		// the progress dialog closed.
		FileLogger2.debug(TAG, "RESPONSE:" + object.toString());
		if(!isAppInForeground()){
			FileLogger2.debug(TAG, "App Is In Foreground>>>>>>>>>>>>>>"  );
			hideProgressDialog();
			return;
		}

		LoggingHandler.setup(mContext);

		FileLogger2.debug(TAG, "THREAD:::" + Thread.currentThread().getName());
		NetworkRequestor.getInstance(mContext).captureHeaders(requestHeaders);
		if (lastPageData == null) {
			lastPageData = new DataWrapper();
		}
		// The body becomes the pageId that PageControllerParser reads; DataWrapper instances store
		// it as their page as well.
		lastPageData.pageId = object.toString();
		if (lastPageData instanceof DataWrapper) {
			((DataWrapper) lastPageData).setPage(lastPageData.pageId);
		}

		PageControllerParser parser = null;
		// The parser is built for the host saved by the last dispatch; a host of any other type
		// only logs an error.
		if (host instanceof BaseFragment2) {
			parser = new PageControllerParser((BaseFragment2) host,
					lastPageData, this, mContainerId);

		} else if (host instanceof MVMActivity) {
			parser = new PageControllerParser((MVMActivity) host,
					lastPageData, this, mContainerId);
		}

		if (parser != null) {
			parser.setPrefix(prefix);
			parser.execute();
		} else {
			FileLogger2
					.error(TAG,
							"ERROR:THERE IS SOMETHING MISSING..PLEASE CHECK mInstance is an object of SuperFragment or MVMActivity");
		}

	}

	/**
	 * private constructor
	 * 
	 */
	private PageController(Context context) {
		// Stamping the time here delays the first keep-alive request by the three-minute throttle
		// in onUserInterectedWith.
		lastCallTime = System.currentTimeMillis();
		mContext = context;
		if (DeviceUtils.isICSOrAbove()) {
			registerActivity();
		}

	}

	/**
	 * 
	 * @return the activity
	 */
	private Activity getActivity() {
		return activity;
	}

	private void handleOpenSmartActionType() {
		Intent smartIntent = new Intent(
				"com.cybemex.geofencing.smart.ACTION_TERMS_CONDITION_MVM");
		// Restricting the broadcast to this package delivers it only to receivers of the app
		// itself.
		smartIntent.setPackage(mContext.getPackageName());
		smartIntent.putExtra("FROM_MVM", true);
		smartIntent.putExtra("language", "english");
		mContext.sendBroadcast(smartIntent);

	}

	/**
	 * Any exception from finishAffinity, such as a null activity, is ignored because startMF has
	 * already started the new flow.
	 */
	private void handleOpenMobileFirst() {
		startMF(null);
		try{
			activity.finishAffinity();
		}catch (Exception e){

		}
	}

	/**
	 * Starts the self-diagnostics feature by broadcast with fixed postpay and English extras; no
	 * result comes back here.
	 */
	private void handleOpenDiagonsticActionType() {
		Intent diogonsticIntent = new Intent();
		String logTagDeviceDiag = "RC_Device_Health_Check";
		LoggingHandler.logTagged(mContext, logTagDeviceDiag);
		diogonsticIntent
				.setAction("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS");
		diogonsticIntent.putExtra("FROM_MVM", true);
		diogonsticIntent.putExtra("source_id", "postpay");
		diogonsticIntent.putExtra("language", "english");
		mContext.sendBroadcast(diogonsticIntent);
	}

	private void handleOpenTradeINActionType() {
		Intent tradeInIntent = new Intent();

		String logTagTradeIn = "RC_Device_Health_Check";
		LoggingHandler.logTagged(mContext, logTagTradeIn);
		tradeInIntent
				.setAction("com.pelvatix.mips.mvdactive.utility.MVDActiveTradeinFlowLauncherReceiver");
		tradeInIntent.putExtra("FROM_MVM", true);
		tradeInIntent.putExtra("source_id", "postpay");
		tradeInIntent.putExtra("language", "english");
		mContext.sendBroadcast(tradeInIntent);
	}

	/**
	 * Sends the cached device string as the macid extra together with the fixed source and
	 * language.
	 */
	private void handleContentTranserActionType() {
		Intent contentTranserIntent = new Intent();
		String logContentTranserto = "RC_Device_Content_transfer";
		LoggingHandler.logTagged(mContext, logContentTranserto);
		contentTranserIntent
				.setAction("com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER");
		contentTranserIntent.putExtra("macid", DeviceUtils.getCachedString());
		contentTranserIntent.putExtra("source_id", "postpay");
		contentTranserIntent.putExtra("language", "english");
		mContext.sendBroadcast(contentTranserIntent);
	}

	/**
	 * Reads the "encryptedText" field of the JSON and passes it on unchanged. Any parse failure
	 * leaves "" and the broadcast is still sent.
	 */
	public void handleIOT(String encryptedText) {
		String devicesJsonString = "";
		try{
		Gson gson = new Gson();
		StringReader reader = new StringReader(encryptedText);
		JsonParser jsonParser = new JsonParser();
		JsonObject dataObject = jsonParser.parse(reader).getAsJsonObject();
		 devicesJsonString = gson.fromJson(dataObject.get("encryptedText"), String.class);
		}catch (Exception e){
		}
		Intent intent = new Intent();
		String logTagIOT = "RC_Device_iot";
		LoggingHandler.logTagged(mContext, logTagIOT);
		intent.setAction("com.pelvatix.iot.LAUNCH_CONNECTED_DEVICES");
		intent.putExtra("encryptedText", devicesJsonString);
		intent.putExtra("source_id", "postpay");
		intent.putExtra("language", "english");
		mContext.sendBroadcast(intent);
	}

	private void takeNetworkChangeAction(Intent intent, Context context) {
		// Only an intent with a NetworkInfo extra is checked. The APN is reset only when its route
		// succeeded and a mobile LTE network reports DISCONNECTED; Wi-Fi events never qualify.
		NetworkInfo networkInfo = (NetworkInfo) intent
				.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		String networkType;
		String networkState;
		String networkSubType;
		boolean isApnUsed;
		if (null != networkInfo) {
			networkType = networkInfo.getTypeName();
			networkState = networkInfo.getState().toString();
			networkSubType = networkInfo.getSubtypeName().toString();
			isApnUsed = ApnUtils.getRouteSucceeded();

			FileLogger2.debug(TAG, "networkType " + networkType + " networkState "
					+ networkState + " networkSubType " + networkSubType
					+ " APN IS USED ?? " + isApnUsed);
			if (isApnUsed && networkType.equalsIgnoreCase("MOBILE")
					&& networkSubType.equalsIgnoreCase("LTE")
					&& networkState.equalsIgnoreCase("DISCONNECTED")) {
				ApnUtils.resetApn(context);
			}
		}
	}

	private void onShopFlow(Intent intent, Context context) {
		String actionType = intent.getStringExtra("action");

		// The action extra must be present, since it is lower-cased before the switch; unknown
		// actions are ignored.
		switch (actionType.toLowerCase()){

			case "login_prompt":{
				requestLoginForShopFlow();
				break;
			}

			case "print_log":{
				String tag = intent.getStringExtra("tag");
				String message = intent.getStringExtra("message");
				// Any message containing "Failed" restores the toolbar; the message extra must be
				// present for this check.
				if("Shop Flow Failed".equalsIgnoreCase(message) || message.contains("Failed")){
					resetPillarsAndToolBar();
				}
				if(!TextUtils.isEmpty(tag)) {
					FileLogger2.debug(tag, message);
				}
				break;
			}


			case "shop_flow_failed":{
				Log.d("shopflow", "shop_flow_failed");
				resetPillarsAndToolBar();
				launchUpgradeNowFragment(null);
				break;
			}

			case "show_mdot_loggedin_mode":{
				Log.d("shopflow", "show_mdot_loggedin_mode");
				String url = intent.getStringExtra("message");
				Log.d("shopflow", "url :" + url);
				launchUpgradeNowFragment(url);
				break;
			}

			case "shop_flow_ended":{
				resetPillarsAndToolBar();
				break;
			}

			case "settitle":{
				String headerTitle = intent.getStringExtra("title");
				// The title is set on the home group's header.
				homeGroupFragment.setAppHeaderName(headerTitle);
				break;
			}

			case "changeplan_page": {
				lanuchChangePlan();
				break;
			}
		}
	}

	public void lanuchChangePlan() {
		// The change-plan link is marked secure with AM login and sent as an ACTION_GROUP
		// broadcast, so OnActionReceived routes it like any other link.
		Intent intentChangePlan = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
		LinkBean linkBean = createLinkBean("chgplan", "openPage");
		linkBean.getPageInfo().setIsSecure("Y");
		linkBean.getPageInfo().setLoginType("AM");
		PageResult pageResult = new DataWrapper();
		pageResult.link = linkBean;
		intentChangePlan.putExtra(MVMRCConstants.KEY_PAGE, pageResult);
		BroadcastHelper.getInstance(getActivity()).send(intentChangePlan);
	}

	public void resetPillarsAndToolBar(){
		// The cart icon is shown only when its tag is an Integer above 0, for example 3 shows it
		// and 0 hides it. The tabs, notification icon and search icon are always made visible.
		View view = getActivity().findViewById(R.id.layout_toolbar_cart_icon);
		if(view ==null)
			return;
		view.setVisibility(View.GONE);
		if(view.getTag() != null && view.getTag() instanceof Integer){
			if(((Integer) view.getTag()) > 0)
				view.setVisibility(View.VISIBLE);
		}
		View pillars = getActivity().findViewById(R.id.layout_toolbar_slidingTabContainer);
		pillars.setVisibility(View.VISIBLE);
		view = getActivity().findViewById(R.id.layout_toolbar_ivNotificationIcon);
		view.setVisibility(View.VISIBLE);
		view = getActivity().findViewById(R.id.search_icon);
		view.setVisibility(View.VISIBLE);
	}

	private  void  launchUpgradeNowFragment(String url){

		// Without shop info or an upgrade-now link nothing is sent.
		LinkBean launchLink = LaunchAppBean.getInstance().getShopInfo() == null ? null : LaunchAppBean.getInstance().getShopInfo().getUpgradeNowBtnLink();
		if(launchLink == null)
			return;
		Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
		PageResult pageData = new DataWrapper();
		if(!TextUtils.isEmpty(url))
			((Map) pageData.pageInfo.getScreenMessages().get("scrnMsgMap")).put("openWebViewLink",url);
		pageData.link = launchLink;
		intent.putExtra("page", pageData);
		BroadcastHelper.getInstance(getActivity()).send(intent);
	}

	private void requestLoginForShopFlow() {

		// The login is requested as an openPage link to shop/doLogin. Its isSecure and loginType
		// extras are merged into the request by OnActionReceived.
		LinkBean bean = new LinkBean();
		bean.setActionType("openPage");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("isSecure", "Y");
		map.put("loginType", "AM");
		bean.setExtraParams(map);
		PageInfoBean pBean = new PageInfoBean();
		pBean.setPageType("shop/doLogin");

		bean.setPageInfo(pBean);

		Intent intentShopFlow = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");

		PageResult dataWrapper = new DataWrapper();
		dataWrapper.link = bean;

		intentShopFlow.putExtra("page", dataWrapper);
		BroadcastHelper.getInstance(getActivity()).send(intentShopFlow);

	}

	@TargetApi(9)
	private void sendLoginStatusBroadCastTOSHopFlow() {
		// Replies to the shop flow with a login_prompt action and the current mobile SSO value.
		Intent i = new Intent("com.verizonwireless.shop.eup.LOCAL_FROM_MVM");
		i.putExtra("action", "login_prompt");
		i.putExtra("mobilesso", LoginNavigator.getMobileSso().toString());
		i.putExtra("message", "don't launch Pssword ");
		BroadcastHelper.getInstance(getActivity()).send(i);
	}


	private void onReviewApp(Intent intent, Context context) {
		if(!MvmSettings.getInstance(activity).getBoolean("rateDialogAlreadyShown"))
		mHandler.post(reviewRunnable);
	}


	/*
	 * disables the web view look of the home activity unless the link opens a
	 * web view, a URL or an external feature
	 */
	private void disableWebViewLook(PageResult pageData){
		// Applies only on the home activity and only to links that do not open a web view, URL,
		// SSO URL, diagnostics, the smart feature or voice assist.
		LinkBean link = pageData.link;
		if(getActivity() != null && pageData.link != null && pageData.link.getPageInfo()
				!= null && ((MVMActivity) getActivity()).getActivityTag().equals(MVMRCConstants.TAG_ACTIVITY_HOME) &&
				!"openWebView".equalsIgnoreCase(pageData.link.getPageInfo().getPageType()) && !"openSSOURL".equalsIgnoreCase(link.getActionType())
				&& !"openURL".equalsIgnoreCase(link.getActionType()) && !"openDiagnostic".equalsIgnoreCase(link.getActionType())
				&& !"openSmart".equalsIgnoreCase(link.getActionType()) && !"voiceassist".equalsIgnoreCase(link.getPageInfo().getPageType())){
				((MVMActivity) getActivity()).disableWebViewLook();
		}
	}

	private void OnActionReceived(Intent intent, Context context) {
		// Central router for ACTION_GROUP broadcasts. The page extra must be present, since its
		// link and page info are read below without checks.
		actionPageData = (PageResult) intent
				.getSerializableExtra(MVMRCConstants.KEY_PAGE);
        disableWebViewLook(actionPageData);

		if (pageChangeListener != null) {
			pageChangeListener.onPageStackChanged();
		}

		LinkBean link = actionPageData.link;
		if(link!= null) {
			if (null != link.getPageInfo()) {
				if(null!= link.getPageInfo().getTagName() && link.getPageInfo().getTagName().length()!=0){
				LoggingHandler.logTagged(mContext, link.getPageInfo().getTagName());
				}
			}
		}

		HashMap map = (HashMap) intent
				.getSerializableExtra(MVMRCConstants.KEY_EXTRA_PARAMS);

		// The voice-assist category from the intent is stored only when the link has none of its
		// own; a link with its own category clears the stored one.
		if (intent.getStringExtra(MVMRCConstants.KEY_VOICE_ASSIST_FEATURE_CAT_KEY) != null &&
                null != link && CommonUtils.checkNullOrEmptyString(link.getFeatureCategory())) {
			SessionManager.getInstance().putAttribute(
					MVMRCConstants.KEY_VOICE_ASSIST_FEATURE_CAT_KEY,
					intent.getStringExtra(MVMRCConstants.KEY_VOICE_ASSIST_FEATURE_CAT_KEY));
		} else if (null != link && !CommonUtils.checkNullOrEmptyString(link.getFeatureCategory())){
			SessionManager.getInstance().removeAttribute(MVMRCConstants.KEY_VOICE_ASSIST_FEATURE_CAT_KEY);
        }
		FileLogger2.debug(TAG, "onReceive:" + link);

		ScreenBean mapping = getScreen(link.getPageInfo());
		// Group choice: the mapping's group list decides, preferring the home group's id when it
		// is listed, otherwise the first entry; no mapping gives group 0. For example, [2, 0] with
		// home id 0 gives 0, and [3, 4] gives 3.
		int groupId = 0;
		if (mapping != null && mapping.getGroupIds() != null) {
			List<Integer> groups = mapping.getGroupIds();

			if (groups.contains(homeGroupFragment.getGroupId())) {

				if (homeGroupFragment != null) {
					groupId = homeGroupFragment.getGroupId();
				} else {
					groupId = groups.get(0);
				}

			} else {
				groupId = groups.get(0);
			}
		}

		FileLogger2.debug(TAG, "Group Id :::" + groupId);

		// Every broadcast action runs with the home group as host, whichever group it targets.
		this.host = homeGroupFragment;

		// This page type is checked first; the link's action type is then used as the action of a
		// plain broadcast.
		if(link.getPageInfo().getPageType().equals("launch broadcast")){
		Intent i = new Intent();
		LoggingHandler.logTagged(mContext, link.getPageInfo().getTagName());
		i.setAction(link.getActionType());
		mContext.sendBroadcast(i);
		}else if ("FRAUD".equalsIgnoreCase(link.getActionType())) {

			showFraudDialog(context,
					groupFragments.get(groupId), actionPageData, groupFragments
							.get(groupId).getContainerId(), link);

		} else if ("openSSOURL".equalsIgnoreCase(link
				.getActionType())) {
			launchOpenSSOUrl(groupFragments.get(groupId),
					link, map);
		} else if ("openURL".equalsIgnoreCase(link
				.getActionType())) {
			launchURL(groupFragments.get(groupId), link);
		} else if ("restartLogin".equalsIgnoreCase(link
				.getActionType())) {
			restartLogin(activity, link, map);
		} else if ("storeLocatorFromWorkshop"
				.equalsIgnoreCase(link.getActionType())) {
			if (mapping != null) {
				MvmSettings.getInstance(getActivity()).putBoolean3(
						"searchByLoc", true,true);
				handleStoreLocatorPanelOption(getActivity(),
						groupFragments.get(groupId), actionPageData, mapping,
						groupFragments.get(groupId).getContainerId());
			}
		} else if ("openDiagnostic".equalsIgnoreCase(link
				.getActionType())) {
			handleOpenDiagonsticActionType();
		} else if ("openTradeIn".equalsIgnoreCase(link
				.getActionType())) {
			handleOpenTradeINActionType();

		} else if ("openContentTransfer"
				.equalsIgnoreCase(link.getActionType())) {

			handleContentTranserActionType();
		} else if ("clearspotLandingPage".equalsIgnoreCase(link
				.getPageInfo().getPageType())) {

			// The clearspot page type is tested after most action types, so a link with action
			// openURL and this page type opens the URL instead.
			handleClearSpotActionType(getActivity(),
					groupFragments.get(groupId), actionPageData, mapping,
					groupFragments.get(groupId).getContainerId());
		} else if ("storeLocator"
				.equalsIgnoreCase(link.getActionType())) {
			if (mapping != null) {
				MvmSettings.getInstance(getActivity()).putBoolean3(
						"SrchFromWrkshp", false,true);
				MvmSettings.getInstance(getActivity()).putBoolean3(
						"catNameNextGenKey", false,true);
				MvmSettings.getInstance(getActivity()).putBoolean3(
						"searchByLoc", false,true);

				handleStoreLocatorPanelOption(getActivity(),
						groupFragments.get(groupId), actionPageData, mapping,
						groupFragments.get(groupId).getContainerId());
			}
		} else if ("openSmart".equalsIgnoreCase(link
				.getActionType())) {
			handleOpenSmartActionType();
		} else if ("openMF".equalsIgnoreCase(link
				.getActionType())) {
			handleOpenMobileFirst();
		} else if (link.getPageInfo().getPageType().equals("StVisitHist")) {
			storeVisitHistoryRequestHandler(link,
					groupFragments.get(groupId), actionPageData, groupFragments
							.get(groupId).getContainerId());
		} else {

			// Only links that no earlier branch handled need a mapping; without one the
			// unavailable dialog appears.
			if (mapping == null) {
				requestedPageUnavailableDialog();
				return;
			}

			if (mapping.isActivity()) {
				// Activity screens cannot carry a request, so the extra parameters wait in
				// SessionManager for the MVMActivity dispatch to pick up, and the "start" prefix
				// selects the activity mapping.
				if (map != null) {
					SessionManager.getInstance().putAttribute("extraParams",
							(Serializable) map);
				}
				getPageController(getActivity()).dispatchPage(
						(MVMActivity) getActivity(), null, actionPageData,
						link.getPageInfo().getPageType(), "start",
						false);

			} else {

				// Fragment screens get the link's own extra parameters merged with the intent's,
				// and the merged map becomes the request properties.
				if (link.getExtraParams() != null) {

					if (map == null) {
						map = new HashMap<String, String>();
					}
					map.putAll(link.getExtraParams());

				}

				MVMRequest mRequest = createRequest(map, link.getPageInfo());
				dispatchPage(groupFragments.get(groupId), mRequest,
						actionPageData, true, groupFragments.get(groupId)
								.getContainerId());

			}

		}

	}

	private void handleClearSpotActionType(Context context,
			BaseFragment2 fragment, PageResult pageData, ScreenBean screenBean,
			int containerId) {

		// With location on and no permission on newer devices, the permission is requested and
		// nothing is dispatched yet. A later grant broadcast sends actionPageData again, which
		// runs this check once more.
		if (DeviceUtils.isLocationEnabled(context)) {
			if (DeviceUtils.isLollipopOrBelow()) {
				formClearSpotRequest(context, fragment, pageData, screenBean,
						containerId);
			} else {
				int hasLocationPermission = ResourceUtils2.checkSelfPermission(
						activity, Manifest.permission.ACCESS_FINE_LOCATION);
				if (hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
					formClearSpotRequest(context, fragment, pageData,
							screenBean, containerId);
				} else {
					checkPermission();
				}
			}
		} else {
			formClearSpotRequest(context, fragment, pageData, screenBean,
					containerId);
		}
	}

	/**
	 * Form clearspot request object with all type of available information in
	 * params
	 *
	 * @param context
	 * @param fragment
	 * @param pageData
	 * @param screenBean
	 * @param containerId
	 */
	private void formClearSpotRequest(Context context, BaseFragment2 fragment,
			PageResult pageData, ScreenBean screenBean, int containerId) {
		// Collects LTE cell readings and, when available, the device position; every branch
		// dispatches the same page with no prefix.
		MVMRequest mRequest = new MVMRequest(context, pageData.link.getPageInfo());
		LteCellMonitor monitor = new LteCellMonitor(activity);
		monitor.startCollection();
		mRequest.putProperty("net_type", monitor.getNetworkType() + "");
		mRequest.putProperty("cellId", monitor.getLteCellId() + "");
		mRequest.putProperty("tac", monitor.getTac2() + "");
		mRequest.putProperty("pci", monitor.getPci2() + "");
		mRequest.putProperty("rsrp", monitor.getRsrp() + "");
		mRequest.putProperty("rsrq", monitor.getRsrq() + "");
		mRequest.putProperty("snr", monitor.getRssnr() + "");
		mRequest.putProperty("cqi", monitor.getCqi() + "");
		mRequest.putProperty("clickedFrom", "HP");
		mRequest.putProperty("lteNeighbors",
				monitor.getLteNeighbors() + "");
		Location l = DeviceUtils.getLocation(context);
		mRequest.putProperty("isLBSEnabled", DeviceUtils.isLocationEnabled(context) + "");
		if (l != null) {
			double latitude = l.getLatitude();
			double longitude = l.getLongitude();
			// A latitude or longitude of exactly 0 counts as no position; for example, 40.7 with 0
			// sends no coordinates.
			if (latitude != 0 && longitude != 0) {
				mRequest.putProperty("lat", latitude + "").putProperty("lng",
						longitude + "");
				mRequest.putProperty("accuracy", l.getAccuracy() + "");
				dispatchPage(fragment, mRequest, pageData,
						pageData.link.getPageInfo().getPageType(), null, false,
						containerId);
			} else {
				dispatchPage(fragment, mRequest, pageData,
						pageData.link.getPageInfo().getPageType(), null, false,
						containerId);
			}
		} else {
			dispatchPage(fragment, mRequest, pageData, pageData.link.getPageInfo()
					.getPageType(), null, false, containerId);
		}
	}

	private void storeVisitHistoryRequestHandler(LinkBean bean,
			BaseFragment2 fragment, PageResult pageData, int containerId) {
		HashMap<String, String> params = new HashMap<String, String>();
		// Adds the device MDN and a fixed app version to the request; the empty prefix keeps the
		// page type unchanged for the lookup.
		params.put("mdn", LaunchAppBean.getInstance().getDeviceMdn());
		params.put("appversion", "4.2.100");
		MVMRequest mRequest = createRequest(params, bean.getPageInfo());
		dispatchPage(fragment, mRequest, pageData, bean.getPageInfo().getPageType(), "",
				false, containerId);
	}

	private void showFraudDialog(Context context,
			final BaseFragment2 fragment, final PageResult pageData,
			final int containerId, LinkBean bean) {
		ActionDialogFragment fraudPopup = new ActionDialogFragment();
		// The left button only dismisses. The right button dispatches signOut with the component
		// prefix through the MVMActivity overload, so that prefixed name needs a mapping.
		DialogClickHandler actionListener = new DialogClickHandler() {
			@Override
			public void onLeftClick(ActionDialogFragment fragment, View v,
					LinkBean bean) {
				fragment.dismiss();
			}

			@Override
			public void onRightClick(ActionDialogFragment fragment, View v,
					LinkBean bean) {
				PageController.getPageController(getActivity()).dispatchPage(
						(MVMActivity) getActivity(), null,
						new DataWrapper(),
						"signOut",
						MVMRCConstants.COMPONENT_PREFIX,
						false);
				fragment.dismiss();
			}
		};

		fraudPopup.setListener(actionListener);
		DialogInfoBean dialogInfo = new DialogInfoBean();
		dialogInfo.setDialogMessage(StaticKeyBean.getInstance().getValue(
				"okCaps"));
		dialogInfo.setTitle("Error");

		String userMessage = bean.getPageInfo().getUserMessage();
		// The regex matches each newline, so every line break of the user message becomes <br/> in
		// the dialog text; the message must not be null.
		userMessage = userMessage.replaceAll("\\\n", "<br/>");
		dialogInfo.setDialogTitle(userMessage);
		fraudPopup.setDialogInfo(dialogInfo);
		fraudPopup.show(
				fragment.getFragmentManager(), "fraudPopup");

	}
	/**
	 * Last airplane-mode dialog shown. onActivityResumed holds back a parked timeout dialog while
	 * it is visible.
	 */
	private ActionDialogFragment mAirplaneModeDialog;

	private void OnAirplaneModeChanged() {
		FileLogger2.debug(TAG," Airplane Mode is detected From LocalBroadcast>>>>>>>>>>>>>>>>>>>>>>>>>");
		// A Wi-Fi connection still works in airplane mode, so the dialog appears only without
		// Wi-Fi.
		if (DeviceUtils.isAirplaneModeOn(mContext)) {
			if (! DeviceUtils.isWifiConnected(mContext)){
				invokeAirplaneModeOn();
			}
		}
	}

	private void OnApnRefresh(Context context) {
		FileLogger2.debug(TAG,"APN REFRESH LOCAL CALLED>>>>>>>>>>>>");
		AlarmManager alarmMgr1 = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// In the foreground the APN refresh runs on its own thread and the alarm is set again
		// 30000 ms ahead. In the background the alarm is only cancelled.
		if(isAppInForeground()){
			new Thread(new Runnable() {
				@Override
				public void run() {
					ApnUtils.refreshApn(mContext, true);
				}
			}).start();
			alarmMgr1.cancel(apnRefreshIntent);
			alarmMgr1.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30000l, apnRefreshIntent);
		}
		else {
			alarmMgr1.cancel(apnRefreshIntent);
		}
	}

	private void showCancelDialog(final Context context, final BaseFragment2 fragment,
			final PageResult pageData, final int containerId) {
		ScrollDialogFragment fragment3 = new ScrollDialogFragment();
		// The left button opens location settings; the right button continues without location
		// through the five-argument dispatch.
		ScrollDialogFragment.ScrollDialogListener listener = new ScrollDialogFragment.ScrollDialogListener() {

			@Override
			public void onLeftClick(ScrollDialogFragment dialog, View v,
					LinkBean bean) {
				dialog.dismiss();
				Intent settingsIntent = new Intent(
						Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				context.startActivity(settingsIntent);
			}

			@Override
			public void onRightClick(ScrollDialogFragment dialog, View v,
					LinkBean bean) {
				dialog.dismiss();
				MVMRequest mRequest = createRequest(null, pageData.link.getPageInfo());
				dispatchPage(fragment, mRequest, pageData, true, containerId);

			}

		};
		fragment3.setListener(listener);
		DialogInfoBean dialogInfo2 = new DialogInfoBean();
		dialogInfo2.setDialogMessage(StaticKeyBean.getInstance().getValue(
				"cancel"));
		dialogInfo2.setButtonText(StaticKeyBean.getInstance().getValue(
				"goToSettings"));
		dialogInfo2.setTitle(context
				.getString(R.string.loc_disable_popup_msg_title_key));
		String userMessage = context
				.getString(R.string.loc_disable_popup_msg_key);
		userMessage = userMessage.replaceAll("\\\n", "<br/>");
		dialogInfo2
				.setDialogTitle(userMessage);
		fragment3
				.setDialogInfo(dialogInfo2);
		fragment3.show(fragment.getFragmentManager(),
				"cancelPopUpLocationDisabledt");

	}

	public void handleStoreLocatorPanelOption(Context context,
			BaseFragment2 fragment, PageResult pageData,
			ScreenBean screenMapping, int containerId) {

		// A saved favourite store takes priority and uses its stored coordinates with prefix
		// "start". Otherwise location must be on and, on newer devices, permitted before the
		// nearest store is searched.
		LinkBean page = pageData.link;
		HashMap<String, String> params = new HashMap<String, String>();
		boolean favStoreSaved = MvmSettings.getInstance(context).getBoolean("storeSaved");
		boolean isLBSEnabled = DeviceUtils.isLocationEnabled(context);
		FileLogger2.debug(TAG, "FavStoreSaved:::::::::::" + favStoreSaved);
		FileLogger2.debug(TAG, "LocServiceEnabled:::::::::::" + isLBSEnabled);

		if (favStoreSaved) {
			String latitude = MvmSettings.getInstance(context).getString("latitude");
			String longitude = MvmSettings.getInstance(context).getString("longitude");

			params.put("deviceLat", latitude);
			params.put("deviceLong", longitude);
			MvmSettings.getInstance(getActivity()).putString3("newlatitude", latitude,true);
			MvmSettings.getInstance(getActivity()).putString3("newlongitude", longitude,true);
			MVMRequest mRequest = createRequest(params, page.getPageInfo());
			dispatchPage(fragment, mRequest, pageData,
					page.getPageInfo().getPageType(), "start", false, containerId);

		} else {
			if (isLBSEnabled) {
				if (DeviceUtils.isLollipopOrBelow()) {
					findNearestStore(context, fragment, pageData, screenMapping, containerId);
				} else {
					int hasLocationPermission = ResourceUtils2.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
					if (hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
						findNearestStore(context, fragment, pageData, screenMapping, containerId);
					} else {
						boolean isPermissionDenied = false;
						// Payload "denied" is set by executeActionIfLocPermissionDenied. For
						// example: the first broadcast asks for permission, the user refuses, and
						// the rebroadcast page then loads without location instead of asking
						// again.
						if (pageData.payload != null && "denied".equals(pageData.payload.toString())) {
							isPermissionDenied = true;
						}
						if (isPermissionDenied) {
							dispatchPage(fragment, new MVMRequest(context, pageData.link.getPageInfo()), pageData,
									pageData.link.getPageInfo().getPageType(), null, false, containerId);
						} else {
							checkPermission();
						}
					}
				}
			} else {
				showCancelDialog(context, fragment, pageData, containerId);
			}
		}
	}

	/**
	 * Get Device location informatin and pass it back to services to get
	 * nearest stores.
	 *
	 * @param context
	 * @param fragment
	 * @param pageData
	 * @param screenMapping
	 * @param containerId
	 */
	private void findNearestStore(Context context, BaseFragment2 fragment, PageResult pageData, ScreenBean screenMapping, int containerId) {
		MVMRequest mRequest;
		// The nearestStoreRecvd setting is true only when a non-zero position was sent; in the
		// fallbacks it is written after the dispatch starts.
		mRequest = new MVMRequest(context, pageData.link.getPageInfo());
		Location l = DeviceUtils.getLocation(context);
		if (l != null) {
			double latitude = l.getLatitude();
			double longitude = l.getLongitude();
			if (latitude != 0 && longitude != 0) {
				MvmSettings.getInstance(context).putBoolean3("nearestStoreRecvd", true,true);
				mRequest.putProperty("deviceLat", latitude + "").putProperty("deviceLong", longitude + "");
				dispatchPage(fragment, mRequest, pageData, pageData.link.getPageInfo().getPageType(), null, false, containerId);
			} else {
				dispatchPage(fragment, mRequest, pageData,
						pageData.link.getPageInfo().getPageType(), null, false, containerId);
				MvmSettings.getInstance(context).putBoolean3("nearestStoreRecvd", false,true);
			}
		} else {
			dispatchPage(fragment, mRequest, pageData, pageData.link.getPageInfo().getPageType(), null, false, containerId);
			MvmSettings.getInstance(context).putBoolean3("nearestStoreRecvd", false,true);
		}

	}

	@TargetApi(23)
	private void checkPermission() {
		// The list holds at most this one permission. When a rationale should be shown, the dialog
		// asks first and the direct request below is skipped by continue.
		int hasLocationPermission = ResourceUtils2.checkSelfPermission(activity,
				Manifest.permission.ACCESS_FINE_LOCATION);

		List<String> permissions = new ArrayList<String>();

		if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (!permissions.isEmpty()) {
			for (String permission : permissions) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
					final ActionDialogFragment requestPermissionDialog = new ActionDialogFragment();
					final List<String> missingPermissions = permissions;
					FileLogger2.debug(TAG, "OnRequestPermissionResult is called::::Else Condition 1");
					DialogInfoBean bean = new DialogInfoBean();
					String message = activity.getString(R.string.string_rationale_dialog_text_location);
					bean.setDialogTitle(message);
					bean.setButtonText(activity.getString(R.string.string_dont_allow));
					bean.setDialogMessage(activity.getString(R.string.string_allow));
					requestPermissionDialog.setDialogInfo(bean);
					FileLogger2.debug(TAG, "OnRequestPermissionResult is called::::Else Condition 2");
					requestPermissionDialog.setListener(new DialogClickHandler() {
						@Override
						public void onLeftClick(ActionDialogFragment fragment,
								View v, LinkBean bean) {
							// Refusing in the rationale dialog takes the same path as refusing in
							// the system prompt.
							fragment.dismiss();
							executeActionIfLocPermissionDenied();
						}

						@Override
						public void onRightClick(ActionDialogFragment fragment,
								View v, LinkBean bean) {
							fragment.dismiss();
							activity.requestPermissions(missingPermissions
									.toArray(new String[missingPermissions
											.size()]), requestCodeLocation);
						}
					});
					requestPermissionDialog.show(
							homeGroupFragment.getChildFragmentManager(),
							"requestPermissionDialog");
					continue;
				}
				// The result comes back through onRequestPermissionsResult with the same request
				// code, which the activity must forward there.
				activity.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCodeLocation);
			}
		}
	}

	private void executeActionIfLocPermissionDenied() {
		// Tags the last action's page as "denied" and sends it again so the action runs without
		// location; without action data the intent carries no page extra.
		Intent permissionDeniedIntent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
		if (actionPageData != null) {
			actionPageData.payload = "denied";
			permissionDeniedIntent.putExtra("page", actionPageData);
		}
		BroadcastHelper.getInstance(mContext).send(permissionDeniedIntent);
	}

	public void onUserInterectedWith(){
		// Keep-alive calls are made only while the user is logged in.
		if(SessionManager.getInstance().getSessionState() != SessionManager.SessionState.USER_LOGGED_IN){
			return;
		}
		long currentTime = System.currentTimeMillis();

		// At most one keep-alive per 180000 ms (3 minutes), and each one restarts both alarms. For
		// example, with the last call at t, activity at t+2 min sends nothing, while activity at
		// t+3 min 1 s sends one.
		if(lastCallTime + 180000L < currentTime){
			FileLogger2.debug(TAG,"OnUserInterectedWith >>>>>> keepAlive call is dispatched>>>");
			lastCallTime = System.currentTimeMillis();
			callSessionTimoutReset();
			scheduleTimeoutDialogs();
		}

	}

	/**
	 * Runs only in the foreground. It dismisses a visible stay-connected dialog, marks the session
	 * timed out and shows the timeout dialog, whose buttons are handled by sessionTimeoutListener.
	 */
	private Runnable sessionTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			FileLogger2.debug(TAG, "Session TimoutDialog is invoked>>>>" + isAppInForeground());
			if(isAppInForeground()){
				// Clearing the parked dialog keeps onActivityResumed from showing it a second
				// time.
				pendingTimeoutDialog = null;
				if (null != mStayConnectedDialog && mStayConnectedDialog.isDialogVisible()) {
					mStayConnectedDialog.dismiss();
				}
				FileLogger2.debug(TAG, "Session TimoutDialog is invoked>>>>");
				SessionManager.getInstance().setSessionState(SessionManager.SessionState.SESSION_TIME_OUT);
				DialogInfoBean info = new DialogInfoBean();
				info.setTitle(activity
						.getString(R.string.string_session_timout_key));
				info.setButtonText(activity
						.getString(R.string.string_close_key));
				info.setDialogMessage(activity
						.getString(R.string.string_restart_key));
				info.setDialogTitle(activity
						.getString(R.string.string_session_timout_message_key));
				mTimeOutDialog = new ActionDialogFragment();
				mTimeOutDialog.setListener(sessionTimeoutListener);
				mTimeOutDialog.setDialogInfo(info);
				mTimeOutDialog.show(getFragmentManager(),
						"sessionTimeOutDialog");
			}
		}
	};
	/**
	 * Warns before expiry. The dialog reference is kept so that the session-timeout dialog can
	 * dismiss it.
	 */
	private Runnable stayConnectedRunnable = new Runnable() {
		@Override
		public void run() {
			if(isAppInForeground()){
				pendingTimeoutDialog = null;
				FileLogger2.debug(TAG, "Stay Connected Dialog is invoked>>>>");
				DialogInfoBean info = new DialogInfoBean();
				info.setTitle(activity
						.getString(R.string.string_stay_connected));
				info.setButtonText(activity
						.getString(R.string.string_close_key));
				info.setDialogMessage(activity
						.getString(R.string.string_stay_connected));
				info.setDialogTitle(activity
						.getString(R.string.string_stay_connected_msg));
				mStayConnectedDialog = new ActionDialogFragment();
				mStayConnectedDialog.setListener(stayConnectedListener);
				mStayConnectedDialog.setDialogInfo(info);
				mStayConnectedDialog.show(getFragmentManager(),
						"stayConnectedDialog");
			}
		}
	};
	/**
	 * Shows the rating prompt with texts from the static keys; all three buttons are handled by
	 * reviewDialogListener.
	 */
	private Runnable reviewRunnable = new Runnable() {
		@Override
		public void run() {
			if(isAppInForeground()){
				FileLogger2.debug(TAG, "Stay Connected Dialog is invoked>>>>");
				StaticKeyBean keys = StaticKeyBean.getInstance();
				DialogInfoBean info = new DialogInfoBean();
				info.setTitle(keys.getValue("reviewTitle"));
				info.setButtonText(keys.getValue("yes"));
				info.setDialogMessage(keys.getValue("no"));
				info.setDialogTitle(keys.getValue("reviewMessage"));
				ActionDialogFragment reviewDialog = new ActionDialogFragment();
				reviewDialog.setListener(reviewDialogListener);
				reviewDialog.setDialogInfo(info);
				reviewDialog.show(getFragmentManager(),
						"stayConnectedDialog");
			}
		}
	};
	/**
	 * Timeout dialogs are kept in fields so a later dialog can check or dismiss an earlier one.
	 */
	private ActionDialogFragment mTimeOutDialog;
	private ActionDialogFragment mStayConnectedDialog;

	/**
	 * Method	: onActivityResumed
	 * Purpose	: called when activity is resumed on calling activity's resume method
	 * Input	: MVMActivity
	 */

	public void onActivityResumed(MVMActivity activity) {
		// The activity must call this from its onResume. The no-internet screen is skipped, and
		// other screens except splash recheck airplane mode.
		Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("fragment_home");
		FileLogger2.debug(TAG, "HomeFragment onActivityResumed : " + fragment);
		if(MVMRCConstants.TAG_NO_INTERNET.equals(activity.getActivityTag())){
			return;
		}
		if(!activity.getActivityTag().equals(MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
			if (DeviceUtils.isAirplaneModeOn(activity)) {
					if (!DeviceUtils.isWifiConnected(activity)){
						invokeAirplaneModeOn();
					}
				}
		}

		// A parked timeout dialog is posted only when no airplane-mode dialog is on screen.
		if(null != pendingTimeoutDialog) {
			if(mAirplaneModeDialog == null || !mAirplaneModeDialog.isDialogVisible()) {
					mHandler.post(pendingTimeoutDialog);
			}
		}

	}
	public void invokeAirplaneModeOn() {
		// In the background nothing is shown, and the field keeps the previous dialog.
		if (isAppInForeground()) {

			mAirplaneModeDialog = getDialogForAirplaneMode();
			mAirplaneModeDialog.show(getFragmentManager(), "noInternetConnectionDialog");
		}
	}

	/**
	 * Method	: getDialogForAirplaneMode
	 * Purpose	: To create dialog if airplane mode is on.
	 * Input	: Nil
	 * Returns	: ActionDialogFragment
	 */

	public ActionDialogFragment getDialogForAirplaneMode() {

		// The right button closes the current activity. The option button closes it too and then
		// starts self-diagnostics.
		ActionDialogFragment errorDialog = new ActionDialogFragment();
		DialogInfoBean bean = new DialogInfoBean();
		bean.setTitle(activity
				.getString(R.string.string_applicationName));
		bean.setDialogTitle(activity.getString(R.string.string_no_internet_connection));
		bean.setDialogMessage(activity
				.getString(R.string.ok));

		errorDialog.setDialogInfo(bean);

		errorDialog.setListener(new DialogClickHandler() {
			@Override
			public void onLeftClick(ActionDialogFragment fragment, View v,
									LinkBean bean) {
			}

			@Override
			public void onRightClick(ActionDialogFragment fragment, View v,
									 LinkBean bean) {
				fragment.dismiss();
				activity.finish();

			}

			@Override
			public void onOptionSelected(ActionDialogFragment fragment, View v) {
				super.onOptionSelected(fragment, v);
				fragment.dismiss();
				activity.finish();
				handleOpenDiagonsticActionType();

			}
		});

		return errorDialog;
	}

	public void onRequestPermissionsResult(final int requestCode,
										   final String[] permissions, final int[] grantResults) {
		// Only the location request code is handled. A grant sends actionPageData again, so the
		// action that asked reruns with permission.
		if (requestCode == requestCodeLocation) {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent permissionGrantedIntent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
				permissionGrantedIntent.putExtra("page",
						actionPageData);
				BroadcastHelper.getInstance(mContext).send(permissionGrantedIntent);
				return;
			} else {
				executeActionIfLocPermissionDenied();
				return;
			}
		}
	}

	/**
	 * Method	: onActivityStopped
	 * Purpose	: called when activity's onStop is invoked.
	 * Input	:  Activity
	 */
	public void onActivityStopped(MVMActivity activity) {

	}

	/**
	 * Not being in the foreground also clears pageInProgress, so a request abandoned there does
	 * not block the next one. Without an activity this returns false and leaves the flag as it is.
	 */
	private boolean isAppInForeground() {
		if (null != activity) {
			boolean activityInforeground = activity.isActivityInForeGround();
			if (!activityInforeground) {
				pageInProgress = false;
			}
			return activityInforeground;
		}
		return false;
	}

	/**
	 * Reviewing opens the store page and refusing records the choice, and both set
	 * rateDialogAlreadyShown. The remind-later button only counts up remindMeLater, so the prompt
	 * can appear again.
	 */
	private DialogClickHandler reviewDialogListener = new DialogClickHandler() {
		@Override
		public void onLeftClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			fragment.dismiss();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
			MvmSettings.getInstance(activity).putBoolean3("rateDialogAlreadyShown", true, false);
			LoggingHandler.logTagged(mContext, "RC_Review_Review");
			activity.startActivity(intent);
		}

		@Override
		public void onRightClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			MvmSettings.getInstance(activity).putBoolean3("rateDialogAlreadyShown", true, false);
			LoggingHandler.logTagged(mContext, "RC_Review_No_Thanks");
			fragment.dismiss();
		}

		@Override
		public void onDownClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			fragment.dismiss();
			int remindCount = MvmSettings.getInstance(activity).getInt("remindMeLater");
			MvmSettings.getInstance(activity).putInt2("remindMeLater", remindCount + 1, true);
		}
	};

	/**
	 * The left button closes every activity of the task; the right button signs out through the
	 * LAUNCH_MOBILE_FIRST flow.
	 */
	private DialogClickHandler sessionTimeoutListener = new DialogClickHandler() {
		@Override
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void onLeftClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			fragment.dismiss();
			activity.finishAffinity();
		}

		@Override
		public void onRightClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			fragment.dismiss();
			callMobileFirstSignOut();
		}
	};

	/**
	 * Staying connected sends a keep-alive and restarts both alarms; closing only dismisses, and
	 * the expiry alarm stays set.
	 */
	private DialogClickHandler stayConnectedListener = new DialogClickHandler() {
		@Override
		public void onLeftClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			FileLogger2.debug(TAG,"STAY CONNECTED : LEFT BUTTON CLICKED >>>");
			fragment.dismiss();
		}

		@Override
		public void onRightClick(ActionDialogFragment fragment, View v, LinkBean bean) {
			FileLogger2.debug(TAG,"STAY CONNECTED : RIGHT BUTTON CLICKED >>>");
			callSessionTimoutReset();
			scheduleTimeoutDialogs();
			fragment.dismiss();
		}
	};

	/**
	 * Keep-alive results are only logged; no retry or state change follows from either listener.
	 */
	private Response.Listener keepAliveSuccessListener = new Response.Listener() {
		@Override
		public void onResponse(Object response) {
			FileLogger2.debug(TAG,"KEEPALIVE SUCCESS RESPONSE:"+response);

		}
	};

	private Response.ErrorListener keepAliveErrorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			FileLogger2.debug(TAG, "KEEPALIVE SUCCESS RESPONSE:" + error);

			if (null != error && null != error.networkResponse) {
				int errorCode = error.networkResponse.statusCode;
				FileLogger2.debug(TAG, "KEEPALIVE SUCCESS RESPONSE ERRORCODE:" + errorCode );
			}
		}
	};

}
