/*
 * Runs a wrist try-on screen built on ARCore and Sceneform. A captured photo of a watch becomes
 * the augmented-image target, and when that image is fully tracked at a suitable camera distance,
 * a watch body node with a band node below it is attached to an anchor at the image centre. Taps
 * on atomic tab, radio, swatch, image-button and button models all pass through one click
 * observer, which switches bottom-sheet tabs, records the case size and colour id, loads new GLB
 * renderables, or forwards navigation to the host through FragmentCallback. Each model load shows
 * a progress dialog plus a coroutine that repeats a toast every 20 seconds until
 * dismissProgressDialog cancels it.
 */
package com.cybemex.ar.athome.views.fragments

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Session
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.runAfterDelayOf
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.setVisible
import com.cybemex.ar.athome.utils.showToast
import com.cybemex.ar.athome.viewmodels.WatchTryOnViewModel
import com.cybemex.ar.athome.views.WristTryOnAugmentedFragment
import com.cybemex.ar.athome.views.template.ARCoreThreeLayerTemplateView
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The page model and response string are set only by the two-argument newInstance; with the
 * no-argument factory they stay null, so template styling and the first model load are skipped.
 */
class AtomicARWristTryOnFragment : AtomicBaseFragment() {

    /**
     * Scoped to the activity, so the bitmap that imageCapturedLiveData emits from another screen
     * reaches this fragment.
     */
    private val mWatchTryOnViewModel: WatchTryOnViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated from the child fragment ar_fragment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArFragment: WristTryOnAugmentedFragment
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null


    private lateinit var mTvWarning: TextView
    private lateinit var mIvLoading: ImageView
    private lateinit var mTvProgress: TextView
    private lateinit var mFlProgress: FrameLayout
    private lateinit var mArCoreTemplateView: ConstraintLayout
    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView

    private lateinit var mConstraintBottomSheet: ConstraintLayout
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Holds the repeating-toast coroutine and is replaced each time launchProgressDialog gets past
     * its guard.
     */
    var mDownLoadJob: Job? = null

    /**
     * Forwarded unchanged as "jsonFromWebView" when an ar_trynow or ar_viewspace button is tapped.
     */
    var mResponseString: String? = null

    private var mFragmentCallback: FragmentCallback? = null

    /**
     * Created in onViewCreated; the watch node hangs from the current anchor and this band node
     * hangs from the watch node.
     */
    private lateinit var mBandNode: Node
    private lateinit var mWatchNode: Node
    /**
     * The single anchor that now carries the watch; a newly accepted anchor replaces it and the
     * old one is detached.
     */
    private var mAnchorNode: AnchorNode? = null
    /**
     * Used as the colorMap key and as the prefix of the band colour key, for example "40mm" plus
     * swatch text "Black" gives "40mm_Black".
     */
    private var mSelectedCaseSize = "40mm"

    private lateinit var mTabOneLayout: LinearLayout
    private lateinit var mTabTwoLayout: LinearLayout
    private lateinit var mTabThreeLayout: LinearLayout
    /**
     * Keeps overlapping loads to one progress dialog and one toast job until dismissProgressDialog
     * clears it.
     */
    var mIsProgressLaunched = false

    /**
     * Set to the first 40mm swatch's colorId in onViewCreated and overwritten by every swatch tap,
     * including with null; its value is posted on close and on back.
     */
    var mSelectedColorId: String? = ""

    /**
     * The three singleton objects are compared by equality in toggleTabsVisibility to pick the one
     * visible tab.
     */
    sealed class Tabs {
        object TabOne : Tabs()
        object TabTwo : Tabs()
        object TabThree : Tabs()
    }

    companion object {
        val TAG = AtomicARWristTryOnFragment::class.java.simpleName
        const val WATCH = "Watch"

        fun newInstance(): AtomicARWristTryOnFragment {
            return AtomicARWristTryOnFragment()
        }

        fun newInstance(atomicArCorePageModel: AtomicArCorePageModel, responseString: String): AtomicARWristTryOnFragment {
            val model: AtomicARWristTryOnFragment = AtomicARWristTryOnFragment()
            model.mAtomicArCorePageModel = atomicArCorePageModel
            model.mResponseString = responseString
            return model
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_atomic_ar_wrist_try_on
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)

        rootView?.let {
            initViewLayouts(it)
        }
    }

