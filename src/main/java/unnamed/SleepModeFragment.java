/*
 * Lists apps that held wake locks, grouped by date with the largest date key first, under a header
 * chosen by the category of test case 46. onCreateView loads two reports from the result map under
 * keys 16 and 15, binds the header, and then calls populateSleepModeList. That method pulls each
 * report's record map into fields, merges them through mergeWakeLocks into sortedWakeLocks, and
 * inflates one row per date holding that date's qualifying apps. Records from the second report
 * that share a date with the first are flagged selected and must meet a higher time threshold to
 * appear. Attaching marks the test case's alert as acted on, and tapping an app opens its app info
 * screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class SleepModeFragment extends MobileFirstBaseFragment{


    ReportBase primaryWakeLocks ;
    ReportBase secondaryWakeLocks ;
    private DHCMobileFirstFragmentLeafModel leafModel ;
    private View rootView ;
    /**
     * Keyed by a date value that the list formats with formatRelativeDate; each value holds the
     * app records for that date.
     */
    HashMap<Long, ArrayList<AppRecord>> secondaryWakeLockMap = new HashMap<Long, ArrayList<AppRecord>>();
    HashMap<Long, ArrayList<AppRecord>> primaryWakeLockMap = new HashMap<Long, ArrayList<AppRecord>>();
    /**
     * Set only by mergeWakeLocks, with entries ordered from largest to smallest key. It stays null
     * when the merge never runs or the platform is below Gingerbread.
     */
    NavigableMap<Long, ArrayList<AppRecord>> sortedWakeLocks = null;
    /**
     * Starts true and is not changed in this class, so whitelisted apps and "N/A" package names
     * are skipped in the list.
     */
    private boolean ignoreWhitelist = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registers as the controller's callback fragment; onCreateView registers again when the
        // view is built.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Mark the alert of this test case as handled by the user
        try {
            // Failures in either call are swallowed, so the attach still reaches the log line.
            TestCaseManager.getInstance().getTestCaseById(46).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(46));
        }catch (Exception e){}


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

        // Tracked only when the controller is not already on this screen's title and the fragment
        // is attached.
        if(!DeviceHealthController.getInstance().isSameTitle("appsDelayingSleepMode") && getActivity() != null){

            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("appsDelayingSleepMode",null);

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
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The order matters: reports are loaded before populateSleepModeList reads them, and the
        // header is bound before the list step switches header blocks. Any exception is logged,
        // and rootView is returned as it stands, which is null if inflation itself failed.
        try {


            rootView = inflater.inflate(
                    R.layout.dhc_mf_sleep_mode_layout, container, false);

            loadWakeLockReports();
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().broadcastTitle(getActivity(),leafModel.getScreenHeading());
            bindHeader();

            populateSleepModeList(rootView);
        }catch (Exception e){
            DiagLog.logSelfDebug("Exception "+e.getMessage());
        }

        return rootView;

    }

    /**
     * Fills both the older and the alternate header with the same title and subtitle. Category 0
     * picks green, 1 picks yellow and any other value picks red.
     */
    private void bindHeader(){



        View orgHeaderBlock = rootView.findViewById(R.id.dhc_mf_sleep_mode_top) ;
        MFHeaderView headerViewLayout = (MFHeaderView) orgHeaderBlock.findViewById(R.id.header_title_view);
        MFTextView headerSubTitle = (MFTextView) orgHeaderBlock.findViewById(R.id.dhc_mf_header_big_subtitle);

        //New Header stuff
        View altLayout = rootView.findViewById(R.id.alt_top);
        MFHeaderView altHeaderViewLayout = (MFHeaderView) altLayout.findViewById(R.id.headerMainWithSubtitleNoImage);
        ConstraintLayout headerContainer = altHeaderViewLayout.findViewById(R.id.relativeLayout2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerContainer.getLayoutParams();
        // Removes the bottom margin of the alternate header's inner container.
        params.bottomMargin = 0 ;
        headerContainer.setLayoutParams(params);



        TestCase testCase = TestCaseManager.getInstance().getTestCaseById(46);
        if(testCase.getCategory() == 0){

            headerViewLayout.setTitle(leafModel.getTitles().get("green"));
            headerSubTitle.setText((CharSequence)leafModel.getSubtitles().get("green"));

            //New header
            altHeaderViewLayout.setTitle(leafModel.getTitles().get("green"));
            altHeaderViewLayout.setMessage(leafModel.getSubtitles().get("green"));
        }
        else if(testCase.getCategory() == 1){
            headerViewLayout.setTitle(leafModel.getTitles().get("yellow"));
            headerSubTitle.setText((CharSequence)leafModel.getSubtitles().get("yellow"));

            //New header
            altHeaderViewLayout.setTitle(leafModel.getTitles().get("yellow"));
            altHeaderViewLayout.setMessage(leafModel.getSubtitles().get("yellow"));
        }
        else{
            headerViewLayout.setTitle(leafModel.getTitles().get("red"));
            headerSubTitle.setText((CharSequence)leafModel.getSubtitles().get("red"));

            //New header
            altHeaderViewLayout.setTitle(leafModel.getTitles().get("red"));
            altHeaderViewLayout.setMessage(leafModel.getSubtitles().get("red"));
        }

    }



    private void loadWakeLockReports(){
        // Key 16 becomes the primary report and key 15 the secondary one; each stays null when
        // there is no result map or no entry for its key.
        primaryWakeLocks = TestCaseManager.getInstance().getResultMap() != null ? TestCaseManager.getInstance().getResultMap().get(Integer.valueOf(16)) : null;
        secondaryWakeLocks = TestCaseManager.getInstance().getResultMap() != null ? TestCaseManager.getInstance().getResultMap().get(Integer.valueOf(15)) :null;
    }




    @Override
    public void updateResult(TestCase testCase) {
        // Only logs; a new result does not refresh this screen.
        DiagLog.logSelfDebug("DHCMobileFirstTemporaryFilesFragment updateResult");
    }

    @Override
    public void reRunTestCase() {
        // Only logs; nothing is re-run from this screen.
        DiagLog.logSelfDebug("DHCMobileFirstTemporaryFilesFragment reRunTestCase");
    }


    /**
     * Returns null when there is no primary report. Otherwise it stores the usage record's map in
     * primaryWakeLockMap when present, and returns the field either way, which starts as an empty
     * map.
     */
    private HashMap<Long, ArrayList<AppRecord>> getPrimaryWakeLockMap(){

        if(primaryWakeLocks == null){
            return null;
        }

        if(primaryWakeLocks.getUsageRecord() != null){
            primaryWakeLockMap = primaryWakeLocks.getUsageRecord().getRecordMap();
        }

        return primaryWakeLockMap ;

    }


    /**
     * Same pattern as the primary getter, but it reads the usage snapshot instead of the usage
     * record.
     */
    private HashMap<Long, ArrayList<AppRecord>> getSecondaryWakeLockMap(){


        if(secondaryWakeLocks == null){
            return null;
        }

        if (secondaryWakeLocks.getUsageSnapshot() != null) {
            secondaryWakeLockMap = secondaryWakeLocks.getUsageSnapshot().getRecordMap();
        }

        return secondaryWakeLockMap ;


    }


    /**
     * For each primary date, the secondary records for that date are marked selected and appended
     * to the primary list, and the date is removed from secondaryWakeLockMap. The leftover
     * secondary dates are then added as they are. The received lists and the secondary map are
     * changed in place. For example, primary {D1:[a]} and secondary {D1:[b], D2:[c]} give D1
     * holding a and b, with b selected, and D2 holding c.
     */
    public void mergeWakeLocks(Map<Long,ArrayList<AppRecord>> primaryWakeLockMap){

        HashMap<Long, ArrayList<AppRecord>> finalWakelocks = new HashMap<Long, ArrayList<AppRecord>>();
        Long key;
        ArrayList<AppRecord> globalWakeLockList ;

        for(Map.Entry<Long, ArrayList<AppRecord>> wakeLockEntry: primaryWakeLockMap.entrySet()){

            key = wakeLockEntry.getKey();
            globalWakeLockList = wakeLockEntry.getValue();

            if(secondaryWakeLockMap.containsKey(key)){

                ArrayList<AppRecord> secondaryList = secondaryWakeLockMap.get(key);

                for(int i = 0 ; i < secondaryList.size() ; i++){
                    secondaryList.get(i).setSelected(true);
                    globalWakeLockList.add(secondaryList.get(i));
                }

                secondaryWakeLockMap.remove(key);
            }

            // Each date's list is ordered by time, largest first, before it is stored.
            sortByTime(globalWakeLockList);
            finalWakelocks.put(key,globalWakeLockList);
        }

        for(Map.Entry<Long, ArrayList<AppRecord>> wakeLockEntry: secondaryWakeLockMap.entrySet()){


            key = wakeLockEntry.getKey();
            globalWakeLockList = wakeLockEntry.getValue();

            sortByTime(globalWakeLockList);
            finalWakelocks.put(key, globalWakeLockList);

        }


        // The TreeMap orders keys ascending, and its descending view puts the largest date key
        // first, which is the order rows are added.
        TreeMap<Long, ArrayList<AppRecord>> oldsortedMap = new TreeMap<Long, ArrayList<AppRecord>>(finalWakelocks);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            sortedWakeLocks = oldsortedMap.descendingMap();

    }


    /**
     * Sorts in place by the record time parsed as an int, largest first; times "300" and "1200"
     * end up ordered 1200 then 300. A time that does not parse makes the sort throw
     * NumberFormatException.
     */
    public void sortByTime(ArrayList<AppRecord> wakeLockList){

        Collections.sort(wakeLockList, new Comparator() {
            public int compare(Object o1, Object o2) {
                AppRecord x1 = (AppRecord) o1;
                AppRecord x2 = (AppRecord) o2;
                return Integer.parseInt(x2.getTime()) - Integer.parseInt(x1.getTime());

            }
        });


    }




    public void populateSleepModeList(View rootView){

        try{

            // Both getters are called to fill the map fields. Their return values are not used,
            // since mergeWakeLocks reads the fields.
            getPrimaryWakeLockMap();
            getSecondaryWakeLockMap();

            mergeWakeLocks(primaryWakeLockMap);

            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(46);

            // Nothing is listed when detached, when there are no dates, or when test case 46 is in
            // category 0. In those cases the header visibility is left untouched.
            if(getActivity() == null || sortedWakeLocks == null || sortedWakeLocks.size() <= 0 ||  testCase.getCategory() == 0) {

                DiagLog.logSelfDebug("wake lock else part");
                return;

            }

            View orgHeaderBlock = this.rootView.findViewById(R.id.dhc_mf_sleep_mode_top) ;
            MFHeaderView orgHeaderViewLayout = (MFHeaderView) orgHeaderBlock.findViewById(R.id.header_title_view);
            MFTextView orgHeaderSubTitle = (MFTextView) orgHeaderBlock.findViewById(R.id.dhc_mf_header_big_subtitle);

            View altLayout = this.rootView.findViewById(R.id.alt_top);
            MFHeaderView headerViewLayout = (MFHeaderView) altLayout.findViewById(R.id.headerMainWithSubtitleNoImage);

            // When there are dates to show, the alternate header replaces the older one.
            orgHeaderBlock.setVisibility(View.GONE);
            altLayout.setVisibility(View.VISIBLE);


            String date;
            LinearLayout parentLayout = (LinearLayout) rootView
                    .findViewById(R.id.sublayout_column4);
            Iterator iterator = sortedWakeLocks.entrySet().iterator();

            while (iterator.hasNext()){

                Map.Entry mentry = (Map.Entry) iterator.next();
                date = mentry.getKey()+"";
                DebugLog.debug("-----------key wakelock came=="+ DeviceUtils4.formatRelativeDate(Long.parseLong(date)));
                ArrayList<AppRecord> wakeLockList = (ArrayList<AppRecord>)mentry.getValue();
                // Each date gets its own row inflated from the sleep mode list layout, with the
                // key formatted as a relative date.
                RelativeLayout row = (RelativeLayout)View.inflate(getActivity(), R.layout.dhc_mf_sleep_mode_list, null);
                ((MFTextView) row.findViewById(R.id.date_text))
                        .setText(DeviceUtils4.formatRelativeDate(Long.parseLong(date)));
                LinearLayout column = (LinearLayout)row.findViewById(R.id.dhc_mf_app_details_column);

                for(int i = 0; i < wakeLockList.size(); i++){

                    AppRecord record = wakeLockList.get(i);
                    DebugLog.debug("-----------key wakelock 1=="+record.getPackageName());
                    LinearLayout line = null;

                    // While ignoreWhitelist is true, whitelisted packages and the literal "N/A"
                    // package are skipped before any view is inflated for them.
                    if(ignoreWhitelist && (AppUtils.isWhitelisted(record.getPackageName(), getActivity().getApplicationContext())
                            || record.getPackageName().equalsIgnoreCase("N/A"))) {
                        DiagLog.logSelfDebug("Ignore white listed app");
                        continue;
                    }

                    line = (LinearLayout)View.inflate(getActivity(), R.layout.dhc_mf_sleep_mode_item, null);
                    TextView txtView = (TextView) line.findViewById(R.id.dhc_mf_app_details);
                    ImageView imageView = (ImageView) line.findViewById(R.id.dhc_mf_app_icon);
                    Drawable img = AppUtils.getAppIcon(getActivity(),record.getPackageName()) ;
                    if(img != null){
                        imageView.setImageDrawable(img);
                    }

                    txtView.setText(record.getName() + " "+ leafModel.getExtraInfo6().get("heldWakelock")+ " \n");
                    String wakeLockValueString = DeviceUtils4.formatElapsedTime(Long.parseLong(record.getTime()));


                    // Selected records need a longer wake lock time to be shown
                    if(record.isSelected()){
                        // Merged secondary records need at least 45 minutes as returned by
                        // toMinutes, and all others need 30. A record at 40 minutes is shown when
                        // unselected but hidden when selected. Only lines that are shown get the
                        // formatted time appended.
                        if(DeviceUtils4.toMinutes(Integer.parseInt(record.getTime())) >= 45){
                            txtView.append(wakeLockValueString);
                            column.addView(line);
                        }
                    }else{
                        if(DeviceUtils4.toMinutes(Integer.parseInt(record.getTime())) >= 30){
                            txtView.append(wakeLockValueString);
                            column.addView(line);
                        }
                    }


                    // The listener opens app info for this record's package.
                    line.setOnClickListener(new AppInfoClickListener(record.getPackageName()));
                }

                // A date row is added only when at least one app line qualified; otherwise its
                // date layout is hidden and the row is never attached.
                if(column != null && column.getChildCount() > 0){
                    parentLayout.addView(row);
                }else{
                    LinearLayout dateLayout = (LinearLayout)row.findViewById(R.id.date_layout);
                    dateLayout.setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            // Any failure, such as an unparsable time, stops the list build at that point, and
            // rows added so far stay in place.
            DiagLog.logSelfDebug("Exception "+e.getMessage());
        }

    }

    /**
     * Click handler bound to one package name. It does nothing once the fragment is detached;
     * otherwise it opens that package's app info and logs an analytics event.
     */
    class AppInfoClickListener implements View.OnClickListener{

        String packageName ;

        public AppInfoClickListener(String pkgName){
            packageName = pkgName;
            DebugLog.debug("Onclick set for "+pkgName);
        }


        @Override
        public void onClick(View v) {

            if(getActivity() != null){
                AppUtils.openAppInfo(getActivity(),packageName);
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("app info", "appsDelayingSleepMode");
            }



        }
    }



}
