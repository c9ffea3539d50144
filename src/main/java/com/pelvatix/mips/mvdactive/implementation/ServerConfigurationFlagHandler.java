/*
 * Builds a lookup from numeric test-case id to the server's configuration entry and answers
 * whether a test case may run. getInstance creates the single instance on first call, and its
 * constructor fills the static map from the cached server response. isTestcaseEnableOnServer reads
 * that map only when the server-driven check setting is on. Otherwise it allows every test case.
 */
package com.pelvatix.mips.mvdactive.implementation;

import com.pelvatix.mips.mvdactive.model.MVDActiveClnrDamageFlow;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.TestcaseServerConfurationList;
import com.pelvatix.mips.mvdactive.utility.MVDActiveConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerConfigurationFlagHandler {
	
	 private static ServerConfigurationFlagHandler serverConfigurationFlagHandler;
	 /**
	  * Keyed by the parsed id. A repeated id replaces the earlier entry, so the last one in the
	  * server list wins.
	  */
	 private static HashMap<Integer, TestcaseServerConfurationList> hashMap = new HashMap<Integer, TestcaseServerConfurationList>();
	 
	 private ServerConfigurationFlagHandler(){
		 parseServerResponseForEnableFlag();
	 }
	
	public static ServerConfigurationFlagHandler getInstance() {
		if (serverConfigurationFlagHandler == null) {
			serverConfigurationFlagHandler = new ServerConfigurationFlagHandler();
		}
		return serverConfigurationFlagHandler;
	}
	
	public boolean isTestcaseEnableOnServer(int testcaseId){
		if(MVDActiveConfiguration.isTurnOnServerDrivenTestcaseEnableCheck){
			return isHashMapEntryForTestcase(testcaseId);
		}
		// With the check off, every id counts as enabled, including ids the server never listed.
		return true;
	}
	
	private boolean isHashMapEntryForTestcase(int testcaseId){
		// While the check is on, an empty map disables every test case, for example when no server
		// response was cached.
		if(hashMap.size() == 0){
			return false;
		}
		boolean isEnableFlag = false;
		for (Map.Entry<Integer, TestcaseServerConfurationList> entry : hashMap.entrySet()) {
			int id = entry.getKey();
			TestcaseServerConfurationList testcaseObject = entry.getValue();
			if(testcaseId == id){
				// The flag is Boolean.parseBoolean of the execute text: "true" in any letter case
				// gives true, while "yes" or null gives false. An id with no entry also gives
				// false.
				isEnableFlag = Boolean.parseBoolean(testcaseObject.getExecute());
				break;
			}
		}
		return isEnableFlag;
	}
	
	private void parseServerResponseForEnableFlag(){
		MVDActiveClnrDamageFlow obj = MVDActiveResponse.INSTANCE.getResponse(MVDActiveClnrDamageFlow.class);
		// With no response object or no response body, the map stays empty.
		if(obj != null && obj.getResponse() != null){
			List<TestcaseServerConfurationList> list1 = obj.getResponse().getTestCaseList();
			for(int i = 0; i < list1.size(); i++){
				TestcaseServerConfurationList mTestcaseServerConfurationList = list1.get(i);
				// A non-numeric id makes Integer.parseInt throw NumberFormatException, which
				// leaves the constructor.
				hashMap.put(Integer.parseInt(mTestcaseServerConfurationList.getId()), mTestcaseServerConfurationList);
			}
		}
	}

}
