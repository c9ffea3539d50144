/*
 * Shows a list of radio-style swatch atoms inside a FlexboxLayout, either attached directly or
 * wrapped in a horizontal or vertical scroll view. Whenever another swatch becomes checked, it
 * unchecks the swatch it had recorded before. applyStyle builds a fresh id-to-view map, and
 * addSwatches then fills the flexbox through addScrollableFlexLayout before attaching it. As a
 * result, the swatches already exist when this group's addView override and its hierarchy listener
 * inspect the container. addView records swatches that arrive already checked, the pass-through
 * hierarchy listener attaches the shared CheckedChangeListener and registers ids, and the
 * updatingChecked flag lets the group uncheck the old swatch without reacting to its own change.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.ARRadioSwatchAtomView

/**
 * ARColorSwatchMoleculeView is view component to display swatch
 */
class ARColorSwatchMoleculeView : LinearLayout, StyleApplier<ARRadioSwatchesMoleculeModel>, FormView {

    /**
     * Maps view id to swatch or container view, and only ids present here can become checkedId in
     * setCheckedId. It is created in applyStyle, so applyStyle must run before any child is added,
     * removed or checked, or reading this lateinit property throws.
     */
    private lateinit var childViewsMap: SparseArray<View>
    /**
     * Raised while the group unchecks the previous swatch itself, so CheckedChangeListener ignores
     * the change events this causes.
     */
    private var updatingChecked: Boolean = false
    /**
     * One shared listener instance, attached to every swatch that the hierarchy listener
     * registers.
     */
    private var childCheckListener: RadioCheckable.OnCheckedChangeListener? = null
    /**
     * Notified by setCheckedId with the group, the newly recorded view and its id.
     */
    private var onCheckedChangeListener: ARColorSwatchMoleculeView.OnCheckedChangeListener? = null
    /**
     * Stays installed as the real ViewGroup hierarchy listener, and listeners supplied by callers
     * are stored inside it.
     */
    private var passThroughListener: PassThroughHierarchyChangeListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so initView runs once on every construction path,
     * after all property initializers.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * View.NO_ID means no swatch is recorded as checked.
     */
    private var checkedId = View.NO_ID
    /**
     * Set from the model before the layout is built. Only the exact strings "hScroll" and
     * "vScroll" get a scroll wrapper, and only the exact string "flex" makes the child scans look
     * at the container's own children.
     */
    var flexMode = "flex" // "flex", "hScroll" or "vScroll"
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Order matters here: the map is replaced and flexMode is set before addSwatches, because the
     * layout shape and every child scan depend on flexMode. A null or empty swatch list adds no
     * container at all.
     */
    override fun applyStyle(model: ARRadioSwatchesMoleculeModel) {
        childViewsMap = SparseArray<View>()

        applyCommonStyles(model)
        flexMode = model.mode
        val swatches = model.swatches
        if (!swatches.isNullOrEmpty()) {
            addSwatches(swatches)
        }
    }

