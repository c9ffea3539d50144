/*
 * Runs Utils.init off the main thread, with params[0] as its refresh flag. The constructor sets
 * TroubleshootMainActivity.testCaseRunning to false, and onPostExecute sets it to true once init
 * has returned.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

public class Utils$InitTestcaseExecution extends AsyncTask<Boolean, String, Boolean> {
	Context context;

	public Utils$InitTestcaseExecution(Context context) {
		this.context = context;
		TroubleshootMainActivity.testCaseRunning = false;
	}

	@Override
	protected Boolean doInBackground(Boolean... params) {
		Utils.init(this.context, params[0]);
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		TroubleshootMainActivity.testCaseRunning = true;
		LogUtil.d("testCaseRunning " + TroubleshootMainActivity.testCaseRunning);
	}
}
