/*
 * Shows a product phone model in AR: it waits for a large enough horizontal plane, anchors the
 * model where the user taps, then lets the user rotate it by dragging or swap it by picking a
 * color swatch. Page data supplies the swatches and the default model URL. A plane tap creates the
 * anchor, loadAndPlacePhone fetches or builds the renderables through ModelCache, and placePhone
 * builds the parent, pivot and model node chain under the anchor. A per-frame update listener,
 * added in onResume and removed in onPause, drives the instruction and top-notification state and
 * removes the anchor after a long tracking loss. Closing or pressing back posts the selected color
 * id as a sticky event and finishes the activity.
 */
package com.cybemex.ar.athome.views.fragments

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.QuaternionEvaluator
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.ModelCache
import com.cybemex.ar.athome.utils.glbModelBuilder
import com.cybemex.ar.athome.utils.hideController
import com.cybemex.ar.athome.utils.loadGifImage
import com.cybemex.ar.athome.utils.runWithTimeout
import com.cybemex.ar.athome.utils.setConfiguration
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.setVisible
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.ar.athome.views.template.visualizer.CustomVisualizer
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.function.Consumer
import java.util.function.Function
import kotlinx.coroutines.Job
import kotlin.math.sqrt

/**
 * When built with the no-argument newInstance, mAtomicArCorePageModel stays null, so initFragment
 * applies no page data until setupScreenData provides some.
 */
class AtomicARCorePDPFragment : AtomicBaseFragment() {

    /**
     * Default transforms for the parent node that carries the phone; set in onViewCreated and
     * applied each time placePhone builds a new parent node.
     */
    private lateinit var mDefaultPhoneParentLocalPosition: Vector3
    private lateinit var mDefaultPhoneParentLocalRotation: Quaternion
    private lateinit var mDefaultPhoneParentLocalScale: Vector3
    private lateinit var mDefaultPhonePivotLocalRotation: Quaternion
    private lateinit var mIvLoading: ImageView
    private lateinit var mTvLoadingExp: TextView
    private lateinit var mFlProgress: FrameLayout
    private lateinit var mTvInstruction: TextView
    private lateinit var mFlInstruction: FrameLayout
    private lateinit var mIvBtnSheetClose: AppCompatImageView
    private lateinit var mIvInstruction: ImageView
    private lateinit var mClArCoreTemplate: ConstraintLayout
    private lateinit var mTvTopNotification: TextView
    private lateinit var mFlTopNotification: FrameLayout
    private lateinit var mIvTopNotification: ImageView
    private lateinit var mClSheetLayout: ConstraintLayout
    private lateinit var mLlRightPanelButtonOne: LinearLayout
    private lateinit var mLlRightPanelButtonTwo: LinearLayout


    /**
     * Timeout job from launchProgressDialog, kept so dismissProgressDialog can cancel it when
     * loading finishes first.
     */
    private var mDownLoadJob: Job? = null
    /**
     * Job that shows the surface-finding instruction; cancelled in onPause and once onFrameUpdate
     * finds a plane large enough.
     */
    private var mSurfaceFinderJob: Job? = null

    private var mDefaultPhoneDetailsLocalScale: Vector3? = null
    private var mDefaultPhoneDetailsLocalPosition: Vector3? = null
    /**
     * Node chain is anchor node → parent (fixed tilt, scale and lift) → pivot (user rotation) →
     * model (renderable).
     */
    private var mPhonePivotNode: Node? = null
    private var mPhoneModelNode: Node? = null
    private var mParentNode: Node? = null
    private var mAnchorNodePhoneMount: AnchorNode? = null
    private var mDefaultPhonePartLocalScale: Vector3? = null
    /**
     * Set by showPhoneOnScreen; cleared in onViewCreated, initViews and onResume.
     */
    private var mIsPhonePlaced: Boolean = false

    /**
     * Drag state: set on ACTION_DOWN over the model and read by later move events until the
     * gesture ends.
     */
    private var mIsPhoneRotating: Boolean = false
    private lateinit var mInitialPhoneRotation: Quaternion
    private var mNameOfPhoneRotating: String? = null
    private var mInitialRotationTouchPointX: Float = 0f
    private var mInitialRotationTouchPointY: Float = 0f
    private var mResponseString: String? = null
    private lateinit var mArFragment: ArFragment

    private var mFragmentCallback: FragmentCallback? = null

    /**
     * Becomes true when a tracked plane wider than MIN_AREA_XZ along both X and Z appears;
     * anchorTrackingLost clears it so the search starts again.
     */
    private var mIsPlaneAreaBigEnough: Boolean = false
    private var mAnchor: Anchor? = null
    /**
     * True from the plane tap that creates the anchor until anchorTrackingLost; blocks further
     * taps and decides which instructions each frame shows.
     */
    private var mIsflagOneobjectplaced: Boolean = false
    /**
     * Seconds summed from frame deltas while the initial instruction is held after a plane is
     * found; compared with EXTRA_TIME_TO_SHOW_INIT_NOTIFICATION.
     */
    private var mElapsedTimeForInitialInstruction: Float = 0f
    /**
     * Guards launchProgressDialog and dismissProgressDialog so each acts once per load.
     */
    private var mIsProgressLaunched: Boolean = false
    /**
     * Model URL without the .glb suffix, loaded when the anchor is first placed; page data sets it
     * only while it is still blank.
     */
    private var mDefaultModelUrl: String? = null

