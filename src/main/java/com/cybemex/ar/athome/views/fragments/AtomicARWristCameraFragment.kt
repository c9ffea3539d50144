/*
 * Shows a live back-camera preview and, when the user taps the bound image view, turns the current
 * preview frame into a circular crop and hands it to the activity-scoped WatchTryOnViewModel.
 * onAttach reads the page model from the arguments and makes back press finish the activity,
 * initViews finds the views and hides parts of the template, and onViewCreated wires the listeners
 * and starts the camera or asks for the camera permission. A one-shot layout listener fills
 * mBoundedRect, which the crop delegate needs before any tap. startCamera can run again from the
 * permission result or when the "Camera" back-stack entry returns to the top, and each run unbinds
 * everything before binding the preview again.
 */
package com.cybemex.ar.athome.views.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentManager
import com.google.common.util.concurrent.ListenableFuture
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.showToast
import com.cybemex.ar.athome.viewmodels.WatchTryOnViewModel
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AtomicARWristCameraFragment : AtomicBaseFragment() {

    /**
     * Created in onViewCreated and shut down in onDestroy.
     */
    lateinit var mCameraExecutor: ExecutorService
    /**
     * Set inside startCamera's future listener; the back-stack listener checks isInitialized so it
     * restarts the camera only after a first start has resolved the provider.
     */
    private lateinit var mCameraProvider: ProcessCameraProvider

    /**
     * Scoped to the host activity, so the captured image is shared with the activity's other users
     * of this view model.
     */
    private val mWatchTryOnViewModel: WatchTryOnViewModel by activityViewModels()

    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView
    private lateinit var mPreviewView: PreviewView
    private lateinit var mPbProgress: ProgressBar
    private lateinit var mIvBound: ImageView
    private lateinit var mTvAlertCounter: TextView
    /**
     * Filled by getLocalVisibleRect after the first layout pass; its width and height are the crop
     * size.
     */
    private lateinit var  mBoundedRect: Rect

    /**
     * Read from the arguments in onAttach and applied in initFragment; it stays null when no model
     * was passed.
     */
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null

    /**
     * Kept so onDestroyView can unregister the same listener instance from the parent manager.
     */
    private var mBackStackListener: FragmentManager.OnBackStackChangedListener? = null


    /**
     * Reading returns the last circular crop; assigning null is ignored and the previous crop is
     * kept.
     */
    private var mCircularBitmap: Bitmap? by circularBitmapDelegate()

    // Crops an assigned bitmap to the bound view's area and clips it to a circle
    private fun circularBitmapDelegate() = object : ReadWriteProperty<Any?, Bitmap?> {
        // Null until the first non-null bitmap is assigned.
        var croppedBitmap: Bitmap? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): Bitmap? {
            return croppedBitmap
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Bitmap?) {
            if (value != null) {
                // The crop starts at the bound view's x and y and takes the visible rect's size;
                // for example x=100, y=200 and a 300x300 rect copy pixels 100..399 across and
                // 200..499 down, and Bitmap.createBitmap throws if that region leaves the source.
                val result=Bitmap.createBitmap(value, mIvBound.x.toInt(), mIvBound.y.toInt(), mBoundedRect.width(), mBoundedRect.height())
                if (result != null)
                    croppedBitmap =  getBitmapClippedCircle(result)

            }
        }
    }


    // If permission is available perform callbackAllowed() and else callbackDenied()
    private fun doPermissionIsAvailable(callbackAllowed: () -> Unit, callbackDenied: () -> Unit) {
        if (allPermissionsGranted())
            callbackAllowed()
        else
            callbackDenied()
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS is granted; requireContext throws if the
     * fragment is not attached.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * For a 300x200 bitmap the circle is centred at (150, 100) with radius 100; integer division
     * drops odd halves, and pixels outside the circle stay transparent in the new ARGB_8888
     * bitmap.
     */
    private fun getBitmapClippedCircle(bitmap: Bitmap): Bitmap? {
        val width = bitmap.width
        val height = bitmap.height
        val outputBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val path = Path()
        path.addCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (min(width, height) / 2).toFloat(),
            Path.Direction.CCW
        )
        val canvas = Canvas(outputBitmap)
        // The clip is set before drawing so only the circle receives pixels.
        canvas.clipPath(path)
        canvas.drawBitmap(
            bitmap,
            0.0f,
            0.0f,
            null
        )
        return outputBitmap
    }

    /**
     * A null model or a null template model leaves the template view unstyled.
     */
    private fun initAtomicViewsWithData(data: AtomicArCorePageModel?) {
        data?.let { data ->
            data.arCoreThreeLayerTemplateModel?.let {
                mArCoreThreeLayerTemplateView.applyStyle(model = it)
            }
        }
    }

    /**
     * Must run before anything reads the lateinit views; it also hides the bottom sheet, the side
     * drawer and the second right-panel button.
     */
    private fun initViewLayouts(rootView: View) {
        mArCoreThreeLayerTemplateView =
            rootView.findViewById(R.id.ar_core_template_view) as ARCoreThreeLayerTemplateView
        mPreviewView = rootView.findViewById(R.id.view_finder)
        mPbProgress = rootView.findViewById(R.id.pb_progress)
        mIvBound = rootView.findViewById(R.id.iv_bound)
        mTvAlertCounter = rootView.findViewById(R.id.tv_timer_alert);
        val bottomSheet = rootView.findViewById<View>(R.id.cl_arcore_template_bottom_Sheet)
        bottomSheet.setGone()
        val drawerSheet = rootView.findViewById<View>(R.id.drawer_side_sheet)
        drawerSheet.setGone()
        val rightBarImageButtonTwo = rootView.findViewById<View>(R.id.right_panel_button_two)
        rightBarImageButtonTwo.setGone()
    }

    override fun injectFragment() {
        //nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restart the camera when the "Camera" entry is back on top of the back stack
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            // The listener is registered on the parent's manager and removed in onDestroyView; it
            // acts only while this fragment is still added and the back stack is not empty.
            if (isAdded && parentFragmentManager.backStackEntryCount > 0) {
                // The last index is the top of the back stack.
                val backStackEntry =
                    parentFragmentManager.getBackStackEntryAt(parentFragmentManager.backStackEntryCount - 1)
                // The name is matched literally against "Camera", and the provider must already
                // exist.
                if (backStackEntry.name == "Camera" && ::mCameraProvider.isInitialized) {
                    startCamera()
                    mPbProgress.visibility = View.GONE
                }
            }
        }
        mBackStackListener = backStackListener
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Removed on its first callback, so the rect is captured once per view creation.
        mIvBound.viewTreeObserver?.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mIvBound.viewTreeObserver?.removeOnGlobalLayoutListener(this);
                    mBoundedRect = Rect()
                // Capture the bound view's visible area once it has been laid out
                mIvBound.getLocalVisibleRect(mBoundedRect);
            }
        })

        // The elvis return skips the capture when PreviewView has no frame to give yet.
        mIvBound.setOnClickListener { v: View? ->

            mCircularBitmap=mPreviewView.bitmap ?: return@setOnClickListener
            // Passes the delegate's value, which is the circular crop and not the raw preview
            // frame.
            mWatchTryOnViewModel.getImageCaptured(mCircularBitmap)

        }

        // Check if all permission is available to start camera
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSIONS
            )
        }

        mCameraExecutor = Executors.newSingleThreadExecutor()

        tagPageView()
    }



    override fun getLayout(): Int {
        return R.layout.fragment_atomic_ar_wrist_camera
    }

    override fun onAttach(context: Context)   {
        super.onAttach(context)

        // Enabled from the start, so back press finishes the whole activity instead of popping the
        // back stack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Tied to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        mAtomicArCorePageModel =
            arguments?.getParcelable(AR_PAGE_MODEL)
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        // The cast throws ClassCastException if another page model type is passed.
        initAtomicViewsWithData(pageData as AtomicArCorePageModel)
    }

    override fun <T> getRequestParams(pageType: String): T? {

        // Returns null for every page type.
        return null
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initAtomicViewsWithData(mAtomicArCorePageModel)

    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        rootView?.run { initViewLayouts(this) }

    }

    /**
     * Handles only image-button clicks: the "ar_close" image finishes the activity, other image
     * buttons go to the base observer, and clicks on other models are not handled.
     */
    private val mClickLiveDataObserver = object : AtomicBaseFragment.ClickLiveDataObserver() {

        override fun onChanged(t: ClickLiveDataObject?) {
            if (t == null) return
            if (t.model is ImageButtonMoleculeModel) {
                when ((t.model as ImageButtonMoleculeModel).imageModel?.image) {
                    "ar_close" -> {
                        requireActivity().finish()
                    }
                    else -> {
                        super.onChanged(t)
                    }
                }
            }


        }
    }

    override fun initializeObservers() {
        super.initializeObservers()
        setClickLiveDataObserver(mClickLiveDataObserver)

    }

    /**
     * Called on first view creation, after a granted permission and when the "Camera" entry
     * returns; each call fetches the process-wide provider and binds a fresh preview.
     */
    private fun startCamera() {

        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireActivity())

        // Runs on the main executor, so it can touch mPreviewView and show a toast.
        cameraProviderFuture.addListener(Runnable {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            mCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()

            preview.setSurfaceProvider(mPreviewView.surfaceProvider)


            // unbindAll first means a restart replaces the previous preview binding instead of
            // adding a second one.
            try {

                // Unbind use cases before rebinding

                mCameraProvider.unbindAll()

                // Bind use cases to camera
                mCameraProvider.bindToLifecycle(
                    requireActivity(), CameraSelector.DEFAULT_BACK_CAMERA, preview
                )

            } catch (e: Exception) {
                // On failure the error is logged and a message is shown; the preview stays blank.
                Log.e("Exception", "Caught " + e.localizedMessage)
                // isAdded guards getString and the toast when the fragment has already gone.
                if (isAdded) showToast(getString(R.string.error_loading_experience))
            }

        }, ContextCompat.getMainExecutor(requireActivity()))
    }



    /**
     * The listener is removed before super so the parent manager is still reachable.
     */
    override fun onDestroyView() {
        mBackStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        mBackStackListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Other request codes are ignored.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Rechecks the live permission state instead of reading grantResults; on denial it
            // shows a toast and finishes the activity.
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                showToast(
                    resources.getString(R.string.toast_error_no_permission)
                )
                requireActivity().finish()
            }
        }
    }

    companion object {

        val TAG = AtomicARWristCameraFragment::class.java.simpleName

        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's request.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10

        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Bundle key shared by newInstance, which writes the model, and onAttach, which reads it.
         */
        const val AR_PAGE_MODEL = "ar_page_model"

        /**
         * The model is stored in the arguments, so it can be read again when the fragment is
         * attached.
         */
        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel): AtomicARWristCameraFragment {
            val args = Bundle().also {
                it.putParcelable(AR_PAGE_MODEL, atomicArCorePageModel)
            }

            val fragment = AtomicARWristCameraFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
