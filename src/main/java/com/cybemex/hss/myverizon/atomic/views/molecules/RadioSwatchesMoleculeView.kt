/*
 * Makes a radio group out of swatch views. applyStyle builds one wrapping FlexboxLayout of
 * RadioSwatchAtomViews and adds it here, and any RadioCheckable child, whether direct or one level
 * down inside a ViewGroup, takes part in single selection. HierarchyChangeForwarder gives such
 * children ids, attaches ChildCheckListener to them and records them in childViewsMap by id.
 * ChildCheckListener then unchecks the old child and records the new id. suppressCallbacks is
 * raised around each programmatic uncheck, and each new selection reaches the outside
 * OnCheckedChangeListener through setCheckedId.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioSwatchesMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioSwatchAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * A radiobutton group that allows for child types of [RadioCheckable]. It combines the UX control of a radiobutton with some level of complexity in the child views.
 */
open class RadioSwatchesMoleculeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,

) : LinearLayout(context, attrs, defStyle), StyleApplier<RadioSwatchesMoleculeModel>, FormView {

    /**
     * Outside listener. setCheckedId notifies it with isChecked always true, so it is never told
     * about an uncheck.
     */
    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * Id of the selected child, or View.NO_ID before any child is checked; it is used to find the
     * previous child to uncheck.
     */
    private var checkedId = View.NO_ID
    /**
     * Raised while this class changes a child's check state itself, so that ChildCheckListener
     * ignores the callback the change fires instead of re-entering the selection logic.
     */
    private var suppressCallbacks = false
    /**
     * Kept so that setOnHierarchyChangeListener can chain a caller's listener behind the forwarder
     * instead of replacing it.
     */
    private var hierarchyListener: HierarchyChangeForwarder? = null
    /**
     * One shared instance is attached to every hooked RadioCheckable child and is removed when
     * that child leaves.
     */
    private lateinit var childCheckedListener: RadioCheckable.OnCheckedChangeListener
    /**
     * Created with the view and again in applyStyle. It must exist before any child is added,
     * because the hierarchy forwarder writes to it on every add.
     */
    private var childViewsMap = SparseArray<View>()

    /**
     * Passed to each swatch created in populateSwatches. Set it before applyStyle, because
     * swatches built earlier keep the old value.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Vertical layout as default
     */
    init {
        // Runs before any child can be added, so the forwarder is in place from the start.
        initView()
        orientation = VERTICAL;
    }

    /**
     * Applies the style to the view
     * @param model the model to apply
     */
    override fun applyStyle(model: RadioSwatchesMoleculeModel) {
        // Starts a new map of id to view. Lookups for views added before this call fall through to
        // findViewById in checkChildView.
        childViewsMap = SparseArray()
        applyCommonStyles(model = model)
        val swatchModels = model.swatches
        // A null or empty swatch list applies only the common styles and adds no views.
        if (!swatchModels.isNullOrEmpty()) populateSwatches(swatchModels)
    }

    /**
     * Initialize the layout
     */
    private fun initView() {
        val forwarder = HierarchyChangeForwarder()
        childCheckedListener = ChildCheckListener()
        hierarchyListener = forwarder
        // Calls the super version, because this class's own override only stores a delegate inside
        // the forwarder.
        super.setOnHierarchyChangeListener(forwarder)
    }

    /**
     * Populate swatches with their atom atomic views
     */
    private fun populateSwatches(swatchModels: List<RadioSwatchAtomModel>) {
        // The same params object places the flexbox and is also passed to addView at the end.
        val lp = FlexboxLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.flexGrow = resources.getDimension(R.dimen.view_height_one_dp)

        val swatchLayout = FlexboxLayout(context)
        // Together with the next two settings, swatches flow left to right and wrap onto new rows
        // when they run out of width.
        swatchLayout.flexDirection = FlexDirection.ROW
        swatchLayout.flexWrap = FlexWrap.WRAP
        swatchLayout.justifyContent = JustifyContent.FLEX_START
        swatchLayout.layoutParams = lp

        for (i in 0 until swatchModels.size) {
            val llp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Every swatch gets the same margin on all four sides, taken from the dimension
            // resource and truncated to whole pixels.
            val margin = resources.getDimension(R.dimen.view_margin_four_dp).toInt()
            llp.setMargins(margin, margin, margin, margin)

            val swatchAtomView = RadioSwatchAtomView(context)
            swatchAtomView.apply {
                layoutParams = llp
                // A generated id makes the swatch a distinct key in childViewsMap and a valid
                // target for findViewById.
                id = View.generateViewId()
                atomicFormValidator = this@RadioSwatchesMoleculeView.atomicFormValidator
                applyStyle(swatchModels[i])
                // This view does not listen to the flexbox's own hierarchy changes. The check
                // listener is attached later, when the flexbox is added here and the forwarder
                // walks its children.
                swatchLayout.addView(this)
                // The swatch goes into the map before addView below, because addView may call
                // setCheckedId for a swatch styled as checked, and setCheckedId looks the swatch
                // up here.
                childViewsMap.put(this.id, this)
            }
        }

        // Goes through the addView override, so a swatch styled as checked becomes the selection.
        // The forwarder then hooks up every swatch in the flexbox.
        addView(swatchLayout, lp)
    }

    /**
     * A caller's hierarchy listener is chained behind the forwarder, which still does its
     * bookkeeping first on each add and remove.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener?.setMOnHierarchyChangeListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The stored selection is re-applied silently, and the listener is then told about it.
        val id: Int = checkedId
        if (id != View.NO_ID) {
            suppressCallbacks = true
            checkChildView(id, true)
            suppressCallbacks = false
            setCheckedId(checkedId)
        }
    }

    /**
     * Runs before the child is attached. For example, with swatch A checked and recorded, adding a
     * group that holds checked swatch B silently unchecks A and records B's id. Inside a
     * ViewGroup, only direct children are scanned.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is RadioCheckable) {
            if (child.isChecked) {
                suppressCallbacks = true
                if (checkedId != View.NO_ID) {
                    checkChildView(checkedId, false)
                }
                suppressCallbacks = false
                setCheckedId(child.id)
            }
        } else if (child is ViewGroup) {
            for (i in 0 until child.childCount) {
                val childView: View = child.getChildAt(i)
                if (childView is RadioCheckable) {
                    if (childView.isChecked) {
                        suppressCallbacks = true
                        if (checkedId != View.NO_ID) {
                            checkChildView(checkedId, false)
                        }
                        suppressCallbacks = false
                        setCheckedId(child.getChildAt(i).id)
                    }
                }
            }
        }

        // Attaching the child fires the forwarder's onChildViewAdded, which registers the child's
        // check listener.
        super.addView(child, params)
    }


    /**
     * Sets the checked state of the child with the given id, caching the child in the map when found by id
     */
    private fun checkChildView(id: Int, checked: Boolean) {
        // Tries the map first. On a miss, findViewById searches this view's subtree and the result
        // is cached. Ids that are not found, and views that are not RadioCheckable, are left
        // unchanged.
        childViewsMap[id]?.let {
            if (it is RadioCheckable) {
                it.isChecked = checked
            }
        } ?: run {
            findViewById<View>(id)?.let {
                childViewsMap.put(id, it)
                if (it is RadioCheckable) {
                    it.isChecked = checked
                }
            }
        }
    }

    /**
     * Sets the checked id and triggers our check listener
     */
    private fun setCheckedId(id: Int) {
        // The id is stored even when no listener is set.
        checkedId = id
        checkedChangeListener?.let {
            // The view is looked up in childViewsMap, so the id must have a map entry whenever a
            // listener is set.
            it.onCheckedChanged(this, childViewsMap[id]!!, true, checkedId)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return checkedChangeListener
    }

    /**
     * Children inflated from XML get this class's LinearLayout params.
     */
    override fun generateLayoutParams(attr: AttributeSet): LayoutParams {
        return LayoutParams(context, attr)
    }

    /**
     * A hierarchy listener which is responsible for keeping our RadioSwatchMolecule and view components in line.
     */
    private inner class HierarchyChangeForwarder() : OnHierarchyChangeListener {

        /**
         * The caller's listener. It is called after this class has done its own bookkeeping for
         * each event.
         */
        private var delegate: OnHierarchyChangeListener? = null

        /**
         * Listens for child views being added
         */

        override fun onChildViewAdded(parent: View, child: View) {
            // Hooks a RadioCheckable child, or the RadioCheckable direct children of a ViewGroup;
            // deeper descendants are not hooked.
            if (child is RadioCheckable) {
                if (child.id == View.NO_ID) {
                    // The map and checkedId are keyed by id, so children left at NO_ID would all
                    // collide on a single key.
                    child.id = View.generateViewId()
                }
                child.addOnCheckChangeListener(childCheckedListener)
                childViewsMap.put(child.id, child)
            } else if (child is ViewGroup) {
                for (i in 0 until child.childCount) {
                    val childView = child.getChildAt(i)
                    if (childView is RadioCheckable) {
                        if (childView.id == View.NO_ID) {
                            childView.id = View.generateViewId()
                        }
                        childView.addOnCheckChangeListener(childCheckedListener)
                        childViewsMap.put(childView.id, childView)
                    }
                }
            }
            if (delegate != null) {
                delegate!!.onChildViewAdded(parent, child)
            }
        }

        /**
         * Listens for child views being removed
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            // Listeners are removed only when the parent is this view, either from the child
            // itself or from the direct children of a removed group.
            if (parent === this@RadioSwatchesMoleculeView && child is RadioCheckable) {
                child.removeOnCheckChangeListener(childCheckedListener)
            } else if (parent === this@RadioSwatchesMoleculeView && child is ViewGroup) {
                for (i in 0 until child.childCount) {
                    val childView = child.getChildAt(i)
                    if (childView is RadioCheckable) {
                        childView.removeOnCheckChangeListener(childCheckedListener)
                    }
                }
            }
            // Removes only the removed view's own id. Ids of RadioCheckable views inside a removed
            // group stay in the map.
            childViewsMap.remove(child.id)
            if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }
        }

        fun setMOnHierarchyChangeListener(delegate: OnHierarchyChangeListener?) {
            this.delegate = delegate
        }


    }

    /**
     * Listener notified when the checked child changes
     */
    interface OnCheckedChangeListener {
        /**
         * radioButton is the newly selected child and checkedId is its id. Every call made by this
         * class passes true for isChecked.
         */
        fun onCheckedChanged(radioGroup: View, radioButton: View, isChecked: Boolean, checkedId: Int)
    }

    /**
     * Our listener for a child being checked
     */
    private inner class ChildCheckListener() : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(radioBox: View, isChecked: Boolean) {
            // Ignores any callback fired by this class's own programmatic changes.
            if (suppressCallbacks) {
                return
            }
            suppressCallbacks = true
            // Unchecking the previous child fires that child's callback, which the raised flag
            // swallows. For example, with 5 checked, checking 9 silently unchecks 5 and then
            // records 9.
            if (checkedId != View.NO_ID) {
                checkChildView(checkedId, false)
            }
            suppressCallbacks = false
            setCheckedId(radioBox.id)
        }
    }
}
