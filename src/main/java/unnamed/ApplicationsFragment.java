/*
 * Shows the installed apps listed in test case 44's options as a sortable list with an uninstall
 * button, or a permission screen with usage switches and a Done button when the usage prefs are
 * not all granted. onCreateView, onResume and updateResult read the prefs and device support, call
 * initData when data may be shown, then setupListView, whose new AppListAdapter sorts
 * appUsageItems in place by sortMode and draws the rows. The fragment and its inner adapters share
 * appUsageItems, sortMode, spinnerOptions and the permission flags directly. initData must run
 * before setupListView, because the adapter sorts and reads the list only when it is constructed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.utils.MFFontManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registers itself with DeviceHealthController in onAttach and again in onCreateView. The inner
 * adapters read and write this fragment's fields through ApplicationsFragment.this instead of
 * keeping their own copies, so a change made by one row's listener is seen by every other row.
 */
public class ApplicationsFragment extends MobileFirstBaseFragment {

    /**
     * Set once in onCreate from the "model" argument. It supplies the toolbar heading, the leaf
     * names for the dropdown and the summary, detail, info and button text maps that getView reads
     * by key.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;
    private View rootView;
    /**
     * Dropdown labels, rebuilt in onCreateView. Their count decides whether app rows show the data
     * usage line: more than two options shows it.
     */
    private ArrayList<String> spinnerOptions = new ArrayList();
    private ListView appListView;
    /**
     * One TimingRecord per installed option of test 44. The record's fields are reused for other
     * values: duration holds the package file size, startTime and endTime hold sums taken from the
     * config app entry, and the result's percentage is shown as a last-used date.
     */
    private ArrayList<TimingRecord> appUsageItems = new ArrayList();
    private AppListAdapter listAdapter;
    /**
     * Selects the ordering in sortItems: 0 by percentage ascending, 1 by duration descending, 2 by
     * startTime plus endTime descending. Any other value leaves the current order. It is also the
     * index of the dropdown option that is shown as selected.
     */
    private int sortMode = 0;
    /**
     * Lets the dropdown listener ignore its first callback after the header row binds it.
     */
    private boolean spinnerInitialized = false;
    /**
     * Written only while the permission row is built, from device support rather than from the
     * pref. It gives the switch its first state. The methods that read the prefs declare locals
     * with this same name, which hide the field.
     */
    private boolean appUsagePermitted = false;
    private boolean networkUsagePermitted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null when the fragment is created. onCreateView calls
        // getLeafNames on this model without a null check, so a missing "model" parcelable fails
        // there.
        this.responseModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hands this fragment to the controller singleton so the controller can reach it.
        // onCreateView repeats the call, so the latest view owner is the one registered.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Marks test 44 as acted on and records the end of its alert. Any exception, including one
        // from a missing test case, is swallowed, so attaching cannot fail here.
        try {
            TestCaseManager.getInstance().getTestCaseById(44).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(44));
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getActivity() != null) {
                // A page view is tracked only when isSameTitle("applications") reports false, so
                // resuming on a screen the controller already treats as current adds no page view.
                if (!DeviceHealthController.getInstance().isSameTitle("applications")) {
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("applications", null);
                }
                // rootView is set only in onCreateView. While it is null, resume only logs. After
                // that, each resume re-reads the prefs and builds a new adapter, so settings
                // changed while the fragment was away show on return.
                if (this.rootView != null) {
                    // These locals hide the fields of the same name. Only the pref values decide
                    // this resume, not what the permission row last stored in the fields.
                    boolean appUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
                    boolean networkUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
                    boolean supported = new DeviceSupportChecker().isSupported(getContext().getApplicationContext());
                    DiagLog.logSelfDebug("supported " + supported);
                    // On an unsupported device the app usage pref and the user-accepted pref are
                    // both stored as false, and the local flag follows. The check below then
                    // cannot take the data branch, and getView shows the permission screen.
                    if (!supported) {
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, supported);
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED, supported);
                        appUsagePermitted = supported;
                    }
                    boolean isUserAccepted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
                    DiagLog.logSelfDebug("isUserAccepted " + isUserAccepted);
                    // Data is reloaded only when user acceptance, app usage and network usage are
                    // all true. Otherwise the new adapter is built over whatever appUsageItems
                    // already holds, which is empty until initData has run once.
                    if (isUserAccepted && appUsagePermitted && networkUsagePermitted) {
                        initData();
                        setupListView();
                    } else {
                        setupListView();
                    }
                }
            }
        } catch (Throwable th) {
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
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself. It is also kept in rootView so that later resumes and callbacks can find
        // the list.
        View rootView = inflater.inflate(R.layout.dhc_mf_applications_layout, container, false);
        this.rootView = rootView;
        // Every new view starts with the percentage ordering, whatever the user chose on the
        // previous view.
        this.sortMode = 0;
        // the view can be created again for the same fragment, so start with a fresh option list
        this.spinnerOptions.clear();
        // Every leaf name that does not contain "Data used over last" keeps its order. For
        // example, names [A, B, Data used over last 30 days] give [A, B] here.
        for (String option : this.responseModel.getLeafNames()) {
            if (!option.contains("Data used over last")) {
                this.spinnerOptions.add(option);
            }
        }
        // The data-usage label is appended only when the config exists and lists at least one app.
        // The break keeps only the first matching name, so the example above becomes [A, B, Data
        // used over last 30 days], three options, and that count turns on the usage line in the
        // app rows.
        if (!(TestCaseManager.getInstance().getConfig() == null || TestCaseManager.getInstance().getConfig().getApps() == null || TestCaseManager.getInstance().getConfig().getApps().size() <= 0)) {
            for (String option2 : this.responseModel.getLeafNames()) {
                if (option2.contains("Data used over last")) {
                    this.spinnerOptions.add(option2);
                    break;
                }
            }
        }
        // Same permission and support check as onResume. This is the first pass, taken before any
        // resume.
        boolean appUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
        boolean networkUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
        boolean supported = new DeviceSupportChecker().isSupported(getContext().getApplicationContext());
        DiagLog.logSelfDebug("supported " + supported);
        if (!supported) {
            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, supported);
            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED, supported);
            appUsagePermitted = supported;
        }
        // The accepted pref is read after the unsupported branch may have stored false, so an
        // unsupported device always goes to the plain setupListView call.
        if (!PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED) || !appUsagePermitted || !networkUsagePermitted) {
            setupListView();
        } else {
            initData();
            setupListView();
        }
        return this.rootView;
    }

    /**
     * Rebuilds appUsageItems from test 44's options, one record per installed option, adding package size
     * and config app data. Run it before setupListView, whose new adapter sorts and shows these
     * records.
     */
    public void initData() {
        new ArrayList();
        new TestRun();
        // A new list object replaces the field, so a record set that an adapter is still holding
        // is not changed in place by the reload.
        this.appUsageItems = new ArrayList<>();
        if (this.appUsageItems.size() > 0) {
            this.appUsageItems.clear();
        }
        // Only options of test 44 become rows. A null options list leaves appUsageItems empty, and
        // getView then shows the big header and hides the button row.
        ArrayList<ResultItem> items = TestCaseManager.getInstance().getTestCaseById(44).getOptions();
        TestRun config = TestCaseManager.getInstance().getConfig();
        try {
            PackageManager pm = getActivity().getApplicationContext().getPackageManager();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    TimingRecord tmpTest = new TimingRecord();
                    // Selection is cleared on every option, including any that is skipped below.
                    // After each reload all checkboxes start unchecked and the uninstall button
                    // starts in state 3.
                    items.get(i).setSelected(false);
                    tmpTest.setResult(items.get(i));
                    // getApplicationInfo throws for a label that is not an installed package. That
                    // option is skipped and the loop goes on with the remaining options.
                    try {
                        // Duration is the byte length of the package's publicSourceDir file, cast
                        // to int. For example, a 25,000,000-byte file stores 25000000. A file
                        // longer than 2,147,483,647 bytes overflows that cast.
                        tmpTest.setDuration((int) new File(pm.getApplicationInfo(items.get(i).getLabel(), 0).publicSourceDir).length());
                    } catch (PackageManager.NameNotFoundException e) {
                        continue;
                    }
                    // Linear search of the config apps for the first entry whose package name
                    // equals the option label, ignoring case. Null entries and null names are
                    // passed over. A record with no match keeps TimingRecord's default start and
                    // end times.
                    if (config != null && config.getApps() != null && config.getApps().size() > 0) {
                        int k = 0;
                        while (true) {
                            if (k >= config.getApps().size()) {
                                break;
                            }
                            if (config.getApps().get(k) != null && config.getApps().get(k).getAppPackageName() != null && config.getApps().get(k).getAppPackageName().equalsIgnoreCase(items.get(i).getLabel())) {
                                // startTime becomes lastUpdateTime plus firstInstallTime, and
                                // endTime becomes cacheSize plus dataSize. For example, cache
                                // 1,000,000 and data 4,000,000 give an endTime of 5,000,000, which
                                // getView formats as the second usage figure.
                                tmpTest.setStartTime(config.getApps().get(k).getLastUpdateTime() + config.getApps().get(k).getFirstInstallTime());
                                tmpTest.setEndTime(config.getApps().get(k).getCacheSize() + config.getApps().get(k).getDataSize());
                                break;
                            }
                            k++;
                        }
                    }
                    // Only options whose package was found get here, so the list can be shorter
                    // than the options.
                    this.appUsageItems.add(tmpTest);
                }
            }
        } catch (Exception e) {
        }
        DiagLog.logSelfDebug("initData size " + this.appUsageItems.size());
    }

    /**
     * Builds a new adapter on every call. Its constructor sorts appUsageItems by sortMode, so this
     * call is also how a new ordering or a reloaded list reaches the screen. Without an activity
     * or root view it does nothing, and exceptions are swallowed.
     */
    private void setupListView() {
        try {
            if (getActivity() != null && this.rootView != null) {
                // The toolbar heading is set again with each rebuild, from the model's screen
                // heading.
                DeviceHealthController.getInstance().updateToolbar(getActivity(), this.responseModel.getScreenHeading());
                this.appListView = (ListView) this.rootView.findViewById(R.id.dhc_mf_item_list);
                this.listAdapter = new AppListAdapter();
                this.appListView.setAdapter(this.listAdapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The data reload here depends only on device support and the network pref. Unlike onResume,
     * it does not check the user-accepted or app usage prefs. The spinner is hidden on both paths
     * once the adapter is rebuilt.
     */
    @Override
    public void updateResult(TestCase tc) {
        DiagLog.logSelfDebug("DHCMobileFirstApplicationsFragment updateResult");
        boolean supported = new DeviceSupportChecker().isSupported(getContext().getApplicationContext());
        DiagLog.logSelfDebug("supported " + supported);
        boolean networkUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
        // On an unsupported device, or with network usage off, the adapter is rebuilt over the
        // existing records, so an earlier list can stay on screen.
        if (!supported || !networkUsagePermitted) {
            setupListView();
        } else {
            initData();
            setupListView();
        }
        DeviceHealthController.getInstance().hideProgressSpinner();
    }

    /**
     * Runs test 44 again only when both usage prefs are true. It shows the progress spinner first;
     * updateResult hides it.
     */
    @Override
    public void reRunTestCase() {
        if (getActivity() != null) {
            boolean appUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
            boolean networkUsagePermitted = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
            if (appUsagePermitted && networkUsagePermitted) {
                DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(44));
            }
        }
    }

    private void refreshList() {
        setupListView();
    }

    /**
     * Scales by densityDpi / 160. For example, at densityDpi 480 the factor is 3 and 20 dp becomes
     * 60 px. It needs an attached activity.
     */
    public float dpToPx(float dp) {
        return dp * (((float) getActivity().getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

    /**
     * Lays out row 0 as the header or permission screen, rows 1 to n as app rows, and the last row
     * as the button. Positions map directly to appUsageItems indexes minus one.
     */
    public class AppListAdapter extends BaseAdapter {
        public AppListAdapter() {
            // Sorting happens only here, so each change of sortMode needs a new adapter, which
            // refreshList provides.
            sortItems();
        }

        @TargetApi(9)
        public void sortItems() {
            if (ApplicationsFragment.this.appUsageItems != null && ApplicationsFragment.this.appUsageItems.size() > 0) {
                if (ApplicationsFragment.this.sortMode == 0) {
                    Collections.sort(ApplicationsFragment.this.appUsageItems, new Comparator<TimingRecord>() {
                        @Override
                        public int compare(TimingRecord tc1, TimingRecord tc2) {
                            return compareItems(tc1, tc2);
                        }

                        public int compareItems(TimingRecord tc1, TimingRecord tc2) {
                            // Ascending by the result's percentage, which getView shows as the
                            // last-used date. For example, percentages 30, 10 and 20 come out as
                            // 10, 20, 30.
                            return Float.valueOf(tc1.getResult().getPercentage()).compareTo(Float.valueOf(tc2.getResult().getPercentage()));
                        }
                    });
                } else if (ApplicationsFragment.this.sortMode == 1) {
                    Collections.sort(ApplicationsFragment.this.appUsageItems, new Comparator<TimingRecord>() {
                        @Override
                        public int compare(TimingRecord tc1, TimingRecord tc2) {
                            return compareItems(tc1, tc2);
                        }

                        public int compareItems(TimingRecord tc1, TimingRecord tc2) {
                            // Descending by duration, the package file size, so the largest
                            // package comes first. For example, 5, 20 and 10 become 20, 10, 5.
                            return Long.valueOf(tc2.getDuration()).compareTo(Long.valueOf(tc1.getDuration()));
                        }
                    });
                } else if (ApplicationsFragment.this.sortMode == 2) {
                    Collections.sort(ApplicationsFragment.this.appUsageItems, new Comparator<TimingRecord>() {
                        @Override
                        public int compare(TimingRecord tc1, TimingRecord tc2) {
                            return compareItems(tc1, tc2);
                        }

                        public int compareItems(TimingRecord tc1, TimingRecord tc2) {
                            // Descending by startTime plus endTime. For example, sums of 3, 9 and
                            // 6 order those records 9, 6, 3.
                            return Long.valueOf(tc2.getStartTime() + tc2.getEndTime()).compareTo(Long.valueOf(tc1.getStartTime() + tc1.getEndTime()));
                        }
                    });
                }
            }
        }

        // one header row and one button row around the app rows
        @Override
        public int getCount() {
            if (ApplicationsFragment.this.appUsageItems == null || ApplicationsFragment.this.appUsageItems.size() == 0) {
                return 2;
            }
            // Three records give five rows: 0 the header, 1 to 3 the apps and 4 the button.
            return ApplicationsFragment.this.appUsageItems.size() + 2;
        }

        @Override
        public Object getItem(int position) {
            // The item is just its position. getView reads appUsageItems directly and does not use
            // getItem.
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Every branch inflates a new layout instead of reusing convertView. The passed view is
         * returned only when there is no activity or an exception is caught.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View convertView2 = convertView;
            try {
                if (ApplicationsFragment.this.getActivity() == null) {
                    return convertView2;
                }
                boolean appUsagePermitted = PrefsHelper.getBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
                boolean networkUsagePermitted = PrefsHelper.getBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
                boolean isUserAccepted = PrefsHelper.getBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
                // With all three prefs true, the rows show data. Otherwise control goes to the
                // permission path further down, where row 0 is the permission screen and every
                // later row is a Done button.
                if (appUsagePermitted && networkUsagePermitted && isUserAccepted) {
                    if (position == 0) {
                        convertView2 = LayoutInflater.from(ApplicationsFragment.this.getContext()).inflate(R.layout.dhc_mf_app_overview_header_layout, (ViewGroup) null);
                        try {
                            View overviewHeader = convertView2.findViewById(R.id.dhc_mf_app_overview_header);
                            MFHeaderView headerView = (MFHeaderView) overviewHeader.findViewById(R.id.headerMainWithSubtitleNoImage);
                            View bigTop = convertView2.findViewById(R.id.big_top);
                            MFHeaderView bigTitle = (MFHeaderView) bigTop.findViewById(R.id.header_title_view);
                            MFTextView bigSubtitle = (MFTextView) bigTop.findViewById(R.id.dhc_mf_header_big_subtitle);
                            // With no records, the compact overview header is hidden and the big
                            // header is shown. Both receive the same texts below, so whichever one
                            // is visible is filled.
                            if (ApplicationsFragment.this.appUsageItems == null || ApplicationsFragment.this.appUsageItems.size() < 1) {
                                overviewHeader.setVisibility(View.GONE);
                                bigTop.setVisibility(View.VISIBLE);
                            }
                            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(44);
                            // The test category picks the text keys: 0 uses "green", 1 uses
                            // "yellowPermission" when the test value is "3" and "yellow"
                            // otherwise, and any other category uses "red". Each key is read from
                            // both the summary map and the detail map.
                            if (testCase.getCategory() == 0) {
                                headerView.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("green"));
                                headerView.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("green"));
                                bigTitle.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("green"));
                                bigSubtitle.setText((CharSequence) ApplicationsFragment.this.responseModel.getDetailMap().get("green"));
                            } else if (testCase.getCategory() == 1) {
                                if (TestCaseManager.getInstance().getTestCaseById(44) != null && TestCaseManager.getInstance().getTestCaseById(44).getValue() != null && TestCaseManager.getInstance().getTestCaseById(44).getValue().equalsIgnoreCase("3")) {
                                    headerView.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("yellowPermission"));
                                    headerView.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("yellowPermission"));
                                    bigTitle.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("yellowPermission"));
                                    bigSubtitle.setText((CharSequence) ApplicationsFragment.this.responseModel.getDetailMap().get("yellowPermission"));
                                } else {
                                    headerView.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("yellow"));
                                    headerView.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("yellow"));
                                    bigTitle.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("yellow"));
                                    bigSubtitle.setText((CharSequence) ApplicationsFragment.this.responseModel.getDetailMap().get("yellow"));
                                }
                            } else {
                                headerView.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("red"));
                                headerView.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("red"));
                                bigTitle.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("red"));
                                bigSubtitle.setText((CharSequence) ApplicationsFragment.this.responseModel.getDetailMap().get("red"));
                            }
                            // The "viewBy" info text is used both as the label beside the dropdown
                            // and as the dropdown's own label.
                            RelativeLayout spinnerLayout = (RelativeLayout) convertView2.findViewById(R.id.dhc_mf_file_spinner_source_layout);
                            ((MFTextView) convertView2.findViewById(R.id.dhc_mf_file_source)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("viewBy"));
                            MFDropDown dropDown = (MFDropDown) convertView2.findViewById(R.id.dhc_mf_file_source_dropdown);
                            dropDown.setLabel(ApplicationsFragment.this.responseModel.getInfoMap().get("viewBy"));
                            if (ApplicationsFragment.this.appUsageItems != null && ApplicationsFragment.this.appUsageItems.size() > 0) {
                                DiagLog.logSelfDebug("Applications fragment: adding simple_spinner_item");
                                // A new spinner adapter is made each time the header row is built.
                                // Its options are the fragment's spinnerOptions list itself.
                                dropDown.setAdapter(new AppSpinnerAdapter(ApplicationsFragment.this.getContext(), ApplicationsFragment.this.spinnerOptions));
                                dropDown.setSelection(ApplicationsFragment.this.sortMode);
                                // Reset whenever the header row is rebuilt, so each newly bound
                                // dropdown ignores exactly one callback.
                                ApplicationsFragment.this.spinnerInitialized = false;
                                dropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View selectedView, int index, long id) {
                                        DiagLog.logSelfDebug("itemSelect Position " + index);
                                        // the first callback comes from setSelection, not from the user
                                        if (!ApplicationsFragment.this.spinnerInitialized) {
                                            ApplicationsFragment.this.spinnerInitialized = true;
                                        } else {
                                            // The chosen index becomes sortMode. Choosing index 1,
                                            // for example, makes refreshList build a new adapter
                                            // that sorts by package size, largest first.
                                            ApplicationsFragment.this.sortMode = index;
                                            ApplicationsFragment.this.refreshList();
                                        }
                                    }

                                    @Override
                                    public void onItemTappedWhenDisabled(View view) {
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                            } else {
                                // With no records there is nothing to sort, so the whole "view by"
                                // line is hidden.
                                spinnerLayout.setVisibility(View.GONE);
                            }
                            return convertView2;
                        } catch (Exception e) {
                            return convertView2;
                        }
                    } else if (position > 0 && ApplicationsFragment.this.appUsageItems != null && position < ApplicationsFragment.this.appUsageItems.size() + 1) {
                        convertView2 = LayoutInflater.from(ApplicationsFragment.this.getContext()).inflate(R.layout.dhc_mf_app_row_item, (ViewGroup) null);
                    } else {
                        // Reads the current first child's height and the display height to size a
                        // filler. If no child is laid out yet, the row height counts as 0.
                        View rowView = ApplicationsFragment.this.appListView.getChildAt(0);
                        int displayHeight = ApplicationsFragment.this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
                        int rowHeight = rowView != null ? rowView.getHeight() : 0;
                        final View uninstallButtonContainer = LayoutInflater.from(ApplicationsFragment.this.getContext()).inflate(R.layout.dhc_mf_uninstall_button, (ViewGroup) null);
                        try {
                            DiagLog.logSelfDebug("applications fragment: set up uninstall button");
                            // An empty list hides the button container but still returns it, so
                            // the row count stays at 2.
                            if (ApplicationsFragment.this.appUsageItems == null || ApplicationsFragment.this.appUsageItems.size() <= 0) {
                                DiagLog.logSelfDebug("applications fragment: get rid of button");
                                uninstallButtonContainer.setVisibility(View.GONE);
                                return uninstallButtonContainer;
                            }
                            DiagLog.logSelfDebug("applications fragment: there are items in the list");
                            final RoundRectButton button = (RoundRectButton) uninstallButtonContainer.findViewById(R.id.uninstall_button);
                            button.setText(ApplicationsFragment.this.responseModel.getButtonMap().get("uninstall").getTitle());
                            ImageView fillItem = (ImageView) uninstallButtonContainer.findViewById(R.id.fill_item);
                            if (fillItem != null) {
                                // The filler height is displayHeight minus (rowHeight +
                                // dpToPx(size × 96 + 182)). For example, 3 records at densityDpi
                                // 480 with a 300 px first row give 300 + 470 × 3 = 1710. On a 2200
                                // px display the filler is 490 px. When the content is as tall as
                                // the display or taller, the filler keeps its layout height.
                                int posHeight = (int) (((float) rowHeight) + ApplicationsFragment.this.dpToPx((float) ((ApplicationsFragment.this.appUsageItems.size() * 96) + 182)));
                                if (displayHeight > posHeight) {
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fillItem.getLayoutParams();
                                    params.height = displayHeight - posHeight;
                                    fillItem.setLayoutParams(params);
                                }
                            }
                            // The button ends in state 2 when at least one record is selected,
                            // otherwise in state 3. The checkbox listener applies the same rule
                            // when a box is unchecked.
                            button.setButtonState(3);
                            int k = 0;
                            while (true) {
                                if (k >= ApplicationsFragment.this.appUsageItems.size()) {
                                    break;
                                } else if (ApplicationsFragment.this.appUsageItems.get(k).getResult().isSelected()) {
                                    button.setButtonState(2);
                                    break;
                                } else {
                                    button.setButtonState(3);
                                    k++;
                                }
                            }
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Starts one uninstall activity for each selected record, in
                                    // list order, using the result's label as the package name.
                                    // Two selected apps start two activities one after the other.
                                    for (int i = 0; i < ApplicationsFragment.this.appUsageItems.size(); i++) {
                                        if (ApplicationsFragment.this.appUsageItems.get(i).getResult().isSelected()) {
                                            Uri packageUri = Uri.parse("package:" + ApplicationsFragment.this.appUsageItems.get(i).getResult().getLabel());
                                            Intent uninstallIntent = null;
                                            // Below API 14 the DELETE action is used, otherwise
                                            // UNINSTALL_PACKAGE. Both carry the package: URI.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                                uninstallIntent = new Intent("android.intent.action.DELETE", packageUri);
                                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                                uninstallIntent = new Intent("android.intent.action.UNINSTALL_PACKAGE", packageUri);
                                            }
                                            ApplicationsFragment.this.getActivity().startActivity(uninstallIntent);
                                            // The controller index is set to 44 for each uninstall
                                            // that is started.
                                            DeviceHealthController.getInstance().setCurrentIndex(44);
                                        }
                                    }
                                    // The uninstall action is tracked once per click, even when no
                                    // record is selected.
                                    DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("uninstall", "applications");
                                }
                            });
                            return uninstallButtonContainer;
                        } catch (Exception e) {
                            return uninstallButtonContainer;
                        }
                    }
                    // The first app row hides its divider, since the header sits directly above
                    // it.
                    if (position == 1) {
                        convertView2.findViewById(R.id.app_row_divider).setVisibility(View.GONE);
                    }
                    final RoundRectCheckBox checkBox = (RoundRectCheckBox) convertView2.findViewById(R.id.dhc_mf_check_box);
                    final ImageView appIcon = (ImageView) convertView2.findViewById(R.id.dhc_mf_app_icon);
                    MFTextView title = (MFTextView) convertView2.findViewById(R.id.dhc_mf_app_title);
                    MFTextView subTitle = (MFTextView) convertView2.findViewById(R.id.dhc_mf_app_sub_title);
                    MFTextView dataUsages = (MFTextView) convertView2.findViewById(R.id.dhc_mf_app_data_usages);
                    // Row position 1 maps to record 0. The listeners below capture this index, so
                    // they depend on the list order staying the same while this adapter is in use.
                    final int itemIndex = position - 1;
                    ResultItem item = ApplicationsFragment.this.appUsageItems.get(itemIndex).getResult();
                    // The icon is looked up by the label as a package name. When none is found,
                    // the layout's default image stays.
                    Drawable icon = AppUtils.getAppIcon(ApplicationsFragment.this.getActivity().getApplicationContext(), item.getLabel());
                    if (icon != null) {
                        appIcon.setImageDrawable(icon);
                    }
                    SimpleDateFormat s = new SimpleDateFormat("MMM dd,yyyy");
                    // The result's percentage is read as epoch milliseconds and shown with the
                    // pattern "MMM dd,yyyy" after the "lastUsed" text.
                    Date date = new Date((long) item.getPercentage());
                    title.setText(item.getDetail());
                    // The subtitle has two lines: the formatted package size, then the last-used
                    // label and date.
                    subTitle.setText(AppUtils.formatSize(ApplicationsFragment.this.appUsageItems.get(itemIndex).getDuration()) + "\n" + ApplicationsFragment.this.responseModel.getInfoMap().get("lastUsed") + ", " + s.format(date));
                    // More than two dropdown options means onCreateView added the data-usage
                    // option. The row then shows the "cellUsage" text with the formatted startTime
                    // and the "wifiUsage" text with the formatted endTime.
                    if (ApplicationsFragment.this.spinnerOptions.size() > 2) {
                        StringBuilder append = new StringBuilder().append(ApplicationsFragment.this.responseModel.getInfoMap().get("cellUsage")).append(" ").append(AppUtils.formatSize(ApplicationsFragment.this.appUsageItems.get(itemIndex).getStartTime())).append(" ").append(ApplicationsFragment.this.responseModel.getInfoMap().get("wifiUsage")).append(" ");
                        dataUsages.setText(append.append(AppUtils.formatSize(ApplicationsFragment.this.appUsageItems.get(itemIndex).getEndTime())).toString());
                    } else {
                        // Without the data-usage option the usage line is hidden, and the row gets
                        // a 20 dp bottom margin.
                        dataUsages.setVisibility(View.GONE);
                        RelativeLayout rl = (RelativeLayout) convertView2.findViewById(R.id.app_item_layout);
                        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
                        // 20dp is 60px at densityDpi 480.
                        params2.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, ApplicationsFragment.this.getResources().getDisplayMetrics());
                        rl.setLayoutParams(params2);
                    }
                    // The box is set before its listener is attached, so restoring the saved
                    // selection does not toggle the record.
                    if (ApplicationsFragment.this.appUsageItems.get(itemIndex).getResult().isSelected()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                            // Flips the stored selection instead of copying isChecked. This holds
                            // only while the box and the record start out matching, which the
                            // setChecked call above ensures.
                            ApplicationsFragment.this.appUsageItems.get(itemIndex).getResult().setSelected(!ApplicationsFragment.this.appUsageItems.get(itemIndex).getResult().isSelected());
                            // Takes the last visible child to be the button row. When the list is
                            // not scrolled to its end, no button is found, and the button picks up
                            // the selection the next time getView builds it.
                            View view = ApplicationsFragment.this.appListView.getChildAt(ApplicationsFragment.this.appListView.getChildCount() - 1);
                            // Checking a box always puts the button in state 2. Unchecking one
                            // rescans every record, because other boxes may still be checked.
                            if (isChecked) {
                                if (view != null) {
                                    RoundRectButton b = (RoundRectButton) view.findViewById(R.id.uninstall_button);
                                    if (b != null) {
                                        b.setButtonState(2);
                                    }
                                }
                                DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("check box checked", "applications");
                                return;
                            }
                            if (view != null) {
                                RoundRectButton b2 = (RoundRectButton) view.findViewById(R.id.uninstall_button);
                                if (b2 != null) {
                                    int i = 0;
                                    while (i < ApplicationsFragment.this.appUsageItems.size()) {
                                        if (ApplicationsFragment.this.appUsageItems.get(i).getResult().isSelected()) {
                                            b2.setButtonState(2);
                                            break;
                                        } else {
                                            b2.setButtonState(3);
                                            i++;
                                        }
                                    }
                                }
                            }
                            DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("check box unchecked", "applications");
                        }
                    });
                    return convertView2;
                }
                try {
                    // Row 0 of the permission path is the permission layout. The test value "2"
                    // and the value "3" fill it the same way. Any other value leaves the inflated
                    // texts and switches untouched.
                    if (position == 0) {
                        convertView2 = LayoutInflater.from(ApplicationsFragment.this.getContext()).inflate(R.layout.dhc_mf_diagnostic_permissions_layout, (ViewGroup) null);
                        if (!(TestCaseManager.getInstance().getTestCaseById(44) == null || TestCaseManager.getInstance().getTestCaseById(44).getValue() == null)) {
                            if (TestCaseManager.getInstance().getTestCaseById(44).getValue().equalsIgnoreCase("2")) {
                                MFHeaderView permissionHeader = (MFHeaderView) convertView2.findViewById(R.id.permission_header);
                                permissionHeader.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("permissionsTitle"));
                                permissionHeader.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("permissionsMessage"));
                                boolean supported = new DeviceSupportChecker().isSupported(ApplicationsFragment.this.getContext().getApplicationContext());
                                DiagLog.logSelfDebug("supported " + supported);
                                // The field holds device support here, not the pref, so the app
                                // usage switch shows checked on any supported device.
                                ApplicationsFragment.this.appUsagePermitted = supported;
                                ApplicationsFragment.this.networkUsagePermitted = PrefsHelper.getBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
                                ((MFTextView) convertView2.findViewById(R.id.appAndNetworkUsagePermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapAndNetPerMessage"));
                                ((MFTextView) convertView2.findViewById(R.id.appUsagePermissionTitle)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapUsagePerTitle"));
                                ((MFTextView) convertView2.findViewById(R.id.appUsagePermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapUsagePerMessage"));
                                ((MFTextView) convertView2.findViewById(R.id.networkPermissionMessage)).setVisibility(View.VISIBLE);
                                ((MFTextView) convertView2.findViewById(R.id.networkPermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("networkUsagePerMessage"));
                                SwitchCompat appUsageSwitch = (SwitchCompat) convertView2.findViewById(R.id.appUsageSwitch);
                                appUsageSwitch.setChecked(ApplicationsFragment.this.appUsagePermitted);
                                // This switch stores no pref. It only opens the usage access
                                // settings with request code 44, and the result is read when the
                                // fragment resumes.
                                appUsageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("AppUsageSwitchChecked " + isChecked, "applications");
                                        try {
                                            Intent usageAccessSettings = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                                            // The usage-access screen is opened with this app's
                                            // package as data. Request code 44 matches the index
                                            // given to setCurrentIndex.
                                            usageAccessSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            usageAccessSettings.setData(Uri.fromParts("package", ApplicationsFragment.this.getActivity().getApplicationContext().getPackageName(), null));
                                            ApplicationsFragment.this.getActivity().startActivityForResult(usageAccessSettings, 44);
                                            DeviceHealthController.getInstance().setCurrentIndex(44);
                                        } catch (Throwable th) {
                                            // If the first launch throws, the settings screen is
                                            // opened again without the package data and without
                                            // the new-task flag.
                                            ApplicationsFragment.this.getActivity().startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 44);
                                            DeviceHealthController.getInstance().setCurrentIndex(44);
                                        }
                                    }
                                });
                                ((MFTextView) convertView2.findViewById(R.id.networkUsagePermissionTitle)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("networkUsagePerTitle"));
                                SwitchCompat networkUsageSwitch = (SwitchCompat) convertView2.findViewById(R.id.networkUsageSwitch);
                                networkUsageSwitch.setChecked(ApplicationsFragment.this.networkUsagePermitted);
                                final boolean appUsageSupported = supported;
                                networkUsageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("NetworkUsageSwitchChecked " + isChecked, "applications");
                                        // The network switch stores its pref at once. The next
                                        // resume or Done click reads the new value.
                                        ApplicationsFragment.this.networkUsagePermitted = isChecked;
                                        PrefsHelper.putBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, ApplicationsFragment.this.networkUsagePermitted);
                                        // The second visible child is taken as the Done button
                                        // row. When it is not laid out, only the pref changes.
                                        View view = ApplicationsFragment.this.appListView.getChildAt(1);
                                        if (view == null) {
                                            return;
                                        }
                                        // Below Lollipop the Done button follows the network
                                        // switch alone. From Lollipop on, it is enabled only when
                                        // the device is supported and the switch is on.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                            if (ApplicationsFragment.this.networkUsagePermitted) {
                                                view.findViewById(R.id.uninstall_button).setEnabled(true);
                                            } else {
                                                view.findViewById(R.id.uninstall_button).setEnabled(false);
                                            }
                                        } else if (!appUsageSupported || !ApplicationsFragment.this.networkUsagePermitted) {
                                            view.findViewById(R.id.uninstall_button).setEnabled(false);
                                        } else {
                                            view.findViewById(R.id.uninstall_button).setEnabled(true);
                                        }
                                    }
                                });
                            } else if (TestCaseManager.getInstance().getTestCaseById(44).getValue().equalsIgnoreCase("3")) {
                                DiagLog.logSelfDebug("applications fragment: there are no items in the list bu set up allow");
                                MFHeaderView permissionHeader2 = (MFHeaderView) convertView2.findViewById(R.id.permission_header);
                                permissionHeader2.setTitle(ApplicationsFragment.this.responseModel.getSummaryMap().get("permissionsTitle"));
                                permissionHeader2.setMessage(ApplicationsFragment.this.responseModel.getDetailMap().get("permissionsMessage"));
                                boolean supported2 = new DeviceSupportChecker().isSupported(ApplicationsFragment.this.getContext().getApplicationContext());
                                DiagLog.logSelfDebug("supported " + supported2);
                                ApplicationsFragment.this.appUsagePermitted = supported2;
                                ApplicationsFragment.this.networkUsagePermitted = PrefsHelper.getBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
                                ((MFTextView) convertView2.findViewById(R.id.appAndNetworkUsagePermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapAndNetPerMessage"));
                                ((MFTextView) convertView2.findViewById(R.id.appUsagePermissionTitle)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapUsagePerTitle"));
                                ((MFTextView) convertView2.findViewById(R.id.appUsagePermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("aapUsagePerMessage"));
                                ((MFTextView) convertView2.findViewById(R.id.networkPermissionMessage)).setVisibility(View.VISIBLE);
                                ((MFTextView) convertView2.findViewById(R.id.networkPermissionMessage)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("networkUsagePerMessage"));
                                SwitchCompat appUsageSwitch2 = (SwitchCompat) convertView2.findViewById(R.id.appUsageSwitch);
                                appUsageSwitch2.setChecked(ApplicationsFragment.this.appUsagePermitted);
                                appUsageSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("AppUsageSwitchChecked " + isChecked, "applications");
                                        try {
                                            Intent usageAccessSettings = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                                            usageAccessSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            usageAccessSettings.setData(Uri.fromParts("package", ApplicationsFragment.this.getActivity().getApplicationContext().getPackageName(), null));
                                            ApplicationsFragment.this.getActivity().startActivityForResult(usageAccessSettings, 44);
                                            DeviceHealthController.getInstance().setCurrentIndex(44);
                                        } catch (Throwable th) {
                                            ApplicationsFragment.this.getActivity().startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 44);
                                            DeviceHealthController.getInstance().setCurrentIndex(44);
                                        }
                                    }
                                });
                                ((MFTextView) convertView2.findViewById(R.id.networkUsagePermissionTitle)).setText((CharSequence) ApplicationsFragment.this.responseModel.getInfoMap().get("networkUsagePerTitle"));
                                SwitchCompat networkUsageSwitch2 = (SwitchCompat) convertView2.findViewById(R.id.networkUsageSwitch);
                                networkUsageSwitch2.setChecked(ApplicationsFragment.this.networkUsagePermitted);
                                final boolean appUsageSupported2 = supported2;
                                networkUsageSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("NetworkUsageSwitchChecked " + isChecked, "applications");
                                        ApplicationsFragment.this.networkUsagePermitted = isChecked;
                                        PrefsHelper.putBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, ApplicationsFragment.this.networkUsagePermitted);
                                        View view = ApplicationsFragment.this.appListView.getChildAt(1);
                                        if (view == null) {
                                            return;
                                        }
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                            if (ApplicationsFragment.this.networkUsagePermitted) {
                                                view.findViewById(R.id.uninstall_button).setEnabled(true);
                                            } else {
                                                view.findViewById(R.id.uninstall_button).setEnabled(false);
                                            }
                                        } else if (!appUsageSupported2 || !ApplicationsFragment.this.networkUsagePermitted) {
                                            view.findViewById(R.id.uninstall_button).setEnabled(false);
                                        } else {
                                            view.findViewById(R.id.uninstall_button).setEnabled(true);
                                        }
                                    }
                                });
                            }
                        }
                        // Below Lollipop the app usage section is hidden, so only the network
                        // switch is left.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            convertView2.findViewById(R.id.appUsagePermission).setVisibility(View.GONE);
                        }
                        // The network section is hidden when data collection is off. The Done
                        // button's enable rule below then looks only at device support.
                        if (!AppUtils.getDeviceInfoProvider().isDataCollectionEnabled(ApplicationsFragment.this.getActivity().getApplicationContext())) {
                            convertView2.findViewById(R.id.networkUsagePermission).setVisibility(View.GONE);
                        }
                        return convertView2;
                    }
                    // Every position after 0 in the permission path reaches this code, so each
                    // such row is a Done button row built from the uninstall layout with its
                    // divider hidden.
                    View rowView2 = ApplicationsFragment.this.appListView.getChildAt(0);
                    int displayHeight2 = ApplicationsFragment.this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
                    int rowHeight2 = rowView2 != null ? rowView2.getHeight() : 0;
                    DiagLog.logSelfDebug("applications fragment: there are no items in the list bu set up allow");
                    convertView2 = LayoutInflater.from(ApplicationsFragment.this.getContext()).inflate(R.layout.dhc_mf_uninstall_button, (ViewGroup) null);
                    convertView2.findViewById(R.id.line_divider).setVisibility(View.GONE);
                    ImageView fillItem2 = (ImageView) convertView2.findViewById(R.id.fill_item);
                    if (fillItem2 != null) {
                        // Same filler formula as the uninstall row. With no records it is
                        // rowHeight plus 182 dp, e.g. 546 px at densityDpi 480 with an unmeasured
                        // first row.
                        int posHeight2 = (int) (((float) rowHeight2) + ApplicationsFragment.this.dpToPx((float) ((ApplicationsFragment.this.appUsageItems.size() * 96) + 182)));
                        if (displayHeight2 > posHeight2) {
                            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) fillItem2.getLayoutParams();
                            params3.height = displayHeight2 - posHeight2;
                            fillItem2.setLayoutParams(params3);
                        }
                    }
                    RoundRectButton button2 = (RoundRectButton) convertView2.findViewById(R.id.uninstall_button);
                    button2.setText(ApplicationsFragment.this.responseModel.getInfoMap().get("done"));
                    boolean supported3 = new DeviceSupportChecker().isSupported(ApplicationsFragment.this.getContext().getApplicationContext());
                    DiagLog.logSelfDebug("supported " + supported3);
                    DeviceInfoProvider2 deviceInfoProvider = AppUtils.getDeviceInfoProvider();
                    // networkUsagePermitted here is the pref value read at the start of getView.
                    // For example, on API 30 with data collection on, a supported device and the
                    // pref false, the button starts disabled.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (networkUsagePermitted) {
                            button2.setEnabled(true);
                        } else {
                            button2.setEnabled(false);
                        }
                    } else if (!deviceInfoProvider.isDataCollectionEnabled(ApplicationsFragment.this.getActivity().getApplicationContext())) {
                        if (supported3) {
                            button2.setEnabled(true);
                        } else {
                            button2.setEnabled(false);
                        }
                    } else if (!supported3 || !networkUsagePermitted) {
                        button2.setEnabled(false);
                    } else {
                        button2.setEnabled(true);
                    }
                    // Done grants all three prefs, then runs tests 47 and 44 as one list in that
                    // order. The spinner shown here is hidden in updateResult.
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeviceHealthController.getInstance().showProgressSpinner(ApplicationsFragment.this.getFragmentManager());
                            PrefsHelper.putBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, true);
                            PrefsHelper.putBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, true);
                            PrefsHelper.putBoolean(ApplicationsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED, true);
                            ArrayList<TestCase> dataUsageAppPermission = new ArrayList<>();
                            dataUsageAppPermission.add(TestCaseManager.getInstance().getTestCaseById(47));
                            dataUsageAppPermission.add(TestCaseManager.getInstance().getTestCaseById(44));
                            TestCaseExecutor.getInstance(ApplicationsFragment.this.getActivity().getApplicationContext()).executeList(dataUsageAppPermission);
                            DiagLog.logSelfDebug("DHCMobileFirstAppDataUsagePermissionFragment accept button click");
                            DeviceHealthController.getInstance().getDataHolder(ApplicationsFragment.this.getActivity().getApplicationContext()).trackAction("DoneButtonClicked", "applications");
                        }
                    });
                    return convertView2;
                } catch (Exception ex2) {
                    // Failures inside the permission path are logged with their message, and the
                    // view built so far is returned.
                    DiagLog.logErrorSelf("Applications fragment: " + ex2.getMessage());
                    return convertView2;
                }
            } catch (Exception e3) {
                // Failures anywhere else in getView are swallowed, and the last view that was
                // assigned is returned.
                return convertView2;
            }
        }
    }

    /**
     * Drop-down adapter for the "view by" options. It keeps the font asset path and the context
     * needed to load it.
     */
    public class AppSpinnerAdapter extends MFDropDownAdapter {
        private String font = "fonts/NHaasGroteskTXStd-55Rg.otf";
        /**
         * The context passed to the constructor, used to reach the assets for the font.
         */
        private Context spinner;

        public AppSpinnerAdapter(Context context, List list) {
            super(context, list);
            this.spinner = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a null convertView is built by the superclass. A reused view goes straight to
            // the padding step.
            if (convertView == null) {
                convertView = super.getView(position, convertView, parent);
            }
            DiagLog.logSelfDebug("AppsDDadapter: setting padding");
            // The right padding is set to 30 dp on every call, e.g. 90 px at densityDpi 480, so
            // repeated binds do not add up.
            convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, ApplicationsFragment.this.getResources().getDisplayMetrics()), convertView.getPaddingBottom());
            // Only text views get the asset font, a single line and an end ellipsis, so long
            // labels are cut to fit the dropdown.
            if ((convertView instanceof TextView) && this.spinner != null) {
                DiagLog.logSelfDebug("AppsDDadapter: istextview" + convertView.getWidth() + "vs parent: " + parent.getWidth() + " paddingright: " + convertView.getPaddingRight());
                TextView spinnerTextView = (TextView) convertView;
                spinnerTextView.setTypeface(MFFontManager.getInstance(this.spinner.getAssets()).getFont(this.font));
                spinnerTextView.setEllipsize(TextUtils.TruncateAt.END);
                spinnerTextView.setMaxLines(1);
            }
            return convertView;
        }
    }
}
