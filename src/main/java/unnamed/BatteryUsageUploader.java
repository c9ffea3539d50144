package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Network;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the battery report as streamed JSON and posts it to one of two servers. The server's
 * reply then controls what later reports include.
 */
public class BatteryUsageUploader {

	private static final String TAG = "RDD_BatteryUsageUpload";

	/**
	 * This is a field, so a true value from an earlier run on the same instance carries over.
	 */
	boolean isSuccess = false;

	boolean rawAnalyticsSent = false;

	HttpsURLConnection connection;

	OutputStream httpOutputStream;

	private SQLiteDatabase database;

	SSLSocketFactory sslFactory = null;

	JSONObject serverResponse;

	JSONArray rowArray;

	String deviceMdn;

	String payload;

	String primaryUrl;

	String alternateUrl;

	String mdnList;

	String mdnSuffix;

	boolean hasBatteryDrainData;

	int uploadStatus;

	int rawAnalyticsEnabled;

	int rawDayMod;

	int rowLimit;

	long lastContactTime;

	long savedLongPref;

	private boolean doInput = true;

	private boolean doOutput = true;

	private String requestMethod = "POST";

	private boolean useCaches = false;

	private int chunkSize = 0;

	public void start(Context context) {

		try{

			// Uploads at most once per 24 hours (86,400,000 ms) after the last successful contact.
			if ((System.currentTimeMillis() - BatteryUsagePreferences.getLastBatteryDataUpload(context)) > (1000*60*60*24)) {

				Logger7.debug(TAG, "Have not communicated with server yet today. ");

			} else {

				Logger7.debug(TAG, "Already communicated with server today. Returning... ");

				return;

			}

			// Attempt 0 uses primaryUrl and attempt 1 uses alternateUrl. A success returns from
			// inside the finally, so the alternate is not tried.
			for (int attemptCount = 0; attemptCount < 2; attemptCount++ ) {

				Logger7.debug(TAG, "attemptCount: " + attemptCount);

				if (attemptCount >= 2) {

					Logger7.debug(TAG, "Already tried twice. Returning...");

				}

				if (attemptCount == 0) {

					// The clock's last digit picks which server goes first, spreading load roughly
					// evenly between the two.
					if (((System.currentTimeMillis()) % 10) < 5) {

						primaryUrl = RddConstants.batteryDataUploadEast;
						alternateUrl = RddConstants.batteryDataUploadWest;

					} else {

						primaryUrl = RddConstants.batteryDataUploadWest;
						alternateUrl = RddConstants.batteryDataUploadEast;

					}

				}

				if (attemptCount == 0) {

					/**
					 * sleep for 15 seconds
					 */

					try {

						Logger7.debug(TAG, "waiting 15 seconds");

						// The wait happens only before the first attempt. This method blocks and
						// does network I/O, so it must not run on the main thread.
						Thread.sleep(15 * 1000);

						Logger7.debug(TAG, "15 seconds has passed");
					} catch(Throwable e1) {

						Logger7.debug(TAG, "start Thread sleep Throwable: " + e1.getMessage());

					}

				}

				/**
				 * outputstreams initialization
				 */

				GZIPOutputStream gzipOutputStream = null;

				OutputStream base64OutputStream = null;

				// writeTable sets this flag, so it is reset for each attempt's payload.
				hasBatteryDrainData = false;

				/**
 				 * param variables from server response
				 */

				uploadStatus = BatteryUsagePreferences.getUploadStatus(context);

				rawAnalyticsEnabled = BatteryUsagePreferences.getRawAnalytics(context);

				rawDayMod = BatteryUsagePreferences.getRawDayMod(context);

				rowLimit = BatteryUsagePreferences.getNumOfRows(context);

				mdnList = BatteryUsagePreferences.getMdnList(context);

				lastContactTime = BatteryUsagePreferences.getLastBatteryDataUpload(context);

				connection = null;

				/**
				 * setup url connection
				 */

				if (attemptCount == 0) {

					setupConnection(context, primaryUrl);

				} else if (attemptCount == 1) {

					setupConnection(context, alternateUrl);

				}

				httpOutputStream = null;
				base64OutputStream = null;

				try {

					try {

						if (connection != null) {

							/**
							 * use sslSocketFactory
							 */
							sslFactory = CellInfoUtils.getSslSocketFactory(context);

							if (sslFactory != null) {

								Logger7.debug(TAG, "sslFactory is not null");

								connection.setSSLSocketFactory(sslFactory);

							}

							connection.setDoInput(doInput);
							connection.setDoOutput(doOutput);
							connection.setUseCaches(useCaches);
							connection.setRequestMethod(requestMethod);
							// A chunk length of 0 selects the default chunk size, so the body is
							// streamed without a known length.
							connection.setChunkedStreamingMode(chunkSize);

							/**
							 * get outputstream
							 */

							httpOutputStream = connection.getOutputStream();

							// The request body is JSON, gzipped, then Base64-encoded with no line
							// breaks, in that nesting order. The gzip stream writes into the
							// Base64 stream, which writes into the HTTP stream.
							base64OutputStream = new Base64OutputStream(httpOutputStream, Base64.NO_WRAP);

						} else {

							if (attemptCount == 1) {

								Logger7.debug(TAG, "Failed to establish connection on either servers");

							} else if (attemptCount == 0) {

								Logger7.debug(TAG, "Failed to establish http connection. Will try on alternate server...");

							}

							// continue still runs the finally block below, which logs the failure
							// and moves on to the next attempt.
							continue;

						}

						gzipOutputStream = new GZIPOutputStream(base64OutputStream);

					} catch (Throwable throwableGzipOpenStream) {

						Logger7.debug(TAG, "Throwable in BatteryUsageUpload stream creation: " + throwableGzipOpenStream.getMessage());

						Logger7.debug(TAG, "for loop continue...");

						continue;

					}

					try {

						/**
						 * get mdn
						 */
						try {

							deviceMdn = DeviceUtils5.getMDN(context);

						} catch (Throwable e) {

							Logger7.debug(TAG, "Throwable in getMDN: " + e.getMessage());

							deviceMdn = "";

						}

						Logger7.debug(TAG, "deviceMDN: " + deviceMdn);

						/**
						 * take mdn digit from deviceMDN as lastTwoDigits
						 */

						mdnSuffix = "xxxxxxxxxxx";

						// only a 10 digit MDN yields a "#" prefixed suffix
						if (deviceMdn != null && deviceMdn.length() == 10) {

							// A 10-digit MDN such as 5551234567 gives "#67". Any other length
							// keeps the placeholder, which never matches an entry in mdnList.
							mdnSuffix = "#" + deviceMdn.substring(deviceMdn.length() - 2);

						}

						/**
						 * check if server allows uploading
						 */

						Logger7.debug(TAG, "lastTwoDigits: " + mdnSuffix);

						Logger7.debug(TAG, "mdnList: " + mdnList);

						if (uploadStatus != 0) {

							Logger7.debug(TAG, "uploadStatus is not 0, sending empty data");

							// When the server has disabled uploads, the body is only this status
							// object. The response is still read, so new settings can re-enable
							// uploads.
							payload =  "{\"batteryData\":\"DISABLED - uploadStatus is " + uploadStatus + "\"}";

							/**
							 * write to outputstream
							 */

							flushBuffer(gzipOutputStream);

						} else {
						/**
						 * add portal data if uploadStatus is 0
						 */
							Logger7.debug(TAG, "uploadStatus is 0");

							payload = "{";

							/**
							 * write to outputstream
							 */

							flushBuffer(gzipOutputStream);
							/**
							 *  add metadata
							 */

							writeMetaData(context, gzipOutputStream);

							 /**
							 * battery saver mode related data
							 */

							writeCycleSummary(context, gzipOutputStream);

							/**
							 * check if server allows uploading raw analytics data
							 */

							if (rawAnalyticsEnabled == 1) {

								Logger7.debug(TAG, "rawAnalytics is enabled");

								/**
								 * check if the mdn suffix is in the server's mdn list
								 */

								if ( mdnList.contains(mdnSuffix) || mdnList.equalsIgnoreCase("#*")) {

									Logger7.debug(TAG, "last two digits is in mdnList or mdnList is *");
									/**
									 * get the int form of mdn
									 */

									int intMDN = RddLabyrinth.parseTrailingDigits(deviceMdn);

									int modMDN = RddLabyrinth.currentDayOfYear();

									// The moduli are only logged here. A rawDayMod of 0 throws
									// ArithmeticException, which the outer catch logs, so the
									// response is never read on that attempt.
									Logger7.debug(TAG, "RawDay Mod: " + rawDayMod + " ," + "Mod Num : " + intMDN + " ," +"Day of the Year : " + modMDN + ", modNumber % rawDayMod: " + (intMDN % rawDayMod) + ", dayOfTheYear % rawDayMod: " + (modMDN % rawDayMod));

									/**
									 * checking time interval
									 */

									if ( (System.currentTimeMillis() - BatteryUsagePreferences.getLastRawAnalyticsUpload(context)) > (1000L*60*60*24*rawDayMod)) {

										Logger7.debug(TAG, "passed rawDayMod test");

										rawAnalyticsSent = true;

										/**
										 * add raw analytics to portal data
										 */

										payload = payload + ",\"rawAnalytics\":{";
										flushBuffer(gzipOutputStream);

										/**
										 * opening database
										 */
										try{
											openDatabase(context);
										} catch (Throwable dbOpenError) {
											Logger7.debug(TAG, "Opening database error" + dbOpenError.getMessage());
										}

										writeAppBatteryDrain(gzipOutputStream);

										// The drain table leaves nothing in the payload when it
										// has no rows, so the separator is only needed when it
										// wrote data.
										if (hasBatteryDrainData) {

											payload = payload + ",";
										}

										writeBatteryHistory(gzipOutputStream);



										/**
										 * closing portal data
										 */

										payload = payload + "}";

										flushBuffer(gzipOutputStream);
									}else {

										Logger7.debug(TAG, "Failed rawDayMod test. Not uploading raw analytics data today");

									}
								} else {
									Logger7.debug(TAG, "last two digits is not in MDN list. Not uploading raw analytics data");
								}
							} else {
								Logger7.debug(TAG, "rawAnalytics is disabled");

							}

							/**
							 * adding ending }
							 */

							payload = payload + "}";

							/**
							 * write to outputstream
							 */

							flushBuffer(gzipOutputStream);
						}

						if (null != gzipOutputStream) {
							try {
								// finish() writes the gzip trailer into the Base64 stream. Base64
								// must be closed after that so its final padding is written before
								// the server response is read.
								gzipOutputStream.finish();

								gzipOutputStream.close();

								gzipOutputStream = null;
							} catch (Throwable gzipCloseThrowable) {

								Logger7.debug(TAG, "Throwable in gzip outputstream close: " + gzipCloseThrowable.getMessage());
							}
						}

						if (null != base64OutputStream) {

							try {
								base64OutputStream.close();
							} catch (Throwable base64CloseThrowable) {

								Logger7.debug(TAG, "Throwable in base64 outputstream close: " + base64CloseThrowable.getMessage());
							}
						}

						isSuccess = readServerResponse(context);

					} catch(Throwable httpThrowable) {

						Logger7.debug(TAG, "Throwable in BatteryUsageUpload data extraction" + httpThrowable.getMessage());

					}

				} finally {

					try{

						// The database is closed before the streams, whether or not raw data was
						// written.
						if (database != null) {
							closeDB();
						}

						if (null != gzipOutputStream) {

							try {
								gzipOutputStream.finish();
								gzipOutputStream.close();
							} catch (Throwable gzipCloseThrowable) {

								Logger7.debug(TAG, "Throwable in finally gzip outputstream close: " + gzipCloseThrowable.getMessage());
							}
						}

						if (null != base64OutputStream) {

							try {
								base64OutputStream.close();
							} catch (Throwable base64CloseThrowable) {

								Logger7.debug(TAG, "Throwable in finally base64 outputstream close: " + base64CloseThrowable.getMessage());
							}
						}

						try {

							if (null != httpOutputStream) {

								Logger7.debug(TAG, "Closing httpOutputStream");
								httpOutputStream.close();

							} else {

								Logger7.debug(TAG, "httpOutputStream is null");
							}

						} catch (Throwable httpCloseThrowable) {

							Logger7.debug(TAG, "Throwable in http outputstream close: " + httpCloseThrowable.getMessage());
						}

						try {

							if(null != connection) {

								connection.disconnect();
							}

						} catch (Throwable disconnectThrowable) {

							Logger7.debug(TAG, "Throwable in httpconn disconnect: " + disconnectThrowable.getMessage());
						}

						if (isSuccess){

							Logger7.debug(TAG, "Successfully communicated with server");

							// The daily timestamp advances only on a successful exchange, so a
							// failed day is retried on the next call.
							BatteryUsagePreferences.setLastBatteryDataUpload( context, System.currentTimeMillis());

							if (rawAnalyticsSent){

								// The raw analytics timestamp is stored only when both the raw
								// data was sent and the exchange succeeded.
								BatteryUsagePreferences.setLastRawAnalyticsUpload( context, AnalyticsUtils.getDayStartTime(System.currentTimeMillis()));

							}

							return;

						} else if (attemptCount == 1) {

							Logger7.debug(TAG, "Failed to upload on either servers");

						} else if (attemptCount == 0) {

							Logger7.debug(TAG, "Failed to upload. Will try again on alternate server...");

						}

					} catch (Throwable throwable1) {

						Logger7.debug(TAG, "Throwable in finally: " + throwable1.getMessage());
					}

				}

			}

		} catch(Throwable e1) {

			Logger7.debug(TAG, "Throwable in BatteryUsageUpload.start() : " + e1.getMessage());

		}

	}

