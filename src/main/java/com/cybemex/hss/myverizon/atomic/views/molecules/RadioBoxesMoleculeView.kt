package com.cybemex.hss.myverizon.atomic.views.molecules

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioBoxAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 *  A View that holds a group of radio boxes in a LinearLayout.
 *  User can arrange the boxes in rows.
 *  Example :
 *  if numberOfColumns = 2
 *  has 4 views.
 *  first row will have first and second view.
 *  second row will have third and fourth view.
 */

class RadioBoxesMoleculeView : LinearLayout, StyleApplier<RadioBoxesMoleculeModel>,
    FormView {
    // holds the checked id; the selection is empty by default
    private var checkedId = View.NO_ID

    // maps child ids to their views
    private var mChildViewsMap = SparseArray<View>()

    // listener for checked change actions
    private var checkedChangeListener: OnCheckedChangeListener? = null

    // tracks children radio buttons checked state
    private lateinit var childCheckedChangeListener: RadioCheckable.OnCheckedChangeListener

    // passive listener to handle child being added to or removed from this viewgroup and mapping them
    private var hierarchyChangeListener: ChildHierarchyChangeListener? = null

    // when true, childCheckedChangeListener discards events
    private var isUpdatingChecked = false

    override var atomicFormValidator: AtomicFormValidator? = null


    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initListeners()
        orientation = VERTICAL
    }

    private fun initListeners() {
        childCheckedChangeListener = ChildCheckedChangeListener()
        hierarchyChangeListener = ChildHierarchyChangeListener()
        super.setOnHierarchyChangeListener(hierarchyChangeListener)
    }

    override fun applyStyle(model: RadioBoxesMoleculeModel) {
        // Creates a new id-to-view map on every style pass. It has to exist before any row is
        // added, because adding a row fills it through the hierarchy listener.
        mChildViewsMap = SparseArray()
        applyCommonStyles(model)
        // Runs before the boxes are built so each box is styled with the group defaults. The box
        // models are changed in place, and only null fields are filled, so a value set on a box
        // wins.
        setChildColors(model)
        model.boxes?.also {
            if (it.isNotEmpty()) {
                addBoxesInRows(it, model.numberOfColumns)
            }
        }
    }

    private fun setChildColors(model: RadioBoxesMoleculeModel) {
        model.boxes?.forEach { box ->
            if (box.selectedAccentColor == null) {
                box.selectedAccentColor = model.selectedAccentColor
            }
            if (box.commonPropModel.backgroundColor == null) {
                box.commonPropModel.backgroundColor = model.boxesColor
            }
        }
    }

    /**
     * Consumes the boxes in order, one row per outer pass. For example, 5 boxes in 3 columns gives
     * row 1 with boxes 0-2 and row 2 with boxes 3-4 plus one Space. Assumes numberOfColumns is at
     * least 1, because start only advances inside the column loop.
     */
    private fun addBoxesInRows(boxes: List<RadioBoxAtomModel>, numberOfColumns: Int) {
        var start = 0
        while (start < boxes.size) {

            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            val ll = LinearLayout(context).also {
                it.orientation = HORIZONTAL
                it.layoutParams = layoutParams
                // With weightSum 1 and each cell weighted 1/numberOfColumns at zero width, the
                // cells split the row equally.
                it.weightSum = 1.0f
            }

            for (col in 0..<numberOfColumns) {
                val viewLayoutParams =
                    LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1.0f / numberOfColumns
                    )

                val margins: Int =
                    resources.getDimension(R.dimen.view_margin_four_dp).toInt()
                viewLayoutParams.setMargins(margins, margins, margins, margins)

                val childView = RadioBoxAtomView(context).apply {
                    this.layoutParams = viewLayoutParams
                    // Generate a unique ID for the child
                    id = View.generateViewId()
                    // Copies the validator held right now, so it must be set before applyStyle to
                    // reach the boxes.
                    atomicFormValidator = this@RadioBoxesMoleculeView.atomicFormValidator
                    // Apply styles
                    applyStyle(boxes[start])
                }

                ll.addView(childView)
                // The box is registered here already. Its check-change listener is attached only
                // later, when the whole row is added to this view.
                mChildViewsMap.put(childView.id, childView)

                //if it's the last box, fill the rest of the row
                //with empty space and then exit the loop.
                if (++start == boxes.size) {
                    // Pads the last row with Spaces that use the same weight, so its boxes keep
                    // the same width as in full rows. For example, 5 boxes in 3 columns leaves 5 %
                    // 3 = 2, so 1 Space is added.
                    val noOfViewsToAdd = numberOfColumns - (boxes.size % numberOfColumns)
                    //if remainder is 0 then we don't need to add any views
                    if ((boxes.size % numberOfColumns) > 0) {
                        for (extra in 0..<noOfViewsToAdd) {
                            val extraComponent = Space(context).apply {
                                this.layoutParams = viewLayoutParams
                            }
                            ll.addView(extraComponent)
                        }
                    }
                    break
                }
            }

            // Goes through the addView override, which records any box that is already checked
            // before the hierarchy listener attaches listeners.
            addView(ll, layoutParams)
        }
    }

    /**
     * Stores the checked id and notifies the checked change listener.
     * @param id the unique id of the checked radio box
     */
    private fun setCheckedId(id: Int) {
        // The checked view is looked up by id, so the id must already be in the map.
        checkedId = id
        checkedChangeListener?.onCheckedChanged(
            this, mChildViewsMap.get(checkedId)!!, true, checkedId)
    }

    private fun setChildChecked(id: Int, checked: Boolean) {
        // Falls back to a view lookup for ids not in the map, such as boxes from XML, and caches
        // what it finds.
        var checkedView: View? = mChildViewsMap.get(id)
        if (checkedView == null) {
            checkedView = findViewById(id)
            if (checkedView != null) {
                mChildViewsMap.put(
                    id, checkedView
                )
            }
        }
        if (checkedView is RadioCheckable) {
            checkedView.isChecked = checked
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            // The guard makes the check-change listener ignore the change made here, so it does
            // not treat it as a new selection.
            isUpdatingChecked = true
            setChildChecked(checkedId, true)
            isUpdatingChecked = false
            setCheckedId(checkedId)
        }
    }

    /**
     * When a checked box arrives, the previously checked one is unchecked, so the last checked box
     * added becomes the selection. For a row, only its direct children are scanned.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is RadioCheckable) {
            if (child.isChecked) {
                isUpdatingChecked = true
                if (checkedId != -1) {
                    setChildChecked(checkedId, false)
                }
                isUpdatingChecked = false
                setCheckedId(child.id)
            }
        }else if(child is LinearLayout){
            //If the box is added in layout/xml based implementation.
            for(i in 0 until child.childCount){
                if(child.getChildAt(i) is RadioCheckable) {
                    val childView = child.getChildAt(i) as RadioCheckable
                    if(childView.isChecked){
                        isUpdatingChecked = true
                        if (checkedId != -1) {
                            setChildChecked(checkedId, false)
                        }
                        isUpdatingChecked = false
                        setCheckedId(child.getChildAt(i).id)
                    }
                }
            }
        }
        // The hierarchy listener fires from here, after the checked state has been recorded above.
        super.addView(child, params)
    }


    /**
     * Stores the caller's listener behind the internal one, so the internal id mapping keeps
     * running.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        hierarchyChangeListener?.mOnHierarchyChangeListener = listener
    }


    /**
     *
     * <p>This set the listener to be called when the selected radiobutton
     * changes. This will replace the current assigned listener if one was already
     * assigned.</p>
     * @param onCheckedChangeListener the callback to call on selected state change
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return checkedChangeListener
    }

    /**
     * A callback interface that will be called when a radiobutton inside [RadioBoxesMoleculeView] is checked.
     */
    interface OnCheckedChangeListener {
        /**
         * A RadioBoxesMoleculeView which has changed it's checked radioButton id.
         */
        fun onCheckedChanged(
            radioGroup: View,
            radioButton: View,
            isChecked: Boolean,
            checkedId: Int
        )
    }

    /**
     * <p>This listener makes sure only one child radioButton is checked at a
     * time.</p>
     */
    private inner class ChildCheckedChangeListener : RadioCheckable.OnCheckedChangeListener {
        /**
         * The isChecked argument is not read: any event outside an internal update makes radioBox
         * the selection and unchecks the previous one.
         */
        override fun onCheckedChanged(radioBox: View, isChecked: Boolean) {
            // prevents from infinite recursion
            if (isUpdatingChecked) return

            isUpdatingChecked = true
            if (checkedId != -1) {
                setChildChecked(checkedId, false)
            }
            isUpdatingChecked = false

            val viewId = radioBox.id
            setCheckedId(viewId)
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the layout to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private inner class ChildHierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
        /**
         * To delegate the different methods to the real user-supplied listener
         */
        @SuppressLint("NewApi")
        var mOnHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null

        @SuppressLint("NewApi")
        override fun onChildViewAdded(parent: View, child: View) {
            if (child is RadioCheckable) {
                // Boxes need an id, because the map and checkedId are keyed by it.
                if (child.id == View.NO_ID) {
                    // If the child doesn't have an ID, generate one.
                    child.id = View.generateViewId()
                }
                child.addOnCheckChangeListener(childCheckedChangeListener)
                mChildViewsMap.put(child.id, child)
            }else if(child is ViewGroup){
                //It makes this generic. So that if the radiobox is added
                //in any layout this will work.
                var tempView: View
                // Only looks one level deep, which matches the rows built in addBoxesInRows.
                for(i in 0 until child.childCount){
                    tempView = child.getChildAt(i)
                    if(tempView is RadioCheckable) {
                        if (tempView.id == View.NO_ID) {
                            // If the child doesn't have an ID, generate one.
                            tempView.id = View.generateViewId()
                        }
                        tempView.addOnCheckChangeListener(childCheckedChangeListener)
                        mChildViewsMap.put(tempView.id, tempView)
                    }
                }
            }
            mOnHierarchyChangeListener?.let {
                it.onChildViewAdded(parent, child)
            }
        }

        @SuppressLint("NewApi")
        override fun onChildViewRemoved(parent: View, child: View) {
            // Listeners are detached only for children removed directly from this view.
            if (this@RadioBoxesMoleculeView === parent && child is RadioCheckable) {
                child.removeOnCheckChangeListener(childCheckedChangeListener)
            }else if(this@RadioBoxesMoleculeView === parent && child is ViewGroup){
                var tempView: View
                for(i in 0 until child.childCount){
                    tempView = child.getChildAt(i)
                    if(tempView is RadioCheckable) {
                        tempView.removeOnCheckChangeListener(childCheckedChangeListener)
                    }
                }
            }
            mChildViewsMap!!.remove(child.id)

            mOnHierarchyChangeListener?.let {
                it.onChildViewRemoved(parent, child)
            }
        }
    }
}
