/*
 * Shows a title, a message and a circular progress bar, followed by one of two areas: a box of
 * shape-and-label rows when the progress model has rows, or a description with an action button
 * when it has none. applyStyle styles each child only when its part of the model is present,
 * rebuilds the rows, then picks the visible area from the same row list. The model's buttonAtom
 * styles two buttons, buttonView and actionButton, and each gets the same disabled colors when it
 * is not enabled.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CircularProgressBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircularProgressBarAtomView
import unnamed.ResourceUtils

class CircularProgressBarMoleculeView : RelativeLayout, StyleApplier<CircularProgressBarMoleculeModel> {

    private var progressBarAtomView: CircularProgressBarAtomView? = null
    private var titleView: LabelAtomView? = null
    private var messageView: LabelAtomView? = null
    private var boxContainer: LinearLayout? = null
    private var buttonView: ButtonAtomView? = null
    private var buttonLayout: RelativeLayout? = null
    private var boxLayout: RelativeLayout? = null
    private var descriptionView: LabelAtomView? = null
    private var actionButton: ButtonAtomView? = null

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context)
    }

    /**
     * Inflates with this view as parent and caches every child reference that applyStyle later
     * reaches through safe calls.
     */
    private fun inflateView(context: Context) {
        val mInflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.circular_progress_bar_molecule_layout, this, true)
        findViews()
    }

    private fun findViews() {
        titleView = findViewById(R.id.lvTitle)
        messageView = findViewById(R.id.lvMessage)
        progressBarAtomView = findViewById(R.id.progressBarAtomView)
        boxContainer = findViewById(R.id.boxRepresentationContainer)
        buttonView = findViewById(R.id.buttonView)
        buttonLayout = findViewById(R.id.buttonLayout)
        boxLayout = findViewById(R.id.boxLayout)
        descriptionView = findViewById(R.id.labelView)
        actionButton = findViewById(R.id.button)
    }

    override fun applyStyle(model: CircularProgressBarMoleculeModel) {

        // Absent parts are skipped, so their views keep whatever they showed before.
        model.title?.let {
            titleView?.applyStyle(it)
        }
        model.message?.let {
            messageView?.applyStyle(it)
        }

        model.circularProgressBarAtom?.let {
            progressBarAtomView?.applyStyle(it)
        }

        model.buttonAtom?.let {
            buttonView?.applyStyle(it)
            // A disabled button gets grey border and text on a white background, and only then is
            // isEnabled cleared.
            if (!it.enabled) {
                buttonView?.setBorderColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.battleshipGrey))
                buttonView?.setBackgroundColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.white))
                buttonView?.setTextColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.battleshipGrey))
                buttonView?.isEnabled = false
            }
        }
        // Null when either circularProgressBarAtom or its list is null, which sends the layout to
        // the button branch below.
        val boxRepresentationList = model.circularProgressBarAtom?.circularProgressBarList
        // Cleared on every call so rows from an earlier model do not stay behind.
        boxContainer?.removeAllViews()
        boxRepresentationList?.let {
            if(it.isNotEmpty()) {

                it.forEachIndexed { index, lineClusterAtomModel ->
                    val leftShapeRightLabelMoleculeView = LeftShapeRightLabelMoleculeView(context)
                    leftShapeRightLabelMoleculeView.applyStyle(it[index])
                    boxContainer?.addView(leftShapeRightLabelMoleculeView)
                }
            }
        }
        // This branch runs only when there are no rows. When rows exist, boxLayout is shown
        // and buttonLayout is hidden.
        if (boxRepresentationList.isNullOrEmpty()){
            // Example: a null or empty list hides the box area and shows the description and
            // actionButton; a list of two entries instead builds two rows and takes the else
            // branch.
            boxLayout?.visibility = View.GONE
            buttonLayout?.visibility = View.VISIBLE
            model.description?.let {
                descriptionView?.applyStyle(it)
            }
            model.buttonAtom?.let {
                // actionButton is styled from the same buttonAtom already applied to buttonView
                // above.
                actionButton?.applyStyle(it)
                if (!it.enabled) {
                    actionButton?.setBorderColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.battleshipGrey))
                    actionButton?.setBackgroundColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.white))
                    actionButton?.setTextColorDisabled(ResourceUtils.getColor(actionButton?.context!!, R.color.battleshipGrey))
                    actionButton?.isEnabled = false
                }
            }
        } else {
            boxLayout?.visibility = View.VISIBLE
            buttonLayout?.visibility = View.GONE
        }
    }
}
