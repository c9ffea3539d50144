/*
 * Carries one test's mutable state between the worker thread, listener notification and the list
 * of BaseTest connections. Status is a string moved by setStatus, which stamps start and end times
 * and never leaves STATUS_ERROR; fail records an error only when the test is not cancelling or
 * cancelled. SpeedTest2.stopTest uses the cancelled flag and connections list directly, and
 * progress values set through package-private setters are read back for event JSON.
 */
package unnamed;

import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TestState {
	
	String testId;
    /**
     * Volatile since both the AsyncTask worker and callers of cancel or isRunning read and write
     * it.
     */
    private volatile String status;

	String serverCookie;

	private URI serverUri;

	private ServerEntry server;

	private long startTime;
	private long endTime;
	private SpeedTestException error;
	private float downloadPercent;
	private long downloadSpeed;
	private long downloadPeakSpeed;
	private long uploadPeakSpeed;
	private float uploadPercent;
	private long uploadSpeed;

	AtomicBoolean cancelled = new AtomicBoolean(false);

	/**
	 * SpeedTest2.stopTest disconnects and clears this list while holding the lock on the cancelled
	 * flag.
	 */
	List<BaseTest> connections = new ArrayList<>(6);
	private String latency;
	private String downloadLatency = "";
	private String uploadLatency = "";

	TestState(String testId) {
		this.testId = testId;
		status = "STATUS_NOT_STARTED";
	}

	URI getServerUri() {
		return serverUri;
	}

	/**
	 * serverUri is rebuilt from the entry's URI string, so a malformed value throws before the
	 * server is stored.
	 */
	void setServer(ServerEntry tServer) throws URISyntaxException {
		serverUri = new URI(tServer.uri.toString());
		server = tServer;
	}

	/**
	 * STATUS_ERROR is terminal: later calls return early, so a cancel after a failure leaves ERROR
	 * in place. Comparisons ignore case. Example: RUNNING at 1000 ms and COMPLETED_SUCCESSFULLY at
	 * 9000 ms give a runtime of 8000.
	 */
	void setStatus(String status) {
        if (this.status.equalsIgnoreCase("STATUS_ERROR")) {
            return;
        }
        if (SpeedTestConfig.DEBUG) {
            Log.d("SpeedTest", testId + " Status changing to " + status);
        }
        this.status = status;
        if (this.status.equalsIgnoreCase("STATUS_RUNNING")) {
            startTime = System.currentTimeMillis();
        } else if ( this.status.equalsIgnoreCase("STATUS_ERROR")
                    || this.status.equalsIgnoreCase("STATUS_COMPLETED_SUCCESSFULLY")
                    || this.status.equalsIgnoreCase("STATUS_CANCELLED")) {
            endTime = System.currentTimeMillis();
        }
    }

	boolean hasStatus(String compareTo) {
		return this.status.equalsIgnoreCase(compareTo);
	}

	boolean isCancelled() {
        return this.status.equalsIgnoreCase("STATUS_CANCELLING")
                || this.status.equalsIgnoreCase("STATUS_CANCELLED");
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(400);
		SpeedTestException exception = getError();
		String errorSt = (exception != null) ? Log.getStackTraceString(exception) : "";
		return builder
				.append("SpeedTestStatus@").append(this.hashCode()).append(", ")
				.append("id:").append(this.testId).append(", ")
				.append("libVer:").append("5.2").append(", ")
				.append("status:").append(this.status).append(", ")
				.append("serverUrl:").append(serverUri).append(", ")
				.append("downloadPercentComplete:").append(this.getDownloadPercent()).append(", ")
				.append("downloadspeed:").append(this.getDownloadSpeed()).append(", ")
				.append("uploadPercentComplete:").append(this.getUploadPercent()).append(", ")
				.append("uploadspeed:").append(this.getUploadSpeed()).append(", ")
				.append("startTime:").append(new Date(this.startTime)).append(", ")
				.append("runtime:").append(this.getRuntime()).append("ms, ")
				.append("serverCookie:").append(this.serverCookie).append(", ")
				.append("error:").append(errorSt)
				.toString();
	}

	/**
	 * Returns -1 until both times are set and the end is after the start, as while the test is
	 * still running.
	 */
	public long getRuntime() {
		if (startTime > 0 && endTime > startTime) {
			return endTime - startTime;
		}
		return -1;
	}

	public SpeedTestException getError() {
		return error;
	}

	/**
	 * During or after a cancel the status stays CANCELLING or CANCELLED and nothing is stored;
	 * after an earlier failure the status stays ERROR but the stored error is replaced.
	 */
	void fail(SpeedTestException exception) {
		if (isCancelled()) {
			return;
		}
		setStatus("STATUS_ERROR");
		this.error = exception;
	}

	/**
	 * Stored as a float, but only whole values are set and returned.
	 */
	public int getDownloadPercent() {
		return (int) downloadPercent;
	}

	void setDownloadPercent(int progress) {
		this.downloadPercent = progress;
	}

	public int getUploadPercent() {
		return (int) uploadPercent;
	}

	void setUploadPercent(int apercentComplete) {
		this.uploadPercent = apercentComplete;
	}

	public ServerEntry getServer() {
		return this.server;
	}

	public long getUploadSpeed() {
		return uploadSpeed;
	}

	void setUploadSpeed(long speed) {
		this.uploadSpeed = speed;
	}

	public long getDownloadSpeed() {
		return downloadSpeed;
	}

	void setDownloadSpeed(long speed) {
		this.downloadSpeed = speed;
	}

	public long getDownloadPeakSpeed() {
		return downloadPeakSpeed;
	}

	public void setDownloadPeakSpeed(long downloadPeakSpeed) {
		this.downloadPeakSpeed = downloadPeakSpeed;
	}

	public long getUploadPeakSpeed() {
		return uploadPeakSpeed;
	}

	public void setUploadPeakSpeed(long uploadPeakSpeed) {
		this.uploadPeakSpeed = uploadPeakSpeed;
	}

	public String getLatency() {
		return latency;
	}

	public void setLatency(String latency) {
		this.latency = latency;
	}

	public String getDownloadLatency() {
		return downloadLatency;
	}

	public void setDownloadLatency(String downloadLatency) {
		this.downloadLatency = downloadLatency;
	}

	public String getUploadLatency() {
		return uploadLatency;
	}

	public void setUploadLatency(String uploadLatency) {
		this.uploadLatency = uploadLatency;
	}
}
