/*
 * Shows the individual test results of one saved run as a list, with a header row holding the
 * screen title and the run's creation time, followed by one row per test. The caller must supply
 * the stored result JSON and timestamp through setHistoryArgs before the view is created. The
 * adapter built in onCreateView parses resultJson immediately in its constructor. The leaf model
 * comes from the "model" argument in onCreate, and without it setUpList builds no list. The parsed
 * rows live in the fragment-level array field, which the adapter both fills and reads.
 */
package unnamed;

import android.content.Context;
import com.pelvatix.mips.selfdiagnostic.db.HistoryIndivualDetails;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the single test results of one saved history entry.
 */
public class HistoryDetailsFragment extends MobileFirstBaseFragment {
    private View rootView;
    private DHCMobileFirstLeafListFragmentResponseModel leafModel;
    private ListView itemList;
    private HistoryListAdapter adapter;
    /**
     * Shared between the fragment and its adapter: each adapter constructor replaces it with a
     * fresh empty list that getArrayListForHistoryFromDB then appends to, so rebuilding the
     * adapter never doubles the rows.
     */
    private List<HistoryIndivualDetails> array = null;
    String resultJson;
    String createdTime;

    /**
     * Must run before onCreateView, because the adapter constructor reads resultJson once; calling
     * it afterwards does not change a list that is already built.
     */
    public void setHistoryArgs(String resultJson,String createdTime) {
        this.resultJson = resultJson;
        this.createdTime = createdTime;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, such as missing arguments, is swallowed and leaves leafModel null,
        // which later makes setUpList skip building the list.
        try {
            this.leafModel = getArguments().getParcelable("model");
        }catch (Exception ignored){

        }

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
        // The page view is tracked only when isSameTitle reports false for "historyDetails" and an
        // activity is still attached, since the data holder needs the application context.
        if(!(DeviceHealthController.getInstance().isSameTitle("historyDetails")) && getActivity()!=null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("historyDetails",null);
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
        // The list is set up here rather than in onCreate because setUpList looks up the ListView
        // inside rootView.
        rootView = inflater.inflate(R.layout.dhc_mf_history_layout, container, false);
        setUpList();
        return rootView;
    }

    private void setUpList(){
        try{
            // All three must be present: getView dereferences leafModel for the header title, so
            // the adapter is attached only when the model was delivered.
            if(this.getActivity()!=null && rootView!=null && leafModel!=null) {
                DeviceHealthController.getInstance().updateToolbar(this.getActivity(),leafModel.getScreenHeading());
                DeviceHealthController.getInstance().setDividerVisible(this.getActivity(), true);
                itemList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
                adapter = new HistoryListAdapter();
                itemList.setAdapter(adapter);
            }
        }catch (Exception e){
            DiagLog.logError("exception", e.getLocalizedMessage());
        }
    }


    @Override
    public void updateResult(TestCase tc) {
        DiagLog.logSelfDebug("DHCMobileFirstHistoryFragment updateResult");
    }


    /**
     * Adapter for the result list; position 0 is the header, the rest are the single tests.
     */
    public class HistoryListAdapter extends BaseAdapter {

        public HistoryListAdapter() {
            array = new ArrayList<>();
            getArrayListForHistoryFromDB(resultJson);
        }

        @Override
        public int getCount() {
            // One more than the number of parsed tests because position 0 is the header; with an
            // empty result list only the header shows.
            if(array==null)
                return 1;
            else return array.size()+1;

        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself instead of a data object, since rows read array
            // directly.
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

                    // A fresh view is inflated on every call, and convertView is never reused, so
                    // recycled rows cannot carry stale text or icons.
                    if(position==0){
                        //header view
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_header_no_image,null);
                        MFHeaderView headView = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                        headView.setTitle(leafModel.getSummaryMap().get("title"));
                        String timeInLocal ;
                        try {
                            DiagLog.logSelfDebug("historydetailsfragment createdtime: " + createdTime);
                            // createdTime is parsed as year-month-day with 24-hour time and
                            // re-rendered as abbreviated month, day, year, the word "at" and
                            // 12-hour time with AM/PM; a null or unparsable value is caught below
                            // and the header keeps no message.
                            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            java.text.DateFormat formatter = new java.text.SimpleDateFormat("MMM d, yyyy 'at' h:mm a");
                            java.util.Date date = dateFormat.parse(createdTime);
                            timeInLocal = formatter.format(date);
                            DiagLog.logSelfDebug("historydetailsfragment times: " + createdTime + ", " + timeInLocal);

                            headView.setMessage(timeInLocal);
                        }catch(Exception e){
                            DiagLog.logErrorSelf(e.getMessage());
                        }
                        // Zeroes the bottom margin of the header's inner layout so the first test
                        // row sits directly under the header.
                        ConstraintLayout bottom = (ConstraintLayout) headView.findViewById(R.id.relativeLayout2);
                        ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.MarginLayoutParams) bottom.getLayoutParams();
                        params.bottomMargin = 0;
                        bottom.setLayoutParams(params);

                    }else{

                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_history_item, null);
                        // The first test row hides its divider because it directly follows the
                        // header.
                        if (position == 1) {
                            convertView.findViewById(R.id.dhc_mf_history_item_divider).setVisibility(View.GONE);
                        }

                        ImageView iconView = (ImageView) convertView.findViewById(R.id.dhc_mf_history_icon);
                        MFTextView titleView = (MFTextView) convertView.findViewById(R.id.dhc_mf_history_title);
                        MFTextView subTitleView = (MFTextView) convertView.findViewById(R.id.dhc_mf_history_sub_title);
                        // Rows are offset by one for the header, so position 1 shows array index
                        // 0.
                        HistoryIndivualDetails e = array.get(position - 1);
                        titleView.setText(e.getTitle());
                        subTitleView.setText(e.getSubtitle());
                        // Categories "0", "1" and "2" choose the check, black alert and pumpkin
                        // alert icons; any other value leaves the layout's default icon.
                        if (e.getCategory().equals("0")) {
                            iconView.setImageResource(R.drawable.rebrand_ok_check);

                        } else if (e.getCategory().equals("1")) {
                            iconView.setImageResource(R.drawable.rebrand_black_alert);
                        } else if (e.getCategory().equals("2")) {
                            iconView.setImageResource(R.drawable.rebrand_pumpkin_alert);
                        }

                        ImageView forward = (ImageView) convertView.findViewById(R.id.dhc_mf_forward_arrow);
                        // INVISIBLE rather than GONE keeps the arrow's space in the row layout; no
                        // click listener is set on these rows.
                        forward.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                // The exception is only logged, and whatever convertView holds at that point is
                // still returned.
                DiagLog.logError("exception", e.getLocalizedMessage());
            }
            return convertView;

        }

    }

    /**
     * Expects a "result" array whose rows hold test case id, category, status, failure reason and
     * title keys; getString throws on any missing key, which stops the loop, keeps the rows added
     * so far and skips the sort.
     */
    private void getArrayListForHistoryFromDB(String resultTable){
        try {
            // A malformed string raises JSONException and a null one raises another exception;
            // both are logged and the list stays empty, so only the header is shown.
            JSONObject result = new JSONObject(resultTable);
            JSONArray resultArray = result.getJSONArray("result");
            DiagLog.logError("SELF","size came as ="+resultArray.length());

            for(int i=0;i<resultArray.length();i++){
                JSONObject resultRow = resultArray.getJSONObject(i);

                HistoryIndivualDetails e =new HistoryIndivualDetails();

                e.setTestcaseId(resultRow.getString(ResultReportBuilder.TESTCASEID));
                e.setCategory(resultRow.getString(ResultReportBuilder.CATEGORY));
                e.setTeststatus(resultRow.getString(ResultReportBuilder.STATUS));
                // The subtitle is the failure reason when it is non-empty, and otherwise the row's
                // "r" value.
                if (TextUtils.isEmpty(resultRow.getString(ResultReportBuilder.FAILURE_REASON)))
                    e.setSubtitle(resultRow.getString("r"));
                else
                    e.setSubtitle(resultRow.getString(ResultReportBuilder.FAILURE_REASON));
                e.setTitle(resultRow.getString(ResultReportBuilder.TITLE));
                array.add(e);
            }
            DiagLog.logError("SELF","size came total ==== ="+array.size());
            // highest category first
            Collections.sort(this.array, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return compareCategories((HistoryIndivualDetails) o1, (HistoryIndivualDetails) o2);
                }

                public int compareCategories(HistoryIndivualDetails hist1, HistoryIndivualDetails hist2) {

                    // Comparing hist2 to hist1 reverses string order, so categories 0, 2, 1 come
                    // out as 2, 1, 0; Collections.sort is stable, so rows with equal categories
                    // keep their JSON order.
                    return hist2.getCategory().compareTo(hist1.getCategory());
                }

            });



        }catch (JSONException e){
            DiagLog.logSelfDebug(e.getMessage());
        }
        catch (Exception e){
            DiagLog.logError("exception", e.getLocalizedMessage());

        }
    }


    public void refresh() {

    }
}
