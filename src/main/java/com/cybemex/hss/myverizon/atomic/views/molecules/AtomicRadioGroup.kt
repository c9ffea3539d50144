/*
 * Extends RadioGroup to run single selection over the RadioButton held inside each
 * RadioButtonAtomView child. A hierarchy listener installed in init gives each added inner button
 * a generated id and the group's check listener, and removes that listener when the atom is
 * removed. The check listener unchecks the previously checked button by id before it records the
 * new one. A listener set from outside is chained behind the internal one and does not replace it.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView

open class AtomicRadioGroup : RadioGroup {
        private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        private var passThroughListener: PassThroughHierarchyChangeListener? = null
        /**
         * NO_ID until a button that is already checked is added or a button reports a change.
         */
        private var checkedId = View.NO_ID

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        private fun init() {
            checkedChangeListener = CheckedChangeListener()
            passThroughListener = PassThroughHierarchyChangeListener()
            // Calls super directly because the override below only stores a listener for chaining.
            super.setOnHierarchyChangeListener(passThroughListener)
        }

        /**
         * During the superclass constructor passThroughListener is still null, so a listener
         * passed then is dropped.
         */
        override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) {
            passThroughListener?.mOnHierarchyChangeListener = listener
        }

        private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Example: A (id 5) is checked and B (id 9) is clicked; 9 differs from 5, so A is
                // unchecked and B stays checked.
                if (buttonView.id != NO_ID && buttonView.id != checkedId) {
                    if (checkedId != NO_ID) {
                        uncheckById(checkedId)
                    }
                    val radioButton = buttonView as? RadioButton
                    radioButton?.isChecked = isChecked
                }
                // The nested callback from unchecking A finds 5 equal to checkedId and only
                // rewrites it, after which this line stores 9.
                checkedId = buttonView.id
            }

            private fun uncheckById(checkId: Int) {
                // findViewById searches the whole subtree, so it reaches buttons nested inside
                // atoms.
                when (val view = findViewById<View>(checkId)) {
                    is RadioButton -> {
                        view.isChecked = false
                    }
                }
            }
        }

        inner class PassThroughHierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
            internal var mOnHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null
            override fun onChildViewAdded(parent: View, child: View) {
                if (parent is AtomicRadioGroup && child is RadioButtonAtomView) {
                    val view = child.radioBtn
                    view?.let {
                        // A fresh generated id replaces any existing one, so inner buttons of
                        // different atoms get distinct ids.
                        val id = View.generateViewId()
                        it.id = id
                        // If several buttons arrive already checked, the last one added becomes
                        // the selection.
                        if (it.isChecked) checkedId = id
                        it.setOnCheckedChangeListener(checkedChangeListener)
                    }
                }
                if (mOnHierarchyChangeListener != null) {
                    mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                if (parent is AtomicRadioGroup && child is RadioButtonAtomView) {
                    child.radioBtn?.setOnCheckedChangeListener(null)
                }
                if (mOnHierarchyChangeListener != null) {
                    mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
                }
            }
        }
}
