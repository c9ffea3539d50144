package com.cybemex.hss.mvm.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.ErrorLogReporter;

/**
 * This background service is used to send error logs and crash reports
 * to the server.
 */
public class ErrorReportingService extends IntentService {

	public ErrorReportingService() {
		super("ErrorReportingService");
	}
	
	/**
	 * Runs on the worker thread. Error logs are sent before crash logs.
	 */
	@Override
	protected void onHandleIntent(Intent workIntent) {
		/* Call to send logs and crash reports to the server */
		ErrorLogReporter.sendErrorLogs(this);
		ErrorLogReporter.sendCrashLogs(this);
	}
}
