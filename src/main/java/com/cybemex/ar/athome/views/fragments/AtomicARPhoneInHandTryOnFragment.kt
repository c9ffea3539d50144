/*
 * Runs a try-on screen that anchors a 3D phone model on a phone image seen by the camera, and
 * guides the user with one on-screen instruction at a time. A phone bitmap arrives through the
 * shared view model. After a short delay it is turned into an augmented image database on the IO
 * dispatcher. From then on, each scene update checks model loading, light level, distance and
 * tracking quality, and creates or removes the anchor node. mValidationType records which message
 * is showing, so a message is not rewritten on every frame. Clicks on atomic molecules pass
 * through one observer that toggles the side sheet, closes the screen, switches colour swatches or
 * hands a bundle to the FragmentCallback.
 */
package com.cybemex.ar.athome.views.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.PhoneInHandAugImgAnchorNode
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.setVisible
import com.cybemex.ar.athome.viewmodels.PhoneInHandViewModel
import com.cybemex.ar.athome.views.PhoneInHandAugImgArFragment
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AtomicARPhoneInHandTryOnFragment : AtomicBaseFragment() {

    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null
    /**
     * Created in updateTrackedImages when an image first reaches FULL_TRACKING, and cleared
     * together with mAugmentedImage in removeAugNode, so the two are null or non-null together.
     */
    private var mAugImgAnchorNode: PhoneInHandAugImgAnchorNode? = null
    private lateinit var mAugImgArFragment: PhoneInHandAugImgArFragment
    /**
     * While this is non-null, updateTrackedImages only judges this image and does not scan for new
     * trackables.
     */
    private var mAugmentedImage: AugmentedImage? = null
    /**
     * Set by the phoneBitmap observer; until it is non-null the update listener does nothing.
     */
    private var mBitmap: Bitmap? = null
    private lateinit var mBtSheetClose: AppCompatImageView
    private var mDefaultModelUrl: String? = null
    /**
     * Sum in seconds of frame deltas counted while waiting to build the database; compared with
     * WAIT_TIME_SEC_TO_LOAD_AUG_IMG_DB.
     */
    private var mElapsedTimeToLoadAugImgDB = 0.0f
    private lateinit var mFlInstruction: FrameLayout
    private var mFragmentCallback: FragmentCallback? = null
    private lateinit var mArCoreTemplateView: ConstraintLayout
    /**
     * True while the anchored image is in FULL_TRACKING. The first frame without full tracking
     * flips it to false and stamps mStartTimeToRemovePhone.
     */
    private var mIsAugImgTracked = false
    /**
     * Only ever set to true, when the first node is anchored. Once true, the initial instruction
     * no longer takes priority.
     */
    private var mIsPhoneAugmentedAtleastOnce = false
    /**
     * Switches the update listener from the waiting phase to the per-frame checks; reset in
     * initViews.
     */
    private var mIsWaitTimeToLoadAugImgDBElapsed = false
    private lateinit var mIvInstructionGif: ImageView
    private lateinit var mLlRightPanelButtonOne: LinearLayout
    private lateinit var mLlRightPanelButtonTwo: LinearLayout
    private var mResponseString: String? = null
    /**
     * SystemClock.uptimeMillis() value, stored as a Float, taken when full tracking was lost; the
     * warn and remove timeouts are measured from it.
     */
    private var mStartTimeToRemovePhone = 0.0f
    private lateinit var mTvInstruction: TextView

    private val mPhoneInHandViewModel by activityViewModels<PhoneInHandViewModel>()
    /**
     * Sent in DeviceSelectedEvent on close and on back. Starts as "" and becomes null if the
     * swatch list yields no colour.
     */
    private var mSelectedColorId: String? = ""
    /**
     * Which instruction is currently showing, with NONE meaning hidden. Paired with
     * mFlInstruction.isShown to decide whether a message must be displayed again.
     */
    private var mValidationType: ValidationChecks = ValidationChecks.NONE

    /**
     * Every handled case returns early. super.onChanged runs only for an ImageButtonMoleculeModel
     * whose image is neither "ar_more" nor "ar_close", or for a ButtonAtomModel with an unmatched
     * pageType. Any other model type is dropped.
     */
    private val mOnClickLiveDataObserver = object : ClickLiveDataObserver() {
        override fun onChanged(it: ClickLiveDataObject?) {
            it?.let {
                if (it.model is ImageButtonMoleculeModel) {
                    when (((it.model) as? ImageButtonMoleculeModel)?.imageModel?.image) {
                        "ar_more" -> {
                            // Opens the side sheet and hides the two right-panel buttons; the
                            // sheet close button set up in setOnClickListeners brings them back.
                            mArCoreThreeLayerTemplateView.expandCollapseSideSheet()
                            mLlRightPanelButtonOne.setGone()
                            mLlRightPanelButtonTwo.setGone()
                            (it.model as ImageButtonMoleculeModel).action?.let { action ->
                                mFragmentCallback?.trackAction(action)
                            }
                            return
                        }
                        "ar_close" -> {
                            (it.model as ImageButtonMoleculeModel).action?.let { action ->
                                mFragmentCallback?.trackAction(action)
                            }
                            // The event carries the current colour id; the argument passed to post
                            // is null when no colour is selected.
                            stickyEventBus.post(mSelectedColorId?.let { it1 -> DeviceSelectedEvent(it1) })
                            requireActivity().finishAndRemoveTask()
                            return
                        }
                    }
                } else if (it.model is ARRadioSwatchAtomModel) {
                    onArColorPaletteClicked(it.model as? ARRadioSwatchAtomModel)
                    return
                } else if ((it.model is ButtonAtomModel)) {
                    // "ar_shop" is consumed with no effect; "ar_trynow" and "ar_viewspace" share
                    // the same hand-off.
                    when ((it.model as? ButtonAtomModel)?.actionModel?.pageType) {
                        "ar_shop" -> {
                            return
                        }
                        "ar_trynow", "ar_viewspace" -> {
                            // The bundle carries the JSON response given to newInstance, which is
                            // null when the no-argument factory was used.
                            val bundle = Bundle()
                            bundle.putString(
                                "name",
                                this@AtomicARPhoneInHandTryOnFragment::class.java.simpleName
                            )
                            bundle.putString("category", "smartphone")
                            bundle.putString(
                                "subCategory",
                                "View"
                            )
                            bundle.putString("jsonFromWebView", mResponseString)
                            mFragmentCallback?.onFragmentCallback(bundle)
                            (it.model as? ButtonAtomModel)?.actionModel?.let { action ->
                                mFragmentCallback?.trackAction(action)
                            }
                            return
                        }
                    }
                } else {
                    return
                }
                super.onChanged(it)
            }
        }
    }

    /**
     * Handles any exception thrown while building the image database by popping the parent
     * fragment back stack.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            parentFragmentManager.popBackStack()
        }
    }

    // Once the phone bitmap is available, waits briefly before building the augmented image database
    var onUpdateListener: Scene.OnUpdateListener = Scene.OnUpdateListener { frameTime: FrameTime ->
        if (mIsWaitTimeToLoadAugImgDBElapsed) {
            // Tracking phase: this runs only after the database load has been launched.
            val arFrame = mAugImgArFragment.arSceneView?.arFrame
            if (arFrame != null) {
                // Frames with no time advance, or a camera that is not tracking, are skipped, so
                // the light estimate and poses are read only while the camera is tracking.
                if (frameTime.deltaSeconds > 0.0f && arFrame.camera.trackingState == TrackingState.TRACKING) {
                    checkLightIntensityAndLoadingStatus()
                    // Exceptions from one frame are swallowed, so the listener keeps running for
                    // later frames.
                    try {
                        updateTrackedImages(arFrame, frameTime)
                    } catch (ignored: Exception) {
                    }
                }
            }
        } else if (mBitmap != null) {
            // At about 30 fps each delta is about 0.033 s, so the running sum goes past 0.1 s on
            // about the fourth frame after the bitmap arrives.
            mElapsedTimeToLoadAugImgDB += frameTime.deltaSeconds
            if (mElapsedTimeToLoadAugImgDB > WAIT_TIME_SEC_TO_LOAD_AUG_IMG_DB) {
                // The flag is set before launching, so later frames enter the tracking branch and
                // only one database load is started.
                mIsWaitTimeToLoadAugImgDBElapsed = true
                lifecycleScope.launch(exceptionHandler + Dispatchers.IO) {
                    mAugImgArFragment.setAugImgDBFromBmp(mBitmap)
                }
            }
        }
    }


    /**
     * Only shows the message; the distance test itself is in updateTrackedImages.
     */
    private fun checkDistanceFromAugmentedObject() {
        displayInstructions(resources.getString(R.string.instruction_move_closer_augmented_images))
    }

    /**
     * Checks in priority order: model loading first, then low light, then the initial instruction
     * before any phone has been placed, and finally clearing or removal. Each message is shown
     * again only when the type changes or the panel was hidden.
     */
    private fun checkLightIntensityAndLoadingStatus() {
        val arFrame = mAugImgArFragment.arSceneView.arFrame
        arFrame?.let {
            if (mAugImgAnchorNode != null && mAugImgAnchorNode!!.isPhoneLoading) {
                if (mValidationType != ValidationChecks.LOADING || !mFlInstruction.isShown) {
                    mValidationType = ValidationChecks.LOADING
                    showLoadingPhoneNotification()
                }
                return
            }
            // ARCore's pixelIntensity is a normalized average brightness; for example 0.2 is below
            // 0.25 and shows the lighting message.
            if (it.lightEstimate.pixelIntensity < MIN_LIGHT_INTENSITY) {
                if (mValidationType != ValidationChecks.LIGHTING || !mFlInstruction.isShown) {
                    mValidationType = ValidationChecks.LIGHTING
                    checkLightIntensityMessage()
                }
            } else if (!mIsPhoneAugmentedAtleastOnce) {
                if (mValidationType != ValidationChecks.INIT || !mFlInstruction.isShown) {
                    mValidationType = ValidationChecks.INIT
                    showInitialInstruction()
                }
            } else if (
                mValidationType == ValidationChecks.LIGHTING ||
                mValidationType == ValidationChecks.LOADING ||
                mValidationType == ValidationChecks.INIT
            ) {

                if (mIsPhoneAugmentedAtleastOnce && !mIsAugImgTracked) {
                    // Example: tracking lost at 10000 ms; at 18500 ms the gap is 8500, which is
                    // over 8000, so the phone is removed.
                    if (SystemClock.uptimeMillis() - mStartTimeToRemovePhone > WAIT_TIME_MS_TO_REMOVE_PHONE) {
                        mAugmentedImage?.let { removeAugNode() }
                        mValidationType = ValidationChecks.REMOVED
                        trackingLostAugmentedObject()
                    }
                } else {
                    mValidationType = ValidationChecks.NONE
                    hideInstructions()
                }
            }
        }
    }

    private fun checkLightIntensityMessage() {
        displayInstructions(resources.getString(R.string.instruction_lighting))
    }

    private fun displayInstructions(instruction: String) {
        mFlInstruction.setVisible()
        mTvInstruction.text = instruction
    }

    /**
     * Euclidean distance in metres. For example, from (0,0,0) to (0.3,0.4,0.6) the squares sum to
     * 0.61, whose root is about 0.78, above the 0.7 limit.
     */
    private fun getDistanceBetweenPoints(to: Vector3, from: Vector3): Float {
        val xDiff = to.x - from.x
        val yDiff = to.y - from.y
        val zDiff = to.z - from.z
        return sqrt(((xDiff * xDiff) + (yDiff * yDiff)).toDouble() + (zDiff * zDiff)).toFloat()
    }

    private fun hideInstructions() {
        mFlInstruction.visibility = View.GONE
    }

    /**
     * Picks the first selected swatch of the first swatch molecule, or else its first swatch; the
     * model URL and the colour id follow the same rule. For example, with [A unselected, B
     * selected] B is chosen, and with none selected A is chosen.
     */
    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        atomicArCorePageModel?.let { model ->
            model.arCoreThreeLayerTemplateModel?.let { arCoreThreeLayerTemplateModel ->

                mArCoreThreeLayerTemplateView.applyStyle(
                    arCoreThreeLayerTemplateModel
                )

                val moleculeModel = (atomicArCorePageModel.arCoreThreeLayerTemplateModel?.sheetColorSwatches
                        as List<ARRadioSwatchesMoleculeModel>).firstOrNull()
                mDefaultModelUrl =
                    moleculeModel?.swatches?.filter { swatch -> swatch.selected }
                        ?.firstOrNull()?.modelUrl ?: moleculeModel?.swatches?.firstOrNull()?.modelUrl

                mSelectedColorId =
                    moleculeModel?.swatches?.filter { swatch -> swatch.selected }
                        ?.firstOrNull()?.colorId ?: moleculeModel?.swatches?.firstOrNull()?.colorId
            }
        }
    }

    /**
     * Binds the views and hides the bottom sheet. The child at R.id.fragment must be a
     * PhoneInHandAugImgArFragment or the cast throws.
     */
    private fun initViewLayouts(rootView: View) {
        mArCoreThreeLayerTemplateView =
            rootView.findViewById(R.id.ar_core_templateview)
        mTvInstruction = rootView.findViewById(R.id.tv_instruction)
        mFlInstruction = rootView.findViewById(R.id.fl_instruction)
        mBtSheetClose = rootView.findViewById(R.id.btn_sheet_close)
        mIvInstructionGif = rootView.findViewById(R.id.iv_instruction)
        mArCoreTemplateView = rootView.findViewById(R.id.cl_arcore_template)
        mLlRightPanelButtonOne = rootView.findViewById(R.id.right_panel_button_one)
        mLlRightPanelButtonTwo = rootView.findViewById(R.id.right_panel_button_two)
        rootView.findViewById<View>(R.id.cl_arcore_template_bottom_Sheet).setGone()
        mAugImgArFragment = childFragmentManager.findFragmentById(R.id.fragment) as
                PhoneInHandAugImgArFragment
    }

    private fun observeBitmap() {
        // Observes with the view's lifecycle, so each rebuilt view has one observer.
        mPhoneInHandViewModel.phoneBitmap.observe(viewLifecycleOwner, object : Observer<Bitmap> {
            override fun onChanged(bitmap: Bitmap?) {
                // Only stored here; the update listener picks it up on its next frame.
                mBitmap = bitmap
            }
        })
    }

    /**
     * Records the colour and reloads the model on the current node. When no phone is anchored,
     * only the colour id changes.
     */
    private fun onArColorPaletteClicked(model: ARRadioSwatchAtomModel?) {
        mSelectedColorId = model?.colorId
        model?.actionModel?.let {
            mFragmentCallback?.trackAction(it)
        }
        model?.modelUrl?.let {
            mAugImgAnchorNode?.loadModel(it)
        }
    }

    /**
     * Clearing both references lets the scan at the end of updateTrackedImages look for a new
     * fully tracked image.
     */
    private fun removeAugNode() {
        mAugImgAnchorNode?.removeFromScene(mAugImgArFragment)
        mAugImgAnchorNode = null
        mAugmentedImage = null
    }

    /**
     * Reverses the "ar_more" action: it toggles the side sheet and shows the right-panel buttons
     * again.
     */
    private fun setOnClickListeners() {
        mBtSheetClose.setOnClickListener {
            mArCoreThreeLayerTemplateView.expandCollapseSideSheet()
            mLlRightPanelButtonOne.setVisible()
            mLlRightPanelButtonTwo.setVisible()
        }
    }

    private fun showInitialInstruction() {
        displayInstructions(resources.getString(R.string.instruction_phone_in_hand_ar))
    }

    private fun showLoadingPhoneNotification() {
        displayInstructions(resources.getString(R.string.loading_progressbar))
    }

    private fun trackingLostAugmentedObject() {
        displayInstructions(resources.getString(R.string.instruction_tracking_lost_augmented_images))
    }

    /**
     * First judges the anchored image, if there is one. Then, if no image is anchored (including
     * one removed just now), it anchors the first updated trackable found in FULL_TRACKING.
     */
    private fun updateTrackedImages(frame: Frame, frameTime: FrameTime) {
        mAugmentedImage?.let {
            if (it.trackingMethod == AugmentedImage.TrackingMethod.FULL_TRACKING) {
                mIsAugImgTracked = true
                mAugImgAnchorNode?.updateSecondPhonePose()
                // The !! relies on the node and mAugmentedImage being set and cleared together.
                mAugImgArFragment.arSceneView.scene.camera.worldPosition.let { cameraPosition ->
                    mAugImgAnchorNode!!.worldPosition.let { phonePosition ->
                        if (
                            getDistanceBetweenPoints(
                                cameraPosition,
                                phonePosition
                            ) > MAX_DISTANCE_METERS_FROM_CAMERA
                        ) {
                            // A lighting, loading or init message, or a distance message already
                            // shown, is left in place; it is redrawn only if the panel is hidden.
                            // From NONE, REMOVE_WARNING or REMOVED it switches straight to the
                            // distance message.
                            if (
                                mValidationType == ValidationChecks.DISTANCE ||
                                mValidationType == ValidationChecks.LIGHTING ||
                                mValidationType == ValidationChecks.LOADING ||
                                mValidationType == ValidationChecks.INIT
                            ) {
                                if (!mFlInstruction.isShown) {
                                    mValidationType = ValidationChecks.DISTANCE
                                    checkDistanceFromAugmentedObject()
                                }
                            } else {
                                mValidationType = ValidationChecks.DISTANCE
                                checkDistanceFromAugmentedObject()
                            }
                        } else {
                            // Within range, lighting and loading messages stay. return@let leaves
                            // only this inner lambda.
                            if (
                                mValidationType == ValidationChecks.LIGHTING ||
                                mValidationType == ValidationChecks.LOADING
                            ) {
                                return@let
                            }
                            // Otherwise any visible message, such as the distance warning, is
                            // cleared.
                            if (mFlInstruction.isShown) {
                                mValidationType = ValidationChecks.NONE
                                hideInstructions()
                            }
                        }
                    }
                }
            } else {
                // The first frame without full tracking starts the timer; later frames measure
                // from it.
                if (mIsAugImgTracked) {
                    mIsAugImgTracked = false
                    mStartTimeToRemovePhone = SystemClock.uptimeMillis().toFloat()
                } else {
                    // Example: at 500 ms nothing changes; at 3000 ms the point-to-centre warning
                    // shows; past 8000 ms the phone is removed and tracking lost is shown.
                    val weakTrackingTime = SystemClock.uptimeMillis() - mStartTimeToRemovePhone
                    if (weakTrackingTime > WAIT_TIME_MS_TO_WARN_TO_REMOVE_PHONE &&
                        weakTrackingTime <= WAIT_TIME_MS_TO_REMOVE_PHONE
                    ) {
                        if (
                            mValidationType == ValidationChecks.REMOVE_WARNING ||
                            mValidationType == ValidationChecks.LIGHTING ||
                            mValidationType == ValidationChecks.LOADING ||
                            mValidationType == ValidationChecks.INIT
                        ) {
                            if (!mFlInstruction.isShown) {
                                mValidationType = ValidationChecks.REMOVE_WARNING
                                weakTrackingOfAugmentedObject()
                            }
                        } else {
                            mValidationType = ValidationChecks.REMOVE_WARNING
                            weakTrackingOfAugmentedObject()
                        }
                    } else if (weakTrackingTime > WAIT_TIME_MS_TO_REMOVE_PHONE) {
                        // This nulls mAugmentedImage, so the scan below runs in this same call.
                        removeAugNode()
                        if (
                            mValidationType == ValidationChecks.LIGHTING ||
                            mValidationType == ValidationChecks.LOADING ||
                            mValidationType == ValidationChecks.INIT
                        ) {
                            if (!mFlInstruction.isShown) {
                                mValidationType = ValidationChecks.REMOVED
                                trackingLostAugmentedObject()
                            }
                        } else {
                            mValidationType = ValidationChecks.REMOVED
                            trackingLostAugmentedObject()
                        }
                    }
                }
            }
        }
        // Only one phone is anchored at a time.
        if (mAugmentedImage != null) {
            return
        }
        // getUpdatedTrackables returns only the trackables that changed in this frame; the first
        // one in FULL_TRACKING wins.
        for (augmentedImage in frame.getUpdatedTrackables(
            AugmentedImage::class.java
        )) {
            if (augmentedImage.trackingMethod == AugmentedImage.TrackingMethod.FULL_TRACKING) {
                mAugmentedImage = augmentedImage
                // Uses the model URL chosen in initAtomicViewsWithData, not the last swatch
                // clicked.
                mAugImgAnchorNode = PhoneInHandAugImgAnchorNode(
                    requireActivity(),
                    mDefaultModelUrl,
                    mAugImgArFragment,
                    mAugmentedImage
                )
                mIsAugImgTracked = true
                mIsPhoneAugmentedAtleastOnce = true
                hideInstructions()
                return
            }
        }
    }

    private fun weakTrackingOfAugmentedObject() {
        displayInstructions(resources.getString(R.string.instruction_point_to_center_augmented_images))
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // Unchecked cast of the page model's analytics data.
        return mAtomicArCorePageModel?.analyticsData as Map<String, Any>?
    }

    override fun getLayout(): Int {
        return R.layout.fragment_atomic_ar_phone_phone_in_hand_try_on
    }

    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Applies the model given to newInstance; setupScreenData applies page data passed in
        // later.
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        rootView?.let {
            initViewLayouts(it)
        }
        observeBitmap()
        setOnClickListeners()
        // Forces the update listener back into the waiting phase, so a rebuilt view builds the
        // database again.
        mIsWaitTimeToLoadAugImgDBElapsed = false
    }

    override fun initializeObservers() {
        super.initializeObservers()
        setClickLiveDataObserver(mOnClickLiveDataObserver)
    }

    override fun injectFragment() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started. It sends the selected colour, then finishes the activity.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stickyEventBus.post(
                    mSelectedColorId?.let {
                        DeviceSelectedEvent(it)
                    }
                )
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Turns a missing interface into a ClassCastException that names the context.
        try {
            mFragmentCallback = context as FragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so frame checks run only while the fragment is resumed.
        mAugImgArFragment.arSceneView?.scene?.removeOnUpdateListener(onUpdateListener)
    }

    override fun onResume() {
        super.onResume()
        mAugImgArFragment.arSceneView?.scene?.addOnUpdateListener(onUpdateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagPageView()
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        initAtomicViewsWithData(pageData as AtomicArCorePageModel)
    }

    companion object {

        val TAG: String = AtomicARPhoneInHandTryOnFragment::class.java.simpleName

        /**
         * Camera-to-phone distance in metres above which the move-closer message is shown.
         */
        const val MAX_DISTANCE_METERS_FROM_CAMERA = 0.7f

        /**
         * Light levels below this value show the lighting message.
         */
        const val MIN_LIGHT_INTENSITY = 0.25f

        /**
         * The warning is shown between 1000 ms and 8000 ms after full tracking is lost; after 8000
         * ms the node is removed.
         */
        const val WAIT_TIME_MS_TO_REMOVE_PHONE = 8000.0f

        const val WAIT_TIME_MS_TO_WARN_TO_REMOVE_PHONE = 1000.0f

        /**
         * Delay in seconds, summed from frame deltas, before the database is built from the
         * bitmap.
         */
        const val WAIT_TIME_SEC_TO_LOAD_AUG_IMG_DB = 0.1f

        /**
         * The no-argument factory below leaves both fields null, so initFragment applies no model.
         */
        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel, responseString: String): AtomicARPhoneInHandTryOnFragment {
            val fragment = AtomicARPhoneInHandTryOnFragment()
            fragment.mAtomicArCorePageModel = atomicArCorePageModel
            fragment.mResponseString = responseString
            return fragment
        }

        fun newInstance(): AtomicARPhoneInHandTryOnFragment {
            return AtomicARPhoneInHandTryOnFragment()
        }

    }

    /**
     * Instruction states used by the checks: INIT, LIGHTING and LOADING take priority over
     * DISTANCE, REMOVE_WARNING and REMOVED.
     */
    enum class ValidationChecks {
        NONE,
        DISTANCE,
        REMOVE_WARNING,
        REMOVED,
        LIGHTING,
        LOADING,
        INIT
    }

}
