/*
 * Shows a header made of a label, an image and a divider line, each filled in from a
 * BotHeaderModel. Construction inflates the layout and binds the three child views by id.
 * applyStyle casts the model and passes it on to applyModel. That method shows and styles each
 * part only when the model contains it; nothing here ever hides a part, so a missing part keeps
 * whatever visibility it already had.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import unnamed.AppResources

open class UserHeaderView : LinearLayout, StyleApplier<BaseModel> {

    var image: ImageAtomView? = null
    var label: LabelAtomView? = null
    var viewLine: View? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    override fun applyStyle(model: BaseModel) {
        // The cast throws ClassCastException for any model that is not a BotHeaderModel.
        val userHeaderModel = model as BotHeaderModel
        applyModel(userHeaderModel)
    }

    fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(AppResources.Layout.user_header_view, this, true)

        bindViews()
    }

    private fun bindViews() {
        label = findViewById<LabelAtomView>(AppResources.Id.bot_text_head)
        image = findViewById<ImageAtomView>(AppResources.Id.bot_icon)
        viewLine = findViewById<View>(AppResources.Id.bot_header_line)
    }

    fun applyModel(model: BotHeaderModel) {

        if (model.label != null) {
            // The cast throws if the label is some other model type.
            val labelModel = model.label as LabelAtomModel
            label?.visibility = View.VISIBLE
            label?.applyStyle(labelModel)
            // The text is assigned after applyStyle, so the model's text is the last value written
            // to the label.
            label?.text = labelModel.text
        }

        val imageModel = model.image
        if (imageModel != null) {
            image?.visibility = View.VISIBLE
            image?.applyStyle(imageModel)
        }

        // The line is shown only when the model's line is a LineAtomModel with a non-null
        // moleculeName; no style from the model is applied to it.
        if (model.line != null && model.line is LineAtomModel) {
            if ((model.line as LineAtomModel).moleculeName != null &&
                    model.line != null) {
                viewLine?.visibility = View.VISIBLE
            }
        }
    }
}
