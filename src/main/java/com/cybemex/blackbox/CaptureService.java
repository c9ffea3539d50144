/*
 * Records the screen to a video file in the Downloads folder, driven by intents that an
 * IntentService handles one at a time on its worker thread. An ACTION_START intent turns the
 * result code and extras into a MediaProjection, prepares the MediaRecorder, and mirrors the
 * screen onto a virtual display that feeds the recorder's surface. ACTION_STOP stops the recorder,
 * releases the display and stops the projection. The projection, display, recorder and callback
 * are static and guarded by one static lock, so they outlive single service instances and are
 * shared with the recorder's info listener and the projection's stop callback, which restarts
 * recording every 20 seconds.
 */
package com.cybemex.blackbox;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

import unnamed.CrashLogUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CaptureService extends IntentService {

    final public static String ACTION_START = "ACTION_START";
    final public static String EXTRA_RESULT_CODE = "EXTRA_RESULT_CODE";
    /**
     * Maps display rotation to the orientation hint in degrees, e.g. ROTATION_90 gives 0 and
     * ROTATION_270 gives 180.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private static MediaProjection mediaProjection;
    private static VirtualDisplay virtualDisplay;
    private static ProjectionCallback projectionCallback;
    private static MediaRecorder mediaRecorder;
    /**
     * Guards all the static capture state; Java monitors are reentrant, so stopRecording can call
     * stopMediaProjection while already holding it.
     */
    private static Object lock = new Object();
    private int screenDensity;
    private MediaProjectionManager projectionManager;

    public CaptureService() {
        super("CaptureService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashLogUtils.logDebug("CaptureService", "onCreate:");
        screenDensity = getResources().getDisplayMetrics().densityDpi;
        // The recorder is created once and then reused across service instances, being reset
        // rather than released between recordings.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        if (projectionManager == null)
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v("CaptureService", "onHandleIntent:intent=" + intent);
        // Intents whose action matches none of the four known actions are ignored.
        if (ACTION_START.equals(intent.getAction()))
            startScreenCapture(intent);
        else if (ACTION_STOP.equals(intent.getAction()))
            stopRecording();
        else if (ACTION_RESUME.equals(intent.getAction()))
            resumeRecording();
        else if (ACTION_PAUSE.equals(intent.getAction()))
            pauseRecording();
    }

    private final static String ACTION_STOP = "ACTION_STOP";
    private final static String ACTION_PAUSE = "ACTION_PAUSE";
    private final static String ACTION_RESUME = "ACTION_RESUME";

    private void resumeRecording() {
    }

    private void pauseRecording() {
    }

    private void startScreenCapture(Intent intent) {
        CrashLogUtils.logDebug("CaptureService", "startScreenCapture:");
        synchronized (lock) {
            // A start request while a projection exists is ignored, so repeated resumes do not
            // open a second capture.
            if (mediaProjection == null) {
                // Defaults to 0 when the extra is missing.
                int resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, 0);
                projectionCallback = new ProjectionCallback();
                mediaProjection = projectionManager.getMediaProjection(resultCode, intent);
                // If no projection is obtained, nothing is recorded and mediaProjection stays
                // null, so the next start request tries again.
                if (mediaProjection != null) {
                    mediaProjection.registerCallback(projectionCallback, null);
                    CrashLogUtils.logDebug("CaptureService", "startRecording:");
                    startRecorder();
                }
            }
        }
    }

    private void stopRecording() {
        synchronized (lock) {
            // Nothing to stop when no projection exists, e.g. after a failed start or a second
            // stop request.
            if (mediaProjection == null) {
                return;
            }
            mediaRecorder.stop();
            mediaRecorder.reset();
            CrashLogUtils.logDebug("CaptureService", "Recording Stopped");
            //Releasing virtual display
            if (virtualDisplay == null) {
                return;
            }
            virtualDisplay.release();
            stopMediaProjection();
        }
    }

    //prepare the recorder and start recording on a new virtual display; on failure the projection is stopped
    private void startRecorder() {
        try {
            prepareRecorder();
            virtualDisplay = createVirtualDisplay();
            // Prepare must come before createVirtualDisplay because the recorder's surface is only
            // available after prepare with a SURFACE video source; start comes last, once the
            // display feeds that surface.
            mediaRecorder.start();
        } catch (Exception e) {
            CrashLogUtils.logDebug("CaptureService", e.toString());
            // Resetting and stopping the projection leave mediaProjection null, so a later
            // ACTION_START can begin again from scratch.
            mediaRecorder.reset();
            stopMediaProjection();
        }
    }

    private VirtualDisplay createVirtualDisplay() {
        // The 380x720 size matches setVideoSize in prepareRecorder, and the surface comes from the
        // already prepared recorder.
        return mediaProjection.createVirtualDisplay("VideoListActivity",
                380, 720, screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR
                , mediaRecorder.getSurface(), null, null);

    }

    //configure media recorder and prepare the same
    private void prepareRecorder() {
        try {
            // The info listener is set on every prepare, including each restart.
            setRecordingListener();
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            // Every recording, including each restart, writes to this same path.
            mediaRecorder.setOutputFile(Environment.
                    getExternalStoragePublicDirectory(Environment.
                            DIRECTORY_DOWNLOADS) + "/screen_video.mp4");
            mediaRecorder.setVideoSize(380, 720);
            // 20000 ms is 20 seconds, after which the info listener restarts recording.
            mediaRecorder.setMaxDuration(20000);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 512 * 1000 = 512000 bits per second.
            mediaRecorder.setVideoEncodingBitRate(512 * 1000);
            mediaRecorder.setVideoFrameRate(30);
            int rotation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            // SparseIntArray returns 0 for a rotation not in the table.
            int orientation = ORIENTATIONS.get(rotation);
            mediaRecorder.setOrientationHint(orientation);
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so startRecorder's catch resets the recorder and stops the
            // projection.
            throw new IllegalStateException(e);
        }
    }

    //restart recording whenever the maximum duration is reached
    private void setRecordingListener() {
        mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder recorder, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    synchronized (CaptureService.lock) {
                        // Same stop, reset and release as stopRecording, but the projection is
                        // kept, so startRecorder prepares again and creates a fresh display on it.
                        mediaRecorder.stop();
                        mediaRecorder.reset();
                        virtualDisplay.release();
                        Log.v("CaptureService", "Recording restarted");
                        startRecorder();
                    }
                }
            }
        });
    }

    private void stopMediaProjection() {
        synchronized (lock) {
            if (mediaProjection != null) {
                // Unregistering before stop keeps onStop from re-entering stopRecording during
                // this shutdown.
                mediaProjection.unregisterCallback(projectionCallback);
                mediaProjection.stop();
                mediaProjection = null;
            }
            CrashLogUtils.logDebug("CaptureService", "MediaProjection Stopped");
        }
    }

    //stops recording when the media projection stops
    class ProjectionCallback extends MediaProjection.Callback {
        private ProjectionCallback() {
        }

        @Override
        public void onStop() {
            // Handles projection ends not requested by this service; stopRecording returns at once
            // if the projection was already cleared.
            stopRecording();
        }
    }

}
