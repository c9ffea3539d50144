/*
 * Keeps static, process-wide state for the test cases a device supports: a lazily built map of all
 * known cases, the list of supported cases, and a cache of cases per main group. The list is
 * filled from the full TTestCases set, from ids added one at a time, or from server profile names
 * resolved through the map. Selection helpers then switch each case's activated flag by type, and
 * group helpers split the list into sorted group ids and child lists. Most methods read
 * SUPPORTED_TEST_CASES directly and need it built first.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GroupInformation {
	public final static int POWER_GROUP = 100;
	public final static int DISPLAY_GROUP = 101;
	public final static int SENSOR_GROUP = 102;
	public final static int CAMERA_GROUP = 103;
	public final static int BUTTON_GROUP = 104;
	public final static int PORT_GROUP = 105;
	public final static int AUDIO_GROUP = 106;
    public final static int CONNECTIVITY_SCAN_GROUP = 107;

	public final static String CATEGORY_POWER_GROUP = "Power";
	public final static String CATEGORY_DISPLAY_GROUP = "Display";
	public final static String CATEGORY_SENSOR_GROUP = "Sensor";
	public final static String CATEGORY_CAMERA_GROUP = "Camera";
	public final static String CATEGORY_BUTTON_GROUP = "Button";
	public final static String CATEGORY_PORT_GROUP = "Port";
	public final static String CATEGORY_AUDIO_GROUP = "Audio";
    public final static String CATEGORY_CONNECTIVITY_SCAN_GROUP = "Connectivity";

	public static TTestCasesHashmap ALL_CASES;
	/**
	 * Declared as ArrayList but assigned TTestCases instances, which the casts in getAllTestCases
	 * and queryTestcases depend on.
	 */
	public static ArrayList<TtestDetails> SUPPORTED_TEST_CASES;
	/**
	 * Cache of child lists keyed by main group. Entries are replaced group by group and never
	 * removed here.
	 */
	public static HashMap<Integer, List<TtestDetails>> listDataChild = new HashMap<Integer, List<TtestDetails>>();

	public static TTestCases getAllTestCases(Context mContext) {
		SUPPORTED_TEST_CASES = new TTestCases(mContext);
		return (TTestCases) SUPPORTED_TEST_CASES;
	}

	/**
	 * Empties and drops both the map and the list so the next builder call starts again. The
	 * per-group cache is left as it is.
	 */
	public static void clearAll() {
		if (ALL_CASES != null) {
			ALL_CASES.clear();
			ALL_CASES = null;
		}
		if (SUPPORTED_TEST_CASES != null) {
			SUPPORTED_TEST_CASES.clear();
			SUPPORTED_TEST_CASES = null;
		}
	}

	/**
	 * The map is built only once. On that first build the supported list is also replaced by an
	 * empty TTestCases, dropping whatever it held.
	 */
	public static TTestCasesHashmap getAllTestCasesMap(Context mContext) {
		if (ALL_CASES == null) {
			ALL_CASES = new TTestCasesHashmap(mContext);
			SUPPORTED_TEST_CASES = new TTestCases();
		}
		return ALL_CASES;
	}

	/**
	 * Ids missing from the map are ignored. Nothing stops the same case being added twice.
	 */
	public static void addDeviceProfileTestCases(Context mContext, int testCaseId) {
		TtestDetails map = getAllTestCasesMap(mContext).get(testCaseId);
		if (null != map) {
			SUPPORTED_TEST_CASES.add(map);
		}
	}

	public static TtestDetails getProfileTestCases(Context mContext, int testCaseId) {
		// A missing list is built from all test cases, and the ArrayList assigned first is
		// replaced at once by getAllTestCases. The search is linear and returns null when no case
		// has the id.
		if (SUPPORTED_TEST_CASES == null) {
			SUPPORTED_TEST_CASES = new ArrayList<TtestDetails>();
			getAllTestCases(mContext);
		}

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.getId() == testCaseId)
				return map;
		}
		return null;
	}

	public static TTestCases queryTestcases(Context mContext, ArrayList serverProfile) {
		TTestCasesHashmap testcaseMap = getAllTestCasesMap(mContext);

		for (int i = 0; i < serverProfile.size(); i++) {
			// Profile entries are matched by their toString() value; for example "battery" becomes
			// id 12, and that case is added if the map holds it.
			TtestDetails testDetails = testcaseMap.get(getTestcaseid(serverProfile.get(i).toString()));
			if (testDetails != null) {
				SUPPORTED_TEST_CASES.add(testDetails);
			}
		}
		return (TTestCases) SUPPORTED_TEST_CASES;
	}

	/**
	 * Only "power" (1) and "battery" (12) are mapped. Any other name, including a differently
	 * cased one, gives 0.
	 */
	public static int getTestcaseid(String keyname) {
		int value = 0;
		switch (keyname) {
		case "power":
			value = 1;
			break;
		case "battery":
			value = 12;
			break;

		default:
			break;
		}
		return value;
	}

	public static int getSelectedTestCaseCount() {
		int count = 0;
		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			if (SUPPORTED_TEST_CASES.get(i).isActivated()) {
				count++;
			}
		}
		return count;
	}
	
    public static Integer[] getAllTheGroupsAssociated() {
        
        // The TreeSet drops duplicates and sorts ascending, so cases in groups 102, 100, 102 give
        // [100, 102].
        Set<Integer> set = new TreeSet();
        
        for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
            TtestDetails map = SUPPORTED_TEST_CASES.get(i);
            set.add(map.getMain_group());
        }
        Integer[] intArray = set.toArray(new Integer[set.size()]);
     
        return intArray;
    }

	public static List<TtestDetails> getChildListArray(int mainGroup) {
		List<TtestDetails> childTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.getMain_group() == mainGroup) {
				childTestCases.add(map);
			}
		}

		listDataChild.put(mainGroup, childTestCases);
		return childTestCases;
	}

	public static void selectAllChilds() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			map.setIsActivated(true);
		}
	}

	/**
	 * Each entry must parse as an int and name a supported case; otherwise parseInt throws or
	 * setIsActivated is called on null.
	 */
	public static void selectSearchChilds(Context context,ArrayList<String> search) {
		TtestDetails map;
		for (int i = 0; i < search.size(); i++) {

			 map = getProfileTestCases(context,Integer.parseInt(search.get(i)));
			map.setIsActivated(true);
		}
	}
	
	/**
	 * Activates type 1 cases and deactivates all others, so earlier selections are overwritten.
	 */
	public static void selectAllManuals() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.getType() == 1) {
				map.setIsActivated(true);;
			} else {
				map.setIsActivated(false);;
			}
		}
	}
	
	public static void SelectAllAutomatic() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.getType() == 0) {
				map.setIsActivated(true);;
			} else {
				map.setIsActivated(false);;
			}
		}
	}
	
	/**
	 * Applies the same rule as SelectAllAutomatic: type 0 on, every other type off.
	 */
	public static void SelectValBasedTestCases() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.getType() == 0) {
				map.setIsActivated(true);;
			} else {
				map.setIsActivated(false);;
			}
		}
	}

	public static void clearAllChilds() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			map.setIsActivated(false);
		}
	}

	/**
	 * Each activated case gets empty result, reason and extra result and success type 3, and is
	 * returned in list order. Inactive cases keep their results.
	 */
	public static ArrayList<TtestDetails> clearAllResultAndStartFromBegining() {
		ArrayList<TtestDetails> selectedTestCases = new ArrayList<TtestDetails>();

		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails map = SUPPORTED_TEST_CASES.get(i);
			if (map.isActivated()) {
				map.setResult("");
				map.setReason("");
				map.setExtraResult("");
				map.setResultSuccessType(3);
				selectedTestCases.add(map);
			}
		}
		return selectedTestCases;
	}

	/**
	 * Refreshes the cache for every group present in the list. Entries for groups no longer
	 * present stay in the returned map.
	 */
	public static HashMap<Integer, List<TtestDetails>> getAllChildElements() {
		Integer[] groupIdentifierIds = getAllTheGroupsAssociated();
		for (int i = 0; i < groupIdentifierIds.length; i++) {
			getChildListArray(groupIdentifierIds[i]);
		}

		return listDataChild;
	}

	/**
	 * True as soon as any case is activated, whatever its type.
	 */
	public static boolean isAutomaticOrHybridSelected() {
		boolean isAutomaticOrHybridSelected = false;
		for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
			TtestDetails testDetails = SUPPORTED_TEST_CASES.get(i);
			
			if (testDetails.isActivated()) {
				isAutomaticOrHybridSelected = true;
				break;
			}
		}

		return isAutomaticOrHybridSelected;
	}
	
	/**
	 * True as soon as an activated case of type 0 is found.
	 */
	public static boolean isAutomaticSelected() {
        boolean isAutomaticOrHybridSelected = false;
        for (int i = 0; i < SUPPORTED_TEST_CASES.size(); i++) {
            TtestDetails testDetails = SUPPORTED_TEST_CASES.get(i);
            
            if (testDetails.isActivated() && (testDetails.getType() == 0)) {
                if (!isAutomaticOrHybridSelected) {
                    isAutomaticOrHybridSelected = true;
                    break;
                }
            }
        }

        return isAutomaticOrHybridSelected;
    }

	/**
	 * Builds the supported list on first use, then reports whether any case in it has this id.
	 */
	public static boolean isValidTestCase(int id,Context context) {
	    if(SUPPORTED_TEST_CASES==null){
	        getAllTestCases(context);
	    }
		boolean isSuportedTestCase  = false;
		for(int i =0; i < SUPPORTED_TEST_CASES.size(); i++){
			TtestDetails testDetails = SUPPORTED_TEST_CASES.get(i); 
			if(testDetails.getId()==id){
				isSuportedTestCase = true;
				break;
			}
		}
		return isSuportedTestCase;
	}
	
	/**
	 * Unknown ids give an empty string.
	 */
	public static String getGroupName(int groupid){
		String groupName = "";
		switch(groupid){
		case POWER_GROUP:
			groupName = "Power";
			break;
		case DISPLAY_GROUP:
			groupName = "Display";
			break;
		case SENSOR_GROUP:
			groupName = "Sensor";
			break;
		case CAMERA_GROUP:
			groupName = "Camera";
			break;
		case BUTTON_GROUP:
			groupName = "Button";
			break;
		case PORT_GROUP:
			groupName = "Port";
			break;
		case AUDIO_GROUP:
			groupName = "Audio";
			break;
		case CONNECTIVITY_SCAN_GROUP:
			groupName = "Connectivity";
			break;
		default:
			break;
		}
		return groupName;
	}

}
