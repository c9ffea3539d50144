/*
 * Turns hardware and navigation key presses into PASS results for the key test whose id matches
 * the pressed key. One shared instance holds a flag that lets only the first matching press
 * report. The caller clears it with setResultSent(false) before the next key test.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.view.KeyEvent;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class KeyDownTestCasesHandler {
	private static KeyDownTestCasesHandler handler;
	/**
	 * Set once a result has been saved; while it is true, onKeyDownHandle ignores all keys.
	 */
	private boolean isResultSent = false;

	private KeyDownTestCasesHandler() {
	}

	public static KeyDownTestCasesHandler getInstance() {
		if (handler == null) {
			handler = new KeyDownTestCasesHandler();
		}
		return handler;
	}

	public boolean isResultSent() {
		return isResultSent;
	}

	public void setResultSent(boolean isResultSent) {
		this.isResultSent = isResultSent;
	}

	/**
	 * Handle all application keys on button press
	 */
	public void onKeyDownHandle(int keyCode, KeyEvent event,
			TtestDetails mPtestDetails, ExecuteTestCaseHandler mHandler) {
		// Key-to-test pairs are power 11, volume down 12, volume up 13, back 14, menu 15, home 24
		// and search 40. A key that does not match the current test id, such as volume up during
		// test 12, changes nothing, and no FAIL is ever written here.
		if (!isResultSent) {
			if (keyCode == KeyEvent.KEYCODE_POWER
					&& mPtestDetails.getId() == 11) {
				VZWLog.d("KEYDOWNHANDELER KEYCODE_POWER Down pressed ");
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
					&& mPtestDetails.getId() == 13) {
				VZWLog.d("KEYDOWNHANDELER Volume UP pressed ");
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
					&& mPtestDetails.getId() == 12) {
				VZWLog.d("KEYDOWNHANDELER Volume Down pressed ");
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_HOME
					&& mPtestDetails.getId() == 24) {
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_BACK
					&& mPtestDetails.getId() == 14) {
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_MENU
					&& mPtestDetails.getId() == 15) {
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			} else if (keyCode == KeyEvent.KEYCODE_SEARCH
					&& mPtestDetails.getId() == 40) {
				isResultSent = true;
				mPtestDetails.setResult("PASS");
				mPtestDetails.setResultSuccessType(1);
				mPtestDetails.setReason("");
				mHandler.onSave(mPtestDetails);
			}
		}

	}

}
