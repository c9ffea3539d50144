/*
 * Builds a dialog holding a NumberPicker over the given strings, shown by index. Pressing the
 * positive button reports the picker's current index to the listener. setShowTitle must be called
 * before the dialog is created for the title to appear.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker

class NumberPickerDialogFragment(private val mList: List<String>, private val mTitle: String?, private val mPositiveButtonTitle: String?, private val listener: NumberPicker.OnValueChangeListener?) : BaseDialogFragment() {

    private var showTitle: Boolean = false

    val pickerListener: NumberPicker.OnValueChangeListener? = listener

    fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(activity)
        picker.minValue = 0
        // Indices run 0 to n-1 for n strings, e.g. 3 strings give 0 to 2, and displayedValues maps
        // each index to its string.
        picker.maxValue = mList.size - 1
        picker.displayedValues = mList.toTypedArray()
        // This keeps the picker's text field from taking focus, so values are chosen by scrolling
        // rather than typing.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        val alertDialogBuilder = context?.let { AlertDialogs.AlertDialogBuilder(it) }
        if (showTitle && alertDialogBuilder != null) {
            alertDialogBuilder.setTitle(mTitle)
        }
        alertDialogBuilder?.setPositiveButton(mPositiveButtonTitle) { dialog, which ->
            if (pickerListener != null) {
                // The current index is passed as both old and new value, so the listener cannot
                // see the starting value.
                pickerListener.onValueChange(picker, picker.value, picker.value)
            }
        }
        alertDialogBuilder?.setView(picker)
        // This throws NullPointerException when the fragment has no context, since then no builder
        // exists.
        return alertDialogBuilder?.create()!!
    }
}