	public void writeTable(GZIPOutputStream outputStream, String tableName, ArrayList<String> columnNames) {

		try {

			// Output shape: "Table":[{"columns":[..]},{"rows":{"1":[..],"2":[..]}}]. The header
			// stays in payload until rows are found; with no rows it is discarded, so the table
			// key is left out entirely.
			payload = payload + "\"" + tableName + "\":";
			payload = payload + "[{\"columns\":[";

			for (int i = 0; i < columnNames.size(); i++) {

				if (i == 0) {

					payload = payload + "\"" + columnNames.get(i) + "\"";
				} else {

					payload = payload + "," + "\"" + columnNames.get(i) + "\"";
				}
			}

			payload = payload + "]},";

			String queryString = "SELECT * from " + tableName;

			Cursor cursor = null;

			if (database != null) {

				cursor = database.rawQuery(queryString, null);

				Logger7.debug(TAG, "BatteryUsageUpload database is not null");

			} else {

				Logger7.debug(TAG, "database is null");

			}

			if (cursor.moveToFirst()) {

				Logger7.debug(TAG, "BatteryUsageUpload cursor has values");

				/**
				 * checking hasBatteryDrainData, to put , in front of the next table
				 */
				if (tableName == "TableApplicationBatteryDrain"){

					hasBatteryDrainData = true;
				}

				/**
				 * write to outputstream
				 */

				flushBuffer(outputStream);

				payload = payload + "{\"rows\":{";

				int i = 1;
				boolean noComma = true;

				Logger7.debug(TAG, "numOfRows: " + rowLimit);

				do {

					// Row keys run from 1, so at most rowLimit rows are sent. A rowLimit of 0 or
					// less yields an empty rows object.
					if (i > rowLimit) {

						Logger7.debug(TAG, "BatteryUsageUpload row limit exceeded");

						break;

					}

					rowArray = new JSONArray();

					int columnIndex;

					for (int k = 0; k < columnNames.size(); k++) {

						columnIndex = cursor.getColumnIndex(columnNames.get(k));

						// Columns absent from the table are skipped, so a row array can be shorter
						// than the column list.
						if (columnIndex != -1) {
							try {
								if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_INTEGER) {

									rowArray.put(cursor.getLong(columnIndex));

								} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {

									rowArray.put(cursor.getString(columnIndex));

								} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_FLOAT) {

									rowArray.put(cursor.getDouble(columnIndex));

								} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_NULL) {

									// SQL NULL is sent as an empty string, keeping the row array
									// aligned with the columns that exist.
									rowArray.put("");

								} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_BLOB) {

									rowArray.put(cursor.getBlob(columnIndex));

								} else {

									rowArray.put("");

								}
							} catch (Throwable  e)
							{
								Logger7.error("Throwable when parsing cursor " + e.getMessage());
							}

						}

					} // End of For

