/*
 * Posts an alias and an optional previous session id to MVMRCConstants.aliasUrl, then stores a new
 * session id taken from the response's Set-Cookie header. onHandleIntent runs on the IntentService
 * worker thread, one intent at a time, and reads the extras "ocsid" and "alias" set by
 * ReceiveAliasFromiframe and ReceiveAliasFromOtherApp. Each call builds its own HTTPS-only client
 * and shuts its connection manager down in the finally block. A new id is saved through
 * DeviceUtils5.setNewOcsid only when there was no old id or the new one differs from it.
 */
package com.cybemex.hss.mvm.hybrid.legacy;

import android.app.IntentService;
import android.content.Intent;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;

public class GetOCSIDService extends IntentService{
	public static String TAG = "GetOCSIDService";

	  public GetOCSIDService() {
	    // The name passed to super names the worker thread that runs onHandleIntent.
	    super("GetOCSIDService");
	  }

	  @Override
	  protected void onHandleIntent(Intent intent) {

				// This stays null unless some cookie segment contains "ocsid".
				String newOCSID = null;
				
				String oldOCSID = intent.getStringExtra("ocsid");
				String alias = intent.getStringExtra("alias");
				
				ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

				// Both extras are optional, and a missing one is left out of the form body, so the
				// body can be empty.
				if (oldOCSID != null) {
					nameValuePairs.add(new BasicNameValuePair("ocsid",
							oldOCSID));
					FileLogger2.debug(TAG, "^^^ GetOCSIDService -- old sid present");
				} else {
					FileLogger2.debug(TAG, "^^^ GetOCSIDService old sid is null ^^^");
				}

				if (alias != null) {
					FileLogger2.debug(TAG, "GetOCSIDService *** alias " + alias);	
					nameValuePairs.add(new BasicNameValuePair("alias", alias));
				} else {
					FileLogger2.debug(TAG, "GetOCSIDService null alias");
				}

				// create HttpParams object for HttpClient
				HttpParams httpParams = new BasicHttpParams();
				// The connect timeout is 10 seconds, but the socket read timeout below is 1000 ms.
				// A server that pauses longer than one second while answering raises an
				// IOException, which the catch below logs.
				HttpConnectionParams
						.setConnectionTimeout(
								httpParams,
								10000);
				HttpConnectionParams.setSoTimeout(httpParams,
						1000);
				HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
				HttpProtocolParams.setContentCharset(httpParams,
						HTTP.DEFAULT_CONTENT_CHARSET);
				HttpProtocolParams.setUseExpectContinue(httpParams, true);

				// Only "https" on port 443 is registered, so a plain http aliasUrl cannot be
				// executed and ends in one of the catch blocks.
				SchemeRegistry registry = new SchemeRegistry();
				registry.register(new Scheme("https", SSLSocketFactory
						.getSocketFactory(), 443));

				ThreadSafeClientConnManager mMngr = new ThreadSafeClientConnManager(
						httpParams, registry);

				HttpClient httpClient = new DefaultHttpClient(mMngr, httpParams);

				FileLogger2.debug(TAG, "^^^ within service MVMRCConstants.aliasUrl -- "
							+ MVMRCConstants.aliasUrl);

				HttpPost httpPost = new HttpPost(MVMRCConstants.aliasUrl);

				if (oldOCSID != null) {
					// The old id is sent both as headers and as the "ocsid" form field.
					httpPost.setHeader("Set-Cookie", oldOCSID);
					httpPost.setHeader("ocsid", oldOCSID);
					FileLogger2.debug(TAG, "^^^ oldOCSID set");
				} else {
					FileLogger2.debug(TAG, "^^^ old sid is null ^^^");
				}

				httpPost.setHeader("path", "/");

				try {
					httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					HttpResponse httpResponse = httpClient.execute(httpPost);
					if (httpResponse != null) {
						HttpEntity responseEntity = httpResponse.getEntity();

						// Any status other than 500 is logged as success and processing continues.
						// A 500 logs the body and returns, and the finally block still shuts the
						// manager down.
						if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_INTERNAL_SERVER_ERROR) {
							FileLogger2.debug(TAG,
									"response successful response server code "
											+ httpResponse.getStatusLine()
													.getStatusCode());
						} else {
							if (responseEntity != null) {
								FileLogger2.debug(TAG,
										"error received form server code "
												+ EntityUtils.toString(responseEntity));
							} else {
								FileLogger2.debug(TAG, "responseEntity is null ");
							}

							return;
						}

						// Only a 200 response with a body goes on to read the cookie; other codes
						// besides 500 end with nothing stored.
						if (responseEntity != null
								&& httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
							String cookie = httpResponse.getFirstHeader(
									"Set-Cookie").getValue();
							Header[] allHeaders = httpResponse.getAllHeaders();
							for (int j = 0; j < allHeaders.length; j++) {
								FileLogger2.debug(TAG, "header" + j + " --> "
										+ allHeaders[j].getName());
							}
							// For example, a cookie "ocsid=abc; Path=/" splits into "ocsid=abc"
							// and " Path=/". The first segment contains "ocsid", and dropping its
							// first six characters gives "abc".
							String[] seperated = cookie.split(";");
							FileLogger2.debug(TAG, "seperate length -- "
									+ seperated.length);
							int size = seperated.length;
							for (int i = 0; i < size; i++) {
								FileLogger2.debug(TAG, "seperate " + i);
								if (seperated[i].contains("ocsid")) {
									// skip the "ocsid=" prefix
									newOCSID = seperated[i].substring(6,
											seperated[i].length());
									FileLogger2.debug(TAG,
											"response contains ocsid");
									break;
								} else {
									FileLogger2.debug(TAG, "no ocsid in response");
								}
							}

							// The id is saved when there was no old id, or when the new one
							// differs from the old one ignoring case. An unchanged id is not saved
							// again, although the log line still says "null".
							if (newOCSID != null
								&& (!newOCSID.equalsIgnoreCase(oldOCSID) || oldOCSID == null))
							{
								FileLogger2.debug(TAG, "newOCSID received");
								DeviceUtils5.setNewOcsid(getApplicationContext(), newOCSID);
							}
							else
							{
								FileLogger2.debug(TAG, "newOCSID is null");
							}
							
						}

					}
				} catch (UnsupportedEncodingException e) {
					FileLogger2.debug(TAG, "error adding name-value pair " + e.toString());
				} catch (ClientProtocolException e) {
					FileLogger2.debug(TAG, "ClientProtocolException " + e.toString());
				} catch (IOException e) {
					FileLogger2.debug(TAG, "IOException " + e.toString());
				} catch (Exception e){
					FileLogger2.debug(TAG, "random exception " + e.toString());
				} finally {
					// Releases the client's connections on every path, including the early return
					// on a 500 response and all exceptions.
					mMngr.shutdown();
				}

	  }
}
