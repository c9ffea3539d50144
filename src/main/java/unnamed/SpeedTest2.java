/*
 * Runs one speed test per instance and reports its progress to weakly held listeners. start
 * registers the instance with SpeedTestFactory and launches TestTask, an AsyncTask whose worker
 * thread locates a server, then runs the download and upload phases in TestConfig's order with a
 * pause between them. Each step publishes an event name, which AsyncTask hands to onProgressUpdate
 * and on to notifyListeners, where it becomes a JSON object built from the shared TestState. Both
 * cancel and the end of every run go through stopTest.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class SpeedTest2 {

	private static AtomicInteger idCounter = new AtomicInteger();
	private String testId;
	/**
	 * A listener with no other strong reference can be collected and is then skipped;
	 * removeListener also prunes such cleared entries.
	 */
	private List<WeakReference<SpeedTestListener>> listeners;
	private TestTask task;
	private TestState state;

	SpeedTest2(String testIdPrefix) {
		listeners = new ArrayList<WeakReference<SpeedTestListener>>(5);
		// The id is the caller's prefix followed by NetUtils.generateRandomId(8); it also names
		// the worker thread.
		testId = testIdPrefix + NetUtils.generateRandomId(8) ;
		setTestId(testId);

		state = new TestState(testId);
	}

	public void addListener(SpeedTestListener listener) {
		WeakReference<SpeedTestListener> weakRef = new WeakReference<SpeedTestListener>(listener);
		listeners.add(weakRef);
	}

	public void removeListener(SpeedTestListener listener) {
		Iterator<WeakReference<SpeedTestListener>> iter = listeners.iterator();
		while (iter.hasNext()) {
			WeakReference<SpeedTestListener> ref = iter.next();
			SpeedTestListener speedTestListener = ref.get();
			if (speedTestListener == null || speedTestListener == listener) {
				iter.remove();
			}
		}
	}

	/**
	 * setCurrentTest runs before the status changes, so if another test is still running the
	 * exception leaves this instance at STATUS_NOT_STARTED and it can be started later; once
	 * RUNNING is set, any further start throws code 1.
	 */
	public synchronized void start() throws SpeedTestException {
		if (state != null && !state.hasStatus("STATUS_NOT_STARTED")) {
			throw new SpeedTestException(1, "This SpeedTest instance was previously started. Use new instance for new test");
		}

		if (SpeedTestConfig.DEBUG) {
			Log.d("SpeedTest", "SpeedTest Started");
		}
		SpeedTestFactory.setCurrentTest(this);
		state.setStatus("STATUS_RUNNING");
		task = new TestTask();
		task.execute(state);
	}

	public synchronized void cancel() {
		if (SpeedTestConfig.DEBUG) {
			Log.w("SpeedTest", "SpeedTest " +  testId + " cancel requested");
		}
		stopTest();
	}

	/**
	 * Only a RUNNING test passes through CANCELLING and CANCELLED with listener events; a
	 * completed or failed test just gets its cancelled flag set and its remaining connections
	 * disconnected and cleared, under the lock on that flag.
	 */
	private synchronized void stopTest() {
		if (SpeedTestConfig.DEBUG) {
			Log.w("SpeedTest", "SpeedTest " + testId + " is being stopped");
		}
		if (state.hasStatus("STATUS_RUNNING")) {
			state.setStatus("STATUS_CANCELLING");
			notifyListeners("STATUS_CANCELLING");
		}
		synchronized (state.cancelled) {
			state.cancelled.set(true);
			for (BaseTest conn : state.connections) {
				conn.disconnect();
			}
			state.connections.clear();
		}
		if (state.hasStatus("STATUS_CANCELLING")) {
			state.setStatus("STATUS_CANCELLED");
			notifyListeners("STATUS_CANCELLED");
		}
	}

	/**
	 * CANCELLING still counts as running, which keeps SpeedTestFactory from starting another test
	 * mid-cancel.
	 */
	public boolean isRunning() {
		return state.hasStatus("STATUS_RUNNING")
				|| state.hasStatus("STATUS_CANCELLING");
	}

	private void notifyListeners(String event) {
		if (SpeedTestConfig.DEBUG) {
			Log.d("SpeedTest", "Test progress update event: " + event);
		}

		// Suppression keys on the status, not on the cancelled flag: after a cancel, queued
		// download and upload updates are dropped, yet a run that ended normally still delivers
		// its finish event although stopTest set the flag. Events are matched with ==, so callers
		// pass these same string literals.
		if(state.isCancelled() && (event != "RUN_EVENT_TEST_FINISH")
				&& (event !=  "STATUS_CANCELLING")
				&& (event != "STATUS_CANCELLED")) {
			if (SpeedTestConfig.DEBUG) {
				Log.d("SpeedTest", "Suppressing test progress update event: " + event);
			}
			return;
		}
		Log.d("SpeedTest", "Running listeners*****************");

		// Iterating a copy lets a callback add or remove listeners without disturbing the loop.
		for (WeakReference<SpeedTestListener> listenerRef : new ArrayList<WeakReference<SpeedTestListener>>(listeners)) {
				SpeedTestListener listener = listenerRef.get();
				if (listener != null) {
					JSONObject statusObject = createEventJson(event);
					if (event == "RUN_EVENT_TEST_START") {
						listener.onTestStart(this, statusObject);
					}
					else if(event == "RUN_EVENT_LOCATING_SERVER") {
						listener.onServerEvent(this,statusObject);
					}
					else if(event == "RUN_EVENT_LOCATED_SERVER") {
						listener.onServerEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_DOWNLOAD_TEST_START") {
						listener.onDownloadEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_DOWNLOAD_TEST_UPDATE") {
						listener.onDownloadEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_DOWNLOAD_TEST_FINISH") {
						listener.onDownloadEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_UPLOAD_TEST_START") {
						listener.onUploadEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_UPLOAD_TEST_UPDATE") {
						listener.onUploadEvent(this,statusObject);
					}
					else if(event =="RUN_EVENT_UPLOAD_TEST_FINISH") {
						listener.onUploadEvent(this,statusObject);
					}
					else if(event =="STATUS_CANCELLING") {
						listener.onCancelled(this,statusObject);
					}
					else if(event =="STATUS_CANCELLED") {
						listener.onCancelled(this,statusObject);
					}
					else if(event =="RUN_EVENT_TEST_FINISH") {
						// A failed run reaches each listener twice, onError first and then
						// onTestFinish, with the same object.
						if(state.hasStatus("STATUS_ERROR")) {
							listener.onError(this,statusObject);
						}
						listener.onTestFinish(this,statusObject);
					}
				}
		}
	}

	/**
	 * JSON errors are swallowed, so a listener may receive a partly filled object; an unlisted
	 * event name yields an empty one.
	 */
	private JSONObject createEventJson(String event){
		JSONObject jsonObject = new JSONObject();		
		try {
			if (event =="RUN_EVENT_TEST_START") {
				jsonObject.put("status", "RUN_EVENT_TEST_START");
			}
			else if(event == "RUN_EVENT_LOCATING_SERVER") {
				jsonObject.put("status", "RUN_EVENT_LOCATING_SERVER");
			}
			else if(event == "RUN_EVENT_LOCATED_SERVER") {
				jsonObject.put("status","RUN_EVENT_LOCATED_SERVER");
				jsonObject.put("serverName", state.getServer().displayName);
				// pingTime carries the server's timeoutMs, which ServerLocator sets to 0.
				jsonObject.put("pingTime", state.getServer().timeoutMs);
			}
			else if(event =="RUN_EVENT_DOWNLOAD_TEST_START") {
				jsonObject.put("status","RUN_EVENT_DOWNLOAD_TEST_START");
			}
			else if(event =="RUN_EVENT_DOWNLOAD_TEST_UPDATE") {
				jsonObject.put("status","RUN_EVENT_DOWNLOAD_TEST_UPDATE");
				jsonObject.put("percentComplete",state.getDownloadPercent());
				jsonObject.put("speed",state.getDownloadSpeed());				
			}
			else if(event =="RUN_EVENT_DOWNLOAD_TEST_FINISH") {
				jsonObject.put("status","RUN_EVENT_DOWNLOAD_TEST_FINISH");
				jsonObject.put("peakSpeed",state.getDownloadPeakSpeed());
			}
			else if(event =="RUN_EVENT_UPLOAD_TEST_START") {
				jsonObject.put("status","RUN_EVENT_UPLOAD_TEST_START");
			}
			else if(event =="RUN_EVENT_UPLOAD_TEST_UPDATE") {
				jsonObject.put("status","RUN_EVENT_UPLOAD_TEST_UPDATE");
				jsonObject.put("percentComplete",state.getUploadPercent());
				jsonObject.put("speed",state.getUploadSpeed());
			}
			else if(event =="RUN_EVENT_UPLOAD_TEST_FINISH") {
				jsonObject.put("status","RUN_EVENT_UPLOAD_TEST_FINISH");
				jsonObject.put("peakSpeed",state.getUploadPeakSpeed());
			}
			else if(event =="STATUS_CANCELLING") {
				jsonObject.put("status","STATUS_CANCELLING");
			}
			else if(event =="STATUS_CANCELLED") {
				jsonObject.put("status","STATUS_CANCELLED");
			}
			else if(event =="RUN_EVENT_TEST_FINISH") {
				if(state.hasStatus("STATUS_ERROR")) {
					jsonObject.put("status","STATUS_ERROR");
					jsonObject.put("exception",state.getError());
				}
				// The status key ends as RUN_EVENT_TEST_FINISH in both cases; a failure is marked
				// by the exception entry.
				jsonObject.put("status","RUN_EVENT_TEST_FINISH");
				jsonObject.put("downloadLatency",state.getDownloadLatency());
				jsonObject.put("uploadLatency",state.getUploadLatency());
				jsonObject.put("latency",state.getLatency());
			}
			
		}
		catch (Exception e) {
			// ignore
		}
		return jsonObject;
	}



	class TestTask extends AsyncTask<TestState, String, TestState> {

		/**
		 * start passes this same object to execute, so the runTest parameter and this field are
		 * one TestState.
		 */
		TestState state = SpeedTest2.this.state;

		private TestTask() {}

		/**
		 * Whether the run succeeds, fails or is cancelled, it ends in stopTest followed by a
		 * finish event.
		 */
		protected TestState runTest(TestState... states) {
			TestState state = states[0];
			Thread.currentThread().setName("SpeedTest#" + state.testId);

			try {
				publishProgress("RUN_EVENT_TEST_START");

				locateServer(state);

				if (TestConfig.isDownloadFirst()) {
					runDownload(state);
					// With the default delay of 2 seconds this sleeps 2000 ms.
					SystemClock.sleep(TestConfig.getDelaySeconds() * 1000);
					runUpload(state);
				} else {
					runUpload(state);
					SystemClock.sleep(TestConfig.getDelaySeconds() * 1000);
					runDownload(state);
				}
				state.setStatus("STATUS_COMPLETED_SUCCESSFULLY");
			} catch (SpeedTestException e) {
				state.fail(e);
			} catch (Exception e) {
				// A wrapped SpeedTestException is unwrapped so its own code survives; anything
				// else becomes code 1 with an empty message. fail does nothing once the test is
				// cancelling or cancelled.
				if(e.getCause() instanceof  SpeedTestException) {
					state.fail((SpeedTestException)e.getCause());
				} else {
					state.fail(new SpeedTestException(1, "", e));
				}
			}
			stopTest();
			publishProgress("RUN_EVENT_TEST_FINISH");
			Thread.currentThread().setName(Thread.currentThread().getName() + "#Finished");
			return state;
		}

		void locateServer(final TestState state) throws SpeedTestException, URISyntaxException {
			publishProgress("RUN_EVENT_LOCATING_SERVER");
			ServerLocator locator = new ServerLocator(state);
			ServerEntry server = locator.locate();
			// createEventJson reads the stored server for the located event; a malformed URI
			// throws here and runTest reports it as code 1.
			this.state.setServer(server);			
			publishProgress("RUN_EVENT_LOCATED_SERVER");
		}

		void runDownload(TestState state) throws SpeedTestException {
			DownloadTest dwn = new DownloadTest(state) {
				@Override
				public void onSpeedUpdate() {
					TestTask.this.publishProgress("RUN_EVENT_DOWNLOAD_TEST_UPDATE");
				}
			};
			publishProgress("RUN_EVENT_DOWNLOAD_TEST_START");
			dwn.start();
			publishProgress("RUN_EVENT_DOWNLOAD_TEST_FINISH");
		}

		void runUpload(TestState state) {
			UploadTest upl = new UploadTest(state) {
				@Override
				public void onProcessed() {
					TestTask.this.publishProgress("RUN_EVENT_UPLOAD_TEST_UPDATE");
				}
			};
			publishProgress("RUN_EVENT_UPLOAD_TEST_START");
			upl.start();
			publishProgress("RUN_EVENT_UPLOAD_TEST_FINISH");
		}

		@Override
		protected TestState doInBackground(TestState... testStates) {
			return runTest(testStates);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			notifyProgress(values);
		}

		protected void notifyProgress(String... values) {
			String event = values[0];
			notifyListeners(event);
		}
	}

	public String getTestId() {
		return testId;
	}

	private void setTestId(String testId) {
		this.testId = testId;
	}
}