    /**
     * Builds one ARRadioSwatchAtomView per model, in list order, inside the flexbox handed over by
     * addScrollableFlexLayout. Each view goes into childViewsMap before the container is attached,
     * so setCheckedId can find it when addView notices that it is already checked.
     */
    private fun addSwatches(swatches: List<ARRadioSwatchAtomModel>?) {
        if (swatches != null) {
            var index = 0
            addScrollableFlexLayout(flexMode) { flexboxLayout ->
                while (index < swatches.size) {
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    val margin = resources.getDimension(R.dimen.view_margin_four_dp).toInt()
                    params.setMargins(margin, margin, margin, margin)

                    val swatchView = ARRadioSwatchAtomView(context)
                    swatchView.layoutParams = params
                    // A generated id gives each swatch a distinct childViewsMap key.
                    swatchView.id = generateViewId()
                    swatchView.atomicFormValidator = atomicFormValidator
                    swatchView.applyStyle(swatches[index])
                    flexboxLayout.addView(swatchView)
                    childViewsMap.put(swatchView.id, swatchView)

                    index += 1
                    if (index == swatches.size) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Creates the FlexboxLayout, fills it through the callback and only then attaches it. Example:
     * "vScroll" gives a wrap-content column inside a ScrollView, "hScroll" gives a full-width row
     * inside a HorizontalScrollView, and any other string attaches the row directly.
     */
    private fun addScrollableFlexLayout(scrollModeVertical: String, addView: (FlexboxLayout) -> Unit) {
        val isVerticalScroll = scrollModeVertical == "vScroll"
        val layoutParams = FlexboxLayout.LayoutParams(
            if (isVerticalScroll) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        layoutParams.flexGrow = resources.getDimension(R.dimen.view_height_one_dp)
        val parent = FlexboxLayout(context)
        parent.flexDirection = if (isVerticalScroll) FlexDirection.COLUMN else FlexDirection.ROW
        parent.flexWrap = FlexWrap.WRAP
        parent.justifyContent = JustifyContent.FLEX_START
        parent.layoutParams = layoutParams

        // The one-argument call resolves to the addView parameter and runs addSwatches' loop. The
        // two-argument calls below reach this class's addView override, which then scans the
        // already filled container.
        addView(parent)

        if (scrollModeVertical == "hScroll") {
            val scrollView = HorizontalScrollView(context)
            scrollView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            scrollView.isHorizontalScrollBarEnabled = false
            scrollView.addView(parent, layoutParams)

            // The group receives the scroll view, not the flexbox, so the checkable scans must
            // look one level deeper, at its first child.
            addView(scrollView, layoutParams)
        } else if (scrollModeVertical == "vScroll") {
            val scrollView = ScrollView(context)
            scrollView.setLayoutParams(
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            )

            scrollView.isVerticalScrollBarEnabled = false
            scrollView.addView(parent, layoutParams)

            addView(scrollView, layoutParams)
        } else {
            addView(parent, layoutParams)
        }
    }

    /**
     * Routes a directly added child: a RadioCheckable goes to onCheckable, and a ViewGroup goes to
     * onFlexGroup when flexMode is exactly "flex" and to onOtherGroup otherwise. Anything else,
     * including null, is ignored.
     */
    private fun dispatchToCheckables(
        view: View?,
        onCheckable: (RadioCheckable) -> Unit,
        onFlexGroup: (ViewGroup) -> Unit,
        onOtherGroup: (ViewGroup) -> Unit
    ) {
        if (view is RadioCheckable) {
            onCheckable.invoke(view)
        } else if (view is ViewGroup) {
            if (flexMode == "flex") {
                onFlexGroup.invoke(view)
            } else {
                onOtherGroup.invoke(view)
            }
        }
    }

    private fun initView() {
        childCheckListener = CheckedChangeListener()
        passThroughListener = PassThroughHierarchyChangeListener()
        // Calls super because this class's own setOnHierarchyChangeListener only stores a listener
        // inside the pass-through and would install nothing.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    /** Picks up RadioCheckables that are already checked when a child is added. */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // Runs before super.addView, so the check listener is not yet attached and a swatch
        // already checked by its model is recorded here instead. With pre-checked swatches A then
        // B, A is recorded first, then B unchecks A and becomes checkedId. Only the two-argument
        // addView form passes through this override.
        dispatchToCheckables(
            child,
            { updateCheckedState(child as RadioCheckable, child.id) },
            {
                // Set up listeners for inner RadioCheckables in flex mode
                for (i in 0 until it.childCount) {
                    val childView = it.getChildAt(i)
                    if (childView is RadioCheckable) {
                        updateCheckedState(childView, childView.id)
                    }
                }
            },
            {
                // Set up listeners for inner RadioCheckables in scroll mode
                if (it.childCount > 0) {
                    // In scroll modes the container is a scroll view whose first child is the
                    // flexbox. For any other shape the as? cast yields null and nothing is
                    // scanned.
                    val firstChild = it.getChildAt(0) as? FlexboxLayout
                    firstChild?.let { subChild ->
                        for (i in 0 until subChild.childCount) {
                            val childView = subChild.getChildAt(i)
                            if (childView is RadioCheckable) {
                                updateCheckedState(childView, childView.id)
                            }
                        }
                    }
                }

            }
        )
        super.addView(child, params)
    }

    /**
     * Does nothing for an unchecked view. Otherwise it unchecks the previously recorded swatch
     * with updatingChecked raised, so that swatch's callback returns early, and then records id.
     * setCheckedId ignores ids missing from childViewsMap.
     */
    private fun updateCheckedState(
        checkable: RadioCheckable,
        id: Int
    ) {
        if (checkable.isChecked()) {
            updatingChecked = true
            if (checkedId != View.NO_ID) {
                setChildChecked(checkedId, false)
            }
            updatingChecked = false
            setCheckedId(id)
        }
    }

    /**
     * Keeps the pass-through installed and forwards the caller's listener through it, so outside
     * listeners still receive add and remove events after the group's own bookkeeping.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        passThroughListener?.mOnHierarchyChangeListener = listener
    }

    /**
     * Records [id] as the checked child and notifies the listener,
     * if the id belongs to a known child view of this group.
     */
    private fun setCheckedId(id: Int) {
        val button= childViewsMap.get(id)
        if (button != null) {
            checkedId = id
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener?.onCheckedChanged(this, button, true, checkedId)
            }
        }
    }

    /**
     * Looks in childViewsMap first, then falls back to findViewById over the subtree and caches a
     * hit. Unknown ids and views that are not RadioCheckable are left unchanged.
     */
    private fun setChildChecked(id: Int, checked: Boolean) {
        var view = childViewsMap.get(id)
        if(view == null) {
            view = findViewById(id)
            if(view != null) {
                childViewsMap.put(id, view)
            }
        }
        if (view is RadioCheckable) {
            view.setChecked(checked)
        }
    }

    /**
     *
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         *
         * Called when the checked radio button has changed.
         *
         * @param radioGroup the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(radioGroup: View, radioButton: View, isChecked: Boolean, checkedId: Int)
    }

    /**
     * Example: with A recorded and the user checking B, the flag is raised and A.setChecked(false)
     * makes A call back here, where it returns at the guard. The flag then drops, and B becomes
     * checkedId and is reported to the outer listener.
     */
    private inner class CheckedChangeListener : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(radioBox: View, isChecked: Boolean) {
            if (updatingChecked) {
                return
            }

            updatingChecked = true
            if (checkedId != View.NO_ID) {
                setChildChecked(checkedId, false)
            }
            updatingChecked = false

            setCheckedId(radioBox.id)
        }
    }

    /**
     * The ViewGroup reports only direct children of this group. Nested swatches are therefore
     * found by scanning one level in flex mode, or through the first child when it is a
     * FlexboxLayout in the other modes.
     */
    inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        var mOnHierarchyChangeListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View?, child: View?) {
            when {
                child is RadioCheckable -> {
                    // A view without an id gets a generated one, giving it a distinct
                    // childViewsMap key.
                    if (child.id == View.NO_ID) {
                        child.id = View.generateViewId()
                    }
                    child.addOnCheckChangeListener(childCheckListener)
                    childViewsMap.put(child.id, child)
                }
                child is ViewGroup -> {
                    if (flexMode == "flex") {
                        // Handle RadioCheckable children in FlexboxLayout
                        for (i in 0 until child.childCount) {
                            val subChild = child.getChildAt(i)
                            if (subChild is RadioCheckable) {
                                if (subChild.id == View.NO_ID) {
                                    subChild.id = View.generateViewId()
                                }
                                subChild.addOnCheckChangeListener(childCheckListener)
                                childViewsMap.put(subChild.id, subChild)
                            }
                        }
                    } else {
                        // Handle RadioCheckable children of the FlexboxLayout inside a scroll view
                        if (child.childCount > 0) {
                            val subChild = child.getChildAt(0)
                            if (subChild is FlexboxLayout) {
                                for (i in 0 until subChild.childCount) {
                                    val leafChild = subChild.getChildAt(i)
                                    if (leafChild is RadioCheckable) {
                                        if (leafChild.id == View.NO_ID) {
                                            leafChild.id = View.generateViewId()
                                        }
                                        leafChild.addOnCheckChangeListener(childCheckListener)
                                        childViewsMap.put(leafChild.id, leafChild)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Forwarded after registration, so an outside listener sees the child already wired.
            mOnHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        /**
         * Detaches the shared listener only for children removed directly from this group: from a
         * RadioCheckable child, or from the direct children of a removed ViewGroup. The removed
         * child's own id is then dropped from childViewsMap whatever its type.
         */
        override fun onChildViewRemoved(parent: View?, child: View?) {
            when {
                (parent == this@ARColorSwatchMoleculeView) &&
                        (child is RadioCheckable) -> {
                    child.removeOnCheckChangeListener(childCheckListener)
                }
                (parent == this@ARColorSwatchMoleculeView) &&
                        (child is ViewGroup) -> {
                    // Remove listeners from RadioCheckables in child ViewGroup
                    for (i in 0 until child.childCount) {
                        val subChild = child.getChildAt(i)
                        if (subChild is RadioCheckable) {
                            subChild.removeOnCheckChangeListener(childCheckListener)
                        }
                    }
                }
            }
            // Remove the child view from the map
            child?.let { childViewsMap.remove(it.id) }

            mOnHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }
}
