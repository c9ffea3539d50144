/*
 * Shows the device-health overview list and starts the first diagnostic run from it. onCreate
 * builds the screen model through SummaryFragmentFactory, and onCreateView inflates the layout,
 * fills the RecyclerView through setupRecycler and calls resetAndRefresh when TestCaseManager
 * reports a fresh start. The fragment registers itself as the callback fragment on
 * DeviceHealthController. The updateResult override receives TestCase updates, sets one shared
 * TestCaseManager flag per group id, and launches the background work once groups 2, 3 and 4 have
 * reported. OverviewAdapter maps each link's page type to a row kind, and the category rows push
 * the matching page onto the back stack. initNotificationSettings seeds the routine-check schedule
 * preferences the first time it runs.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstOverviewResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverviewFragment extends MobileFirstBaseFragment {

    /**
     * Inflated layout, set in onCreateView. setupRecycler, bindRoutineCheckItem and
     * bindPermissionItem do nothing while it is null.
     */
    private View rootView;
    /**
     * List holding the overview rows. updateResult and initNotificationSettings call
     * notifyDataSetChanged on its adapter, so it must be set up by setupRecycler before those run.
     */
    private MFRecyclerView recyclerView;
    /**
     * Factory used for two jobs: onCreate uses it to build the screen model, and every row click
     * uses it to add the destination fragment into a FragmentTransaction.
     */
    private SummaryFragmentFactory responseStore;
    /**
     * Screen model created by name in onCreate. It supplies the link arrays for the adapter, the
     * header texts, the subtitle strings in its info map and the rerun button title.
     */
    private DHCMobileFirstOverviewResponseModel overviewModel;
    /**
     * Version name of the installed package, filled in by refreshAssistiveData. The error
     * callbacks there read this field later, when they store it as the last handled version.
     */
    private String appVersion = "";
    /**
     * Set in onCreateView when a fresh run starts. It is consumed once by updateResult, so
     * refreshAssistiveData runs at most once per fresh run.
     */
    private boolean resultPending = false;


    /**
     * Creates the fragment with the given model stored under the "model" argument key. onCreate
     * builds overviewModel from the factory rather than from this argument.
     */
    public static OverviewFragment newInstance(DHCMobileFirstOverviewResponseModel model) {
        OverviewFragment fragment = new OverviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds responseStore before any view exists, because setupRecycler and the adapter read
     * overviewModel, which is created from that factory by the name "DHCMobileFirstOverview".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responseStore = new SummaryFragmentFactory(getActivity());
        overviewModel = (DHCMobileFirstOverviewResponseModel) responseStore.createModel("DHCMobileFirstOverview");
    }

    /**
     * Registers this fragment as DeviceHealthController's callback target as soon as it attaches.
     * onCreateView and resetAndRefresh repeat the registration later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onStart");
    }

    /**
     * Rebuilds the list on resume unless a fresh run is still flagged, and records the overview
     * page view when the controller reports state 0.
     */
    @Override
    public void onResume() {
        super.onResume();

        // onCreateView clears the initialized flag during a fresh run, so on the usual first
        // resume the recycler is built a second time with a new adapter.
        if (!TestCaseManager.getInstance().initialized) {
            setupRecycler();
        }

        // Tracks the page view only when the controller state is 0 and the controller does not
        // already report "overview" as its current title, which avoids a repeated view for the
        // same page.
        if (DeviceHealthController.getInstance().getState() == 0 && !DeviceHealthController.getInstance().isSameTitle("overview")) {
            if (getActivity() != null) {
                HashMap<String ,Object> state = new HashMap<>();
                // The flow-completed entry is sent as the string "1", not as an Integer.
                state.put("vzwi.mvmapp.flowcompleted",Integer.toString(1));
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("overview",state);
            }
        }
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onDestroyView");
    }

    /**
     * Sets the executor's stopped flag when the fragment is destroyed. resetAndRefresh clears it
     * again before starting any new tests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onDestroy");
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).setStopped(true);
    }

    /**
     * Inflates the layout, builds the list, starts a fresh test run or restarts a cancelled one,
     * and on some devices makes sure the upload job is scheduled. Any exception inside the try
     * block is only logged, and rootView is returned either way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dhc_mf_overview_layout, container, false);
        // rootView was assigned on the line above, so the guard in setupRecycler passes here,
        // unlike an earlier call from onResume.
        setupRecycler();
        try {
            Bundle bundle = getArguments();
            DeviceHealthController.getInstance().setCallbackFragment(this);

            // A set initialized flag marks a fresh start. The steps below clear it so that a later
            // onCreateView or onResume does not treat the same session as new.
            if (getActivity() != null && TestCaseManager.getInstance().initialized) {
                // Marks that the assistive data refresh is still owed. updateResult runs it once
                // group 1 reports.
                resultPending = true;
                TestCaseManager.getInstance().initialized = false;
                ResultManager.getInstance().startTime = 0L;
                // Resets the run's start time and extra-info flag, and takes the last transaction
                // id from ResultManager as the run's source.
                ResultManager.getInstance().source = ResultManager.getInstance().getLastTransactionId(getActivity().getApplicationContext());
                ResultManager.getInstance().extraInfoSent = false;
                // Disables AppHelper before the tests start.
                AppHelper.setEnabled(false);

                // The source id is saved under one of two preference keys. A "PREPAY_TYPE"
                // argument equal to "prepay", in any case, selects the prepay key; a missing
                // bundle, a missing value or any other value selects the default key.
                if (bundle != null && bundle.getString("PREPAY_TYPE") != null && bundle.getString("PREPAY_TYPE").equalsIgnoreCase("prepay"))
                    AppHelper.setPrefValue("SELF_MOBILE_FIRST_PREPAY", getActivity().getApplicationContext(), ResultManager.getInstance().source + "");
                else
                    AppHelper.setPrefValue("DHC_Mobile_First", getActivity().getApplicationContext(),ResultManager.getInstance().source + "");
                // Starts the performance, connectivity and battery tests with all group flags
                // cleared.
                resetAndRefresh();
            }

            // A cancelled run is restarted once, and the flag is cleared first so that later view
            // creations do not restart it again.
            if (TestCaseManager.getInstance().cancelled) {
                TestCaseManager.getInstance().cancelled = false;
                resetAndRefresh();
            }

            // On Android O or later, for devices whose manufacturer string is exactly "Google" or
            // that AppHelper reports as Nexus, the upload job is scheduled only if no job with
            // this id is already pending. That keeps the existing job and its delay in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (Build.MANUFACTURER.equals("Google") || AppHelper.isNexusDevice())) {
                JobScheduler scheduler = (JobScheduler) getActivity().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // getPendingJob returns null when no job with this id is pending, which is the
                // case that schedules a new upload.
                JobInfo jobInfo = scheduler.getPendingJob(252624111);
                if (jobInfo == null)
                    UploadJobScheduler.scheduleUpload(getActivity().getApplicationContext());
                else {
                    DiagLog.logSelfDebug("sobservice already exists, id: " + jobInfo.getId() + ", milliseconds delay until is: " + jobInfo.getMinLatencyMillis());
                }
            }
        } catch (Exception e) {
            // Catching Exception here also covers a null activity in the JobScheduler lookup
            // above. In that case the remaining steps are skipped, but the view is still returned.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment  onCreateView End");
        return rootView;
    }

    /**
     * Attaches a vertical LinearLayoutManager and a new OverviewAdapter built from the model's two
     * link arrays, then applies the notification defaults. It needs both an activity and rootView,
     * and any exception is logged.
     */
    private void setupRecycler() {
        try {
            if (getActivity() != null && rootView != null) {
                recyclerView = rootView.findViewById(R.id.dhc_mf_overview_container_rv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // getTestLinks gives the main rows and getAltTestLinks gives the optional rerun
                // entries that the adapter constructor merges in.
                OverviewAdapter overviewAdapter = new OverviewAdapter(overviewModel.getTestLinks(), overviewModel.getAltTestLinks());
                recyclerView.setAdapter(overviewAdapter);
                // Runs after the adapter is set because initNotificationSettings ends by calling
                // notifyDataSetChanged on it.
                initNotificationSettings();
            }
        }catch (Exception e){
            DiagLog.logError("exception",e.getLocalizedMessage());
        }

    }

    /**
     * Binds the battery row: title, a status icon from TestCaseManager group 1, and a click
     * handler that opens the row's page.
     */
    private void bindBatteryItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null) {
            // Position 1 is the first row under the header at position 0, so its top divider is
            // hidden.
            if (position == 1)
                view.findViewById(R.id.overview_divider).setVisibility(View.GONE);
            RelativeLayout containerView = view.findViewById(R.id.dhc_mf_category_container);
            ImageView arrowView = view.findViewById(R.id.dhc_mf_forward_arrow);
            ImageView iconView = view.findViewById(R.id.dhc_mf_category_icon);
            MFTextView titleView = view.findViewById(R.id.dhc_mf_category_title);
            titleView.setText(data.getTitle());


            // Status 0 shows the OK check, 1 the black alert and 2 the pumpkin alert. Any other
            // value leaves the icon background as it was, which on a recycled view is whatever the
            // last bound row set.
            int catType = TestCaseManager.getInstance().getGroupStatus(1, getActivity().getApplicationContext());
            DiagLog.logSelfDebug("catType " + catType);
            if (catType == 0)
                iconView.setBackgroundResource(R.drawable.rebrand_ok_check);
            else if (catType == 1)
                iconView.setBackgroundResource(R.drawable.rebrand_black_alert);
            else if (catType == 2)
                iconView.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);

            // The click tracks a "battery" event and then shows the row's page in a back-stacked
            // transaction with fade animations.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onClick battery item");
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("battery", "overview");
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    // A null back-stack name still lets Back pop to the overview.
                    transaction.addToBackStack(null);
                    // The container id comes from DhcMobileFirstManager when it is positive; zero
                    // or a negative value falls back to dhc_mf_main_fragment_layout. The same
                    // choice is used by every row click in this file.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                    else
                        responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                }
            });
        }
    }

    /**
     * Binds the storage row, which the adapter uses for the "DHCMobileFirstMemory" page type. It
     * works the same way as the battery row but reads status group 2 and tracks "storage".
     */
    private void bindStorageItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null) {
            if (position == 1)
                view.findViewById(R.id.overview_divider).setVisibility(View.GONE);
            ImageView iconView = view.findViewById(R.id.dhc_mf_category_icon);
            MFTextView titleView = view.findViewById(R.id.dhc_mf_category_title);
            titleView.setText(data.getTitle());
            // The group numbers do not follow the adapter's view-type numbers: memory has view
            // type 4 but status group 2.
            int catType = TestCaseManager.getInstance().getGroupStatus(2, getActivity().getApplicationContext());
            DiagLog.logSelfDebug("catType " + catType);
            if (catType == 0)
                iconView.setBackgroundResource(R.drawable.rebrand_ok_check);
            else if (catType == 1)
                iconView.setBackgroundResource(R.drawable.rebrand_black_alert);
            else if (catType == 2)
                iconView.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onClick storage item");
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("storage", "overview");
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                    else
                        responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                }
            });

        }
    }

    /**
     * Binds the performance row (view type 2), reading status group 3 and tracking a "performance"
     * click event.
     */
    private void bindPerformanceItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null) {
            if (position == 1)
                view.findViewById(R.id.overview_divider).setVisibility(View.GONE);
            ImageView iconView = view.findViewById(R.id.dhc_mf_category_icon);
            MFTextView titleView = view.findViewById(R.id.dhc_mf_category_title);
            titleView.setText(data.getTitle());
            // The same status mapping applies: 0, 1 and 2 pick the three icons, and any other
            // value leaves the icon untouched.
            int catType = TestCaseManager.getInstance().getGroupStatus(3, getActivity().getApplicationContext());
            DiagLog.logSelfDebug("catType " + catType);
            if (catType == 0)
                iconView.setBackgroundResource(R.drawable.rebrand_ok_check);
            else if (catType == 1)
                iconView.setBackgroundResource(R.drawable.rebrand_black_alert);
            else if (catType == 2)
                iconView.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onClick Performance item");
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("performance", "overview");
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                    else
                        responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                }
            });
        }
    }

    /**
     * Binds the connectivity row (view type 3), reading status group 4 and tracking a
     * "connectivity" click event.
     */
    private void bindConnectivityItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null) {
            if (position == 1)
                view.findViewById(R.id.overview_divider).setVisibility(View.GONE);
            ImageView iconView = view.findViewById(R.id.dhc_mf_category_icon);
            MFTextView titleView = view.findViewById(R.id.dhc_mf_category_title);
            titleView.setText(data.getTitle());

            // Group 4 is also the group whose running update sets the ready flag in updateResult.
            int catType = TestCaseManager.getInstance().getGroupStatus(4, getActivity().getApplicationContext());
            DiagLog.logSelfDebug("catType " + catType);
            if (catType == 0)
                iconView.setBackgroundResource(R.drawable.rebrand_ok_check);
            else if (catType == 1)
                iconView.setBackgroundResource(R.drawable.rebrand_black_alert);
            else if (catType == 2)
                iconView.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onClick battery Connectivity item");
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("connectivity", "overview");
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                    else
                        responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                }
            });
        }
    }

    /**
     * Writes the schedule subtitle and sets a click handler that opens the routine-check page. It
     * is skipped without an activity or rootView.
     */
    public void bindRoutineCheckItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null && rootView != null) {
            // Overwrites the "setupRunAuto" text that onBindViewHolder placed in the subtitle just
            // before this call.
            updateRoutineSubtitle(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("routine check up", "overview");
                    // The shared static time fields on SpringCleaningFragment are set to -1 before
                    // that page is opened.
                    SpringCleaningFragment.hour = -1;
                    SpringCleaningFragment.minute = -1;
                    SpringCleaningFragment.amPm = -1;
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                    else
                        responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                }
            });
        }
    }

    /**
     * Hides the permissions row when the device is below Lollipop and AppUtils reports it as
     * unsupported. Otherwise the row opens its page on click.
     */
    public void bindPermissionItem(View view, int position, final DHCMobileFirstLinkDetails data) {
        if (getActivity() != null && rootView != null) {
            AppUtils deviceDetails = AppUtils.getInstance();
            // Both conditions must hold for the row to be hidden; a device below Lollipop that is
            // supported still gets the click handler.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !deviceDetails.isSupported(getActivity().getApplicationContext()))
                view.setVisibility(View.GONE);
            else
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("Diagnostic Permissions", "overview");
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        transaction.addToBackStack(null);
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            responseStore.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, data.getPageType());
                        else
                            responseStore.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, data.getPageType());
                    }
                });
        }
    }

    /**
     * Builds the routine-check subtitle from the stored schedule preferences. It shows the "off"
     * text unless the schedule has been set up, both time values are present and the stored
     * frequency code is 1 or 2.
     */
    private void updateRoutineSubtitle(View view) {
        if (getActivity() != null) {
            MFTextView subTitleView = view.findViewById(R.id.dhc_mf_routine_check_sub_title);
            int hour = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
            int minute = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
            int amPm = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
            String hourStr = "";
            String minuteStr = "";
            String amPmStr = "";
            // Only 0 gives "AM"; any other stored value, including -1, gives "PM".
            if (amPm == 0) {
                amPmStr = "AM";
            } else {
                amPmStr = "PM";
            }
            if (subTitleView != null) {
                // While oneTimeDone is false, the subtitle shows "off" whatever time is stored.
                if (!PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.oneTimeDone)) {
                    subTitleView.setText((CharSequence) overviewModel.getInfoMap().get("off"));
                } else {
                    // -1 in either the hour or the minute counts as an unset time.
                    if (hour != -1 && minute != -1) {
                        // Values below 10 get a leading zero. For example hour 9 and minute 5 with
                        // amPm 1 become "09:05 PM".
                        if (hour < 10)
                            hourStr = "0" + hour;
                        else
                            hourStr = "" + hour;
                        if (minute < 10)
                            minuteStr = "0" + minute;
                        else
                            minuteStr = "" + minute;

                        // A stored day index of -1 falls back to 1 before it indexes
                        // selection_day_array. initNotificationSettings stores either 1 or a value
                        // from 0 to 6.
                        int daySelectedIndex = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE);
                        if (daySelectedIndex == -1)
                            daySelectedIndex = 1;
                        String[] days = getResources().getStringArray(R.array.selection_day_array);
                        // Frequency code 1 uses the "runsOnceAWeek" text and code 2 uses
                        // "runsOnceTwoWeeks", each followed by the day name and time. Any other
                        // code shows "off".
                        if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 1)
                            subTitleView.setText(overviewModel.getInfoMap().get("runsOnceAWeek") + " " + days[daySelectedIndex] + " at " + hourStr + ":" + minuteStr + " " + amPmStr);
                        else if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 2)
                            subTitleView.setText(overviewModel.getInfoMap().get("runsOnceTwoWeeks") + " " + days[daySelectedIndex] + " at " + hourStr + ":" + minuteStr + " " + amPmStr);
                        else
                            subTitleView.setText((CharSequence) overviewModel.getInfoMap().get("off"));
                    } else
                        subTitleView.setText((CharSequence) overviewModel.getInfoMap().get("off"));
                }
            }
        }
    }


    /**
     * Receives test-case updates. For a running case, the group id sets one of four shared
     * TestCaseManager flags. When groups 2, 3 and 4 have all reported, the spinner is hidden, the
     * list is refreshed and the background work starts once. A null case only refreshes the list.
     */
    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment updateResult");
        if (getActivity() != null) {
            if (testCase != null) {
                // Cases that are not running change nothing here, so a flag is set only by a
                // running update of its group.
                if (testCase.isRunning()) {
                    // The mapping is group 1 to paused, 2 to completed, 3 to failed and 4 to
                    // ready. Ids outside 1–4 set no flag.
                    switch (testCase.getGroupId()) {
                        case 1:
                            TestCaseManager.getInstance().paused = true;
                            break;
                        case 2:
                            TestCaseManager.getInstance().completed = true;
                            break;
                        case 3:
                            TestCaseManager.getInstance().failed = true;
                            break;
                        case 4:
                            TestCaseManager.getInstance().ready = true;
                            break;
                    }

                    // All three flags are cleared in resetAndRefresh, so this branch fires again
                    // only after groups 2, 3 and 4 report after a new run starts.
                    if ((TestCaseManager.getInstance().completed && TestCaseManager.getInstance().failed && TestCaseManager.getInstance().ready)) {
                        DeviceHealthController.getInstance().hideProgressSpinner();
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // The running flag stops the background batch from starting twice. The
                        // rerun button sets it before restarting, so a rerun refreshes the list
                        // without repeating this batch.
                        if (!TestCaseManager.getInstance().running) {
                            TestCaseManager.getInstance().running = true;
                            // executeBackground is skipped when the manufacturer is "google" in
                            // any case, or when the model contains "Nexus" on Android O or later.
                            if (!(Build.MANUFACTURER.equalsIgnoreCase("google") || (Build.MODEL.contains("Nexus") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)))
                                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackground();
                            // The storage and burst-photo scans run only when the
                            // write-external-storage permission is granted.
                            if (AppUtils.hasPermission(getActivity().getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                StorageCleaner.getInstance().scanAll();
                                BurstPhotoStore.getInstance().startScan(getContext());
                            }
                            // The alternate background set and the invisible set run on every
                            // device that reaches this point.
                            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackgroundAlt();
                            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeInvisible();
                            // Cases 37 and 44 are run together through executeList, and case 48 is
                            // run by itself after them.
                            ArrayList<TestCase> listCase = new ArrayList<>();
                            listCase.add(TestCaseManager.getInstance().getTestCaseById(37));
                            listCase.add(TestCaseManager.getInstance().getTestCaseById(44));
                            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeList(listCase);
                            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(48));
                        }
                    }
                    // Group 1 setting paused, after a fresh run started in onCreateView, triggers
                    // a single assistive data refresh. Clearing resultPending first keeps later
                    // group 1 updates from repeating it.
                    if (TestCaseManager.getInstance().paused && resultPending) {
                        resultPending = false;
                        refreshAssistiveData();
                    }
                }
            } else {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

    }

    /**
     * Fetches device details from the server when the installed version name differs from the one
     * stored in preferences. If a stored DATA_USAGE transaction exists, the request runs only when
     * that record is stale, and the reply updates it. Without one, the reply is inserted. Any
     * exception is logged.
     */
    public void refreshAssistiveData() {
        try {
            final String osVersion = Build.VERSION.RELEASE;
            final Context appContext = getActivity().getApplicationContext();

            try {
                // A missing package only logs, and appVersion keeps its previous value, which
                // starts as "".
                appVersion = getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getApplicationContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                DiagLog.logSelfDebug("RDDUploadService Exception " + e.getMessage());
            }

            String storedVersionApp = PrefsHelper.getString(getActivity().getApplicationContext(), PrefsHelper.appVersionKey);
            // A version equal to the stored one, ignoring case, skips the whole refresh. In the
            // code shown, the stored value is written only by the error callbacks below.
            if (appVersion != null && !appVersion.equalsIgnoreCase(storedVersionApp)) {
                List<AppConfig2> configs = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "DATA_USAGE");
                // Only the first stored DATA_USAGE record is compared.
                if (configs != null && configs.size() > 0) {
                    DiagLog.logSelfDebug("version check " + configs.get(0).getAppVersion().equalsIgnoreCase(appVersion));
                    DiagLog.logSelfDebug("os version check " + configs.get(0).getOsVersion().equalsIgnoreCase(osVersion));
                    // 15 * 24 * 60 * 60 * 1000L is 1,296,000,000 ms, which is 15 days. The long
                    // suffix keeps the product from overflowing int.
                    DiagLog.logSelfDebug("time check " + (System.currentTimeMillis() - configs.get(0).getTIME() > 15 * 24 * 60 * 60 * 1000L));
                    // The stored data is reused only when its app version and OS version both
                    // match and it is at most 15 days old. For example, a matching record saved 10
                    // days ago (864,000,000 ms) is kept, while a 16-day-old one is fetched again.
                    if (!(configs.get(0).getAppVersion().equalsIgnoreCase(appVersion) && configs.get(0).getOsVersion().equalsIgnoreCase(osVersion) && (System.currentTimeMillis() - configs.get(0).getTIME() <= 15 * 24 * 60 * 60 * 1000L))) {
                        // The request asks for six groups of device details. On success the
                        // returned config replaces the existing transaction; a null config is
                        // ignored.
                        AssistVolleyUtils.requestDeviceDetails(getActivity().getApplicationContext(), new String[]{"DATA_USAGE", "HOTSPOT", "CLEAR_STORAGE", "NFC", "NETWORK_MODE", "FLIGHT_MODE"}, new ConfigCallback() {
                            @Override
                            public void onSuccess(AppConfig2 config) {
                                DiagLog.logSelfDebug("Success");
                                if (config != null)
                                    ResultManager.getInstance().updateTransaction(appContext, config);
                            }

                            @Override
                            public void onError(String error) {
                                DiagLog.logError("ERROR", error);
                                // Error codes "14014" and "14013" store the current appVersion, so
                                // later calls skip the request until the version name changes.
                                // Other errors store nothing, and a later call tries again.
                                if (error != null && (error.equalsIgnoreCase("14014") || error.equalsIgnoreCase("14013")))
                                    PrefsHelper.putString(appContext, PrefsHelper.appVersionKey, appVersion);

                            }
                        });
                    } else
                        DiagLog.logSelfDebug("Assistive  data already present");
                } else {
                    // With no stored DATA_USAGE record, the same request is made, but a successful
                    // reply is inserted as a new transaction instead of updating one.
                    AssistVolleyUtils.requestDeviceDetails(getActivity().getApplicationContext(), new String[]{"DATA_USAGE", "HOTSPOT", "CLEAR_STORAGE", "NFC", "NETWORK_MODE", "FLIGHT_MODE"}, new ConfigCallback() {
                        @Override
                        public void onSuccess(AppConfig2 config) {
                            DiagLog.logSelfDebug("Success");
                            if (config != null)
                                ResultManager.getInstance().insertTransaction(appContext, config);
                        }

                        @Override
                        public void onError(String error) {
                            DiagLog.logError("ERROR", error);
                            if (error != null && (error.equalsIgnoreCase("14014") || error.equalsIgnoreCase("14013")))
                                PrefsHelper.putString(appContext, PrefsHelper.appVersionKey, appVersion);

                        }
                    });
                }
            }
        } catch (Exception e) {
            DiagLog.logError("exception", e.getLocalizedMessage());
        }
    }

    /**
     * Only logs; rerunning is started by the adapter's rerun button through resetAndRefresh.
     */
    @Override
    public void reRunTestCase() {
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment reRunTestCase");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the model's link array into list rows. Position 0 is always the header, and position n
     * shows linkDetails[n - 1]. Each entry's page type picks its layout and binder.
     */
    class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private DHCMobileFirstLinkDetails[] linkDetails;
        /**
         * View-type codes. Codes 1–4 share the category layout, 5 is the routine check, 6 is the
         * permissions row, and any other code, including 7, gets the button layout.
         */
        int typeHeader = 0;
        int typeBattery = 1;
        int typePerformance = 2;
        int typeConnectivity = 3;
        int typeMemory = 4;
        int typeSpringCleaning = 5;
        int typeDiagnostics = 6;
        int typeRerun = 7;

        /**
         * Without alternate entries, the main array is used as is. Otherwise a new array one slot
         * longer is built: entries whose page type is "DHCMobileFirstRerun" are copied one slot
         * later, the rest keep their index, and rerun[0] is then written at index dataSet.length -
         * 1.
         */
        public OverviewAdapter(DHCMobileFirstLinkDetails[] dataSet, DHCMobileFirstLinkDetails[] rerun) {
            if (rerun != null && rerun.length > 0) {
                linkDetails = new DHCMobileFirstLinkDetails[dataSet.length + 1];
                if (dataSet != null && dataSet.length > 0) {
                    for (int i = 0; i < dataSet.length; i++) {
                        if (dataSet[i].getPageType().equalsIgnoreCase("DHCMobileFirstRerun"))
                            linkDetails[i + 1] = dataSet[i];
                        else
                            linkDetails[i] = dataSet[i];
                    }
                }
                // The loop runs once, with i = 0, so only the first alternate entry is used.
                for (int i = 0; i < 1; i++) {
                    linkDetails[dataSet.length - 1] = rerun[i];
                }
            } else
                linkDetails = dataSet;
        }

        /**
         * Inflates the layout for the view type chosen by getItemViewType.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder holder;
            if (viewType == typeHeader) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dhc_mf_header_no_image, parent, false);
                holder = new HeaderViewHolder(view);
            } else if (viewType > typeHeader && viewType < typeSpringCleaning) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dhc_mf_overview_category_item, parent, false);
                holder = new CategoryViewHolder(view);
            } else if (viewType == typeSpringCleaning) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dhc_mf_routine_check_item, parent, false);
                holder = new RoutineCheckViewHolder(view);
            } else if (viewType == typeDiagnostics) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dhc_mf_diagnostics_permission_item, parent, false);
                holder = new PermissionViewHolder(view);
            } else {
                // Any code not matched above gets the button layout that holds the rerun button.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dhc_mf_button_select, parent, false);
                holder = new ButtonViewHolder(view);
            }
            return holder;
        }

        /**
         * Maps a position to a row kind by matching the entry's page type, ignoring case. An entry
         * whose page type matches none of the listed types falls back to typeRerun and gets the
         * button row.
         */
        @Override
        public int getItemViewType(int position) {
            int type = typeRerun;
            // Positions from RecyclerView stay below getItemCount, which is linkDetails.length +
            // 1, so this check holds for every position it passes.
            if (position <= linkDetails.length) {
                if (position == 0)
                    type = typeHeader;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstBattery"))
                    type = typeBattery;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstPerformance"))
                    type = typePerformance;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstConnectivity"))
                    type = typeConnectivity;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstMemory"))
                    type = typeMemory;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstSpringCleaning"))
                    type = typeSpringCleaning;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstDiagnosticPermissions"))
                    type = typeDiagnostics;
                else if (linkDetails[position - 1].getPageType().equalsIgnoreCase("DHCMobileFirstRerun"))
                    type = typeRerun;
            }

            return type;
        }

        /**
         * Binds each row by its view type. Category rows go to their bind methods. The
         * routine-check, permissions and rerun rows set their texts here, and the first two also
         * call their bind methods.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            // The header's card loses its bottom margin, then shows the "title" from the summary
            // map and the "message" from the detail map.
            if (viewHolder.getItemViewType() == typeHeader) {
                HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                MFHeaderView headerView = holder.headerView;
                ConstraintLayout cardViewMain = headerView.findViewById(R.id.relativeLayout2);
                ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) cardViewMain.getLayoutParams();
                cardViewParams.bottomMargin = 0;
                cardViewMain.setLayoutParams(cardViewParams);
                headerView.setTitle(overviewModel.getSummaryMap().get("title"));
                headerView.setMessage(overviewModel.getDetailMap().get("message"));
            } else if (viewHolder.getItemViewType() == typeBattery) {
                // position - 1 skips the header, so position 1 binds linkDetails[0].
                bindBatteryItem(viewHolder.itemView, position, linkDetails[position - 1]);
            } else if (viewHolder.getItemViewType() == typePerformance) {
                bindPerformanceItem(viewHolder.itemView, position, linkDetails[position - 1]);
            } else if (viewHolder.getItemViewType() == typeConnectivity) {
                bindConnectivityItem(viewHolder.itemView, position, linkDetails[position - 1]);
            } else if (viewHolder.getItemViewType() == typeMemory) {
                // The memory row type is bound by bindStorageItem.
                bindStorageItem(viewHolder.itemView, position, linkDetails[position - 1]);
            } else if (viewHolder.getItemViewType() == typeSpringCleaning) {
                RoutineCheckViewHolder holder = (RoutineCheckViewHolder) viewHolder;
                final DHCMobileFirstLinkDetails data = linkDetails[position - 1];
                holder.title.setText(data.getTitle());
                // This default subtitle is replaced by updateRoutineSubtitle inside
                // bindRoutineCheckItem whenever an activity and rootView exist.
                holder.subtitleView.setText((CharSequence) overviewModel.getInfoMap().get("setupRunAuto"));
                bindRoutineCheckItem(holder.view, position, data);
            } else if (viewHolder.getItemViewType() == typeDiagnostics) {
                PermissionViewHolder holder = (PermissionViewHolder) viewHolder;
                final DHCMobileFirstLinkDetails data = linkDetails[position - 1];
                holder.title.setText(data.getTitle());
                bindPermissionItem(holder.view, position, data);
            } else if (viewHolder.getItemViewType() == typeRerun) {
                // The rerun button takes its title from the "rerun" entry of the model's button
                // details.
                ButtonViewHolder holder = (ButtonViewHolder) viewHolder;
                RoundRectButton runTestButton = holder.runTestButton;
                runTestButton.setText(overviewModel.getButtonDetails().get("rerun").getTitle());
                runTestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click shows the progress spinner; updateResult hides it once groups
                        // 2, 3 and 4 report again.
                        DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                        // Setting running before the restart means updateResult skips the one-time
                        // background batch for this rerun.
                        TestCaseManager.getInstance().running = true;
                        resetAndRefresh();
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("run check again", "overview");
                    }
                });
            }
        }

        /**
         * One extra row for the header in front of the link entries.
         */
        @Override
        public int getItemCount() {
            return linkDetails.length + 1;
        }

        /**
         * Holds the header view found in the no-image header layout.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            MFHeaderView headerView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                headerView = itemView.findViewById(R.id.headerMainWithSubtitleNoImage);
            }
        }

        /**
         * Keeps references to the category row's views. The bind methods look their views up again
         * on itemView.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            View itemView;
            ImageView iconView;
            MFTextView title;
            TextView dividerView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                dividerView = itemView.findViewById(R.id.overview_divider);
                iconView = itemView.findViewById(R.id.dhc_mf_category_icon);
                title = itemView.findViewById(R.id.dhc_mf_category_title);
            }
        }

        /**
         * Holds the routine-check row and its title and subtitle views.
         */
        class RoutineCheckViewHolder extends RecyclerView.ViewHolder {
            View view;
            MFTextView title, subtitleView;

            public RoutineCheckViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                title = itemView.findViewById(R.id.dhc_mf_routine_check_title);
                subtitleView = itemView.findViewById(R.id.dhc_mf_routine_check_sub_title);
            }
        }

        /**
         * Holds the permissions row and its title view.
         */
        class PermissionViewHolder extends RecyclerView.ViewHolder {
            View view;
            MFTextView title;

            public PermissionViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                title = itemView.findViewById(R.id.dhc_mf_diagnostics_permission_title);
            }
        }


        /**
         * Holds the rerun button of the button row.
         */
        class ButtonViewHolder extends RecyclerView.ViewHolder {
            RoundRectButton runTestButton;

            public ButtonViewHolder(View itemView) {
                super(itemView);
                runTestButton = itemView.findViewById(R.id.run_test);
            }
        }
    }

    /**
     * Starts a new diagnostic run: it clears the four group flags that updateResult waits on,
     * makes sure this fragment and the controller receive callbacks, clears the stopped flag and
     * launches the three test groups. Without an activity it does nothing, and exceptions are
     * logged.
     */
    public void resetAndRefresh() {
        try {
            if (getActivity() != null) {
                // Clearing these flags first means results from an earlier run cannot satisfy the
                // completion check in updateResult for this run.
                TestCaseManager.getInstance().completed = false;
                TestCaseManager.getInstance().paused = false;
                TestCaseManager.getInstance().failed = false;
                TestCaseManager.getInstance().ready = false;
                // The callback fragment and the listener are set before any execute call, so
                // updates from the new tests reach DeviceHealthController and this fragment.
                DeviceHealthController.getInstance().setCallbackFragment(this);
                TestCaseExecutor executor = TestCaseExecutor.getInstance(getActivity().getApplicationContext());
                executor.setListener(DeviceHealthController.getInstance());
                executor.setStopped(false);
                // The groups are started in the order performance, connectivity, battery.
                executor.executePerformance();
                executor.executeConnectivity();
                executor.executeBattery();
            }
        }catch (Exception e){
            DiagLog.logError("exception",e.getLocalizedMessage());
        }

    }

    /**
     * Seeds the routine-check defaults. On first use, and when a one-time setup was already done
     * but the intro never finished, it writes the full defaults and schedules the alarm. When the
     * intro was shown but neither flag is done, it writes the same defaults without scheduling and
     * marks one-time setup as not done. It then sets two notify flags once, refreshes the list and
     * ignores any exception.
     */
    private void initNotificationSettings() {
        try {
            if (getActivity() != null) {
                boolean isIntroShown = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.introShown);
                boolean isIntroDone = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.introDone);
                boolean isOneTime = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.oneTimeDone);
                // Nothing is seeded once both the intro-shown and intro-done flags are true; only
                // the resetDone step below can still run.
                if (!isIntroShown || !isIntroDone) {
                    // This branch is taken when the intro was never shown, or when it was shown,
                    // is not done, and one-time setup is already true.
                    if (!isIntroShown || isOneTime) {
                        DiagLog.logSelfDebug("set one time notification done");
                        // Marks all three flags done, so later calls skip both seeding branches.
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.oneTimeDone, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.introDone, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.introShown, true);
                        // The default schedule is hour 2, minute 0, amPm 1 (shown as "PM" by
                        // updateRoutineSubtitle) and frequency code 2, which updateRoutineSubtitle
                        // shows with the "runsOnceTwoWeeks" text.
                        PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS, 2);
                        PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES, 00);
                        PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM, 1);
                        PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE, 2);
                        // The day of the week is derived from the string AppUtils.getMDN returns.
                        // An empty result falls back to day index 1.
                        String deviceMdn = AppUtils.getMDN(getActivity().getApplicationContext());
                        if (!TextUtils.isEmpty(deviceMdn)) {
                            // Takes the three characters that end one before the last character.
                            // For example, "12345678" gives "567".
                            String lastTwoDigits = deviceMdn.substring(deviceMdn.length() - 4, deviceMdn.length() - 1);
                            DiagLog.logSelfDebug("======Notification deviceMdn =============== " + deviceMdn +" last two digits "+lastTwoDigits);

                            if (!TextUtils.isEmpty(lastTwoDigits) && !lastTwoDigits.equalsIgnoreCase("999")) {
                                // A three-digit number mod 7 gives a day index from 0 to 6. For
                                // example, "567" gives 567 % 7 = 0, because 7 × 81 = 567. The
                                // value "999" uses index 1 instead.
                                int daySelectedIndex = Integer.parseInt(lastTwoDigits) % 7;
                                PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, daySelectedIndex);
                            } else
                                PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, 1);
                        } else
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, 1);

                        // Default notify flags: A, F, G, H, I, J and K on, and B, C, D and E off.
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyA, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyD, false);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyB, false);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyE, false);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyF, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyC, false);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyG, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyH, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyI, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyJ, true);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyK, true);
                        // Only this branch schedules the alarm right away, using the values just
                        // written.
                        saveNotificationSettings();
                    } else {
                        // Here the intro was shown but not finished, and one-time setup is not
                        // done. oneTimeDone is written false, so updateRoutineSubtitle shows
                        // "off".
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.oneTimeDone, false);

                        // The outer condition has already ensured that introDone is false in this
                        // branch, so the defaults below are always written. introShown is left
                        // unchanged and no alarm is scheduled.
                        if (!isIntroDone) {
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.introDone, true);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS, 2);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES, 00);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM, 1);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE, 2);
                            String deviceMdn = AppUtils.getMDN(getActivity().getApplicationContext());
                            if (!TextUtils.isEmpty(deviceMdn)) {
                                String lastTwoDigits = deviceMdn.substring(deviceMdn.length() - 4, deviceMdn.length() - 1);
                                DiagLog.logSelfDebug("======Notification deviceMdn =============== " + deviceMdn+" last two digits "+lastTwoDigits);
                                if (!TextUtils.isEmpty(lastTwoDigits) && !lastTwoDigits.equalsIgnoreCase("999")) {
                                    int daySelectedIndex = Integer.parseInt(lastTwoDigits) % 7;
                                    PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, daySelectedIndex);
                                } else
                                    PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, 1);
                            } else
                                PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, 1);

                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyA, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyD, false);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyB, false);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyE, false);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyF, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyC, false);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyG, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyH, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyI, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyJ, true);
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyK, true);
                        }
                    }
                }
                // A one-time step guarded by resetDone turns notify flags K and J on, even for
                // users who finished setup earlier.
                if (!PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.resetDone)) {
                    PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.resetDone, true);
                    PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyK, true);
                    PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.notifyJ, true);
                }
                // Refreshes the rows so the routine-check subtitle reflects the preferences
                // written above.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }catch (Exception e){
        }
    }

    /**
     * Reads the stored time, frequency code and day index and passes them to
     * SpringCleaningFragment.scheduleAlarmForDay. Without an activity it does nothing, and
     * exceptions are ignored.
     */
    private void saveNotificationSettings() {
        try {
            if (getActivity() != null) {
                int hour = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
                int minute = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
                int amPm = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
                int frequency = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE);
                int daySelectedIndex = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE);
                DiagLog.logSelfDebug("saveNotification daySelectedIndex 33322 " + daySelectedIndex);
                // The arguments are passed in the order frequency, hour, minute, amPm, day index,
                // exactly as stored in preferences.
                SpringCleaningFragment.scheduleAlarmForDay(getActivity().getApplicationContext(), frequency, hour, minute, amPm, daySelectedIndex);
            }
        }catch (Exception e){
        }
    }
}
