/*
 * Shows a "stack" or "horizontalMolecule" item as a LinearLayout whose children are the stack's
 * own molecules. Each bind clears the layout and sets its orientation. A nested
 * AtomicDelegateAdapter over the child molecules then picks view types, creates child holders and
 * finds the delegate that binds each one. Child holders are kept in cachedHolders per adapter
 * position and reused while the stack model's hash code is unchanged. Each child then gets common
 * styles, weight-based sizing on a horizontal axis and a spacing margin along the stack's axis.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import java.util.Collections

open class StackAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    // Inner view holders cached per adapter position, keyed by the stack model's hash code
    private val cachedHolders: MutableMap<Int, MutableMap<Int, MutableList<RecyclerView.ViewHolder>>> = mutableMapOf()

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        val molecule = items[position].molecule ?: return false
        // Both names are handled by the same code; the layout direction comes from the model's
        // axis, not from the name.
        return molecule.moleculeName?.equals("stack", ignoreCase = true) == true || molecule.moleculeName?.equals("horizontalMolecule", ignoreCase = true) == true
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val linearLayout = LinearLayout(context)
        // StackViewHolder finds the layout through this id.
        linearLayout.id = R.id.stack_adapter_delegate
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.layoutParams = layoutParams
        return StackViewHolder(getDelegateViewWithMatchParentParams(context, linearLayout))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val stackViewHolder = holder as StackViewHolder
        val delegateModel = items[i].molecule as StackModel
        // shouldBind returns true for any input, so this block runs on every bind.
        if (shouldBind(delegateModel, stackViewHolder, i)) {
            // Removes children from the previous bind, including any inner stack, so
            // configureOrientation and the loop below don't add duplicates.
            stackViewHolder.linearLayout.removeAllViews()
            configureOrientation(context, delegateModel, stackViewHolder, items[i])
            // This adapter is used only to resolve view types, create holders and look up
            // delegates for the child molecules. It is never attached to a RecyclerView, and it
            // needs molecules to be non-null.
            val adapterDelegates = AtomicDelegateAdapter(
                context,
                delegateModel.molecules!!,
                false,
                null,
                atomicFormValidator,
                null
            )

            val cachedViewHolder: MutableList<RecyclerView.ViewHolder>
            if(cachedHolders.containsKey(i) && cachedHolders[i]?.containsKey(delegateModel.hashCode()) == true) {
                cachedViewHolder = cachedHolders[i]!![delegateModel.hashCode()]!!
            } else {
                cachedViewHolder = mutableListOf()
                cachedHolders.remove(i)
            }

            var linearLayout = stackViewHolder.linearLayout
            // After the clear above, a LinearLayout at index 0 can only be the inner vertical
            // stack added by configureOrientation, so children go into it.
            if (linearLayout.getChildAt(0) is LinearLayout) {
                linearLayout = linearLayout.getChildAt(0) as LinearLayout
            }
            for (j in 0 until adapterDelegates.itemCount) {
                var viewHolder: RecyclerView.ViewHolder
                // Indexing the cached list by j assumes it holds at least itemCount holders from
                // the earlier bind.
                if (cachedHolders[i]?.containsKey(delegateModel.hashCode()) == true) {
                    viewHolder = cachedViewHolder[j]
                    // A reused item view may still sit in an old parent, and addView refuses a
                    // child that already has one. Clearing that parent detaches it.
                    if (viewHolder.itemView.parent != null) {
                        (viewHolder.itemView.parent as ViewGroup).removeAllViews()
                    }
                } else {
                    viewHolder = adapterDelegates.onCreateViewHolder(linearLayout, adapterDelegates.getItemViewType(j))
                    cachedViewHolder.add(viewHolder)
                }

                linearLayout.addView(viewHolder.itemView)

                val delegate: BaseAdapterDelegate<List<DelegateModel>>? =
                    adapterDelegates.atomicDelegateManager.getDelegateForViewType(adapterDelegates.getItemViewType(j))
                delegate?.onBindViewHolder(
                    context,
                    delegateModel.molecules!!,
                    j,
                    viewHolder,
                    Collections.emptyList<Any>()
                )

                val molecule = delegateModel.molecules?.get(j)
                if (molecule != null) {
                    // Writes the stack's axis onto the child model itself, so the child keeps this
                    // axis after the bind.
                    molecule.axis = delegateModel.axis
                    (viewHolder.itemView as LinearLayout).applyCommonStyles(
                        molecule,
                        molecule.moleculeName ?: "stackItem"
                    )
                    val layoutParams = viewHolder.itemView.layoutParams as LinearLayout.LayoutParams
                    applyItemLayoutParams(
                        delegateModel,
                        layoutParams,
                        molecule
                    )
                    applyItemMargin(context, delegateModel, j, layoutParams)
                }
            }
            // A reused list is already stored under this position; only a newly built list is
            // recorded.
            if(!cachedHolders.containsKey(i)) {
                cachedHolders[i] = mutableMapOf(delegateModel.hashCode() to cachedViewHolder)
            }
            applyItemLevelStyling(context, items[i], stackViewHolder.itemView)
        }
        // Runs outside the bind block, so common styles are applied on every bind either way.
        stackViewHolder.linearLayout.applyCommonStyles(delegateModel, delegateModel.moleculeName ?: "stack")
    }

    private fun isVertical(stackModel: StackModel): Boolean = stackModel.axis == Orientation.VERTICAL

    /**
     * Called after the layout is cleared. Width is reset to MATCH_PARENT first because the branch
     * that uses an inner stack sets it to WRAP_CONTENT, and a recycled holder would keep that
     * value. A vertical stack in a list whose item has an action and a shown arrow becomes a
     * horizontal row. That row holds a weight-1 vertical inner stack, which leaves room beside it.
     */
    private fun configureOrientation(
        context: Context,
        stackModel: StackModel,
        stackViewHolder: StackViewHolder,
        delegateModel: DelegateModel
    ) {
        stackViewHolder.linearLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (isVertical(stackModel)) {
            if (!isList || delegateModel.hideArrow || delegateModel.actionModel == null) {
                stackViewHolder.linearLayout.orientation = LinearLayout.VERTICAL
            } else {
                stackViewHolder.linearLayout.orientation = LinearLayout.HORIZONTAL
                stackViewHolder.linearLayout.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                val innerStack = LinearLayout(context)
                innerStack.orientation = LinearLayout.VERTICAL
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.weight = 1.0f
                innerStack.layoutParams = layoutParams
                stackViewHolder.linearLayout.addView(innerStack)
            }
        } else {
            stackViewHolder.linearLayout.orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * A vertical axis leaves the params unchanged. Horizontally, an item with percent gets width 0
     * and that percent as its weight. A non-FILL item without percent gets weight 100, and a FILL
     * item keeps wrap_content. Example: percent 40 next to a non-FILL item splits the width
     * 40:100.
     */
    private fun applyItemLayoutParams(
        stackModel: StackModel,
        layoutParams: LinearLayout.LayoutParams,
        delegateModel: DelegateModel
    ) {
        if (isVertical(stackModel)) {
            return
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (delegateModel.percent != null) {
            layoutParams.width = 0
            layoutParams.weight = delegateModel.percent!!.toFloat()
        } else if (delegateModel.commonPropModel.horizontalAlignment != Alignment.FILL) {
            layoutParams.width = 0
            layoutParams.weight = 100f
        }
    }

    /**
     * Only a vertical stack uses top spacing: its spacing value, or 16 if unset, converted through
     * Utils.convertDIPToPixels.
     */
    private fun getTopSpacing(context: Context, stackModel: StackModel): Int {
        if (isVertical(stackModel)) {
            return Utils.convertDIPToPixels(context, stackModel.spacing?.toFloat() ?: 16f)
                .toInt()
        }
        return 0
    }

    /**
     * Mirror of getTopSpacing: only a horizontal stack gets the left spacing.
     */
    private fun getLeftSpacing(context: Context, stackModel: StackModel): Int {
        if (isVertical(stackModel)) {
            return 0
        }
        return Utils.convertDIPToPixels(context, stackModel.spacing?.toFloat() ?: 16f)
            .toInt()
    }

    /**
     * Sets the top margin on a vertical stack and the left margin on a horizontal one. An item's
     * own spacing overrides the stack spacing, even for the first item. A first item without its
     * own spacing gets no margin set. Example: stack spacing 8 with item spacings null, null, 4
     * gives: untouched, 8 dp, 4 dp.
     */
    private fun applyItemMargin(
        context: Context,
        stackModel: StackModel,
        i: Int,
        layoutParams: LinearLayout.LayoutParams
    ) {
        if (isVertical(stackModel)) {
            if (i == 0 && stackModel.molecules!![i].spacing == null) {
                return
            }
            if (stackModel.molecules!![i].spacing == null) {
                layoutParams.topMargin = getTopSpacing(context, stackModel)
            } else {
                layoutParams.topMargin = Utils.convertDIPToPixels(
                    context,
                    stackModel.molecules!![i].spacing!!.toFloat()
                ).toInt()
            }
        } else {
            if (i == 0 && stackModel.molecules!![i].spacing == null) {
                return
            }
            if (stackModel.molecules!![i].spacing == null) {
                layoutParams.leftMargin = getLeftSpacing(context, stackModel)
            } else {
                layoutParams.leftMargin = Utils.convertDIPToPixels(
                    context,
                    stackModel.molecules!![i].spacing!!.toFloat()
                ).toInt()
            }
        }
    }

    private fun shouldBind(
        stackModel: StackModel,
        stackViewHolder: StackViewHolder,
        i: Int
    ): Boolean {
        return true
    }

    class StackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the LinearLayout created in onCreateViewHolder, found by the id set there.
         */
        var linearLayout : LinearLayout = itemView.findViewById(R.id.stack_adapter_delegate)
    }
}