    /**
     * Tabs two and three start hidden, so tab one is the one shown, which matches the "CASE_SIZE"
     * default of mSelectedTab.
     */
    private fun initViewLayouts(it: View) {
        mTvWarning = it.findViewById(R.id.tv_warning);
        mIvLoading = it.findViewById(R.id.iv_loading);
        mTvProgress = it.findViewById(R.id.tv_progress);
        mFlProgress = it.findViewById(R.id.fl_progress);
        mArCoreTemplateView = it.findViewById(R.id.cl_arcore_template)

        mArCoreTemplateView = it.findViewById(R.id.cl_arcore_template)
        mArCoreThreeLayerTemplateView = it.findViewById(R.id.ar_core_templateview)

        val bottomSheet = it.findViewById<View>(R.id.drawer_side_sheet)
        bottomSheet.setGone()

        mConstraintBottomSheet = it.findViewById(R.id.cl_arcore_template_bottom_Sheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the layout parameters of
        // the sheet view carry a BottomSheetBehavior inside a CoordinatorLayout.
        mBottomSheetBehavior = BottomSheetBehavior.from(mConstraintBottomSheet)

        mTabOneLayout = it.findViewById(R.id.ar_core_bottom_sheet_tab_one)
        mTabTwoLayout = it.findViewById(R.id.ar_core_bottom_sheet_tab_two)
        mTabThreeLayout = it.findViewById(R.id.ar_core_bottom_sheet_tab_three)

        mTabTwoLayout.setGone()
        mTabThreeLayout.setGone()
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Styles the three-layer template only when a page model and its template model are both
        // present; with a null model, nothing happens.
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        atomicArCorePageModel?.let {
            val threeLayerTemplateModel = atomicArCorePageModel.arCoreThreeLayerTemplateModel
            threeLayerTemplateModel?.let {
                mArCoreThreeLayerTemplateView.applyStyle(threeLayerTemplateModel)
            }
        }
    }

    /**
     * Returns null for every page type.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }


    override fun initializeObservers() {
        super.initializeObservers()
        // Registers the click observer declared below, which receives every atomic click on this
        // page.
        setClickLiveDataObserver(mClickLiveDataObserver)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        return mAtomicArCorePageModel?.analyticsData
    }

    /**
     * Dispatches on the class of the clicked model; the else-if chain means the first matching
     * type wins and unknown types are ignored.
     */
    private val mClickLiveDataObserver = object : ClickLiveDataObserver() {
        override fun onChanged(clickObject: ClickLiveDataObject?) {
            clickObject?.let {
                // Tab indices 0, 1 and 2 map to CASE_SIZE, COLOR and BAND and show the matching
                // layout; any other index leaves both the state and the layouts unchanged.
                if (it.model is TabLayoutAtomModel) {
                    val tabModel = it.model as? TabLayoutAtomModel
                    val item = tabModel?.selectedTab
                    item?.let {
                        when (item) {
                            0 -> {
                                mSelectedTab = "CASE_SIZE"
                                toggleTabsVisibility(Tabs.TabOne)

                            }
                            1 -> {
                                mSelectedTab = "COLOR"
                                toggleTabsVisibility(Tabs.TabTwo)

                            }
                            2 -> {
                                mSelectedTab = "BAND"
                                toggleTabsVisibility(Tabs.TabThree)

                            }
                        }
                    }
                } else if (it.model is RadioBoxAtomModel) {
                    // A radio box is read according to the current tab; on CASE_SIZE its text,
                    // such as "44mm", becomes the case size, and the template swaps its colour
                    // swatches for that size.
                    when (mSelectedTab) {
                        "CASE_SIZE" -> {
                            val radioBoxModel = it.model as RadioBoxAtomModel
                            mSelectedCaseSize = radioBoxModel.text.toString()
                            mArCoreThreeLayerTemplateView.updateColorAsPerCaseSize(mSelectedCaseSize)

                        }
                        "BAND" -> {
                            val radioBoxModel = it.model as RadioBoxAtomModel

                        }
                    }
                } else if (it.model is ARRadioSwatchAtomModel) {
                    val radioSwatchModel = it.model as ARRadioSwatchAtomModel
                    // The band key joins size and swatch text, so "40mm" with swatch "Black" asks
                    // the template for "40mm_Black".
                    mArCoreThreeLayerTemplateView.updateBandAsPerColor("${mSelectedCaseSize}_${radioSwatchModel.text}")
                    radioSwatchModel.actionModel?.let {
                        mFragmentCallback?.trackAction(it)
                    }
                    // Only when the swatch has a modelUrl is a reload started; the body URL stays
                    // fixed, and get3DModelRenderable appends "_BAND.glb" to the swatch URL.
                    radioSwatchModel.modelUrl?.let{
                        val watchNode = loadInto("https://cdn.example/pie/appleWatch_Series_5_nike_SpaceGray_BODY.glb", mWatchNode)
                        get3DModelRenderable(
                            watchNode,
                            loadInto(it, mBandNode)
                        )
                    }
                    mSelectedColorId = radioSwatchModel.colorId

                } else if (it.model is ImageButtonMoleculeModel) {
                    val imageButtonModel = it.model as? ImageButtonMoleculeModel
                    imageButtonModel?.action?.let { action2 ->
                        mFragmentCallback?.trackAction(action2)
                    }
                    // "ar_more" toggles the sheet, "ar_close" reports the colour and finishes the
                    // activity, and any other image is passed to the base observer.
                    val identifier = imageButtonModel?.imageModel?.image
                    when (identifier) {
                        "ar_more" -> {
                            expandCollapseSheet()
                        }
                        "ar_close" -> {
                            // Posts a sticky DeviceSelectedEvent carrying the colour id, or posts
                            // null when no id is held, so a later subscriber still receives it
                            // after the activity finishes.
                            getStickyEventBus().post(if (mSelectedColorId != null) DeviceSelectedEvent(mSelectedColorId!!) else null)
                            requireActivity().finish()
                        }
                        else -> {

                            super.onChanged(it)
                        }
                    }

                } else if (it.model is ButtonAtomModel) {
                    val buttonAtomModel = it.model as? ButtonAtomModel

                    buttonAtomModel?.actionModel?.let {
                        mFragmentCallback?.trackAction(it)
                    }

                    // The action is tracked before routing; ar_trynow and ar_viewspace hand a
                    // bundle to the host, ar_shop does nothing more, and other page types go to
                    // the base observer.
                    val pageType = buttonAtomModel?.actionModel?.pageType

                    when (pageType) {
                        "ar_trynow", "ar_viewspace" -> {
                            val bundle = Bundle()
                            bundle.putString("name", AtomicARWristTryOnFragment::class.java.simpleName)
                            bundle.putString("category", "watch")
                            bundle.putString("subCategory", "View")
                            bundle.putString("jsonFromWebView", mResponseString)
                            this@AtomicARWristTryOnFragment.mFragmentCallback?.onFragmentCallback(bundle)

                        }
                        "ar_shop" -> {

                        }
                        else -> {
                            super.onChanged(it)

                        }
                    }
                }
            }
        }
    }

    /**
     * Any state other than expanded, including collapsed, dragging or half-expanded, leads to
     * expanding the sheet.
     */
    private fun expandCollapseSheet() {
        val state = mBottomSheetBehavior.state
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    override fun injectFragment() {

    }

    /**
     * Builds the body first; once it succeeds, its glass material is applied and the band load
     * starts. Both nodes receive their renderables together once the band is built. The progress
     * dialog is dismissed when the band glass material is applied, when either material fails, or
     * when either load fails.
     */
    private fun get3DModelRenderable(watchBody: Pair<String, Node>, watchBand: Pair<String, Node>) {
        // A swatch URL ending in "band" becomes "band_BAND.glb", so swatch modelUrl values are
        // base names without an extension.
        val bandGlbUrl = "${watchBand.first}_BAND.glb"
        launchProgressDialog()

        // The registry id is the URL, which lets Sceneform reuse an already built renderable for
        // the same URL rather than rebuilding it.
        ModelRenderable.builder().setSource(
            requireContext(),
            RenderableSource.builder().setSource(requireContext(), Uri.parse(watchBody.first), RenderableSource.SourceType.GLB).setScale(1f).setRecenterMode(RenderableSource.RecenterMode.ROOT).build()
        ).setRegistryId(watchBody.first).build().thenAccept { renderable ->
            material3DModelColor(requireContext(), Color(0f, 0f, 0f, 0f), { material ->
                if (renderable != null) {
                    // Every submesh whose name contains "_glass", ignoring case, receives the
                    // fully transparent colour Color(0, 0, 0, 0); other submeshes keep their own
                    // materials.
                    for (i in 0 until renderable.submeshCount) {
                        val name = renderable.getSubmeshName(i)

                        // Lowercasing with Locale.US keeps the match independent of device locale
                        // rules such as the Turkish dotted i.
                        if (name?.lowercase(Locale.US)?.contains("_glass") == true) {
                            renderable.setMaterial(i, material)

                        }
                    }
                }
            }, {
                dismissProgressDialog()
            })


            // The band load starts only after the body succeeds, and both renderables are assigned
            // in this one callback, so this call never shows the body with a band from an older
            // load.
            ModelRenderable.builder().setSource(
                requireContext(),
                RenderableSource.builder().setSource(requireContext(), Uri.parse(bandGlbUrl), RenderableSource.SourceType.GLB).setScale(1f).setRecenterMode(RenderableSource.RecenterMode.ROOT).build()
            ).setRegistryId(bandGlbUrl).build().thenAccept { renderable2 ->

                watchBody.second?.renderable = renderable
                watchBand.second?.renderable = renderable2

                material3DModelColor(requireContext(), Color(0f, 0f, 0f, 0f), { material ->
                    if (renderable2 != null) {
                        for (i in 0 until renderable2.submeshCount) {
                            val name = renderable2.getSubmeshName(i)
                            if (name?.lowercase(Locale.US)?.contains("_glass") == true) {
                                renderable2.setMaterial(i, material)

                            }
                        }
                        // The band glass step closes the progress dialog; success on the body
                        // glass step does not.
                        dismissProgressDialog()
                    }
                }, {
                    dismissProgressDialog()
                })


            }.exceptionally { throwable ->
                dismissProgressDialog()
                // Callbacks may finish after the fragment has left its activity, so the toast is
                // skipped when it is not added; returning null completes the chain.
                if (isAdded) showToast(throwable.message ?: throwable.toString(), Toast.LENGTH_LONG)
                null
            }
        }.exceptionally { throwable ->
            dismissProgressDialog()
            if (isAdded) showToast(throwable.message ?: throwable.toString(), Toast.LENGTH_LONG)
            null
        }
    }

    /**
     * Pairs a model URL with the node that receives it, in the form get3DModelRenderable expects.
     */
    private fun loadInto(urlString: String, watch: Node) = Pair(urlString, watch)


    private fun launchProgressDialog(message: String = "") {

        // A second call while a load is pending returns at once, so no second job or progress
        // dialog is started.
        if (mIsProgressLaunched)
            return

        mIsProgressLaunched = true

        // Repeats the timeout notice every 20 seconds while the download is pending
        mDownLoadJob =
            lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> }) {
                if (!isActive) {
                    return@launch
                }
                // The first notice appears 20 seconds after launch, and another every 20 seconds
                // after that; lifecycleScope also cancels the job when the fragment is destroyed.
                delay(20000)

                // The loop ends once dismissProgressDialog clears the flag and cancels this job.
                while (true) {
                    // Shows "Watch" followed by the try_another_color string.
                    showToast("$WATCH ${resources.getString(R.string.try_another_color)}", Toast.LENGTH_LONG)
                    if (!isActive) {
                        return@launch
                    }
                    delay(20000)
                }
            }

        mFragmentCallback?.showProgressDialog()
    }