    private var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView? = null
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null
    /**
     * Color id of the current swatch, posted in DeviceSelectedEvent on close or back.
     */
    private var mSelectedColorId: String? = null

    /**
     * Last UI state shown, so the per-frame code changes views only when the state actually
     * changes.
     */
    private var mTopNotificationState: TopNotificationState = TopNotificationState.None
    private var mInstructionState: InstructionState = InstructionState.None

    // Tracking lost
    private var mIsAnchorTracking = false
    /**
     * uptimeMillis when the anchor was last seen to stop tracking; onResume resets it so time
     * spent paused does not count toward TRACKING_LOST_TIMEOUT_MS.
     */
    private var mAnchorTrackingLostStartTime: Long = 0L
    /**
     * Kept so the touch handler can ignore drags while a reset animation is still running.
     */
    private var mPhoneResetRotationAnimator: ObjectAnimator? = null

    override fun getLayout(): Int {
        return R.layout.fragment_atomic_arcore_pdp
    }

    override fun <T> getRequestParams(pageType: String): T? = null

    /**
     * Unchecked cast of the page model's analytics data; gives null when no page model is set.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? =
            mAtomicArCorePageModel?.analyticsData as Map<String, Any>?

    override fun injectFragment() { }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default placement: the parent doubles the model's size, lifts it 0.01 above the anchor
        // and tilts it 40 degrees about the X axis.
        mDefaultPhoneParentLocalScale =
                Vector3(2f, 2f, 2f)
        mDefaultPhoneParentLocalPosition =
                Vector3(0f, 0.01f, 0f)
        mDefaultPhoneParentLocalRotation =
                Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), -40f)
        // Euler angles (0,0,0) give the identity rotation, which is the pivot's reset target.
        mDefaultPhonePivotLocalRotation =
                Quaternion.eulerAngles(Vector3(0f, 0f, 0f))
        mPhonePivotNode = null
        mDefaultPhoneDetailsLocalScale =
                Vector3(0.07f, 0.07f, 0.07f)
        mDefaultPhoneDetailsLocalPosition =
                Vector3(0f, 0.13f, 0.07f)
        mDefaultPhonePartLocalScale =
                Vector3(0.025f, 0.025f, 0.025f)
        mIsPhonePlaced = false

        mIsPhoneRotating = false
        // Drag state cleared, so no rotation carries over from an earlier view.
        mNameOfPhoneRotating = ""
        mInitialPhoneRotation =
                Quaternion.eulerAngles(Vector3(0f, 0f, 0f))
        mInitialRotationTouchPointX = 0f
        mInitialRotationTouchPointY = 0f

        tagPageView()
    }

    /**
     * Binds every view reference; must run before any show/hide helper or click listener touches
     * these lateinit fields.
     */
    private fun initViewLayouts(rootView: View) {
        mIvLoading = rootView.findViewById(R.id.iv_loading)
        mFlProgress = rootView.findViewById(R.id.fl_progress)
        mTvLoadingExp = rootView.findViewById(R.id.tv_progress)
        mTvInstruction = rootView.findViewById(R.id.tv_instruction)
        mFlInstruction = rootView.findViewById(R.id.fl_instruction)
        mIvBtnSheetClose = rootView.findViewById(R.id.btn_sheet_close)
        mIvInstruction = rootView.findViewById(R.id.iv_instruction_gif)
        mClArCoreTemplate = rootView.findViewById(R.id.cl_arcore_template)
        mTvTopNotification = rootView.findViewById(R.id.tv_top_notification)
        mFlTopNotification = rootView.findViewById(R.id.fl_top_notification)
        mIvTopNotification = rootView.findViewById(R.id.iv_top_notification_gif)
        mClSheetLayout = rootView.findViewById(R.id.cl_arcore_template_side_Sheet)
        mLlRightPanelButtonOne = rootView.findViewById(R.id.right_panel_button_one)
        mLlRightPanelButtonTwo = rootView.findViewById(R.id.right_panel_button_two)
        mArCoreThreeLayerTemplateView = rootView.findViewById(R.id.ar_core_template_view)
    }

