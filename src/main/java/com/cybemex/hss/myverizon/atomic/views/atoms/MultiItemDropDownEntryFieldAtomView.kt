/*
 * Shows a drop-down field whose value is built from several columns of choices, picked in a dialog
 * of side-by-side number pickers. A transparent view laid over the inner DropDownAtomView takes
 * the taps. A tap on a closed field opens CustomDialogFragment and marks the field expanded, while
 * a tap on an expanded field only closes it. The dialog edits its own list of selected indexes,
 * one per column, and OK writes that list back into the model it shares with this view.
 * refreshSelection then joins the chosen strings with the model's delimiters into one spinner
 * option and publishes a click LiveData event. applyStyle must run before any tap, since it sets
 * the model and the click listener.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.Spinner

import androidx.fragment.app.FragmentActivity

import com.google.android.flexbox.FlexboxLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiItemDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import java.util.ArrayList

import unnamed.BaseDialogFragment

open class MultiItemDropDownEntryFieldAtomView : FrameLayout, StyleApplier<MultiItemDropDownEntryFieldAtomModel>, FormView {

    /**
     * Inner drop-down that displays the joined selection; its own popup is not used for choosing.
     */
    lateinit var dropDown: DropDownAtomView
    lateinit var model: MultiItemDropDownEntryFieldAtomModel
    /**
     * Overlay that catches taps in place of the drop-down.
     */
    lateinit var view: View
    // true while the selection dialog is open
    internal var expanded: Boolean = false
    /**
     * Passes the validator on to the inner drop-down, which every constructor creates before this
     * can be set.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            dropDown.atomicFormValidator = field
        }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Adds the drop-down first and the full-size overlay second, so the overlay lies on top and
     * receives touches meant for the field.
     */
    private fun initView(ctx: Context) {

        dropDown = DropDownAtomView(ctx)
        addView(dropDown)
        view  = View(ctx)
        val lp = LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        view.layoutParams = lp
        addView(view)
    }

    override fun applyStyle(model: MultiItemDropDownEntryFieldAtomModel) {
        this.model = model

        // Styles the inner drop-down from the same model, seen as a DropDownAtomModel.
        dropDown.applyStyle(this.model as DropDownAtomModel)

        // A zero-width popup and a non-clickable drop-down leave the dialog as the only way to
        // choose.
        dropDown.dropDown.setDropDownWidth(0)

        dropDown.isClickable = false

        // A model that already carries selections shows their joined text straight away.
        if(!model.selectedIndexes.isEmpty()) {
            refreshSelection()
        }

        view.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The overlay toggles. On a closed field it tells the drop-down it opened and
                // shows the dialog. On an open field it only resets the flag and reports closing.
                if(!expanded) {
                    dropDown.onSpinnerOpened(dropDown.dropDown as Spinner)
                    expanded = true
                    showDialog()
                }
                else {
                    expanded = false
                    dropDown.onSpinnerClosed(dropDown.dropDown as Spinner)
                }
            }
        })
    }

    private fun showDialog() {
        expanded = true
        (context as? FragmentActivity)?.run {
            val fragment = CustomDialogFragment()

            fragment.model = model
            fragment.listener = object : CustomDialogFragment.DialogListener {
                override fun onOk(curSelectedIndex: List<Int>) {
                    expanded = false
                    // Copies the dialog's working indexes into the model shared with this view,
                    // then rebuilds the displayed text from them.
                    fragment.model.selectedIndexes = fragment.curSelectedIndexes.toMutableList()
                    refreshSelection()
                }

                override fun onCancel() {
                    expanded = false
                    dropDown.onSpinnerClosed(dropDown.dropDown as Spinner)
                }

            }
            fragment.show(supportFragmentManager, TAG)
        }
    }

    /**
     * Builds one string from each column's chosen entry, adding that column's delimiter after
     * every column but the last. For example, components [["1","2"],["a","b"]], delimiters ["-"]
     * and selectedIndexes [1,0] give "2-a". That string becomes the model's sole option and is set
     * on the spinner through a new adapter, and the change is published through
     * ViewHelper.updateLiveData.
     */
    internal fun refreshSelection() {
        val sb = StringBuilder()
        var i = 0
        for((index, selectedIndex) in model.selectedIndexes.withIndex()) {
            i = index
            val selectedOption = model.components[i][selectedIndex]
            val part = if(i == model.components.size - 1) selectedOption
                            else selectedOption + model.delimiters[i]
            sb.append(part)
        }
        val newOptions = ArrayList<String>()
        newOptions.add(0, sb.toString())
        model.options = newOptions
        val contextObject = getContext()
        val newAdapter = ArrayAdapter(contextObject, android.R.layout.simple_spinner_item, model.options as ArrayList<String>)
        dropDown.dropDown.setAdapter(newAdapter)
        dropDown.onSpinnerClosed(dropDown.dropDown)
        ViewHelper.updateLiveData(getContext(), ClickLiveDataObject(this, model))
    }

    /**
     * Dialog holding one NumberPicker per model component; curSelectedIndexes keeps one chosen
     * index per column and is what OK reports.
     */
    class CustomDialogFragment : BaseDialogFragment() {
        lateinit var fb: FlexboxLayout
        var listener: DialogListener? = null
        lateinit var model: MultiItemDropDownEntryFieldAtomModel
        var curSelectedIndexes = mutableListOf<Int>()

        interface DialogListener {
            fun onOk(curSelectedIndex: List<Int>)
            fun onCancel()
        }
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // After recreation the model and indexes come back from the keys written in
            // onSaveInstanceState, so picker positions survive a configuration change.
            savedInstanceState?.run {
                model = getParcelable("model")!!
                curSelectedIndexes =  getIntegerArrayList("list")!!
            }
            val builder = AlertDialog.Builder(activity)
            val inflater = activity!!.layoutInflater
            val view = inflater.inflate(R.layout.multi_item_dropdown_dialog, null)
            fb = view.findViewById(R.id.flexBoxLayout)
            addPickers()
            builder.setView(view)
                    .setPositiveButton(android.R.string.ok,
                            DialogInterface.OnClickListener { _, _ ->
                                listener?.onOk(curSelectedIndexes)
                            }
                    )
                    .setNegativeButton(android.R.string.cancel,
                            DialogInterface.OnClickListener { di, _ ->
                                fb.removeAllViewsInLayout()
                                listener?.onCancel()
                                di.cancel()
                            }
                    )
            // Back presses and outside touches do not dismiss it, so the dialog ends only through
            // OK or Cancel.
            isCancelable = false
            return builder.create()
        }
        override fun onSaveInstanceState(outState: Bundle) {
            outState.run {
                putParcelable("model", model)
                putIntegerArrayList("list", ArrayList(curSelectedIndexes))
            }
        }

        private fun addPickers() {
            // Seeds the working indexes from the model only when none were restored, so restored
            // picks are not overwritten.
            if (curSelectedIndexes.isEmpty()) {
                curSelectedIndexes = model.selectedIndexes.toMutableList()
            }
            for((index, component) in model.components.withIndex()) {
                addPicker(component as MutableList<String>, index)
            }
        }

        private fun addPicker(items: MutableList<String>, column: Int) {
            val picker = NumberPicker(context)
            picker.minValue = 0
            picker.maxValue = items.size-1
            picker.displayedValues = items.toTypedArray()
            picker.wrapSelectorWheel = true
            // A column without a stored index starts at 0 and gets a slot added, which keeps later
            // writes to curSelectedIndexes[column] in range. For example, stored [2] with two
            // columns becomes [2,0].
            val curValue = if (column >= 0) {
                if(column < curSelectedIndexes.size) {
                    curSelectedIndexes[column]
                }
                else {
                    curSelectedIndexes.add(column , 0)
                    0
                }
            }
            else {
                curSelectedIndexes.add(column, 0)
                0
            }
            picker.value = curValue
            // Each turn of the wheel updates only this column's entry; the model stays unchanged
            // until OK.
            picker.setOnValueChangedListener { _, oldIndex, newIndex ->
                // Handle new value selected
                val newNumber = items[newIndex]
                Log.d(TAG, "Changed from ${items[oldIndex]} to $newNumber")
                if(newIndex < items.size) {
                    curSelectedIndexes[column] = newIndex
                }
            }
            // Add the picker to the FlexboxLayout
            val params = FrameLayout.LayoutParams (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Margins are raw pixels, left 30 and top 50, spacing the pickers apart.
            params.setMargins(30, 50, 0, 0)
            fb.addView(picker, params)
        }
    }
    companion object {
        /**
         * Used both as the dialog fragment's tag and as the log tag.
         */
        private val TAG = MultiItemDropDownEntryFieldAtomView::class.java.simpleName
    }
}
