/*
 * Uploads a home-coverage test result to a server over HTTPS in one of two ways: as a background
 * AsyncTask whose doInBackground hands off to sendRequest, or through the static
 * uploadHomeCoverageRequest, which repeats the same steps and records the outcome in an
 * UploadResult. Each path resolves the upload URL and then opens the connection. When
 * ApnChecks.isApnNeeded is true, it opens it on a Network from ApnNetworkProvider; otherwise it
 * first starts the route with ApnUtils. It then adds device identity headers and POSTs a JSON body
 * in chunked streaming mode. A 200 response whose body contains "SS" or "ss" counts as success and
 * stamps the end time of stage 1 in ResultManager. The static usingApn flag is shared by both
 * paths and every instance: it is raised before ApnUtils.startApn and cleared, with
 * ApnUtils.resetApn, in the finally block after the request.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Network;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeCoverageUploadTask extends AsyncTask<String, Integer, String> {

    /**
     * Test record id passed to ResultManager.updateStageEndTime when the async upload succeeds.
     */
    private final int testId;
    /**
     * Becomes true only after a 200 response whose body contains "SS" or "ss"; a 413 response, or
     * a failure while stamping the stage time, sets it to false.
     */
    boolean success = false;
    /**
     * Holds the test key given to the constructor.
     */
    private String returnValue;
    private Context mContext;
    private Callback2 callback;
    private static String requestMethod = "POST";
    private static boolean doOutput = true;
    private static boolean doInput = true;
    /**
     * Private and not assigned in this class, so it stays 0, which
     * HttpURLConnection.setChunkedStreamingMode takes as a request for its default chunk length.
     */
    private static int chunkSize;
    /**
     * Static, so one flag spans all tasks and the static upload: it records that the ApnUtils
     * route was started and must be reset with ApnUtils.resetApn once the request is done.
     */
    private static boolean usingApn;
    /**
     * Test start time sent as the TIME header; a null argument would be sent as the text "null"
     * because of the string concatenation.
     */
    private String testTime = "";
    /**
     * Defaults to false and is changed only through setCancellable.
     */
    private boolean isCancellable = false;

    /**
     * Stores the inputs for a later execute call; applicationContext serves every URL, APN and
     * identity lookup, and id keys the stage-time update.
     */
    public HomeCoverageUploadTask(Callback2 callback, String testKey, Context applicationContext, Integer id, String testStartTime) {
        this.callback = callback;
        returnValue = testKey;
        testId = id;
        testTime = testStartTime;
        mContext = applicationContext;
    }

    public void setCancellable(boolean isCancellable)
    {
        this.isCancellable = isCancellable;
    }

    /**
     * Runs on the AsyncTask worker thread and sends only parameters[1] as the body; parameters[0]
     * is not read. Returns what sendRequest returns, which is null unless a 200 response was read.
     * Returns an empty string when the URL is malformed, no connection opens, or any exception
     * escapes, including one from passing fewer than two parameters.
     */
    @Override
    protected String doInBackground(String... parameters) {

        try {

            DiagLog.logSelfDebug("ServerRequest upload data Start.");
            HttpsURLConnection httpConn = null;
            URL downloadURL = null;
            // The URL is looked up on each run; a malformed value is logged and leaves downloadURL
            // null, which ends the task with an empty result.
            String url = SelfTestHelper.getHomeCoverUploadUrl(mContext);

            try {
                DiagLog.logSelfDebug("ServerRequest upload downloadURL : "
                        + url);
                downloadURL = new URL(url);
            } catch (Exception e) {
                DiagLog.logErrorSelf("ServerRequest upload Exception in the downloadURL : " + e);
            }
            if (downloadURL != null) {

                // When isApnNeeded is true, the connection is opened on the Network from
                // ApnNetworkProvider, binding its traffic to that network; otherwise it is opened
                // from the URL directly once ApnUtils.startApn reports success.
                if(ApnChecks.isApnNeeded(mContext)){
                    DiagLog.logSelfDebug("ServerRequest upload Using new APP APN. ");
                    Network apnNetwork = null;
                    apnNetwork = ApnNetworkProvider.getApnNetwork(mContext);

                    if(apnNetwork != null){
                        DiagLog.logSelfDebug("ServerRequest upload network.hashCode() = " + apnNetwork.hashCode());
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");
                        httpConn = (HttpsURLConnection) apnNetwork.openConnection(downloadURL);
                    }else{
                        DiagLog.logSelfDebug("ServerRequest upload APP APN Failed. network object is null.");
                    }

                }else {

                    DiagLog.logSelfDebug("ServerRequest upload Using old APP APN. ");

                    // Retry count and route host must be set before startApn uses them; usingApn
                    // is raised before the attempt so the finally block in sendRequest knows to
                    // reset the route.
                    ApnUtils.setRetryCount(5);
                    ApnUtils.setRouteHost(downloadURL.getHost());
                    usingApn = true;
                    boolean isApnStarted = ApnUtils.startApn(mContext);

                    if (isApnStarted) {
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");

                        // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                        // Performance Monitoring records it; only this route is wrapped.
                        httpConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(downloadURL.openConnection());
                    } else {
                        DiagLog.logSelfDebug("ServerRequest upload failed. : Wifi Not connected or APN Failed");
                    }
                }
                // httpConn stays null when the APN network was null or startApn returned false;
                // then nothing is sent and the result is empty.
                if (httpConn != null) {
                    DiagLog.logSelfDebug("ServerRequest upload data to server Start .");
                    return sendRequest(httpConn, parameters[1]);
                } else {
                    DiagLog.logSelfDebug("Can't start APN to register");
                    return "";
                }
            } else {
                return "";
            }
        } catch (Exception exception) {
            DiagLog.logSelfDebug("Exception " + exception.getMessage());

            return "";
        }

    }

    /**
     * Configures an unconnected connection, posts requestData, and returns the response body with
     * a newline after each line, or null for a non-200 code or an exception. Whatever the outcome,
     * the finally block closes the streams, disconnects, and resets the APN route if usingApn is
     * set.
     */
    @SuppressLint("NewApi")
    private String sendRequest(HttpsURLConnection httpConn, String requestData) {
		BufferedReader bufferedReader = null;
        String responseData = null;
        OutputStream outputStream = null;
        try {
            DiagLog.logSelfDebug("sendRequest: " + requestData);
            // Every header and connection setting must be applied before getOutputStream, which
            // connects; setting them afterwards throws IllegalStateException.
            httpConn.setRequestProperty("Accept", "application/json");
            httpConn.addRequestProperty("CMD", "homeCoverUpload");
            // PUSHID and MDN carry the same AppUtils.getMDN value.
            httpConn.addRequestProperty("PUSHID", AppUtils.getMDN(mContext));
            // try to get IMEI, MEID and IMSI into the headers. Exception
            // should be taken care of.
            try {
                // LTE devices send IMSI, ICCID and IMEI; other devices send only MEID. IMEI and
                // MEID fall back to SelfTestHelper when DeviceIdentity returns null or empty, and
                // are left out if both fail.
                boolean isLteDevice = DeviceUtils5.detectLteSupport(mContext);

                if (isLteDevice) {
                    httpConn.addRequestProperty("IMSI", DeviceIdentity.getIMSI(mContext));
                    // add ICCID in to the request
                    httpConn.addRequestProperty("ICCID", DeviceIdentity.getIccid(mContext));
                    // Get IMEI and populate the same.
                    String imei = DeviceIdentity.getImei(mContext);
                    if (null != imei && !imei.isEmpty()) {
                        httpConn.addRequestProperty("IMEI", imei);
                    } else {
                        imei = SelfTestHelper.getImei(mContext);
                        if (null != imei && !imei.isEmpty()) {
                            httpConn.addRequestProperty("IMEI", imei);
                        }
                    }

                } else {
                    // Non-LTE device: send the MEID.
                    String meid = DeviceIdentity.getMeid(mContext);
                    if (null != meid && !meid.isEmpty()) {
                        httpConn.addRequestProperty("MEID", meid);
                    } else {
                        meid = SelfTestHelper.getMeid(mContext);
                        if (null != meid && !meid.isEmpty()) {
                            httpConn.addRequestProperty("MEID", meid);
                        }
                    }

                }// else block for LTE

            } catch (Exception ex) {

                // A failure in any identity lookup is only logged; headers added before it stay,
                // and the request goes on with the rest.
                DiagLog.logSelfDebug("Exception in retriving the MEID "
                        + ex.getMessage());
            }

            httpConn.addRequestProperty("APPVERSION",
                    SelfTestHelper.getAppVersion(mContext));
            // TIMESTAMP is the send time, while TIME carries the test start time from the
            // constructor.
            httpConn.addRequestProperty("TIMESTAMP", ""
                    + SelfTestHelper.getCurrentTimeMillis());
            httpConn.addRequestProperty("FIRMWARE", ""
                    + SelfTestHelper.getBuildFingerprint());
            httpConn.addRequestProperty("TIME", ""+testTime);
            httpConn.addRequestProperty("OSTYPE", "Android");
            httpConn.addRequestProperty("MDN", AppUtils.getMDN(mContext));


            if (DeviceIdentity.isMultiSim(mContext)) {
                ArrayList<TelephonyManager> telephonyManagerList =
                        DeviceIdentity.getVerizonSimManagers(mContext);
                ArrayList<DeviceIdentifiers> subscriptionList =
                        DeviceIdentity.getSubscriptions(mContext);
                // && binds tighter than ||, so this reads as (managers non-null and more than one)
                // or (subscriptions non-null and more than one).
                if (null!=telephonyManagerList && telephonyManagerList.size() > 1
                        || null!=subscriptionList && subscriptionList.size() > 1) {
                    JSONArray alternativeInfoArray = new JSONArray();
                    JSONObject alternativeInfoObject = new JSONObject();

                    // identifiers of the second SIM
                    alternativeInfoObject.put("PUSHID", DeviceIdentity.getSecondMdn(mContext));
                    alternativeInfoObject.put("IMEI", DeviceIdentity.getSecondImei(mContext));
                    alternativeInfoObject.put("MEID", DeviceIdentity.getSecondMeid(mContext));
                    alternativeInfoObject.put("ICCID", DeviceIdentity.getSecondIccid(mContext));
                    alternativeInfoObject.put("IMSI", DeviceIdentity.getSecondImsi(mContext));

                    alternativeInfoArray.put(alternativeInfoObject);

                    // The value is a JSON array holding one object of second-SIM identifiers;
                    // org.json removes a key whose value is null, so missing identifiers are
                    // simply absent.
                    httpConn.addRequestProperty("ALTPUSHIDINFO",  alternativeInfoArray.toString());
                    DiagLog.logSelfDebug("alternativeInfoArray " + alternativeInfoArray.toString());
                }
            }


            // Content-type uses setRequestProperty, so it replaces any earlier value, unlike the
            // identity headers that are added.
            httpConn.setRequestProperty("Content-type", "application/json");
            httpConn.setDoInput(doInput);
            httpConn.setDoOutput(doOutput);
            httpConn.setRequestMethod(requestMethod);
            // Chunked mode streams the body without a Content-Length, so its size need not be
            // known before writing.
            httpConn.setChunkedStreamingMode(chunkSize);
            outputStream = httpConn.getOutputStream();
            // write the body in 1024-byte chunks, the remainder last
            byte[] b = requestData.getBytes("UTF-8");
            // Worked example: a 2500-byte body gives i=2 and j=452; the passes write 1024 bytes at
            // offset 0, 1024 at 1024, then 452 at 2048, and i falls to -1.
            int i = b.length / 1024;
            int j = b.length % 1024;
            int abc = 0;
            // The do-while writes at least once, so an empty body makes one zero-length write; an
            // exact multiple such as 2048 bytes (i=2, j=0) ends with a 0-byte write at offset
            // 2048.
            do {

                if (i == 0) {
                    outputStream.write(b, abc, j);
                    outputStream.flush();

                } else {
                    outputStream.write(b, abc, 1024);
                    outputStream.flush();

                }
                i--;
                abc += 1024;
            } while (i >= 0);

            // getResponseCode blocks until the server answers; an I/O failure goes to the outer
            // catch and leaves responseData null.
            int responseCode = httpConn.getResponseCode();
            DiagLog.logSelfDebug("responseCode -- >: " + responseCode);

            if (responseCode == 200) {
                DiagLog.logSelfDebug("Got the response, Please dont look further...-- >");

                bufferedReader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(),
                        "UTF-8"));
                String line;
                StringBuilder responseOutput = new StringBuilder();
                DiagLog.logSelfDebug("Response-- > :");
                // Lines are rejoined with "\n", so the returned text ends with a newline even if
                // the server's body did not.
                while ((line = bufferedReader.readLine()) != null) {
                    responseOutput.append(line + "\n");
                    DiagLog.logSelfDebug(line);
                }

                responseData = responseOutput.toString();
                DiagLog.logSelfDebug("responseJSon ====: " + responseData);

                try {
                    if(responseData != null){
                        // A plain substring test: "SS" or "ss" anywhere matches, but "Ss" does
                        // not. Stage 1 is stamped before success is set, so a ResultManager
                        // failure keeps success false.
                        if(responseData.contains("SS") || responseData.contains("ss")){
                            ResultManager.getInstance().updateStageEndTime(mContext, testId, 1, System.currentTimeMillis());
                            success = true;
                        }
                    }
                } catch (Exception ex) {
                    success = false;
                }
            } else if (responseCode == HttpsURLConnection.HTTP_ENTITY_TOO_LARGE) {
                success = false;
            }

        } catch (Exception e) {
            DiagLog.logSelfDebug(e.getMessage() + "Exception in sendRequest");
        } finally {
            // Each close sits in its own try so one failing close does not skip the later ones or
            // the APN reset.
            try {
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (Throwable e) {
						DiagLog.logErrorSelf(e.getMessage());
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable e) {
						DiagLog.logErrorSelf(e.getMessage());
                    }
                }
                if (null != httpConn) {
                    try {
                        httpConn.disconnect();
                    } catch (Throwable e) {
						DiagLog.logErrorSelf("ServerRequest upload Exception in finally httpConn : " + e.getMessage());
                    }
                }
                // Only the ApnUtils route raises usingApn; clearing the static flag before the
                // reset means one raise leads to one reset.
                if (usingApn) {
                    usingApn = false;
                    ApnUtils.resetApn(mContext);
                }
                DiagLog.logSelfDebug("ServerRequest sendRequest resetAPN");
            } catch (Exception e) {
                DiagLog.logSelfDebug("=======Exception : during APNUtils resetAPN"+ e.getMessage());
            }
        }

        return responseData;
    }

	/**
	 * Synchronous form of the async upload: same connection choice, headers and chunked POST, then
	 * the outcome is written into uploadResult and that same object is returned. It blocks on the
	 * network, so it must not run on the main thread, where Android rejects network access. The
	 * response is "SD001" when a 200 body contains "SS" or "ss", and "SD003" for a bad URL, no
	 * connection, a non-200 code, a missing marker or an exception.
	 */
	@SuppressLint("NewApi")
	public static UploadSelfDiagnosticDataToServer.UploadResult uploadHomeCoverageRequest(String requestData, Context mContext, String url, UploadSelfDiagnosticDataToServer.UploadResult uploadResult, String testTime) {
		boolean success = false;
		OutputStream outputStream = null;
		BufferedReader bufferedReader = null;
		URL downloadURL = null;
		HttpsURLConnection httpConn = null;

		String result = null;

		try {
			DiagLog.logSelfDebug("sendRequest: " + requestData);
			try {
				DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload downloadURL : " + url);
				downloadURL = new URL(url);
			} catch (Exception e) {
				DiagLog.logErrorSelf("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload Exception in the downloadURL : " + e);
			}

			if (null != downloadURL) {
				// Same two routes as doInBackground; because usingApn is static, this call shares
				// the flag with any async task running at the same time.
				if (ApnChecks.isApnNeeded(mContext)) {
					DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload Using new APP APN. ");
					Network apnNetwork = null;
					apnNetwork = ApnNetworkProvider.getApnNetwork(mContext);

					if (apnNetwork != null) {
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload network.hashCode() = " + apnNetwork.hashCode());
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload APP APN started. Open url connection ");
						httpConn = (HttpsURLConnection) apnNetwork.openConnection(downloadURL);
					} else {
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload APP APN Failed. network object is null.");
					}
				} else {
					DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload Using old APP APN. ");

					ApnUtils.setRetryCount(5);
					ApnUtils.setRouteHost(downloadURL.getHost());
					usingApn = true;
					boolean isApnStarted = ApnUtils.startApn(mContext);

					if (isApnStarted) {
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload APP APN started. Open url connection ");
						httpConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(downloadURL.openConnection());
					} else {
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload failed. : Wifi Not connected or APN Failed");
					}
				}

				// Request building is inline here, and each failure path sets result to "SD003"
				// instead of returning null.
				if (httpConn != null) {
					DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload data to server Start .");
					try {
						DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService sendRequest: " + requestData);
						httpConn.setRequestProperty("Accept", "application/json");
						httpConn.addRequestProperty("CMD", "homeCoverUpload");
						httpConn.addRequestProperty("PUSHID", AppUtils.getMDN(mContext));
						// try to get IMEI, MEID and IMSI into the headers. Exception
						// should be taken care of.
						try {
							boolean isLteDevice = DeviceUtils5.detectLteSupport(mContext);

							if (isLteDevice) {
								httpConn.addRequestProperty("IMSI", DeviceIdentity.getIMSI(mContext));
								// add ICCID in to the request
								httpConn.addRequestProperty("ICCID", DeviceIdentity.getIccid(mContext));
								// Get IMEI and populate the same.
								String imei = DeviceIdentity.getImei(mContext);
								if (null != imei && !imei.isEmpty()) {
									httpConn.addRequestProperty("IMEI", imei);
								} else {
									imei = SelfTestHelper.getImei(mContext);
									if (null != imei && !imei.isEmpty()) {
										httpConn.addRequestProperty("IMEI", imei);
									}
								}

							} else {
								// Non-LTE device: send the MEID.
								String meid = DeviceIdentity.getMeid(mContext);
								if (null != meid && !meid.isEmpty()) {
									httpConn.addRequestProperty("MEID", meid);
								} else {
									meid = SelfTestHelper.getMeid(mContext);
									if (null != meid && !meid.isEmpty()) {
										httpConn.addRequestProperty("MEID", meid);
									}
								}
							}// else block for LTE

						} catch (Exception ex) {
							DiagLog.logSelfDebug("Exception in retriving the MEID " + ex.getMessage());
						}

						httpConn.addRequestProperty("APPVERSION", SelfTestHelper.getAppVersion(mContext));
						httpConn.addRequestProperty("TIMESTAMP", "" + SelfTestHelper.getCurrentTimeMillis());
						httpConn.addRequestProperty("FIRMWARE", "" + SelfTestHelper.getBuildFingerprint());
						httpConn.addRequestProperty("TIME", "" + testTime);
						httpConn.addRequestProperty("OSTYPE", "Android");
						httpConn.addRequestProperty("MDN", AppUtils.getMDN(mContext));

						if (DeviceIdentity.isMultiSim(mContext)) {
							ArrayList<TelephonyManager> telephonyManagerList =
									DeviceIdentity.getVerizonSimManagers(mContext);
							ArrayList<DeviceIdentifiers> subscriptionList =
									DeviceIdentity.getSubscriptions(mContext);
							if (null!=telephonyManagerList && telephonyManagerList.size() > 1
									|| null!=subscriptionList && subscriptionList.size() > 1) {
								JSONArray alternativeInfoArray = new JSONArray();
								JSONObject alternativeInfoObject = new JSONObject();

								// identifiers of the second SIM
								alternativeInfoObject.put("PUSHID", DeviceIdentity.getSecondMdn(mContext));
								alternativeInfoObject.put("IMEI", DeviceIdentity.getSecondImei(mContext));
								alternativeInfoObject.put("MEID", DeviceIdentity.getSecondMeid(mContext));
								alternativeInfoObject.put("ICCID", DeviceIdentity.getSecondIccid(mContext));
								alternativeInfoObject.put("IMSI", DeviceIdentity.getSecondImsi(mContext));

								alternativeInfoArray.put(alternativeInfoObject);

								httpConn.addRequestProperty("ALTPUSHIDINFO",  alternativeInfoArray.toString());
								DiagLog.logSelfDebug("alternativeInfoArray " + alternativeInfoArray.toString());
							}
						}


						httpConn.setRequestProperty("Content-type", "application/json");
						httpConn.setDoInput(doInput);
						httpConn.setDoOutput(doOutput);
						httpConn.setRequestMethod(requestMethod);
						httpConn.setChunkedStreamingMode(chunkSize);
						outputStream = httpConn.getOutputStream();
						// write the body in 1024-byte chunks, the remainder last
						byte[] b = requestData.getBytes("UTF-8");
						int i = b.length / 1024;
						int j = b.length % 1024;
						int abc = 0;
						// Same chunk loop as sendRequest: a 1500-byte body gives i=1 and j=476, so
						// 1024 bytes go first and the last 476 follow from offset 1024.
						do {

							if (i == 0) {
								outputStream.write(b, abc, j);
								outputStream.flush();

							} else {
								outputStream.write(b, abc, 1024);
								outputStream.flush();

							}
							i--;
							abc += 1024;
						} while (i >= 0);

						int responseCode = httpConn.getResponseCode();
						DiagLog.logSelfDebug("responseCode -- >: " + responseCode);
						// Any code other than 200, 413 included, gives "SD003".
						if (responseCode == 200) {
							DiagLog.logSelfDebug("Got the response, Please dont look further...-- >");
							bufferedReader = new BufferedReader(
									new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
							String line;
							StringBuilder responseOutput = new StringBuilder();
							DiagLog.logSelfDebug("Response-- > :");
							while ((line = bufferedReader.readLine()) != null) {
								responseOutput.append(line + "\n");
								DiagLog.logSelfDebug(line);
							}

							String responseData = responseOutput.toString();
							DiagLog.logSelfDebug("responseJSon ====: " + responseData);

							try {
								if (responseData != null) {
									if (responseData.contains("SS") || responseData.contains("ss")) {
										// The stage end time is keyed by uploadResult.getSimKey()
										// rather than by a task's test id.
										ResultManager.getInstance().updateStageEndTime(mContext, uploadResult.getSimKey(), 1, System.currentTimeMillis());
										success = true;
										result = "SD001";
									} else {
										success = false;
										result = "SD003";
									}
								}
							} catch (Exception ex) {
								success = false;
								result = "SD003";
							}
						} else {
							success = false;
							result = "SD003";
						}
					} catch (Exception ex) {
						DiagLog.logSelfDebug(ex.getMessage() + "Exception in sendRequest");
						success = false;
						result = "SD003";
					} finally {
						try {
							if (null != outputStream) {
								try {
									outputStream.close();
								} catch (Throwable e) {
									DiagLog.logErrorSelf(e.getMessage());
								}
							}
							if (bufferedReader != null) {
								try {
									bufferedReader.close();
								} catch (Throwable e) {
									DiagLog.logErrorSelf(e.getMessage());
								}
							}
							if (null != httpConn) {
								try {
									httpConn.disconnect();
								} catch (Throwable e) {
									DiagLog.logErrorSelf("uploadHomeCoverageRDDPortalRequestUsingExecutorService upload Exception in finally httpConn : " + e.getMessage());
								}
							}
							if (usingApn) {
								usingApn = false;
								ApnUtils.resetApn(mContext);
							}
							DiagLog.logSelfDebug("uploadHomeCoverageRDDPortalRequestUsingExecutorService sendRequest resetAPN");
						} catch (Exception e) {
							DiagLog.logSelfDebug("=======Exception : during APNUtils resetAPN" + e.getMessage());
						}
					}
				} else {
					DiagLog.logSelfDebug("Can't start APN to register");
					success = false;
					result = "SD003";
				}
			} else {
				success = false;
				result = "SD003";
			}
		} catch (Exception exception) {

			DiagLog.logSelfDebug("Exception : " + exception.getMessage());
			success = false;
			result = "SD003";
		}
		// The caller's uploadResult is changed in place; success and response move together, true
		// with "SD001" and false with "SD003".
		uploadResult.setIsSuccess(success);
		uploadResult.setResponse(result);
		return uploadResult;
	}

    /**
     * Callback type taken by the constructor; it declares no methods.
     */
    public interface Callback2 {
    }
}
