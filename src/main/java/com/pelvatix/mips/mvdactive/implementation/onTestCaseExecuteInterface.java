/*
 * Callbacks for driving a test-case run: start, execute, skip, terminate, pause, resume and
 * retest, saving results, timer completion, moving to the next test, end of execution, and
 * flash-light state.
 */
package com.pelvatix.mips.mvdactive.implementation;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;

public interface onTestCaseExecuteInterface {

	void onStart(TtestDetails obj,int selectedOptionPosition);
	
	void onExecuteTestCase(TtestDetails obj);
	
	void onSkip();
	
	void onTerminate();
	
	void onSave(TtestDetails obj);
	
	void onPauseTestCase();
	
	void onResumeTestCase();
	
	void onTimerFinish(TtestDetails obj);
	
	void nextTestcaseName(TtestDetails obj);
	
	void EndOfTestCaseExecution(String message);
	
	void onRetest();
	
	void flashLightStatus(boolean isLightOn);
	
	void runNextTestCase();

}
