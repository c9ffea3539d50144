/*
 * Requests screen-capture permission, then mirrors the device screen into an ImageReader through a
 * MediaProjection virtual display and passes each frame, as a JPEG at quality 30, to
 * FrameRateLimiter.sendFrame. Control runs from onCreate to requestCapturePermission and then
 * onActivityResult, whose one-second timer builds the projection, the virtual display, the
 * orientation and accelerometer listeners and the stop callback. Frames reach processImage through
 * whichever listener setPolicyBasedListener attaches, and processImage sends a bundled placeholder
 * image instead when the current activity is FLAG_SECURE, an overlay is shown, or background
 * capture is blocked. The image listeners, display rebuilds and projection-stop cleanup all run on
 * one looper thread through handler, sharing imageReader, virtualDisplay, displayWidth and
 * displayHeight.
 */
package com.pelvatix.mips.remote.library.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import com.pelvatix.mips.remote.library.RemoteViewManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppResources3;
import unnamed.AppStateMonitor;
import unnamed.BroadcastHelper;
import unnamed.FrameRateLimiter;
import unnamed.Logger6;
import unnamed.RemoteController;
import unnamed.ScreenCapture;
import unnamed.ScreenMetrics;

public class RemoteScreenCaptureImageActivity extends Activity implements View.OnTouchListener  {
    /**
     * Built in onCreate, registered in onStart and unregistered in onStop; on the policy action it
     * re-runs setPolicyBasedListener so a policy change swaps the frame listener on the current
     * reader.
     */
    BroadcastReceiver policyReceiver;
    boolean firstLaunch;

    /**
     * Obtained in onCreate; it supplies the permission intent and turns the granted result into a
     * MediaProjection.
     */
    @TargetApi(21)
    private MediaProjectionManager projectionManager;

    /**
     * Static, so the projection is shared by every instance of this activity; it is set in the
     * permission timer and read again by ProjectionCallback's cleanup.
     */
    private static MediaProjection mediaProjection;

    /**
     * Bound to the looper of the thread started in onCreate; image callbacks, virtual display
     * callbacks, display rebuilds and stop cleanup are all posted here, so they run one at a time
     * on that thread.
     */
    private Handler handler;


    /**
     * Registered as the last setup step in the permission timer; when the projection stops it
     * tears down everything that setup created.
     */
    @TargetApi(21)
    class ProjectionCallback extends MediaProjection.Callback {
        private ProjectionCallback() {
        }

        @Override
        public void onStop() {
            Log.e("ScreenCapture", "stopping projection.");
            // Teardown is posted to the capture thread so it cannot interleave with a frame being
            // processed or with a display rebuild.
            handler.post(new Runnable() {
                @Override
                @TargetApi(21)
                public void run() {
                    if (virtualDisplay != null) virtualDisplay.release();
                    // Detaching the listener stops any further frames from reaching processImage;
                    // the reader itself is not closed here.
                    if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
                    if(null != orientationListener) {
                        orientationListener.disable();
                    }
                    if (sensorManager != null && rotationListener != null) sensorManager.unregisterListener(rotationListener);
                    // Unregisters this callback and clears the controller's projection, so later
                    // code sees no projection.
                    mediaProjection.unregisterCallback(ProjectionCallback.this);
                    RemoteController.getInstance().setMediaProjection(null);

                    // The controller's stop is requested only when its capture-enabled flag is
                    // false.
                    if(RemoteController.getInstance().isCaptureEnabled() == false)
                        RemoteController.getInstance().stopScreenCapture(false);
                }
            });
        }
    }

