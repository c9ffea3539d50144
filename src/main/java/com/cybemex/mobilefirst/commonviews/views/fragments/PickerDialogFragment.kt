/*
 * Shows a number-picker dialog whose entries come from a PickerModel passed in through the
 * fragment arguments. newInstance stores the model in a Bundle, onCreate reads it back into
 * pickerModel, and onCreateDialog wraps a NumberPicker in an alert dialog. Pressing the positive
 * button hands the model and the chosen index to mListener. The listener is not kept in the
 * arguments, so it has to be set again on every new instance.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import com.cybemex.hss.myverizon.atomic.models.PickerModel
import unnamed.AlertDialogs.AlertDialogBuilder
import unnamed.BaseDialogFragment

class PickerDialogFragment : BaseDialogFragment() {

    var pickerModel: PickerModel? = null

    /**
     * Listener will be fired once selection is made in picker dialog.
     */
    var mListener: OnItemSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads back the model that newInstance stored under the same key.
            pickerModel = arguments!!.getParcelable(BUNDLE_PICKER_DATA)
        }
    }

    fun setOnItemSelectedListener(mListener: OnItemSelectedListener?) {
        this.mListener = mListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val numberPicker = NumberPicker(activity)

        val options = pickerModel?.options
        val builder = context?.let { AlertDialogBuilder(it) }
        // Without options the dialog is created with neither the picker view nor the positive
        // button.
        if (options != null) {
            numberPicker.minValue = 0
            // The picker values are indexes into options: for three options the range is 0..2, and
            // numberPicker.value is the position of the chosen text.
            numberPicker.maxValue = options.size - 1
            numberPicker.displayedValues = options.toTypedArray()
            // Blocks focus on the picker's inner children, so the user scrolls rather than types.
            numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // Stops scrolling from the last entry back round to the first.
            numberPicker.wrapSelectorWheel = false
            builder?.setPositiveButton(pickerModel?.pickerButtonTitle
                , DialogInterface.OnClickListener { _, _ -> mListener?.onItemSelected(pickerModel, numberPicker.value) })
            builder?.setView(numberPicker)
        }
        return builder?.create()!!
    }

    /**
     * The callback interface used to indicate the user has selected item in picker dialog.
     */
    interface OnItemSelectedListener {

        fun onItemSelected(pickerModel: PickerModel?, position: Int)
    }

    companion object {
        const val BUNDLE_PICKER_DATA = "BUNDLE_PICKER_DATA"

        fun newInstance(pickerModel: PickerModel?): PickerDialogFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE_PICKER_DATA, pickerModel)
            val fragment = PickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
