/*
 * Builds a three-layer template view: it inflates a fixed layout, keeps references to its panels
 * and sheet containers, and fills them from the model when applyStyle runs. The model's category
 * picks a fill routine: "headset" and "watch" hide the side drawer and fill the bottom sheet,
 * "smartphone" shows the drawer and fills the side sheet, and any other value fills only the left
 * and right panels. Each child view is created from a model's moleculeName through ViewHelper and
 * then styled with that same model. applyStyle must run before updateColorAsPerCaseSize or
 * updateBandAsPerColor, because both read the model it stores.
 */
package com.cybemex.ar.athome.views.template

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.models.ArCoreThreeLayerTemplateModel
import com.cybemex.ar.athome.utils.setGone
import com.cybemex.ar.athome.utils.setVisible
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.templates.ThreeLayerStyleTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class ARCoreThreeLayerTemplateView : ThreeLayerStyleTemplateView<ArCoreThreeLayerTemplateModel> {

    lateinit var mLlLeftPanelView: LinearLayout
    lateinit var mLlRightPanelButtonTwo: LinearLayout
    lateinit var mLlRightPanelButtonOne: LinearLayout

    lateinit var mLlSideSheetButtonsView: LinearLayout
    lateinit var mLlSideRadioSwatchesView: LinearLayout

    lateinit var mLlBottomTabOne: LinearLayout
    lateinit var mLlBottomTabTwo: LinearLayout
    lateinit var mLlBottomTabThree: LinearLayout

    lateinit var mLlBottomSheetTab: LinearLayout
    lateinit var mLlBottomSheetButtons: LinearLayout
    lateinit var mArCoreThreeLayerTemplateModel: ArCoreThreeLayerTemplateModel
    /**
     * Set only when a caret view is actually created, so reads elsewhere are guarded with
     * isInitialized.
     */
    lateinit var mViewInHandButton: View
    lateinit var mViewInSpace: View

    /**
     * Holds the category from the last applyStyle call and stays null until then.
     */
    var mCategory: String? = null
    var mDrawerLayout: DrawerLayout? = null

    /**
     * Every constructor ends in initTemplate, so the panel references are resolved however the
     * view is created.
     */
    constructor(context: Context) : super(context) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initTemplate()
    }

    private fun initTemplate() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true makes the layout's children children of this view,
        // which is why the findViewById calls below can find them.
        layoutInflater.inflate(layout, this, true)
        mLlLeftPanelView = findViewById(R.id.left_panel)
        mLlRightPanelButtonTwo = findViewById(R.id.right_panel_button_two)
        mLlRightPanelButtonOne = findViewById(R.id.right_panel_button_one)

        mLlSideSheetButtonsView = findViewById(R.id.side_sheet_buttons)
        mLlSideRadioSwatchesView = findViewById(R.id.side_sheet_radio_swatches)

        mLlBottomTabOne = findViewById(R.id.ar_core_bottom_sheet_tab_one)
        mLlBottomTabTwo = findViewById(R.id.ar_core_bottom_sheet_tab_two)
        mLlBottomTabThree = findViewById(R.id.ar_core_bottom_sheet_tab_three)

        mLlBottomSheetTab = findViewById(R.id.ar_core_bottom_sheet_tab_layout)
        mLlBottomSheetButtons = findViewById(R.id.ar_core_bottom_sheet_buttons)

        // Kept nullable and used with safe calls, so a layout without this id simply skips all
        // drawer handling.
        mDrawerLayout = findViewById(R.id.drawer_side_sheet)

        mDrawerLayout?.drawerElevation = 0f
        // Locking closed blocks swipe gestures only; expandCollapseSideSheet can still open the
        // drawer from code.
        mDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override val layout: Int get() {
        return R.layout.template_arcore_three_layer_view
    }

    override fun applyStyle(model: ArCoreThreeLayerTemplateModel) {

        // Runs before the base styling and before any FormView built below is given formValidator.
        resetFormValidator()
        super.applyStyle(model)
        mArCoreThreeLayerTemplateModel = model
        mCategory = model.category
        // There is no else branch, so an unknown category leaves both sheets exactly as an earlier
        // call left them.
        when (model.category) {
            "headset" -> {
                headsetCategory(model)
            }
            "watch" -> {
                watchCategory(model)
            }
            "smartphone" -> {
                smartphoneCategory(model)
            }
        }

        // A null leftPanel keeps the old buttons; a non-null list, even an empty one, clears the
        // panel before adding.
        model.leftPanel?.let {
            mLlLeftPanelView.removeAllViews()
            it.forEach {
                mLlLeftPanelView.addImageButtonsViewsAtRuntime(it)
            }
        }

        model.rightPanel?.let {
            mLlRightPanelButtonOne.removeAllViews()
            mLlRightPanelButtonTwo.removeAllViews()
            // Only index 0 goes to button one; every later item goes to button two, so a list of
            // three puts two buttons into mLlRightPanelButtonTwo.
            it.forEachIndexed { index, imageButtonMoleculeModel ->
                if (index == 0) {
                    mLlRightPanelButtonOne.addImageButtonsViewsAtRuntime(imageButtonMoleculeModel)
                } else {
                    mLlRightPanelButtonTwo.addImageButtonsViewsAtRuntime(imageButtonMoleculeModel)
                }
            }
        }
    }

    private fun headsetCategory(model: ArCoreThreeLayerTemplateModel) {
        mDrawerLayout?.setGone()

        // The reset lambda runs only when sheetTabBar is non-null, so a null tab bar keeps the
        // previous one on screen.
        addBaseModelViewAtRuntime(
            mLlBottomSheetTab,
            model.sheetTabBar,
            width = ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            mLlBottomSheetTab.removeAllViews()
        }

        // Cleared unconditionally, unlike the tab bar, so a null sheetButton leaves this container
        // empty.
        mLlBottomSheetButtons.removeAllViews()
        addBaseModelViewAtRuntime(mLlBottomSheetButtons, model.sheetButton)

        model.sheetColorSwatches?.let {
            mLlBottomTabOne.removeAllViews()
            mLlBottomTabOne.setVisible()
            it.forEach {
                addViewRuntime(it, mLlBottomTabOne)
            }
        }
    }

    private fun smartphoneCategory(model: ArCoreThreeLayerTemplateModel) {
        mDrawerLayout?.setVisible()

        model.sheetColorSwatches?.let {
            mLlSideRadioSwatchesView.removeAllViews()

            it.forEach {
                addViewRuntime(it, mLlSideRadioSwatchesView)
            }
        }
        mLlSideSheetButtonsView.removeAllViews()
        addBaseModelViewAtRuntime(mLlSideSheetButtonsView, model.sheetButton)

        // The two 50s fill leftPadding and topPadding by position, in pixels; the other paddings
        // stay 0.
        addBaseModelViewAtRuntime(mLlSideSheetButtonsView, model.sheetCaretViewInHand, 50, 50)?.let {
            mViewInHandButton = it
        }
        addBaseModelViewAtRuntime(mLlSideSheetButtonsView, model.sheetCaretViewInSpace, 50, 50)?.let {
            mViewInSpace = it
        }

        // "View" hides the in-space caret and "TryOn" hides the in-hand caret; any other
        // subCategory shows both.
        when (model.subCategory) {
            "View" -> {
                if (::mViewInSpace.isInitialized) mViewInSpace.setGone()
            }
            "TryOn" -> {
                if (::mViewInHandButton.isInitialized) mViewInHandButton.setGone()
            }
        }
    }

    private fun watchCategory(model: ArCoreThreeLayerTemplateModel) {
        mDrawerLayout?.setGone()

        addBaseModelViewAtRuntime(
            mLlBottomSheetTab, model.sheetTabBar, width = ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            mLlBottomSheetTab.removeAllViews()
        }

        addBaseModelViewAtRuntime(mLlBottomTabOne, model.sheetCaseSize) {
            mLlBottomTabOne.removeAllViews()
        }

        // The color sheet is keyed by the first case-size box's text; if there is no box, the key
        // is null and the lookup normally finds nothing, so tab two is left unchanged.
        addBaseModelViewAtRuntime(
            mLlBottomTabTwo,
            model.colorMap?.get(model.sheetCaseSize?.boxes?.firstOrNull()?.text)
        ) {
            mLlBottomTabTwo.removeAllViews()
        }

        // Band key is "<case size>_<color>" built from the first case size and its first color
        addBaseModelViewAtRuntime(
            mLlBottomTabThree,
            model.bandMap?.get(
                model.sheetCaseSize?.boxes?.firstOrNull()?.text + "_" +
                        model.colorMap?.get(model.sheetCaseSize?.boxes?.firstOrNull()?.text)?.swatches?.firstOrNull()?.text
            )
        ) {
            // A null text still concatenates as the string "null", so a missing case size or color
            // gives a key like "null_null" rather than skipping the lookup.
            mLlBottomTabThree.removeAllViews()
        }

        // The caret views are added after sheetButton, so they follow it in this container.
        mLlBottomSheetButtons.removeAllViews()
        addBaseModelViewAtRuntime(mLlBottomSheetButtons, model.sheetButton)

        addBaseModelViewAtRuntime(mLlBottomSheetButtons, model.sheetCaretViewInHand, 50, 50)?.let {
            mViewInHandButton = it
        }
        addBaseModelViewAtRuntime(mLlBottomSheetButtons, model.sheetCaretViewInSpace, 50, 50)?.let {
            mViewInSpace = it
        }

        when (model.subCategory) {
            "View" -> {
                if (::mViewInSpace.isInitialized) mViewInSpace.setGone()
            }
            "TryOn" -> {
                if (::mViewInHandButton.isInitialized) mViewInHandButton.setGone()
            }
        }
    }

    /**
     * Toggles the drawer on the end side; when the layout has no drawer, both branches do nothing.
     */
    fun expandCollapseSideSheet() {
        if (mDrawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
            mDrawerLayout?.closeDrawer(GravityCompat.END)
        } else {
            mDrawerLayout?.openDrawer(GravityCompat.END)
        }
    }

    /**
     * Declared as an extension, so addView, resources and context here refer to the receiving
     * LinearLayout. Each button gets the same margin on all four sides and is centred
     * horizontally. If ViewHelper returns no view for the moleculeName, nothing is added.
     */
    private fun LinearLayout.addImageButtonsViewsAtRuntime(model: ImageButtonMoleculeModel) {

        val view = ViewHelper.getView(model.moleculeName, context)
        view?.let {

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = resources.getDimension(R.dimen.view_margin_eight_dp).toInt()
            params.setMargins(margin, margin, margin, margin)
            params.gravity = Gravity.CENTER_HORIZONTAL
            it.layoutParams = params

            addView(it)
            if (it is FormView) {
                // Attached after addView so a form field in a panel takes part in the template's
                // validation.
                it.atomicFormValidator = formValidator
            }
            ViewHelper.applyStyles(it, model)
        }
    }

    /**
     * Returns the created view, or null when the model is null or ViewHelper builds no view.
     * resetAction runs once the model is non-null but before the view is built, so a model with an
     * unknown moleculeName still empties the container. Height is always WRAP_CONTENT and paddings
     * are pixels.
     */
    private fun addBaseModelViewAtRuntime(
        layout: LinearLayout,
        model: BaseModel?,
        leftPadding: Int = 0,
        topPadding: Int = 0,
        rightPadding: Int = 0,
        bottomPadding: Int = 0,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        resetAction: (() -> Unit)? = null
    ): View? {
        model?.let {
            resetAction?.invoke()
            val view = ViewHelper.getView(model.moleculeName, layout.context)
            view?.let {
                val params = LinearLayout.LayoutParams(
                    width,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                it.layoutParams = params
                it.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                layout.addView(it)
                // Styling runs after the view is in its parent, matching the order used for image
                // buttons.
                ViewHelper.applyStyles(it, model)
                return it
            }
        }
        return null
    }

    /**
     * Swaps tab two for the color sheet of the chosen case size; a key missing from colorMap
     * leaves the current sheet in place. Calling this before applyStyle throws, because the stored
     * model is lateinit.
     */
    fun updateColorAsPerCaseSize(selectedCaseSize: String) {
        addBaseModelViewAtRuntime(
            mLlBottomTabTwo,
            mArCoreThreeLayerTemplateModel.colorMap?.get(selectedCaseSize)
        ) {
            mLlBottomTabTwo.removeAllViews()
        }
    }

    /**
     * The argument is used as the bandMap key unchanged; watchCategory looks up its first band
     * with a key of case size, underscore and color, so the same form reaches the same entries.
     */
    fun updateBandAsPerColor(selectedColor: String) {
        addBaseModelViewAtRuntime(
            mLlBottomTabThree,
            mArCoreThreeLayerTemplateModel.bandMap?.get(selectedColor)
        ) {
            mLlBottomTabThree.removeAllViews()
        }
    }
}
