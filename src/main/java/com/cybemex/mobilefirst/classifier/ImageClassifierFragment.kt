/*
 * Runs a live camera preview in a TextureView, classifies each updated preview frame and lets the
 * user open details for the detected product. Camera permission is checked in initFragment and
 * again on resume. Once it is granted and the surface is ready, openCamera sizes the view and
 * opens the first camera the system lists. The device callback then starts a preview session whose
 * repeating request runs on a background HandlerThread. Every frame update samples a 224x224
 * bitmap, stores the label, logs an analytics event and swaps the details button against the
 * heading. Pause closes the camera and stops the thread, and resume starts both again.
 */
package com.cybemex.mobilefirst.classifier

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.net.tos.InitialParams
import com.cybemex.mobilefirst.inStore.StoreUtil
import com.cybemex.mobilefirst.inStore.model.Ar.InstoreARViewModel
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity
import org.json.JSONException
import unnamed.AppPreferences
import unnamed.FrameClassifier
import unnamed.LifecycleAware
import unnamed.LifecycleEvent
import unnamed.MapRequest
import unnamed.PermissionDialogUtil
import unnamed.R
import unnamed.ResourceUtils2

class ImageClassifierFragment : BaseFragment() {

    /**
     * Read for the two prepaid flags, which choose the analytics page type, and for the in-store
     * entry JSON used as smart return params. When it is null, the page type falls back to "mf"
     * and no return params are sent.
     */
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var previewSize: Size? = null
    private var imageReader: ImageReader? = null

    private var backgroundThread: HandlerThread? = null
    private var arViewModel: InstoreARViewModel? = null
    private var detailsButton: Button? = null
    private var backButton: ImageView? = null
    private var scanOverLabel: MFTextView? = null
    /**
     * Built on first use from the frame listener. It needs the fragment attached, because of
     * requireActivity, and reads arViewModel labels, so arViewModel must already be set from
     * arguments.
     */
    private val classifierLazy: FrameClassifier by lazy { createClassifier() }

    private var mBackgroundHandler: Handler? = null
    private var mTextureView: TextureView? = null

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // Only fires when the surface becomes ready after the listener is set. If it is
            // already available, the resume and permission paths call openCamera directly.
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {

        }

        // Returning true tells TextureView to release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            cameraDevice?.close()
            cameraDevice = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // Scales the current preview frame into a 224x224 bitmap. It is null when the view is
            // gone, and the classifier receives it as nullable.
            val bitmap = mTextureView?.getBitmap(224, 224)
            detectedLabel = getClassifier().classifyFrame(bitmap)
            // Recycled right after classification, so the classifier must not keep a reference to
            // the bitmap.
            bitmap?.recycle()

            // Runs on every frame that yields a non-empty label, so one object kept in view sends
            // an event per frame.
            if (!TextUtils.isEmpty(detectedLabel)) {
                val map = hashMapOf<String, Any>(
                    Pair("DETECTED_LABEL", detectedLabel)
                )
                // Either prepaid flag being true selects "mfppd". Otherwise, including when
                // sharedPreferencesUtil is null, the page type is "mf".
                val pageType = if (sharedPreferencesUtil?.isMFPrePay == true
                    || sharedPreferencesUtil?.isPrePayUserAuthenticated == true
                ) "mfppd" else "mf"

                analyticsUtil.trackVzwEvent(
                    null,
                    map,
                    "Detected",
                    0,
                    null,
                    pageType,
                    false
                )
            }

            // The button and the heading always have opposite visibility: the button shows only
            // with a label, and the heading only without one.
            setButtonHidden(detailsButton, detectedLabel.isNullOrBlank())
            if (!detectedLabel.isNullOrBlank()) {
                scanOverLabel?.visibility = View.GONE
            } else {
                scanOverLabel?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Written on every frame and read by the details click. The click expects a colon-separated
     * value whose second part is a product id.
     */
    private var detectedLabel = ""

    override fun getLayout(): Int = R.layout.fragment_image_classifier

    override fun getPageType(): String? {
        return arViewModel?.pageType
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)

        // Set by newInstance. If the fragment is created some other way, the page type, the button
        // title, the heading, the classifier labels and the click action all see null.
        arViewModel = arguments?.getParcelable("AR_FRAGMENT_EXTRA")
        this.lifecycle.addObserver(ImageClassifierOnTexture())

        mTextureView = rootView?.findViewById(R.id.texture_view)
        detailsButton = rootView?.findViewById(R.id.rrb_details)
        backButton = rootView?.findViewById(R.id.iv_back_nav)
        scanOverLabel = rootView?.findViewById(R.id.tv_scan_over_label)

        // When permission is missing, the listener is not installed here;
        // onRequestPermissionsResult installs it after a grant.
        if (!hasRequiredPermissions(requireActivity())) {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        } else {
            mTextureView?.surfaceTextureListener = surfaceTextureListener
        }
        detailsButton?.text = arViewModel?.action?.title
        scanOverLabel?.text = arViewModel?.screenHeading
        setupClickListeners()
    }

