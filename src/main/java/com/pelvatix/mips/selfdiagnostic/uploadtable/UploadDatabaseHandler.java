/*
 * Wraps UploadDatabaseHelper behind one shared instance that stores diagnostic test results and
 * upload bookkeeping. Nearly every public method calls openDb, runs one helper operation and calls
 * closeDB before returning, so callers never hold the database open. saveTestCaseResult and
 * updateDatabaseEntryFor turn a TestCaseDTO into a row carrying the main activity's TRANSACTION_ID
 * and a JSON result built by generateResultJson. handleUploadTrigger runs after a successful
 * upload. It keeps the rows of the latest session, marking them as uploaded, and deletes the rows
 * of any older session.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.content.Context;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UploadDatabaseHandler {
	/**
	 * Created on the first openDb and reused after closeDB; each wrapper method closes it before
	 * returning.
	 */
	private UploadDatabaseHelper db;
	private static UploadDatabaseHandler handler = null;

	private UploadDatabaseHandler() {

	}

	/**
	 * Lazy singleton: the first call creates the handler and later calls return it, so every
	 * caller shares the same helper.
	 */
	public static UploadDatabaseHandler getInstance() {

		if (handler == null) {
			handler = new UploadDatabaseHandler();
		}
		return handler;
	}

	public void DeleteFromDatabase(int transnnectionId, Context context) {

		openDb(context);
		db.deleteThisId(transnnectionId);
		db.closeDB();
	}

	public void openDb(Context context) {
		// Builds the helper only once; contexts passed on later calls are not used here.
		if (db == null)
			db = new UploadDatabaseHelper(context);
	}

	public void insertFeedbackToDatabase(Context context, FeedbackData data) {
		openDb(context);
		db.insertFeedbackEntry(data);
		db.closeDB();
	}

	public ArrayList<FeedbackData> getFeedbackData(Context context) {
		ArrayList<FeedbackData> feedbackDbData;
		openDb(context);
		feedbackDbData = db.getAllFeedbackRecords();
		db.closeDB();
		return feedbackDbData;
	}

	public void deleteFeedbackRecord(Context context) {
		openDb(context);
		db.deleteFeedbackRecords();
		db.closeDB();
	}

	/**
	 * INSERT - JSON OBJECT
	 */
	public void insertResultJsonToDatabase(Context context, UploadTableColumnDetails data) {
		openDb(context);
		db.insertUploadEntry(data);
		db.closeDB();
	}

	/**
	 * UPDATE - JSON OBJECT
	 */
	public void updateResultJsonToDatabase(Context context, UploadTableColumnDetails data) {
		openDb(context);
		db.updateEntryFor(data);
		db.closeDB();
	}

	public int getTransactionId(Context context) {
		openDb(context);
		// handleUploadTrigger treats one less than this value as the latest session's transaction
		// id.
		int transactionId = db.getlastTransactionEntry();

		db.closeDB();
		return transactionId;
	}

	/*
	 * Saves the result after a self diagnostic test case executes
	 */
	public void saveTestCaseResult(Context context, TestCaseDTO data) {
		if (data == null) {
			return;
		}
		// A START_TIME of 0 means no start has been recorded yet. The first saved result sets it,
		// so later results in the same run share that start time.
		if (Utils.getMainActivity().START_TIME == 0) {
			Utils.getMainActivity().START_TIME = UploadUtility.getCurrentTimeInMillis();
		}
		UploadTableColumnDetails upLoadData = new UploadTableColumnDetails();
		// Upload time is left blank when the result is first stored.
		upLoadData.setUploadtime("");
		upLoadData.setTransaction_id(Utils.getMainActivity().TRANSACTION_ID);
		upLoadData.setStarttime("" + Utils.getMainActivity().START_TIME);
		upLoadData.setEndtime("" + UploadUtility.getCurrentTimeInMillis());
		upLoadData.setTestcase_id(data.getId());
		upLoadData.setResultjson(generateResultJson(data));
		insertResultJsonToDatabase(context, upLoadData);
	}

	/*
	 * Updates the stored result after a self diagnostic test case executes
	 */
	public void updateDatabaseEntryFor(Context context, TestCaseDTO data) {
		if (data == null) {
			return;
		}

		// Unlike saveTestCaseResult, no start time is set here; only the ids, end time and result
		// JSON are filled.
		UploadTableColumnDetails upLoadData = new UploadTableColumnDetails();
		upLoadData.setUploadtime("");
		upLoadData.setTransaction_id(Utils.getMainActivity().TRANSACTION_ID);
		upLoadData.setEndtime("" + UploadUtility.getCurrentTimeInMillis());
		upLoadData.setTestcase_id(data.getId());
		upLoadData.setResultjson(generateResultJson(data));
		updateResultJsonToDatabase(context, upLoadData);
	}

	private String generateResultJson(TestCaseDTO testCaseDTO) {
		JSONObject json = new JSONObject();
		String finalStatus = "";

		// Any exception stops filling the object but keeps earlier keys. For example, a null
		// initial state makes toUpperCase throw, and only id and name are stored.
		try {
			json.put("id", testCaseDTO.getId());
			json.put("name", testCaseDTO.getTitle());
			json.put("initStatus", testCaseDTO.getInitialState().toUpperCase());
			// finalStatus is derived from the category through UploadUtility, while the two
			// alert-level keys store the raw categories.
			finalStatus = UploadUtility.getStatusLevel(testCaseDTO.getCategory());
			json.put("finalStatus", finalStatus);
			json.put("initalAlretLevel", testCaseDTO.getInitialCategory());
			json.put("finalAlretLevel", testCaseDTO.getCategory());
			json.put("failReason", testCaseDTO.getSubtitle());
			json.put("section", UploadUtility.getSectionName(testCaseDTO.getGroupId()));

		} catch (Exception e) {

		}
		return json.toString();
	}

	public void printAllEntries(Context context) {

		openDb(context);
		List<UploadTableColumnDetails> alluploadTableColumnDetails = db.getAllTableEntry();
		db.closeDB();
		LogUtil.d("TOTAL LENGTH == " + alluploadTableColumnDetails.size());
		for (int i = 0; i < alluploadTableColumnDetails.size(); i++) {

			LogUtil.d("printAllEntries == " + alluploadTableColumnDetails.get(i).getTestcase_id());

		}
	}

	public void printUploadTableExtryFunction(Context context) {

		openDb(context);
		List<UploadTableColumnDetails> allUploadTableExtry = db.getEntryForUpload();
		db.closeDB();
		LogUtil.d("TOTAL LENGTH == " + allUploadTableExtry.size());
		for (int i = 0; i < allUploadTableExtry.size(); i++) {
			UploadTableColumnDetails testResult = allUploadTableExtry.get(i);
			UploadResultArray res = testResult.getResultArray();
			LogUtil.d("================================================");
			LogUtil.d("printAllEntries  getId == " + res.getId());
			LogUtil.d("printAllEntries getFailReason == " + res.getFailReason());
			LogUtil.d("printAllEntries getFinalAlretLevel == " + res.getFinalAlretLevel());
			LogUtil.d("printAllEntries getFinalStatus== " + res.getFinalStatus());
			LogUtil.d("printAllEntries getInitalAlretLevel == " + res.getInitalAlretLevel());
			LogUtil.d("printAllEntries getName== " + res.getName());
			LogUtil.d("printAllEntries getSection== " + res.getSection());
		}
	}

	public List<UploadTableColumnDetails> getUploadTableExtryFunction(Context context) {

		openDb(context);
		List<UploadTableColumnDetails> allUploadTableExtry = db.getEntryForUpload();
		db.closeDB();
		return allUploadTableExtry;
	}

	public void getMAXLastModifiedTime(Context context, int networkType) {
		openDb(context);
		db.closeDB();

	}

	public void getMAXLastUploadTime(Context context) {

		openDb(context);
		db.closeDB();
	}

	/**
	 * GET UPLOAD TIME FROM DATABASE
	 */
	public long getUploadTime(Context context) {
		long uploadTime;
		openDb(context);
		uploadTime = db.getUploadTime();
		db.closeDB();
		return uploadTime;
	}

	/**
	 * GET LAST MODIFIED TIME FROM DATABASE
	 */
	public long getLastModifiedTime(Context context) {
		long lastModifiedTime;
		openDb(context);
		lastModifiedTime = db.getLastModifiedTime();

		db.closeDB();
		return lastModifiedTime;
	}

	/**
	 * getLastUploadTimeOptimized
	 */
	public UploadTableColumnDetails getLastUploadTimeOptimized(Context context) {

		openDb(context);
		UploadTableColumnDetails result = db.getLastUploadTimeOptimized();
		db.closeDB();

		return result;
	}

	/**
	 * getLastModifiedTimeForOptimized
	 */
	public UploadTableColumnDetails getLastModifiedTimeForOptimized(int connectiontype, Context context) {

		openDb(context);
		UploadTableColumnDetails result = db.getLastModifiedTimeForOptimized(connectiontype);
		db.closeDB();

		return result;
	}

	/**
	 * handleUploadTrigger
	 */

	public void handleUploadTrigger(Context context, Integer transactionId) {
		if (context == null) {
			LogUtil.d("Context  is null, cant go further for upload trigger");
			return;
		}
		openDb(context);

		// Example: if getlastTransactionEntry returns 8, the latest session is 7. An upload for 7
		// updates its rows, while an upload for 5 deletes the rows and the stored sim type of 5.
		int lastTransactionId = db.getlastTransactionEntry() - 1;
		LogUtil.d("Last transaction entry =" + transactionId);
		// transactionId is unboxed for this comparison, so a null id throws here after the
		// database was opened.
		if (lastTransactionId != transactionId) {
			// delete as it is not the last test session
			db.deleteThisId(transactionId);
			// delete the stored sim type for this transaction as well
			Utils.removeSimType(context, transactionId + "");
		} else {
			// update it as this is the last test session
			db.updateUploadEntry(transactionId);
		}
		db.closeDB();
	}

	/**
	 * prepare data for transactionId based sending
	 */
	public HashMap<Integer, List<UploadTableColumnDetails>> getEntryForUploadHashMapbased(Context context) {
		openDb(context);
		// Rows come back grouped under Integer keys, so each group can be sent as one transaction.
		HashMap<Integer, List<UploadTableColumnDetails>> uploadData = db.getEntryForUploadHashMapbased();
		db.closeDB();
		return uploadData;
	}

}