    /**
     * Page data of any other type is cast to null, and then nothing is applied.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) =
            initAtomicViewsWithData(pageData as? AtomicArCorePageModel)

    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        // Styles the template and takes the selected color and the default model URL from the
        // sheet swatches.
        atomicArCorePageModel?.arCoreThreeLayerTemplateModel?.let { arCoreTemplateModel ->
            mArCoreThreeLayerTemplateView?.applyStyle(arCoreTemplateModel)
            if (arCoreTemplateModel.sheetColorSwatches != null) {
                (arCoreTemplateModel.sheetColorSwatches as List<ARRadioSwatchesMoleculeModel>).forEach {
                    val swatches = it.swatches
                    // Every swatch marked selected overwrites the previous one, so when several
                    // are marked the last in list order wins.
                    swatches?.asSequence()?.filter { model ->
                        model?.selected == true
                    }?.forEach { model ->
                        mSelectedColorId = model?.colorId
                        arCoreTemplateModel.swatchGroup?.lastSelectedItem = model
                    }
                    // The default is the first swatch of the first group that has any swatches,
                    // not necessarily the selected one; later groups can't replace it because the
                    // URL is no longer blank.
                    if (!swatches.isNullOrEmpty() && mDefaultModelUrl.isNullOrBlank()) {
                        mDefaultModelUrl = swatches?.first()?.modelUrl
                    }
                }
            }
        }
    }

    private fun initARFragment() {
        // The child fragment with id R.id.fragment must be an ArFragment, or this cast throws.
        mArFragment = childFragmentManager.findFragmentById(R.id.fragment) as ArFragment
        mArFragment.transformationSystem?.selectionVisualizer = CustomVisualizer()
        // Only horizontal planes are searched; the tap handler further accepts only upward-facing
        // ones.
        mArFragment.setConfiguration { config ->
            config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
        }
        // Hands showInitialInstruction to runWithTimeout with 20000 ms and keeps the returned job
        // so onPause and the plane check can cancel it.
        mSurfaceFinderJob = lifecycleScope.runWithTimeout(20000L) {
            showInitialInstruction()
        }
        mArFragment.hideController()
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        rootView?.let {
            initViewLayouts(it)
        }
        // setOnClickListeners uses mIvBtnSheetClose, so initViewLayouts must run first; a null
        // rootView would leave those lateinit fields unset.
        initARFragment()
        setOnClickListeners()
        setARTapListener()
        mIsPhonePlaced = false
    }

    @SuppressLint("LogNotTimber")
    private fun placePhone(phoneUrl: String?) {
        mParentNode = Node()
        mParentNode?.localPosition = mDefaultPhoneParentLocalPosition
        mParentNode?.localRotation = mDefaultPhoneParentLocalRotation
        mParentNode?.localScale = mDefaultPhoneParentLocalScale
        mParentNode?.setParent(mAnchorNodePhoneMount)
        mPhonePivotNode = Node().apply {
            setParent(mParentNode)
        }

        // Shadow casting is turned off on the cached renderable, so it stays off for every later
        // placement that reuses it.
        val renderable = ModelCache.getModelRenderableFromCache(phoneUrl).apply {
            this?.setShadowCaster(false)
        }

        when(renderable) {
            is Renderable -> {
                val phoneSize = renderable.collisionShape as? Box ?: return
                val phoneSizeY = phoneSize.size.y

                // create Node for phone model view
                mPhoneModelNode = Node().apply {
                    setRenderable(renderable)
                }
                mPhoneModelNode?.setParent(mPhonePivotNode)
                //necessary for identifying the node later on touch event
                mPhoneModelNode?.setName(PHONE)
                // The model is moved down half its box height while the pivot below is moved up by
                // the same amount. Example: height 0.15 puts the model at -0.075 and the pivot at
                // 0.075, so the model rests at the parent's origin but turns about its middle.
                mPhoneModelNode?.localPosition = Vector3(0f, -phoneSizeY / 2, 0f)

                // Animates the pivot toward mDefaultPhonePivotLocalRotation; on a fresh pivot that
                // is identity to identity, and drags are ignored until it ends.
                onResetRotationClick()
                // Returning true marks every touch on the model as handled by this node, whether
                // or not rotation applies.
                mPhoneModelNode?.setOnTouchListener { hitTestResult, motionEvent ->
                    if (hitTestResult != null && motionEvent != null) {
                        onPhoneModelTouchListener(hitTestResult, motionEvent)
                    }
                    true
                }

                mPhonePivotNode?.localPosition = Vector3(0f, (phoneSizeY) / 2, 0f)

                // Hides the plane grid once a model is placed; anchorTrackingLost shows it again.
                val planeRenderer = mArFragment.arSceneView.planeRenderer
                planeRenderer.setVisible(false)

                //create transparent material
                val color = Color(0f, 0f, 0f, 0f)
                // A fully transparent color (alpha 0) is applied to the last submesh once the
                // material is built asynchronously.
                MaterialFactory.makeTransparentWithColor(requireContext(), color)
                        .thenAccept { material ->
                            renderable.setMaterial(renderable.submeshCount - 1, material)
                        }
            }
        }
    }

    /**
     * Turns a one-finger drag on the model into a rotation of the model's parent (the pivot),
     * measured in camera space from the ACTION_DOWN point.
     */
    private fun onPhoneModelTouchListener(hitTestResult: HitTestResult,
                                          motionEvent: MotionEvent) {
        // shouldn't rotate phone model if reset animation is still on
        if (mPhoneResetRotationAnimator?.isStarted == true) {
            mIsPhoneRotating = false
            return
        }
        when(motionEvent.action) {
            (MotionEvent.ACTION_DOWN) -> {
                // The hit node's parent is the node that rotates; its starting world rotation and
                // the touch point anchor the whole gesture.
                if (hitTestResult.node != null && hitTestResult.node!!.parent != null) {
                    mIsPhoneRotating = true

                    mNameOfPhoneRotating = hitTestResult.node?.name
                    val parentNode: Node = hitTestResult.node!!.parent!!

                    // Record the world rotation of the object from the beginning of its
                    // rotation.
                    mInitialPhoneRotation = parentNode.worldRotation
                    // Record the touch position from the beginning of rotating this object
                    mInitialRotationTouchPointX = motionEvent.x
                    mInitialRotationTouchPointY = motionEvent.y
                } else {
                    mIsPhoneRotating = false
                }
            }
            (MotionEvent.ACTION_MOVE),
            (MotionEvent.ACTION_UP),
            (MotionEvent.ACTION_CANCEL),
            (MotionEvent.ACTION_OUTSIDE)-> if (mIsPhoneRotating) {
                // Offsets are divided by screen size and measured from the down point, not the
                // previous move, so each event sets an absolute rotation from
                // mInitialPhoneRotation and small errors do not add up.
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val dx =
                    (mInitialRotationTouchPointX - motionEvent.x) / (displayMetrics.widthPixels)
                val dy =
                    (mInitialRotationTouchPointY - motionEvent.y) / (displayMetrics.heightPixels)
                // Looked up again by name under the anchor on every event, so if the model has
                // been removed (as in anchorTrackingLost) the drag simply stops.
                val parentNode: Node = mAnchorNodePhoneMount?.findByName(mNameOfPhoneRotating)
                        ?.parent ?: run {
                    mIsPhoneRotating = false
                    return
                }

                val scene = mArFragment.arSceneView.scene
                scene.run {
                    val cameraIt = camera
                    // Horizontal drag turns about the camera's up axis and vertical drag about its
                    // left axis. Example: a 540 px leftward drag on a 1080 px wide screen gives dx
                    // = 0.5 and an angle of -0.5 × 270 = -135 degrees.
                    val rotationY = Quaternion.axisAngle(cameraIt.up,
                        -dx * PHONE_ROTATION_SENSITIVITY)
                    val rotationX = Quaternion.axisAngle(cameraIt.left,
                        dy * PHONE_ROTATION_SENSITIVITY)
                    // The drag rotation is multiplied on the left of the starting rotation, so it
                    // is applied in world space after it.
                    val angle = Quaternion.multiply(rotationY, rotationX)
                    parentNode.worldRotation = Quaternion.multiply(angle, mInitialPhoneRotation)
                }

                // Up, cancel and outside events still apply their final rotation above before
                // ending the drag.
                when (motionEvent.action) {
                    (MotionEvent.ACTION_UP), (MotionEvent.ACTION_CANCEL),
                    (MotionEvent.ACTION_OUTSIDE) -> mIsPhoneRotating = false
                }
            }
        }
    }