    /**
     * Set by the permission timer to the app's external files directory plus "/screenshots/"; if
     * that directory cannot be made, the rest of setup is skipped.
     */
    private static String screenshotPath;
    private ImageReader imageReader;
    private VirtualDisplay virtualDisplay;
    /**
     * Real display size measured at the last createVirtualDisplay; the reader buffers are
     * allocated at this size and processImage crops and scales to it.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * Taken from the resource display metrics in the permission timer and passed to the virtual
     * display.
     */
    private int densityDpi;
    private Display display;
    private DeviceOrientationListener orientationListener;
    /**
     * Starts at 0 and is compared with display.getRotation() in DeviceOrientationListener to
     * detect rotation changes.
     */
    private int lastRotation;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    //these handle rotating via the accelerometer
    private AccelerometerRotationListener rotationListener;

    /**
     * Used when the port is not "r": every frame is processed, and the first frame after any
     * "outsideMVM" report sends "insideMVM" once.
     */
    public ImageReader.OnImageAvailableListener defaultImageListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            try {

                // The two flags make each message fire once per transition; frames classed in, in,
                // out, in send "insideMVM", "outsideMVM", "insideMVM" and nothing for the repeated
                // frame.
                if (insideMvmFlag==false) {
                    insideMvmFlag=true;
                    outsideMvmFlag=false;
                    sendMessage("insideMVM");
                }

                processImage(reader);

            } catch (Exception e) {
                Logger6.logError(e.getMessage());
                e.printStackTrace();
            }
        }
    };

    /**
     * Both start false; they are shared by both listeners, so the last reported state carries over
     * when the policy swaps listeners.
     */
    boolean outsideMvmFlag=false;
    boolean insideMvmFlag=false;
    /**
     * Used when the port is "r": frames are processed only while AppStateMonitor reports the known
     * process running, otherwise they are discarded after reporting "outsideMVM" once.
     */
    public ImageReader.OnImageAvailableListener restrictedImageListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
                Image image=null;
                try {
                    if (AppStateMonitor.isKnownProcessRunning(RemoteScreenCaptureImageActivity.this)) {

                        if (insideMvmFlag==false) {
                            insideMvmFlag=true;
                            outsideMvmFlag=false;
                            sendMessage("insideMVM");
                        }

                        processImage(reader);

                    } else {

                        if (outsideMvmFlag==false) {
                            outsideMvmFlag=true;
                            insideMvmFlag=false;
                            sendMessage("outsideMVM");
                        }

                        // The reader holds at most two images, so discarded frames are still
                        // acquired and closed to free the queue for new frames.
                        image = reader.acquireLatestImage();
                        if (image != null) {
                            image.close();
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, including one from processImage, is logged here and the
                    // discard-path image, if acquired, is closed.
                    Logger6.logDebug("Exception in onImageAvail: " + e.getMessage());
                    if (image != null) {
                        image.close();
                    }
                    e.printStackTrace();
                }

        }};

    /**
     * Turns the newest reader frame into one JPEG sent through FrameRateLimiter, checking in
     * order: secure window or overlay, then background-capture block, then the controller flags,
     * then sensitive views versus raw frame pixels.
     */
    private void processImage(ImageReader reader) {
        Image image = null;
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        Bitmap sourceBitmap = null;

        Boolean isWindowFlaggedSecure=false;
        try {

            // acquireLatestImage drops older queued frames; a null result means no frame is ready
            // and nothing is sent.
            image = reader.acquireLatestImage();
            if (image != null) {

                try {
                    isWindowFlaggedSecure = false;

                    Logger6.logDebug("Attempting RemoteViewManager.getCurrentActivity");

                    // detect if the current activity, if any, has been flagged for security. activities can flag themselves to prevent screenshots.
                    Activity act = RemoteViewManager.getCurrentActivity();

                    // Any failure while reading the current activity leaves isWindowFlaggedSecure
                    // false, so capture continues as if the window were not secure.
                    if (act != null) {
                        Logger6.logDebug("activity retrieval. toString: " + act.toString());
                        // Tests the FLAG_SECURE bit of the activity window's layout flags, which
                        // an activity sets to refuse screenshots.
                        isWindowFlaggedSecure = (act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
                    } else {
                        Logger6.logDebug("RemoteViewManager.getCurrentActivity is null");
                    }
                } catch (Throwable e) {
                    Logger6.logDebug("Exception in attempting RemoteViewManager.getCurrentActivity: " + e.getMessage());
                }

                Logger6.logDebug("isSecureDummyImageEnabled:"+ RemoteViewManager.isOverlayShown());
                Logger6.logDebug("isWindowFlaggedSecure: " + isWindowFlaggedSecure);

                // The secure placeholder wins over the background-capture placeholder; the image
                // variant follows the current configuration orientation, with anything other than
                // landscape treated as portrait.
                if (isWindowFlaggedSecure || RemoteViewManager.isOverlayShown()) {
                    Logger6.logDebug("window is flagged as secure or isSecureDummyImageEnabled is true. sending dummy image");

                    Resources obj;
                    if (Configuration.ORIENTATION_LANDSCAPE == (getResources().getConfiguration().orientation)) { //landscape, 1=portrait
                        obj = getResources();
                        bitmap = BitmapFactory.decodeResource(obj, AppResources3.DrawableResources.secured_mva_landscape);

                    } else {
                        obj = getResources();
                        bitmap = BitmapFactory.decodeResource(obj, AppResources3.DrawableResources.secured_mva_portrait);
                    }

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Placeholders are compressed with the same JPEG quality of 30 as live frames,
                    // and the decoded bitmap is recycled in the finally block.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                    FrameRateLimiter.getInstance(getApplicationContext()).sendFrame(stream.toByteArray());

                } else {
                    // When background capture is blocked, the "left" placeholder replaces the
                    // frame instead of the secure one.
                    if (AppStateMonitor.isBackgroundCaptureBlocked(getApplicationContext())) {
                        Resources obj;
                        if (Configuration.ORIENTATION_LANDSCAPE == (getResources().getConfiguration().orientation)) { //landscape, 1=portrait
                            obj = getResources();
                            bitmap = BitmapFactory.decodeResource(obj, AppResources3.DrawableResources.left_mva_landscape);
                        } else {
                            obj = getResources();
                            bitmap = BitmapFactory.decodeResource(obj, AppResources3.DrawableResources.left_mva_portrait);
                        }

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                        FrameRateLimiter.getInstance(getApplicationContext()).sendFrame(stream.toByteArray());
                    }
                    else {
                        // Both dimensions are divided by this factor with integer division; a
                        // 1080x2400 display with a factor of 2 yields a 540x1200 frame.
                        int scaleFactor = ScreenMetrics.getSampleScale();

                        // nothing is sent while either of these is active
                        if (
                                !RemoteController.getInstance().isCaptureEnabled() && !RemoteController.getInstance().isRemoteTouchEnabled()
                        ) {

                            // Only the first list entry is checked for null; when it exists, the
                            // frame is rendered from the sensitive views instead of from the
                            // projection image.
                            ArrayList<View> sensitiveViews = AppStateMonitor.getSensitiveViews();
                            View sensView = null;
                            if (sensitiveViews != null && sensitiveViews.size() > 0) {
                                sensView = sensitiveViews.get(0);
                            }
                            Logger6.logDebug((sensitiveViews != null) ? "test5 sensitiveViews size: " + sensitiveViews.size() : "test5 sensitiveViews is null");

                            if (sensitiveViews != null && sensView != null) {
                                sourceBitmap = ScreenCapture.getScreenshotBitmap(sensitiveViews);

                                Bitmap croppedBitmap;
                                // A source at least as large as the display is cropped from its
                                // top-left corner; otherwise it is stretched, so a 1080x2280
                                // source for a 1080x2400 display is scaled rather than cropped.
                                if (sourceBitmap.getHeight() >= displayHeight && sourceBitmap.getWidth() >= displayWidth) {
                                    croppedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, displayWidth, displayHeight);
                                } else {
                                    Logger6.logDebug("======== START  ======= Scaling Image mWidth || mHeight less thn the actual bitmap image");
                                    Logger6.logDebug("=== view : " + displayWidth);
                                    Logger6.logDebug("=== view : " + displayHeight);
                                    Logger6.logDebug("=== btmp Width : " + sourceBitmap.getWidth());
                                    Logger6.logDebug("=== btmp Height : " + sourceBitmap.getHeight());
                                    Logger6.logDebug("======== END  =======");
                                    croppedBitmap = Bitmap.createScaledBitmap(sourceBitmap, displayWidth, displayHeight, false);
                                }
                                bitmap = Bitmap.createScaledBitmap(croppedBitmap,
                                        displayWidth / scaleFactor,
                                        displayHeight / scaleFactor, false);
                            } else {

                                // Only the first plane is read; a missing buffer ends processing
                                // early, and the finally block still closes the image.
                                Image.Plane[] planes = image.getPlanes();
                                if (planes[0].getBuffer() == null) {
                                    return;
                                }

                                ByteBuffer buffer = planes[0].getBuffer();
                                int pixelStride = planes[0].getPixelStride();
                                // rowPadding is the byte excess per row; with width 1080, pixel
                                // stride 4 and row stride 4352, it is 4352 - 4320 = 32 bytes,
                                // which is 8 extra pixels.
                                int rowPadding = planes[0].getRowStride() - pixelStride * displayWidth;

                                // The real display metrics are used only to give the new bitmap
                                // its density.
                                Display mDisplay = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                                DisplayMetrics realMetrics = new DisplayMetrics();

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    mDisplay.getRealMetrics(realMetrics);
                                } else {
                                    mDisplay.getMetrics(realMetrics);
                                }

                                // The bitmap is widened by the padding pixels (1080 + 8 = 1088 in
                                // the example) so copyPixelsFromBuffer consumes whole rows
                                // including padding; without this, each row would shift against
                                // the next.
                                sourceBitmap = Bitmap.createBitmap(realMetrics, displayWidth + rowPadding / pixelStride, displayHeight, Bitmap.Config.ARGB_8888);

                                sourceBitmap.copyPixelsFromBuffer(buffer);
                                // The padding columns are cropped away back to displayWidth before
                                // the downscale by scaleFactor.
                                bitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, displayWidth, displayHeight),
                                        displayWidth / scaleFactor,
                                        displayHeight / scaleFactor, false);

                            }

                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                            byte[] imageArray = stream.toByteArray();
                            FrameRateLimiter.getInstance(getApplicationContext()).sendFrame(imageArray);
                        }
                    }

                }
            }
        } catch (Throwable e) {
            Logger6.logDebug("exception in sendScreenImageToServer: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on every path, including early return and exceptions, so the acquired image
            // goes back to the reader and both bitmaps are recycled.
            releaseResources(fos, sourceBitmap, bitmap, image);
        }
    }

    /**
     * Each argument may be null and is skipped if so; a failing stream close is logged and the
     * remaining resources are still released.
     */
    private void releaseResources(FileOutputStream fos, Bitmap sourceBitmap, Bitmap bitmap, Image image) {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ioe) {
                Logger6.logError(ioe.getMessage());
            }
        }

        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }

        if (bitmap != null) {
            bitmap.recycle();
        }

        if (image != null) {
            image.close();
        }
    }

    /**
     * Prefixes the text with "DevMsg~", so "insideMVM" goes out as "DevMsg~insideMVM"; the message
     * is dropped, with a log, when the controller has no websocket.
     */
    private void sendMessage(String s){
        String msg1="DevMsg~"+s;
        Logger6.logDebug("sendMessage getWebSocketClient msg = "+msg1);
        if(RemoteController.getInstance().getWebSocket() != null) {
            RemoteController.getInstance().getWebSocket().send(msg1);
        } else {
            Logger6.logDebug("sendMessage getWebSocketClient = null");
        }
    }

    /**
     * Needs display and mediaProjection to be set first, as the permission timer does; it rebuilds
     * the reader and virtual display at the current real screen size and then picks the frame
     * listener.
     */
    private void createVirtualDisplay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Point size = new Point();

            // From API 26 the real size is used, which includes system decorations; older versions
            // use getSize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                display.getRealSize(size);
            } else {
                display.getSize(size);
            }

            displayWidth = size.x;
            displayHeight = size.y;

            // A maximum of two images is why the frame listeners must close every image they
            // acquire.
            imageReader = ImageReader.newInstance(displayWidth, displayHeight, 1, 2);

            // The virtual display renders straight into the reader's surface, and its callbacks
            // run on the capture thread handler.
            virtualDisplay = mediaProjection.createVirtualDisplay("screencap", displayWidth, displayHeight,
                    densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC
                            | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                    imageReader.getSurface(), null, handler);

            // Each new reader starts without a listener, so one is attached after every rebuild.
            setPolicyBasedListener();
        }
    }

    /**
     * A port equal to "r", ignoring case, selects the restricted listener and any other value the
     * default one; this does nothing while no reader exists, for example when the policy broadcast
     * arrives before permission is granted.
     */
    private void setPolicyBasedListener(){

        try {
            if (imageReader != null) {
                if ("r".equalsIgnoreCase(RemoteController.getInstance().getPort())) {
                    Logger6.logDebug("Restricted Listener getting initiated");
                    imageReader.setOnImageAvailableListener(restrictedImageListener, handler);
                }
                else
                {
                    Logger6.logDebug("Default Listener getting initiated");
                    imageReader.setOnImageAvailableListener(defaultImageListener, handler);
                }
            }
        } catch(Exception ex){
            Logger6.logError("setPolicyBasedListener: "+ex.getMessage());
        }
    }

    @TargetApi(21)
    private void requestCapturePermission() {
        // Request code 100 is the value onActivityResult checks for.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), 100);
    }

    /**
     * Any result code other than RESULT_CANCELED for request 100 takes the grant path; a cancel
     * disconnects the websocket and reports false, and other request codes report false without
     * disconnecting.
     */
    @Override
    @TargetApi(21)
protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 100 && resultCode != RESULT_CANCELED) {
            // The setup runs once, one second later, on the Timer's own thread; cancelling inside
            // run ends that timer after this single task.
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    t.cancel();

                    if (firstLaunch) {
                        if (!RemoteController.getInstance().isCaptureEnabled()) {
                            firstLaunch = false;
                        }
                    }

                    // Both measureTitleBarHeight and the projection lookup run only after the
                    // one-second delay.
                    ScreenMetrics.measureTitleBarHeight(RemoteScreenCaptureImageActivity.this);
                    // The projection is handed to the controller even when it is null; the setup
                    // below only runs for a non-null one.
                    mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                    //send the mediaprojection to the controller
                    RemoteController.getInstance().setMediaProjection(mediaProjection);
                    if (mediaProjection != null) {
                        File externalFilesDir = getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            screenshotPath = externalFilesDir.getAbsolutePath() + "/screenshots/";
                            File storeDirectory = new File(screenshotPath);
                            if (!storeDirectory.exists()) {
                                boolean success = storeDirectory.mkdirs();
                                // Failing to create the directory returns before notifyStatus and
                                // the permission broadcast, so neither is sent in that case.
                                if (!success) {
                                    Log.e("REMOTE", "failed to create file storage directory.");
                                    return;
                                }
                            }
                        } else {
                            Logger6.logDebug("failed to create file storage directory, getExternalFilesDir is null.");
                            return;
                        }

                        // display metrics
                        Resources res = getResources();
                        DisplayMetrics metrics = res.getDisplayMetrics();
                        densityDpi = metrics.densityDpi;
                        // display must be set before createVirtualDisplay, which reads its size,
                        // and before the orientation listener, which reads its rotation.
                        display = getWindowManager().getDefaultDisplay();
                        createVirtualDisplay();
                        //listen to configuration changes so we can resize the virtual screen
                        orientationListener = new DeviceOrientationListener(RemoteScreenCaptureImageActivity.this);

                        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                        // Without an accelerometer, rotationListener stays null and is still
                        // passed to registerListener.
                        if(null != accelerometer){
                            rotationListener = new AccelerometerRotationListener();
                        }
                        sensorManager.registerListener(rotationListener, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);

                        // The orientation listener is enabled only when the device can report
                        // orientation.
                        if(orientationListener.canDetectOrientation()){
                            orientationListener.enable();
                        }

                        // Registered after every listener exists, so the cleanup that onStop posts
                        // finds them set.
                        mediaProjection.registerCallback(new ProjectionCallback(), handler);
                    }
                    // Success is reported, pause state set and the grant broadcast sent whenever
                    // the storage directory step passes, even if the projection is null.
                    RemoteController.getInstance().notifyStatus(true);
                    Intent intent = new Intent("verizon.intent.action.remoteview.start.permission");
                    intent.putExtra("permission", true);
                    RemoteController.getInstance().setPauseState(true);
                    BroadcastHelper.getInstance(RemoteScreenCaptureImageActivity.this).sendBroadcast(intent);


                }
            }, 1000);


        } else {
            //user cancelled
            if (resultCode == RESULT_CANCELED) {
                // Only a user cancel closes the websocket before the failure is reported.
                if (RemoteController.getInstance().getWebSocket() != null)
                    RemoteController.getInstance().getWebSocket().disconnect();
                RemoteController.getInstance().notifyStatus(false);
                Intent i = new Intent("verizon.intent.action.remoteview.start.permission");
                i.putExtra("permission", false);
                RemoteController.getInstance().setPauseState(false);
                BroadcastHelper.getInstance(RemoteScreenCaptureImageActivity.this).sendBroadcast(i);

            } else {
                RemoteController.getInstance().notifyStatus(false);
                Intent i = new Intent("verizon.intent.action.remoteview.start.permission");
                i.putExtra("permission", false);
                RemoteController.getInstance().setPauseState(false);
                BroadcastHelper.getInstance(RemoteScreenCaptureImageActivity.this).sendBroadcast(i);
            }

            // Both failure paths finish the activity here, and finishAffinity follows below.
            this.finish();

        }
        // Also runs right after the timer is scheduled, so the grant setup executes while the
        // activity is already finishing and uses it only as a context.
        finishAffinity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null action makes equals throw, which the catch logs instead of crashing the receiver.
        policyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if(intent.getAction().equals("com.pelvatix.remote.policy")){
                        Logger6.logDebug("Received :com.pelvatix.remote.policy");
                        setPolicyBasedListener();
                    }
                } catch (Throwable e) {
                    Logger6.logDebug("policyBroadcastReceiver onReceive error: "+e.getMessage());
                }

            }

        };

        // firstLaunch starts true and is cleared in the permission timer only when capture is not
        // enabled.
        firstLaunch = true;
        super.onCreate(savedInstanceState);

        // make transparent layout
        setContentView(AppResources3.LayoutResources.rstransparent);

        // force portrait
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            // Below API 26 the activity is locked to portrait; from API 26 no orientation is
            // requested.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        // start capture handling thread
        new Thread()
        {
            @Override
            public void run()
            {
                // The thread prepares its own looper and creates handler on it, so everything
                // posted to handler runs on this thread, off the main thread.
                Looper.prepare();

                handler = new Handler();

                Looper.loop();
            }
        }.start();


        // If remote view is already enabled, the activity closes without requesting permission
        // again.
        if(RemoteController.getInstance().isRemoteViewEnabled()){
            Logger6.logError("Capture Permission already granted");
            finish();
        }
        else {
            requestCapturePermission();
        }

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        Logger6.logDebug("RemoteScreenCaptureImageActivity onDestroy");
    }

    @Override
    protected void onPause() {
        Logger6.logDebug("RemoteScreenCaptureImageActivity onPause");
        super.onPause();
    }

    @Override
    protected void onStart() {
        // The receiver is registered each time the activity starts and unregistered in onStop,
        // keeping the two calls paired.
        super.onStart();
        Logger6.logDebug("RemoteScreenCaptureImageActivity onStart()");
        setVisible(true);

        try{
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.pelvatix.remote.policy");
            registerReceiver(policyReceiver, filter);
            Logger6.logDebug("Created policy broadcast receiver");
        }catch(Throwable e){
            Logger6.logDebug("onStart broadcast receiver creation error: "+e.getMessage());
        }

    }

    @Override
    protected void onStop() {
        Logger6.logDebug("RemoteScreenCaptureImageActivity onStop()");
        try {
            // Unregistering a receiver that was never registered throws; the catch logs it so
            // onStop still reaches super.onStop.
            unregisterReceiver(policyReceiver);
            Logger6.logDebug("unregistered policyBroadcastReceiver");

        } catch (Throwable e) {
            Logger6.logError("Exception in onStop unRegisterReceiver: " + e.getMessage());
        }

        super.onStop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Logger6.logDebug("RemoteScreenCaptureImageActivity onTouch");
        // Returning false leaves the touch event unconsumed.
        return false;
    }

    /**
     * Rebuilds the virtual display and reader when the display rotation or real size differs from
     * the last recorded values.
     */
    class DeviceOrientationListener extends OrientationEventListener{
        public DeviceOrientationListener(Context context) {super(context);}
        @Override
        @TargetApi(Build.VERSION_CODES.KITKAT)
        public void onOrientationChanged(int orientation) {
            // Synchronizes on this listener instance, so overlapping callbacks compare and post
            // one at a time.
            synchronized(this){
                int rotation = display.getRotation();
                Point size = new Point();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    display.getRealSize(size);
                } else {
                    display.getSize(size);
                }

                int width = size.x;
                int height = size.y;

                // displayWidth and displayHeight are updated by createVirtualDisplay only when the
                // posted rebuild runs on the capture thread, so a size change seen again before then
                // posts another rebuild.
                if (rotation != lastRotation || width != displayWidth || height != displayHeight){
                    Logger6.logDebug("difference check passed");

                    // lastRotation is updated at once, so only a size difference can post a
                    // repeated rebuild.
                    lastRotation = rotation;

                    // The rebuild is posted to the capture thread so it cannot run while a frame
                    // from the old reader is being processed.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // recreate virtual screen.

                                // destroy virtual display and image reader
                                if (virtualDisplay != null) virtualDisplay.release();
                                // The old reader's listener is detached and the reader closed before
                                // createVirtualDisplay replaces it.
                                if (imageReader != null) {
                                    imageReader.setOnImageAvailableListener(null, null);
                                    imageReader.close();
                                }

                                // recreate
                                createVirtualDisplay();
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Derives a proposed screen rotation (0 to 3) from the gravity vector and sets the
     * controller's reserved flag when that rotation is 0 or 1 and differs from
     * RemoteController.getRotation().
     */
    class AccelerometerRotationListener implements SensorEventListener{

        /**
         * -1 means no rotation has been proposed yet, so isAngleInSector accepts any angle until
         * the first proposal.
         */
        private int lastProposedRotation = -1;
        /**
         * Degrees per radian, about 180 divided by pi.
         */
        private double radiansToDegrees = 57.295780181884766;
        /**
         * Allowed pitch in degrees, minimum then maximum, indexed by proposed rotation; rotation 2
         * accepts -25 to 60.
         */
        private final int tiltRanges [][] = { { -25, 70}, { -25, 65}, { -25, 60}, { -25, 65} };

        private AccelerometerRotationListener(){
        }

        /**
         * Adds hysteresis by narrowing the target sector by 22 degrees on the side facing the last
         * proposal, so the device must turn further before the proposal changes.
         */
        private boolean isAngleInSector(int desiredRotation, int angle) {
            if (lastProposedRotation >= 0) {
                if (desiredRotation == lastProposedRotation
                        || desiredRotation == (lastProposedRotation + 1) % 4) {
                    // lowerBound is rotation*90 - 23; for rotation 1 it is 67, so moving from
                    // rotation 0 at angle 60 is refused while 70 is accepted.
                    int lowerBound = desiredRotation * 90 - 45 + 22;
                    // Rotation 0 has lowerBound -23, so the check is made at +360: angles from 315
                    // up to but not including 337 are refused.
                    if (desiredRotation == 0) {
                        if (angle >= 315 && angle < lowerBound + 360) {
                            return false;
                        }
                    } else {
                        if (angle < lowerBound) {
                            return false;
                        }
                    }
                }
                if (desiredRotation == lastProposedRotation
                        || desiredRotation == (lastProposedRotation + 3) % 4) {
                    // upperBound is rotation*90 + 23; for rotation 0 it is 23, so angles above 23
                    // up to 45 are refused.
                    int upperBound = desiredRotation * 90 + 45 - 22;
                    if (desiredRotation == 0) {
                        if (angle <= 45 && angle > upperBound) {
                            return false;
                        }
                    } else {
                        if (angle > upperBound) {
                            return false;
                        }
                    }
                }
            }
            // Reached when no bound applies, including when there is no previous proposal or the
            // rotation is two steps from it.
            return true;
        }

        /**
         * Bounds are inclusive; rotation 2 with pitch 60 passes and pitch 61 does not.
         */
        private boolean isTiltInRange(int desiredRotation, int pitch) {
            return pitch >= tiltRanges[desiredRotation][0] && pitch <= tiltRanges[desiredRotation][1];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            final float length = (float) Math.sqrt(x * x + y * y + z * z);
            // Readings whose vector length is below 1 are ignored, since they give no usable
            // direction.
            if (length >= 1.0f) {
                // Pitch is the angle of the vector out of the screen plane; beyond 75 degrees
                // either way the device is near flat and the reading is skipped.
                int pitch = (int) Math.round(Math.asin(z / length) * radiansToDegrees);
                if (Math.abs(pitch) <= 75) { //i.e. not going straight up or down
                    // Angle of the vector in the screen plane, normalized to 0 to 359; x = -9.8
                    // and y = 0 give -90, shifted to 270.
                    int orientation = (int) Math.round(-Math.atan2(-x, y) * radiansToDegrees);
                    if (orientation < 0.0f) {
                        orientation += 360.0f;
                    }

                    // Integer division maps 0 to 44 to 0, 45 to 134 to 1, and so on; 315 to 359
                    // gives 4, which wraps to 0; the 270 example gives (270+45)/90 = 3.
                    int desiredRotation = (orientation + 45) / 90;
                    if (desiredRotation == 4) {
                        desiredRotation = 0;
                    }

                    if (isTiltInRange(desiredRotation, pitch) && isAngleInSector(desiredRotation, orientation)) {
                        // The proposal is remembered only when both the tilt and sector checks
                        // pass, which is what the hysteresis in isAngleInSector compares against.
                        lastProposedRotation = desiredRotation;
                        //only rotate for rotation 0 or 1 when it differs from the last rotation
                        if ((desiredRotation == 0 || desiredRotation == 1)
                                && desiredRotation != RemoteController.getRotation()) {
                            Logger6.logDebug("mProposedRotation : " + desiredRotation);
                            Logger6.logDebug("getLastProposedRotation : " + RemoteController.getRotation());
                            Logger6.logDebug("Going through orientation.");
                            RemoteController.getInstance().setReserved(true);
                        } else {
                            // Any accepted proposal that is 2 or 3, or equals the controller's
                            // rotation, clears the reserved flag.
                            RemoteController.getInstance().setReserved(false);
                        }
                    }
                }
            }
        }

    }


}
