/*
 * Shows a CollectionTemplateModel's molecules as a grid in a RecyclerView and keeps the rows in
 * step with form validation. Each constructor binds the default list, and applyStyle may then
 * switch to the inverted-scrollbar list when the background is dark. applyStyle also clears old
 * decorations and the validator, builds a fresh AtomicDelegateAdapter, and sets a
 * GridLayoutManager whose span lookup lets an unanchored header or footer fill a whole row.
 * initFormValidator registers every molecule and installs callbacks that refresh only the rows
 * whose actions or fields match the changed group or key. getModelByName searches through nested
 * stacks and caches its last result.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.ComponentManager
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.CollectionTemplateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.StickyFooterItemDecoration
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ResourceUtils2

open class CollectionTemplateView : ThreeLayerStyleTemplateView<CollectionTemplateModel> {
    companion object {
        private var TAG = CollectionTemplateView::class.java.canonicalName
    }

    /**
     * Points at whichever of the two recycler views is visible, and applyStyle reassigns it on
     * every call.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Copied onto each new adapter in applyStyle, so setting it afterwards does not reach the
     * adapter already in use.
     */
    var onListItemClickListener: AtomicDelegateAdapter.OnItemClickListener? =
        null

    /**
     * Rebuilt by each applyStyle whose model has molecules, and the form-update callbacks notify
     * this instance.
     */
    var adapter: AtomicDelegateAdapter? = null

    // Last match found by getModelByName
    protected var modelByName: Pair<Int, BaseModel>? = null

    constructor(context: Context) : super(context) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initTemplate()
    }

    override val layout: Int get() {
        return R.layout.three_layer_style_template_layout
    }

    /**
     * Called from every constructor, so recyclerView is bound before any style is applied.
     */
    protected fun initTemplate() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    override fun applyStyle(model: CollectionTemplateModel) {
        // White is passed in as the default colour, so a dark background selects the list with the
        // inverted scrollbar and hides the other one.
        if (Utils.isDark(Utils.getColor(context, model.commonPropModel.backgroundColor, ResourceUtils2.getColor(context, R.color.white)))) {
            findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view_scrollbar_inverted)
            recyclerView.visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recycler_view_scrollbar_inverted)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view)
            recyclerView.visibility = View.VISIBLE
        }
        // Both steps run before the new adapter is built, so applying a model again does not stack
        // a second sticky-footer decoration on the list.
        resetFormValidator()
        removeListDecorations()

        super.applyStyle(model)
        model.molecules?.let {
            adapter = AtomicDelegateAdapter(context,
                it,
                true,
                null,
                atomicFormValidator,
                null)
            adapter?.onItemClickListener = onListItemClickListener

            // Molecules that ComponentManager does not report as registered are only logged and
            // stay in the list.
            model.molecules?.forEach {
                val (isRegistered, errorMessage) = ComponentManager.isComponentRegistered(it.molecule?.moleculeName,
                    adapter!!)
                if (!isRegistered) {
                    Log.d(TAG, "----------------$errorMessage----------------")
                }
            }

            recyclerView.apply {
                // A null column count falls back to one column.
                val layoutManager = GridLayoutManager(this@CollectionTemplateView.context, model.columns ?: 1)
                // The sticky footer is added only for an unanchored footer named "footer" or
                // "footerItem", and the cast throws if the footer is not a DelegateModel.
                model.footer?.let { footer ->
                    if (!model.anchorFooter &&
                        ((footer as DelegateModel).moleculeName.equals("footer") or
                                footer.moleculeName.equals("footerItem"))
                    ) {
                        addItemDecoration(StickyFooterItemDecoration(true))
                    }
                }
                layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Example: with 3 columns and an unanchored header and footer, position 0
                        // and position molecules.size - 1 each span 3, and every other position
                        // spans 1.
                        if (position == 0 && model.header != null && !model.anchorHeader) {
                            return model.columns ?: 1
                        }
                        if (position == model.molecules!!.size - 1) {
                            if (model.footer != null && !model.anchorFooter) {
                                return model.columns ?: 1
                            }
                        }
                        return 1
                    }
                })

                setLayoutManager(layoutManager)
                setAdapter(this@CollectionTemplateView.adapter)
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Always removes index 0, because the remaining decorations shift down after each removal.
     */
    protected fun removeListDecorations() {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    /**
     * This recurses into "stack" molecules, and a later match overwrites an earlier one. A nested
     * hit's index is its position in the stack's own list. A search with no match returns null.
     */
    fun getModelByName(moleculeName: String, moleculeList: List<DelegateModel>?): Pair<Int, BaseModel>? {
        var result: Pair<Int, BaseModel>? = null
        moleculeList?.indices?.forEach {
            val molecule = moleculeList[it].molecule
            // Any molecule named "stack" is cast to StackModel, and the cast throws if it is
            // another type.
            if (molecule?.moleculeName == "stack") {
                val stackModel = moleculeList[it].molecule as StackModel
                getModelByName(moleculeName, (stackModel).molecules)?.let { nested -> result = nested }
            } else {
                if (moleculeList[it].molecule?.moleculeName == moleculeName) {
                    result = Pair(it, moleculeList[it].molecule!!)
                }
            }
        }
        // Recursive calls also write this field, but the outermost call writes last, so it ends up
        // holding the top-level result.
        modelByName = result
        return modelByName
    }

    override fun initFormValidator(model: CollectionTemplateModel) {
        super.initFormValidator(model)
        val delegateModelList = model.molecules
        if (delegateModelList != null) {
            delegateModelList.forEach { delegateModel ->
                registerModelWithFormValidator(delegateModel.molecule)
            }

            atomicFormValidator?.apply {
                // A null group name does nothing. Example: if group "g" changes and row 2 has an
                // action in "g", notifyItemChanged(2) runs once for each matching action in that
                // row.
                this.formActionUpdateAction = { groupName ->
                    groupName?.let {
                        if(model.anchorHeader)
                            checkAnchorHeaderForFormUpdate(model)
                        if(model.anchorFooter)
                            checkAnchorFooterForFormUpdate(model)
                            // This loop runs whether or not the footer is anchored; it is not part
                            // of the if above it.
                            model.molecules?.forEachIndexed { index, delegateModel ->
                                if (delegateModel.molecule is FormActionContainer) {
                                    (delegateModel.molecule as FormActionContainer).getAction()?.forEach {
                                        if (it?.groupName == groupName) {
                                            adapter?.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                    }
                }
                // Works like the action callback, but matches the fieldKey of each
                // FormFieldContainer field against the changed key.
                this.formFieldUpdateAction = { fieldKey ->
                    fieldKey?.let {
                        if(model.anchorHeader)
                            checkAnchorHeaderForFormUpdate(model)
                        if(model.anchorFooter)
                            checkAnchorFooterForFormUpdate(model)
                        model.molecules?.forEachIndexed { index, delegateModel ->
                            if (delegateModel.molecule is FormFieldContainer) {
                                (delegateModel.molecule as FormFieldContainer).getFields()?.forEach {
                                    if (it?.fieldKey == fieldKey) {
                                        adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
                // Used when every row may have changed, so the whole list is redrawn after the
                // anchored checks.
                updateAllAction = {
                    if (model.anchorHeader)
                        checkAnchorHeaderForFormUpdate(model)
                    if (model.anchorFooter)
                        checkAnchorFooterForFormUpdate(model)
                    adapter?.notifyDataSetChanged()
                }
                // The validator's existing rules are replaced only when the model supplies a list.
                model.formRuleModelList?.let {
                    this.formRules = model.formRuleModelList!!
                }
                // Runs after all three callbacks are in place, so this first validation pass
                // already has them.
                this.validateFields()
            }
        }
    }

    /**
     * Redraws every row of the visible list and then validates the form again.
     */
    override fun reDrawTemplate() {
        recyclerView.adapter?.notifyDataSetChanged()
        atomicFormValidator?.validateFields()
    }
}
