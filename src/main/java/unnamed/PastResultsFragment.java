/*
 * Lists the test runs saved on the device and drops those in which every test was marked "Not
 * Run", under a header that shows how many runs remain. Each row summarizes one run from its
 * stored result JSON with a passed/total count, a reformatted creation time and an icon for its
 * most severe category. The private helpers that build these values reparse the JSON on every
 * getView call. Tapping a row hands that entry to the navigator, which adds a details fragment in
 * a back-stacked transaction. The list is rebuilt in onCreateView and again whenever the fragment
 * becomes visible.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the past test runs saved on the device.
 */
public class PastResultsFragment extends MobileFirstBaseFragment {
    private View rootView;
    DHCMobileFirstFragmentLeafModel leafModel;
    private ListView itemList;
    private PastResultsAdapter adapter;
    /**
     * Replaced by each new adapter, so it holds the filtered entries from the most recent build.
     */
    List<HistoryEntry2> pastResults = new ArrayList<>();
    ActionConfirmFragmentFactory navigator;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The navigator built here both supplies the leaf model for the header texts and opens the
        // details screen when a row is clicked.
        navigator = new ActionConfirmFragmentFactory(getActivity());
        leafModel = (DHCMobileFirstFragmentLeafModel) navigator.createModel("DHCMobileFirstHistory");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onAttach");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onStart");
    }

    @Override
    public void onResume(){
        super.onResume();
        // Tracking needs controller state 1, a current title other than "history" and an attached
        // activity.
        if((DeviceHealthController.getInstance().getState()==1) && !(DeviceHealthController.getInstance().isSameTitle("history")) && getActivity()!=null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("history",null);
        }
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onResume");
    }

    @Override
    public void onPause(){
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment onDestroy");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dhc_mf_history_layout, container, false);
        setUpList();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DiagLog.logSelfDebug("setUserVisibleHint " + isVisibleToUser);
        // Becoming visible rebuilds the adapter, so runs saved since the last build appear; if
        // this arrives before onCreateView, rootView is null and setUpList does nothing, and any
        // exception is swallowed.
        if (isVisibleToUser) {
            try {
                setUpList();
            } catch (Exception e) {

            }
        }
    }

    private void setUpList(){
        if(rootView!=null) {
            itemList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            adapter = new PastResultsAdapter();
            itemList.setAdapter(adapter);
        }

    }


    @Override
    public void updateResult(TestCase tc) {
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment updateResult");
    }


    /**
     * Adapter for the list of saved runs; position 0 is the header.
     */
    public class PastResultsAdapter extends BaseAdapter {

        public PastResultsAdapter() {
            // Without an attached activity the previous contents of pastResults are kept
            // unfiltered.
            if (getActivity() != null) {
                pastResults = HistoryManager.getInstance().getAllTheEntryValues(getActivity().getApplicationContext());
                // drop runs in which no test was actually run
                for (int i = 0; i < pastResults.size(); i++) {
                    if (allTestsNotRun(pastResults.get(i).getResultjson())) {
                        pastResults.remove(i);
                        i--;
                    }
                }
            }
        }

        @Override
        public int getCount() {
            // The header always takes one position, so three runs give a count of four.
            if(pastResults==null)
                return 1;
            else return pastResults.size()+1;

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
            try {
                if (getActivity() != null) {
                    if(position==0){
                        //header view
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_history_header_title,null);

                        MFTextView tvResultTitle = (MFTextView) convertView.findViewById(R.id.dhc_mf_result_title);
                        tvResultTitle.setText(leafModel.getExtraInfo6().get("resultTitle"));
                        MFTextView tvDateTitle = (MFTextView) convertView.findViewById(R.id.dhc_mf_date_title);
                        tvDateTitle.setText(leafModel.getExtraInfo6().get("date"));
                        MFHeaderView headView = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                        ConstraintLayout bottom = (ConstraintLayout) headView.findViewById(R.id.relativeLayout2);
                        ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.MarginLayoutParams) bottom.getLayoutParams();
                        params.bottomMargin = 0;
                        bottom.setLayoutParams(params);
                        // With no runs the header shows the noPastResult title and an empty
                        // message; otherwise "zzz" in the pastTest subtitle is replaced by the
                        // count, so three runs put 3 in its place.
                        if (pastResults==null || pastResults.size()==0) {
                            headView.setTitle(leafModel.getTitles().get("noPastResult"));
                            headView.setMessage("");
                        }else {
                            headView.setTitle(leafModel.getTitles().get("pastResult"));
                            headView.setMessage(leafModel.getSubtitles().get("pastTest").replace("zzz",pastResults.size()+""));
                        }

                    }else{

                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_history_new_item, null);
                        ImageView iconView = convertView.findViewById(R.id.dhc_mf_history_icon);
                        MFTextView titleView = (MFTextView) convertView.findViewById(R.id.dhc_mf_history_title);

                        MFTextView subTitleView = (MFTextView) convertView.findViewById(R.id.dhc_mf_history_sub_title);
                        MFTextView titleNew = (MFTextView) convertView.findViewById(R.id.dhc_mf_history_title_new);
                        // Position 1 maps to the first entry because the header occupies position
                        // 0.
                        HistoryEntry2 e = pastResults.get(position - 1);
                        int total = countTests(e.getResultjson());
                        int passed = countPassed(e.getResultjson());
                        String created_at = e.getCreated_at();
                        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        java.text.DateFormat format = new java.text.SimpleDateFormat("MMM d, yyyy 'at' h:mm a");
                        // An unparsable or null created_at throws here and is caught at the end of
                        // getView, leaving the row partly filled and without a click listener.
                        java.util.Date date2 = date.parse(created_at);

                        String timeInLocal = format.format(date2);

                        // Reads as passed count, the outOf label, then total, so 4 PASS rows out
                        // of 6 give "4", the label and "6".
                        titleView.setText(passed+" "+leafModel.getExtraInfo6().get("outOf")+" "+total);
                        // Every "at" in the formatted time becomes a newline, which splits the
                        // date and the clock time onto two lines.
                        titleNew.setText(timeInLocal.replace("at","\n"));
                        subTitleView.setText(leafModel.getExtraInfo6().get("testsPassed"));
                        int iconRes = categoryIconFor(e.getResultjson());
                        // The icon is applied as the view's background rather than its image
                        // source.
                        iconView.setBackgroundResource(iconRes);

                        // The listener captures this row's entry e, so a click opens exactly the
                        // run shown in the row.
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                ft.addToBackStack(null);
                                // The details fragment goes into the manager's activity container
                                // when that id is positive, and otherwise into the default main
                                // fragment layout.
                                if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                navigator.addSavedResultFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft, "DHCMobileFirstHistoryDetails", e);
                                else
                                    navigator.addSavedResultFragment(R.id.dhc_mf_main_fragment_layout, ft, "DHCMobileFirstHistoryDetails", e);

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("history details", "history");

                            }
                        });

                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment getView failed at position " + position + ": " + e);
            }
            return convertView;

        }

    }

    /**
     * Any parse failure, including a missing "result" array, yields a total of 0.
     */
    private int countTests(String jsonResult) {
        try {
            JSONObject result = new JSONObject(jsonResult);
            JSONArray resultArray = result.getJSONArray("result");
            return resultArray.length();
        } catch (JSONException e) {
            return 0;
        } catch (Exception e3) {
            return 0;
        }
    }

    /**
     * True when no test carries a reason other than "Not Run".
     */
    private boolean allTestsNotRun(String jsonResult) {
        // Empty reasons count as not run, so reasons "", "Not Run" and "not run" give true, while
        // a single "Timeout" gives false; a parse failure keeps the count reached so far, so an
        // unparsable entry returns true and is dropped from the list.
        int failureCount = 0;
        try {
            JSONObject json = new JSONObject(jsonResult);
            JSONArray jsonarray = json.getJSONArray("result");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                String teststatus = jsonobject.getString(ResultReportBuilder.FAILURE_REASON);
                DiagLog.logSelfDebug("isTestNotRun teststatus " + teststatus);
                if (!TextUtils.isEmpty(teststatus)) {
                    if (!teststatus.equalsIgnoreCase("Not Run"))
                        failureCount++;
                }
            }
        } catch (Exception e) {
        }
        if (failureCount > 0)
            return false;
        return true;
    }

    /**
     * Only an exact, case-sensitive "PASS" counts; a parse failure returns the rows counted before
     * it.
     */
    private int countPassed(String jsonResult){
        int passedCount = 0;
        try{
        JSONObject result = new JSONObject(jsonResult);
        JSONArray resultArray = result.getJSONArray("result");


        for(int i=0;i<resultArray.length();i++){
            JSONObject resultRow = resultArray.getJSONObject(i);
            String status = resultRow.getString(ResultReportBuilder.STATUS);

            if(!TextUtils.isEmpty(status) && status.equals("PASS")){
                passedCount++;
            }

        }
        }catch (Exception e){
        }
        return passedCount;
    }

    /**
     * Icon for the worst category in the run: category "2" before "1" before the rest.
     */
    private int categoryIconFor(String jsonResult) {
        // warnCount counts category "2" rows and failCount counts category "1" rows, and both
        // start at zero so a run with neither keeps the check icon.
        int failCount = 0;
        int warnCount = 0;
        int iconRes = R.drawable.rebrand_ok_check;
        try {
            JSONObject result = new JSONObject(jsonResult);
            JSONArray resultArray = result.getJSONArray("result");

            for (int i = 0; i < resultArray.length(); i++) {

                JSONObject resultRow = resultArray.getJSONObject(i);
                // stops the count when a row has no status
                resultRow.getString(ResultReportBuilder.STATUS);
                String category = resultRow.getString(ResultReportBuilder.CATEGORY);
                if (!TextUtils.isEmpty(category) && category.equals("2"))
                    warnCount++;
                else if (!TextUtils.isEmpty(category) && category.equals("1"))
                    failCount++;
            }

        }catch (JSONException e){
        }
        // Any category "2" row wins: categories 1, 1, 2 give the pumpkin alert, 0 and 1 give the
        // black alert, and all 0 or an unparsable JSON string keeps the check.
        if (warnCount > 0) {
            iconRes = R.drawable.rebrand_pumpkin_alert;
        } else if (failCount > 0) {
            iconRes = R.drawable.rebrand_black_alert;
        }
        return iconRes;
    }

    @Override
    public void refresh() {

    }
}