					if (noComma) {

						payload = payload + "\"" + i + "\":" + rowArray.toString();

						flushBuffer(outputStream);

						noComma = false;

					} else {

						payload = payload + "," + "\"" + i + "\":" + rowArray.toString();

						flushBuffer(outputStream);

					}

					i++;

				} while (cursor.moveToNext());

				cursor.close();

				payload = payload + "}}]";

				flushBuffer(outputStream);

			} else {

				Logger7.debug(TAG, tableName + " cursor has no values");

				payload = "";

			}

		} catch (Throwable e) {

			Logger7.debug(TAG, "Throwable in extractData: " + e.getMessage());

			// Text already flushed stays in the stream, so an error mid-table can leave partial
			// JSON. Only the unflushed remainder is dropped.
			payload = "";
		}

	}

	/**
	 * opening database
	 */

	private void openDatabase(Context context) {

		Logger7.debug(TAG, "Opening DB for AppBatteryDrainDB");

		database = BatteryAnalyticsDatabase.openDatabase(context);

		Logger7.debug(TAG, "BatteryUsageUpload database: " + database);
	}

	/**
	 * closing database
	 */

	private void closeDB() {

		BatteryAnalyticsDatabase.closeDatabase();
	}

	/**
	 * write to output stream
	 */

	private void flushBuffer(GZIPOutputStream outputStream) {

		try {

			// getBytes() uses the platform default charset, which is UTF-8 on Android.
			outputStream.write(payload.getBytes());

			outputStream.flush();

			// payload is cleared only after a successful write. If the write fails, the text stays
			// and is prepended to the next write.
			payload = "";

		} catch (Throwable e) {

			Logger7.debug(TAG, "Throwable in writeToStream: " + e.getMessage());

		}

	}

	/**
	 * add cycle summary
	 */
	public void writeCycleSummary(Context context, GZIPOutputStream outputStream) {

		BatteryInferiorityTracker batterySummary = new BatteryInferiorityTracker();

		String batterySummaryString = batterySummary.getBatteryInferiorityJson(context);

		if (batterySummaryString != null) {

			try {

				payload = payload + "\"cycle_summary\":" + batterySummaryString;

				flushBuffer(outputStream);

			} catch (Throwable t) {

				Logger7.debug(TAG, "uploadBatteryDataSummary Throwable: " + t.getMessage());
			}
		}
	}

	/**
	 *  add meta data of the device
	 */

	@SuppressLint("HardwareIds")
	public void writeMetaData(Context context, GZIPOutputStream outputStream) {

		try {

			// Every entry ends with a comma, because cycle_summary is written directly after the
			// metadata.
			payload = payload + "\"dataVersion\":\"3\",";
			payload = payload + "\"SDKINT\":\"" + Build.VERSION.SDK_INT + "\",";

			payload = payload + "\"Make\":\"" + Build.MANUFACTURER + "\",";

			payload = payload + "\"Model\":\"" + Build.MODEL + "\",";

			payload = payload + "\"BuildTime\":\"" + Build.TIME + "\",";

			payload = payload + "\"OSFirmware\":\"" + CarrierDeviceUtils.getOsVersionFingerprint() + "\",";

			payload = payload + "\"MVSVersion\":\"" + CarrierDeviceUtils.getMvsVersion(context) + "\",";

			payload = payload + "\"TimeZone\":\"" + DeviceInfo7.getTimeZone() + "\",";

			/**
			 * get imei and mdn
			 */
			TelephonyManager telephonyManager;

			// On multi-SIM devices, IMEI and MDN are taken from the carrier SIM's
			// TelephonyManager.
			if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {

				telephonyManager = CarrierDeviceUtils.getCarrierSimManager(context);

				payload = payload + "\"IMEI\":\"" + DeviceUtils5.getImeiForSim(context, telephonyManager) + "\",";

				payload = payload + "\"MDN\":\"" + DeviceUtils5.getMdnForSim(context, telephonyManager) + "\",";

			} else {

				payload = payload + "\"IMEI\":\"" + DeviceUtils5.getImei2(context) + "\",";

				payload = payload + "\"MDN\":\"" + DeviceUtils5.getMDN(context) + "\",";
			}

			/**
			 * add battery info
			 */

			JSONObject jsonBatteryDiag = BatteryInfo.getBatteryInfo(context);

			if (jsonBatteryDiag != null) {

				payload = payload + "\"batteryDiag\":" + jsonBatteryDiag.toString() + ",";

			} else {

				payload = payload + "\"batteryDiag\":\"batteryDiag is null\",";
			}

			flushBuffer(outputStream);

		} catch (Throwable e) {

			Logger7.debug(TAG, "addMetaData Throwable: " + e.getMessage());

		}

	}

	/**
	 * setup url connection
	 */

	public void setupConnection(Context context, String serverUrl) {

		try {

			URL url = new URL(serverUrl);

			Logger7.debug(TAG, "BatteryUsageUpload URL: " + serverUrl);

			/**
			 * check for roaming
			 */
			if (DeviceUtils5.isRoaming(context) && !DeviceUtils5.isWifiConnected(context)){

				Logger7.debug(TAG, "BatteryUsageUpload: Device is roaming and no WIFI connected");

			} else {

				/**
				 * check if app apn is needed
				 */

				if (!RddConstants.isNonProduction() && (ApnChecks.isApnNeeded(context))) {

					Logger7.debug(TAG, "Using new APP APN. ");

					Network network = ApnNetworkProvider.getApnNetwork(context);

					if (network != null) {

						Logger7.debug(TAG, "network.hashCode() = " + network.hashCode());

						Logger7.debug(TAG, "APP APN started. Open url connection ");

						// The cast throws for a non-HTTPS URL; the catch below then leaves
						// connection null.
						connection = (HttpsURLConnection) network.openConnection(url);

					} else {

						Logger7.debug(TAG, "APP APN Failed. network object is null.");

						connection = null;

					}
				} else {
					Logger7.debug(TAG, "Using old APP APN. ");

					ApnUtils.setRetryCount(5);

					ApnUtils.setRouteHost(url.getHost());

					if ((RddConstants.isNonProduction()) || (ApnUtils.startApn(context))) {

						Logger7.debug(TAG, "APP APN started. Open url connection ");

						connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

					} else {

						Logger7.debug(TAG, "MVS profile download failed. : Wifi Not connected or APN Failed");

						connection = null;
					}
				}
			}

		} catch (Throwable e) {

			Logger7.debug(TAG, "setupURLConnection Throwable: " + e.getMessage());
		}

	}

	/**
	 * parsing server response into suitable params
	 */

	public void parseServerResponse(String response, Context context) {

		try {

			serverResponse = new JSONObject(response);

			Logger7.debug(TAG, "server response JSON: " + serverResponse);

			JSONObject statusObject = CarrierDeviceUtils.getJsonObject(serverResponse, "uploadStatus");

			// All keys are required. The first missing or non-numeric value aborts parsing, and
			// settings saved before that point remain.
			String statusResult = CarrierDeviceUtils.getJsonString(statusObject, "s");

			String dateCheckResult = CarrierDeviceUtils.getJsonString(statusObject, "d");

			String dayModResult = CarrierDeviceUtils.getJsonString(serverResponse, "dayMod");

			String rawAnalyticsResult = CarrierDeviceUtils.getJsonString(serverResponse, "rawAnalytics");


			String rawDayModResult = CarrierDeviceUtils.getJsonString(serverResponse, "rawDayMod");


			String numOfRowsResult = CarrierDeviceUtils.getJsonString(serverResponse, "numOfRows");


			String mdnResultArrayString = CarrierDeviceUtils.getJsonString(serverResponse, "mdn");


			// The "mdn" value is read as a string holding JSON array text, then parsed as an
			// array.
			JSONArray mdndResultArray = new JSONArray(mdnResultArrayString);

			/**
			 * param shared preferences
			 */

			BatteryUsagePreferences.setUploadStatus( context,  Integer.parseInt(statusResult));

			BatteryUsagePreferences.setDateCheck( context,  Long.parseLong(dateCheckResult));

			BatteryUsagePreferences.setDayMod( context,  Integer.parseInt(dayModResult));

			BatteryUsagePreferences.setRawAnalytics( context,  Integer.parseInt(rawAnalyticsResult));

			BatteryUsagePreferences.setRawDayMod( context,  Integer.parseInt(rawDayModResult));

			BatteryUsagePreferences.setNumOfRows( context,  Integer.parseInt(numOfRowsResult));

			/**
			 * result array must be saved uniquely formatted
			 */
			String mdndResultString = "";

			for (int indexMDND = 0; indexMDND < mdndResultArray.length(); indexMDND++) {

				// The leading "#" on each entry is what lets start() match "#NN" suffixes with
				// contains().
				mdndResultString = mdndResultString + "#" + mdndResultArray.getString(indexMDND);
			}

			BatteryUsagePreferences.setMdnList( context,  mdndResultString);

			Log.d(TAG,"parse result: " + statusResult + ", " +
							dateCheckResult + ", " + dayModResult + ", " + rawAnalyticsResult + ", " +
							rawDayModResult + ", " + numOfRowsResult + ", " + mdnResultArrayString+ ", "+ mdndResultString);

			uploadStatus = BatteryUsagePreferences.getUploadStatus(context);

			rawAnalyticsEnabled = BatteryUsagePreferences.getRawAnalytics(context);

			rawDayMod = BatteryUsagePreferences.getRawDayMod(context);

			rowLimit = BatteryUsagePreferences.getNumOfRows(context);

			mdnList = BatteryUsagePreferences.getMdnList(context);

			lastContactTime = BatteryUsagePreferences.getLastBatteryDataUpload(context);

			savedLongPref = BatteryUsagePreferences.getDateCheck(context);

			Log.d(TAG,"new preference values: " + uploadStatus + ", " +
							savedLongPref + ", " + BatteryUsagePreferences.getDayMod(context) + ", " + rawAnalyticsEnabled + ", " +
							rawDayMod + ", " + rowLimit + ", " +  mdnList+ ", "+ lastContactTime);

		} catch (Throwable e) {

				Logger7.debug(TAG, "parseServerJSONResponse error: " + e.getMessage());

			}

	}

	/**
	 * read server response
	 */

	public boolean readServerResponse(Context context) {


		// This local shadows the field; the caller assigns the result to the field.
		boolean isSuccess = false;

		try {

			if (connection != null) {

				int responseCode = connection.getResponseCode();

				Logger7.debug(TAG, "responseCode: " + responseCode);

				// Only HTTP 200 counts as success. Success holds even if the body fails to parse,
				// because parseServerResponse catches its own errors.
				if (responseCode != HttpURLConnection.HTTP_OK) {

					isSuccess = false;

				} else {

					Logger7.debug(TAG, "Connection is HTTP_OK");

					isSuccess = true;

					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));

					StringBuilder responseBuilder = new StringBuilder();

					String storeData = null;

					while ((storeData = reader.readLine()) != null) {

						responseBuilder.append(storeData + "\n");

						Logger7.debug(storeData);

					}

					String serverResponseData = responseBuilder.toString();

					Logger7.debug(TAG, "server response string: " + serverResponseData);

					/**
					 * parse server response
					 */

					parseServerResponse(serverResponseData, context);

					isSuccess = true;

				}

			}

		} catch (Throwable e) {

			Logger7.debug(TAG, "readInputFromServer Throwable: " + e.getMessage());

		}

		return isSuccess;

	}

	/**
	 * write app battery data
	 */

	public void writeAppBatteryDrain(GZIPOutputStream outputStream) {

		ArrayList<String> columnNames = new ArrayList<String>();

		columnNames.add("FromTime");
		columnNames.add("ToTime");
		columnNames.add("AppName");
		columnNames.add("PkgName");
		columnNames.add("AppVersion");
		columnNames.add("AppInstallSource");
		columnNames.add("Percent");
		columnNames.add("DRAIN");
		columnNames.add("Extras");
		writeTable(outputStream,"TableApplicationBatteryDrain", columnNames);

	}

	/**
	 * write battery history
	 */

	public void writeBatteryHistory(GZIPOutputStream outputStream) {

		ArrayList<String> columnNames = new ArrayList<String>();

		columnNames.add("ActualTime");
		columnNames.add("State");
		columnNames.add("State2");
		columnNames.add("BatteryLevel");
		columnNames.add("BatteryTemp");
		writeTable(outputStream,"TableBatteryHistory", columnNames);

	}

	/**
	 * format string for portal display
	 */

	public String buildPortalData(Context context) {

		// Always includes raw analytics, without the server's status, MDN or interval checks that
		// start() applies.
		String formattedPortalData = "";

		uploadStatus = BatteryUsagePreferences.getUploadStatus(context);

		rawAnalyticsEnabled = BatteryUsagePreferences.getRawAnalytics(context);

		rawDayMod = BatteryUsagePreferences.getRawDayMod(context);

		rowLimit = BatteryUsagePreferences.getNumOfRows(context);

		mdnList = BatteryUsagePreferences.getMdnList(context);

		lastContactTime = BatteryUsagePreferences.getLastBatteryDataUpload(context);

		/**
		 * outputstreams initialization
		 */

		ByteArrayOutputStream portalOutputStream = null;

		GZIPOutputStream portalGzipOutputStream = null;

		OutputStream base64OutputStream = null;

		try {

			portalOutputStream = new ByteArrayOutputStream();

			base64OutputStream = new Base64OutputStream(portalOutputStream, Base64.NO_WRAP);

			portalGzipOutputStream = new GZIPOutputStream(base64OutputStream);

			payload = "{";
			/**
			 * write to outputstream
			 */

			flushBuffer(portalGzipOutputStream);

			/**
			 *  add metadata
			 */

			writeMetaData(context, portalGzipOutputStream);

			/**
			 * battery saver mode related data
			 */

			writeCycleSummary(context, portalGzipOutputStream);

			/**
			 * add raw analytics to portal data
			 */

			payload = payload + ",\"rawAnalytics\":{";

			flushBuffer(portalGzipOutputStream);

			/**
			 * opening database
			 */
			try{
				openDatabase(context);
			} catch (Throwable dbOpenError) {
				Logger7.debug(TAG, "Opening database error" + dbOpenError.getMessage());
			}

			writeAppBatteryDrain(portalGzipOutputStream);

			if (hasBatteryDrainData) {

				payload = payload + ",";
			}

			writeBatteryHistory(portalGzipOutputStream);

			/**
			 * closing portal data
			 */

			payload = payload + "}";

			flushBuffer(portalGzipOutputStream);


			/**
			 * adding ending }
			 */

			payload = payload + "}";

			/**
			 * write to outputstream
			 */

			flushBuffer(portalGzipOutputStream);

			try {
				portalGzipOutputStream.finish();
				portalGzipOutputStream.close();
			} catch (Throwable finallyThrowable) {
				Logger7.debug(TAG, "Throwable in portalgzip outputstream close: " + finallyThrowable.getMessage());
			}

			try {
				base64OutputStream.close();
			} catch (Throwable finallyThrowable) {
				Logger7.debug(TAG, "Throwable in portalbase64 outputstream close: " + finallyThrowable.getMessage());
			}

			try {
				portalOutputStream.close();
			} catch (Throwable finallyThrowable) {
				Logger7.debug(TAG, "Throwable in byteArrayOutputStream close: " + finallyThrowable.getMessage());
			}

			/**
			 * to string
			 */

			formattedPortalData = portalOutputStream.toString("UTF-8");

		} catch (Throwable e) {

			Logger7.debug("Exception in startUploadToPortal: " + e.getMessage());

			// The fallback is a quoted string so it can still be embedded as a JSON value.
			formattedPortalData = "\"Not Retrievable\"";

		} finally {

			if (portalGzipOutputStream != null) {
				try {
					portalGzipOutputStream.finish();
					portalGzipOutputStream.close();
				} catch (Throwable finallyThrowable) {
					Logger7.debug(TAG, "Throwable in portalgzip outputstream close: " + finallyThrowable.getMessage());
				}
			}

			if (base64OutputStream != null) {
				try {
					base64OutputStream.close();
				} catch (Throwable finallyThrowable) {
					Logger7.debug(TAG, "Throwable in portalbase64 outputstream close: " + finallyThrowable.getMessage());
				}
			}
			if (portalOutputStream != null) {
				try {
					portalOutputStream.close();
				} catch (Throwable finallyThrowable) {
					Logger7.debug(TAG, "Throwable in byteArrayOutputStream close: " + finallyThrowable.getMessage());
				}
			}
		}

		return formattedPortalData;
	}

}
