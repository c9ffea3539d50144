/*
 * Renders a list template model as a vertical RecyclerView, rebuilding its adapter, item
 * decorations and validator hooks on each applyStyle call. applyStyle picks one of two recycler
 * views by background darkness and clears old validator state and decorations. It then lets the
 * parent style the layers and, when the model has a list, builds an AtomicDelegateAdapter,
 * decorations and a NoScrollLinearLayoutManager. initFormValidator installs validator callbacks
 * that refresh only the rows whose actions or fields match a changed group name or field key. The
 * recyclerView and adapter fields are shared state that later redraw, lifecycle and lookup calls
 * rely on.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.ComponentManager
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.NoScrollLinearLayoutManager
import com.cybemex.hss.myverizon.atomic.views.SelectableListItem
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.ListItemDecoration
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.StickyFooterItemDecoration
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ResourceUtils2

/**
 * Template that shows the list of delegate models of its model in a recyclerview.
 */
open class ListTemplateView : ThreeLayerStyleTemplateView<ListTemplateModel> {

    /**
     * Set in initTemplate to the R.id.recycler_view child, then reassigned by applyStyle to
     * whichever of the two recycler views suits the background; later calls use the current value.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Last result of getModelByName: the index within the list where the match was found, and the
     * molecule; null when nothing matched.
     */
    protected var modelByName: Pair<Int, BaseModel?>? = null
    var onListItemClickListener: AtomicDelegateAdapter.OnItemClickListener? = null
    /**
     * Built anew in applyStyle only when the model has a list; otherwise it stays null or keeps
     * the earlier adapter, and the notify calls below then act on that.
     */
    var adapter: AtomicDelegateAdapter? = null

    constructor(context: Context) : super(context) {
        // Assigns the lateinit recyclerView so it can be read before applyStyle runs.
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTemplate()
    }

    /**
     * Method [initTemplate] which initializes the class to hold the recyclerview from inflated layout.
     */
    protected open fun initTemplate() {
        // The layout must contain R.id.recycler_view, otherwise the non-null cast throws.
        recyclerView = findViewById(R.id.recycler_view) as RecyclerView
    }

    /**
     * Method [getLayout] which returns the layout inflated for this template.
     */
    override val layout: Int get() = R.layout.three_layer_style_template_layout

