/*
 * Starts a screen capture on a decor view and passes itself to the capture controller as the
 * listener. When the controller calls onResult, the screen state is packaged with device, app and
 * session details into a SnapshotRequest. The request is queued on the uploader against a snapshot
 * URL built from the current session's base URL. Capture and upload are linked only through that
 * callback. statusRepository is stored and exposed but never written here.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.agera.MutableRepository;

public class ScreenRecordingSession implements ConsentListener {
  public final Logger3 logger = new Logger3("ScreenRecorder");
  public final DeviceInfo config;
  public final SessionProvider sessionProvider;
  public final ScreenRecordProcessor uploader;
  public final MutableRepository<Status> statusRepository;
  public ScreenCaptureController screenCapturer;

  public ScreenRecordingSession(DeviceInfo config, SessionProvider sessionProvider, ScreenCaptureController screenCapturer,
      ScreenRecordProcessor uploader, MutableRepository<Status> statusRepository) {
    this.config = config;
    this.sessionProvider = sessionProvider;
    this.screenCapturer = screenCapturer;
    this.uploader = uploader;
    this.statusRepository = statusRepository;
  }

  public MutableRepository<Status> getStatusRepository() {
    return statusRepository;
  }

  public void startCapture(ViewGroup decorView, String reason) {
    // A null decor view is only logged, so no capture starts and no upload follows from this call.
    if (decorView == null) {
      logger.debug("Failed to capture screen, decorView is null");
    } else {
      screenCapturer.capture(decorView, reason, this);
    }

  }

  @Override
  public void onResult(SessionState sessionState, String screenCaptureReason, boolean reassemblyEnabled) {
    uploadRecording(sessionState, screenCaptureReason, reassemblyEnabled);
  }

  public final void uploadRecording(SessionState sessionState, String screenCaptureReason, boolean reassemblyEnabled) {
    SnapshotRequest request = new SnapshotRequest();
    // The provider's current session is read twice, here for the id and later for the base URL, so
    // both values come from whatever session it returns at each call.
    request.setSessionId(sessionProvider.getSession().getId());
    request.setScreenWidth(config.getScreenWidth());
    // reassemblyEnabled true selects Fullscreen capture, and false selects PerViews.
    request.setCaptureMode(reassemblyEnabled ? SnapshotRequest.CaptureMode.Fullscreen : SnapshotRequest.CaptureMode.PerViews);
    request.setScreenHeight(config.getScreenHeight());
    request.setDeviceModel(config.getDeviceModel());
    request.setDensity(config.getDensity());
    request.setAppVersionName(config.getAppInfo().getVersionName());
    request.setSnapshotVersion("2");
    request.setAppVersionCode(config.getAppInfo().getVersionCode());
    request.setOsVersion(config.getOsVersion());
    request.setSdkVersion(config.getSdkVersion());
    request.setScreenName(sessionState.getName());
    request.setSessionState(sessionState);
    request.setCaptureReason(screenCaptureReason);
    String url = EndpointUrls.snapshotUrl(sessionProvider.getSession().getEnvironment().getBaseUrl());
    uploader.enqueue(request, url);
  }

  /**
   * The state values held by statusRepository.
   */
  public enum Status {
    IDLED,
    SCREENSHOT_PROGRESS,
    GRAPH_PROGRESS,
    PROCESSING_PROGRESS,
    SUCCESS,
    FAILED;

    private Status() {
    }
  }
}
