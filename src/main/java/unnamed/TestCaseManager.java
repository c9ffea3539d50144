/*
 * Keeps the process's current diagnostic test cases in a lazily created singleton and sorts their
 * ids into lists. setTestCases clears the map and lists, then passes each test through
 * classifyTestCase, which files its id as permitted, enabled and grouped, or unsupported according
 * to a per-test key check, its running state and device checks. The list getters turn those ids
 * back into TestCase objects in insertion order, while getSupportedTests follows a fixed id order
 * instead. The rest formats recent dates and holds results, messages and config.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class TestCaseManager {
	/**
	 * Created by the first getInstance call and cleared by resetInstance.
	 */
	private static TestCaseManager instance;
	private String sessionId;
	public boolean initialized = true;
    public boolean running = false;
    public boolean cancelled = false;
    public boolean completed = false;
    public boolean failed = false;
    public boolean paused = false;
    public boolean ready = false;
    private long lastUpdateTime=0;
    private ArrayList<ResultItem> processList = new ArrayList<ResultItem>();
	/**
	 * Tests keyed by getId(); the id lists below index into this map, so their ids must match its
	 * keys.
	 */
	private HashMap<Integer, TestCase> testCases = new HashMap<>();
	private HashMap<String, TestCaseReport> statusMap = new HashMap<>();
	/**
	 * The id lists are appended to by classifyTestCase. setTestCases clears them along with
	 * testCases before refilling them.
	 */
	private ArrayList<Integer> permittedIds = new ArrayList<>();
    /**
     * Ids that are permitted, running and passed their device check; getGroupStatus scans only
     * these.
     */
    private ArrayList<Integer> enabledIds = new ArrayList<>();
    /**
     * Permitted ids whose test is not running, except id 51.
     */
    private ArrayList<Integer> unsupportedIds = new ArrayList<>();
	private ArrayList<Integer> group1Ids = new ArrayList<>();
    private ArrayList<Integer> group2Ids = new ArrayList<>();
    private ArrayList<Integer> group3Ids = new ArrayList<>();
    private ArrayList<Integer> group4Ids = new ArrayList<>();
    /**
     * Fixed order used by getSupportedTests, independent of how the tests were classified.
     */
    private int[] orderedIds = { 27, 13, 36, 32, 51, 1, 17, 9, 53, 52};
    private String message="";
	private HashMap<Integer, ReportBase> resultMap = new HashMap<>();

	private String retrievalStatus = "Not Retrievable";
	private TestRun config = new TestRun();

	private ArrayList<AppDetails> messages = new ArrayList<>();

	private TestCaseManager(){
	}

	public TestRun getConfig() {
		return config;
	}

	public void setConfig(TestRun config) {
		this.config = config;
	}

	public HashMap<String, TestCaseReport> getStatusMap() {
		return statusMap;
	}

	public HashMap<Integer, ReportBase> getResultMap() {
		return resultMap;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public void setRetrievalStatus(String status) { this.retrievalStatus = status; }

	/**
	 * The next getInstance call builds a fresh manager with empty lists and a new default TestRun.
	 */
	public static void resetInstance(){
		instance=null;
	}
	
	public static TestCaseManager getInstance(){
		if(instance==null)
			instance = new TestCaseManager();
		return instance;
	}


	/**
	 * Returns permitted tests in the order they were passed to setTestCases, including ones not
	 * running or disabled by device checks.
	 */
	public ArrayList<TestCase> getTestCases(){

		DiagLog.logSelfDebug("getTestCaseDTOList start");

		ArrayList<TestCase> listTestCase = new ArrayList<>();
		listTestCase.clear();

		if (testCases != null && permittedIds != null) {
			for(int idx=0;idx<permittedIds.size();idx++) {
				listTestCase.add(testCases.get(permittedIds.get(idx)));
			}
		}

		return listTestCase;
	}

	/**
	 * A null list leaves the previous state untouched. Otherwise every id list is emptied first,
	 * so nothing from an earlier call survives. If an id appears twice it is classified twice and
	 * the map keeps the later object, so the list getters return that object twice.
	 */
	public void setTestCases(ArrayList<TestCase> lstTestCases, Context context){
		DiagLog.logSelfDebug("setTestCaseDTOList start");

		if (lstTestCases!= null) {
			if (testCases == null) {
				testCases = new HashMap<Integer, TestCase>();
			}

			testCases.clear();
			permittedIds.clear();
			enabledIds.clear();
			unsupportedIds.clear();
			group1Ids.clear();
			group2Ids.clear();
			group3Ids.clear();
			group4Ids.clear();

			for(int idx=0;idx<lstTestCases.size();idx++) {
				DiagLog.logSelfDebug("setTestCaseDTOList 3");
				classifyTestCase(lstTestCases.get(idx), context);
				testCases.put(lstTestCases.get(idx).getId(), lstTestCases.get(idx));
			}
		}
		DiagLog.logSelfDebug("setTestCaseDTOList end");
	}

	/**
	 * Returns null both for an unknown id and for an id mapped to null.
	 */
	public TestCase getTestCaseById(int id){
		if(testCases!=null && testCases.containsKey(id) && testCases.get(id)!=null)
			return testCases.get(id);
		return null;
	}
	
	/**
	 * Adds or replaces one map entry without touching the id lists, so a new id is not returned by
	 * the group or permitted getters, while replacing an existing id changes what they return.
	 * Null values are ignored.
	 */
	public void putTestCase(int id, TestCase value){
		if(testCases!=null && value!=null){
			testCases.put(id, value);
		}
	}

    /**
     * Returns group 1 tests in classification order; the getters for groups 2 to 4 and for
     * unsupported tests follow the same pattern.
     */
    public ArrayList<TestCase> getGroup1Tests() {

        ArrayList<TestCase> listTestCase = new ArrayList<>();
        listTestCase.clear();

        if (testCases != null && group1Ids != null) {
            for(int idx=0;idx< group1Ids.size();idx++) {
                listTestCase.add(testCases.get(group1Ids.get(idx)));
            }
        }

        return listTestCase;
    }

	public ArrayList<TestCase> getGroup2Tests() {

		ArrayList<TestCase> listTestCase = new ArrayList<>();
		listTestCase.clear();

		if (testCases != null && group2Ids != null) {
			for(int idx=0;idx< group2Ids.size();idx++) {
				listTestCase.add(testCases.get(group2Ids.get(idx)));
			}
		}

		return listTestCase;
	}

    public ArrayList<TestCase> getGroup3Tests() {

        ArrayList<TestCase> listTestCase = new ArrayList<>();
        listTestCase.clear();

        if (testCases != null && group3Ids != null) {
            for(int idx=0;idx< group3Ids.size();idx++) {
                listTestCase.add(testCases.get(group3Ids.get(idx)));
            }
        }

        return listTestCase;
    }

    public ArrayList<TestCase> getGroup4Tests() {

        ArrayList<TestCase> listTestCase = new ArrayList<>();
        listTestCase.clear();

        if (testCases != null && group4Ids != null) {
            for(int idx=0;idx< group4Ids.size();idx++) {
                listTestCase.add(testCases.get(group4Ids.get(idx)));
            }
        }

        return listTestCase;
    }

	public ArrayList<TestCase> getUnsupportedTests() {

		ArrayList<TestCase> listTestCase = new ArrayList<>();
		listTestCase.clear();

		if (testCases != null && unsupportedIds != null) {
			for(int idx=0;idx< unsupportedIds.size();idx++) {
				listTestCase.add(testCases.get(unsupportedIds.get(idx)));
			}
		}

		return listTestCase;
	}

	/**
	 * Builds the list from orderedIds rather than from classification, so it can include tests
	 * that were not permitted or not running; with 10 ordered ids the result has at most 10
	 * entries.
	 */
	public ArrayList<TestCase> getSupportedTests() {

		ArrayList<TestCase> listTestCase = new ArrayList<>();
		listTestCase.clear();

		if (testCases != null && orderedIds != null) {
			for(int idx=0;idx< orderedIds.length;idx++) {
				// Test 51 is skipped on Google devices and on Nexus devices running Android O or later
				if((Build.MANUFACTURER.equalsIgnoreCase("google")||(Build.MODEL.contains("Nexus")&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.O))&&orderedIds[idx] == 51){

				}else{
					// Ids missing from the map are skipped rather than added as null.
					if (testCases.containsKey(orderedIds[idx]))
						listTestCase.add(testCases.get(orderedIds[idx]));
				}

			}
		}

		return listTestCase;
	}


	/**
	 * Scans enabled tests of the given group and returns the category of the last one with a
	 * positive category, stopping early at the first 2. Categories 1 then 3 give 3; 1, 2, 3 give
	 * 2; no positive category gives 0.
	 */
	public int getGroupStatus(int groupId,Context context){
		int status = 0;
		if(testCases!=null && enabledIds!= null) {
			for (int idx = 0; idx < enabledIds.size(); idx++) {
				if (testCases.get(enabledIds.get(idx)).getGroupId() == groupId) {
					if (testCases.get(enabledIds.get(idx)).getCategory() > 0) {
						status = testCases.get(enabledIds.get(idx)).getCategory();
						if (status == 2)
							break;
					}

				}
			}
		}
		return status;
	}

    /**
     * Decides which id lists a test joins. A test whose key check fails joins none; otherwise it
     * is permitted, then either enabled if running and allowed by its device check, or unsupported
     * if not running.
     */
    private void classifyTestCase(TestCase test, Context context) {

		if(test != null){
			DhcMobileFirstManager mobileFirstManager = DhcMobileFirstManager.getInstance();

			if(mobileFirstManager.isTestCaseKeyPresent(context, test.getGroupName(),
					test.getId())) {
				permittedIds.add(test.getId());
				if (test.isRunning()) {
					boolean enabled = true;
					// Test 44 needs API 21 (Lollipop) or later.
					if (test.getId() == 44) {
						enabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
					} else if (test.getId() == 55) {
						AdvancedCallingDiagnostics advancedCallingDiagnostics = new AdvancedCallingDiagnostics();
						DiagLog.logSelfDebug("isUnifiedSettingsSupported " +
								advancedCallingDiagnostics.isUnifiedSettingsSupported(context));
						DiagLog.logSelfDebug("isAdvanceCallingAllowed " +
								advancedCallingDiagnostics.isAdvanceCallingAllowed(context));
						DiagLog.logSelfDebug("getManufacturer "+AppUtils.getManufacturer()+
								" getDeviceName "+AppUtils.getDeviceName()+" getDeviceModel "+AppUtils.getDeviceModel());

						// Tests 55 and 56 share this rule: both the unified-settings and
						// advanced-calling checks must pass, and one manufacturer-and-model pair
						// is excluded.
						enabled = advancedCallingDiagnostics.isUnifiedSettingsSupported
								(context) && advancedCallingDiagnostics.isAdvanceCallingAllowed(context) &&
								!(AppUtils.getManufacturer().equalsIgnoreCase("motorola") && AppUtils.getDeviceModel().equalsIgnoreCase("moto g(6) play"));
					} else if (test.getId() == 56) {
						AdvancedCallingDiagnostics advancedCallingDiagnostics = new AdvancedCallingDiagnostics();
						enabled = advancedCallingDiagnostics.isUnifiedSettingsSupported
								(context) && advancedCallingDiagnostics.isAdvanceCallingAllowed(context) &&
								!(AppUtils.getManufacturer().equalsIgnoreCase("motorola") && AppUtils.getDeviceModel().equalsIgnoreCase("moto g(6) play"));
					} else if (test.getId() == 47) {
						enabled = AppUtils.getInstance().isSupported(context);
					} else if (test.getId() == 8) {
						// Test 8 is disabled for one manufacturer, matched case-insensitively.
						if(AppUtils.getManufacturer().equalsIgnoreCase("motorola")){
							enabled = false;
						}
					}

					if (enabled) {
						enabledIds.add(test.getId());
						// A running test with a group id other than 1 to 4 is still enabled but
						// joins no group list.
						switch (test.getGroupId()) {
							case 1:
								group1Ids.add(test.getId());
								break;
							case 2:
								group2Ids.add(test.getId());
								break;
							case 3:
								group3Ids.add(test.getId());
								break;
							case 4:
								group4Ids.add(test.getId());
								break;
						}
					}
				}else{
					if(test.getId()!=51)
						unsupportedIds.add(test.getId());
				}

			}
		}

		
	}

	/**
	 * Index 0 is today and index 6 is six days ago, newest first.
	 */
	public ArrayList<String> getLastSevenDates() {
		ArrayList<String> listDates = new ArrayList<>();

		listDates.add(formatDateDaysAgo(0));
		listDates.add(formatDateDaysAgo(1));
		listDates.add(formatDateDaysAgo(2));
		listDates.add(formatDateDaysAgo(3));
		listDates.add(formatDateDaysAgo(4));
		listDates.add(formatDateDaysAgo(5));
		listDates.add(formatDateDaysAgo(6));

		return listDates;
	}

	/**
	 * Yesterday then today, oldest first, the opposite order to getLastSevenDates.
	 */
	public ArrayList<String> getLastTwoDates() {
		ArrayList<String> listDates = new ArrayList<>();

		listDates.add(formatDateDaysAgo(1));
		listDates.add(formatDateDaysAgo(0));

		return listDates;
	}

	/**
	 * Six days ago through two days ago, oldest first; followed by getLastTwoDates it covers the
	 * same seven days as getLastSevenDates in ascending order.
	 */
	public ArrayList<String> getPreviousFiveDates() {
		ArrayList<String> listDates = new ArrayList<>();

		listDates.add(formatDateDaysAgo(6));
		listDates.add(formatDateDaysAgo(5));
		listDates.add(formatDateDaysAgo(4));
		listDates.add(formatDateDaysAgo(3));
		listDates.add(formatDateDaysAgo(2));

		return listDates;
	}

	/**
	 * Calendar.add carries across month and year boundaries, and the result is in MM/dd/yyyy form
	 * in the device's default time zone; a negative argument yields a future date.
	 */
	public static String formatDateDaysAgo(int daysAgo){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		return sdf.format(calendar.getTimeInMillis());
	}



	public ArrayList<ResultItem> getProcessList() {
		return processList;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes are visible through
	 * getProcessList.
	 */
	public void setProcessList(ArrayList<ResultItem> processList) {
		this.processList = processList;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<AppDetails> getMessages() {
		return messages;
	}
	public void setMessages(ArrayList<AppDetails> messages) {
		this.messages = messages;
	}

}
