/*
 * Loads a GLB model for the selected colour swatch and shows it on faces that ARCore tracks
 * through a Sceneform ArFragment, with a placeholder and warning shown while the face is out of
 * position. onViewCreated loads the first swatch's model and registers a per-frame scene listener.
 * setModelRenderable shows a progress dialog, and its 20-second reminder loop runs until the load
 * ends. The listener adds an AugmentedFaceNode for each new face into mFaceNodeMap, but only while
 * mIsAlertShown is false. The distance checks set that flag and detach nodes, and drop faces that
 * lose tracking. Swatch clicks reload the model, and close or back posts the selected colour id as
 * a sticky event and then finishes the activity.
 */
package com.cybemex.ar.athome.views.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.core.AugmentedFace
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.AugmentedFaceNode
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.runAfterDelayOf
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.setVisible
import com.cybemex.ar.athome.utils.showToast
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlin.math.sqrt

class AtomicARFaceAccessoriesFragment : AtomicBaseFragment() {

    private lateinit var mArSceneView: ArSceneView
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null
    private lateinit var mConstraintBottomSheet: ConstraintLayout
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView
    private var mSelectedCaseSize = "40mm"
    private lateinit var mTvWarning: TextView
    /**
     * Guard flag for the progress dialog, so that overlapping loads start only one reminder
     * coroutine and one dismiss call ends it.
     */
    private var mIsProgressLaunched = false
    private lateinit var mFaceViewHolder: View
    private var mFragmentCallback: FragmentCallback? = null
    private lateinit var mIvLoading: ImageView
    /**
     * Reminder coroutine from launchProgressDialog, cancelled by dismissProgressDialog.
     */
    private var mDownLoad: Job? = null
    private lateinit var mTvProgress: TextView
    private lateinit var mFlProgress: FrameLayout
    private lateinit var mTabTwoLayout: LinearLayout
    private lateinit var mTabOneLayout: LinearLayout
    private lateinit var mTabThreeLayout: LinearLayout
    private lateinit var arFragment: ArFragment
    private var mFaceRegionsRenderable: ModelRenderable? = null
    private var mIsFaceTracking: Boolean = false
    /**
     * Starts true, so no face node is attached until a delayed callback or an in-range depth check
     * clears it. Every warning path sets it back to true.
     */
    private var mIsAlertShown = true
    /**
     * Holds the node created or removed most recently. The warning methods detach this one node.
     */
    private var mFaceNode: AugmentedFaceNode? = null
    /**
     * A face that is a key here already has a node attached. When the map is cleared, each face
     * still tracked gets a new node on a later frame, once mIsAlertShown is false.
     */
    private var mFaceNodeMap = HashMap<AugmentedFace, AugmentedFaceNode>()
    /**
     * Colour id of the swatch on screen. Close and back post it in a DeviceSelectedEvent.
     */
    private var mSelectedColorId: String? = ""