    override fun initializeObservers() {
        super.initializeObservers()
        // Routes atomic view clicks to OnClickLiveDataObserver below.
        setClickLiveDataObserver(OnClickLiveDataObserver())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is removed along with the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true){
                    override fun handleOnBackPressed() {
                        // postSticky receives null when no color has been selected.
                        stickyEventBus.postSticky(mSelectedColorId?.let { DeviceSelectedEvent(it) })
                        requireActivity().finish()
                    }
                })
        try {
            // The host context must implement FragmentCallback; otherwise attach fails with a
            // ClassCastException naming the context.
            mFragmentCallback = context as FragmentCallback
        } catch (e: ClassCastException ) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached renderables are dropped here, so later loads rebuild them.
        ModelCache.clearCache()
    }

    /**
     * Kept as one field so the same instance can be removed in onPause after being added in
     * onResume.
     */
    private val onUpdateListener = Scene.OnUpdateListener {
        onFrameUpdate(it)
    }

    override fun onPause() {
        super.onPause()
        // Stops per-frame processing and pauses the ARCore session while the fragment is not
        // visible.
        mArFragment.arSceneView.scene.removeOnUpdateListener(onUpdateListener)

        val session: Session? = mArFragment.arSceneView.session
        session?.pause()

        if (mSurfaceFinderJob?.isActive == true) {
            mSurfaceFinderJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        mIsPhonePlaced = false
        // If tracking was already lost, restarting the clock here keeps paused time from
        // triggering the tracking-lost timeout right away.
        if (!mIsAnchorTracking) {
            mAnchorTrackingLostStartTime = SystemClock.uptimeMillis()
        }
        val arSceneView: ArSceneView = mArFragment.arSceneView
        val scene: Scene = arSceneView.scene
        scene.addOnUpdateListener(onUpdateListener)

        val session: Session? = mArFragment.arSceneView.session
        // Listener is added before the session resumes, so the first resumed frame is processed.
        session?.resume()
    }

    private fun onArColorPaletteClicked(model: ARRadioSwatchAtomModel) {
        // Records the color for the close and back events before tracking the swatch action and
        // loading its model.
        mSelectedColorId = model.colorId
        model.actionModel?.let { actionModel -> mFragmentCallback?.trackAction(actionModel) }
        // loadAndPlacePhone detaches the current parent node first, so the new model replaces the
        // old one under the same anchor.
        loadAndPlacePhone(model.modelUrl)
    }


    private fun onResetRotationClick() {
        // Acts only once an anchor node exists; the animator is stored so drags are ignored while
        // it runs.
        mAnchorNodePhoneMount?.run {
            val defaultRotation = mDefaultPhonePivotLocalRotation

            mPhoneResetRotationAnimator = mPhonePivotNode?.let { pivotNode ->
                resetRotationAnimator(pivotNode.localRotation, defaultRotation, pivotNode)
            }
        }

    }

    /**
     * Animates the node's "localRotation" property from currentRotation to referenceForReset over
     * 800 ms at constant speed, using QuaternionEvaluator to interpolate, and starts it right
     * away.
     */
    private fun resetRotationAnimator(currentRotation: Quaternion,
                                      referenceForReset: Quaternion,
                                      transformableNode: Node): ObjectAnimator {
        val animator = ObjectAnimator()
        animator.setObjectValues(currentRotation, referenceForReset)
        animator.setPropertyName("localRotation")
        animator.setEvaluator(QuaternionEvaluator())
        animator.interpolator = LinearInterpolator()
        // Auto-cancel stops any other ObjectAnimator on the same target and property when this one
        // starts, so a new reset replaces one still running.
        animator.setAutoCancel(true)
        animator.target = transformableNode
        animator.duration = 800L
        animator.start()
        return animator
    }

    /**
     * Runs every scene frame while resumed: first checks anchor tracking and the plane search,
     * then picks one top notification, then the instruction panel.
     */
    private fun onFrameUpdate(frameTime: FrameTime) {
        val frame: Frame? = mArFragment.arSceneView.arFrame
        if (frame != null) {
            // Example: tracking stops at t = 10000 ms and that time is recorded; frames up to
            // 18000 ms do nothing; the first frame after 18000 ms with tracking still lost calls
            // anchorTrackingLost.
            mAnchor?.run {
                if (mIsflagOneobjectplaced) {
                    val previousState = mIsAnchorTracking
                    mIsAnchorTracking = trackingState == TrackingState.TRACKING
                    if (!mIsAnchorTracking) {
                        if (previousState) {
                            mAnchorTrackingLostStartTime = SystemClock.uptimeMillis()
                        } else {
                            if ((SystemClock.uptimeMillis() - mAnchorTrackingLostStartTime) >
                                TRACKING_LOST_TIMEOUT_MS) {
                                anchorTrackingLost()
                            }
                        }
                    }
                }
            }

            val camera = frame.camera
            // Plane search runs only while the camera tracks, nothing is placed and no qualifying
            // plane has been found yet.
            if (camera.trackingState == TrackingState.TRACKING && !mIsflagOneobjectplaced
                    && !mIsPlaneAreaBigEnough) {
                // Only planes updated in this frame are checked; the first one over MIN_AREA_XZ on
                // both extents and still tracking ends the search.
                frame.getUpdatedTrackables(Plane::class.java).asSequence().find {
                    it.extentX > MIN_AREA_XZ
                            && it.extentZ > MIN_AREA_XZ
                            && it.trackingState == TrackingState.TRACKING
                }?.apply {
                    mIsPlaneAreaBigEnough = true
                    if (mSurfaceFinderJob?.isActive == true) {
                        mSurfaceFinderJob?.cancel()
                    }
                }
            }

            // Order sets priority: low light wins over the tap prompt, which wins over "get
            // closer"; otherwise any notification is hidden.
            val pixelIntensity = frame.lightEstimate.pixelIntensity
            if (pixelIntensity < MIN_LIGHT_INTENSITY) {
                if (mTopNotificationState != TopNotificationState.LowLight) {
                    val instructionLowLight = getString(R.string.instruction_lighting)
                    showTopNotification(instructionLowLight)
                    mTopNotificationState = TopNotificationState.LowLight
                }
            } else if (!mIsflagOneobjectplaced && mIsPlaneAreaBigEnough
                    && mElapsedTimeForInitialInstruction >= EXTRA_TIME_TO_SHOW_INIT_NOTIFICATION) {
                if (mTopNotificationState != TopNotificationState.TapOnPlane) {
                    val instructionTap = getString(R.string.instruction_tap_to_load)
                    showTopNotification(instructionTap)
                    mTopNotificationState = TopNotificationState.TapOnPlane
                }
            } else if (mIsflagOneobjectplaced && getDistanceBetweenCameraAndPhone() > MAX_DISTANCE) {
                if (mTopNotificationState != TopNotificationState.GetCloser) {
                    val instructionGetCloser = getString(R.string.instruction_get_forward)
                    showTopNotification(instructionGetCloser)
                    mTopNotificationState = TopNotificationState.GetCloser
                }
            } else {
                if (mTopNotificationState != TopNotificationState.None) {
                    hideTopNotifWarnings()
                    mTopNotificationState = TopNotificationState.None
                }
            }

            // Before a plane is found the initial instruction stays visible; after that it stays
            // until the elapsed time reaches the limit.
            if (!mIsflagOneobjectplaced && !mIsPlaneAreaBigEnough)
                showInitialInstruction()
            else if (!mIsflagOneobjectplaced && mElapsedTimeForInitialInstruction < EXTRA_TIME_TO_SHOW_INIT_NOTIFICATION) {
                showInitialInstruction()
                // Example: at 60 fps each delta is about 0.0167 s, so about 120 frames reach 2.0
                // seconds.
                mElapsedTimeForInitialInstruction += frameTime.deltaSeconds
            } else {
                // Once placed, the panel shows a tracking-lost hint while the anchor is not
                // tracking and is hidden otherwise.
                if (mAnchor != null && !mIsAnchorTracking) {
                    // show tracking lost
                    if (mInstructionState == InstructionState.TrackingLost)
                        // Returning here ends onFrameUpdate, which is safe to skip because this is
                        // its last step.
                        return
                    val instructionTrackingLost = resources.getString(R.string.instruction_track_the_plane)
                    showInstruction(R.raw.anim_gif_detect_surface, instructionTrackingLost)
                    mInstructionState = InstructionState.TrackingLost
                } else {
                    // hide all the instructions
                    if (mInstructionState == InstructionState.None)
                        return
                    hideInstruction()
                    mInstructionState = InstructionState.None
                }
            }
        }
    }

    /**
     * Straight-line distance in world units from the scene camera to the anchor node.
     */
    private fun getDistanceBetweenCameraAndPhone(): Float {
        val camera = mArFragment.arSceneView.scene.camera
        val cameraPosition = camera.worldPosition

        // Called only when mIsflagOneobjectplaced is true, and the tap handler assigns
        // mAnchorNodePhoneMount in the same step that sets that flag.
        val phonePosition = mAnchorNodePhoneMount!!.worldPosition

        val dx = cameraPosition.x - phonePosition.x
        val dy = cameraPosition.y - phonePosition.y
        val dz = cameraPosition.z - phonePosition.z

        return sqrt(dx * dx + dy * dy + dz * dz)
    }

    /**
     * Removes the node chain from the bottom up, detaches the ARCore anchor and resets the
     * placement and plane flags so the frame callback starts the plane search and initial
     * instruction again.
     */
    private fun anchorTrackingLost() {
        mPhonePivotNode?.removeChild(mPhoneModelNode)
        mParentNode?.removeChild(mPhonePivotNode)
        mAnchorNodePhoneMount?.removeChild(mParentNode)
        mArFragment.arSceneView?.scene?.removeChild(mAnchorNodePhoneMount)
        mAnchorNodePhoneMount?.setAnchor(null)
        // Detaching releases the anchor in the ARCore session; the reference is then cleared so
        // the frame callback stops checking it.
        mAnchor?.detach()
        mAnchor = null
        mIsflagOneobjectplaced = false
        mIsPlaneAreaBigEnough = false
        // Resetting the timer makes the initial instruction hold for the full extra time again
        // after the next plane is found.
        mElapsedTimeForInitialInstruction = 0f
        val planeRenderer = mArFragment.arSceneView.planeRenderer
        planeRenderer.setVisible(true)
    }

    private fun setARTapListener() {
        // Only the first tap on an upward-facing horizontal plane is used; later taps are ignored
        // until anchorTrackingLost clears the flag.
        mArFragment.setOnTapArPlaneListener { hitResult: HitResult,
                                              plane: Plane, _: MotionEvent? ->
            if (!mIsflagOneobjectplaced) {
                if (plane.type != Plane.Type.HORIZONTAL_UPWARD_FACING) {
                    return@setOnTapArPlaneListener
                }
                // Flag is set before the model loads, so taps made during the download do not
                // create a second anchor.
                mIsflagOneobjectplaced = true
                mAnchor = hitResult.createAnchor()
                mAnchorNodePhoneMount = AnchorNode(mAnchor)
                mAnchorNodePhoneMount?.isEnabled = true
                mArFragment.arSceneView?.scene?.addChild(mAnchorNodePhoneMount)
                // Loads the default model under the new anchor node.
                placeARObjects()
            }
        }
    }

    /**
     * Starts the progress dialog, detaches any current parent node, then places the model from
     * cache or, if the model or the details view is missing, builds both at once and caches them
     * before placing. A null URL does nothing.
     */
    private fun loadAndPlacePhone(phoneUrl: String?) {
        phoneUrl?.run {
            launchProgressDialog()
            // Callers pass the URL without its extension; the cache key and download both use the
            // ".glb" form.
            val fullUrl = this + ".glb"
            mParentNode?.setParent(null)
            if (mArFragment.context == null) return
            // Both the model renderable and the details view renderable must be cached under the
            // same key for the fast path.
            with (listOf(ModelCache.getModelRenderableFromCache(fullUrl),
                    ModelCache.getViewRenderableFromCache(fullUrl))){
                if (any { it == null }) {
                    //At least one item in cache equal to null.
                    val phoneDetailsRenderableFuture = loadPhoneDetailsRenderable()
                    val phoneModelRenderableFuture = requireActivity().glbModelBuilder(fullUrl)
                    // The success callback runs only after both futures complete, so the join
                    // calls below return at once without blocking.
                    CompletableFuture.allOf(phoneDetailsRenderableFuture, phoneModelRenderableFuture)
                        .thenAccept(object : Consumer<Void?> {
                        override fun accept(t: Void?) {
                            ModelCache.addModelRenderableToCache(
                                fullUrl,
                                phoneModelRenderableFuture.join()
                            )
                            ModelCache.addViewRenderableToCache(
                                fullUrl,
                                phoneDetailsRenderableFuture.join()
                            )
                            showPhoneOnScreen(fullUrl)
                        }
                    }).exceptionally(object : Function<Throwable, Void?> {
                        override fun apply(throwable: Throwable): Void? {
                            // Failures from allOf arrive wrapped in CompletionException; the inner
                            // cause supplies the dialog message.
                            val cause = (throwable as? CompletionException)?.cause ?: throwable
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Error")
                            builder.setMessage(cause.message)
                            builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                            // Clears the anchor and flags so the user can tap a plane and try
                            // again after a failed load.
                            anchorTrackingLost()
                            return null
                        }
                    })
                } else {
                    showPhoneOnScreen(fullUrl)
                }
            }
        }
    }

    private fun placeARObjects() {
        mArFragment.arSceneView.scene.addChild(mAnchorNodePhoneMount)
        // Uses the URL chosen from page data; a null value makes loadAndPlacePhone do nothing.
        loadAndPlacePhone(mDefaultModelUrl)
    }

    private fun setOnClickListeners() {
        // Toggles the side sheet and shows the right panel buttons again, which the "ar_more"
        // click hides.
        mIvBtnSheetClose.setOnClickListener {
            mArCoreThreeLayerTemplateView?.expandCollapseSideSheet()
            mLlRightPanelButtonOne.setVisible()
            mLlRightPanelButtonTwo.setVisible()
        }
    }

    /**
     * Shows the host's progress dialog once per load and hands dismissProgressDialog to
     * runWithTimeout with 20000 ms, keeping the job so it can be cancelled.
     */
    private fun launchProgressDialog(info: String = "") {
        if (mIsProgressLaunched) return
        else
            mIsProgressLaunched = true

        mDownLoadJob = lifecycleScope.runWithTimeout(20000L) {
            dismissProgressDialog()
        }
        mFragmentCallback?.showProgressDialog()
    }

    private fun dismissProgressDialog() {
        // Does nothing if no dialog is showing, so both the timeout and a normal finish can call
        // it.
        if (!mIsProgressLaunched) return
        else
            mIsProgressLaunched = false

        if (mDownLoadJob?.isActive == true) {
            mDownLoadJob?.cancel()
        }
        mFragmentCallback?.hideProgressDialog()
    }


    /**
     * Builds the title view renderable from layout_phone_pdp_title asynchronously, aligned at its
     * bottom edge.
     */
    private fun loadPhoneDetailsRenderable(): CompletableFuture<ViewRenderable> {
        val phoneDetailsRenderable = ViewRenderable.builder()
            .setView(requireContext(), R.layout.layout_phone_pdp_title)
            .setVerticalAlignment(ViewRenderable.VerticalAlignment.BOTTOM)
            .build()

        return phoneDetailsRenderable
    }

    private fun showInitialInstruction() {
        // Guarded by state so that calls every frame and from the timeout job reload the GIF only
        // once.
        if (mInstructionState != InstructionState.Init) {
            showInstruction(R.raw.anim_gif_detect_surface,
                resources.getString(R.string.instruction_plane_tracking))
            mInstructionState = InstructionState.Init
        }
    }

    /**
     * Loads the animation into the instruction image, shows the panel and sets its text.
     */
    private fun showInstruction(animation: Int, instruction: String) {
        loadGifImage(mIvInstruction, animation)
        mFlInstruction.setVisible()
        mTvInstruction.text = instruction
    }

    private fun hideInstruction() {
        mFlInstruction.setGone()
    }

    private fun showTopNotification(instruction: String) {
        mFlTopNotification.setVisible()
        mTvTopNotification.text = instruction
    }

    private fun hideTopNotifWarnings() {
        mFlTopNotification.setGone()
    }

    /**
     * Placement comes first; the progress dialog is dismissed only after the node chain is built.
     */
    private fun showPhoneOnScreen(phoneUrl: String?) {
        placePhone(phoneUrl)
        mIsPhonePlaced = true
        dismissProgressDialog()
    }

    /**
     * Which top notification is showing; onFrameUpdate compares against it to avoid redundant view
     * updates.
     */
    sealed class TopNotificationState {
        object None : TopNotificationState()
        object LowLight : TopNotificationState()
        object TapOnPlane : TopNotificationState()
        object GetCloser : TopNotificationState()
    }
    /**
     * Which instruction panel content is showing; None means the panel is hidden.
     */
    sealed class InstructionState {
        object None : InstructionState()
        object Init : InstructionState()
        object TrackingLost : InstructionState()
    }

    /**
     * Handles atomic view clicks by model type; image buttons and buttons not matched here fall
     * through to the base observer, and other model types are ignored.
     */
    inner class OnClickLiveDataObserver : AtomicBaseFragment.ClickLiveDataObserver() {
        override fun onChanged(it: ClickLiveDataObject?) {
            it?.let { clickLiveDataObject ->
                when (clickLiveDataObject.model) {
                    is ImageButtonMoleculeModel -> {
                        (clickLiveDataObject.model as? ImageButtonMoleculeModel)?.imageModel?.let { imageModel ->
                            when (imageModel.image) {
                                "ar_more" -> {
                                    // "ar_more" opens the side sheet and hides the right panel
                                    // buttons until the sheet close button shows them again.
                                    mArCoreThreeLayerTemplateView?.expandCollapseSideSheet()
                                    mLlRightPanelButtonOne.setGone()
                                    mLlRightPanelButtonTwo.setGone()
                                }
                                "ar_close" -> {
                                    // "ar_close" behaves like the back callback: post the selected
                                    // color, or null, then finish.
                                    stickyEventBus.postSticky(mSelectedColorId?.let {
                                        DeviceSelectedEvent(
                                            it
                                        )
                                    })
                                    requireActivity().finish()
                                }
                                else -> super.onChanged(it)
                            }
                        } ?: super.onChanged(it)
                    }
                    is ARRadioSwatchAtomModel -> { onArColorPaletteClicked(clickLiveDataObject.model as ARRadioSwatchAtomModel) }
                    is ButtonAtomModel -> {
                        val buttonAtomModel = clickLiveDataObject.model as? ButtonAtomModel
                        when(buttonAtomModel?.actionModel?.pageType) {
                            "ar_viewspace",
                            "ar_trynow" -> {
                                // Both page types pass the same bundle, including the JSON from
                                // newInstance, to the host callback after tracking the action.
                                val bundle = Bundle().apply {
                                    putString("name", this@AtomicARCorePDPFragment::class.java.simpleName)
                                    putString("category", "smartphone")
                                    putString("subCategory", "TryOn")
                                    putString("jsonFromWebView", mResponseString)
                                }
                                buttonAtomModel?.actionModel?.let {
                                    mFragmentCallback?.trackAction(it) }
                                mFragmentCallback?.onFragmentCallback(bundle)
                            }
                            "ar_shop" -> {

                            }
                            else -> super.onChanged(it)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Seconds, compared with the summed frameTime.deltaSeconds.
         */
        const val EXTRA_TIME_TO_SHOW_INIT_NOTIFICATION = 2.0f
        /**
         * World-space distance from camera to anchor beyond which the "get closer" prompt shows.
         */
        const val MAX_DISTANCE = 2.5f
        /**
         * Minimum plane extent along both X and Z for a plane to count as found.
         */
        const val MIN_AREA_XZ = 0.3f
        /**
         * Light estimate pixel intensity below which the low-light prompt shows.
         */
        const val MIN_LIGHT_INTENSITY = 0.35f
        /**
         * Node name placePhone gives the model so touch handling can find it under the anchor.
         */
        const val PHONE = "Phone"
        /**
         * Degrees of rotation for a drag spanning the full screen width or height.
         */
        const val PHONE_ROTATION_SENSITIVITY = 270.0f
        /**
         * Milliseconds the anchor may stay untracked before the model is removed.
         */
        const val TRACKING_LOST_TIMEOUT_MS = 8000L

        val TAG: String = AtomicARCorePDPFragment::class.java.simpleName

        fun newInstance() = AtomicARCorePDPFragment()

        /**
         * Sets the page model and the JSON later sent as "jsonFromWebView" before the fragment is
         * attached.
         */
        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel, jsonString: String) =
                AtomicARCorePDPFragment().apply {
                    mAtomicArCorePageModel = atomicArCorePageModel
                    mResponseString = jsonString
                }
    }
}
