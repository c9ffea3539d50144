/*
 * Summarizes the test details held in ExecuteTestCaseHandler's shared static map: failed, passed
 * and selected counts, overall status and total run time. Each method copies the map's values into
 * a fresh list, scans it and skips null entries, so entry order never matters. A result type of 1
 * counts as a pass and 2 as a fail; any other value is counted as neither.
 */
package com.pelvatix.mips.mvdactive.implementation;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;

import java.util.ArrayList;

public class UtilityExecuteTestCaseHandler {
	
	public static int getTotalFailedTestCasesCount(){
		// The copy gives each scan a snapshot of the map's values; an empty map yields zero.
		ArrayList<TtestDetails> arrayList = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
		int totalFailedTestcaseCount = 0;
    	for(int i=0; i< arrayList.size(); i++){
    		TtestDetails testcaseObj = arrayList.get(i);
    		// 2 marks a failed result
    		if(testcaseObj != null && testcaseObj.getResultSuccessType() == 2){
    			totalFailedTestcaseCount++;
    		}
    	}
    	return totalFailedTestcaseCount;
	}
	
	public static int getTotalSuccessTestCasesCount(){
		ArrayList<TtestDetails> arrayList = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
		int totalSuccessTestcaseCount = 0;
    	for(int i=0; i< arrayList.size(); i++){
    		TtestDetails testcaseObj = arrayList.get(i);
    		// 1 marks a passed result
    		if(testcaseObj != null && testcaseObj.getResultSuccessType() == 1){
    			totalSuccessTestcaseCount++;
    		}
    	}
    	return totalSuccessTestcaseCount;
	}
	
	public static int getTotalSelectedTestCasesCount(){
		ArrayList<TtestDetails> arrayList = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
		int totalSelectedTestcasesCount = 0;
    	for(int i=0; i< arrayList.size(); i++){
    		TtestDetails testcaseObj = arrayList.get(i);
    		// Selection depends on isActivated, not on the result, so a selected test that has not
    		// run yet is counted here but in neither the pass nor the fail total.
    		if(testcaseObj != null && testcaseObj.isActivated()){
    			totalSelectedTestcasesCount++;
    		}
    	}
    	return totalSelectedTestcasesCount;
	}
	
	public static String getOverallStatus(){
		
		ArrayList<TtestDetails> arrayList = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
		boolean isFailedTestcaseFound = false;
    	for(int i=0; i< arrayList.size(); i++){
    		TtestDetails testcaseObj = arrayList.get(i);
    		// The scan stops at the first failure, since one is enough to decide the status.
    		if(testcaseObj != null && testcaseObj.getResultSuccessType() == 2){
    			isFailedTestcaseFound = true;
    			break;
    		}
    	}
    	// Result types {1, 2, 0} give "Fail", while {1, 0} or an empty map give "Success".
    	if(isFailedTestcaseFound){
    		return "Fail";
    	}else{
    		return "Success";
    	}
	}
	
	public static long getTotalExecutionTime(){
		long totalExecutionTime = 0;
		ArrayList<TtestDetails> arrayList = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
    	for(int i=0; i< arrayList.size(); i++){
    		TtestDetails testcaseObj = arrayList.get(i);
    		if(testcaseObj != null){
    			// Adds each test's milliseconds as a long; for example 1200 and 800 total 2000.
    			totalExecutionTime = totalExecutionTime + testcaseObj.getExecutiontimeinMillis();
    		}
    	}
    	return totalExecutionTime;
	}

}
