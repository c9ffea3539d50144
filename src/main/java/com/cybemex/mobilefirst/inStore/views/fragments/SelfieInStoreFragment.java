/*
 * Runs a camera capture screen: it checks or requests the camera permission, opens a front or back
 * camera through Camera2, shows a live preview on a TextureView and, on the take-photo action,
 * drives a focus and exposure state machine to take one JPEG still. The still's bytes go from the
 * ImageReader listener to mBackgroundHandler, where they are cropped to cameraAspectRatio, rotated
 * from the EXIF tag, mirrored for the front camera and recompressed, then either uploaded at once
 * or kept in byteArray until the done button. Every button click is mapped to an Action from the
 * page model and goes through handleActions, which switches the visible page, uploads, or hands
 * the action to the presenter. The camera is opened on resume and closed on pause under a
 * one-permit semaphore, and the preview transform is recomputed whenever the surface size changes.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.inStore.Selfie.model.SelfieInStoreModel;
import com.cybemex.mobilefirst.inStore.SelfieInStoreImageDownloadThread;
import com.cybemex.mobilefirst.inStore.model.RetailPopupModel;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.BaseDialogFragment;
import unnamed.DiagLog;
import unnamed.EventBus2;
import unnamed.ExifReader;
import unnamed.FileLogger2;
import unnamed.R;
import unnamed.ResourceUtils2;

/**
 * initFragment reads mModel and the button actions without null checks, so it relies on
 * loadFragmentArguments having already filled them from the arguments bundle built by newInstance.
 */
public class SelfieInStoreFragment extends BaseFragment implements View.OnClickListener {
    public static final String ACCESSDENIEDBUTTON = "CameraAccessDenied";
    public static final String CANCEL = "cancel";
    public static final String DENIEDPHOTO = "deniedPhoto";
    public static final String DONEBUTTON = "DoneButton";
    public static final String DONESECONDARYBUTTON = "DoneSecondaryButton";
    private static final String FRAGMENT_DIALOG = "dialog";
    /**
     * Bundle key under which newInstance stores the parcelable model and loadFragmentArguments
     * reads it back.
     */
    public static String KEY = "selfie_key";
    private static final int MAX_PREVIEW_HEIGHT = 1080;
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int PERMISSION_REQUEST_CODE = 212;
    public static final String PRIMARYBUTTON = "PrimaryButton";
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    public static final String SECONDARYBUTTON = "SecondaryButton";
    /**
     * The SharedPreferences calls below write this file name and the yes/no/none/undecided values
     * as string literals, not through these constants, so renaming a constant alone does not
     * change what is stored or compared.
     */
    public static final String SELFIE_CAMERA_PERMISSION_SHARED_PREF = "selfieCameraSharedPrefs";
    public static String SELFIE_CAMERA_PERMISSION_STATE = "selfieCameraPermissionState";
    public static final String SHARED_PREF_CAMERA_PERMISSION_NO = "no";
    public static final String SHARED_PREF_CAMERA_PERMISSION_NONE = "none";
    public static final String SHARED_PREF_CAMERA_PERMISSION_UNDECIDED = "undecided";
    public static final String SHARED_PREF_CAMERA_PERMISSION_YES = "yes";
    /**
     * Capture states: the switch in mCaptureCallback and the trigger methods use the bare numbers
     * 0 to 4, so these values must stay as they are.
     */
    private static final int STATE_PICTURE_TAKEN = 4;
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int STATE_WAITING_PRECAPTURE = 2;
    public static String TAG = "SelfieInStore";
    public static final String TAKEPHOTO = "takePhoto";
    public static final String UPLOADBUTTON = "uploadPhoto";
    /**
     * Filled in the static block and read only by getOrientation.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    static String NO_CAMERA_ACCESS_PAGETYPE = "captureDLNoPermission";
    AnalyticsReporter analyticsUtil;
    /**
     * Holds the last recompressed JPEG so a deferred upload from the preview footer can send it
     * after the photo was shown.
     */
    byte[] byteArray;
    Action cameraAccessDeniedAction;
    RoundRectButton declineButton;
    Action doneAction;
    RoundRectButton doneButton;
    RoundRectButton donePreviewButton;
    Action doneSecondaryAction;
    /**
     * Created by startBackgroundThread; it receives the image bytes and is also the handler passed
     * for the camera state callbacks, the ImageReader listener and the capture callbacks, so it
     * must exist before initCamera runs.
     */
    private Handler mBackgroundHandler;
    private CameraDevice mCameraDevice;
    private String mCameraId;
    private CameraCaptureSession mCaptureSession;
    /**
     * Set from the camera's flash-available flag in setUpCameraOutputs; setAutoFlash only changes
     * the AE mode when it is true.
     */
    boolean mFlashSupported;
    MFHeaderView mHeaderView;
    private ImageReader mImageReader;
    SelfieInStoreModel mModel;
    private CaptureRequest mPreviewRequest;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    /**
     * Chosen in setUpCameraOutputs; sizes the SurfaceTexture buffer and drives every ratio in
     * configureTransform.
     */
    private Size mPreviewSize;
    public SelfieInStorePresenter mSelfiePresenter;
    private TextureView mTextureView;
    ImageView pic;
    Action primaryAction;
    RoundRectButton retakeButton;
    ImageView reticle;
    Action secondaryAction;
    protected EventBus2 stickyEventBus;
    RoundRectButton takePictureButton;
    Action uploadAction;
    /**
     * Sensor mounting angle in degrees, read in setUpCameraOutputs and added in getOrientation.
     */
    int mSensorOrientation = 0;
    /**
     * Runs on mBackgroundHandler's thread each time the reader has a finished still.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // The image is closed right after its bytes are copied, which returns its slot to the
            // reader; the reader holds at most two images.
            Image img = reader.acquireNextImage();
            ByteBuffer buffer = img.getPlanes()[0].getBuffer();
            // For a JPEG image plane 0 carries the compressed stream; the whole buffer capacity is
            // copied into the array.
            byte[] bytes = new byte[buffer.capacity()];
            buffer.get(bytes);
            img.close();
            // The bytes travel in a Bundle under "imageStream", the key the handler built in
            // startBackgroundThread reads.
            Message m = new Message();
            Bundle b = new Bundle();
            b.putByteArray("imageStream", bytes);
            m.setData(b);
            SelfieInStoreFragment.this.mBackgroundHandler.sendMessage(m);
        }
    };
    /**
     * Written by lockFocus, runPrecaptureSequence, process and unlockFocus and read by process; it
     * starts in the preview state so repeating results are ignored.
     */
    private int mState = 0;
    /**
     * One permit shared by opening and closing: initCamera takes it before openCamera, a camera
     * state callback returns it, and closeCamera waits for it, so a close never runs while an open
     * is still pending.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // Reached when onResume found the TextureView not yet available; the surface size is
            // then used as the view size for setup and transform.
            SelfieInStoreFragment.this.initCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            // Only the transform is rebuilt on a size change; the camera and preview size stay as
            // they are.
            SelfieInStoreFragment.this.configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        // Advances the still-capture sequence from each result: wait for the AF lock, optionally
        // run AE precapture, then take the still. Moving mState to 4 before captureStillPicture
        // makes any later results fall into the default branch, so only one still is requested per
        // trigger.
        private void process(CaptureResult result) {
            switch (SelfieInStoreFragment.this.mState) {
                case 1:
                    // A camera that reports no AF state is treated as ready and the still is taken
                    // without waiting for focus.
                    Integer afState2 = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (afState2 == null) {
                        SelfieInStoreFragment.this.mState = 4;
                        SelfieInStoreFragment.this.captureStillPicture();
                        return;
                    } else if (4 == afState2.intValue() || 5 == afState2.intValue() || afState2.intValue() == 0) {
                        Integer Precapture = result.get(CaptureResult.CONTROL_AE_STATE);
                        // AE state 2 is converged; when it is converged or not reported the still
                        // is taken now, otherwise a precapture metering pass is started first.
                        if (Precapture == null || Precapture.intValue() == 2) {
                            SelfieInStoreFragment.this.mState = 4;
                            SelfieInStoreFragment.this.captureStillPicture();
                            return;
                        }
                        SelfieInStoreFragment.this.runPrecaptureSequence();
                        return;
                    } else {
                        return;
                    }
                case 2:
                    // Waiting for precapture to begin: AE precapture (5), flash required (4) or no
                    // AE state moves the sequence on to waiting for it to finish.
                    Integer Precapture2 = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (Precapture2 == null || Precapture2.intValue() == 5 || Precapture2.intValue() == 4) {
                        SelfieInStoreFragment.this.mState = 3;
                        return;
                    }
                    return;
                case 3:
                    // Precapture counts as finished as soon as AE leaves the precapture state 5,
                    // or when no AE state is reported.
                    Integer Precapture3 = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (Precapture3 == null || Precapture3.intValue() != 5) {
                        SelfieInStoreFragment.this.mState = 4;
                        SelfieInStoreFragment.this.captureStillPicture();
                        return;
                    }
                    return;
                // Preview (0) and picture-taken (4) ignore results, so the repeating preview
                // requests never start a capture.
                default:
                    return;
            }
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            // Partial results go through the same check, so a lock can be seen before the complete
            // result arrives.
            process(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            process(result);
        }
    };
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // Every callback of this object hands back the permit taken in initCamera, which is
            // what lets closeCamera continue.
            SelfieInStoreFragment.this.mCameraOpenCloseLock.release();
            // Only the device chosen by setUpCameraOutputs is stored and given a session; a
            // callback for any other id leaves mCameraDevice unchanged.
            if (cameraDevice.getId().equalsIgnoreCase(SelfieInStoreFragment.this.mCameraId)) {
                SelfieInStoreFragment.this.mCameraDevice = cameraDevice;
                SelfieInStoreFragment.this.createCameraPreviewSession();
            }
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            SelfieInStoreFragment.this.mCameraOpenCloseLock.release();
            cameraDevice.close();
            SelfieInStoreFragment.this.mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            SelfieInStoreFragment.this.mCameraOpenCloseLock.release();
            cameraDevice.close();
            SelfieInStoreFragment.this.mCameraDevice = null;
            // A camera error closes the device and finishes the hosting activity when there is
            // one.
            Activity activity = SelfieInStoreFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    };
    /**
     * Set to true in setUpCameraOutputs when the sensor is turned a quarter turn against the
     * display; configureTransform uses it to choose which axis to stretch.
     */
    boolean swappedDimensions = false;
    /**
     * Fallback page type returned by getPageType while no model is loaded.
     */
    String pageType = "selfiePhoto";
    boolean isFrontCamera = false;
    /**
     * Width divided by height of the picture frame; it sizes the container in initFragment and
     * sets the crop of the captured photo. The default 1.0 means square.
     */
    float cameraAspectRatio = 1.0f;
    /**
     * The default 0 means no ratio is configured; the reticle listener then skips resizing and
     * drawing.
     */
    float reticleAspectRatio = 0.0f;
    /**
     * Set by loadFragmentArguments or onRequestPermissionsResult; onResume starts the background
     * handler and camera only when it is true.
     */
    boolean hasPermission = false;

