/*
 * Shows a label and a toggle for one biometric option, styled from whichever of the model's
 * touchId or faceId details is flagged available, and hides itself when neither is. Every
 * constructor inflates the layout and looks up both children, so label and toggle are set before
 * applyStyle runs. When the user flips the toggle, the new state is written into the chosen toggle
 * model and a checked-change event carrying this view and the molecule model is published through
 * ViewHelper.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricLabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView

open class BiometricLabelToggleMoleculeView : LinearLayout, StyleApplier<BiometricLabelToggleMoleculeModel> {

     var label: LabelAtomView? = null
         private set

     var toggle: ToggleAtomView? = null
         private set

    constructor(context: Context) : super(context) { inflateLayout(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { inflateLayout(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { inflateLayout(context) }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.toggle_with_label_molecule, this, true)
        init()
    }

    private fun init(){
        label = this.findViewById(R.id.title)
        toggle = this.findViewById(R.id.toggle)
    }

    override fun applyStyle(model: BiometricLabelToggleMoleculeModel) {
        this.applyCommonStyles(model)
        // isTouchIdAvailable is tested first, so when both flags are true only the touchId details
        // are used. A true flag with null details leaves the view unstyled but visible.
        when{
            model.isTouchIdAvailable -> {
                model.touchId?.let { details ->
                    details.label?.let { label?.applyStyle(it) }
                    details.toggle?.let {
                        toggle?.applyStyle(it)
                        // Binding comes after styling, so on the first call nothing is listening
                        // yet while the toggle receives its model.
                        bindToggleListener(model,it)
                    }
                }
            }

            model.isFaceIdAvailable -> {
                model.faceId?.let { details ->
                    details.label?.let { label?.applyStyle(it) }
                    details.toggle?.let {
                        toggle?.applyStyle(it)
                        bindToggleListener(model,it)
                    }
                }
            }

            else -> visibility = GONE
        }
    }

    private fun bindToggleListener(model: BiometricLabelToggleMoleculeModel,toggleModel: ToggleAtomModel){
            toggle?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // The new state is stored in the toggle model before the event goes out, so
                    // anything reading that model afterwards sees the user's choice.
                    toggleModel.state = isChecked
                    ViewHelper.updateLiveData(context, CheckedChangedLiveDataObject(this@BiometricLabelToggleMoleculeView,model,isChecked))
                }

            })
    }
}
