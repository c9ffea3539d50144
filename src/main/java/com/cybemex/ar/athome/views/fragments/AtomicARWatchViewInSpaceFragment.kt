/*
 * Displays a downloaded GLB watch model in a Sceneform SceneView, attached to the camera, and lets
 * the user change case size, color and band through the template view's bottom sheet. onAttach
 * reads the arguments packed by newInstance, initViews finds the views, initFragment styles the
 * template, and onViewCreated renders the first "40mm" swatch. All clicks reach one
 * ClickLiveDataObserver, which switches tab panels, refreshes the template's color and band lists,
 * rerenders the model for a chosen swatch and forwards try-on requests through FragmentCallback.
 * renderObject and the two progress methods share mIsProgressLaunched and mDownLoad, so only one
 * progress dialog and one reminder loop are started at a time.
 */
package com.cybemex.ar.athome.views.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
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
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.cybemex.ar.athome.ARDragTransformableNode
import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.showToast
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
import java.util.function.Consumer
import java.util.function.Function
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Shows a watch model in a 3D scene view, with tabs to pick case size, color and band.
 */
class AtomicARWatchViewInSpaceFragment : AtomicBaseFragment() {
    /**
     * newInstance stores the page model and raw response under the same keys onAttach reads back,
     * so the key strings in both places must match.
     */
    companion object {
        val TAG: String = AtomicARWatchViewInSpaceFragment::class.java.simpleName
        /**
         * Prefixes the reminder toast text shown by launchProgressDialog's loop.
         */
        const val WATCH = "Watch"
        fun newInstance(
            atomicArCorePageModel: AtomicArCorePageModel?,
            responseString: String
        ): AtomicARWatchViewInSpaceFragment {
            val arWatchViewInSpaceFragment = AtomicARWatchViewInSpaceFragment()
            val bundle = Bundle()
            bundle.putParcelable("atomic_page_model", atomicArCorePageModel)
            bundle.putString("response_string", responseString)
            arWatchViewInSpaceFragment.arguments = bundle
            return arWatchViewInSpaceFragment
        }
    }

    private lateinit var mSceneView: SceneView
    private lateinit var mIvLoading: ImageView
    private lateinit var mTvProgress: TextView
    private lateinit var mFlProgress: FrameLayout
    /**
     * Starts at "40mm", the same key onViewCreated uses for the default swatch; case-size radio
     * clicks replace it, and swatch clicks join it with the swatch text to key the band list, e.g.
     * "40mm" and "Silver" give "40mm_Silver".
     */
    private var mSelectedCaseSize: String = "40mm"
    private var mFragmentCallback: FragmentCallback? = null
    private var mAtomicArCorePageModel: AtomicArCorePageModel? = null
    private lateinit var mArCoreThreeLayerTemplateView: ARCoreThreeLayerTemplateView
    /**
     * The node currently attached to the camera; renderObject detaches it before addObjectToScene
     * adds the next one, so one model is shown at a time.
     */
    private var dragTransformableMode: ARDragTransformableNode? = null
    private var mResponseString: String? = ""
    /**
     * Guards launchProgressDialog and dismissProgressDialog so repeated calls do not start a
     * second dialog or loop.
     */
    private var mIsProgressLaunched = false
    private var mDownLoad: Job? = null
    /**
     * Posted in a DeviceSelectedEvent when the screen is left; it is set from the default swatch
     * and from each swatch click, and becomes null if a clicked swatch has no colorId.
     */
    private var mSelectedColorId: String? = ""
    /**
     * Kept so addObjectToScene can unregister the previous model's listener; otherwise touches
     * would also keep going to earlier transformation systems.
     */
    private var mPeekTouchListener: Scene.OnPeekTouchListener? = null

    //BottomSheet
    private lateinit var mConstraintBottomSheet: ConstraintLayout
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Holds "CASE_SIZE", "COLOR" or "BAND"; tab clicks set it and radio-box clicks use it to
     * decide what the selection means.
     */
    private var mSelectedTab: String = "CASE_SIZE"

    private lateinit var mTabOneLayout: LinearLayout
    private lateinit var mTabTwoLayout: LinearLayout
    private lateinit var mTabThreeLayout: LinearLayout

    /**
     * Each object stands for one of the three tab layouts; toggleTabsVisibility shows the layout
     * matching the object passed in and hides the others.
     */
    private sealed class Tabs {
        object TabOne : Tabs()
        object TabTwo : Tabs()
        object TabThree : Tabs()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is removed when it is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stickyEventBus.post(mSelectedColorId?.let{DeviceSelectedEvent(it)})
                requireActivity().finish()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )

        // Both values are null when the fragment is created without newInstance's arguments.
        mAtomicArCorePageModel = this.arguments?.getParcelable("atomic_page_model")
        mResponseString = this.arguments?.getString("response_string")
        // A context that does not implement FragmentCallback fails the cast, and the exception is
        // rethrown with a message naming the context.
        mFragmentCallback = try {
            context as FragmentCallback?
        } catch (exception: ClassCastException) {
            throw ClassCastException("$context must implement FragmentCallback")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_atomic_ar_watch_view_in_sapce
    }

    override fun injectFragment() {

    }

    override fun <T : Any?> getRequestParams(pageType: String): T? {
        return null
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // Unchecked cast; the analytics data is passed on as-is or null when there is no page
        // model.
        return mAtomicArCorePageModel?.analyticsData as Map<String, Any>?
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        // Assigns the lateinit views, including the template view that initFragment styles, so
        // this has to run before initFragment and before any click handling.
        rootView?.let { initViewLayouts(it) }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initAtomicViewsWithData(mAtomicArCorePageModel)
    }

    override fun initializeObservers() {
        super.initializeObservers()

        setClickLiveDataObserver(mClickLiveDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * selected color by default for views and tab
         * this color model to be used to render the object
         */
        val defaultColorModel = mAtomicArCorePageModel?.arCoreThreeLayerTemplateModel
            ?.colorMap?.get("40mm")?.swatches
            ?.firstOrNull()
        // If the color map has no "40mm" entry or its swatch list is empty, nothing is rendered
        // and mSelectedColorId keeps its empty-string start value.
        defaultColorModel?.let {
            it.modelUrl?.let { url -> renderObject(url) }
        }
        defaultColorModel?.let {
            it.colorId?.let { id ->
                mSelectedColorId = id
            }
        }

        tagPageView()
    }

    /**
     * Initializes atomic views with data from backend.
     */
    private fun initAtomicViewsWithData(atomicArCorePageModel: AtomicArCorePageModel?) {
        // Styling is skipped entirely when the page model or its template model is null.
        atomicArCorePageModel?.arCoreThreeLayerTemplateModel?.let { arCoreThreeLayerTemplateModel ->
            //Template
            mArCoreThreeLayerTemplateView.applyStyle(arCoreThreeLayerTemplateModel)
        }
    }

    /**
     * Appends a fixed suffix to the swatch URL, e.g. "abc" becomes "abc_FULLBODY.glb", and uses
     * that full name both as the GLB source and as the renderable's registry id.
     */
    private fun renderObject(url: String) {
        val objectName = "${url}_FULLBODY.glb"
        var toast: Toast
        // The dialog is shown before loading starts; both the success and failure paths dismiss
        // it.
        launchProgressDialog()
        ModelRenderable.builder()
            .setSource(
                context,
                RenderableSource.builder().setSource(context, Uri.parse(objectName), RenderableSource.SourceType.GLB)
                    .setScale(1f)
                    .setRecenterMode(RenderableSource.RecenterMode.CENTER).build()
            )
            .setRegistryId(objectName).build()
            .thenAccept(Consumer { modelRender ->
                dismissProgressDialog()
                // Removes the previously added model so a new swatch replaces rather than stacks
                // on the old one.
                if (null != dragTransformableMode) {
                    mSceneView.scene?.camera?.removeChild(dragTransformableMode)
                    dragTransformableMode = null
                }
                addObjectToScene(modelRender)
            })
            .exceptionally(
                Function<Throwable?, Void?> {
                    // On any load failure the dialog and reminder loop are stopped and a centered
                    // long toast is shown; returning null satisfies the Void result type.
                    dismissProgressDialog()
                    toast = Toast.makeText(context, "Unable to load View", Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    null
                })
    }

    private fun launchProgressDialog(info: String = "") {
        // Returns at once while a dialog is already up, so overlapping renderObject calls share
        // one dialog and one loop.
        if (mIsProgressLaunched) return
        mIsProgressLaunched = true
        // Every 20 seconds while loading, suggest another color and hide the progress dialog
        mDownLoad =
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->

            }) {
                // Launched in lifecycleScope, so the loop also ends when the fragment's lifecycle
                // is destroyed; with a 20000 ms delay the first toast appears at 20 s and then
                // every 20 s until dismissProgressDialog cancels the job.
                if (!isActive) return@launch
                delay(20000L)
                while (true) {
                    showToast(
                        "$WATCH ${resources.getString(R.string.try_another_color)}",
                        Toast.LENGTH_LONG
                    )
                    mFragmentCallback?.hideProgressDialog()
                    if (!isActive) return@launch
                    delay(20000L)
                }
            }
        // Shown after the job is launched; the loop's first pass hides it again after 20 s if
        // loading has not finished.
        mFragmentCallback?.showProgressDialog()
    }