    companion object {

        val TAG = AtomicARFaceAccessoriesFragment::class.java.simpleName
        const val HEADSET = "Headset"

        /**
         * Distances are in metres, because ARCore poses use metres. The face centre must lie
         * strictly between 0.35 and 0.65 from the camera.
         */
        const val MIN_ALLOWED_DISTANCE = 0.35f

        const val MAX_ALLOWED_DISTANCE = 0.65f

        /**
         * Bounds for the camera-minus-face offset on the X and Y axes. They are asymmetric, so a
         * face can sit slightly further one way than the other.
         */
        const val MIN_DISTANCE_X = -0.09f

        const val MIN_DISTANCE_Y = -0.06f

        const val MAX_DISTANCE_X = 0.1f

        const val MAX_DISTANCE_Y = 0.08f

        fun newInstance() = AtomicARFaceAccessoriesFragment()

        /**
         * The no-argument newInstance leaves the page model null, so onViewCreated loads no model
         * and no face node is ever added.
         */
        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel): AtomicARFaceAccessoriesFragment {
            val fragment =
                AtomicARFaceAccessoriesFragment()
            fragment.mAtomicArCorePageModel = atomicArCorePageModel
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The back button ends the screen the same way as the ar_close button in the
                    // click observer.
                    stickyEventBus.postSticky(mSelectedColorId?.run { DeviceSelectedEvent(this) })
                    requireActivity().finish()
                }
            }
        )
        // A host that does not implement FragmentCallback fails at attach time, before any
        // progress dialog or tracking call can need it.
        try {
            mFragmentCallback = context as FragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }

    private fun initViewLayouts(rootView: View) {
        mIvLoading = rootView.findViewById(R.id.iv_loading)
        mIvLoading = rootView.findViewById(R.id.iv_loading)
        mTvProgress = rootView.findViewById(R.id.tv_progress)
        mFlProgress = rootView.findViewById(R.id.fl_progress)
        mTvWarning = rootView.findViewById(R.id.tv_warning_msg)
        mFaceViewHolder = rootView.findViewById(R.id.faceplaceholder)
        mTabTwoLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_two)
        mTabOneLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_one)
        mTabThreeLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_three)
        mArCoreThreeLayerTemplateView = rootView.findViewById(R.id.ar_core_templateview)
        mConstraintBottomSheet = rootView.findViewById(R.id.cl_arcore_template_bottom_Sheet)
        // BottomSheetBehavior.from throws if the sheet has no bottom-sheet behavior in its
        // CoordinatorLayout params, so the layout must supply one.
        mBottomSheetBehavior = BottomSheetBehavior.from(mConstraintBottomSheet)
        // Hide Static Layers from fragment.
        mTabTwoLayout.setGone()
        mTabThreeLayout.setGone()
    }

    override fun getLayout(): Int = R.layout.fragment_atomic_ar_face_accessories

    override fun injectFragment() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arFragment =
            childFragmentManager.findFragmentById(R.id.ar_face_fragment) as ArFragment
        mArSceneView = arFragment.arSceneView
        // Draws the camera stream ahead of the other renderables, so the face model renders over
        // the camera feed.
        mArSceneView.cameraStreamRenderPriority = Renderable.RENDER_PRIORITY_FIRST
        val scene = mArSceneView.scene

        // Only the first swatch of the first swatch group is loaded at start. Later swatches load
        // when they are clicked.
        mAtomicArCorePageModel?.arCoreThreeLayerTemplateModel?.run {
            sheetColorSwatches?.firstOrNull()?.swatches?.firstOrNull()?.run {
                modelUrl?.run { setModelRenderable(this) }
                mSelectedColorId = colorId
            }
        }

        // Attaches the model to newly tracked faces, checks the face position against the
        // allowed range and detaches nodes whose face is no longer tracked.
        scene.addOnUpdateListener(object : Scene.OnUpdateListener {
            override fun onUpdate(frameTime: FrameTime?) {

                // Until a model has loaded, the listener neither creates nodes nor runs any
                // distance checks.
                if (mFaceRegionsRenderable == null) return

                // Frames without a session are skipped.
                val faces = mArSceneView.session?.getAllTrackables(AugmentedFace::class.java) ?: return

                faces.forEach { face ->
                    if (!mFaceNodeMap.containsKey(face)) {
                        // Trace for a first frame: the flag is true, so no node is made and the
                        // face stays out of the map. If showDepthWarnings below sees, say, 0.5 m,
                        // it clears the flag, and the next frame adds the node.
                        if (!mIsAlertShown) {
                            val node = AugmentedFaceNode(face).apply {
                                setParent(scene)
                                faceRegionsRenderable = mFaceRegionsRenderable
                            }
                            mFaceNodeMap[face] = node
                            mFaceNode = node
                        }
                        // The delayed block clears the alert flag only on the first detection
                        // after tracking was lost, then records that tracking is active.
                        2L.runAfterDelayOf {
                            if (!mIsFaceTracking) {
                                mIsAlertShown = false
                            }
                            mIsFaceTracking = true
                            if (!mIsFaceTracking) {
                                dismissPlaceHolder()
                            }
                        }
                    }

                    // This node is never parented to the scene. It serves only to read the face's
                    // centre pose for the checks below.
                    val faceNode = AugmentedFaceNode(face)

                    // The depth check runs on every frame for every tracked face, whether the face
                    // is new or not.
                    mArSceneView.arFrame?.camera?.pose?.let {
                        getDistanceMeters(it, faceNode.augmentedFace?.centerPose)?.let {
                            showDepthWarnings(it)
                        }
                    }

                    faceNode.augmentedFace?.centerPose?.let {
                        // With a null camera pose both offsets are 0.0, which lies inside both
                        // ranges. Example: camera x 0.0 and face x 0.12 give -0.12, which is below
                        // -0.09, so the horizontal warning fires. Y is checked only when X is in
                        // range.
                        val distanceX = getDistanceInX(mArSceneView.arFrame?.camera?.pose, it)
                        val distanceY = getDistanceInY(mArSceneView.arFrame?.camera?.pose, it)

                        if (MIN_DISTANCE_X > distanceX || distanceX > MAX_DISTANCE_X) {
                            showHorizontalWarnings(distanceX)
                        } else if (MIN_DISTANCE_Y > distanceY || distanceY > MAX_DISTANCE_Y) {
                            showVerticalWarnings(distanceY)
                        }
                    }
                }

                // Removing through the iterator lets entries be dropped while the map is being
                // walked, without a ConcurrentModificationException.
                mFaceNodeMap.entries.iterator().run {
                    while (hasNext()) {
                        val entry = next()
                        // Faces that are paused or stopped lose their node, and the delayed block
                        // shows the placeholder again.
                        if (entry.key.trackingState != TrackingState.TRACKING) {
                            val node = entry.value
                            node.setParent(null)
                            remove()

                            mFaceNode = node
                            // The alert flag is set only while the warning text is hidden, so new
                            // nodes stay blocked until a later check clears it.
                            3.toLong().runAfterDelayOf {
                                if (mTvWarning.visibility == View.GONE) {
                                    mIsAlertShown = true
                                }
                                mIsFaceTracking = false
                                showPlaceHolder()
                            }
                        }
                    }
                }
            }
        })

        tagPageView()
    }

    private fun setModelRenderable(modelUrl: String) {
        launchProgressDialog()
        val context: Context = requireActivity()
        // The swatch URL has no extension, so ".glb" is appended. The full URL also serves as the
        // Sceneform registry id for this load.
        val faceModelUrl = "$modelUrl.glb"
        // The load is asynchronous. On success the renderable is stored for the update listener,
        // and nodes already attached keep the model they were given. On failure the progress
        // dialog still closes, and the toast appears only while the fragment is added, because it
        // needs resources.
        ModelRenderable.builder()
            .setSource(
                context,
                RenderableSource
                    .builder()
                    .setSource(
                        context, Uri.parse(faceModelUrl),
                        RenderableSource.SourceType.GLB
                    )
                    .setScale(1f)
                    .setRecenterMode(RenderableSource.RecenterMode.NONE)
                    .build()
            )
            .setRegistryId(faceModelUrl)
            .build()
            .thenAccept { renderable ->
                renderable.isShadowCaster = false
                renderable.isShadowReceiver = false
                mFaceRegionsRenderable = renderable
                dismissProgressDialog()
                showPlaceHolder()
            }
            .exceptionally { throwable ->
                dismissProgressDialog()
                Log.d(TAG, Log.getStackTraceString(throwable))
                if (isAdded) {
                    showToast("$HEADSET ${resources.getString(R.string.try_another_color)}", Toast.LENGTH_LONG)
                }
                return@exceptionally null
            }
    }

    /**
     * The views must be bound here before initFragment applies the template style to
     * mArCoreThreeLayerTemplateView.
     */
    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        rootView?.run { initViewLayouts(this) }
    }

    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        atomicArCorePageModel?.run {
            arCoreThreeLayerTemplateModel?.apply { mArCoreThreeLayerTemplateView.applyStyle(this) }
        }
    }

    override fun initializeObservers() {
        super.initializeObservers()
        setClickLiveDataObserver(mOnClickLiveDataObserver)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? = mAtomicArCorePageModel?.analyticsData

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        initAtomicViewsWithData(pageData as AtomicArCorePageModel)
    }

    override fun <T> getRequestParams(pageType: String): T? = null

    /**
     * Any state other than expanded, such as collapsed, hidden or dragging, moves the sheet to
     * expanded.
     */
    private fun expandCollapseBottomSheet() {
        mBottomSheetBehavior.state = if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED
        else BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A model matched here returns before super.onChanged. Only image buttons with other images
     * and buttons with other page types fall through to the base handling.
     */
    private val mOnClickLiveDataObserver = object : ClickLiveDataObserver() {
        override fun onChanged(clickData: ClickLiveDataObject?) {
            clickData ?: return
            when (clickData.model) {
                is ImageButtonMoleculeModel -> {
                    val model = clickData.model as? ImageButtonMoleculeModel
                    model?.action?.run { mFragmentCallback?.trackAction(this) }
                    // The action is tracked before the image name is checked, so close and more
                    // are tracked as well.
                    when (model?.imageModel?.image) {
                        "ar_close" -> {
                            stickyEventBus.postSticky(mSelectedColorId?.run { DeviceSelectedEvent(this) })
                            requireActivity().finish()
                            return
                        }
                        "ar_more" -> {
                            expandCollapseBottomSheet()
                            return
                        }
                        else -> {
                        }
                    }
                }
                is ARRadioSwatchAtomModel -> {
                    (clickData.model as ARRadioSwatchAtomModel).run {
                        // The colour id changes at once, even if the model load later fails.
                        mSelectedColorId = colorId
                        modelUrl?.let { setModelRenderable(it) }
                    }
                    return
                }
                is ButtonAtomModel -> {
                    // The try-now and shop buttons are consumed here and never reach
                    // super.onChanged.
                    when ((clickData.model as? ButtonAtomModel)?.actionModel?.pageType) {
                        "ar_trynow", "ar_shop" -> return
                    }
                }
                else -> return
            }
            super.onChanged(clickData)
        }
    }

    /**
     * The visibility check is made twice: once to skip the scheduling, and again inside the
     * delayed block, because the view may have changed in the meantime. The warning text is hidden
     * either way.
     */
    fun dismissPlaceHolder() {
        if (mFaceViewHolder.visibility != View.VISIBLE) return
        1L.runAfterDelayOf {
            if (mFaceViewHolder.visibility == View.VISIBLE) mFaceViewHolder.setGone()
            mTvWarning.setGone()
        }
    }

    /**
     * This mirrors dismissPlaceHolder. The warning text is always shown, but the placeholder is
     * made visible only if it is GONE, so an INVISIBLE placeholder stays as it is.
     */
    fun showPlaceHolder() {
        if (mFaceViewHolder.visibility == View.VISIBLE) return
        1L.runAfterDelayOf {
            mTvWarning.setVisible()
            if (mFaceViewHolder.visibility == View.GONE) {
                mFaceViewHolder.setVisible()
            }
        }
    }

    /**
     * Straight-line distance between the two pose translations. A null end pose gives 0.0, which
     * counts as too close. Example: offsets of 0.3, 0 and 0.4 give sqrt(0.25) = 0.5 m.
     */
    fun getDistanceMeters(start: Pose, end: Pose?): Double {
        end?.run {
            val distanceX = start.tx() - tx()
            val distanceY = start.ty() - ty()
            val distanceZ = start.tz() - tz()
            return sqrt((distanceX * distanceX + distanceY * distanceY).toDouble() + distanceZ * distanceZ)
        }
        return 0.0
    }

    /**
     * Both bounds are exclusive. Exactly 0.35 or 0.65 matches neither branch, so nothing changes.
     * An out-of-range distance shows the placeholder, detaches mFaceNode and empties the map.
     */
    fun showDepthWarnings(distance: Double) {
        if (distance > MIN_ALLOWED_DISTANCE && distance < MAX_ALLOWED_DISTANCE) {
            mIsAlertShown = false
            dismissPlaceHolder()
            return
        } else if (distance < MIN_ALLOWED_DISTANCE || distance > MAX_ALLOWED_DISTANCE) {
            mIsAlertShown = true
            showPlaceHolder()
        } else {
            return
        }

        // Emptying the map makes each face still tracked count as new. It gets a node again only
        // after mIsAlertShown turns false.
        mFaceNode?.setParent(null)
        mFaceNodeMap.clear()
    }

    fun showHorizontalWarnings(distance: Double) {

        // Unlike the vertical check, this method does nothing while an alert is already up.
        if (mIsAlertShown) {
            return
        }

        // The update listener calls this method only with values outside the X range, so from
        // there it always takes the warning path.
        if (distance > MIN_DISTANCE_X && distance < MAX_DISTANCE_X) {
            mIsAlertShown = false
            dismissPlaceHolder()
            return
        }

        mIsAlertShown = true
        showPlaceHolder()
        mFaceNode?.setParent(null)
        mFaceNodeMap.clear()
    }

    /**
     * Even with an alert already shown, a vertical miss re-shows the placeholder and detaches
     * mFaceNode again.
     */
    fun showVerticalWarnings(distance: Double) {
        if (distance > MIN_DISTANCE_Y && distance < MAX_DISTANCE_Y) {
            mIsAlertShown = false
            dismissPlaceHolder()
            return
        }

        mIsAlertShown = true
        showPlaceHolder()
        mFaceNode?.setParent(null)
        mFaceNodeMap.clear()
    }

    /**
     * The result is camera minus face, so a face to the right of the camera gives a negative
     * value. A null camera pose gives 0.0.
     */
    fun getDistanceInX(currentPose: Pose?, nextPose: Pose): Double {
        return currentPose?.run { tx() - nextPose.tx() }?.toDouble() ?: 0.0
    }

    fun getDistanceInY(currentPose: Pose?, nextPose: Pose): Double {
        return currentPose?.run { ty() - nextPose.ty() }?.toDouble() ?: 0.0
    }

    /**
     * The flag makes repeated calls, such as several fast swatch clicks, share one dialog and one
     * coroutine.
     */
    private fun launchProgressDialog(info: String = "") {
        if (mIsProgressLaunched) return
        mIsProgressLaunched = true
        // Shows a retry hint every 20 seconds while the model is still loading.
        mDownLoad = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (!this.isActive) return@launch
            // The first reminder comes 20 seconds after the load starts. Each reminder hides the
            // dialog, and the loop ends only when the job is cancelled. The empty
            // CoroutineExceptionHandler discards any exception thrown inside the loop.
            delay(20000)
            do {
                showToast("$HEADSET ${resources.getString(R.string.try_another_color)}", Toast.LENGTH_LONG)
                mFragmentCallback?.hideProgressDialog()
                if (!this.isActive) return@launch
                delay(20000)
            } while (isActive)
        }
        mFragmentCallback?.showProgressDialog()
    }

    /**
     * If no load is pending, this returns without touching the dialog.
     */
    fun dismissProgressDialog() {
        if (!mIsProgressLaunched) return
        mIsProgressLaunched = false
        // The reminder job is cancelled before the dialog is hidden, so no further toast appears
        // after the load ends.
        mDownLoad?.takeIf(Job::isActive)?.cancel()
        mFragmentCallback?.hideProgressDialog()
    }
}