    /**
     * Resets the flag and cancels the timeout job, which lets the next launchProgressDialog call
     * start a new job.
     */
    fun dismissProgressDialog() {
        // A no-op when nothing is pending, so the several dismiss paths in get3DModelRenderable
        // can all call it.
        if (!mIsProgressLaunched)
            return
        mIsProgressLaunched = false
        mDownLoadJob?.cancel()
    }

    /**
     * Builds a transparent material tinted with the given colour. On failure, the callback runs
     * first, then an error dialog with the exception message is shown if the fragment is still
     * added.
     */
    fun material3DModelColor(context: Context, color: Color?, onAccept: (Material) -> Unit, onErrorShowDialog: () -> Unit) {
        MaterialFactory.makeTransparentWithColor(context, color)
            .thenAccept(onAccept)
            .exceptionally { throwable ->

                onErrorShowDialog()
                if (isAdded) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Error")

                    val message = throwable.message
                    builder.setMessage(message)
                    builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
                null
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the child fragment under ar_fragment is not a
        // WristTryOnAugmentedFragment.
        mArFragment = childFragmentManager.findFragmentById(R.id.ar_fragment) as WristTryOnAugmentedFragment

        // Plane rendering and the plane discovery hint are turned off because placement comes from
        // the augmented image, not from detected planes.
        mArFragment.arSceneView.planeRenderer.isEnabled = false
        mArFragment.planeDiscoveryController.hide()

        // The nodes must exist before the first load and the frame listener below, since both use
        // them.
        mBandNode = Node()
        mWatchNode = Node()

        observeImageBitmap()

        // The first load uses the first 40mm swatch, matching the default case size, and its
        // colorId becomes the preselected colour.
        val modelList = mAtomicArCorePageModel?.arCoreThreeLayerTemplateModel?.colorMap?.get("40mm")?.swatches
        modelList?.firstOrNull()?.modelUrl?.let {
            val watch = loadInto("https://cdn.example/pie/appleWatch_Series_5_nike_SpaceGray_BODY.glb", mWatchNode)
            get3DModelRenderable(watch, loadInto(it, mBandNode))
        }
        modelList?.firstOrNull()?.colorId?.let {
            mSelectedColorId = it
        }

        // Runs every frame; only images whose tracking changed in this frame are visited, and a
        // null frame skips the frame.
        mArFragment.arSceneView.scene.addOnUpdateListener {
            val frame = mArFragment.arSceneView.arFrame

            val updatedAugmentedImages = frame?.getUpdatedTrackables(AugmentedImage::class.java) ?: return@addOnUpdateListener

            for (augmentedImage in updatedAugmentedImages) {
                if (augmentedImage.trackingMethod != null) {
                    when (augmentedImage.trackingMethod) {

                        AugmentedImage.TrackingMethod.FULL_TRACKING -> {
                            // A fresh anchor is made at the image centre on every fully tracked
                            // update; unless it is kept below, it is detached again.
                            val anchorNode = AnchorNode(augmentedImage.createAnchor(augmentedImage.centerPose))

                            val camera = mArFragment.arSceneView.scene.camera.worldPosition
                            val worldPosition = anchorNode.worldPosition
                            val distanceVector = Vector3.subtract(camera, worldPosition)

                            //Length of a vector measures the steps it would take to get from one end of the vector to the other.
                            val distance = distanceVector.length()

                            val vector3 = mArFragment.arSceneView.scene.camera.worldToScreenPoint(mWatchNode.worldPosition)
                            // The distance from camera to anchor is in metres. Below 0.14 with the
                            // watch projected left of the screen, the user is told to move away;
                            // above 0.18, to come closer; strictly between, for example 0.16, the
                            // watch is placed. Exactly 0.14 or 0.18, or below 0.14 with a screen x
                            // of 0 or more, changes nothing.
                            when {
                                distance < 0.14f && vector3.x<0-> {
                                    mTvWarning.setVisible()
                                    mTvWarning.text = "Place the camera away from the watch"

                                }
                                distance > 0.18f -> {
                                    mTvWarning.setVisible()
                                    mTvWarning.text = "Place the camera near to the watch"

                                }
                                distance > 0.14f && distance < 0.18f -> {
                                    mTvWarning.setGone()
                                    mArFragment.arSceneView.scene.addChild(anchorNode)

                                    // The watch moves to the new anchor before the old anchor is
                                    // detached and removed, so only one anchor node stays in the
                                    // scene.
                                    mWatchNode.setParent(anchorNode)
                                    mAnchorNode?.let { it.anchor?.detach(); it.setParent(null) }
                                    mAnchorNode = anchorNode
                                    mBandNode.setParent(mWatchNode)
                                    // Puts the band 0.02 units below the watch origin along the
                                    // watch's local y axis.
                                    mBandNode.localPosition = Vector3(0f, -0.02f, 0f)

                                }
                            }
                            // Anchors not kept are detached so ARCore stops tracking them.
                            if (anchorNode !== mAnchorNode) anchorNode.anchor?.detach()
                        }
                        // When the image falls back to its last known pose, both nodes leave the
                        // scene, but the kept anchor is not detached, and a warning asks the user
                        // to find the watch again.
                        AugmentedImage.TrackingMethod.LAST_KNOWN_POSE -> {

                            mWatchNode.setParent(null)
                            mBandNode.setParent(null)
                            mTvWarning.text = "Tracking lost.Move the camera around the wrist watch"
                            mTvWarning.setVisible()
                        }
                        else -> {

                        }
                    }

                }
            }
        }

        tagPageView()
    }

    /**
     * Starts on the case-size tab, matching the layout shown in initViewLayouts.
     */
    var mSelectedTab = "CASE_SIZE"

    private fun observeImageBitmap() {
        mWatchTryOnViewModel.imageCapturedLiveData.observe(viewLifecycleOwner, Observer {

            // Each captured bitmap is registered after runAfterDelayOf(3), replacing any earlier
            // target in the session.
            runAfterDelayOf(3) {
                mArFragment.arSceneView.apply {
                    setupAugmentedImagesDb(it, this.session)
                }
            }
        })
    }

    private fun plotModelAfterDistanceCalculation(anchorNode: AnchorNode, onAcceptDistance: () -> Unit) {
        val camera = mArFragment.arSceneView.scene.camera
        val camera2: Vector3 = camera.worldPosition
        val worldPosition = anchorNode.worldPosition
        val distanceVector = Vector3.subtract(camera2, worldPosition)

        val distance = distanceVector.length()
        val vector3 = mArFragment.arSceneView.scene.camera.worldToScreenPoint(mWatchNode.worldPosition)
        when {
            distance < 0.14f && vector3.x < 0 -> {
                mTvWarning.setVisible()
                mTvWarning.text = "Place the camera away from the watch"
            }
            distance > 0.18f -> {
                mTvWarning.setVisible()
                mTvWarning.text = "Place the camera near to the watch"
            }
            distance > 0.14f && distance < 0.18f -> {
                mTvWarning.setGone()
                onAcceptDistance()
            }
        }
    }

    /**
     * Builds a new database that holds only this image under the name "watch" and reconfigures the
     * session with it. Any exception, for example ARCore rejecting the bitmap, shows a toast and
     * pops the back stack.
     */
    fun setupAugmentedImagesDb(bitmap: Bitmap, session: Session?) {
        val config = session?.config
        runCatching {
            val database = AugmentedImageDatabase(session)
            // The physical width of 0.04 metres lets ARCore estimate the image pose without first
            // measuring its size.
            database.addImage("watch", bitmap, 0.04f)
            config?.augmentedImageDatabase = database
            session?.configure(config)
        }

            .onFailure {
                Toast.makeText(requireActivity(), "Captured photo is not suitable", Toast.LENGTH_SHORT).show()
                parentFragmentManager.popBackStack()

            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back callback follows this fragment's lifecycle and does the same as the "ar_close"
        // button: it posts the colour and finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    getStickyEventBus().post(if (mSelectedColorId != null) DeviceSelectedEvent(mSelectedColorId!!) else null)
                    requireActivity().finish()
                }
            })
        try {
            // The host activity must implement FragmentCallback; otherwise attaching fails with a
            // ClassCastException that names the context.
            mFragmentCallback = context as FragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }

    /**
     * Exactly one of the three tab layouts ends up visible, and the other two are gone.
     */
    private fun toggleTabsVisibility(tabIndex: Tabs) {
        (if (tabIndex == Tabs.TabOne) View.VISIBLE else View.GONE).also { mTabOneLayout.visibility = it }
        (if (tabIndex == Tabs.TabTwo) View.VISIBLE else View.GONE).also { mTabTwoLayout.visibility = it }
        (if (tabIndex == Tabs.TabThree) View.VISIBLE else View.GONE).also { mTabThreeLayout.visibility = it }

    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        // Restyles the template from incoming page data without storing it in
        // mAtomicArCorePageModel; a page model of any other type throws ClassCastException.
        initAtomicViewsWithData(pageData as AtomicArCorePageModel)
    }
}
