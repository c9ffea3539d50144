/*
 * Shows the outcome of a spring-clean run as a list with a header, one row per selected cleaning
 * test case with a status icon, and a learn-more button. The first time its view is created while
 * TestCaseManager.initialized is true, it resets ResultManager and builds the results list from
 * CleaningTasks codes. It then runs those tests through TestCaseExecutor and starts the storage
 * scans. The results list is shared state: loadResults fills it, onResume and updateResult swap
 * each entry for the manager's current instance and sort it, and refreshList installs a new
 * adapter that reads it. Tapping a row opens a detail screen chosen by test id, and the button
 * leaves for the main diagnostic screen.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstMainActivity;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Overrides the updateResult and reRunTestCase hooks of MobileFirstBaseFragment. The methods that
 * build views, load results or navigate wrap their work in try/catch and pass failures to
 * DiagLog.logException instead of letting them propagate.
 */
public class SpringCleanResultFragment extends MobileFirstBaseFragment {
    private ListView resultList;
    private ResultListAdapter listAdapter;
    /**
     * Test cases shown as rows, in display order. It is refilled by loadResults, re-synced and
     * sorted by onResume and updateResult, and read by the adapter on each draw, so its size sets
     * the row count directly.
     */
    private ArrayList<TestCase> results = new ArrayList<>();
    private View rootView;
    /**
     * Builds the screen's response model in onCreate and adds the detail fragments in
     * navigateToCategory.
     */
    private FragmentModelFactory presenter;
    /**
     * Supplies the toolbar heading, the header title and message, and the learn-more button title.
     * It is built in onCreate, which the fragment lifecycle runs before onCreateView and before
     * any row is drawn.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FragmentModelFactory(getActivity().getApplicationContext());
        // The cast requires createModel to return a DHCMobileFirstLeafListFragmentResponseModel
        // for this key, and no try block surrounds it.
        responseModel = (DHCMobileFirstLeafListFragmentResponseModel)presenter.createModel("DHCMobileFirstSpringCleanResult");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Also registered in onCreateView, so the controller points at this fragment whether it
        // was just attached or only had its view rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If TestManager results were cached, sync the current instance with this
            if(results!=null&&results.size()>0) {
                for (int i = 0; i < results.size(); i++) {
                    // Each entry is replaced by the object TestCaseManager currently holds for the
                    // same id, so rows show the latest category, name and hint rather than the
                    // object stored when the list was built.
                    results.set(i, TestCaseManager.getInstance().getTestCaseById(results.get(i).getId()));
                }
                // Sorting after the sync makes row order follow TestCase.byCategory on every
                // resume, so adapter position 1 shows the first entry after sorting.
                Collections.sort(results, TestCase.byCategory);
            }
            // Rebinds the list even when results is empty, so the header and learn-more button
            // still appear (count 0 + 2).
            refreshList();
            // The page view is tracked only when the controller reports a title other than
            // springcleaningresults, and only while an activity is attached.
            if(!(DeviceHealthController.getInstance().isSameTitle("springcleaningresults"))&&getActivity()!=null){
                DHCDataHolder data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                data.trackPageView("springcleaningresults", null);
            }
            DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onResume");
        }catch(Exception e){
            DiagLog.logException(e);
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onStop");
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        if(getActivity()!=null){
            try {
                // If getActivity() is null, nothing is inflated and the method returns the current
                // rootView, which is null on a first call.
                rootView = inflater.inflate(R.layout.dhc_mf_category_item_list_layout, container, false);
                DeviceHealthController.getInstance().setCallbackFragment(this);
                // The heading comes from responseModel, so onCreate must already have built it.
                DeviceHealthController.getInstance().updateToolbar(getActivity(),responseModel.getScreenHeading());
                // One-shot setup. The flag is cleared at once, so a later onCreateView, while the
                // flag stays false, skips the reset and the test run and only rebuilds the list
                // from the existing results.
                if (getActivity() != null && TestCaseManager.getInstance().initialized) {
                    TestCaseManager.getInstance().initialized = false;
                    ResultManager.getInstance().startTime = 0;
                    // Starts the run's ResultManager state: startTime goes to 0 and source takes
                    // the last transaction id, which is then logged and saved.
                    ResultManager.getInstance().source = ResultManager.getInstance().getLastTransactionId(getActivity().getApplicationContext());
                    DiagLog.logSelfDebug("TRANSACTION_ID " + ResultManager.getInstance().source);
                    // The executor listener is set here and again in runSpringCleanTest, and both
                    // set it to DeviceHealthController before any test executes.
                    TestCaseExecutor.getInstance(getActivity().getApplicationContext()).setListener(DeviceHealthController.getInstance());

                    ResultManager.getInstance().extraInfoSent = false;
                    // Concatenating with an empty string stores source in text form under
                    // DHC_SPRING_CLEAN_RESULT.
                    AppHelper.setPrefValue("DHC_SPRING_CLEAN_RESULT", getActivity().getApplicationContext(), ResultManager.getInstance().source + "");
                    // Task settings are loaded and classified before loadResults, which reads
                    // CleaningTasks.isSelfCleaningTask and getTaskValue for each code.
                    CleaningTasks.loadTaskSettings(getActivity().getApplicationContext());
                    CleaningTasks.classifyTasks(getActivity().getApplicationContext());
                    results = new ArrayList<>();
                    // The order matters: loadResults must fill results before runSpringCleanTest
                    // walks it to execute each test.
                    loadResults();
                    runSpringCleanTest();

                }
                // Runs on every view creation so the newly inflated ListView gets an adapter.
                refreshList();
            }catch(Exception e){
                DiagLog.logException(e);
            }
        }

        return rootView;
    }

    /**
     * Looks up the ListView in rootView and sets a new ResultListAdapter. Because the adapter
     * reads results on each call, replacing it is how list changes reach the screen. It does
     * nothing before rootView is inflated or once the activity is gone.
     */
    private void refreshList(){
        try {
            if (getActivity() != null && rootView != null) {
                resultList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
                listAdapter = new ResultListAdapter();
                resultList.setAdapter(listAdapter);
            }
        }catch(Exception e){
            DiagLog.logException(e);
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        try{
            // The passed testCase is not read. Each call re-syncs the whole list from
            // TestCaseManager, drops entries by id and rebinds the adapter.
            DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment updateResult");
            TestCase t = TestCaseManager.getInstance().getTestCaseById(27);
            // The value of test case 27 decides whether entry 32 is dropped. Any non-null value
            // other than "1" (compared ignoring case) removes it. A null test case, a null value
            // or "1" keeps it and logs that external storage is present.
            if(t!=null&&t.getValue()!=null&&(!(t.getValue().equalsIgnoreCase("1")))) {
                //Remove external storage if hidden
                for (int i = 0; i < results.size(); i++) {
                    if(results.get(i)!=null&&32 == results.get(i).getId()) {
                        results.remove(i);
                        // The break stops the scan after one removal, so the indices shifted by
                        // remove are never visited.
                        break;
                    }
                }
            }else{
                DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment updateResult external storage present");
            }
            // If TestManager results were cached, sync the current instance with this
            if(results!=null&&results.size()>0) {
                for (int i = 0; i < results.size(); i++) {
                    if(results.get(i)!=null) {
                        // Null entries stay in place. The others are swapped for the manager's
                        // current instance with the same id.
                        results.set(i, TestCaseManager.getInstance().getTestCaseById(results.get(i).getId()));
                    }
                }
                Collections.sort(results, TestCase.byCategory);
            }
            for (int i = 0; i < results.size(); i++) {
                // After sorting, this pass removes the first entry whose id is 32 or 51, whatever
                // test 27 reported, and it stops after one removal.
                if(results.get(i)!=null&&(32 == results.get(i).getId() || 51 == results.get(i).getId())) {
                    results.remove(i);
                    break;
                }
            }
            refreshList();
        }catch(Exception e){
            DiagLog.logException(e);
        }
    }

    @Override
    public void reRunTestCase() {
        // Only logs, so a rerun request changes nothing on this screen.
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment reRunTestCase");
    }

    /**
     * Position 0 is the header, positions 1 to results.size() show results[index - 1], and the
     * last position is the learn-more button. For example, with 3 results getCount is 5, positions
     * 1 to 3 show results 0 to 2, and position 4 is the button.
     */
    public class ResultListAdapter extends BaseAdapter {
        // Number of entries in a list
        public int getCount() {
            // Result response + each test case + learn more button
            return results.size()+2;
        }

        // Method of associating an object to an item - not needed in this implementation.
        public Object getItem(int i) {
            return i;
        }

        // Method of associating an id to an item - not needed in this implementation.
        public long getItemId(int i) {
            return i;
        }

        // Method returns a View which will be used to display this item
        public View getView(final int index, View view, ViewGroup viewGroup) {

            try {
                // If the fragment is detached, the incoming view is returned unchanged, and it may
                // be null.
                if (getActivity() != null) {
                    // Inflate the appropriate layout for the widget
                    if (index == 0) {
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_header_no_image, null);
                        MFHeaderView header = (MFHeaderView) view.findViewById(R.id.headerMainWithSubtitleNoImage);
                        // The header title comes from the result entry of the summary map, and the
                        // message from the issueMightResolved entry of the detail map.
                        header.setTitle(responseModel.getSummaryMap().get("result"));
                        header.setMessage(responseModel.getDetailMap().get("issueMightResolved"));

                    } else if (index > 0 && index <= results.size()) {
                        DiagLog.logSelfDebug("Test title " + results.get(index - 1).getId());
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_row_item_layout, null);
                        if (index == 1) {
                            // The first test row sits directly under the header, so its top
                            // divider is hidden.
                            view.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);
                        }
                        // The row is drawn from the manager's current instance for the id, not
                        // from the list entry itself.
                        final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(results.get(index - 1).getId());
                        final MFTextView titleTextView = (MFTextView) view.findViewById(R.id.dhc_mf_category_item_title);
                        final MFTextView subTitleTextView = (MFTextView) view.findViewById(R.id.dhc_mf_category_item_sub_title);
                        final ImageView iconView = (ImageView) view.findViewById(R.id.dhc_mf_item_icon);
                        // The category picks the icon: 0 gives rebrand_ok_check, 1 gives
                        // rebrand_black_alert and 2 gives rebrand_pumpkin_alert. Any other
                        // category leaves the icon background unset.
                        if (testCase.getCategory() == 0) {
                            iconView.setBackgroundResource(R.drawable.rebrand_ok_check);
                        } else if (testCase.getCategory() == 1) {
                            iconView.setBackgroundResource(R.drawable.rebrand_black_alert);
                        } else if (testCase.getCategory() == 2) {
                            iconView.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                        }
                        titleTextView.setText(testCase.getCaseName());
                        subTitleTextView.setText(testCase.getHint());
                        view.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The tap passes the id of the final testCase captured for this
                                // row, so it opens that row's detail screen.
                                navigateToCategory(testCase.getId());
                            }
                        });


                    } else { //learn more button
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_learn_more_button_layout, null);
                        RoundRectButton learnMoreButton = (RoundRectButton) view.findViewById(R.id.run_test_button);
                        learnMoreButton.setText(responseModel.getButtonMap().get("learnMore").getTitle());
                        learnMoreButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Marks the run as cancelled in TestCaseManager before leaving the
                                // results screen.
                                TestCaseManager.getInstance().cancelled = true;
                                // A positive activity resource id is used as the container for the
                                // replacement. The stack down to notificationDiagnosticInit is
                                // popped, then DhcMainFragment is added under the diagnosticInit
                                // tag. Otherwise the main activity is started in place of the
                                // current one.
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    // 1: pop inclusive
                                    getActivity().getSupportFragmentManager().popBackStack("notificationDiagnosticInit", 1);
                                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                    // The SELF_MOBILE_FIRST message is set and logged before the
                                    // main fragment transaction is committed.
                                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST");
                                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST", null, false, "SELFDIAGNOSTICS");
                                    transaction.addToBackStack("diagnosticInit");
                                    transaction.replace(DhcMobileFirstManager.getInstance().getActivityResId(), new DhcMainFragment(), "diagnosticInit").commit();

                                } else {
                                    Intent intent = new Intent(getActivity().getApplicationContext(), DHCMobileFirstMainActivity.class);
                                    // NEW_TASK lets the application context start the activity.
                                    // With CLEAR_TASK, any existing task for it is cleared first,
                                    // and finish() then closes the current activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra(PrefsHelper.EXTRA_ENTRY_POINT, "NOTIFICATION");
                                    getActivity().getApplicationContext().startActivity(intent);
                                    getActivity().finish();
                                }
                                // The learn-more action is tracked on both paths, after navigation
                                // has been started.
                                DHCDataHolder data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                                data.trackAction("learn more", "springcleaningresults");
                            }
                        });


                    }
                }

            }catch(Exception e){
                // On failure, getView returns whatever view was set before the exception, which
                // may be the incoming one.
                DiagLog.logSelfDebug("Exception " + e.getMessage());
                DiagLog.logException(e);
            }
            return view;
        }
    }

    /**
     * Maps a test id to its detail screen tag, adds that fragment through the presenter and tracks
     * the action under springcleaningresults. For example, id 32 adds DHCMobileFirstStorage and
     * tracks "storage".
     */
    private void navigateToCategory(int id){
        try{
            if(getActivity()!=null) {
                //Navigate
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                // Adding to the back stack lets Back return to this list. Each case uses the
                // activity resource id as the container when it is positive, and
                // R.id.dhc_mf_main_fragment_layout otherwise.
                transaction.addToBackStack(null);
                switch(id){
                    case 1:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstScreenBrightness");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstScreenBrightness");
                        }
                        DHCDataHolder data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("brightness","springcleaningresults");
                        break;
                    case 9:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstLocation");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstLocation");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("location","springcleaningresults");
                        break;
                    case 13:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstRestartCheck");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstRestartCheck");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("restart","springcleaningresults");
                        break;
                    // Ids 51, 32 and 27 all open the storage screen.
                    case 51:
                    case 32:
                    case 27:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstStorage");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstStorage");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("storage","springcleaningresults");
                        break;
                    case 17:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstScreenTimeout");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstScreenTimeout");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("screen timeout","springcleaningresults");
                        break;
                    case 53:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstNFC");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstNFC");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("nfc","springcleaningresults");
                        break;
                    case 36:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                            presenter.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),transaction, "DHCMobileFirstAppsDrainingBattery");

                        } else {
                            presenter.addFragment(R.id.dhc_mf_main_fragment_layout,transaction,"DHCMobileFirstAppsDrainingBattery");
                        }
                        data = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        data.trackAction("apps draining battery","springcleaningresults");
                        break;
                    // For ids with no case, no fragment is added and nothing is tracked.
                    default:
                        break;
                }
            }
        }catch(Exception e){
            DiagLog.logSelfDebug("Exception "+e.getMessage());
            DiagLog.logException(e);
        }
    }

    /**
     * Rebuilds results from CleaningTasks.taskCodes in array order. It keeps only codes that are
     * not self-cleaning tasks and whose task value is true, and looks up each kept code as a test
     * case id.
     */
    private void loadResults(){
        try {
            // Clears the list in place when it is non-empty and allocates a new one otherwise, so
            // it always starts empty.
            if (results != null && results.size() > 0) {
                results.clear();
            } else {
                results = new ArrayList<>();
            }
            for (int i = 0; i < CleaningTasks.taskCodes.length; i++) {
                if (!CleaningTasks.isSelfCleaningTask(CleaningTasks.taskCodes[i])) {
                    if (CleaningTasks.getTaskValue(CleaningTasks.taskCodes[i])) {
                        results.add(TestCaseManager.getInstance().getTestCaseById(CleaningTasks.taskCodes[i]));

                    }
                }
            }
        }catch(Exception e){
            DiagLog.logException(e);
        }
    }

    /**
     * Executes each listed test except id 51, then starts the background work and storage scans,
     * and hides the progress spinner at the end.
     */
    private void runSpringCleanTest() {
        try {
            DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment runSpringCleanTest 11");
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).setListener(DeviceHealthController.getInstance());

            for (int i = 0; i < results.size(); i++) {
                // Test 51 stays in the list but is not executed here.
                if (51 != results.get(i).getId()) {
                    DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment runSpringCleanTest 11 " + (TestCaseManager.getInstance().getTestCaseById(results.get(i).getId()).getCaseName()));
                    TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(results.get(i).getId()));
                }
            }

            // executeBackground runs when the manufacturer is not google and the model does not
            // contain Nexus on API 26 (O) or later. For example, a non-Google Nexus model on API
            // 25 runs it, the same model on API 26 skips it, and any google-made device skips it.
            if (!Build.MANUFACTURER.equalsIgnoreCase("google") && (!Build.MODEL.contains("Nexus") || Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackground();
            }

            // The storage and burst photo scans start only when WRITE_EXTERNAL_STORAGE is granted.
            if(AppUtils.hasPermission(getActivity().getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                StorageCleaner.getInstance().scanAll();
                BurstPhotoStore.getInstance().startScan(getActivity().getApplicationContext());
            }
        }catch(Exception e){
            DiagLog.logException(e);
        }
        // Sits outside the try, so the spinner is hidden even when a step above throws.
        DeviceHealthController.getInstance().hideProgressSpinner();

    }


}