    fun dismissProgressDialog() {
        // A no-op when no dialog is up, so calling it from both load callbacks or more than once
        // is harmless.
        if (!mIsProgressLaunched) return
        mIsProgressLaunched = false
        mDownLoad?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        mFragmentCallback?.hideProgressDialog()
    }

    /**
     * Builds a fresh TransformationSystem per model, with a footprint visualizer under the
     * selected node.
     */
    private fun makeTransformationSystem(): TransformationSystem {
        val selectionVisualizer = FootprintSelectionVisualizer()
        return TransformationSystem(resources.displayMetrics, selectionVisualizer)
    }

    private fun initViewLayouts(rootView: View) {
        mSceneView = rootView.findViewById(R.id.sceneView)
        mIvLoading = rootView.findViewById(R.id.iv_loading)
        mTvProgress = rootView.findViewById(R.id.tv_progress)
        mFlProgress = rootView.findViewById(R.id.fl_progress)
        mArCoreThreeLayerTemplateView = rootView.findViewById(R.id.ar_core_templateview)

        //BottomSheet
        mConstraintBottomSheet = rootView.findViewById(R.id.cl_arcore_template_bottom_Sheet)
        // The side sheet is hidden, and only the first tab's panel stays visible, matching the
        // "CASE_SIZE" start value of mSelectedTab.
        rootView.findViewById<View>(R.id.drawer_side_sheet).setGone()
        mBottomSheetBehavior = BottomSheetBehavior.from(mConstraintBottomSheet)
        mTabOneLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_one)
        mTabTwoLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_two)
        mTabThreeLayout = rootView.findViewById(R.id.ar_core_bottom_sheet_tab_three)

        mTabTwoLayout.setGone()
        mTabThreeLayout.setGone()
    }

    private fun addObjectToScene(model: ModelRenderable) {
        val transformationSystem = makeTransformationSystem()
        // The node is parented to the camera, so it stays at a fixed offset from the view: 0.175
        // units down the camera's -z axis, i.e. in front of it, turned -145 degrees about the y
        // axis.
        dragTransformableMode = ARDragTransformableNode(transformationSystem)
        dragTransformableMode?.apply {
            renderable = model
            localPosition = Vector3(0f, -0.0f, -0.175f)
            localRotation = Quaternion.axisAngle(Vector3(0f, 1f, 0f), -145f)
        }

        mSceneView.scene?.camera?.addChild(dragTransformableMode)
        // Narrows the camera's vertical field of view to 30 degrees, which makes the close-up
        // model appear larger.
        mSceneView.scene?.camera?.verticalFovDegrees = 30f

        // Selecting the node lets the transformation system apply gestures to it and shows the
        // footprint visualizer.
        dragTransformableMode?.select()

        mPeekTouchListener?.let { mSceneView.scene?.removeOnPeekTouchListener(it) }
        // Touches reach the new transformation system through this peek listener, which gets them
        // before the scene's own handling.
        val peekTouchListener = Scene.OnPeekTouchListener { hitTestResult, motionEvent ->
            transformationSystem.onTouch(
                hitTestResult,
                motionEvent
            )
        }
        mPeekTouchListener = peekTouchListener
        mSceneView.scene?.addOnPeekTouchListener(peekTouchListener)

        // All four components are zero, so the material is fully transparent; it is built
        // asynchronously and applied when ready.
        val color = Color(0.0f, 0.0f, 0.0f, 0.0f)
        MaterialFactory.makeTransparentWithColor(
            requireContext(),
            color
        )
            .thenAccept(
                Consumer { material ->
                    for (i in 0 until model.submeshCount) {
                        val submeshName: String? = model.getSubmeshName(i)
                        submeshName?.let {
                            // Any submesh whose lowercased name contains "_glass" gets the
                            // transparent material, e.g. "Case_Glass"; other submeshes keep their
                            // own materials.
                            if (it.lowercase(Locale.getDefault()).contains("_glass")) {
                                model.setMaterial(i, material)
                            }
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        try {
            // CameraNotAvailableException is printed and not rethrown, so the fragment still
            // resumes.
            mSceneView.resume()
        } catch (e: CameraNotAvailableException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        mSceneView.pause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception while destroying the scene view is printed and swallowed.
            mSceneView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on the clicked model's type; the when branches are checked in order and only the
     * first match runs.
     */
    private val mClickLiveDataObserver: ClickLiveDataObserver =
        object : ClickLiveDataObserver() {
            override fun onChanged(clickData: ClickLiveDataObject?) {
                clickData?.let {
                    when {
                        clickData.model is TabLayoutAtomModel -> {
                            // Indexes 0, 1 and 2 map to case size, color and band; any other index
                            // changes nothing.
                            when ((clickData.model as? TabLayoutAtomModel)?.selectedTab) {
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
                                else -> {
                                    // NO OP
                                }
                            }
                        }
                        clickData.model is RadioBoxAtomModel -> {
                            // Radio-box clicks are read according to the current tab; only
                            // "CASE_SIZE" changes state, and in any other tab the click is
                            // dropped.
                            when (mSelectedTab) {
                                "CASE_SIZE" -> {
                                    val model = clickData.model as RadioBoxAtomModel
                                    // The radio box text becomes the case-size key for the
                                    // template's color list; the rendered model stays unchanged
                                    // until a swatch is picked.
                                    mSelectedCaseSize = model.text.toString()
                                    mArCoreThreeLayerTemplateView.updateColorAsPerCaseSize(
                                        mSelectedCaseSize
                                    )
                                }
                                "BAND" -> {
                                    val model = clickData.model as RadioBoxAtomModel
                                }
                            }
                        }
                        clickData.model is ImageButtonMoleculeModel -> {
                            (clickData.model as? ImageButtonMoleculeModel)?.action?.let {
                                mFragmentCallback?.trackAction(it)
                            }
                            when ((clickData.model as? ImageButtonMoleculeModel)?.imageModel?.image) {
                                "ar_more" -> expandCollapseBottomSheet()

                                "ar_close" -> {
                                    // Same exit path as the back callback: post an event built
                                    // from the selected color id, or null when there is none, then
                                    // finish the activity.
                                    stickyEventBus.post(mSelectedColorId?.let{DeviceSelectedEvent(it)})
                                    requireActivity().finish()
                                }

                                else -> super.onChanged(clickData)
                            }
                        }
                        // A swatch click refreshes the band list, starts loading the swatch's
                        // model if it has a URL, records its color id and tracks its action.
                        clickData.model is ARRadioSwatchAtomModel -> {
                            var currentModule =
                                (clickData.model as ARRadioSwatchAtomModel)

                            // Update bands for the selected case size and color
                            mArCoreThreeLayerTemplateView.updateBandAsPerColor("${mSelectedCaseSize}_${currentModule.text}")

                            currentModule.modelUrl?.let {
                                renderObject(it)
                            }

                            // Set as soon as loading starts, so it holds this swatch's id even if
                            // the model fails to load.
                            mSelectedColorId = currentModule.colorId

                            currentModule.actionModel?.let { actionModel ->
                                mFragmentCallback?.trackAction(actionModel)
                            }
                        }
                        // Button actions are tracked first; then the page type decides whether to
                        // hand off to the try-on flow or to the base observer.
                        clickData.model is ButtonAtomModel -> {
                            val clickObject = clickData.model as? ButtonAtomModel
                            clickObject?.actionModel?.let {
                                mFragmentCallback?.trackAction(it)
                            }

                            when (clickObject?.actionModel?.pageType) {
                                "ar_viewspace", "ar_trynow" -> {
                                    // For "ar_viewspace" and "ar_trynow" the bundle names this
                                    // fragment, the watch category, the "TryOn" sub-category and
                                    // the raw response string, and goes to FragmentCallback.
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "name",
                                        AtomicARWatchViewInSpaceFragment::class.java.simpleName
                                    )
                                    bundle.putString("category", "watch")
                                    bundle.putString("subCategory", "TryOn")
                                    bundle.putString(
                                        "jsonFromWebView",
                                        mResponseString
                                    )
                                    mFragmentCallback?.onFragmentCallback(bundle)
                                }

                                "ar_shop" -> {
                                }

                                else -> super.onChanged(clickData)
                            }
                        }
                    }
                }
            }
        }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        // Unchecked cast; page data of any other type throws ClassCastException here.
        initAtomicViewsWithData(pageData as AtomicArCorePageModel)
    }

    private fun expandCollapseBottomSheet() {
        mBottomSheetBehavior.run {
            // Only an expanded sheet collapses; any other state, such as collapsed or dragging,
            // goes to expanded.
            state = if (state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun toggleTabsVisibility(tab: Tabs) {
        mTabOneLayout.visibility = if (tab == Tabs.TabOne) View.VISIBLE else View.GONE
        mTabTwoLayout.visibility = if (tab == Tabs.TabTwo) View.VISIBLE else View.GONE
        mTabThreeLayout.visibility = if (tab == Tabs.TabThree) View.VISIBLE else View.GONE
    }
}