    static {
        // Keyed by display rotation index 0 to 3; getOrientation adds the sensor angle and 270 to
        // these values.
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    /**
     * Created in initFragment on the main thread, so its messages are handled there and may update
     * views directly.
     */
    class SelfieDownloadHandler extends Handler {
        private SelfieDownloadHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the download thread's message id is handled, and for that id obj is cast to a
            // Bitmap and shown in the preview image view.
            if (msg.what == SelfieInStoreImageDownloadThread.MESSAGE_ID) {
                Bitmap bmp = (Bitmap) msg.obj;
                ImageView picPreview = (ImageView) SelfieInStoreFragment.this.rootView.findViewById(R.id.picture_preview);
                picPreview.setImageBitmap(bmp);
                picPreview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run before initCamera, because the handler it creates is passed to the ImageReader
     * listener and to openCamera; onResume calls it on every resume, replacing the previous
     * handler.
     */
    private void startBackgroundThread() {
        // The no-argument Handler binds to the looper of the thread that creates it; created from
        // onResume, it handles messages on the main thread, so the view updates below are made on
        // the thread that owns the views.
        this.mBackgroundHandler = new Handler() {
            @Override
            public void handleMessage(Message m) {
                Bitmap photoRotated;
                byte[] imageBytes = m.getData().getByteArray("imageStream");
                int orientation = 0;
                try {
                    // If reading the EXIF data or parsing the Orientation tag fails, the error is
                    // logged and orientation stays 0, so the photo is cropped but not rotated.
                    ExifReader exif = new ExifReader(new ByteArrayInputStream(imageBytes));
                    orientation = SelfieInStoreFragment.this.resolveOrientation(Integer.parseInt(exif.getAttribute("Orientation")));
                    FileLogger2.debug(SelfieInStoreFragment.TAG, "orientation is: " + exif.getAttribute("Orientation"));
                } catch (IOException | NumberFormatException e) {
                    FileLogger2.error(SelfieInStoreFragment.TAG, "Exception in  selfie: " + e.getMessage());
                }
                // The live preview is hidden as soon as the decoded still is about to replace it.
                SelfieInStoreFragment.this.rootView.findViewById(R.id.camera_frame).setVisibility(View.GONE);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, opts);
                // Crop the captured image symmetrically to the camera aspect ratio
                if (orientation == 90 || orientation == 270) {
                    // With a quarter-turn rotation the stored width becomes the final height, so
                    // the width is trimmed to height / cameraAspectRatio, equally from both sides.
                    // For example, 640x480 at ratio 1.0 gives cropWidth 480 and diff 80, keeping
                    // columns 80 to 560; an image already taller than wide is copied unchanged.
                    if (bitmap.getWidth() >= bitmap.getHeight()) {
                        int cropWidth = Math.round(bitmap.getHeight() / SelfieInStoreFragment.this.cameraAspectRatio);
                        int diff = (bitmap.getWidth() - cropWidth) / 2;
                        photoRotated = Bitmap.createBitmap(bitmap, diff, 0, bitmap.getWidth() - diff - diff, bitmap.getHeight(), null, true);
                    } else {
                        photoRotated = bitmap.copy(bitmap.getConfig(), false);
                    }
                } else if (bitmap.getHeight() > bitmap.getWidth()) {
                    int cropHeight = Math.round(bitmap.getWidth() / SelfieInStoreFragment.this.cameraAspectRatio);
                    int diff2 = (bitmap.getHeight() - cropHeight) / 2;
                    photoRotated = Bitmap.createBitmap(bitmap, 0, diff2, bitmap.getWidth(), bitmap.getHeight() - diff2 - diff2, null, true);
                } else {
                    photoRotated = bitmap.copy(bitmap.getConfig(), false);
                }
                // The rotation is applied first, then for the front camera a horizontal flip about
                // the centre of the cropped bitmap; the back camera gets a unit scale, which
                // changes nothing.
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                if (SelfieInStoreFragment.this.isFrontCamera) {
                    matrix.postScale(-1.0f, 1.0f, photoRotated.getWidth() / 2.0f, photoRotated.getHeight() / 2.0f);
                } else {
                    matrix.postScale(1.0f, 1.0f, photoRotated.getWidth() / 2.0f, photoRotated.getHeight() / 2.0f);
                }
                Bitmap finalPhoto = Bitmap.createBitmap(photoRotated, 0, 0, photoRotated.getWidth(), photoRotated.getHeight(), matrix, true);
                try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    // The JPEG quality comes from the page model through resolveQuality, so "m"
                    // compresses at 80 and a missing value at 100.
                    finalPhoto.compress(Bitmap.CompressFormat.JPEG, SelfieInStoreFragment.this.resolveQuality(SelfieInStoreFragment.this.mModel.getPageModel().getQuality()), out);
                    SelfieInStoreFragment.this.byteArray = out.toByteArray();
                    // The upload starts at once unless primaryAction's extras hold a deferUpload
                    // value other than "false"; onClick sends the kept byteArray from the preview
                    // footer only when that value is exactly "true".
                    if (SelfieInStoreFragment.this.primaryAction.getExtraParams() == null || SelfieInStoreFragment.this.primaryAction.getExtraParams().get("deferUpload") == null || "false".equals(SelfieInStoreFragment.this.primaryAction.getExtraParams().get("deferUpload"))) {
                        // The upload action is looked up under the "UploadPhoto" key and no
                        // follow-up action is passed.
                        SelfieInStoreFragment.this.uploadPhoto(SelfieInStoreFragment.this.mModel.getPageModel().getButtonMap().get("UploadPhoto"), SelfieInStoreFragment.this.byteArray, null);
                    }
                } catch (Exception e2) {
                    FileLogger2.error(SelfieInStoreFragment.TAG, e2.getMessage());
                }
                Log.d(SelfieInStoreFragment.TAG, "finalPhoto x: " + finalPhoto.getWidth() + ", y: " + finalPhoto.getHeight());
                Log.d(SelfieInStoreFragment.TAG, "photoRotated x: " + photoRotated.getWidth() + ", y: " + photoRotated.getHeight());
                // The decoded original is recycled once cropping and rotation are done; finalPhoto
                // is what pic goes on to show.
                bitmap.recycle();
                SelfieInStoreFragment.this.pic.setImageBitmap(finalPhoto);
            }
        };
    }

    /**
     * Called from onOpened once mCameraDevice is set; it needs the SurfaceTexture, mPreviewSize
     * and mImageReader prepared by setUpCameraOutputs.
     */
    private void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = this.mTextureView.getSurfaceTexture();
            // The camera buffer gets the chosen preview size; configureTransform then maps that
            // buffer onto the view.
            texture.setDefaultBufferSize(this.mPreviewSize.getWidth(), this.mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            // Template 1 is the preview template, and only the preview surface is added as a
            // target of the repeating request.
            this.mPreviewRequestBuilder = this.mCameraDevice.createCaptureRequest(1);
            this.mPreviewRequestBuilder.addTarget(surface);
            // Both the preview surface and the reader surface join the session so
            // captureStillPicture can later target the reader without reconfiguring. A null
            // handler delivers the session callbacks on the calling thread's looper.
            this.mCameraDevice.createCaptureSession(Arrays.asList(surface, this.mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // The camera may already have been closed by closeCamera before configuration
                    // finished, in which case the session is not used.
                    if (SelfieInStoreFragment.this.mCameraDevice == null) {
                        return;
                    }
                    SelfieInStoreFragment.this.mCaptureSession = cameraCaptureSession;
                    try {
                        // AF mode 4 is continuous-picture autofocus, which lockFocus later freezes
                        // with an AF trigger.
                        SelfieInStoreFragment.this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                        SelfieInStoreFragment.this.setAutoFlash(SelfieInStoreFragment.this.mPreviewRequestBuilder);
                        // The built request is saved so unlockFocus can restart exactly the same
                        // repeating preview after a still.
                        SelfieInStoreFragment.this.mPreviewRequest = SelfieInStoreFragment.this.mPreviewRequestBuilder.build();
                        // Every preview result passes through mCaptureCallback, which ignores it
                        // while mState is 0.
                        SelfieInStoreFragment.this.mCaptureSession.setRepeatingRequest(SelfieInStoreFragment.this.mPreviewRequest, SelfieInStoreFragment.this.mCaptureCallback, SelfieInStoreFragment.this.mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        FileLogger2.error(SelfieInStoreFragment.TAG, e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                }
            }, null);
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    /**
     * Picks the first camera whose lens facing suits isFrontCamera and that has a stream
     * configuration map, then creates the JPEG reader, reads the sensor angle, chooses
     * mPreviewSize, reads flash support and records mCameraId. A CameraAccessException is logged
     * and a NullPointerException, such as from unboxing a missing sensor orientation, is dropped;
     * in both cases mCameraId keeps its previous value.
     */
    private void setUpCameraOutputs(int width, int height) {
        final Activity activity = getActivity();
        CameraManager manager = (CameraManager) activity.getSystemService("camera");
        try {
            for (String string : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(string);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Lens facing 0 is front and 1 is back: a front request accepts any lens not
                // reported as back-facing, a back request any lens not reported as front-facing,
                // and a lens with no facing reported passes either test.
                if (this.isFrontCamera ? (facing == null || facing.intValue() != 1) : (facing == null || facing.intValue() != 0)) {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null) {
                        // Stills go to a 480x480 reader in format 256, JPEG, holding up to two
                        // images; its listener posts on mBackgroundHandler, so that handler must
                        // already exist.
                        this.mImageReader = ImageReader.newInstance(480, 480, 256, 2);
                        this.mImageReader.setOnImageAvailableListener(this.mOnImageAvailableListener, this.mBackgroundHandler);
                        // Display rotations 0 and 2 set swappedDimensions when the sensor sits at
                        // 90 or 270, and rotations 1 and 3 when it sits at 0 or 180; for example
                        // rotation 0 with a 270 sensor sets the flag.
                        int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                        this.mSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                        switch (displayRotation) {
                            case 0:
                            case 2:
                                if (this.mSensorOrientation == 90 || this.mSensorOrientation == 270) {
                                    this.swappedDimensions = true;
                                    break;
                                }
                                break;
                            case 1:
                            case 3:
                                if (this.mSensorOrientation == 0 || this.mSensorOrientation == 180) {
                                    this.swappedDimensions = true;
                                    break;
                                }
                                break;
                            default:
                                Log.e(TAG, "Display rotation is invalid: " + displayRotation);
                                break;
                        }
                        // Starts from the first listed size. The first test in the loop reduces to
                        // height above 530 and ends the search on that size; failing that, a
                        // height of 481 to 530 within 50 px of the TextureView width is taken; if
                        // neither ever matches, the last size is used. For example 640x480,
                        // 720x480, 1280x720 ends on 1280x720 at the third entry.
                        this.mPreviewSize = map.getOutputSizes(SurfaceTexture.class)[0];
                        Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
                        for (int x = 0; x < outputSizes.length; x++) {
                            DiagLog.logDebug(TAG, "map output sizes: width: " + outputSizes[x].getWidth() + " height: " + outputSizes[x].getHeight());
                            if (outputSizes[x].getHeight() + 50 > 480 && outputSizes[x].getHeight() - 50 > 480) {
                                this.mPreviewSize = outputSizes[x];
                                break;
                            }
                            if (480 < outputSizes[x].getHeight()) {
                                if (outputSizes[x].getHeight() - 50 < this.mTextureView.getWidth() && outputSizes[x].getHeight() + 50 > this.mTextureView.getWidth()) {
                                    this.mPreviewSize = outputSizes[x];
                                    break;
                                }
                            }
                            if (x == outputSizes.length - 1) {
                                this.mPreviewSize = outputSizes[x];
                            }
                        }
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        // A missing flash-available entry counts as no flash.
                        this.mFlashSupported = available != null ? available.booleanValue() : false;
                        // mCameraId is assigned only on this success path, and initCamera opens
                        // whatever id is stored.
                        this.mCameraId = string;
                        return;
                    }
                }
            }
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        } catch (NullPointerException e2) {
        }
    }

    /**
     * The order matters: setUpCameraOutputs supplies mPreviewSize and mCameraId, which
     * configureTransform and openCamera then read.
     */
    private void initCamera(int width, int height) {
        setUpCameraOutputs(width, height);
        configureTransform(width, height);
        CameraManager manager = (CameraManager) getActivity().getSystemService("camera");
        try {
            // Waits up to 2.5 s for the open/close permit; a callback of mStateCallback returns it
            // once the open resolves, or the catch blocks return it when openCamera throws.
            if (this.mCameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                try {
                    manager.openCamera(this.mCameraId, this.mStateCallback, this.mBackgroundHandler);
                } catch (SecurityException e) {
                    // When the camera permission has been withdrawn openCamera throws a
                    // SecurityException; the permit is released so a later closeCamera does not
                    // block.
                    this.mCameraOpenCloseLock.release();
                    DiagLog.logError(TAG, e.getMessage());
                }
            } else {
                // Called from onResume this exception is caught and logged there; called from the
                // surface listener it is not caught in this class.
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
        } catch (CameraAccessException e2) {
            this.mCameraOpenCloseLock.release();
            FileLogger2.error(TAG, e2.getMessage());
        } catch (InterruptedException e3) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e3);
        }
    }

    /**
     * Builds the TextureView matrix that fits the camera buffer to the view for the current
     * display rotation and then stretches one axis by the ratio of buffer to view shapes. It does
     * nothing until the view, the preview size and the activity all exist, which is why initCamera
     * calls it after setUpCameraOutputs.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = getActivity();
        if (this.mTextureView == null || this.mPreviewSize == null || activity == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
        // The buffer rectangle takes the preview height as its width and the preview width as its
        // height.
        RectF bufferRect = new RectF(0.0f, 0.0f, this.mPreviewSize.getHeight(), this.mPreviewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // For rotation 1 or 3 the buffer is centred on the view, the view is mapped onto it,
        // scaled by the larger of the two size ratios and turned by (rotation - 2) * 90 degrees:
        // -90 for rotation 1 and 90 for rotation 3.
        if (1 == rotation || 3 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / this.mPreviewSize.getHeight(), (float) viewWidth / this.mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate((rotation - 2) * 90, centerX, centerY);
        } else if (2 == rotation) {
            matrix.postRotate(180.0f, centerX, centerY);
        }
        // A wide buffer stretches by (preview width / height) * (view width / height); for
        // 1920x1080 in a 1080x1440 view that is 1.778 * 0.75 = 1.33, applied on Y when dimensions
        // are swapped and on X otherwise. A square buffer gets no extra scale.
        if (this.mPreviewSize.getWidth() > this.mPreviewSize.getHeight()) {
            float scaleY = (float) this.mPreviewSize.getWidth() / this.mPreviewSize.getHeight() * ((float) viewWidth / viewHeight);
            if (this.swappedDimensions) {
                matrix.postScale(1.0f, scaleY, centerX, centerY);
            } else {
                matrix.postScale(scaleY, 1.0f, centerX, centerY);
            }
        } else if (this.mPreviewSize.getHeight() > this.mPreviewSize.getWidth()) {
            // A tall buffer uses the inverse ratios; for 1080x1920 in a 1080x1440 view that is
            // 1.778 * 1.333, about 2.37, applied on the opposite axis to the wide case.
            float scaleY2 = (float) this.mPreviewSize.getHeight() / this.mPreviewSize.getWidth() * ((float) viewHeight / viewWidth);
            if (this.swappedDimensions) {
                matrix.postScale(scaleY2, 1.0f, centerX, centerY);
            } else {
                matrix.postScale(1.0f, scaleY2, centerX, centerY);
            }
        }
        this.mTextureView.setTransform(matrix);
    }

    /**
     * Only starts the still sequence; the rest is driven by mCaptureCallback from the results of
     * the focus-lock request.
     */
    private void takePicture() {
        lockFocus();
    }

    /**
     * Sends one request with AF trigger 1, start, and moves mState to 1 so process waits for the
     * lens to lock. Nothing is sent before createCameraPreviewSession has made the builder.
     */
    private void lockFocus() {
        try {
            if (this.mPreviewRequestBuilder != null) {
                // The trigger is set on the shared builder, not on the saved mPreviewRequest, so
                // the repeating preview does not fire it again; unlockFocus later overwrites it
                // with cancel.
                this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1);
                this.mState = 1;
                this.mCaptureSession.capture(this.mPreviewRequestBuilder.build(), this.mCaptureCallback, this.mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    /**
     * Reached from process when focus is settled but exposure is not; it sends AE precapture
     * trigger 1, start, once and moves mState to 2 so process waits for metering to begin.
     */
    private void runPrecaptureSequence() {
        try {
            this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
            this.mState = 2;
            this.mCaptureSession.capture(this.mPreviewRequestBuilder.build(), this.mCaptureCallback, this.mBackgroundHandler);
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    /**
     * Called only from process after mState has become 4; it skips silently when the fragment is
     * detached or the camera has been closed.
     */
    private void captureStillPicture() {
        try {
            Activity activity = getActivity();
            if (activity != null && this.mCameraDevice != null) {
                // Template 2 is the still-capture template; its only target is the reader surface,
                // whose listener receives the JPEG.
                CaptureRequest.Builder captureBuilder = this.mCameraDevice.createCaptureRequest(2);
                captureBuilder.addTarget(this.mImageReader.getSurface());
                captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                setAutoFlash(captureBuilder);
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                // The JPEG orientation comes from the display rotation through getOrientation; the
                // handler in startBackgroundThread later reads the EXIF Orientation tag from the
                // bytes and rotates accordingly.
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getOrientation(rotation));
                CameraCaptureSession.CaptureCallback CaptureCallback = new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                        Log.d(SelfieInStoreFragment.TAG, "done");
                        SelfieInStoreFragment.this.unlockFocus();
                    }
                };
                // The repeating preview is stopped and pending requests are aborted before the
                // still is submitted, so no preview request is in flight alongside it; the preview
                // starts again in unlockFocus from the completion callback.
                this.mCaptureSession.stopRepeating();
                this.mCaptureSession.abortCaptures();
                this.mCaptureSession.capture(captureBuilder.build(), CaptureCallback, null);
            }
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    private int getOrientation(int rotation) {
        // For example rotation 0 with a 270 sensor gives (90 + 270 + 270) % 360 = 270, and
        // rotation 1 with a 90 sensor gives (0 + 90 + 270) % 360 = 0.
        return (ORIENTATIONS.get(rotation) + this.mSensorOrientation + 270) % 360;
    }

    /**
     * Sends AF trigger 2, cancel, once to release the focus lock, then restarts the repeating
     * preview with the request saved in createCameraPreviewSession.
     */
    private void unlockFocus() {
        try {
            this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 2);
            setAutoFlash(this.mPreviewRequestBuilder);
            this.mCaptureSession.capture(this.mPreviewRequestBuilder.build(), this.mCaptureCallback, this.mBackgroundHandler);
            // The state returns to preview before the repeat restarts, so process ignores the new
            // preview results.
            this.mState = 0;
            this.mCaptureSession.setRepeatingRequest(this.mPreviewRequest, this.mCaptureCallback, this.mBackgroundHandler);
        } catch (CameraAccessException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    /**
     * AE mode 2 is auto flash; without a flash unit the AE mode in the builder is left as the
     * template set it.
     */
    private void setAutoFlash(CaptureRequest.Builder requestBuilder) {
        if (this.mFlashSupported) {
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 2);
        }
    }

    /**
     * Packs the model into the arguments bundle under KEY, where loadFragmentArguments finds it.
     */
    public static SelfieInStoreFragment newInstance(SelfieInStoreModel model) {
        SelfieInStoreFragment fragment = new SelfieInStoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.instore_selfie_layout;
    }

    @Override
    public String getPageType() {
        // Prefers the model's page type once the model is loaded, otherwise the fixed fallback.
        if (this.mModel != null) {
            return this.mModel.getPageType();
        }
        return this.pageType;
    }

    @Override
    public void loadFragmentArguments() {
        // Actions are looked up by fixed keys in the page model's button map; a key that is absent
        // leaves that action null, and initFragment then leaves the matching button without text
        // or listener.
        if (getArguments() != null) {
            this.mModel = (SelfieInStoreModel) getArguments().getParcelable(KEY);
            this.primaryAction = this.mModel.getPageModel().getButtonMap().get("PrimaryButton");
            this.secondaryAction = this.mModel.getPageModel().getButtonMap().get("SecondaryButton");
            this.doneAction = this.mModel.getPageModel().getButtonMap().get("DoneButton");
            this.cameraAccessDeniedAction = this.mModel.getPageModel().getButtonMap().get(ACCESSDENIEDBUTTON);
            this.uploadAction = this.mModel.getPageModel().getButtonMap().get("uploadPhoto");
            this.doneSecondaryAction = this.mModel.getPageModel().getButtonMap().get(DONESECONDARYBUTTON);
            // Camera facing and both aspect ratios come from the page model here, before
            // setUpCameraOutputs and the layout listeners read them.
            this.isFrontCamera = this.mModel.getPageModel().isFrontCamera();
            this.cameraAspectRatio = this.mModel.getPageModel().getCameraAspectRatio();
            this.reticleAspectRatio = this.mModel.getPageModel().getCameraReticleAspectRatio();
        }
        // Unless granted, the system dialog is shown while the stored state
        // is still "undecided" (also the default when nothing is stored) or a rationale is due.
        // After a permanent refusal, the denied action runs at once.
        if (ResourceUtils2.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            this.hasPermission = true;
        } else if ("undecided".equals(getContext().getApplicationContext().getSharedPreferences("selfieCameraSharedPrefs", Context.MODE_PRIVATE).getString(SELFIE_CAMERA_PERMISSION_STATE, "undecided")) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
            // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
            requestPermissions(new String[]{"android.permission.CAMERA"}, PERMISSION_REQUEST_CODE);
        } else {
            handleActions(this.cameraAccessDeniedAction);
        }
        // This check runs only when the permission is already held at this point; a grant arriving
        // later through onRequestPermissionsResult does not come back here.
        if (this.hasPermission) {
            CameraManager manager = (CameraManager) getActivity().getSystemService("camera");
            try {
                // Only a front-camera request is checked for a matching lens; a back request is
                // not checked here.
                if (this.isFrontCamera) {
                    boolean hasFrontCam = false;
                    for (String string : manager.getCameraIdList()) {
                        CameraCharacteristics characteristics = manager.getCameraCharacteristics(string);
                        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        // Lens facing 0 is front; a single front lens is enough to keep the page.
                        if (facing != null && facing.intValue() == 0) {
                            hasFrontCam = true;
                        }
                    }
                    if (hasFrontCam) {
                        return;
                    }
                    // With permission but no front lens, the state is stored as "none" and the
                    // denied action runs, the same route as a refused permission.
                    getContext().getApplicationContext().getSharedPreferences("selfieCameraSharedPrefs", Context.MODE_PRIVATE).edit().putString(SELFIE_CAMERA_PERMISSION_STATE, "none").commit();
                    handleActions(this.cameraAccessDeniedAction);
                }
            } catch (CameraAccessException e) {
                FileLogger2.error(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void initFragment(View v) {
        super.initFragment(v);
        // rootView is kept for the later lookups in the page switches and in both message
        // handlers.
        this.rootView = (ViewGroup) v;
        try {
            this.mTextureView = (TextureView) v.findViewById(R.id.camera_frame);
            View buttonFooter = v.findViewById(R.id.selfie_button_footer);
            // btn_right and btn_left exist in both footers, so each lookup is scoped to its
            // footer; onClick tells them apart by their parent's id.
            this.takePictureButton = (RoundRectButton) buttonFooter.findViewById(R.id.btn_right);
            this.declineButton = (RoundRectButton) buttonFooter.findViewById(R.id.btn_left);
            this.doneButton = (RoundRectButton) v.findViewById(R.id.selfie_button_done);
            View imageFooter = v.findViewById(R.id.photo_preview_button_footer);
            this.donePreviewButton = (RoundRectButton) imageFooter.findViewById(R.id.btn_right);
            this.retakeButton = (RoundRectButton) imageFooter.findViewById(R.id.btn_left);
            this.reticle = (ImageView) v.findViewById(R.id.camera_reticle);
            this.pic = (ImageView) v.findViewById(R.id.picture_preview);
            this.mHeaderView = (MFHeaderView) v.findViewById(R.id.headerViewContainer);
            final FrameLayout containerFrame = (FrameLayout) v.findViewById(R.id.picture_frame);
            // Sizes the picture frame from its measured width once layout has produced one.
            containerFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = containerFrame.getMeasuredWidth();
                    containerFrame.getMeasuredHeight();
                    if (width > 0) {
                        ViewGroup.LayoutParams lp = containerFrame.getLayoutParams();
                        // Height is width / cameraAspectRatio; for example width 1080 at ratio
                        // 0.75 gives 1440.
                        lp.height = (int) (width / SelfieInStoreFragment.this.cameraAspectRatio);
                        containerFrame.setLayoutParams(lp);
                        // The listener removes itself after the first real width, so the height is
                        // set only once.
                        containerFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Setting the TextureView's own layout params again asks it to lay itself
                        // out anew inside the resized frame.
                        SelfieInStoreFragment.this.mTextureView.setLayoutParams(SelfieInStoreFragment.this.mTextureView.getLayoutParams());
                        return;
                    }
                    // A zero width also removes the listener, so in that case the frame keeps its
                    // layout size.
                    containerFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            this.reticle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = SelfieInStoreFragment.this.reticle.getMeasuredWidth();
                    // Without a positive width or a configured reticle ratio the reticle keeps its
                    // layout size and no corners are drawn.
                    if (width <= 0 || SelfieInStoreFragment.this.reticleAspectRatio <= 0.0f) {
                        containerFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }
                    ViewGroup.LayoutParams lp = SelfieInStoreFragment.this.reticle.getLayoutParams();
                    // For example width 900 at ratio 1.5 gives height 600, and drawReticle then
                    // paints corners for a 900x600 bitmap.
                    lp.height = (int) (width / SelfieInStoreFragment.this.reticleAspectRatio);
                    SelfieInStoreFragment.this.reticle.setLayoutParams(lp);
                    SelfieInStoreFragment.this.reticle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SelfieInStoreFragment.this.drawReticle(width, lp.height);
                }
            });
            if (this.primaryAction != null) {
                this.takePictureButton.setText(this.primaryAction.getTitle());
                this.takePictureButton.setOnClickListener(this);
            }
            if (this.secondaryAction != null) {
                this.declineButton.setText(this.secondaryAction.getTitle());
                this.declineButton.setOnClickListener(this);
            }
            if (this.doneAction != null) {
                this.doneButton.setText(this.doneAction.getTitle());
                this.doneButton.setOnClickListener(this);
            }
            // The capture layout is set up first; a stored image URL below then overrides parts of
            // it.
            setupCameraPage();
            // A non-empty image URL switches straight to showing a stored photo: the download
            // thread delivers the bitmap to SelfieDownloadHandler, the capture footer and camera
            // frame are hidden and only the done button stays.
            if (this.mModel.getPageModel().getImageUrl() != null && this.mModel.getPageModel().getImageUrl().length() > 0) {
                new Thread(new SelfieInStoreImageDownloadThread(new SelfieDownloadHandler(), this.mModel.getPageModel().getImageUrl())).start();
                v.findViewById(R.id.selfie_button_footer).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.selfie_button_done).setVisibility(View.VISIBLE);
                v.findViewById(R.id.camera_frame).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure while binding is logged, and the setup steps after the failing one are
            // skipped.
            FileLogger2.error(TAG, ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.hasPermission) {
                // The handler has to exist before initCamera, which hands it to the reader and to
                // openCamera.
                startBackgroundThread();
                if (this.mTextureView.isAvailable()) {
                    initCamera(this.mTextureView.getWidth(), this.mTextureView.getHeight());
                } else {
                    this.mTextureView.setSurfaceTextureListener(this.mSurfaceTextureListener);
                }
            }
        } catch (Exception ex) {
            FileLogger2.error(TAG, ex.getMessage());
        }
    }

    @Override
    public void onPause() {
        // The camera is released before the base class pauses, and onResume opens it again.
        closeCamera();
        super.onPause();
    }

    /**
     * Blocks until no open is pending, closes the session, the device and the reader in that order
     * and clears each field, so the next onResume starts from scratch. The finally block returns
     * the permit even when nothing was open.
     */
    private void closeCamera() {
        try {
            this.mCameraOpenCloseLock.acquire();
            if (this.mCaptureSession != null) {
                this.mCaptureSession.close();
                this.mCaptureSession = null;
            }
            if (this.mCameraDevice != null) {
                this.mCameraDevice.close();
                this.mCameraDevice = null;
            }
            if (this.mImageReader != null) {
                this.mImageReader.close();
                this.mImageReader = null;
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting for the permit ends in an unchecked exception; the
            // finally block still releases a permit.
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            this.mCameraOpenCloseLock.release();
        }
    }

    private void uploadPhoto(Action action, byte[] imageStream, Action deferredAction) {
        // deferredAction is passed straight to the presenter: null for the automatic upload after
        // capture, doneAction for an upload started from the preview footer.
        this.mSelfiePresenter.handleUploadPhotoRequest(action, imageStream, deferredAction);
    }

    private void uploadDenyPhoto(Action action) {
        // The denial is sent with the action found under "UploadPhoto", from the deniedPhoto
        // branch of handleActions.
        this.mSelfiePresenter.handleDenyRequest(action);
    }

    /**
     * Returns the screen to live capture: header text from the page model, capture footer and
     * camera frame visible, preview image hidden. Of the two done layouts, the two-button footer
     * is hidden when a DoneSecondaryButton exists and the single done button otherwise; the cancel
     * action also comes here.
     */
    private void setupCameraPage() {
        this.mHeaderView.setTitle(this.mModel.getPageModel().getTitle());
        this.mHeaderView.setMessage(this.mModel.getPageModel().getMessage());
        this.mHeaderView.getDivider().setVisibility(View.GONE);
        this.pic.setVisibility(View.GONE);
        this.rootView.findViewById(R.id.selfie_button_footer).setVisibility(View.VISIBLE);
        if (this.mModel.getPageModel().getButtonMap().get(DONESECONDARYBUTTON) != null) {
            this.rootView.findViewById(R.id.photo_preview_button_footer).setVisibility(View.INVISIBLE);
        } else {
            this.rootView.findViewById(R.id.selfie_button_done).setVisibility(View.INVISIBLE);
        }
        this.rootView.findViewById(R.id.camera_frame).setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the result layout right after the take-photo action, before the still arrives;
     * pic is filled later by the handler in startBackgroundThread.
     */
    private void updateDonePreviewPage() {
        // The done-state texts are optional; without them the header keeps the capture title and
        // message.
        if (this.mModel.getPageModel().getDoneState() != null) {
            setTitle(this.mModel.getPageModel().getDoneState().getScreenHeading());
            this.mHeaderView.setTitle(this.mModel.getPageModel().getDoneState().getBottomTitle());
            this.mHeaderView.setMessage(this.mModel.getPageModel().getDoneState().getBottomMessage());
        }
        this.rootView.findViewById(R.id.camera_frame).setVisibility(View.INVISIBLE);
        this.pic.setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.selfie_button_footer).setVisibility(View.INVISIBLE);
        // With a secondary done action both doneAction and doneSecondaryAction supply button
        // titles, so both must be present in that page model.
        if (this.mModel.getPageModel().getButtonMap().get(DONESECONDARYBUTTON) != null) {
            this.rootView.findViewById(R.id.photo_preview_button_footer).setVisibility(View.VISIBLE);
            this.donePreviewButton.setText(this.doneAction.getTitle());
            this.donePreviewButton.setOnClickListener(this);
            this.retakeButton.setText(this.doneSecondaryAction.getTitle());
            this.retakeButton.setOnClickListener(this);
            return;
        }
        this.rootView.findViewById(R.id.selfie_button_done).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The capture footer's right button runs primaryAction and its left button
        // secondaryAction.
        if (((View) view.getParent()).getId() == R.id.selfie_button_footer && view.getId() == R.id.btn_right) {
            handleActions(this.primaryAction);
        } else if (((View) view.getParent()).getId() == R.id.selfie_button_footer && view.getId() == R.id.btn_left) {
            handleActions(this.secondaryAction);
        } else if (view.getId() == R.id.selfie_button_done) {
            handleActions(this.doneAction);
        } else if (((View) view.getParent()).getId() == R.id.photo_preview_button_footer && view.getId() == R.id.btn_right) {
            // Only an explicit "true" deferUpload sends the kept byteArray, with doneAction passed
            // on as the follow-up; any other value just runs doneAction.
            if (this.primaryAction.getExtraParams() != null && this.primaryAction.getExtraParams().get("deferUpload") != null && "true".equals(this.primaryAction.getExtraParams().get("deferUpload"))) {
                uploadPhoto(this.mModel.getPageModel().getButtonMap().get("UploadPhoto"), this.byteArray, this.doneAction);
            } else {
                handleActions(this.doneAction);
            }
        } else if (((View) view.getParent()).getId() == R.id.photo_preview_button_footer && view.getId() == R.id.btn_left) {
            handleActions(this.doneSecondaryAction);
        }
    }

    /**
     * Dispatches every Action, whether it comes from clicks, the permission flow or the dialog.
     * The actionType picks one of three known branches, and anything else is treated as
     * navigation.
     */
    void handleActions(final Action action) {
        int actionIndex = -1;
        String actionType = action.getActionType();
        // Each hash constant is followed by an equals check on a literal, so another string with
        // the same hash still ends in the default branch at index -1.
        int hashCode = actionType.hashCode();
        if (hashCode == -1367724422) {
            if (actionType.equals("cancel")) {
                actionIndex = 2;
            }
        } else if (hashCode == 1484838379) {
            if (actionType.equals("takePhoto")) {
                actionIndex = 0;
            }
        } else if (hashCode == 1764023127) {
            if (actionType.equals(DENIEDPHOTO)) {
                actionIndex = 1;
            }
        }
        switch (actionIndex) {
            case 0:
                // takePicture only starts the asynchronous focus sequence; the result page shows
                // at once and the photo appears in pic once the JPEG has been processed.
                takePicture();
                updateDonePreviewPage();
                return;
            case 1:
                // The spinner is shown, the denial is sent, and then doneAction decides the next
                // step: back navigation when its type is "back", otherwise the presenter's bus.
                this.mSelfiePresenter.displayProgressSpinner();
                uploadDenyPhoto(this.mModel.getPageModel().getButtonMap().get("UploadPhoto"));
                if (this.doneAction.getActionType().equals("back")) {
                    getActivity().onBackPressed();
                    return;
                } else {
                    this.mSelfiePresenter.handleActionToBus(this.doneAction);
                    return;
                }
            case 2:
                // Cancel simply returns to the live capture layout; the camera session is not
                // touched.
                setupCameraPage();
                return;
            default:
                // A "back" action presses back on the activity.
                if (action.getActionType().equals("back")) {
                    getActivity().onBackPressed();
                    return;
                } else if (!NO_CAMERA_ACCESS_PAGETYPE.equals(action.getPageType()) || this.mModel.getPageModel() == null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SelfieInStoreFragment.this.mSelfiePresenter.handleActionToBus(action);
                        }
                    }, 500L);
                    return;
                } else {
                    showDialog();
                    return;
                }
        }
    }

    private void showDialog() {
        // The popup model is read from the page map under the no-camera page type and cast to
        // RetailPopupModel.
        RetailConfirmationDialog confirmationDialog = RetailConfirmationDialog.newInstance(((RetailPopupModel) this.mModel.getPageMap().get(NO_CAMERA_ACCESS_PAGETYPE)).getConfirmOperation());
        confirmationDialog.setOnConfirmationDialogEventListener(new RetailConfirmationDialog.OnConfirmationDialogActionEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialog, Action action) {
                // A confirm action titled "cancel" or "No" only closes the dialog; any other
                // confirm action closes it and is fed back into handleActions, so a "back" action,
                // for example, presses back.
                if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                SelfieInStoreFragment.this.handleActions(action);
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialog, Action action) {
                // Both branches dismiss, so the cancel button always just closes the dialog.
                if (action.getTitle().equals("cancel") || action.getTitle().equals("No")) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        confirmationDialog.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The first result decides; "yes" is stored and hasPermission becomes the flag
            // onResume checks before starting the camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.hasPermission = true;
                getContext().getApplicationContext().getSharedPreferences("selfieCameraSharedPrefs", Context.MODE_PRIVATE).edit().putString(SELFIE_CAMERA_PERMISSION_STATE, "yes").commit();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When the system will no longer show a rationale, the refusal is stored as final
                // ("no"), so next time loadFragmentArguments skips the request and runs the denied
                // action. Otherwise the stored state is left alone and the request can be made
                // again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
                    getContext().getApplicationContext().getSharedPreferences("selfieCameraSharedPrefs", Context.MODE_PRIVATE).edit().putString(SELFIE_CAMERA_PERMISSION_STATE, "no").commit();
                }
                this.hasPermission = false;
                // Every refusal runs the denied action, whether or not it was stored as final.
                handleActions(this.cameraAccessDeniedAction);
            }
        }
        // An empty grantResults changes no state here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Paints four corner marks in the mf_tomato_red colour on a transparent bitmap the size of the
     * reticle view; each corner is two rectangles, a horizontal and a vertical arm, 20 dp long and
     * 4 dp thick after dpToPx.
     */
    private void drawReticle(int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        int reticleArmLength = CommonUtils.dpToPx(getContext(), 20);
        int reticleThickness = CommonUtils.dpToPx(getContext(), 4);
        Paint p = new Paint();
        p.setColor(getResources().getColor(R.color.mf_tomato_red));
        // The top-left pair comes first; the next pairs draw top-right, bottom-left and
        // bottom-right by measuring from the bitmap's far edges.
        canvas.drawRect(0.0f, 0.0f, reticleArmLength, reticleThickness, p);
        canvas.drawRect(0.0f, 0.0f, reticleThickness, reticleArmLength, p);
        canvas.drawRect(bmp.getWidth() - reticleArmLength, 0.0f, bmp.getWidth(), reticleThickness, p);
        canvas.drawRect(bmp.getWidth() - reticleThickness, 0.0f, bmp.getWidth(), reticleArmLength, p);
        canvas.drawRect(0.0f, bmp.getHeight() - reticleArmLength, reticleThickness, bmp.getHeight(), p);
        canvas.drawRect(0.0f, bmp.getHeight() - reticleThickness, reticleArmLength, bmp.getHeight(), p);
        canvas.drawRect(bmp.getWidth() - reticleThickness, bmp.getHeight() - reticleArmLength, bmp.getWidth(), bmp.getHeight(), p);
        canvas.drawRect(bmp.getWidth() - reticleArmLength, bmp.getHeight() - reticleThickness, bmp.getWidth(), bmp.getHeight(), p);
        // The drawable is only set while the reticle view is still bound.
        if (this.reticle != null) {
            BitmapDrawable reticleDrawable = new BitmapDrawable(getResources(), bmp);
            this.reticle.setImageDrawable(reticleDrawable);
        }
    }

    /**
     * Turns the page model's quality setting into a JPEG quality. A numeric string is returned
     * unchanged, the letters h, m and l in any case give 100, 80 and 60, and null, empty or any
     * other text gives 100. For example "M" lower-cases to "m" and yields 80, and "70" yields 70.
     */
    private int resolveQuality(String quality) {
        int level;
        if (quality != null && quality.length() >= 1) {
            try {
                return Integer.parseInt(quality);
            } catch (NumberFormatException e) {
                String q = quality.toLowerCase();
                // Each hash case is confirmed with equals, so a different string with the same
                // hash falls to level -1 and so to 100.
                switch (q.hashCode()) {
                    case 104:
                        if (q.equals("h")) {
                            level = 0;
                            break;
                        }
                        level = -1;
                        break;
                    case 108:
                        if (q.equals("l")) {
                            level = 2;
                            break;
                        }
                        level = -1;
                        break;
                    case 109:
                        if (q.equals("m")) {
                            level = 1;
                            break;
                        }
                        level = -1;
                        break;
                    default:
                        level = -1;
                        break;
                }
                switch (level) {
                    case 0:
                        return 100;
                    case 1:
                        return 80;
                    case 2:
                        return 60;
                    default:
                        return 100;
                }
            }
        }
        return 100;
    }

    /**
     * Maps the EXIF Orientation tag to the degrees used for the rotation matrix: 3 gives 180, 6
     * gives 90 and 8 gives 270. Tag 1, the mirrored or transposed values 2, 4, 5 and 7, and any
     * unknown value give 0, so those images are not rotated.
     */
    public int resolveOrientation(int exifOrientation) {
        switch (exifOrientation) {
            case 1:
                return 0;
            case 2:
            case 4:
            case 5:
            case 7:
            default:
                return 0;
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
        }
    }
}
