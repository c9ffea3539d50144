/*
 * Turns a NavigationBarMoleculeModel into a toolbar made of one inflated layout. That layout holds
 * a back button, a bottom line, a title area and left and right button rows. Each applyStyle call
 * resets the insets, then either hides the content area or fills each part from the model. The
 * title area and both button rows are cleared and rebuilt on every call, so reapplying a model
 * does not stack views. A background colour is drawn with a MaterialShapeDrawable, and the
 * elevation overrides keep that drawable's elevation overlay in step with the view.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationLabelButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NavigationImageButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NavigationLabelButtonAtomView

import unnamed.ResourceUtils2

open class NavigationBarMoleculeView : MaterialToolbar, StyleApplier<NavigationBarMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)

    }

    /**
     * Spacing for each added button, applied on its outer side: left for the left row and right
     * for the right row. It is read once when the view is constructed.
     */
    private val buttonMargin =
        resources.getDimension(R.dimen.view_height_twenty_four_dp).toInt()

    /**
     * Passes the parent's elevation to a MaterialShapeDrawable background, so its elevation
     * overlay tint uses the absolute elevation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MaterialShapeUtils.setParentAbsoluteElevation(this)
    }

    /**
     * Forwards the new elevation to the MaterialShapeDrawable background as well, so the overlay
     * tint follows later elevation changes.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        MaterialShapeUtils.setElevation(this, elevation)
    }

    /**
     * Every constructor calls this. It inflates the content layout into the toolbar itself and
     * clears the navigation icon, so only the back button from the layout is shown.
     */
    private fun initView(context: Context) {
        View.inflate(context, R.layout.navigation_bar_molecule_layout, this)
        navigationIcon = null
    }

    override fun applyStyle(model: NavigationBarMoleculeModel) {
        this.applyCommonStyles(model)

        // toolbar_content's parent is this toolbar, so the content insets are set to zero and the
        // content can span the full width.
        findViewById<RelativeLayout>(R.id.toolbar_content).apply {
            (parent as MaterialToolbar).setContentInsetsAbsolute(0, 0)
        }
        setPadding(0, 0, 0, 0)

        // When hidden, the method returns before touching the line, back button, background, title
        // or buttons, so they keep whatever the previous call set.
        if (model.hidden) {
            findViewById<RelativeLayout>(R.id.toolbar_content).visibility = GONE
            return
        }
        findViewById<RelativeLayout>(R.id.toolbar_content).visibility = VISIBLE

        model.line?.let {
            findViewById<LineAtomView>(R.id.toolbar_line).applyStyle(it)
        }

        // A missing back button model hides the button. Note that a present model restyles it
        // without setting its visibility here.
        val backImageModel = model.backImageButton
        if (backImageModel != null) {
            this@NavigationBarMoleculeView.findViewById<NavigationImageButtonAtomView>(
                R.id.nav_button
            )
                .applyStyle(backImageModel)
        } else {
            this@NavigationBarMoleculeView.findViewById<NavigationImageButtonAtomView>(
                R.id.nav_button
            ).visibility =
                GONE
        }

        // With no background colour in the model, the current background is left unchanged.
        model.commonPropModel.backgroundColor?.let {
            applyBackgroundColor(context, it)
        }

        val controlContainerLayout =
            findViewById<LinearLayout>(R.id.titleViewContainer)

        // The container is emptied before either title branch runs, so a custom title view from an
        // earlier call is removed.
        controlContainerLayout.removeAllViews()

        // With no titleBaseModel, the plain label is shown instead. It is restyled only when a
        // title string exists and is coloured with the bar's tint.
        if (model.titleBaseModel == null) {
            findViewById<LinearLayout>(R.id.titleViewContainer).visibility = GONE
            findViewById<LabelAtomView>(R.id.toolbar_title).visibility = VISIBLE
            // update title

            if (model.title != null) {
                val titleLabelModel = LabelAtomModel(
                    text = model.title,
                    textColor = model.tintColor
                )
                titleLabelModel.moleculeName = "label"
                findViewById<LabelAtomView>(R.id.toolbar_title).applyStyle(titleLabelModel)
            }
        } else {
            findViewById<LinearLayout>(R.id.titleViewContainer).visibility = VISIBLE
            findViewById<LabelAtomView>(R.id.toolbar_title).visibility = GONE

            val baseModel = model.titleBaseModel!!

            // ViewHelper builds the view from the model's moleculeName. If it returns null, the
            // container stays visible but empty.
            val view = ViewHelper.getView(baseModel.moleculeName, context)

            view?.let {
                findViewById<LinearLayout>(R.id.titleViewContainer).addView(it)
                ViewHelper.applyStyles(it, baseModel)
            }
        }
        // Both button rows are emptied first, so a null button list leaves that side with no
        // buttons.
        findViewById<LinearLayout>(R.id.left_button_container).removeAllViews()
        model.additionalLeftButtons?.let {
            addAdditionalButtons(it, model.tintColor, DirectionConstants.LEFT_PANEL)
        }

        findViewById<LinearLayout>(R.id.right_button_container).removeAllViews()
        // Add right side buttons
        model.additionalRightButtons?.let {
            addAdditionalButtons(it, model.tintColor, DirectionConstants.RIGHT_PANEL)
        }
    }


    /**
     * Builds one view per model and appends it to the row named by panel, keeping the list order.
     */
    private fun addAdditionalButtons(
        buttons: List<BaseNavigationButtonAtomModel>,
        tintColor: String?,
        panel: String
    ) {

        // Each button model's colour is overwritten with the bar's tint, which changes the passed
        // model itself.
        buttons.forEach { button ->
            button.color = tintColor
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            // Only LEFT_PANEL selects the left row. Any other panel string, not just RIGHT_PANEL,
            // goes to the right row.
            when (panel) {
                DirectionConstants.LEFT_PANEL -> {
                    params.setMargins(buttonMargin, 0, 0, 0)
                    findViewById<LinearLayout>(R.id.left_button_container).addView(
                        createButtonView(
                            button,
                            params
                        )
                    )
                }
                else -> {
                    params.setMargins(0, 0, buttonMargin, 0)

                    findViewById<LinearLayout>(R.id.right_button_container).addView(
                        createButtonView(
                            button,
                            params
                        )
                    )
                }
            }

        }
    }

    /**
     * Only the moleculeName "navigationImageButton" gives an image button. Every other name gives
     * a label button, and the cast throws ClassCastException if the model is not of the matching
     * type.
     */
    private fun createButtonView(
        button: BaseNavigationButtonAtomModel,
        params: ViewGroup.LayoutParams
    ): View {
        return if (button.moleculeName == "navigationImageButton") {
            NavigationImageButtonAtomView(context).apply {
                layoutParams = params
                id = View.generateViewId()
                applyStyle(button as NavigationImageButtonAtomModel)
            }
        } else {
            NavigationLabelButtonAtomView(context).apply {
                layoutParams = params
                id = View.generateViewId()
                applyStyle(button as NavigationLabelButtonAtomModel)
            }
        }
    }

    /**
     * Replaces the whole background with a new shape drawable. Its fill is rawValue resolved by
     * Utils.getColor, with white passed as the default.
     */
    private fun applyBackgroundColor(context: Context, rawValue: String) {
        val drawable = MaterialShapeDrawable()
        drawable.setFillColor(
            ColorStateList.valueOf(
                Utils.getColor(
                    context, rawValue, ResourceUtils2.getColor(context, R.color.white)
                )
            )
        )
        drawable.initializeElevationOverlay(context)

        // Copies the view's current elevation so the overlay matches at once. Later changes arrive
        // through setElevation.
        drawable.setElevation(ViewCompat.getElevation(this@NavigationBarMoleculeView))
        ViewCompat.setBackground(this@NavigationBarMoleculeView, drawable)
    }

    /**
     * Panel keys accepted by addAdditionalButtons.
     */
    object DirectionConstants {
        const val LEFT_PANEL = "left"
        const val RIGHT_PANEL = "right"
    }
}
