/*
 * Turns a list of TestCase results into one JSON report string for the history table. The
 * top-level object carries the time, an overall status, total, success and fail counts as strings,
 * and a result array with one short-keyed object per case; HistoryDatabase later reads total back.
 * The singleton keeps no per-call state, so each call builds a fresh report.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
  Built json result based for History table
 */
public class ResultReportBuilder{

    //singleton instance
    private static ResultReportBuilder instance;
    private ResultReportBuilder(){

    }
    //return singleton instance
    public static ResultReportBuilder getInstance() {
        if (instance == null) {
            instance = new ResultReportBuilder();
        }
        return instance;
    }


    /**
     * Key names for the report; the public static ones can be read by code that parses the stored
     * JSON without an instance.
     */
    private String SUCCESS ="success";
    private String FAIL="fail";
    private String TOTAL="total";
    private String  TOTAL_EXECUTION_TIME = "exeT";
    private String TIME = "time";
    public static String TESTCASEID = "td";
    public static String STATUS="s";
    public static String FAILURE_REASON="fr";
    private String ATTACHMENT = "a";
    public static String CATEGORY="c";
    public static String TITLE ="t";
    public static String STATUS_OVERALL ="status";
    public static String INITIATOR = "initc";
    public static String ICON = "icon";

    //generate the result report
    public String buildResultJson(Context context, ArrayList<TestCase> testCaseArrayList) {
        JSONArray array = new JSONArray();
        JSONArray mainArray = new JSONArray();
        JSONObject mainOBJ = new JSONObject();
        int sucess=0;
        int fail=0;
        try {
            String currentTime = getSpecificFormatTime(Calendar.getInstance().getTimeInMillis());
             mainOBJ.put(TIME,""+currentTime);
             // status is written as PASS and not changed later in this method; failures show only
             // in fail and in each case's s value.
             mainOBJ.put(STATUS_OVERALL,"PASS");
            mainOBJ.put(TOTAL,""+testCaseArrayList.size());
            for(int i = 0; i < testCaseArrayList.size(); i++) {


                JSONObject object = new JSONObject();
                TestCase testCaseObj = testCaseArrayList.get(i);
                object.put(TOTAL_EXECUTION_TIME, "");
                object.put(TESTCASEID, testCaseObj.getId());
                // Category 0 counts as a pass and adds r with the hint; any other category is a
                // fail with the hint in fr. Categories 0, 2, 0 give success 2 and fail 1.
                if(testCaseObj.getCategory()==0){
                    sucess++;
                    object.put(STATUS,  "PASS");
                    object.put("r", testCaseObj.getHint());
                    object.put(FAILURE_REASON, "");

                }else{
                    fail++;
                    object.put(STATUS, "FAIL");
                    object.put(FAILURE_REASON, testCaseObj.getHint());
                }

                object.put(CATEGORY, ""+testCaseObj.getCategory() );
                object.put(ATTACHMENT, "");
                object.put(TITLE, testCaseObj.getCaseName());
                object.put(INITIATOR, testCaseObj.getStatus());
                object.put(ICON, testCaseObj.getErrorMessage());
                array.put(object);

            }
            mainOBJ.put(SUCCESS,""+sucess);
            mainOBJ.put(FAIL,""+fail);
            mainOBJ.put(TOTAL_EXECUTION_TIME,"");
            mainOBJ.put("result",array);
            mainArray.put(mainOBJ);
        }catch (Exception e)
        {
            DiagLog.logSelfDebug(e.getMessage()+"Exception in createJsonStructureBasedOnArrayList");
        }
        // If anything throws, for example a null list at size(), the catch logs it and the object
        // built so far is returned, here holding only time and status.
        return mainOBJ.toString();
    }

    public static String getSpecificFormatTime(long time)
    {
        // Uses the default locale and time zone; z appends the zone's short name.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss z");
        Date d = new Date(time);
        return  sdfDate.format(d);
    }

}