    private fun setupClickListeners() {
        detailsButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For example, "phone:1234" splits to ["phone","1234"] and sends "1234". Segments
                // after the second are ignored, and a label with no colon does nothing.
                val prodId = detectedLabel.split(":")
                if (prodId.size > 1) {
                    val request = buildRequest(prodId[1])
                    arViewModel?.action?.let {
                        basePresenter?.executeAction(it, request)
                    }
                }
            }
        })

        backButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private fun buildRequest(prodId: String): MapRequest {
        val paramsMap = HashMap<String, String>()
        paramsMap["deviceProdId"] = prodId
        paramsMap["fromScreen"] = "Vision AI"
        val request = MapRequest(paramsMap)
        request.initialParameters = InitialParams()
        // Null when there is no stored entry or its JSON fails to parse.
        request.initialParameters.smartReturnParams = smartReturnParams
        return request
    }

    private val smartReturnParams: Map<String, Any>?
        get() {
            // A JSONException from StoreUtil.toMap is swallowed, so malformed entry data gives
            // null instead of an error.
            val onEntry = sharedPreferencesUtil?.inStoreOnEntry
            if (onEntry != null) {
                try {
                    return StoreUtil.toMap(onEntry)
                } catch (e: JSONException) {
                }
            }
            return null
        }

    private fun setButtonHidden(button: Button?, hide: Boolean) {
        button?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun startCaptureSession() {
        try {

            // The buffer takes previewSize, with 0 for a missing dimension. The preview surface is
            // the only session target, so frames reach the classifier through the TextureView, not
            // through imageReader.
            val surfaceTexture = mTextureView?.surfaceTexture
            surfaceTexture?.setDefaultBufferSize(previewSize?.width ?: 0, previewSize?.height ?: 0)

            val previewSurface = Surface(surfaceTexture)

            captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder?.addTarget(previewSurface)

            // A null handler delivers the session callbacks on the calling thread's looper.
            cameraDevice?.createCaptureSession(
                listOf(previewSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {

                        // Guards against the camera being closed, for example by pause, before
                        // configuration finished.
                        if (cameraDevice == null) {
                            return
                        }
                        captureSession = cameraCaptureSession
                        updatePreview()
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {

                    }
                }, null
            )
        } catch (ex: CameraAccessException) {
            ex.printStackTrace()
        }
    }

    /**
     * Lint is suppressed because every caller checks hasRequiredPermissions first.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Uses the first id in the list the system reports, whichever direction that camera
            // faces.
            val cameraId = manager.getCameraIdList()[0]

            if (cameraId != null) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val map = characteristics.get<StreamConfigurationMap>(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

                var displaymetrics = DisplayMetrics();
                requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
                val height = displaymetrics.heightPixels
                val width = displaymetrics.widthPixels

                // Takes the first reported SurfaceTexture size as it comes, without matching it to
                // the display.
                previewSize = map?.getOutputSizes(SurfaceTexture::class.java)?.get(0)

                // For example, a 1080x2280 display gives a view of 1620x2280, wider than the
                // screen.
                setTextureLayout((width * 1.5).toInt(), height)

                // Success continues in mStateCallback.onOpened, which starts the capture session.
                manager.openCamera(cameraId, mStateCallback, null)

            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

    }

    private fun setTextureLayout(width: Int, height: Int) {
        mTextureView?.layoutParams = FrameLayout.LayoutParams(width, height)
    }

    private fun updatePreview() {
        // Uses automatic 3A control for the preview stream.
        captureRequestBuilder?.set(
            CaptureRequest.CONTROL_MODE,
            CameraMetadata.CONTROL_MODE_AUTO
        )

        try {
            // The builder is non-null here, because the session only exists after
            // startCaptureSession built it. Requests repeat on the background handler, which must
            // still be running.
            captureSession?.setRepeatingRequest(captureRequestBuilder!!.build(), null, mBackgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * Opening the device leads to the session; an error drops the reference, so later calls
     * through cameraDevice do nothing.
     */
    private val mStateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            startCaptureSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
        }
    }

    /**
     * True only when every permission in REQUIRED_PERMISSIONS is granted; the first missing one
     * returns false.
     */
    private fun hasRequiredPermissions(context: Context): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ResourceUtils2.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (hasRequiredPermissions(requireActivity())) {
                mTextureView?.surfaceTextureListener = surfaceTextureListener
                // An already available surface will not fire onSurfaceTextureAvailable again, so
                // the camera is opened here.
                if (mTextureView != null && mTextureView!!.isAvailable) {
                    openCamera();
                } else {
                    mTextureView?.surfaceTextureListener = surfaceTextureListener
                }
            } else {
                // On denial the dialog's button leaves the screen through onBackPressed.
                PermissionDialogUtil.showDialog(
                    requireActivity(),
                    "Example App would like to access your camera"
                ) { dialog, which -> onBackPressed() }
            }
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val data = HashMap<String, Any>()
        // Copies the view model's analytics data into a new map. A null model or null data gives
        // an empty map.
        arViewModel?.analyticsData?.let {
            data.putAll(it)
        }
        return data
    }

    private fun getClassifier(): FrameClassifier {
        return classifierLazy
    }

    private fun createClassifier(): FrameClassifier {
        // The labels come from the view model and can be null.
        return FrameClassifier(requireActivity(), arViewModel?.arModelLabels)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /*
* An array of orientation's
*/
        private val ORIENTATIONS = SparseIntArray()

        /**
         * Maps each display rotation constant to degrees: 0 to 90, 90 to 0, 180 to 270 and 270 to
         * 180.
         */
        init {
            ORIENTATIONS.append(Surface.ROTATION_0, 90)
            ORIENTATIONS.append(Surface.ROTATION_90, 0)
            ORIENTATIONS.append(Surface.ROTATION_180, 270)
            ORIENTATIONS.append(Surface.ROTATION_270, 180)
        }

        private val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Stores the model under the same key that initFragment reads back.
         */
        fun newInstance(instoreARViewModel: InstoreARViewModel): ImageClassifierFragment {
            val arguments = Bundle()
            arguments.putParcelable("AR_FRAGMENT_EXTRA", instoreARViewModel)
            val fragment = ImageClassifierFragment()
            fragment.arguments = arguments
            return fragment
        }

    }

    /**
     * Registered in initFragment. The methods annotated with LifecycleEvent run on the matching
     * fragment lifecycle events.
     */
    inner class ImageClassifierOnTexture : LifecycleAware {

        @LifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        fun askPermissionOnResume() {
            // Starts before the camera opens, so mBackgroundHandler exists when updatePreview sets
            // the repeating request.
            startBackgroundThread()
            if (hasRequiredPermissions(requireActivity())) {
                if (mTextureView != null && mTextureView!!.isAvailable) {
                    openCamera();
                } else {
                    mTextureView?.surfaceTextureListener = surfaceTextureListener
                }
            }
        }

        /**
         * Hides navigation while the scanner is visible. The cast requires the host activity to be
         * a HomeActivity.
         */
        @LifecycleEvent(value = Lifecycle.Event.ON_START)
        fun hideToolBar() {
            (requireActivity() as HomeActivity).hideNavigationFeatures(true)
        }

        @LifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun showToolBar() {
            (requireActivity() as HomeActivity).hideNavigationFeatures(false)
        }

        @LifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
        fun stopTextureOnPause() {
            // The camera device is closed and the handler thread stops on pause. Resume reopens it.
            closeCamera()
            // Runs after closeCamera, so no repeating request is still posting to the thread when
            // it stops.
            quitBackgroundThread()
        }

        @LifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        fun clearContentOnDestroy() {
            // Removing the listener stops frame callbacks, and with them classification, after
            // destroy.
            closeCamera()
            mTextureView?.surfaceTextureListener = null
        }


        private fun startBackgroundThread() {
            // A new thread is created on each resume, after pause has cleared the last one.
            backgroundThread = HandlerThread("Camera Background")
            backgroundThread?.start()
            mBackgroundHandler = Handler(backgroundThread!!.looper)

        }

        private fun quitBackgroundThread() {
            // quitSafely lets queued messages finish. join then waits for the thread to end before
            // the references are cleared.
            backgroundThread?.quitSafely()
            try {
                backgroundThread?.join()
                backgroundThread = null
                // If join is interrupted, the references stay set until the next resume replaces
                // them.
                mBackgroundHandler = null
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        private fun closeCamera() {
            // The null checks make a second call, on destroy after pause, do nothing.
            if (cameraDevice != null) {
                cameraDevice?.close()
                cameraDevice = null
            }
            if (imageReader != null) {
                imageReader?.close()
                imageReader = null
            }
        }

    }
}
