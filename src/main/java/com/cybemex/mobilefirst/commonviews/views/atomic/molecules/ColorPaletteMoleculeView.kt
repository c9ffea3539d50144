/*
 * Shows a set of colour swatches as checkable atoms inside one wrapping flexbox and tracks a
 * single checked child by view id, like a radio group. applyStyle builds one ColorPaletteAtomView
 * per swatch model, gives each a generated id and records it in mChildViewsMap, then adds the
 * flexbox to this view. Adding the flexbox runs the addView override, which adopts any
 * already-checked atom, and then HierarchyChangeRelay, which hooks the shared RadioCheckListener
 * onto each checkable direct child of the added view. When a child reports a change,
 * RadioCheckListener unchecks the stored id, stores the new one and tells the optional
 * OnCheckedChangeListener. mChildViewsMap is only created in applyStyle, so adding children or
 * checking them needs applyStyle to have run first.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ColorPaletteAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ColorPaletteMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.ColorPaletteAtomView

/**
 * Acts as the radio group for its swatch atoms; checkedId holds the view id of the selected child,
 * with View.NO_ID meaning none is selected.
 */
open class ColorPaletteMoleculeView : LinearLayout,
    StyleApplier<ColorPaletteMoleculeModel>, FormView {
    /**
     * Raised while this class changes a child's checked state itself, so that RadioCheckListener
     * returns early on the callback this triggers instead of re-entering and changing the
     * selection again.
     */
    private var isUpdatingChecked: Boolean = false
    private var checkedId: Int
    /**
     * Id-to-view cache of checkable children, filled by addSwatches and HierarchyChangeRelay and
     * lazily by setChildChecked; a new empty map replaces it on every applyStyle call.
     */
    private lateinit var mChildViewsMap: SparseArray<View>
    /**
     * Handed to every atom made in addSwatches, so it has to be set before applyStyle for the
     * atoms to receive it.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * One listener instance shared by all checkable children; it is added when a child is attached
     * and removed when the child is removed.
     */
    private lateinit var childCheckListener: RadioCheckable.OnCheckedChangeListener
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var hierarchyListener: HierarchyChangeRelay? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?)
            : this(context, attrs, 0)

    /**
     * Every constructor ends here, so the hierarchy relay is installed before any child can be
     * added.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        checkedId = View.NO_ID
        initView()

        this.orientation = VERTICAL
    }

    /**
     * Each call starts a fresh id map and, for a non-empty swatch list, appends another flexbox;
     * views added by earlier calls stay in place.
     */
    override fun applyStyle(model: ColorPaletteMoleculeModel) {
        mChildViewsMap = SparseArray()
        this.applyCommonStyles(model)

        model.swatches?.let {
            if (it.isNotEmpty()) {
                addSwatches(it)
            }
        }
    }

    /**
     * The relay is registered through super because the setOnHierarchyChangeListener override
     * below only stores an outer listener inside the relay.
     */
    private fun initView() {
        childCheckListener = RadioCheckListener()
        hierarchyListener = HierarchyChangeRelay()
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * Example: three swatch models give three atoms, each with a fresh generated id, each styled
     * and cached in mChildViewsMap before the flexbox is added to this view.
     */
    private fun addSwatches(swatches: List<ColorPaletteAtomModel>) {
        // The same params object serves as the flexbox's own layout params and is passed again to
        // addView below.
        val layoutParams =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Flex grow is taken from the one-dp dimension resource.
        layoutParams.flexGrow = context.resources.getDimension(R.dimen.view_height_one_dp)

        val flexBoxLayout = FlexboxLayout(context)
        // Column direction, wrapping, items packed at the start
        flexBoxLayout.setFlexDirection(2)
        flexBoxLayout.setFlexWrap(1)
        flexBoxLayout.setJustifyContent(0)
        flexBoxLayout.layoutParams = layoutParams

        for (index in 0 until swatches.size) {

            var atom = ColorPaletteAtomView(context)
            val listParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so these margins are not scaled by screen density.
            listParams.setMargins(2, 2, 2, 2)

            atom.layoutParams = listParams
            // Set unique Ids for the atoms
            val valueOfId = View.generateViewId()
            atom.setId(valueOfId)

            // Set atomic form validator, for all the members
            atom.atomicFormValidator = atomicFormValidator

            // Apply styles
            atom.applyStyle(swatches[index])

            // Atoms go into the flexbox rather than into this view, which is why the addView
            // override and the relay scan one level into a child ViewGroup.
            flexBoxLayout.addView(atom)
            mChildViewsMap.put(atom.id, atom)
        }

        // This goes through the addView override, which adopts an atom already checked by its
        // style, and then through the hierarchy relay, which hooks the check listener onto the
        // atoms.
        addView(flexBoxLayout, layoutParams)
    }


    /**
     * A checkedId that is already set when inflation finishes is applied again: the child is
     * checked with the guard raised so its own callback is ignored, then the listener is told.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedId != View.NO_ID) {
            isUpdatingChecked = true
            setChildChecked(checkedId, true)
            isUpdatingChecked = false
            setCheckedId(checkedId)
        }
    }

    /**
     * Before the child is attached, a checked child, or a checked direct child of a ViewGroup
     * child, becomes the selection and the previous one is unchecked; if several grandchildren are
     * checked, the last one in order wins.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is RadioCheckable) {
            if (child.isChecked()) {
                isUpdatingChecked = true
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false)
                }
                isUpdatingChecked = false
                setCheckedId(child.getId())
            }
        } else if (child is ViewGroup) {
            for (i in 0 until child.childCount) {
                if (child.getChildAt(i) is RadioCheckable &&
                    (child.getChildAt(i) as RadioCheckable).isChecked
                ) {
                    isUpdatingChecked = true
                    if (checkedId != View.NO_ID) {
                        setChildChecked(checkedId, false)
                    }
                    isUpdatingChecked = false
                    setCheckedId(child.getChildAt(i).id)
                }
            }
        }

        super.addView(child, params)
    }

    /**
     * An outside hierarchy listener is kept inside the relay, which calls it after doing its own
     * bookkeeping.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener?.mOnHierarchyChangeListener = listener
    }

    /**
     * Looks the id up in the cache first and falls back to findViewById, caching any hit; a view
     * that is missing or not RadioCheckable is left as it is.
     */
    private fun setChildChecked(id: Int, checked: Boolean) {
        var checkedView: View? = mChildViewsMap.get(id)
        if (checkedView == null) {
            checkedView = findViewById(id)
            if (checkedView != null) {
                mChildViewsMap.put(id, checkedView)
            }
        }
        if (checkedView is RadioCheckable) {
            (checkedView as RadioCheckable).isChecked = checked
        }
    }

    /**
     * The listener is told only when one is set, with the cached view for this id and isChecked
     * passed as true, so the id must already be in mChildViewsMap at that point.
     */
    private fun setCheckedId(id: Int) {
        checkedId = id
        if (onCheckedChangeListener != null) {
            val checkedView = mChildViewsMap.get(id)
            onCheckedChangeListener!!.onCheckedChanged(this, checkedView!!, true, checkedId)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return onCheckedChangeListener
    }

    /**
     * Generates a new layout parameters set for a child of this group.
     *
     * @param attrs the attributes to build the layout parameters from
     *
     * @return an instance of [android.widget.LinearLayout.LayoutParams]
     */
    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(getContext(), attrs)
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed.
         *
         * @param radioGroup the group in which the checked radio button has changed
         * @param radioButton the newly checked radio button
         * @param isChecked whether the radio button is checked
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(radioGroup: View, radioButton: View, isChecked: Boolean, checkedId: Int)
    }

    /**
     * Registers the check listener on checkable children as they are added or removed,
     * and forwards hierarchy events to an optional listener.
     */
    inner class HierarchyChangeRelay : OnHierarchyChangeListener {
        var mOnHierarchyChangeListener: OnHierarchyChangeListener? = null
        /**
         * Each checkable child needs a non-NO_ID id because both mChildViewsMap and checkedId key
         * on it.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            if (child is RadioCheckable) {
                val radioButton = child
                if (radioButton.getId() == View.NO_ID) {
                    // If the RadioButton has no ID, assign one automatically.
                    // This is necessary for keeping track of the selected RadioButton.
                    radioButton.setId(View.generateViewId())
                }
                radioButton.addOnCheckChangeListener(childCheckListener)
                mChildViewsMap.put(radioButton.getId(), radioButton)
            } else if (child is ViewGroup) {
                val viewGroup = child
                for (i in 0 until viewGroup.childCount) {
                    if (viewGroup.getChildAt(i) is RadioCheckable) {
                        if (viewGroup.getChildAt(i).getId() == View.NO_ID) {
                            // If the RadioButton has no ID, assign one automatically.
                            // This is necessary for keeping track of the selected RadioButton.
                            viewGroup.getChildAt(i).setId(View.generateViewId())
                        }
                        (viewGroup.getChildAt(i) as RadioCheckable).addOnCheckChangeListener(
                            childCheckListener
                        )

                        mChildViewsMap.put(
                            viewGroup.getChildAt(i).getId(),
                            viewGroup.getChildAt(i)
                        )
                    }
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
            }
        }

        /**
         * Check listeners are removed only from children whose parent is this view; the cache
         * entry keyed by the removed child's own id is dropped in every case.
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@ColorPaletteMoleculeView && child is RadioCheckable) {
                child.removeOnCheckChangeListener(childCheckListener)
            } else if (parent === this@ColorPaletteMoleculeView && child is ViewGroup
            ) {
                for (i in 0 until child.childCount) {
                    if (child.getChildAt(i) is RadioCheckable) {
                        (child.getChildAt(i) as RadioCheckable).removeOnCheckChangeListener(
                            childCheckListener
                        )
                    }
                }
            }

            mChildViewsMap.remove(child.id)

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }

    }

    /**
     * Example: with checkedId 7, a change on view 9 unchecks 7 with the guard raised, so 7's own
     * callback returns early, then sets checkedId to 9 and notifies the listener.
     */
    inner class RadioCheckListener : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(radioBox: View, isChecked: Boolean) {
            if (isUpdatingChecked) {
                return
            }

            isUpdatingChecked = true
            if (checkedId != View.NO_ID)
                setChildChecked(checkedId, false)
            isUpdatingChecked = false

            var id = radioBox.getId()
            setCheckedId(id)
        }
    }
}
