/*
 * Shows a text button that switches between the model's selectTitle and deSelectTitle on each
 * click, keeping the model's title, willSelect flag and accessibility text in step with the shown
 * text. applyStyle applies the common styles, the optional title and color, and a fixed text
 * appearance, then installs the click handler.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationSelectAllLabelButtonAtomModel
import unnamed.ResourceUtils2

class NavigationSelectAllLabelButtonAtomView : AppCompatTextView, StyleApplier<NavigationSelectAllLabelButtonAtomModel> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: NavigationSelectAllLabelButtonAtomModel) {
        applyCommonStyles(model)
        // A null title leaves any text already shown in place.
        model.title?.let {
            text = model.title
        }

        // Without a model color the text color is left unchanged; black is only the fallback
        // passed in when a color is given.
        if (model.color != null) {
            setTextColor(Utils.getColor(context, model.color, ResourceUtils2.getColor(context, R.color.black)))
        }
        TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularBodySmall)

        setOnClickListener { view ->
            ViewHelper.updateLiveData(context, ClickLiveDataObject(view, model))
            // When willSelect is true, the click shows deSelectTitle and clears the flag;
            // otherwise it shows selectTitle and sets the flag. Successive clicks therefore
            // alternate between the two titles.
            if (model.willSelect) {
                model.willSelect = false
                model.title = model.deSelectTitle
                this.text = model.deSelectTitle
                model.accessibilityText = model.deSelectTitle
            } else {
                model.willSelect = true
                this.text = model.selectTitle
                model.title = model.selectTitle
                model.accessibilityText = model.selectTitle
            }
        }
        // contentDescription is set once here from the model; the click handler changes only the
        // model's accessibilityText field.
        model.accessibilityText?.let {
            contentDescription = model.accessibilityText
        }
    }
}