    /**
     * Main method [applyStyle] which takes in the List-based class object and sets the styling present. It also inflates
     * the recyclerview / list with [AtomicDelegateAdapter].
     */
    override fun applyStyle(model: ListTemplateModel) {
        val color = Utils.getColor(context, model.commonPropModel.backgroundColor,
                ResourceUtils2.getColor(context, R.color.white))
        // For example, a dark background shows recycler_view_scrollbar_inverted and hides
        // recycler_view; a light one does the reverse.
        if (Utils.isDark(color)) {
            findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view_scrollbar_inverted) as RecyclerView
            recyclerView.visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recycler_view_scrollbar_inverted)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view) as RecyclerView
            recyclerView.visibility = View.VISIBLE
        }
        // These resets run after recyclerView is reassigned, because removeListDecorations clears
        // only the view it currently holds; this keeps an earlier model's decorations from leaking
        // into this one.
        resetFormValidator()
        removeListDecorations()
        super.applyStyle(model)
        model.list?.let{

            val delegateAdapter = AtomicDelegateAdapter(context, model.list!!, true, null, atomicFormValidator, null)
            // The listener is copied when the adapter is built, so assigning
            // onListItemClickListener after applyStyle reaches the adapter only on the next
            // applyStyle.
            delegateAdapter.onItemClickListener = onListItemClickListener

            model.list?.forEach {
                // Unregistered molecule names are only logged at debug level; the item still stays
                // in the adapter's list.
                val (isRegistered, moleculeName) = ComponentManager.isComponentRegistered(it.molecule?.moleculeName, delegateAdapter)
                if (!isRegistered) {
                    Log.d(TAG, "----------------$moleculeName----------------")
                }
            }
            adapter = delegateAdapter

            // With items A(selected) and B(selected), only A becomes unselected and B stays
            // selected.
            if(model.isSingleCellSelection){
                adapter?.isSingleCellSelection = true
                adapter?.recyclerView = recyclerView
                // Clear the first preselected item only
                adapter?.items?.let { items ->
                    for (item in items) {
                        if(item.molecule is SelectableListItem){
                            if((item.molecule as SelectableListItem).isSelected) {
                                (item.molecule as SelectableListItem).isSelected = false
                                break
                            }
                        }
                    }
                }
            }

            // Decorations are added before the adapter is attached. setHasFixedSize tells
            // RecyclerView that content changes do not alter its own size.
            val layoutManager = NoScrollLinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            addListDecorations(model)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }

    }
    /**
     * Method [setLifecycleListener] to register the recyclerview's views as observers of the owner's lifecycle.
     */
    fun setLifecycleListener() {
        // Does nothing without a lifecycleOwner. It registers the views held by the current
        // recyclerView, so it should run after applyStyle has chosen that view.
        if (recyclerView != null && lifecycleOwner != null) {
            val lifecycle = lifecycleOwner!!.lifecycle
            if (lifecycle != null) ViewHelper.registerLifeCyclerObserverViews(recyclerView!!, lifecycle!!)
        }
    }

    /**
     * Method [removeListDecorations] to clear list decorations.
     */
    protected open fun removeListDecorations() {
        // Always removes index 0 because indices shift after each removal; three decorations take
        // three passes.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    /**
     * Method [addListDecorations] to set list decorations to the items.
     */
    protected open fun addListDecorations(model: ListTemplateModel) {

        model.list?.let {
            // Header and footer flags are set on this decoration after it is built, and it is
            // added last, after any sticky footer decoration.
            val decoration = ListItemDecoration(context, RecyclerView.VERTICAL, model.list!!, 0, model.line)

            // Only a footer that is not anchored gets a sticky decoration. Its flag is true just
            // for the names footer or footerItem, so a footer named button gets
            // StickyFooterItemDecoration(false). The cast to DelegateModel throws for other types.
            if (model.footer != null && !model.anchorFooter) {
                decoration.hasFooter = (model.footer as DelegateModel).moleculeName.equals("footer")
                        || (model.footer as DelegateModel).moleculeName.equals("footerItem")
                recyclerView.addItemDecoration(StickyFooterItemDecoration(decoration.hasFooter));
            }

            // A header that is not anchored counts if it is named header or headerItem, or if its
            // molecule is a HeaderBaseMoleculeModel; no separate decoration is added for it.
            if (model.header != null && !model.anchorHeader){
                decoration.hasHeader = (model.header as DelegateModel).moleculeName.equals("header")
                        || (model.header as DelegateModel).moleculeName.equals("headerItem")
                        || ((model.header) as DelegateModel).molecule is HeaderBaseMoleculeModel
            }
            recyclerView.addItemDecoration(decoration)
        }
    }


    /**
     * Method [getModelByName] to find the position and model of the molecule with the given name, also searching
     * inside stacks.
     */
    fun getModelByName(moleculeName: String, list: List<DelegateModel>?): Pair<Int, BaseModel?>? {
        // The scan never stops early, so a later match replaces an earlier one, and a match inside
        // a stack yields its index within that stack. For [label, stack[title, label]], searching
        // label gives (1, inner label).
        var result: Pair<Int, BaseModel?>? = null
        list?.let {
            for (i in 0 until it.size) {
                if ((it[i].molecule)?.moleculeName == "stack") {
                    // Any molecule named stack is cast to StackModel, and the cast throws if it is
                    // another type.
                    getModelByName(moleculeName, ((it[i].molecule) as StackModel).molecules)?.let { nested -> result = nested }
                } else if ((it[i].molecule)?.moleculeName == moleculeName) {
                    result = Pair(i, it[i].molecule)
                }
            }
        }
        // Stored even when null, so a failed lookup clears the previous result. Nested calls also
        // write here, but the outermost call writes last.
        modelByName = result
        return modelByName
    }

    /**
     * Method [initFormValidator] to set the initialization up of validation on the page.
     */
    override fun initFormValidator(model: ListTemplateModel) {
        // Every list molecule is registered before the callbacks are installed and validation
        // runs.
        super.initFormValidator(model)
        model.list?.let { list ->
            list.forEach { delegateItem ->
                registerModelWithFormValidator(delegateItem.molecule)
            }
            // With no validator, no callbacks are installed and no validation runs. For a non-null
            // changed group name, anchored header and footer are checked first, then matching rows
            // are redrawn; updateAllAction redraws every row instead.
            atomicFormValidator?.let {
                // update action update when same group name value is present
                it.formActionUpdateAction = { groupNameUpdate ->
                    groupNameUpdate?.let { groupName ->
                        if(model.anchorHeader){
                            checkAnchorHeaderForFormUpdate(model)
                        }
                        if(model.anchorFooter){
                            checkAnchorFooterForFormUpdate(model)
                        }
                        // A row whose FormActionContainer has two actions in the group is notified
                        // twice.
                        model.list?.forEachIndexed { itemIndex, delegateItem ->
                            if(delegateItem.molecule is FormActionContainer) {
                                (delegateItem.molecule as FormActionContainer).getAction().forEach {
                                    it?.let {
                                        if(it.groupName == groupName) {
                                            adapter?.notifyItemChanged(itemIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // update action update when same fieldkey value is present
                it.formFieldUpdateAction = { fieldKeyUpdate ->
                    fieldKeyUpdate?.let { fieldKey ->
                        if(model.anchorHeader){
                            checkAnchorHeaderForFormUpdate(model)
                        }
                        if(model.anchorFooter){
                            checkAnchorFooterForFormUpdate(model)
                        }
                        // Matching works as for group names, but keyed on the fieldKey of
                        // FormFieldContainer fields.
                        model.list?.forEachIndexed { itemIndex, delegateItem ->
                            if(delegateItem.molecule is FormFieldContainer) {
                                (delegateItem.molecule as FormFieldContainer).getFields().forEach {
                                    it?.let {
                                        if(it.fieldKey == fieldKey) {
                                            adapter?.notifyItemChanged(itemIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // update all listeners action update
                it.updateAllAction = {
                    if(model.anchorHeader){
                        checkAnchorHeaderForFormUpdate(model)
                    }
                    if(model.anchorFooter){
                        checkAnchorFooterForFormUpdate(model)
                    }
                    adapter?.notifyDataSetChanged()
                }
                // Rules are replaced only when the model supplies them; otherwise the rules
                // already on the validator stay.
                if (model.formRuleModelList != null)
                    it.formRules = model.formRuleModelList!!
                it.validateFields()
            }
        }
    }

    override fun reDrawTemplate() {
        // Uses the adapter attached to the view, which is none before applyStyle, and then runs
        // validation again.
        recyclerView.adapter?.notifyDataSetChanged()
        atomicFormValidator?.validateFields()
    }

    override fun reDrawTemplateItem(position: Int){
        // The position is passed through unchecked and refers to the adapter's list.
        recyclerView.adapter?.notifyItemChanged(position)
    }

    companion object {
        /**
         * Tag for the debug log of unregistered components.
         */
        private var TAG: String? = ListTemplateView::class.java.canonicalName
    }
}
