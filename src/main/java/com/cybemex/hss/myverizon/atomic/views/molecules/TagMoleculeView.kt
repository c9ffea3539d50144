/*
 * Shows a single tag: inflates the tag layout, styles its label from the model's text, and makes
 * the whole view clickable. A click posts a `ClickLiveDataObject` carrying this view and the model
 * through `ViewHelper.updateLiveData`, so listeners learn which tag was tapped.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class TagMoleculeView : LinearLayout, StyleApplier<TagMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?) {
        View.inflate(context, R.layout.tag_molecule_layout, this)
    }


    override fun applyStyle(model: TagMoleculeModel) {
        applyCommonStyles(model)
        model.text?.let {
            // If the model has no text, the label keeps its current content. The safe call also
            // tolerates a layout without `labelText`.
            val labelAtomView = findViewById<LabelAtomView>(R.id.labelText)
            labelAtomView?.applyStyle(it)
        }
        // Each `applyStyle` replaces the listener, so a click always reports the model from the
        // latest call.
        setOnClickListener {
            ViewHelper.updateLiveData(
                context,
                ClickLiveDataObject(this@TagMoleculeView, model)
            )
        }
    }

}
