/*
 * Makes the headline text follow the toggle. When styling and again on each check change, the
 * model's on or off text is copied into the model's headline and onto the shown title. Each check
 * change also stores the new state, reruns form validation and posts a checked-changed live-data
 * event.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.cybemex.hss.myverizon.atomic.models.molecules.DynamicHeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject

class DynamicHeadlineBodyToggleMoleculeView : HeadlineBodyToggleMoleculeView<DynamicHeadlineBodyToggleMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    override fun applyStyle(model: DynamicHeadlineBodyToggleMoleculeModel) {
        super.applyStyle(model)

        // A null state counts as off. If the chosen text is null, the headline keeps what the
        // superclass styling gave it.
        if (model.toggle?.state == true) {
            model.toggleOnText?.let {
                model.headlineBody?.headline?.text = it.text
                headlineBody?.title?.text = it.text
            }
        } else {
            model.toggleOffText?.let {
                model.headlineBody?.headline?.text = it.text
                headlineBody?.title?.text = it.text
            }
        }

        // A compound button holds one listener, so this replaces any listener set earlier,
        // including one from a previous applyStyle call.
        toggle?.setOnCheckedChangeListener(null)
        toggle?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Storing the state in the model means a later applyStyle with this model picks
                // the same text as the switch shows.
                model.toggle?.state = isChecked

                if (isChecked) {
                    model.toggleOnText?.let {
                        model.headlineBody?.headline?.text = it.text
                        headlineBody?.title?.text = it.text
                    }
                } else {
                    model.toggleOffText?.let {
                        model.headlineBody?.headline?.text = it.text
                        headlineBody?.title?.text = it.text
                    }
                }

                // Validation runs after the model state is updated, so it sees the new value. The
                // live-data event goes out last, carrying the button, the toggle model, the
                // checked flag and the toggle's value.
                atomicFormValidator?.validateFields()
                ViewHelper.updateLiveData(context, CheckedChangedLiveDataObject(buttonView, model.toggle, isChecked, model.toggle?.getValue()))
            }
        })
    }
}
