/*
 * Shows a back-camera preview under an AR three-layer template. When the user taps the framed
 * bounding view, it crops the current preview frame to that view's area, stores the crop in the
 * activity-scoped view model and notifies the host activity. The camera starts only once the
 * CAMERA permission is held, either already in onViewCreated or after the grant in
 * onRequestPermissionsResult. A denial shows a toast and finishes the activity. The crop size is
 * measured once, on the first layout pass after onActivityCreated, and the system back press is
 * swallowed so that only the close image button leaves the screen.
 */
package com.cybemex.ar.athome.views.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.showToast
import com.cybemex.ar.athome.viewmodels.PhoneInHandViewModel
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Camera preview fragment that crops the framed area into the phone bitmap. */
class AtomicARPhoneInHandCaptureFragment : AtomicBaseFragment() {

    /**
     * Created in onViewCreated and shut down in onDestroy.
     */
    private lateinit var mCameraExecutor: ExecutorService

    private lateinit var mCameraPreview: PreviewView

    /**
     * Visible size of mViewBound in its own coordinates, set on the first global layout; only its
     * width and height are used, as the crop size.
     */
    private lateinit var mBoundedRect: Rect

    private lateinit var mViewBound: View

    /**
     * Host activity cast in onAttach; it receives a bundle each time a crop is stored.
     */
    private var mFragmentCallback: FragmentCallback? = null

    /**
     * Scoped to the activity, so the cropped bitmap stays readable after this fragment is
     * replaced.
     */
    private val mPhoneInHandViewModel: PhoneInHandViewModel by activityViewModels()

    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView

    /**
     * Store the instance of AtomicArCorePageModel
     */
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null

    companion object {
        fun newInstance(): AtomicARPhoneInHandCaptureFragment {
            return AtomicARPhoneInHandCaptureFragment()
        }

        /**
         * The model is kept in a field rather than in fragment arguments; initFragment reads it to
         * style the template view.
         */
        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel): AtomicARPhoneInHandCaptureFragment {
            return AtomicARPhoneInHandCaptureFragment().apply {
                mAtomicArCorePageModel = atomicArCorePageModel
            }
        }

        val TAG = AtomicARPhoneInHandCaptureFragment::class.java.simpleName

        /**
         * Matched in onRequestPermissionsResult so that results of other permission requests are
         * ignored.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_atomic_ar_phone_in_hand_capture
    }

    /**
     * Returns null for every page type.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    override fun injectFragment() {

    }

    /**
     * With the no-argument newInstance the model is null and the template is left unstyled.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        rootView?.apply {
            mViewBound = findViewById<View>(R.id.view_bound)
            mCameraPreview = findViewById(R.id.view_finder)
            mArCoreThreeLayerTemplateView =
                findViewById(R.id.ar_core_templateview)
            // Hides the bottom sheet, the side drawer and the second right-panel button of the
            // template on this screen.
            findViewById<View>(R.id.cl_arcore_template_bottom_Sheet).setGone()
            findViewById<View>(R.id.drawer_side_sheet).setGone()
            findViewById<View>(R.id.right_panel_button_two).setGone()

        }
    }

    override fun initializeObservers() {
        super.initializeObservers()
        setClickLiveDataObserver(mOnClickLiveDataObserver)
    }

    /**
     * Only clicks on image buttons are handled: an image named "ar_close" finishes the activity,
     * and any other image, including a null one (equals then returns false), goes to the default
     * handling. Clicks on other model types are dropped.
     */
    val mOnClickLiveDataObserver = object : ClickLiveDataObserver() {
        override fun onChanged(it: ClickLiveDataObject?) {
            it?.let {
                val model = it.model
                if (model is ImageButtonMoleculeModel) {
                    if (model.imageModel?.image.equals("ar_close")) {
                        requireActivity().finish()
                    } else {
                        super.onChanged(it)
                    }
                }
            }

        }
    }

    /**
     * The cast throws ClassCastException if the page data is not an AtomicArCorePageModel; a null
     * value passes and changes nothing.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        initAtomicViewsWithData(pageData as AtomicArCorePageModel?)

    }

    /**
     * Applies the three-layer template style of the page model to the template view.
     *
     * @param atomicArCorePageModel
     */
    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        // A null page model or a null template model leaves the template view as it is.
        atomicArCorePageModel?.let {

            atomicArCorePageModel.arCoreThreeLayerTemplateModel?.let {
                mArCoreThreeLayerTemplateView.applyStyle(it)
            }

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // On grant the camera starts here, because the check in onViewCreated already failed; on
        // denial the screen cannot work, so the activity is closed.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                val msg = this.resources.getString(R.string.toast_error_no_permission)
                showToast(msg)
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An enabled callback with an empty body consumes every back press while this fragment's
        // lifecycle is active, so back does nothing.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {  // back only by close icon
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host that does not implement FragmentCallback fails here with a message naming it,
            // rather than later on tap.
            mFragmentCallback = context as FragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request camera permissions
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissions(
                REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }

        mCameraExecutor = Executors.newSingleThreadExecutor()
        tagPageView()

    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireActivity().baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun startCamera() {
        // The listener runs on the main executor, so binding and any toast happen on the UI
        // thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()

            preview.setSurfaceProvider(mCameraPreview.surfaceProvider)

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // unbindAll clears earlier use cases, so a repeated startCamera does not bind the
            // preview twice; bindToLifecycle then opens and closes the camera with this fragment's
            // lifecycle.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview
                )

            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
                // getString needs an attached fragment, and the future may complete after
                // detachment.
                if (isAdded) showToast(getString(R.string.error_loading_experience))
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        mCameraExecutor.shutdown()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener removes itself on its first call, so the rectangle is measured once, after
        // the view has real dimensions.
        val vto = mViewBound.viewTreeObserver
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val vto2 = mViewBound.viewTreeObserver
                vto2?.removeOnGlobalLayoutListener(this)
                mBoundedRect = Rect()
                // A fully visible 600x400 view gives a rect of width 600 and height 400.
                mViewBound.getLocalVisibleRect(mBoundedRect)
            }
        })

        mViewBound.setOnClickListener {
            // PreviewView returns no bitmap before frames arrive, and the tap then does nothing.
            val curBitmap = mCameraPreview.bitmap
            // The crop starts at the bound view's x and y within its parent and takes the rect's
            // size. For example, x=100, y=300 and a 600x400 rect copy columns 100 to 699 and rows
            // 300 to 699. Bitmap.createBitmap throws IllegalArgumentException when that area
            // reaches outside the frame.
            curBitmap?.let { cb ->
                val bmp = Bitmap.createBitmap(
                    cb,
                    mViewBound.x.toInt(),
                    mViewBound.y.toInt(),
                    mBoundedRect.width(),
                    mBoundedRect.height()
                )

                bmp?.let {
                    // Stores the crop before notifying, so the host can read it from the shared
                    // view model; the "name" entry carries this class's simple name.
                    mPhoneInHandViewModel.setPhoneBitmap(it)
                    val bundle = Bundle().apply {
                        putString("name", AtomicARPhoneInHandCaptureFragment::class.java.simpleName)
                    }
                    mFragmentCallback?.onFragmentCallback(bundle)
                }
            }


        }
    }

}
